/*
 * Reflection helpers used by the JSON and XML builders: listing fields up a class hierarchy,
 * creating instances by class name, calling methods with no argument or one argument, and reading
 * or setting bean properties through Commons BeanUtils PropertyUtils. The helpers other than
 * invokeMethod and isMethod report failures through TrataException.checkException instead of
 * throwing; getObjectInstance and tryInvokeMethod then return null.
 */
package teldarel.utils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;


import org.apache.commons.beanutils.PropertyUtils;

public class ReflectionUtils {

	private static SimpleDateFormat formatterDate = new SimpleDateFormat("dd/MM/yyyy");
    private static SimpleDateFormat formatterTime = new SimpleDateFormat("HH:mm:ss");
    
    @SuppressWarnings("rawtypes")
	public static List<Field> getAllFields(Class<?> clazz,List<Field> listFields){
    	if(listFields == null) {
    		listFields = new ArrayList<Field>();
    	}
    	for (Field f : clazz.getDeclaredFields()) {
    		listFields.add(f);
    	}
    	clazz = clazz.getSuperclass();
		if (clazz!= null) {
			ReflectionUtils.getAllFields(clazz,listFields);
		}
    	
    	return listFields;
    }

    public static Object getObjectInstance (String beanName)
	{
		Object obj = null;
		try {
            // Needs an accessible no-arg constructor; on any failure the error is reported and
            // null is returned.
            obj = Class.forName(beanName).newInstance();
            
		} catch (Exception e) {
			TrataException.checkException(e, "Largatixa - Reflection Utils: "+beanName);
		}
		return obj;
	}
	
	public static Object tryInvokeMethod(Object obj, String nameMethod, Class[] parameters, Object param) {
		Object ret = null;
		try {
			ret = ReflectionUtils.invokeMethod(obj, nameMethod, parameters, param);
		} catch (Exception e) {
			TrataException.checkException(e, "Largatixa - Reflection Utils: Objeto: "+obj.getClass().getName()+"- metodo:"+nameMethod);
		}
		return ret;
	}
	
	public static Object invokeMethod(Object obj, String nameMethod, Class[] parameters, Object param) 
	throws NoSuchMethodException, IllegalAccessException, InvocationTargetException
	{
		// Only public methods are found; a null parameters array means a no-arg call, otherwise
		// param is passed as the single argument.
		Method method = obj.getClass().getMethod(nameMethod, parameters);
		Object ret;
		if (parameters == null){
			ret = method.invoke(obj);
		} else {
			ret = method.invoke(obj, param);
		}
		return ret;
	}
	
    public static void setProperty (Object obj, String nameMethod, String value){
    	try {
            PropertyUtils.setProperty(obj, nameMethod, value);
		} catch (Exception e) {
			TrataException.checkException(e, "Largatixa - Reflection Utils");
		}
	}
	
	public static Object getProperty (Object obj, String propertyPath) {
		Object val = null;
		// '_' separates the steps, so 'city_name' reads getCity() and then getName() on the
		// result; a date at any step becomes a dd/MM/yyyy string, and a null part-way leaves the
		// result null.
		String[] props = propertyPath.split("_");
		try {
			for (String prop : props){
				if (obj!=null){
                    val = PropertyUtils.getProperty(obj, prop);
                    Class type = PropertyUtils.getPropertyDescriptor(obj,prop).getPropertyType();
                    if ((type.getName().equals("java.sql.Date") || type.getName().equals("java.util.Date")) && val != null){
                        synchronized (formatterDate) {
                            val = formatterDate.format(val);
                        }
                    }
					obj=val;
				}
			}
		} catch (Exception e) {
			TrataException.checkException(e, "Largatixa - Reflection Utils");
		}
		return val;
	}
	
	/**
	 * Returns true unless getMethod throws NoSuchMethodException, so only public methods count.
	 */
	public static boolean isMethod(Object bean, String name, Class<?>[] parameters) throws SecurityException {
	    boolean is = true;
	    try {
	        Class<?> clazz = bean.getClass();
	        clazz.getMethod(name, parameters);
	    } catch (NoSuchMethodException e) {
	        is = false;
	    }
	    return is;
	}
}
