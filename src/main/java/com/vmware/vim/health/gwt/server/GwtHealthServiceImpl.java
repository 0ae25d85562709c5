/*
 * GWT RPC servlet that returns the VC health document as a UTF-8 string. init looks up the
 * "healthservice" bean in the Spring web application context. getHealth first checks the caller's
 * session for Global.Health through VcAuthorize. It then has the service write the document,
 * localized to the request's "locale" parameter, into a byte buffer and decodes it. A missing
 * privilege yields the string "InsufficientPrivilege" in place of a document, and other failures
 * yield null.
 */
package com.vmware.vim.health.gwt.server;

import com.google.gwt.user.server.rpc.RemoteServiceServlet;
import com.vmware.vim.health.HealthService;
import com.vmware.vim.health.VcAuthorize;
import com.vmware.vim.health.exception.ServiceUninitializedException;
import com.vmware.vim.health.gwt.client.GwtHealthService;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * The implementation of GWT service
 *
 */
public class GwtHealthServiceImpl extends RemoteServiceServlet implements GwtHealthService {

   private static final long   serialVersionUID = 1L;

   private static Log logger =LogFactory.getLog(GwtHealthServiceImpl.class);

   private HealthService      _service;

   /*
    * Initializes the servlet and health service
    * @see javax.servlet.GenericServlet#init(javax.servlet.ServletConfig)
    */
   @Override
   public void init(ServletConfig config) throws ServletException {
      // super.init stores the config for the base servlet; without it getServletConfig would
      // return null.
      super.init(config);

      // getRequiredWebApplicationContext throws when no root context is registered, so init fails
      // outright instead of leaving _service unset.
      WebApplicationContext applicationContext =
      WebApplicationContextUtils.getRequiredWebApplicationContext(config.getServletContext());

      // Use the application context to get access to the healthservice object.
      _service = (HealthService)applicationContext.getBean("healthservice");
   }

   /**
    * Returns the health document of VC as a string
    * @param vcSessionId Session Id of the user
    * @return health document of VC as a string
    */
   @Override
   public String getHealth(String vcSessionId) {
      // The request belongs to the current RPC call; a missing locale parameter gives null, which
      // is passed on to the service unchanged.
      HttpServletRequest request = getThreadLocalRequest();
      String locale = request.getParameter("locale");
      String healthData = null;
      if (_service != null) {
         try {
            // A non-null value means the session lacks the privilege; that marker string goes to
            // the client instead of XML, so callers must check for it before parsing.
            String invalidData = isValid(vcSessionId);
            if (invalidData != null)
               return invalidData;
         } catch (ServiceUninitializedException e) {
            if (logger.isErrorEnabled()) {
               logger.error("HealthService not initialized");
            }
               return null;
         }
         // The whole document is collected in memory before it is decoded to a string.
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         try {
            _service.getHealth(out, locale);
         } catch (ServiceUninitializedException e) {
            if (logger.isErrorEnabled()) {
               logger.error("HealthService not initialized");
            }
            return null;
         }
         try {
            // UTF-8 is always supported by the JVM, so the catch below is not reached in practice.
            healthData = out.toString("UTF-8");
         } catch (UnsupportedEncodingException e) {
            // Not expected
         }
      } else {
         if (logger.isErrorEnabled()) {
            logger.error("HealthService not found!");
         }
      }
      if (logger.isDebugEnabled()) {
         logger.debug("HealthService data = " + healthData);
      }
      return healthData;
   }

   /**
    * Returns null when the session is privileged, otherwise "InsufficientPrivilege"; exceptions
    * from the privilege check propagate to getHealth.
    */
   private String isValid(String vcSessionId) throws ServiceUninitializedException {
      if( !VcAuthorize.hasHealthPrivilege( vcSessionId ) ){
         if(logger.isWarnEnabled()) {
            logger.warn("User has insufficient privileges to perform operation.");
         }
         return "InsufficientPrivilege";
      }
      return null;
   }
}
