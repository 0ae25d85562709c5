/*
 * Times each request and, for POST requests, runs the XML authentication message processors in
 * order before the servlet sees the request. The processors come from an XmlRequestProcessor built
 * on the original request. Each processor's servlet parameters are copied onto a ReqWrapper until
 * a processor reports that processing is halted. The XmlRequestProcessor is then stored as the
 * "processor" request attribute, and the wrapper, not the original request, goes down the filter
 * chain.
 */
package com.vmware.vdi.broker.filters;

import com.vmware.vdi.broker.xml.XmlAuthMessageProcessor;
import com.vmware.vdi.broker.xml.XmlRequestProcessor;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.timingprofiler.broker.xml.AuthenticationTimingProfiler;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

public class XmlAuthFilter implements Filter {
   private static final Logger logger = Logger.getLogger(XmlAuthFilter.class);
   private FilterConfig filterConfig = null;

   @Override
   public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
         throws IOException, ServletException {

      // The profiler is started and attached before any other check, so it also covers the time
      // spent in the processors below.
      AuthenticationTimingProfiler tp = new AuthenticationTimingProfiler();
         tp.setStart();
      request.setAttribute(AuthenticationTimingProfiler.HTTP_REQ_ATTRIBUTE_NAME, tp);

      if (logger.isTraceEnabled()) {
         logger.trace("In doFilter for " + filterConfig.getFilterName());
      }

      // A non-HTTP request ends here without calling the chain, so no later filter or servlet runs
      // for it.
      if (!(request instanceof HttpServletRequest)) {
         return;
      }

      HttpServletRequest req = (HttpServletRequest) request;
         // The wrapper is built for every method, but only the POST branch sets parameters on it.
         ReqWrapper request2 = new ReqWrapper(req);
      if ("POST".equals(req.getMethod())) {

         XmlRequestProcessor processor = new XmlRequestProcessor(req);

         List<XmlAuthMessageProcessor> messageProcessors = processor
                  .getXmlAuthMessageProcessors();

         // Process the request step by step
         for (Iterator<XmlAuthMessageProcessor> iterator = messageProcessors.iterator(); iterator
                  .hasNext();) {
            XmlAuthMessageProcessor xmlAuthMessageProcessor = iterator.next();
            if (logger.isDebugEnabled()) {
               logger.debug(
                        "Pre-Auth Processing: " + xmlAuthMessageProcessor.getMessageName());
            }
            xmlAuthMessageProcessor.processRequest(req);
            // A halt skips this processor's parameters and all later processors, yet the chain
            // below still runs.
            if (xmlAuthMessageProcessor.isRequestProcessingHalted()) {
               if (logger.isDebugEnabled()) {
                  logger.debug(
                           "Halting at: " + xmlAuthMessageProcessor.getMessageName());
               }
               break;
            }

            //Add request parameters to servletRequest for use by servlet
            Map<String, String> parameters = xmlAuthMessageProcessor
                     .getServletRequestParameters();
            if (parameters != null) {
               for (Map.Entry<String, String> parameter : parameters.entrySet()) {
                  request2.setParameter(parameter.getKey(), parameter.getValue());
               }
            }
         }

         // This is set even when a processor halted the loop.
         req.setAttribute("processor", processor);
      }
      chain.doFilter(request2, response);
   }

   @Override
   public void init(FilterConfig filterConfig) {

   // Kept because doFilter's trace logging and destroy read the filter name from it.
   this.filterConfig = filterConfig;
   logger.debug("Filter " + filterConfig.getFilterName() + " initialized");
   }

   @Override
   public void destroy() {
   logger.debug("Filter " + filterConfig.getFilterName() + " shutdown");
   this.filterConfig = null;

   }

}
