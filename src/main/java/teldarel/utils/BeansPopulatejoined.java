/*
 * Fills entity objects from HTTP request parameters by reflection. loadOldVersionOfObject walks
 * the fields of the object's class and its direct superclass. A @ManyToOne field is filled either
 * by asking a matching logic object's findById for the id in the request or by creating an empty
 * instance, and the code then recurses with a longer dotted prefix. A @OneToMany Set is rebuilt
 * from indexed parameter values. setChangsInObject copies single-valued parameters onto bean
 * properties with type conversion, and createDynaBeanFromRequest wraps every parameter into a
 * DynaBean.
 */
package teldarel.utils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.servlet.http.HttpServletRequest;

import teldarel.servlets.Controller;

import org.apache.commons.beanutils.BasicDynaClass;
import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.DynaBean;
import org.apache.commons.beanutils.DynaClass;
import org.apache.commons.beanutils.DynaProperty;
import org.apache.commons.beanutils.PropertyUtils;

public class BeansPopulatejoined {
	
	/**
	 * The prefix is prepended to parameter names: it is empty at top level, becomes "car." for a
	 * field car, then grows again for deeper nested references.
	 */
	public static void loadOldVersionOfObject(HttpServletRequest request, Object obj, String prefix) {
		HashMap hashmap = (HashMap) request.getParameterMap();
		Field[] fields = obj.getClass().getDeclaredFields();

		for (Field f: fields) {
			if (f.isAnnotationPresent(ManyToOne.class)) {
				loadManyToOne(request, obj, prefix, f);
			} else if (f.isAnnotationPresent(OneToMany.class)) {
				loadOneToMany(obj, hashmap, f);
			}
		}
		// SE TIVER SUperclass
		Class c = obj.getClass().getSuperclass();
		// Only one superclass level is inspected, and it is skipped when its simple name is
		// Object.
		if ((c != null) && (!c.getSimpleName().equals("Object"))) {
				Field[] superFields = c.getDeclaredFields();
			for (Field f : superFields) {
				if (f.isAnnotationPresent(ManyToOne.class)) {
						loadManyToOne(request, obj, prefix, f);
				} else if (f.isAnnotationPresent(OneToMany.class)) {
						loadOneToMany(obj, hashmap, f);
				}
			}
		}
	}

	private static void loadManyToOne(HttpServletRequest request, Object obj, String prefix, Field f) {
		String nameField = ControllerUtils.getNameId(f.getType().getName());
		// If getNameId yields idCar for a field car with an empty prefix, the parameter read is
		// car.idCar.
		String nomeId = prefix + f.getName() + "." + nameField;
	    String valorRequest = request.getParameter(nomeId);
	    String nomeDaLogica =  ControllerUtils.capitalizeFirst(f.getType().getSimpleName()); 
		
		// Accessors are named after the field's type (getCar for type Car), not after the field.
		// With no id present, an existing referenced object is left as is, and a fresh instance is
		// created and filled recursively only when the getter returns null.
		if ((valorRequest == null) || (valorRequest.equals(""))) {
			Object ob = ReflectionUtils.tryInvokeMethod(obj,"get"+nomeDaLogica, null, null);
			if (ob == null) {
				ReflectionUtils.tryInvokeMethod(obj,"set"+nomeDaLogica,new Class[]{ReflectionUtils.getObjectInstance(ControllerUtils.getValuePropeties(nomeDaLogica.toLowerCase())).getClass()},ReflectionUtils.getObjectInstance(ControllerUtils.getValuePropeties((nomeDaLogica.toLowerCase()))));
				ob = ReflectionUtils.tryInvokeMethod(obj,"get"+nomeDaLogica, null, null);
				loadOldVersionOfObject(request, ob, prefix + f.getName() + ".");
			}
		} else {
	
			// The logic object is looked up under the lowercased type name plus Logic, e.g.
			// carLogic. The id passes through new Integer, so a non-numeric value throws
			// NumberFormatException.
			Object logic = ReflectionUtils.getObjectInstance(ControllerUtils.getValuePropeties((nomeDaLogica.toLowerCase()) + "Logic"));
			ReflectionUtils.tryInvokeMethod(logic,
					"set" + ControllerUtils.capitalizeFirst(nameField),
					new Class[] { Integer.class },
					new Integer(valorRequest));
			// The loaded entity is filled recursively before it is set, so its own references come
			// from the same request.
			final Object ob = ReflectionUtils.tryInvokeMethod(logic, Controller.METHOD_FINDBYID, null, null);
			if (ob != null)
				loadOldVersionOfObject(request, ob, prefix + f.getName() + ".");
			ReflectionUtils.tryInvokeMethod(obj,
					"set" + nomeDaLogica,
					new Class[]{ReflectionUtils.getObjectInstance(ControllerUtils.getValuePropeties(nomeDaLogica.toLowerCase())).getClass()},
					ob);	
		}
	}

