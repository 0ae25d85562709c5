package com.vmware.vim.query.server.servlets;

import java.io.IOException;
import java.io.Writer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Combines context information for a Http(s) request submitted to the
 * query servlet. This is typically the servlet request, and the
 * writer to write the response to.
 */
public class QueryRequest {

   private HttpServletRequest _req;
   private Writer _respWriter;

   /**
    * Initializes this instance with a servlet request & responses.
    * @param req  Request to be serviced.
    * @param resp Response instance, used to get the responses {@link Writer}.
    * @throws IOException
    */
   QueryRequest(HttpServletRequest req, HttpServletResponse resp) throws IOException {
      _req = req;
      // The UTF-8 buffered writer is created as soon as the request object is built. Output
      // reaches the client only when the owner flushes or closes it, which QueryServlet does in
      // its finally block.
      _respWriter = Util.getWriter(resp);
   }

   /**
    * Gets the servlet's request instance.
    * @return The servlet request associated with this instance.
    */
   public HttpServletRequest getServletRequest() {
      return _req;
   }

   /**
    * Gets the response {@link Writer} available for this request.
    * @return  Response writer.
    */
   public Writer getServletResponseWriter() {
      return _respWriter;
   }
}
