<%-- The chart page of an inventory entity: its modes, and the charts of the mode's form (the
     first list of report descriptors among the request's "...Form" attributes). --%>
<%@ page contentType="text/html; charset=UTF-8" import="java.util.*, java.beans.*, java.lang.reflect.*,
    com.vmware.vim.common.Pair, com.vmware.vim.srs.query.template.ReportDescriptorTemplate,
    com.vmware.vim.stats.webui.form.ClientRequestForm" %>
<%@ taglib uri="/WEB-INF/stats.tld" prefix="perf" %>
<html><head><title>Performance charts</title></head>
<body>
<%
   ClientRequestForm form = (ClientRequestForm) request.getAttribute("clientRequestForm");
   if (form == null) {
      Object action = request.getAttribute("struts.valueStack") == null ? null
            : ((com.opensymphony.xwork2.util.ValueStack) request.getAttribute("struts.valueStack")).findValue("model");
      form = (ClientRequestForm) action;
   }
   String moref = form == null ? request.getParameter("moref") : form.getMoref();
   pageContext.setAttribute("moref", moref);
%>
<h1 id="entity"><%= org.apache.commons.lang.StringEscapeUtils.escapeHtml(String.valueOf(moref)) %></h1>
<ul id="modes">
<% if (form != null && form.getModeDescriptors() != null) {
      for (Map.Entry<String, String> mode : form.getModeDescriptors().entrySet()) { %>
   <li><%= org.apache.commons.lang.StringEscapeUtils.escapeHtml(mode.getValue()) %></li>
<%    }
   } %>
</ul>
<%
   List<String> reportIds = new ArrayList<String>();
   for (Enumeration<String> names = request.getAttributeNames(); names.hasMoreElements();) {
      String name = names.nextElement();
      Object value = request.getAttribute(name);
      if (!name.endsWith("Form") || value == null || !reportIds.isEmpty()) {
         continue;
      }
      for (PropertyDescriptor property : Introspector.getBeanInfo(value.getClass()).getPropertyDescriptors()) {
         Method read = property.getReadMethod();
         if (read == null || !List.class.isAssignableFrom(read.getReturnType()) || !property.getName().endsWith("Charts")) {
            continue;
         }
         for (Object item : (List<?>) read.invoke(value)) {
            if (item instanceof Pair && ((Pair<?, ?>) item).getSecond() instanceof ReportDescriptorTemplate) {
               reportIds.add(((ReportDescriptorTemplate) ((Pair<?, ?>) item).getSecond()).getId());
            }
         }
         break;
      }
   }
   for (String reportId : reportIds) {
      pageContext.setAttribute("reportId", reportId);
%>
<div class="chart"><perf:pchart entity="${moref}" chartDesc="${reportId}" chartType="line" chartFormat="png"/></div>
<% } %>
</body></html>
