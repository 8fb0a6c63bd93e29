/*
 * Tests Dhtmlx's form, grid and combo output on the ten persons from PersonLogic.listAll.
 * persons() gives only the first person a car, with model Fusca, so nested paths meet one real
 * value and nine null ones. Each test calls persons() again before editing names.
 */
package teldarel.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.LinkedList;
import java.util.List;

import org.junit.Test;

import teldarel.test.logic.Car;
import teldarel.test.logic.Person;
import teldarel.test.logic.PersonLogic;

public class DhtmlxTest {

	static List<Person> persons() {
		List<Person> list = new PersonLogic().listAll();
		Car car = new Car();
		car.setModel("Fusca");
		list.get(0).setCar(car);
		return list;
	}

	@Test
	public void formXmlAndJson() {
		Person p = persons().get(1);
		// Form XML tags repeat the property name as name.name, and characters such as % and + come
		// out unchanged.
		String xml = Dhtmlx.getFormXML(p);
		assertTrue(xml.contains("<name.name>Beltrana</name.name>"));
		assertTrue(xml.contains("<age.age>26</age.age>"));
		p.setName("50% C++");
		assertTrue(Dhtmlx.getFormXML(p).contains("<name.name>50% C++</name.name>"));
		p.setName("Beltrana");

		// The second argument lists properties to leave out, so name and age are absent while
		// idPerson stays, with its value single-quoted.
		String json = Dhtmlx.getFormJson(p, "name,age");
		assertTrue(json.startsWith("{") && json.endsWith("}"));
		assertTrue(json.contains("'idPerson':'2'"));
		assertFalse(json.contains("Beltrana"));
		assertFalse(json.contains("'age'"));
	}

	@Test
	public void gridXmlAndJson() {
		// The third argument names the getter that supplies each row id, and cells hold plain
		// text.
		String xml = Dhtmlx.getGridXML(new LinkedList<Person>(persons()), "getIdPerson", "");
		assertTrue(xml.contains("<row id=\"2\">"));
		assertTrue(xml.contains("<cell>Beltrana</cell>"));

		// car.model follows the nested car; a person without a car gets the string 'null' in that
		// cell.
		String json = Dhtmlx.getGridJson(persons(), "name,car.model", "idPerson");
		assertTrue(json.startsWith("data={rows:[\t\n{id:1,data:['Fulano','Fusca']},\t\n{id:2,data:['Beltrana','null']},"));
		assertTrue(json.endsWith("{id:10,data:['Marcos','null']}\n]}"));
	}

	@Test
	public void gridJsonEscapesValuesAndFailsWhole() {
		List<Person> persons = persons();
		persons.get(1).setName("D'Avila");
		// An apostrophe is escaped as \', and a path may go past a value into its class; a single
		// unknown property makes the whole result null rather than partial.
		String json = Dhtmlx.getGridJson(persons, "name,car.model.class", "idPerson");
		assertTrue(json, json.startsWith("data={rows:[\t\n{id:1,data:['Fulano','class java.lang.String']},\t\n{id:2,data:['D\\'Avila','null']},"));
		assertNull(Dhtmlx.getGridJson(persons, "name,naoExiste", "idPerson"));
	}

	@Test
	public void comboXml() {
		// These option values are double-quoted, unlike those of JsonUtils.listToCombo.
		String xml = Dhtmlx.listToComboXML(new LinkedList<Person>(persons()), "name", "idPerson");
		assertTrue(xml.contains("<option value=\"1\">Fulano</option>"));
		assertTrue(xml.contains("<option value=\"10\">Marcos</option>"));
	}

}
