/*
 * Copies values by reflection between an HTTP request, its session and a "logic" object, using
 * setter and getter names built from field names. getRequestToLogicParams climbs the logic's class
 * hierarchy, filling @ParamToLogic fields from request parameters (converted with ConvertUtils)
 * and @SessionToLogic fields from session attributes, and collects messages for required session
 * values that are missing. setLogicToSessionParams goes the other way for @LogicToSession fields.
 * invokeLogic hands a bean to the logic through set<SimpleName> and then runs the named method,
 * while getBeanById sets an id and runs the controller's find-by-id method. The only shared state
 * is one resource bundle, loaded once with the JVM default locale.
 */
package teldarel.utils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.persistence.Id;
import javax.servlet.http.HttpServletRequest;

import teldarel.annotations.LogicToSession;
import teldarel.annotations.ParamToLogic;
import teldarel.annotations.SessionToLogic;
import teldarel.servlets.Controller;

import org.apache.commons.beanutils.ConvertUtils;

public class ControllerUtils {

	/**
	 * Loaded once at class initialization; if the "teldarel" bundle cannot be found,
	 * initialization fails with MissingResourceException.
	 */
	private static ResourceBundle res=ResourceBundle.getBundle("teldarel", Locale.getDefault());
	
	
	public static String getValuePropeties(String key){
		// Keys are lowercased first, so "Msg.Error" and "msg.error" hit the same entry, and bundle
		// keys must be stored in lower case; a missing key throws MissingResourceException.
		return res.getString(key.toLowerCase());
	}
	
	
	/**
	 * Only the first character changes: "idCidade" becomes "IdCidade". An empty string throws
	 * ArrayIndexOutOfBoundsException at chars[0].
	 */
	public static String capitalizeFirst(String s) {
		
		char[] chars = s.toCharArray();
		chars[0] = Character.toUpperCase(chars[0]);
		s = new String(chars);
			        
		return s;
	}

	
	@SuppressWarnings("unchecked")
	public static String getNameId(String className) {
		
		Class clazz = null;
		
		try {
			
			// On failure clazz stays null and is still handed to getAllFields.
			clazz = Class.forName(className);

		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		//pega os atributos da classe
		List <Field> fields = ReflectionUtils.getAllFields(clazz, null);

		// Returns the name of the first field carrying javax.persistence @Id in list order, or
		// null if there is none.
		for (Field f : fields) {
			if(f.isAnnotationPresent(Id.class)){
				return f.getName();
			}			
		}

		return null;

	}
	@SuppressWarnings("unchecked")
	public static String getNameId(Class obj) {


		//pega os atributos da classe
		List <Field> fields = ReflectionUtils.getAllFields(obj, null);

		for (Field f : fields) {
			if(f.isAnnotationPresent(Id.class)){
				return f.getName();
			}			
		}

		return null;

	}
	

	public static Object getBeanById(Object logic, String valorId, String nomeId) {
		
		// valorId must parse as an int or NumberFormatException is thrown. With nomeId "idCidade"
		// and valorId "7", this calls setIdCidade with Integer 7, requesting Integer.class and not
		// int as the parameter type.
		ReflectionUtils.tryInvokeMethod(logic, "set" + capitalizeFirst(nomeId),new Class[]{Integer.class},new Integer(valorId));

		// Runs after the id setter so the find sees the new id.
		return ReflectionUtils.tryInvokeMethod(logic, Controller.METHOD_FINDBYID, null, null);
		
	}
	
	
	public static String getRequestToLogicParams(Object logic, HttpServletRequest request, String root) {
		
		String msgError="";
		
		for(Class clazz = logic.getClass();clazz != null;clazz = clazz.getSuperclass()){

			// campos das classes
			List <Field> fields = ReflectionUtils.getAllFields(clazz, null);

			for (Field f : fields) {

				//tranforma a primeira letra do nome do campo em caixa alta!
				//teldarel suporta palavras compostas com caixa baixa ex: idCidade 
				String nomeMetodo=capitalizeFirst(f.getName());
				String par= f.getName();
				
				// With root "pedido" and field "numItem" the parameter read is "pedido_numItem";
				// an empty root uses the bare field name, and root must not be null.
				if(!root.equals("")) par=root+"_"+par;
				
				// Absent or blank parameters are skipped, so the logic keeps its current value.
				// The parameter branch is tested first, so a non-blank parameter wins and the
				// session is not read.
				if(f.isAnnotationPresent(ParamToLogic.class) && request.getParameter(par) !=null && !"".equals(request.getParameter(par))){
					String value =request.getParameter(par);
					// Turns the text into the field's declared type, e.g. "3" into Integer 3 for
					// an Integer field.
					Object converted = ConvertUtils.convert(value, f.getType());
					//chama o metodo dinamicamente: ex: setEstado(1), parametro é tipo Integer
					ReflectionUtils.tryInvokeMethod(logic, "set"+nomeMetodo,new Class[]{f.getType()},converted);
				}
				// se o atributo tiver a tag @SessionToLogic,
				// buscar o valor na sessão atual e passá-lo à lógica
				else if(f.isAnnotationPresent(SessionToLogic.class)){
					// Session attributes are keyed by the bare field name, never by the
					// root-prefixed name.
					Object r=request.getSession().getAttribute(f.getName());
					if(f.getAnnotation(SessionToLogic.class).required() && r==null){
						// Each missing required value adds "field: message\n"; an empty result
						// means nothing required was missing.
						msgError+=f.getName() + ": "+f.getAnnotation(SessionToLogic.class).msgError() +"\n";
					}else{
						if(r!=null) ReflectionUtils.tryInvokeMethod(logic, "set"+nomeMetodo,new Class[]{f.getType()},request.getSession().getAttribute(f.getName()));
					}
				}

			}
		}
		
		return msgError;
	}




	public static void setLogicToSessionParams(Object logic, HttpServletRequest request) {

		for(Class clazz = logic.getClass();clazz != null;clazz = clazz.getSuperclass()){

			// campos das classes
			List <Field> fields = ReflectionUtils.getAllFields(clazz, null);

			for (Field f : fields) {
				if(f.isAnnotationPresent(LogicToSession.class)){

					char[] chars = f.getName().toCharArray();
					chars[0] = Character.toUpperCase(chars[0]);
					String nomeMetodo= new String(chars);

					try {
						// getMethod finds only public getters, including inherited ones, on the
						// logic's runtime class.
						Method methodIn =logic.getClass().getMethod("get"+nomeMetodo);

						Object v = methodIn.invoke(logic,null);
						// convert 
						Object converted = ConvertUtils.convert(v, f.getType());
						// Stored under the field name, so a same-named @SessionToLogic field reads
						// it back on a later request.
						request.getSession().setAttribute(f.getName(), converted);

					} catch (SecurityException e) {
						e.printStackTrace();
					} catch (NoSuchMethodException e) {
						e.printStackTrace();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					} catch (InvocationTargetException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	// chama a Logica preenchida com os dados da Tela
	public static Object invokeLogic(Object bean, Object logic, String nameMethod) {
		
		// With a null bean no setter is called, but the named method still runs.
		if(bean != null){
			//passando o bean na classe logica(dao,service)
			String methodSetBean ="set"+bean.getClass().getSimpleName();
			try {
				ReflectionUtils.invokeMethod(logic, methodSetBean, new Class[]{bean.getClass()}, bean);
			} catch (NoSuchMethodException e) {
				System.out.println("\n\nTeldarel:NoSuchMethodException - MÉTODO NÃO ENCONTRADO:"+logic.getClass().getSimpleName()+"->"+methodSetBean+"\n");
				try {
					// Retries with the name lowercased and then recapitalized: "ItemPedido"
					// becomes "Itempedido", so setItempedido is tried.
					methodSetBean ="set"+tranformMethodName(bean.getClass().getSimpleName());
					System.out.println("\n\nTeldarel:  TENTANDO INVOCAR OUTRO METODO SEMELHANTE:"+logic.getClass().getSimpleName()+"->"+methodSetBean+"\n");
					ReflectionUtils.invokeMethod(logic, methodSetBean, new Class[]{bean.getClass()}, bean);
					System.out.println("\n\nTeldarel:  MÉTODO Invocado com sucesso! "+logic.getClass().getSimpleName()+"->"+methodSetBean+"\n");
				} catch (NoSuchMethodException e1) {
					System.out.println("\n\nTeldarel: NoSuchMethodException - MÉTODO NÃO ENCONTRADO:"+logic.getClass().getSimpleName()+"->"+methodSetBean+"\n");
				} catch (IllegalAccessException e1) {
					e1.printStackTrace();
				} catch (InvocationTargetException e1) {
					e1.printStackTrace();
				}
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		}

		//  executa método na controladora /logica
		return ReflectionUtils.tryInvokeMethod(logic, nameMethod, null, null);

	}


	private static String tranformMethodName(String nameMethod) {
		//deixa em caixa baixa, e depois transforma a primeira letra em caixa alta
		nameMethod=nameMethod.toLowerCase();
		nameMethod=capitalizeFirst(nameMethod);
		return nameMethod;
	}

}
