<%-- Shown while the application is still starting (its initializers have not completed). --%>
<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>Performance charts</title></head>
<body><p id="launcher">The performance charts are starting. Try again in a minute.</p></body></html>
