/*
 * Serves the same XML status document for GET and POST, wrapping the federation instance's peer
 * list in fixed start and end tags and writing it as UTF-8. If fetching the peers fails, the
 * client gets a bare 500 with no body.
 */
package com.vmware.vim.query.server.servlets;

import com.vmware.vim.query.server.federation.Instance;
import com.vmware.vim.query.server.federation.exception.FederationException;

import java.io.IOException;
import java.io.Writer;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StatusServlet extends HttpServlet {

   private Instance _inst;
   private static final Log _log = LogFactory.getLog(StatusServlet.class);
   /**
    * Peer XML from getPeersAsXml is written verbatim between STATUS_START and STATUS_END.
    */
   static final String STATUS_START =
         "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<status>";
   static final String STATUS_END = "</status>";

   public StatusServlet() {}

   /**
    * Sets the federation instance object.
    * @param inst  Federation instance object.
    */
   public void setFederationInstance(Instance inst) {
      _inst = inst;
   }

   @Override
   public void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
      doGetOrPost(request, response);
   }

   @Override
   public void doGet ( HttpServletRequest request, HttpServletResponse response ) throws IOException {
      doGetOrPost( request, response );
   }

   private void doGetOrPost(HttpServletRequest servletRequest, HttpServletResponse servletResponse) throws IOException {
    String peerList;
     try {
       peerList = _inst.getPeersAsXml();
     } catch (FederationException e) {
       if (_log.isErrorEnabled()) {
            _log.error(e);
       }
      // Returning here skips the content type and writer, so the 500 response has no body.
      servletResponse.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        return;
     }

     // Status and content type are set before the writer takes the output stream, because headers
     // must precede body bytes.
     servletResponse.setStatus(HttpServletResponse.SC_OK);
     servletResponse.setContentType("application/xml; charset=UTF-8");

     final Writer respWriter = Util.getWriter(servletResponse);
     try {
       respWriter.write(STATUS_START);
       respWriter.write(peerList);
       respWriter.write(STATUS_END);
     } finally {
       // Closing the buffered writer flushes it; otherwise buffered XML may never reach the
       // client.
       respWriter.close();
     }
  }
}
