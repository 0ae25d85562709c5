/*
 * Runs the batch of XML messages attached to a POST request and hands the collected results to a
 * JSP for rendering, while GET is refused with 403. The request must already carry an
 * XmlRequestProcessor under the attribute "processor". Its messages run in order, each adding one
 * entry to attrList, and the run stops early if a message asks to halt. Session-end and
 * authentication-required flags raised by any processed message become response headers before the
 * request is forwarded to /broker/xml/xml.jsp.
 */
package com.vmware.vdi.broker.servlets;

import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.xml.XmlMessageProcessor;
import com.vmware.vdi.broker.xml.XmlRequestProcessor;
import com.vmware.vdi.logger.Logger;

import jakarta.servlet.Servlet;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class XmlServlet extends HttpServlet implements Servlet
{
   static final long serialVersionUID = 1L;
   private static final Logger logger = Logger.getLogger(XmlServlet.class);

   @Override
   protected void doGet(
      final HttpServletRequest req,
      final HttpServletResponse resp)
      throws IOException
   {
      resp.sendError(HttpServletResponse.SC_FORBIDDEN, "Only POST requests are supported");
   }

   @Override
   protected void doPost(
      final HttpServletRequest req,
      final HttpServletResponse resp)
      throws ServletException, IOException
   {
      // Without this attribute there is nothing to process, so the request fails with
      // ServletException rather than producing an empty reply.
      final XmlRequestProcessor xmlRequestProcessor = (XmlRequestProcessor)req.getAttribute("processor");
      if (xmlRequestProcessor == null)
      {
         throw new ServletException("unexpected: missing XmlRequestProcessor on the request");
      }

      final Collection<XmlMessageProcessor> messages = xmlRequestProcessor.getMessages();
      // Batches larger than the configured maximum are rejected before any message runs; a batch
      // exactly at the limit is still processed.
      if (messages.size() > CommonConfiguration.getCommonConfiguration().getMaxMessagesInXMLRequest())
      {
         final String errMsg = "Too many messages on the request";
         logger.error(errMsg);
         throw new ServletException(errMsg);
      }

      final List<String> messageNames = messages.stream().map(XmlMessageProcessor::getMessageName).collect(Collectors.toList());
      logger.debug("Start processing: {}", String.join(", ", messageNames));

      try
      {
         // Holds one entry per processed message, in processing order, for the JSP to read;
         // messages after a halt add nothing.
         final List<Object> attrList = new ArrayList<>();
         // remember whether any message invalidated the broker session or requires authentication
         boolean brokerSessionInvalidated = false;
         boolean forceAuthenticationRequired = false;
         for (final XmlMessageProcessor messageProcessor : messages)
         {
            if (logger.isDebugEnabled())
            {
               logger.debug("Processing: " + messageProcessor.getMessageName());
            }
            messageProcessor.processRequest(req);
            if (logger.isDebugEnabled())
            {
               logger.debug("Finished processing: " + messageProcessor.getMessageName() + ", " + messageProcessor.getResult());
            }
            // Attributes are recorded and flags checked before the halt test, so the halting
            // message still appears in the output and can still set the headers.
            attrList.add(messageProcessor.getServletRequestAttributes());
            if (messageProcessor.isBrokerSessionInvalidated())
            {
               brokerSessionInvalidated = true;
            }
            if (messageProcessor.isAuthRequired())
            {
               forceAuthenticationRequired = true;
            }
            if (messageProcessor.isRequestProcessingHalted())
            {
               // Halt further processing of this XML request if a message handler asked for it.
               if (logger.isDebugEnabled())
               {
                  logger.debug("Halting at: " + messageProcessor.getMessageName());
               }

               break;
            }
         }

         req.setAttribute("attrList", attrList);
         if (brokerSessionInvalidated)
         {
            /*
             * Let the client know that the broker session is invalidated.
             * This must come before the response is written.
             */
            resp.setHeader("X-VDM-AuthenticatedSessionEnd", "");
         }
         if (forceAuthenticationRequired)
         {
            resp.setHeader("X-VDM-NotAuthenticated", "");
         }

         // The JSP renders the reply from attrList; if a message throws, nothing is forwarded and
         // the exception propagates after the finally block logs the batch.
         req.getRequestDispatcher("/broker/xml/xml.jsp").forward(req, resp);
      }
      finally
      {
         if (logger.isDebugEnabled() && messages != null)
         {
            logger.debug("End processing: " + messages);
         }
      }
   }
}
