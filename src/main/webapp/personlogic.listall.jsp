<%@ page contentType="text/html; charset=UTF-8" import="java.util.List,teldarel.test.logic.Person" %>
<html>
<body>
<ul>
<% for (Person p : (List<Person>) request.getAttribute(request.getParameter("nomeobjeto"))) { %>
	<li><%= p.getName() %></li>
<% } %>
</ul>
</body>
</html>
