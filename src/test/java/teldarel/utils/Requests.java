/*
 * Builds a Mockito HttpServletRequest whose parameter methods all read one HashMap filled from
 * name/value pairs, with the same shape Tomcat 7 uses. Repeated names gather their values in
 * order.
 */
package teldarel.utils;

import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Request de teste: parametros em pares nome, valor, num HashMap como o do Tomcat 7.
 */
public class Requests {

	public static HttpServletRequest request(HttpSession session, String... pairs) {
		final HashMap<String, String[]> map = new HashMap<String, String[]>();
		// pairs must have even length; an odd count fails with ArrayIndexOutOfBoundsException at
		// pairs[i + 1].
		for (int i = 0; i < pairs.length; i += 2) {
			String[] old = map.containsKey(pairs[i]) ? map.get(pairs[i]) : new String[0];
			// Copying to one more slot appends the value, so "a","1","a","2" maps a to [1, 2].
			String[] values = Arrays.copyOf(old, old.length + 1);
			values[old.length] = pairs[i + 1];
			map.put(pairs[i], values);
		}
		HttpServletRequest request = mock(HttpServletRequest.class);
		when(request.getParameterMap()).thenReturn(map);
		// thenAnswer builds a new enumeration on every call; getParameter gives the first value,
		// or null for an unknown name.
		when(request.getParameterNames()).thenAnswer(i -> Collections.enumeration(map.keySet()));
		when(request.getParameterValues(anyString())).thenAnswer(i -> map.get(i.getArgument(0)));
		when(request.getParameter(anyString())).thenAnswer(i -> map.containsKey(i.getArgument(0)) ? map.get(i.getArgument(0))[0] : null);
		when(request.getSession()).thenReturn(session);
		return request;
	}

}
