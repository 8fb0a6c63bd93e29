/*
 * Turns beans and collections into text for web widgets: jQuery-style JSON combo lists, DHTMLX XML
 * grids and combos, and flat key/value JSON for forms. prepareXML and prepareCombo call the logic
 * object's Controller.METHOD_FIELDS method to get a colon-separated spec. Its parts are the shown
 * fields, the id property and an optional selected id, and they go to the list builders. Those
 * builders read each element's id through a getter and its shown values through
 * ReflectionUtils.getProperty. objectToJSON and objectToJSONToForm walk public getters recursively
 * and pass the parent as ant, so a child that points straight back is skipped. Values are escaped
 * for their target: single-quoted JavaScript strings, XML attributes or CDATA sections.
 */
package teldarel.utils;

import flexjson.transformer.DateTransformer;
import flexjson.JSONSerializer;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import teldarel.enums.TypeWebReturn;
import teldarel.servlets.Controller;

import org.hibernate.collection.PersistentSet;

public class JsonUtils {

	/**
	 * Shared dd/MM/yyyy formatter; SimpleDateFormat is not thread-safe, so objectToJSON locks on
	 * it while formatting.
	 */
	private static SimpleDateFormat formatterDate = new SimpleDateFormat(
			"dd/MM/yyyy");
	private static SimpleDateFormat formatterTime = new SimpleDateFormat(
			"HH:mm");

