/*
 * Tests ReflectionUtils: reading property paths with date formatting, formatting under concurrent
 * use, setting properties and invoking methods by name, and listing fields across the class
 * hierarchy. Beans come from DhtmlxTest.persons() and Owner.
 */
package teldarel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

import teldarel.test.logic.Person;
import teldarel.test.logic.PersonLogic;

public class ReflectionUtilsTest {

	@Test
	public void getPropertyFollowsPathsAndFormatsDates() throws Exception {
		// car_model walks getCar then getModel; when the car is null, the result is null instead
		// of an exception.
		assertEquals("Fusca", ReflectionUtils.getProperty(DhtmlxTest.persons().get(0), "car_model"));
		assertNull(ReflectionUtils.getProperty(DhtmlxTest.persons().get(1), "car_model"));
		Owner owner = new Owner();
		owner.setBirth(new SimpleDateFormat("dd/MM/yyyy").parse("05/06/2020"));
		assertEquals("05/06/2020", ReflectionUtils.getProperty(owner, "birth"));
	}

	@Test
	public void datesAreFormattedRightFromManyThreads() throws Exception {
		// 4000 tasks on 4 threads format dates through both ReflectionUtils and Dhtmlx and compare
		// each result with a SimpleDateFormat built per task, so a wrong string from concurrent
		// formatting shows up as false.
		ExecutorService pool = Executors.newFixedThreadPool(4);
		List<Future<Boolean>> results = new ArrayList<Future<Boolean>>();
		for (int i = 0; i < 4000; i++) {
			final Owner owner = new Owner();
			// The step is 13 days in milliseconds; the L keeps the product in long, since 3999 ×
			// 86400000 × 13 is about 4.5e12, far past the int range.
			owner.setBirth(new Date(i * 86400000L * 13));
			final String expected = new SimpleDateFormat("dd/MM/yyyy").format(owner.getBirth());
			results.add(pool.submit(new Callable<Boolean>() {
				public Boolean call() {
					return expected.equals(ReflectionUtils.getProperty(owner, "birth"))
							&& expected.equals(Dhtmlx.fmtValue(owner.getBirth()));
				}
			}));
		}
		// get() waits for each task and rethrows any task exception wrapped in ExecutionException.
		for (Future<Boolean> result : results)
			assertTrue(result.get());
		pool.shutdownNow();
	}

	@Test
	public void setPropertyAndInvokeMethods() throws Exception {
		Person p = new Person();
		ReflectionUtils.setProperty(p, "name", "a");
		assertEquals("a", p.getName());

		// invokeMethod takes explicit parameter types, tryInvokeMethod returns null for an unknown
		// method instead of throwing, and isMethod only reports whether the method exists.
		ReflectionUtils.invokeMethod(p, "setAge", new Class[] { Integer.class }, 5);
		assertEquals(5, ReflectionUtils.tryInvokeMethod(p, "getAge", null, null));
		assertNull(ReflectionUtils.tryInvokeMethod(p, "naoExiste", null, null));
		assertTrue(ReflectionUtils.isMethod(p, "getName", null));
		assertFalse(ReflectionUtils.isMethod(p, "naoExiste", null));
	}

	@Test
	public void getAllFieldsWalksTheSuperclasses() {
		List<String> names = new ArrayList<String>();
		// Both PersonLogic's person and posStart, the latter read through the BaseWebLogic getter,
		// must appear, so inherited fields are included.
		for (Field f : ReflectionUtils.getAllFields(PersonLogic.class, null))
			names.add(f.getName());
		assertTrue(names.contains("person"));
		assertTrue(names.contains("posStart"));
	}

}
