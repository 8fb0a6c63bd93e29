/*
 * Tests the JSON and XML that JsonUtils builds: whole objects with formatted dates, dhtmlx grid
 * JSON, combos in XML and in jQuery JSON, flat form text that follows references and honours
 * exclusions, and escaping. Owner supplies dates, Node a reference cycle, and DhtmlxTest.persons()
 * the lists.
 */
package teldarel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import model.entity.Node;

import org.hibernate.collection.PersistentSet;
import org.junit.Test;

import teldarel.enums.TypeWebReturn;
import teldarel.test.logic.Person;
import teldarel.test.logic.PersonLogic;

public class JsonUtilsTest {

	@Test
	public void convertObjectToJsonFormatsDatesAndTimes() throws Exception {
		Owner owner = new Owner();
		owner.setBirth(new SimpleDateFormat("dd/MM/yyyy").parse("05/06/2020"));
		owner.setHour(Time.valueOf("10:20:30"));
		String json = JsonUtils.convertObjectToJson(owner, "", "");
		assertTrue(json, json.contains("\"birth\":\"05/06/2020\""));
		assertTrue(json, json.contains("\"hour\":\"10:20:30\""));

		json = JsonUtils.convertObjectToJson(owner, "birth", "yyyy-MM-dd");
		assertTrue(json, json.contains("\"birth\":\"2020-06-05\""));
	}

	@Test
	public void gridJsonAndCombo() {
		// The underscore path car_model reaches the nested model, and the last argument is printed
		// as pos; total_count 2000 is printed even for an empty list, whose rows stay empty.
		String json = JsonUtils.listToGridDHTMLX_JSON(DhtmlxTest.persons(), "name,car_model", "idPerson", 0);
		assertTrue(json.startsWith("data={total_count:2000,pos:0,rows:[\t\n{id:1,data:['Fulano','Fusca']},\t\n{id:2,data:['Beltrana','null']},"));
		assertTrue(json.endsWith("{id:10,data:['Marcos','null']}\n]}"));
		assertEquals("data={total_count:2000,pos:0,rows:[\n]}", JsonUtils.listToGridDHTMLX_JSON(new ArrayList<Person>(), "name", "idPerson", 0));

		// Several label fields are joined with " - ", so person 1 becomes 'Fulano - 28'.
		String xml = JsonUtils.listToCombo(DhtmlxTest.persons(), "name,age", "idPerson", "2", "xml");
		assertTrue(xml.startsWith("<complete><option value='1'>Fulano - 28</option><option value='2'>Beltrana - 26</option>"));
	}

	@Test
	public void combosOfAPersistentSetAndOfManyFields() {
		PersonLogic logic = new PersonLogic();
		// name:idPerson:2 gives the label, the value and the selected id; the PersistentSet wraps
		// a LinkedHashSet, so the order is fixed, and only the JSON form marks the selection, with
		// sel:'true'.
		logic.setFields("name:idPerson:2");
		PersistentSet set = new PersistentSet(null, new LinkedHashSet<Person>(DhtmlxTest.persons().subList(0, 2)));
		assertEquals("[{ id:'1',name:'Fulano'},{ id:'2',name:'Beltrana',sel:'true'}]", JsonUtils.prepareCombo(logic, set, "", TypeWebReturn.JSON));
		assertEquals("<complete><option value='1'>Fulano</option><option value='2'>Beltrana</option></complete>",
				JsonUtils.prepareCombo(logic, set, "", TypeWebReturn.XML));

		assertEquals("[{ id:'1',name:'Fulano - 28'},{ id:'2',name:'Beltrana - 26'}]",
				JsonUtils.listToComboJQUERY_JSON(DhtmlxTest.persons().subList(0, 2), "name,age", "idPerson", ""));
	}

	@Test
	public void formJsonStopsAtTheBackReference() {
		Node a = new Node("a");
		Node b = new Node("b");
		a.setOther(b);
		b.setOther(a);
		// a and b point to each other, and output stops at the back reference after 'other.name';
		// the key order is not fixed, so both orders are accepted.
		String json = JsonUtils.objectToJSONToForm(a, "", "", null);
		assertTrue(json, json.equals("'name':'a','other.name':'b'") || json.equals("'other.name':'b','name':'a'"));
	}

	@Test
	public void formJsonSkipsExcludesInAnyOrder() {
		// The exclusion list works in any order and also drops the null car.
		String json = JsonUtils.objectToJSONToForm(DhtmlxTest.persons().get(2), "", "", "name,car,age");
		assertEquals("'idPerson':'3'", json);
		json = JsonUtils.objectToJSONToForm(DhtmlxTest.persons().get(2), "", "", "age,idPerson");
		assertEquals("'name':'Paulo'", json);
	}

	@Test
	public void escapeJson() {
		// html turns CRLF into <br> and json into an escaped \n; a value that is not a String,
		// such as 3, comes back unchanged.
		assertEquals("a<br>b", JsonUtils.escapeJson("a\r\nb", "html"));
		assertEquals("a\\nb", JsonUtils.escapeJson("a\r\nb", "json"));
		assertEquals(3, JsonUtils.escapeJson(3, "html"));
	}

}
