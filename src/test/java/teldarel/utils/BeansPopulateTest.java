package teldarel.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static teldarel.utils.Requests.request;

import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.DynaBean;
import org.junit.Test;

import teldarel.test.logic.Person;

public class BeansPopulateTest {

	@Test
	public void setChangsInObjectConvertsEachKnownParameter() throws Exception {
		Owner owner = new Owner();
		// Parameters with no matching property, like method, are ignored. An empty person value
		// leaves the relation null.
		BeansPopulate.setChangsInObject(owner, request(null, "title", "Ana", "birth", "05/06/2020", "method", "x", "person", ""));
		assertEquals("Ana", owner.getTitle());
		assertEquals("05/06/2020", new SimpleDateFormat("dd/MM/yyyy").format(owner.getBirth()));
		assertNull(owner.getPerson());

		try {
			// A date not in dd/MM/yyyy throws with the text below.
			BeansPopulate.setChangsInObject(owner, request(null, "birth", "2020-06-05"));
			fail();
		} catch (RuntimeException e) {
			assertEquals("formato da data incorreta: 2020-06-05", e.getMessage());
		}
		// The failed call leaves the earlier birth untouched.
		assertEquals("05/06/2020", new SimpleDateFormat("dd/MM/yyyy").format(owner.getBirth()));
	}

	@Test
	public void loadOldVersionLoadsManyToOneThroughItsLogic() {
		Owner owner = new Owner();
		// person_idPerson loads the Person through its logic; an empty id leaves person null.
		BeansPopulate.loadOldVersionOfObject(request(null, "person_idPerson", "3"), owner, "", 1);
		assertEquals("Paulo", owner.getPerson().getName());

		owner = new Owner();
		BeansPopulate.loadOldVersionOfObject(request(null, "person_idPerson", ""), owner, "", 1);
		assertNull(owner.getPerson());
	}

	@Test
	public void joinedLoadsManyToOneAndOneToMany() {
		Owner owner = new Owner();
		// Each repeated personCollection.name value adds one Person to the collection.
		HttpServletRequest request = request(null, "person.idPerson", "4", "personCollection.name", "a", "personCollection.name", "b");
		BeansPopulatejoined.loadOldVersionOfObject(request, owner, "");
		assertEquals("Diego", owner.getPerson().getName());
		Set<String> names = new HashSet<String>();
		for (Person p : owner.getPersonCollection())
			names.add(p.getName());
		assertEquals(new HashSet<String>(java.util.Arrays.asList("a", "b")), names);

		owner = new Owner();
		// With no parameters an empty Person is still created, and the collection stays empty.
		BeansPopulatejoined.loadOldVersionOfObject(request(null), owner, "");
		assertNull(owner.getPerson().getIdPerson());
		assertEquals(0, owner.getPersonCollection().size());
	}

	@Test
	public void joinedSetChangsInObject() throws Exception {
		Person person = new Person();
		// An empty name is stored as null, not as an empty string.
		BeansPopulatejoined.setChangsInObject(person, request(null, "age", "30", "name", "", "method", "x"));
		assertEquals(Integer.valueOf(30), person.getAge());
		assertNull(person.getName());
	}

	@Test
	public void dynaBeanHoldsEveryParameter() {
		DynaBean dyna = BeansPopulatejoined.createDynaBeanFromRequest("Dyna", request(null, "x", "1", "y", "2", "y", "3"));
		assertEquals("Dyna", dyna.getDynaClass().getName());
		assertEquals("1", dyna.get("x"));
		// A repeated parameter stays a String array; a single one is unwrapped.
		assertArrayEquals(new String[] { "2", "3" }, (String[]) dyna.get("y"));
	}

}
