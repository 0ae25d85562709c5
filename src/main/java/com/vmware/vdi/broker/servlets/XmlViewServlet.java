package com.vmware.vdi.broker.servlets;

import com.vmware.vdi.broker.xml.Result;
import com.vmware.vdi.broker.xml.XmlMessageProcessor;
import com.vmware.vdi.broker.xml.XmlRequestProcessor;

import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * The view of the XML API (the broker's /broker/xml/xml.jsp, to which XmlServlet forwards): writes
 * the response document for the processed messages.
 *
 * <pre>
 * &lt;broker version="(the request's API version)"&gt;
 *   &lt;(message name)&gt;                       one per processed message, in order
 *     &lt;result&gt;ok|error|partial&lt;/result&gt;
 *     &lt;error-code/&gt; &lt;error-message/&gt; &lt;user-message/&gt; &lt;agent-response/&gt;   where set
 *     &lt;authentication&gt;&lt;screen&gt;...&lt;/screen&gt;&lt;/authentication&gt;  the login screen the filters ask for
 *     (the message's attributes: key "desktopConnection" as &lt;desktop-connection&gt;, maps as
 *      child elements, lists as one child a member, named by the list's name less its plural s)
 *   &lt;/(message name)&gt;
 * &lt;/broker&gt;
 * </pre>
 *
 * A request the broker could not read gets the parse result directly under &lt;broker&gt;.
 */
public class XmlViewServlet extends HttpServlet {
   private static final long serialVersionUID = 1L;

   /** The path XmlServlet forwards to, where this view is registered. */
   public static final String PATH = "/broker/xml/xml.jsp";

   @Override
   protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
      render(req, resp);
   }

   @Override
   protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
      render(req, resp);
   }

   @SuppressWarnings("rawtypes")
   private void render(HttpServletRequest req, HttpServletResponse resp) throws IOException {
      XmlRequestProcessor processor = (XmlRequestProcessor) req.getAttribute("processor");
      List attrList = (List) req.getAttribute("attrList");
      resp.setContentType("text/xml;charset=UTF-8");
      try {
         XMLStreamWriter w = XMLOutputFactory.newInstance().createXMLStreamWriter(resp.getWriter());
         w.writeStartDocument("UTF-8", "1.0");
         w.writeStartElement("broker");
         Object version = req.getAttribute("XmlApiVersion");
         if (version != null) {
            w.writeAttribute("version", String.valueOf(version));
         }
         Result parseResult = processor == null ? null : processor.getResult();
         if (parseResult != null && !parseResult.isSuccess()) {
            writeResult(w, parseResult);
         } else if (processor != null && attrList != null) {
            Iterator messages = processor.getMessages().iterator();
            for (Object attributes : attrList) {
               XmlMessageProcessor message = (XmlMessageProcessor) messages.next();
               w.writeStartElement(elementName(message.getMessageName()));
               Result result = message.getResult();
               if (result != null) {
                  writeResult(w, result);
                  if (showsLoginScreen(message, result)) {
                     writeScreen(w, req);
                  }
               }
               for (Object o : ((Map) attributes).entrySet()) {
                  Map.Entry e = (Map.Entry) o;
                  writeValue(w, elementName(String.valueOf(e.getKey())), e.getValue());
               }
               w.writeEndElement();
            }
         }
         w.writeEndElement();
         w.writeEndDocument();
         w.flush();
      } catch (XMLStreamException e) {
         throw new IOException("Cannot write the XML response", e);
      }
   }

   private static void writeResult(XMLStreamWriter w, Result result) throws XMLStreamException {
      writeText(w, "result", result.isSuccess() ? "ok" : result.isPartial() ? "partial" : "error");
      if (result.getErrorCode() != null) {
         writeText(w, "error-code", result.getErrorCode().toString());
      }
      if (result.getErrorMessage() != null) {
         writeText(w, "error-message", result.getErrorMessage());
      }
      if (result.getUserMessage() != null) {
         writeText(w, "user-message", result.getUserMessage());
      }
      Result.AgentResponse agent = result.getAgentResponse();
      if (agent != null) {
         w.writeStartElement("agent-response");
         writeValue(w, "agent-error-code", agent.getAgentErrorCode());
         writeValue(w, "protocol-id", agent.getProtocolId());
         writeValue(w, "protocol-error-code", agent.getProtocolErrorCode());
         w.writeEndElement();
      }
   }

   /**
    * The configuration answers with the first login screen; an authentication that is not yet
    * complete (a partial result) or asks for the client's configuration answers with the next.
    */
   private static boolean showsLoginScreen(XmlMessageProcessor message, Result result) {
      String name = message.getMessageName();
      if ("configuration".equals(name)) {
         return result.isSuccess();
      }
      return "submit-authentication".equals(name)
            && (result.isPartial() || result.getIncludeClientConfiguration());
   }

   /**
    * The login screen the authentication filters asked for ("login_form": login_(type).jsp), with
    * the values they set for it: user name, domains, disclaimer text, the error of the last try.
    */
   private static void writeScreen(XMLStreamWriter w, HttpServletRequest req) throws XMLStreamException {
      Object form = findAttribute(req, "login_form");
      if (form == null) {
         return;
      }
      String type = String.valueOf(form).replaceFirst("^login_", "").replaceFirst("\\.jsp$", "");
      w.writeStartElement("authentication");
      w.writeStartElement("screen");
      writeText(w, "name", type);
      w.writeStartElement("params");
      writeParam(w, "username", findAttribute(req, "username"));
      writeParam(w, "domain", findAttribute(req, "domains"));
      writeParam(w, "text", findAttribute(req, "disclaimerText"));
      writeParam(w, "error", req.getAttribute("message"));
      w.writeEndElement();
      w.writeEndElement();
      w.writeEndElement();
   }

   /** A screen parameter in the form clients send them back: name and values. */
   @SuppressWarnings("rawtypes")
   private static void writeParam(XMLStreamWriter w, String name, Object value) throws XMLStreamException {
      if (value == null) {
         return;
      }
      w.writeStartElement("param");
      writeText(w, "name", name);
      w.writeStartElement("values");
      if (value instanceof Collection) {
         for (Object v : (Collection) value) {
            writeText(w, "value", String.valueOf(v));
         }
      } else {
         writeText(w, "value", String.valueOf(value));
      }
      w.writeEndElement();
      w.writeEndElement();
   }

   /** An attribute as a page sees it: the request's, else the session's, else the application's. */
   private static Object findAttribute(HttpServletRequest req, String name) {
      Object value = req.getAttribute(name);
      HttpSession session = req.getSession(false);
      if (value == null && session != null) {
         value = session.getAttribute(name);
      }
      if (value == null) {
         value = req.getServletContext().getAttribute(name);
      }
      return value;
   }

   @SuppressWarnings("rawtypes")
   private static void writeValue(XMLStreamWriter w, String name, Object value) throws XMLStreamException {
      if (value == null) {
         return;
      }
      if (value instanceof Map) {
         w.writeStartElement(name);
         for (Object o : ((Map) value).entrySet()) {
            Map.Entry e = (Map.Entry) o;
            writeValue(w, elementName(String.valueOf(e.getKey())), e.getValue());
         }
         w.writeEndElement();
      } else if (value instanceof Collection || (value.getClass().isArray() && !(value instanceof byte[]))) {
         String member = name.endsWith("s") && name.length() > 1 ? name.substring(0, name.length() - 1) : name;
         w.writeStartElement(name);
         if (value instanceof Collection) {
            for (Object v : (Collection) value) {
               writeValue(w, member, v);
            }
         } else {
            for (int i = 0; i < Array.getLength(value); i++) {
               writeValue(w, member, Array.get(value, i));
            }
         }
         w.writeEndElement();
      } else {
         writeText(w, name, String.valueOf(value));
      }
   }

   private static void writeText(XMLStreamWriter w, String name, String text) throws XMLStreamException {
      w.writeStartElement(name);
      w.writeCharacters(text);
      w.writeEndElement();
   }

   /**
    * An XML element name from an attribute key: camel case dashed and lower cased
    * ("desktopConnection": "desktop-connection", "LOCATIONID": "locationid"), other characters no
    * name may hold as dashes.
    */
   static String elementName(String key) {
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < key.length(); i++) {
         char c = key.charAt(i);
         if (Character.isUpperCase(c)) {
            // a word starts at a capital after a small letter or digit, or at the last capital
            // of a run that a small letter follows ("offlineSSOCacheTimeout": offline-sso-cache-timeout)
            boolean afterCaps = i > 0 && Character.isUpperCase(key.charAt(i - 1));
            boolean beforeSmall = i + 1 < key.length() && Character.isLowerCase(key.charAt(i + 1));
            if (sb.length() > 0 && sb.charAt(sb.length() - 1) != '-' && (!afterCaps || beforeSmall)) {
               sb.append('-');
            }
            sb.append(Character.toLowerCase(c));
         } else if (Character.isLetterOrDigit(c) || c == '-' || c == '_' || c == '.') {
            sb.append(c);
         } else {
            sb.append('-');
         }
      }
      if (sb.length() == 0 || !Character.isLetter(sb.charAt(0)) && sb.charAt(0) != '_') {
         sb.insert(0, '_');
      }
      return sb.toString();
   }
}
