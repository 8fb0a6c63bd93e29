/*
 * Renders beans and lists of beans as XML or JSON text for form, grid and combo widgets. The XML
 * builders create a fresh DOM with getNewDocument, fill it by reflection (getMethods walks a
 * bean's getters into a row), and serialize it with getDocumentAsXml. The JSON builders
 * concatenate strings, with escaping done by JsonUtils, and then re-encode the result. Display
 * values go through fmtValue, which shares two static formatters and is synchronized because
 * SimpleDateFormat and DecimalFormat are not thread-safe. Errors are printed and turned into
 * "Erro" for XML or null for JSON.
 */
package teldarel.utils;

import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Dhtmlx {

	/**
	 * Read only inside the synchronized fmtValue, which keeps this non-thread-safe formatter to
	 * one thread at a time.
	 */
	private static SimpleDateFormat formatter = new SimpleDateFormat(
			"dd/MM/yyyy");

	/**
	 * Two fixed decimals with grouping; 1234.5 gives "1,234.50" when the default locale uses those
	 * separators.
	 */
	private static DecimalFormat formatador = new DecimalFormat("###,##0.00");

	public Dhtmlx() {
	}

	public static String getFormXML(Object obj) {

		Document doc = getNewDocument();

		Element root = doc.createElement("root");
		doc.appendChild(root);

		try {

			Element row = doc.createElement("row");
			root.appendChild(row);

			// The form has a single row holding one element for each non-null getter value.
			getMethods(obj, doc, row, "form");

			return getDocumentAsXml(doc);

		} catch (Exception e) {
			e.printStackTrace();
			// Any failure inside the try comes back as the literal text "Erro".
			return "Erro";
		}

	}

	public static String getFormJson(Object obj, String excludes) {
		
		String jsonString = "{"
				+ JsonUtils.objectToJSONToForm(obj, "", "", excludes) + "}";

		try {
			// The UTF-8 bytes are read back as ISO-8859-1, so ASCII stays the same and each
			// non-ASCII character becomes two characters, e.g. "é" becomes "Ã©".
			return new String(jsonString.getBytes("UTF-8"), "ISO-8859-1") ;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		return null;

	}

	public static String getGridXML(List<?> list, String cpoId, String pad) {

		Document doc = getNewDocument();

		Element root = doc.createElement("rows");

		doc.appendChild(root);

		try {

				for (Iterator<?> it = list.iterator(); it.hasNext();) {
					Object object = it.next();

					// A cpoId of "*" writes no rows at all. Any other value is a full method name
					// such as "getIdUsuario", unlike getGridJson, which takes a property name.
					if (!cpoId.equals("*")) {

						// Invoca o metodo informado em cpoId (ex: getIdUsuario)
						// para pegar dinamicamente o valor do id da linha.

						Method method = object.getClass().getMethod(cpoId);
						Object value = method.invoke(object, null);

						// Row
						Element row = doc.createElement("row");
						// String.valueOf writes a null id as "null".
						row.setAttribute("id", String.valueOf(value));
						root.appendChild(row);

						// Cells follow the order of Class.getMethods, which Java does not specify,
						// so column order depends on the JVM.
						getMethods(object, doc, row, "grid");

					}
				}
			return getDocumentAsXml(doc);

		} catch (Exception ex) {
			ex.printStackTrace();
			return "Erro";
		}

	}

	public static String getGridJson(List<?> list, String properties,
			String idRow) {
		// "idProduto,numItem,Produto.idProduto"

		if (list.size() == 0)
			return null;

		// The output is a JavaScript assignment with unquoted keys and single-quoted values, not
		// strict JSON.
		String jsonString = "data={rows:[";

		try {

			Iterator it = list.iterator();

			while (it.hasNext()) {

				// Objeto que esta sendo lendo na Lista
				// Exemplo Pedido
				Object object = it.next();

				// "idProduto" becomes getIdProduto; repeating this for each row gives the same
				// name each time.
				idRow = upperFirst(idRow);

				// Extrai a o valor do ID
				Method methodkey = object.getClass().getMethod(
						"get" + idRow);
				Object value = methodkey.invoke(object);

				// The id is written unquoted, so a text id appears bare.
				jsonString += "\t\n{id:" + value + ",data:[";

				// numPedido,data,Cliente.Nome,Cliente.Carro.Cor
				String[] propertyPaths = properties.split(",");

				Object original = object;

				for (String s : propertyPaths) {

					// For "Cliente.Carro.Cor" the loop calls getCliente and getCarro, then reads
					// getCor. If a link in the chain is null, later getters are skipped and a null
					// val is passed to escapeJsString.
					String[] prop = s.split("\\.");
					int i = 1;

					// prop.length: 3 campos compostos
					// s: Cliente.Carro.Cor
					for (String p : prop) {

						if (i != prop.length) {

							p = upperFirst(p);
							// Cliente
							// Carro
							
							if (object != null) {
								Method getter = object.getClass().getMethod(
										"get" + p);
								object = getter.invoke(object);
							}
							i++;
						} else {

							p = upperFirst(p);
							
							Object val = null;

							if (object != null) {
								// Cor
								Method method = object.getClass()
										.getMethod("get" + p);
								val = method.invoke(object);
							}
							
							jsonString += "'" + JsonUtils.escapeJsString(val) + "'" + ",";
							break;// sai de props
							
						}
					}
					// Resets the cursor so the next path starts again from the row's object.
					object = original;
				}
				// Drops the comma after the row's last value.
				jsonString = jsonString.substring(0, jsonString.length() - 1);
				jsonString = jsonString + "]},";
			}
			// Drops the comma after the last row; an empty list already returned null, so at least
			// one row exists here.
			jsonString = jsonString.substring(0, jsonString.length() - 1);
			jsonString = jsonString + "\n]}";

		} catch (SecurityException e) {
			e.printStackTrace();
			return null;
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			return null;
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			return null;
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			return null;
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			return null;
		}
		
		try {
			return new String(jsonString.getBytes("UTF-8"), "ISO-8859-1") ;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		return null;

	}

	public static String upperFirst(String str) {

		char[] chars = str.toCharArray();
		chars[0] = Character.toUpperCase(chars[0]);
		str = new String(chars);

		return str;
	}

	public static String listToComboXML(List<?> list, String propertyDisplay,
			String propertyValue) {

		Document doc = getNewDocument();

		Element root = doc.createElement("complete");
		doc.appendChild(root);

			try {
				for (Iterator<?> it = list.iterator(); it.hasNext();) {

					Object object = it.next();

					// Property names are given bare: "idCidade" calls getIdCidade. The option
					// value is the raw String.valueOf, while the text goes through fmtValue.
					Method methodValue = object.getClass().getMethod(
							"get" + upperFirst(propertyValue));
					Object value = methodValue.invoke(object, null);

					// Add Row combo
					Element row = doc.createElement("option");
					row.setAttribute("value", String.valueOf(value));
					root.appendChild(row);

					Method methodDisplay = object.getClass().getMethod(
							"get" + upperFirst(propertyDisplay));

					Object valueDisplay = methodDisplay.invoke(object, null);

					String v = fmtValue(valueDisplay);
					row.appendChild(doc.createTextNode(v));

				}

				return getDocumentAsXml(doc);

			} catch (Exception e) {
				e.printStackTrace();
				return "Erro";
			}
	}

	public static Document getNewDocument() {

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

		try {

			DocumentBuilder builder = factory.newDocumentBuilder();
			Document doc = builder.newDocument();

			return doc;

		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}

		// Null is returned on parser configuration failure; callers use the result at once.
		return null;

	}

	public static String getDocumentAsXml(Document doc)
			throws TransformerConfigurationException, TransformerException {

		DOMSource domSource = new DOMSource(doc);
		TransformerFactory tf = TransformerFactory.newInstance();
		Transformer transformer = tf.newTransformer();
		// Text in "userdata" elements is written as CDATA, and output is indented four spaces
		// through the Apache indent-amount key.
		transformer.setOutputProperty("cdata-section-elements", "userdata");
		transformer.setOutputProperty(OutputKeys.METHOD, "xml");
		transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		transformer.setOutputProperty(
				"{http://xml.apache.org/xslt}indent-amount", "4");
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		StringWriter sw = new StringWriter();
		StreamResult sr = new StreamResult(sw);
		transformer.transform(domSource, sr);

		return sw.toString();

	}

	public static synchronized String fmtValue(Object value) {

		if (value == null) {
			return "";
		}

		// Class names are compared exactly, so subclasses such as java.sql.Timestamp fall through
		// to the plain toString branch.
		String typeValue = value.getClass().getName();

		if (typeValue.equals("java.math.BigDecimal")) {
			return formatador.format(value);
		} else if (typeValue.equals("java.util.Date")
				|| typeValue.equals("java.sql.Date")) {
			return formatter.format(value);
		} else if (typeValue.equals("java.lang.Double")) {
			return formatador.format(value);
		} else {
			// Text with ".00000000" after its first character is cut at the first dot:
			// "15.00000000" gives "15".
			if (value.toString().indexOf(".00000000") > 0) {
				String v = value.toString().split("\\.")[0];
				return v;
			} else {
				return value.toString();
			}

		}
	}

	public static void getMethods(Object obj, Document doc, Element row,
			String tipoTag) throws IllegalAccessException,
			InvocationTargetException, ClassNotFoundException {

		// Percorrendo os methods da classe do Value
		Method[] methods = obj.getClass().getMethods();

		for (int i = 0; i < methods.length; i++) {
			Method method = methods[i];

			String methodName = method.getName();

			// Only public no-argument methods starting with "get" are read, and getClass is
			// skipped.
			if (!methodName.startsWith("get")
					|| methodName.equals("getClass")
					|| method.getParameterTypes().length > 0) {
				continue;
			}
			Object value = method.invoke(obj, null);

			if (value != null) {

				// beans do pacote src sao percorridos recursivamente
				if (value.getClass().getPackage().getName().equals("src")) {
					getMethods(value, doc, row, tipoTag);

				} else {

					// Tag do formulario: <propriedade>.<propriedade> em caixa baixa
					String nodeName = methodName.substring(3).toLowerCase()
							+ "." + methodName.substring(3);

					// Chama o tag cell do grid
					if (tipoTag.equals("grid")) {
						nodeName = "cell";
					}

					Element node = doc.createElement(nodeName.toLowerCase());

					// Valor a ser preenchido no xml
					String v = fmtValue(value);

					try {
						// '+' is escaped first so a literal plus survives decoding instead of
						// becoming a space. If a stray '%' makes decoding fail, v keeps the
						// fmtValue text.
						v = URLDecoder.decode(v.replace("+", "%2B"), "ISO-8859-1");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					} catch (IllegalArgumentException e) {
						// um % que nao e escape fica como esta
					}

					node.appendChild(doc.createTextNode(v));
					row.appendChild(node);

				}
			}
		}
	}
}
