/*
 * Captures what TrataException.checkException prints by swapping System.out for a byte buffer,
 * then checks the lines for location, type with description, class and cause.
 */
package teldarel.utils;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TrataExceptionTest {

	private static String log(Exception e, String local) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes));
		try {
			TrataException.checkException(e, local);
		} finally {
			// Restoring in finally keeps stdout redirected for no longer than the call, even if it
			// throws.
			System.setOut(out);
		}
		return bytes.toString();
	}

	@Test
	public void logsWhereTypeClassAndCause() {
		String log = log(new Exception("x", new IllegalStateException("y")), "aqui");
		assertTrue(log, log.contains("Local de captura da Exception: aqui"));
		assertTrue(log, log.contains("Tipo Exception: Exception - A Exception de classe"));
		assertTrue(log, log.contains("Classe: Exception"));
		assertTrue(log, log.contains("Causa: java.lang.IllegalStateException: y"));

		// NoSuchMethodException has its own description text, unlike the generic one used for
		// plain Exception.
		log = log(new NoSuchMethodException("m"), "ali");
		assertTrue(log, log.contains("Tipo Exception: NoSuchMethodException - Metodo nao Encontrado"));
	}

}
