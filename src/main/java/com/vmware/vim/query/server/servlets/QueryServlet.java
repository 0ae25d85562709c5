package com.vmware.vim.query.server.servlets;

import com.vmware.vim.query.server.query.ExecutionStatus;
import com.vmware.vim.query.server.query.exception.SessionCreationException;
import com.vmware.vim.query.server.servlets.exception.ServiceUnavailableException;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * GET and POST take the same path, so the query body and headers are read the same way for both.
 */
public class QueryServlet extends HttpServlet {

   private static final Log _log = LogFactory.getLog(QueryServlet.class);

   private QueryProcessor _processor;

   /**
    * Sets the query processor used by this servlet to responds to query requests.
    * @param processor QueryProcessor.
    */
   public void setProcessor(QueryProcessor processor) {
     _processor = processor;
   }

   @Override
   public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
      doGetOrPost(request, response);
   }

   @Override
   public void doGet ( HttpServletRequest request, HttpServletResponse response ) throws ServletException, IOException {
      doGetOrPost( request, response );
   }

   /**
    * Method that processes a ServletRequest by delegating to the {@link QueryProcessor} and
    * writes out the output produced to the Http(s) ServletResponse stream.
    *
    * @param servletRequest       The ServletRequest to process.
    * @param servletResponse      The ServletResponse to process.
    * @throws ServletException
    * @throws IOException
    */
   private void doGetOrPost(HttpServletRequest servletRequest, HttpServletResponse servletResponse) throws ServletException, IOException {
      // The content type is set before any output, because headers cannot change once the response
      // is committed.
      servletResponse.setContentType("application/xml; charset=UTF-8");
      
      if (_log.isInfoEnabled()) {
         _log.info("Received new query request from " + servletRequest.getRemoteAddr());
      }

      QueryRequest request = new QueryRequest(servletRequest, servletResponse);
      try {
         ExecutionStatus status = _processor.process(request);
         // The status is set after the query has already written its output. It takes effect only
         // while the response is uncommitted, which the buffered writer delays.
         int statusCode = QueryProcessor.getStatusCode(status);
         servletResponse.setStatus(statusCode);
      } catch(Exception e) {
         // Any exception from building or running the query ends here. Most become 400;
         // unavailability and session creation failures become 503.
         handleValidationException(e, servletResponse);
      } finally {
         // Closing flushes the buffered output and runs on every path, including after sendError.
         request.getServletResponseWriter().close();
      }
   }

   private void handleValidationException(Exception e,
         HttpServletResponse servletResponse) throws IOException {
      if (_log.isDebugEnabled()) {
         _log.debug(e);
      }
      if ( e instanceof ServiceUnavailableException ) {
        servletResponse.sendError(HttpServletResponse.SC_SERVICE_UNAVAILABLE);
      } else if( e instanceof SessionCreationException ) {
        servletResponse.sendError(HttpServletResponse.SC_SERVICE_UNAVAILABLE);
      } else {
        // Set the response code to be 400-Bad Request
        servletResponse.sendError(HttpServletResponse.SC_BAD_REQUEST);
      }
   }
}
