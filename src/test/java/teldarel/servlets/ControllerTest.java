/*
 * Starts one embedded Tomcat for the whole class and serves the webapp in src/main/webapp at the
 * root context, then each test sends GET requests to /controller and checks the text the servlet
 * answers. The static port is the only shared state: startTomcat sets it once before any test
 * runs, and get reads it to build every URL. The tests cover plain text, JSON, dhtmlx and jQuery
 * combos, the dhtmlx grid, forwarding to a JSP, binding request parameters to the logic, and the
 * msgError answer that every failure produces.
 */
package teldarel.servlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.apache.catalina.startup.Tomcat;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * O Controller servido pelo Tomcat 7 embutido, com o webapp de src/main/webapp.
 * O servidor termina junto com a JVM dos testes.
 */
public class ControllerTest {

	private static int port;

	@BeforeClass
	public static void startTomcat() throws Exception {
		Tomcat tomcat = new Tomcat();
		// Port 0 lets the operating system choose a free port, so the real port is read back from
		// the connector only after start.
		tomcat.setPort(0);
		// Relative paths resolve against the working directory, so these tests must run from the
		// project root.
		tomcat.setBaseDir(new File("target/tomcat-test").getAbsolutePath());
		// An empty context path mounts the webapp at the root, which is why URLs begin directly
		// with /controller.
		tomcat.addWebapp("", new File("src/main/webapp").getAbsolutePath());
		tomcat.start();
		port = tomcat.getConnector().getLocalPort();
	}

	/**
	 * The delimiter \A matches only at the start of input, so next() returns the whole body as one
	 * token; trim removes surrounding blank lines.
	 */
	private static String get(String query) throws Exception {
		InputStream in = new URL("http://localhost:" + port + "/controller?" + query).openStream();
		try {
			return new Scanner(in, "UTF-8").useDelimiter("\\A").next().trim();
		} finally {
			in.close();
		}
	}

	@Test
	public void plainAnswer() throws Exception {
		// autentica answers its return value as plain text, and delete answers a body that is
		// empty once trimmed.
		assertEquals("autenticou", get("method=PersonLogic.autentica"));
		assertEquals("", get("method=PersonLogic.delete"));
	}

	@Test
	public void jsonAnswer() throws Exception {
		// With no component, typeret=json serializes the list as an array whose keys come out
		// alphabetically with the null car included; split gives one more piece than there are
		// matches, so 11 pieces means ten persons.
		String json = get("method=PersonLogic.listAll&typeret=json");
		assertTrue(json.startsWith("[{\"age\":28,\"car\":null,\"idPerson\":1,\"name\":\"Fulano\"},"));
		assertTrue(json.endsWith("{\"age\":27,\"car\":null,\"idPerson\":10,\"name\":\"Marcos\"}]"));
		assertEquals(10, json.split("idPerson").length - 1);
	}

	@Test
	public void dhtmlxCombo() throws Exception {
		// In fields the part before the colon is the label property and the part after it is the
		// option value; the dhtmlx combo uses single-quoted values.
		String xml = get("method=PersonLogic.listAll&component=comboDX&typeret=xml&fields=name:idPerson");
		assertTrue(xml.startsWith("<complete><option value='1'>Fulano</option><option value='2'>Beltrana</option>"));
		assertTrue(xml.endsWith("<option value='10'>Marcos</option></complete>"));
	}

	@Test
	public void jqueryCombo() throws Exception {
		// A third part in fields, here 3, marks the option with that id as selected, and exactly
		// one sel: appears; a single object instead of a list comes back as braces around
		// 'property':'value' lines.
		String json = get("method=PersonLogic.listAll&component=comboJQ&typeret=json&fields=name:idPerson:3");
		assertTrue(json.startsWith("[{ id:'1',name:'Fulano'},{ id:'2',name:'Beltrana'},{ id:'3',name:'Paulo',sel:'true'},"));
		assertEquals(1, json.split("sel:").length - 1);
		assertEquals("{\n'name':'Fulano'\n}", get("method=PersonLogic.cadastrar&component=comboJQ&typeret=json"));
	}