	/**
	 * The spec must have at least two colon-separated parts: 'name,city:id' gives grid fields
	 * 'name,city' and id property 'id'. A null spec gives an empty string, and so does any
	 * exception, which is reported, including the one thrown by a spec without a colon.
	 */
	public static Object prepareXML(Object logic, Object bean,
			String root, Integer posStart, Integer rowCount) {
		String res = "";
		try {
			Method fieldsMethod = logic.getClass().getMethod(
					Controller.METHOD_FIELDS);
			String fieldsSpec = (String) fieldsMethod.invoke(logic);
			if (fieldsSpec != null) {
				String[] parts = fieldsSpec.split(":");
				res = listToGridDHTMLX_XML(bean, parts[0], parts[1], posStart, rowCount);
	}
		} catch (Exception e) {
			TrataException.checkException(e, "Largatixa -JsonUtils");
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * Strings are returned unchanged, PersistentSet and ArrayList go to the combo builder chosen
	 * by typeWebReturn, and any other bean becomes one JSON object of flat pairs; a null bean
	 * gives null.
	 */
	public static Object prepareCombo(Object logic, Object bean,
			String root, TypeWebReturn typeWebReturn) {

		if (bean != null) {

			if (bean instanceof String) {
				return bean;
			}

			if ((bean instanceof PersistentSet)
					|| (bean instanceof ArrayList)) {
				try {
					String res = "";
					Method fieldsMethod = logic.getClass().getMethod(
							Controller.METHOD_FIELDS);
					String fieldsSpec = (String) fieldsMethod.invoke(logic);
					if (fieldsSpec != null) {
						String[] parts = fieldsSpec.split(":");
						// With fewer than two parts, or a return type other than JSON or XML, res
						// stays empty; a third part is the id to mark as selected.
						if (parts.length >= 2) {
							
							if (typeWebReturn == TypeWebReturn.JSON) {
								if (parts.length == 3) {
									res = listToComboJQUERY_JSON(bean, parts[0],
											parts[1], parts[2]);
								} else {
									res = listToComboJQUERY_JSON(bean, parts[0],
											parts[1], "");
								}
							} else if (typeWebReturn == TypeWebReturn.XML) {
								if (parts.length == 3) {
									res = listToComboDHTMLX_XML(bean, parts[0],
											parts[1], parts[2]);
								} else {
									res = listToComboDHTMLX_XML(bean, parts[0],
											parts[1], "");
								}
							}
						}

					}
					return res;
				} catch (Exception e) {
					TrataException.checkException(e, "Largatixa -JsonUtils");
					return null;
				}

			} else {
				// A non-empty root prefixes every key, so root 'client' gives keys such as
				// 'client.name'.
				if (!root.equals("")) {
					root = root + ".";
				}
				String res = objectToJSON(bean, root, null, 1);
				// objectToJSON leaves a comma after its last pair, which is stripped here before
				// the braces are added.
				if (res.endsWith(","))
					res = res.substring(0, res.length() - 1);
				return "{\n" + res + "\n}";
			}
		}
		return null;
	}

	/**
	 * Converte um Objeto em pares JSON
	 * 
	 * @param obj
	 *            - Objeto a ser percorrido
	 * @param path
	 *            - Representa o path da busca do json (xxx.xxx)
	 * @param ant
	 *            - Utilizado para fazer controle de recursividade do json
	 * @param auto
	 *            - Utilizado para fazer um autolazyloading (auto nivel maximo
	 *            de busca)
	 * @return Json representativo do objeto passado
	 */
	public static String objectToJSON(Object obj, String path, Object ant,
			int auto) {
		Method[] methods = obj.getClass().getMethods();
		String jsonString = "";
		for (Method method : methods) {
			String nameMethod = method.getName();
			// Only getters whose names contain neither 'collection' (in any case) nor 'Class' are
			// read, which also keeps out getClass.
			if (nameMethod.toLowerCase().indexOf("collection") <= -1
					&& nameMethod.indexOf("Class") <= -1
					&& nameMethod.startsWith("get")) // Getters
			{
				// getBirthDate gives nameKey 'birthDate'; keys are fully lowercased on output, so
				// it is written as 'birthdate'.
				String nameKey = nameMethod.substring(3);
				char[] chars = nameKey.toCharArray();
				chars[0] = Character.toLowerCase(chars[0]);
				nameKey = new String(chars);
				try {
					Object value = method.invoke(obj, null);
					// Nulls, and a value that is the very parent object passed as ant, are
					// skipped, which breaks a direct back-reference loop.
					if ((value != null) && (value != ant)) {

						if (method.getReturnType().getName()
								.equals("java.sql.Date")) {
							synchronized (formatterDate) {
								value = formatterDate.format(value);
							}
						}

						// The check uses the declared return type, so 1234.5 is written as
						// '1,234.5' and 1234.0 as '1,234.0', with separators from the default
						// locale.
						if (method.getReturnType().getName()
								.equals("java.lang.Double")) {
							DecimalFormat df = new DecimalFormat("#,##0.0#");
							value = df.format(value);
						}

						// Values from package model.entity are expanded recursively under the
						// prefix path + key + '.'; all other values become one 'key':'value' pair
						// followed by a comma.
						if (value.getClass().getPackage().getName()
								.equals("model.entity")) {
							// Recursividade
							if ((ant != null)
									&& obj.getClass().isInstance(ant)) {
								auto++;
							}
							// auto starts at 1 from prepareCombo and rises when an entity value is
							// met while the parent is an instance of obj's class; child entities
							// are expanded only while it is at most 2.
							if (auto <= 2) {
								jsonString += objectToJSON(value, path
										+ nameKey.toLowerCase() + ".", obj,
										auto);
							}
						} else {

							Object text = (value instanceof String) ? ((String) value)
									.replace("\r", "") : value;
							jsonString += "'"
									+ path
									+ nameKey.toLowerCase()
									+ "':'"
									+ escapeJsString(text)
									+ "',";
						}
					}
				} catch (Exception e) {
					// A failing getter is reported and only its key is left out; the loop goes on
					// with the others.
					TrataException.checkException(e, "JsonUtil");
				}
			}
		}
		return jsonString;
	}

	/**
	 * Each element becomes {id:<idRow value>,data:['f1','f2']}, with field values escaped as
	 * JavaScript strings.
	 */
	public static String listToGridDHTMLX_JSON(Object obj, String selFields,
			String idRow, Integer posStart) {
		String jsonString = "data={total_count:2000,pos:0,rows:[";
		Collection col = (Collection) obj;
		Iterator i = col.iterator();
		while (i.hasNext()) {
			Object object = i.next();
			Object value = ReflectionUtils.tryInvokeMethod(object, "get"
					+ ControllerUtils.capitalizeFirst(idRow), null, null);
			jsonString += "\t\n{id:" + value + ",data:[";
			String[] fields = selFields.split(",");
			for (String field : fields) {
				Object val = ReflectionUtils.getProperty(object, field);
				jsonString += "'" + escapeJsString(val) + "',";
			}
			// Removes the comma after the last cell; split always yields at least one field, so a
			// comma is always there.
			jsonString = jsonString.substring(0, jsonString.length() - 1);
			jsonString += "]},";
		}
		// The comma after the last row is removed only if rows were written; an empty collection
		// gives an empty rows array.
		if (!col.isEmpty())
			jsonString = jsonString.substring(0, jsonString.length() - 1);
		jsonString += "\n]}";
		return jsonString;
	}

	public static String listToGridDHTMLX_XML(Object obj, String selFields,
			  String idRow, Integer posStart, Integer rowCount) {
		
	StringBuilder jsonString = new StringBuilder();
	jsonString.append( "<?xml version=\"1.0\"  ?>");
	// posStart and rowCount go directly into the rows element's paging attributes.
	jsonString.append("<rows pos='" + posStart + "' total_count='"+rowCount+"'>\n");

		Collection col = (Collection) obj;
		
		Iterator i = col.iterator();
		while (i.hasNext()) {
			Object object = i.next();
			Object value = ReflectionUtils.tryInvokeMethod(object, "get"
					+ ControllerUtils.capitalizeFirst(idRow), null, null);
			jsonString.append("\t<row id=\"" + escapeXml(value) + "\">\n");
			String[] fields = selFields.split(",");
			for (String nomeCampo : fields) {
				// Field names may use '_' to reach nested properties, because getProperty splits
				// on it.
				Object val = ReflectionUtils.getProperty(object, nomeCampo);
                if (val != null) {
                    jsonString.append("\t\t<cell><![CDATA[" + escapeCData(String.valueOf(val)) + "]]></cell>\n");
                } else {
                    jsonString.append("\t\t<cell><![CDATA[" +  "]]></cell>\n");
                }
			}
			// With an empty campoTela, date and time fields are found by reflection and formatted
			// as dd/MM/yyyy and HH:mm:ss.
			String strJson = convertObjectToJson(object, "", "");

			// The last cell holds the whole element as JSON, with quoted "null" strings replaced
			// by a single space.
			jsonString.append("\t\t<cell><![CDATA["
					+ escapeCData(strJson.replace("\"null\"", "\" \""))
					+ "]]></cell>\n");

			jsonString.append("\t</row>\n");
		}
		jsonString.append("</rows>");

		
        
		return jsonString.toString();
	}

	/**
	 * Date field paths are dot-joined names split back into an array, so 'birth.hired' becomes
	 * transform targets ['birth','hired'].
	 */
	public static String convertObjectToJson(Object obj, String campoTela,
			String formatoData) {
		JSONSerializer serializer;
        String campo="";
        String campoHora="";

		if (campoTela.equalsIgnoreCase("")) {
			campo = capturaCampoData(obj);
		} else {
			campo = campoTela;
		}
		
		// Time fields are looked up only when campoTela is empty, so an explicit date field turns
		// off time formatting.
		if (campoTela.equalsIgnoreCase("")){
			campoHora = capturaCampoHora(obj);
		}

		// If no date field is found, a plain serializer that only excludes class properties is
		// used.
		if (!campo.equalsIgnoreCase("")) {
			if (campoHora.equals("")){
				serializer = new JSONSerializer().exclude("*.class").transform(
						new DateTransformer(formatoData.equalsIgnoreCase("") ? "dd/MM/yyyy"
								: formatoData), campo.split("\\."));
			} else {
				serializer = new JSONSerializer().exclude("*.class").transform(
						new DateTransformer(formatoData.equalsIgnoreCase("") ? "dd/MM/yyyy"
										: formatoData), campo.split("\\."))
										.transform(new DateTransformer("HH:mm:ss"), campoHora.split("\\."));
			}

		} else {
			serializer = new JSONSerializer().exclude("*.class");
		}

		String ret = serializer.serialize(obj);

		return ret;
	}

	/**
	 * Fields of subtypes do not match, because exact type names are compared; fields birth and
	 * hired give 'birth.hired', and a class with no such fields gives an empty string.
	 */
	public static String capturaCampoData(Object obj) {

		List<Field> fields = ReflectionUtils.getAllFields(obj.getClass(), null);

		String nameMethod = "";
		String campoString = "";

		for (Field field : fields) {

			nameMethod = field.getName();
			try {

				if (field.getType().getName().equals("java.sql.Date")
						|| field.getType().getName().equals("java.util.Date")) {

					if (!campoString.equalsIgnoreCase("")) {
						campoString += ".";
					}

					campoString += nameMethod;
				}
			} catch (Exception e) {
				TrataException.checkException(e, "Largatixa -JsonUtils");
			}
		}

		return campoString;
	}
	
	/**
	 * Same scan as capturaCampoData, matching only fields declared exactly as java.sql.Time.
	 */
	public static String capturaCampoHora(Object obj) {
		
		List<Field> fields = ReflectionUtils.getAllFields(obj.getClass(), null);
		
		String nameMethod = "";
		String campoString = "";
		
		for (Field field : fields) {
			
			nameMethod = field.getName();
			try {
				
				if (field.getType().getName().equals("java.sql.Time")) {
					
					if (!campoString.equalsIgnoreCase("")) {
						campoString += ".";
					}
					
					campoString += nameMethod;
				}
			} catch (Exception e) {
				TrataException.checkException(e, "Largatixa -JsonUtils");
			}
		}
		
		return campoString;
	}	

	/**
	 * Always produces the DHTMLX XML combo form.
	 */
	public static String listToCombo(Object obj, String selFields,
			String idRow, String idSel, String typeRet) {
		return listToComboDHTMLX_XML(obj, selFields, idRow, idSel);
	}

	public static String listToComboDHTMLX_XML(Object obj, String selFields,
			String idRow, String idSel) {
		StringBuilder xmlString = new StringBuilder();
		xmlString.append("<complete>");

		// Copying into a list allows index access for any Collection, PersistentSet included.
		List<?> list = new ArrayList<Object>((Collection<?>) obj);
		Object value;
		Object val;

		for (int i = 0; i < list.size(); i++) {
			Object object = list.get(i);

			value = ReflectionUtils.tryInvokeMethod(object, "get"
					+ ControllerUtils.capitalizeFirst(idRow), null, null);
			xmlString.append("<option value='" + escapeXml(value) + "'>");
			String[] fields = selFields.split(",");
			for (int j = 0; j < fields.length; j++) {

				val = ReflectionUtils.getProperty(object, fields[j]);
				// ' - ' is added after every value but the last, so fields name,city give 'Ann -
				// Rome'.
				if (j < fields.length - 1) {
					val = val + " - ";
				}
				xmlString.append(escapeXml(val));
			}

			xmlString.append("</option>");
		}

		xmlString.append("</complete>");
		return xmlString.toString();
	}

	/*
	 * Ex: - selFields = [campo1],[campo2] - idRow = id da linha - idSel = id a
	 * ser selecionado retorno: [{id:'1',name:'Goiânia'},{id:'4',name:'Inglewood'}]
	 */
	public static String listToComboJQUERY_JSON(Object obj, String selFields,
			String idRow, String idSel) {
		String jsonString = "[";
		List<?> list = new ArrayList<Object>((Collection<?>) obj);
		for (int i = 0; i < list.size(); i++) {
			Object object = list.get(i);
			Object value = ReflectionUtils.tryInvokeMethod(object, "get"
					+ ControllerUtils.capitalizeFirst(idRow), null, null);
			jsonString += "{ id:'" + escapeJsString(value) + "',name:'";
			String[] fields = selFields.split(",");
			for (int j = 0; j < fields.length; j++) {
				Object val = ReflectionUtils.getProperty(object, fields[j]);
				jsonString += escapeJsString(val) + (j < fields.length - 1 ? " - " : "'");
			}
			// The id is compared as text, so id 4 with idSel "4" adds sel:'true'.
			if (String.valueOf(value).equals(idSel)) {
				jsonString += ",sel:'true'";
			}
			jsonString += "}";
			// Commas go between items only, never after the last one.
			if (i < (list.size() - 1)) {
				jsonString += ",";
			}
		}
		jsonString += "]";
		return jsonString;
	}

	/**
	 * Non-strings pass through unchanged; strings lose \r and have \n turned into <br> for tipo
	 * 'html', or into the two characters \n otherwise.
	 */
	public static Object escapeJson(Object s, String tipo) {

		if (s instanceof String) {
			String v = (String) s;
			v = v.replace("\r", "");

			if (tipo.equals("html")) {
				v = v.replace("\n", "<br>");
			} else {
				v = v.replace("\n", "\\n");
			}

			return v;
		} else {
			return s;
		}
	}

	public static String escapeJsString(Object o) {
		String s = String.valueOf(o);
		return s.replace("\\", "\\\\").replace("'", "\\'")
				.replace("\"", "\\\"").replace("\r", "\\r")
				.replace("\n", "\\n").replace("<", "\\u003c");
	}

	/**
	 * '&' is replaced first so the entities added afterwards are not escaped a second time.
	 */
	private static String escapeXml(Object o) {
		String s = String.valueOf(o);
		return s.replace("&", "&amp;").replace("<", "&lt;")
				.replace(">", "&gt;").replace("\"", "&quot;")
				.replace("'", "&apos;");
	}

	/**
	 * Splits each ]]> across two CDATA sections so the text cannot end the enclosing section
	 * early.
	 */
	private static String escapeCData(String s) {
		return s.replace("]]>", "]]]]><![CDATA[>");
	}

	/**
	 * Like objectToJSON, but keys keep their inner capitals, commas go between pairs, entity
	 * recursion matches any package containing model.entity with no auto counter, and keys listed
	 * in exclude are left out.
	 */
	public static String objectToJSONToForm(Object obj, String path,
			Object ant, String exclude) { // Exclue do resultado
		Method[] methods = obj.getClass().getMethods();
		String jsonString = "";
		String[] arrExcludes = null;
		if (exclude != null)
			arrExcludes = exclude.split(",");
		for (Method method : methods) {
			String nameMethod = method.getName();
			if (nameMethod.toLowerCase().indexOf("collection") <= -1
					&& nameMethod.indexOf("Class") <= -1
					&& nameMethod.startsWith("get"))// Getters
			{
				String nameKey = nameMethod.substring(3);
				char[] chars = nameKey.toCharArray();
				chars[0] = Character.toLowerCase(chars[0]);
				nameKey = new String(chars);

				if (arrExcludes != null) {
					// Exclusions are matched against the full key, such as 'client.name'; a
					// non-negative result skips that getter.
					int ret = BinarySearch.search(path + nameKey, arrExcludes);
					if (ret >= 0) {
						continue;
					}
				}

				try {
					Object value = method.invoke(obj, null);
					if (value != null) {
						if (value != ant) {
							// A comma is written before every pair except the first.
							if (jsonString != "")
								jsonString += ",";
							if (value.getClass().getPackage().getName()
									.indexOf("model.entity") != -1) {
								jsonString += objectToJSONToForm(value, path
										+ nameKey.toLowerCase() + ".", obj,
										exclude);
							} else {
								jsonString += "'" + path + nameKey + "':'"
										+ escapeJsString(value) + "'";
							}
						}
					}
				} catch (IllegalArgumentException ex) {
					// A getter that fails prints its stack trace and only its key is left out.
					ex.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}
			}
		}
		return jsonString;
	}

	
}
