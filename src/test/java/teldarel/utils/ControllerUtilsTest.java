/*
 * Tests how ControllerUtils copies request parameters and session attributes into a BaseWebLogic
 * subclass and writes logic values back to the session. It uses the mocked request from Requests
 * and a Mockito session.
 */
package teldarel.utils;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static teldarel.utils.Requests.request;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import teldarel.annotations.SessionToLogic;
import teldarel.base.BaseWebLogic;

public class ControllerUtilsTest {

	/**
	 * user is required and carries its own message, while theme is optional, so a missing theme
	 * adds nothing to the error text.
	 */
	public static class WebLogic extends BaseWebLogic {

		@SessionToLogic(msgError = "sem usuario") private String user;
		@SessionToLogic(required = false) private String theme;

		public String getUser() {
			return user;
		}

		public void setUser(String user) {
			this.user = user;
		}

		public void setTheme(String theme) {
			this.theme = theme;
		}

	}

	@Test
	public void requiredSessionFieldThatIsMissingAnswersItsMsgError() {
		WebLogic logic = new WebLogic();
		HttpSession session = mock(HttpSession.class);
		// With an empty session, the returned text holds one "field: msgError" line for each
		// missing required field; orderby and posStart are still bound, and "3" is converted to
		// Integer.
		String msg = ControllerUtils.getRequestToLogicParams(logic, request(session, "orderby", "name", "posStart", "3"), "");
		assertEquals("user: sem usuario\n", msg);
		assertEquals("name", logic.getOrderby());
		assertEquals(Integer.valueOf(3), logic.getPosStart());

		// Once the session holds user, the same logic receives it and the returned message is
		// empty.
		when(session.getAttribute("user")).thenReturn("joao");
		assertEquals("", ControllerUtils.getRequestToLogicParams(logic, request(session), ""));
		assertEquals("joao", logic.getUser());
	}

	@Test
	public void logicToSessionFieldsAreStoredAfterTheCall() {
		WebLogic logic = new WebLogic();
		HttpSession session = mock(HttpSession.class);
		// On a new logic, setLogicToSessionParams writes rowCount into the session with the value
		// 999999999.
		ControllerUtils.setLogicToSessionParams(logic, request(session));
		verify(session, atLeastOnce()).setAttribute("rowCount", 999999999);
	}

}