	@Test
	public void dhtmlxGrid() throws Exception {
		// Columns come before the colon and the row id after it; posStart is echoed as pos, and
		// each row ends with an extra cell holding that row's JSON in CDATA.
		String xml = get("method=PersonLogic.listAll&component=gridDX&typeret=xml&fields=name,age:idPerson&posStart=5");
		assertTrue(xml.contains("<rows pos='5' total_count='null'>"));
		assertTrue(xml.contains("<row id=\"3\">\n\t\t<cell><![CDATA[Paulo]]></cell>\n\t\t<cell><![CDATA[27]]></cell>\n"
				+ "\t\t<cell><![CDATA[{\"age\":27,\"car\":null,\"idPerson\":3,\"name\":\"Paulo\"}]]></cell>"));
	}

	@Test
	public void fieldsWithoutColonAnswerTheResultAsText() throws Exception {
		// Without a colon in fields, neither component applies and the list's toString text is
		// answered.
		assertTrue(get("method=PersonLogic.listAll&component=gridDX&typeret=xml&fields=name").startsWith("[teldarel.test.logic.Person@"));
		assertTrue(get("method=PersonLogic.listAll&component=comboJQ&typeret=json&fields=name").startsWith("[teldarel.test.logic.Person@"));
	}

	@Test
	public void jspView() throws Exception {
		String html = get("method=PersonLogic.listAll&typeret=obj&pacote=/&nomeobjeto=persons");
		assertTrue(html.contains("<li>Fulano</li>"));
		assertTrue(html.contains("<li>Marcos</li>"));
		assertEquals(html, get("method=PersonLogic.listAll&typeret=obj&pacote=/&nomeobjeto=persons&pagina=personlogic.listall.jsp"));
		assertEquals("{'msgError' : 'Não foi possível efetuar a operação!\\nPágina inválida!'}",
				get("method=PersonLogic.listAll&typeret=obj&pacote=/&nomeobjeto=persons&pagina=WEB-INF/web.xml"));
	}

	@Test
	public void paramsToLogic() throws Exception {
		// With root=c1, the prefixed c1_posStart (7) wins over the plain posStart (5); getCount
		// answers 100 even though count=0 was sent.
		assertEquals("5", get("method=PersonLogic.getPosStart&posStart=5"));
		assertEquals("7", get("method=PersonLogic.getPosStart&root=c1&c1_posStart=7&posStart=5"));
		assertEquals("100", get("method=PersonLogic.getCount&count=0"));
	}

	@Test
	public void entityFromRequest() throws Exception {
		// The Person. prefix builds a Person from the request before the call, and fields that
		// were not sent stay null; with idPerson=3, stored person 3 (Paulo) is the base and age=40
		// replaces its 27.
		assertEquals("{\"age\":30,\"car\":null,\"idPerson\":null,\"name\":\"Ana\"}",
				get("method=Person.PersonLogic.getPerson&typeret=json&name=Ana&age=30"));
		assertEquals("{\"age\":40,\"car\":null,\"idPerson\":3,\"name\":\"Paulo\"}",
				get("method=Person.PersonLogic.getPerson&typeret=json&idPerson=3&age=40"));
	}

	@Test
	public void dynaBeanFromRequest() throws Exception {
		// The Dyna. prefix gives a dynamic bean named Dyna that carries every request parameter as
		// a string property.
		String json = get("method=Dyna.PersonLogic.getDynabean&typeret=json&x=1&y=2");
		assertTrue(json.contains("\"name\":\"Dyna\""));
		assertTrue(json.contains("\"x\":\"1\""));
		assertTrue(json.contains("\"y\":\"2\""));
	}

	@Test
	public void errorsAnswerMsgError() throws Exception {
		String error = "{'msgError' : 'Não foi possível efetuar a operação!\\n";
		assertTrue(get("method=PersonLogic.naoExiste&typeret=json").startsWith(error));
		assertTrue(get("method=NaoExiste.listAll").startsWith(error + "Can\\'t find resource for bundle"));
		assertEquals(error + "For input string: \\\"\\u003cb>\\'x\\\"'}", get("method=Person.PersonLogic.getPerson&idPerson=%3Cb%3E'x"));
		assertFalse(get("method=PersonLogic.autentica&typeret=json").contains("msgError"));
	}

}
