/*
 * Runs the XML broker messages that an earlier stage attached to the request as the "processor"
 * attribute. Each message processor handles the request in order, and its servlet-request
 * attributes are collected into a list. That list goes to xml.jsp as "attrList". Processing stops
 * after a processor reports a halt, and if any processor invalidated the broker session, a header
 * tells the client. GET is rejected with 403.
 */
package com.vmware.vdi.broker.servlets;

import com.vmware.vdi.broker.xml.XmlMessageProcessor;
import com.vmware.vdi.broker.xml.XmlRequestProcessor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * Handle XML Requests
 */
public class XmlServlet extends HttpServlet implements Servlet {

    static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(XmlServlet.class);

    /*
     * Wants/accepts POST only
     * 
     * @see
     * javax.servlet.http.HttpServlet#doGet(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        response.sendError(HttpServletResponse.SC_FORBIDDEN, "Only POST requests are supported");
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        // The attribute must be set before this servlet runs; its absence fails the request with
        // ServletException.
        XmlRequestProcessor processor = (XmlRequestProcessor) request.getAttribute("processor");
        if (null == processor) {
            throw new ServletException("unexpected: missing XmlRequestProcessor on the request");
        }

        StringBuilder msgDescs = null;
        if (log.isDebugEnabled()) {
            // Note: Only construct string if logging is enabled
            msgDescs = new StringBuilder();
            for (XmlMessageProcessor msgProcessor : (Collection<XmlMessageProcessor>) processor.getMessages()) {
                if (msgDescs.length() != 0) {
                    msgDescs.append(',');
                }
                String messageName = msgProcessor.getMessageName();
                msgDescs.append(messageName);
            }
            log.debug("Start processing: " + msgDescs);
        }

        try {
            List respAttrsList = new ArrayList();
            boolean sessionInvalid = false;
            for (XmlMessageProcessor msgProcessor : (Collection<XmlMessageProcessor>) processor.getMessages()) {
                if (log.isDebugEnabled()) {
                    log.debug("Processing: " + msgProcessor.getMessageName());
                }
                // An exception here skips the forward and propagates to the container; the finally
                // block still logs.
                msgProcessor.processMessage(request);

                if (log.isDebugEnabled()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Finished processing: ");
                    sb.append(msgProcessor.getMessageName());
                    sb.append(", ");
                    sb.append(msgProcessor.getResult());
                    String message = sb.toString();
                    log.debug(message);
                }
                // One entry is added per processed message, including the one that halts; messages
                // after a halt add nothing.
                respAttrsList.add(msgProcessor.getServletRequestAttributes());
                if (msgProcessor.isBrokerSessionInvalidated()) {
                    // The flag only goes from false to true, so one invalidating message sets the
                    // header even if later ones do not.
                    sessionInvalid = true;
                }

                // The halting processor's attributes were already added above before the loop
                // breaks.
                if (msgProcessor.isRequestProcessingHalted()) {
                    if (log.isDebugEnabled()) {
                        log.debug("Halting at: " + msgProcessor.getMessageName());
                    }
                    break;
                }
            }

            // Set before forwarding, so the JSP gets the list in message order.
            request.setAttribute("attrList", respAttrsList);
            // Let the response know if the broker session is invalid
            if (sessionInvalid)
                response.setHeader("X-VDM-AuthenticatedSessionEnd", "");

            // Forward request and response to the JSP
            request.getRequestDispatcher("/broker/xml/xml.jsp").forward(request, response);
        } finally {
            // The null check is needed because msgDescs is built only if debug was enabled at the
            // start, and the level can change during processing.
            if (log.isDebugEnabled() && null != msgDescs) {
                log.debug("End processing: " + msgDescs);
            }
        }
    }
}
