/*
 * Serves health data to a GWT client over RPC. init fetches the "healthservice" bean from the
 * Spring web context. getHealth first checks the session's health privilege through isValid. It
 * then either reads a file named by the request's "file" parameter or has the service write its
 * data into an in-memory buffer. The caller gets the "InsufficientPrivilege" code, the data, or
 * null when the service reports it is uninitialized.
 */
package com.vmware.vim.health.gwt.server;

import com.google.gwt.user.server.rpc.RemoteServiceServlet;
import com.vmware.vim.health.HealthService;
import com.vmware.vim.health.VcAuthorize;
import com.vmware.vim.health.exception.ServiceUninitializedException;
import com.vmware.vim.health.gwt.client.GwtHealthService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Provides GWT RPC service to provide health data to the client.
 */
public class GwtHealthServiceImpl extends RemoteServiceServlet
      implements GwtHealthService {
   private static final long serialVersionUID = 1L;
   
   private static Log logger = LogFactory.getLog(GwtHealthServiceImpl.class);

   /**
    * Set in init and read by every request, so init must complete before getHealth is called.
    */
   private HealthService _service;

   @Override
   public 
   void init(ServletConfig config) throws ServletException {
      super.init(config);
      // Spring's getRequiredWebApplicationContext throws if no root context is registered, so a
      // misconfigured deployment fails at servlet start.
      WebApplicationContext ctx =
            WebApplicationContextUtils.getRequiredWebApplicationContext(
               config.getServletContext());
      _service = (HealthService)ctx.getBean("healthservice");
   }
   
   @Override
   public String getHealth(String vcSessionId) {
      // The "file" and "locale" values come from the HTTP request carrying the RPC call, not from
      // the RPC arguments.
      HttpServletRequest request = getThreadLocalRequest();
      String testFile = request.getParameter("file");
      String locale = request.getParameter("locale");
      String data = null;
      // The file branch wins whenever "file" is present, even when _service is null, but it still
      // requires the health privilege.
      if(testFile != null) {
         try {
            String errorCode = isValid(vcSessionId);
            if(errorCode != null) return errorCode;
         } catch (ServiceUninitializedException e1) {
            if(logger.isErrorEnabled()) {
               logger.error("HealthService not initialized");
            }
            return null;
         }
         data = readFile(testFile);
      } else if(_service != null){
         String errorCode;
         try {
            errorCode = isValid(vcSessionId);
            if(errorCode != null) return errorCode;
         } catch (ServiceUninitializedException e1) {
            if(logger.isErrorEnabled()) {
               logger.error("HealthService not initialized");
            }
            return null;
         }
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         try {
            // The service writes into the buffer; locale is null when the request has no "locale"
            // parameter.
            _service.getHealth(out, locale);
         } catch (ServiceUninitializedException e) {
            if(logger.isErrorEnabled()) {
               logger.error("HealthService not initialized");
            }
            return null;
         }
         try {
            // UTF-8 is a charset every JVM must support, so data stays null here only in theory.
            data = out.toString("UTF-8");
         } catch (UnsupportedEncodingException e) {
         }
      } else {
         if(logger.isErrorEnabled()) {
            logger.error("HealthService not found!");
         }
      }
      if(logger.isDebugEnabled()) {
         logger.debug("HealthService data = "+ data);
      }
      return data;
   }

   /**
    * Copies the whole file in 100000-byte chunks and decodes it with the platform default charset.
    * On any failure it logs at debug level and returns null.
    */
   private String readFile(String path) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      InputStream is = null;
      try {
         is = new FileInputStream(new File(path));
         byte[] buf = new byte[100000];
         int len = 0;
         while ((len = is.read(buf)) >= 0) {
            out.write(buf, 0, len);
         }
         return out.toString();      
      } catch (Exception e) {
         if(logger.isDebugEnabled()) {
            logger.debug(e.getMessage());
         }
      } finally {
         if(is != null) {
            try {
               is.close();
            } catch (Exception e) {
            }
         }
      }
      return null;
   }

   /**
    * Returns null when the session may read health data, otherwise the error code sent back to the
    * client.
    */
   private String isValid(String vcSessionId) throws ServiceUninitializedException {
      if(!(VcAuthorize.hasHealthPrivilege(vcSessionId))){
         if(logger.isWarnEnabled()) {
            logger.warn("User has insufficient privileges to perform operation.");
         }
         return "InsufficientPrivilege";
      }
      return null;
   }
}
