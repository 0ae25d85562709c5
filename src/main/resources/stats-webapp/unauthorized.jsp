<%-- Shown when the user may not view the entity's performance. --%>
<%@ page contentType="text/html; charset=UTF-8" %>
<% response.setStatus(403); %>
<html><head><title>Performance charts: not authorized</title></head>
<body><p id="unauthorized">You are not allowed to view the performance of this object.</p></body></html>
