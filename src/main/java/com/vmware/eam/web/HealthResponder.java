/*
 * Answers an HTTP GET with an XML health report for the agent manager, built in one StringBuilder
 * and written out in a single call. The report holds one outer health element for the manager, one
 * nested health element per agency, one inside that per agent, and one message per issue the
 * agent's own issue handler added. The manager's status is red when its issue handler reports any
 * issue and green otherwise. Any Throwable while building or writing the report turns the response
 * into status 500.
 */
package com.vmware.eam.web;

import com.vmware.eam.AgencyImpl;
import com.vmware.eam.AgentImpl;
import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.vim.binding.eam.EamObject;
import com.vmware.vim.binding.eam.issue.Issue;

import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class HealthResponder extends HttpServlet {

   /**
    * SimpleDateFormat keeps mutable state, and these formatters are shared by every request this
    * servlet handles, so printMessage is synchronized on the servlet instance.
    */
   private final SimpleDateFormat _dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
   private final SimpleDateFormat _timeFormatter = new SimpleDateFormat("HH:mm:ss");
   
   protected void doGet(HttpServletRequest req, HttpServletResponse resp) {
      try {

         StringBuilder sb = new StringBuilder(1024);
         
         sb.append(
             "<?xml version=\"1.0\" encoding=\"UTF-8\"?>").
             append("<vimhealth xmlns=\"http://www.vmware.com/vi/healthservice\" ").
             append("xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" ").
             append("schemaVersion=\"1.0\">");
         
         
         // Agencies go into their own buffer, which is appended after the manager's opening tags
         // so the agency elements nest inside the manager element.
         StringBuilder agencySb = new StringBuilder(1024);
         Collection<AgencyImpl> agencies = EsxAgentManagerImpl.getInstance().getAllAgencies();
         for (AgencyImpl agency : agencies) {
            printAgency(agency, agencySb);
         }
         
         EamObject.RuntimeInfo.Status overallStatus;
         // Only red and green are produced here.
         if (EsxAgentManagerImpl.getInstance().getIssueHandler().hasIssues()) {
            overallStatus = EamObject.RuntimeInfo.Status.red;
         } else {
            overallStatus = EamObject.RuntimeInfo.Status.green;
         }

         printHealthStart("com.vmware.vim.eam", "vSphere ESX Agent Manager", overallStatus.toString(), sb);
         sb.append(agencySb);
         printHealthStop(sb);
         sb.append("</vimhealth>");

         PrintWriter writer = resp.getWriter();
         writer.write(sb.toString());
         
         resp.setStatus(HttpServletResponse.SC_OK);
         resp.setContentLength(sb.length());
         resp.setContentType("text/xml");
         
      } catch (Throwable t) {
         resp.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
      }
   }
   
   private void printHealthStop(StringBuilder sb) {
      
      sb.append("</health>");
   }

   /**
    * Opens a health element and leaves it open, so each call must be followed by printHealthStop
    * once any nested elements are written.
    */
   private void printHealthStart(String id, String name, String status, StringBuilder sb) {
      
      sb.
         append("<health id=\"").append(escapeXml(id)).append("\">").
         append("<name>").append(escapeXml(name)).append("</name>").
         append("<status>").append(escapeXml(status)).append("</status>");
   }
   
   private void printAgency(AgencyImpl agency, StringBuilder sb) {
      
      // The agency element's id is the fixed prefix plus the agency name, and its name element
      // holds the solution id.
      printHealthStart(
                "com.vmware.vim.eam." + agency.getConfig().getAgencyName(), 
                      agency.getSolutionId(), agency.getRuntime().getStatus(), sb);
      
      for (AgentImpl agent : agency.getAgents()) {
         printAgent(agent, sb);
      }
      
      printHealthStop(sb);
   }
   
   private void printAgent(AgentImpl agent, StringBuilder sb) {
      
      // For agency "a" and VM name "vm:1" this gives "com.vmware.vim.eam.a.vm_1" after the colon
      // replacement, and the message ids become "...vm_1.issue0", "...vm_1.issue1" and so on.
      String id = "com.vmware.vim.eam." + agent.getAgency().getConfig().getAgencyName()
                + "." + agent.getRuntime().getVmName();
      id = id.replaceAll(":", "_");
      
      // This id is rebuilt from the agency and VM names without the colon replacement, so any
      // colons in them remain.
      printHealthStart(
             "com.vmware.vim.eam." + agent.getAgency().getConfig().getAgencyName() + "." + agent.getRuntime().getVmName(),
              agent.getVcHostSystem().getName(),
              agent.getRuntime().getStatus(), sb);
      
      // Issues are numbered from 0 in the order the handler returns them.
      int i = 0;
      for (Issue issue : agent.getIssueHandler().getIssuesAddedByThisHandler()) {
         printMessage(id + ".issue" + i, "error", issue.getDescription(), issue.getTime(), sb);
         i++;
      }
      
      printHealthStop(sb);
   }
   
   /**
    * The time attribute has the form yyyy-MM-ddTHH:mm:ss in the default time zone, with no zone
    * offset.
    */
   private synchronized void printMessage(String id, String level, String message, Calendar date, StringBuilder sb) {
      
      sb.
         append("<message id=\"").append(escapeXml(id)).append("\" ").
         append("level=\"").append(level).append("\" ").
         append("time=\"").append(_dateFormatter.format(date.getTime())).
            append("T").append(_timeFormatter.format(date.getTime())).append("\">").
         append(escapeXml(message)).
         append("</message>");
   }
   
   // Escapes XML markup characters; null stays null
   private static String escapeXml(String text) {
      // A null result appended to a StringBuilder is written as the text "null".
      if (text == null) {
         return null;
      }
      // The ampersand is replaced first so the entities made by the later replacements are not
      // escaped again: "<" becomes "&lt;", not "&amp;lt;".
      return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
   }
   
}
