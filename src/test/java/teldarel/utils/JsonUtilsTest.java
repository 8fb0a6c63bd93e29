package teldarel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Time;
import java.text.SimpleDateFormat;

import org.junit.Test;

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
		String json = JsonUtils.listToGridDHTMLX_JSON(DhtmlxTest.persons(), "name,car_model", "idPerson", 0);
		assertTrue(json.startsWith("data={total_count:2000,pos:0,rows:[\t\n{id:1,data:['Fulano','Fusca']},\t\n{id:2,data:['Beltrana','null']},"));
		assertTrue(json.endsWith("{id:10,data:['Marcos','null']}\n]}"));

		String xml = JsonUtils.listToCombo(DhtmlxTest.persons(), "name,age", "idPerson", "2", "xml");
		assertTrue(xml.startsWith("<complete><option value='1'>Fulano - 28</option><option value='2'>Beltrana - 26</option>"));
	}

	@Test
	public void formJsonSkipsExcludesInAnyOrder() {
		String json = JsonUtils.objectToJSONToForm(DhtmlxTest.persons().get(2), "", "", "name,car,age");
		assertEquals("'idPerson':'3'", json);
		json = JsonUtils.objectToJSONToForm(DhtmlxTest.persons().get(2), "", "", "age,idPerson");
		assertEquals("'name':'Paulo'", json);
	}

	@Test
	public void escapeJson() {
		assertEquals("a<br>b", JsonUtils.escapeJson("a\r\nb", "html"));
		assertEquals("a\\nb", JsonUtils.escapeJson("a\r\nb", "json"));
		assertEquals(3, JsonUtils.escapeJson(3, "html"));
	}

}
