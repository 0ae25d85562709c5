/*
 * Wraps each HTTP request in ReqWrapper and hands the wrapper down the chain. For POST requests it
 * builds an XmlRequestProcessor from the request and runs the pre-processing step of each message
 * processor it yields, in list order. Any parameters a processor produces are copied into the
 * wrapper, so later filters and servlets see them as request parameters. A processor that reports
 * processing halted ends the loop, and the XmlRequestProcessor is then stored as the processor
 * request attribute for later stages.
 */
package com.vmware.vdi.broker.filters;

import com.vmware.vdi.broker.xml.XmlAuthMessageProcessor;
import com.vmware.vdi.broker.xml.XmlRequestProcessor;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * Runs the pre-authentication processing of xml requests from the client and
 * delegates the processing to the classes that implement the specific xml request messages.
 * Parameters produced by the processors are added to the wrapped request.
 *
 */
public class XmlAuthFilter implements Filter {
   private static final Logger logger = Logger.getLogger(XmlAuthFilter.class);
   /**
    * Kept from init for the filter name in log messages; destroy clears it.
    */
   private FilterConfig filterConfig = null;

   /**
    *
    * @param servletRequest
    *            ServletRequest
    * @param servletResponse
    *            ServletResponse
    * @param chain
    *            FilterChain
    * @throws IOException
    *            IO Exception
    * @throws ServletException
    *            Servlet Exception
    */
   public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain chain)
         throws IOException, ServletException {
      if (logger.isTraceEnabled()) {
         logger.trace("In doFilter for " + filterConfig.getFilterName());
      }

      if (servletRequest instanceof HttpServletRequest) {
         HttpServletRequest request = (HttpServletRequest) servletRequest;
         ReqWrapper reqWrapper = new ReqWrapper(request);
         // The method name is compared case-sensitively here. Other methods skip the XML
         // processing and go straight to the chain with the wrapper.
         if ("POST".equals(request.getMethod())) {
            final XmlRequestProcessor xmlRequestProcessor = new XmlRequestProcessor(request);
            for (XmlAuthMessageProcessor xmlAuthMessageProcessor : (List<XmlAuthMessageProcessor>) xmlRequestProcessor.getXmlAuthMessageProcessors()) {
               if (logger.isDebugEnabled()) {
                  logger.debug("Pre-Auth Processing: " + xmlAuthMessageProcessor.getMessageName());
               }
               xmlAuthMessageProcessor.preProcessMessage(request);
               // Checked after preProcessMessage and before the parameter copy, so a halting
               // processor contributes no parameters and the remaining processors are skipped.
               if (xmlAuthMessageProcessor.isRequestProcessingHalted()) {
                  if (logger.isDebugEnabled()) {
                     logger.debug("Halting at: " + xmlAuthMessageProcessor.getMessageName());
                  }
                  break;
               }
               // A null map means the processor adds nothing. Each key and value is cast to
               // String, so the map must hold String entries.
               if (xmlAuthMessageProcessor.getServletRequestParameters() != null) {
                  for (Map.Entry entry : (Set<Map.Entry>) xmlAuthMessageProcessor.getServletRequestParameters().entrySet()) {
                     reqWrapper.addParameter((String)entry.getKey(), (String)entry.getValue());
                  }
               }
            }
            // Set on the original request even when the loop halted, so later code can reach the
            // processor.
            request.setAttribute("processor", xmlRequestProcessor);
         }
         // The wrapper, not the original request, is forwarded, so the added parameters are
         // visible downstream.
         chain.doFilter(reqWrapper, servletResponse);
      }
   }

   /**
    *
    * @param filterConfig
    *            FilterConfig
    */
   public void init(FilterConfig filterConfig) {
      this.filterConfig = filterConfig;
      logger.debug("Filter " + filterConfig.getFilterName() + " initialized");
   }

   /**
    *
    * destroy method
    */
   public void destroy() {
      logger.debug("Filter " + filterConfig.getFilterName() + " shutdown");
      this.filterConfig = null;
   }
}
