package com.vmware.vim.stats.webui.health;

import com.vmware.cis.cm.common.jaxb.healthstatus.HealthMessage;
import com.vmware.cis.cm.common.jaxb.healthstatus.HealthStatus;

import java.io.OutputStream;

import javax.servlet.ServletInputStream;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBException;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xml.sax.SAXException;

/**
 * This class handles the /system/healthstatus requests.
 */
public class HealthStatusServlet extends JaxbServlet {
   /** Serialized object version identifier. */
   private static final long serialVersionUID = 1L;

   /** The HealthStatus logger instance. */
   private static final Log logger =
      LogFactory.getLog(HealthStatusServlet.class);

   /** The resource where the schema for healthstatus.xml is located. */
   private static final String HEALTH_STATUS_RESOURCE = "healthstatus.xsd";

   /**
    * Shared collector, reassigned to the same getInstance() result by every constructor call.
    */
   private static HealthStatusCollector healthStatusCollector = null;

   /**
    * Constructor. Call the parent constructor with the schema resource and the
    * class to be used during marshalling.
    */
   public HealthStatusServlet()
   throws SAXException, JAXBException {
      super(HEALTH_STATUS_RESOURCE, HealthStatus.class);
      healthStatusCollector = HealthStatusCollector.getInstance();
   }

   /**
    * Builds the health XML from the collector's current code and message key. It throws if no
    * status has been set yet.
    */
   private void handleHealthStatusRequest(HttpServletRequest req,
                                          HttpServletResponse resp)
   throws Exception {

      OutputStream os = resp.getOutputStream();
      HealthStatus health = new HealthStatus();

      /*
       * health status
       */
      health.setStatus(healthStatusCollector.getHealthStatusCode().toString());
      health.setSchemaVersion("1.0");

      /*
       * health message with default text shown to user
       */
      HealthMessage message = new HealthMessage();
      message.setMessageKey(healthStatusCollector.getHealthMsgKey());
      // The message key doubles as the default text, so a client with no translation shows the raw
      // key.
      message.setDefaultMessage(healthStatusCollector.getHealthMsgKey());
      health.getMessage().add(message);

      // The content type must be set before marshal writes the body, because headers can't change
      // once the response is committed.
      resp.setContentType("application/xml");
      marshal(health, os);
      os.flush();
   }

   @Override
   public final void doGet(HttpServletRequest req, HttpServletResponse resp) {
      logger.debug("Received healthstatus GET from " + req.getRemoteAddr());

      ServletInputStream is = null;
      ServletOutputStream os = null;
      // Failures are logged, not rethrown; if the response is not yet committed, the buffered
      // body is discarded and an error status is set.
      try {
         is = req.getInputStream();
         os = resp.getOutputStream();

         // Handle the HTTP GET request.
         handleHealthStatusRequest(req, resp);
      } catch (Exception e) {
         StringBuilder sb = new StringBuilder();
         sb.append("Could not process health status request.");
         logger.error(sb.toString(), e);
         if (!resp.isCommitted()) {
            resp.reset();
            resp.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
         }
      } finally {
         // Closing the output stream here also ends the response.
         IOUtils.closeQuietly(is);
         IOUtils.closeQuietly(os);
      }
   }
}
