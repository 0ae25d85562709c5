<%-- Shown when a page or a chart fails. --%>
<%@ page contentType="text/html; charset=UTF-8" isErrorPage="true" %>
<% response.setStatus(500); %>
<html><head><title>Performance charts: error</title></head>
<body><p id="error">The performance charts could not be shown.</p></body></html>