	/**
	 * The getter is named after the field and must return a Set; when it returns null, nothing
	 * happens.
	 */
	private static void loadOneToMany(Object obj, HashMap hashmap, Field f) {
		String nameMethod = ControllerUtils.capitalizeFirst(f.getName());

		Set objectCollection = (Set) ReflectionUtils.tryInvokeMethod(obj,
				"get" + nameMethod, null,
				null);
		if (objectCollection != null) {
			// Existing members are discarded and the collection is rebuilt from the request alone.
			objectCollection.clear();
			// At most 10 elements. For a field itemCollection the element type key is item, and
			// element i takes the i-th value of each itemCollection.<property> parameter, so two
			// values build two elements.
			for (int i = 0; i < 10; i++) {
				String nameCollection = nameMethod.replace("Collection", "");
				Object collection = ReflectionUtils.getObjectInstance(ControllerUtils.getValuePropeties(nameCollection.toLowerCase()));
				Field[] fieldsCollection = collection.getClass().getDeclaredFields();
				boolean flag = false;
				for (Field fieldCol : fieldsCollection) {
		
					String par = f.getName() + "."
							+ fieldCol.getName();
					String[] values;
		
					if (((values = (String[]) hashmap.get(par)) != null)
							&& (values.length > i)) {
						ReflectionUtils.setProperty(collection,
								fieldCol.getName(), values[i]);
						flag = true;
					}
				}
				// An element is added only if at least one property had an i-th value, and it
				// first gets a back-reference through set plus the owner's simple class name.
				if (flag) {
					ReflectionUtils.tryInvokeMethod(collection, "set"
							+ obj.getClass().getSimpleName(),
							new Class[] { obj.getClass() }, obj);
					objectCollection.add(collection);
				}
			}
		}
	}
	
	/**
	 * Only parameters with at most one value are applied. For a key that names no property, the
	 * descriptor lookup returns null, the NullPointerException is caught, and the key is skipped.
	 */
	public static void setChangsInObject(Object _object, HttpServletRequest http_request) {
		HashMap hashmap = (HashMap) http_request.getParameterMap();
		Iterator iter = hashmap.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			String key = (String) entry.getKey();
			String[] values = (String[]) hashmap.get(key);
			try {
				Class type = null;
				if (values.length <= 1) {
					try {
						type = PropertyUtils.getPropertyDescriptor(_object,
								key).getPropertyType();
					} catch (NullPointerException ne) {
						continue;
					} catch (IndexOutOfBoundsException e) {

					}
					// Blank values are skipped, so an empty field never clears an existing
					// property.
					if ((values[0] == null) || (values[0].equals("")))
						continue;
					Object value = ConvertUtils.convert(values[0], type);

					// Any reflection failure becomes a RuntimeException and stops processing of
					// the remaining parameters.
					PropertyUtils.setProperty(_object, key, value);
				}
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			} catch (NoSuchMethodException e) {
				throw new RuntimeException(e);
			} catch (InvocationTargetException e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Each parameter becomes a String property when it has one value and a String[] property
	 * otherwise. If creation or population fails, the stack trace is printed and the bean is
	 * returned null or partly filled.
	 */
	public static DynaBean createDynaBeanFromRequest(String dynaBeanName, HttpServletRequest req) {
		HashMap map = new HashMap();
		ArrayList list = new ArrayList();
		for (Enumeration en = req.getParameterNames(); en.hasMoreElements();) {
			String name = (String) en.nextElement();
			String[] values = req.getParameterValues(name);
			Class type = null;
			if (values.length == 1)
				type = String.class;
			else
				type = String[].class;
			DynaProperty prop = new DynaProperty(name, type);
			list.add(prop);
			map.put(name, values);
		}
		DynaProperty[] properties = (DynaProperty[]) list.toArray(new DynaProperty[0]);
		DynaClass dynaClass = new BasicDynaClass(dynaBeanName, null, properties);
		DynaBean dynaBean = null;
		try {
			dynaBean = dynaClass.newInstance();
			BeanUtils.populate(dynaBean, map);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return dynaBean;
	}	
	
}
