package com.vmware.vim.health.servlets;

import com.vmware.vim.health.HealthService;
import com.vmware.vim.health.VcAuthorize;
import com.vmware.vim.health.exception.ServiceUninitializedException;
import com.vmware.vim.security.authenticate.UserSession;
import com.vmware.vim.security.authenticate.servlets.AuthenticationServlet;

import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Writes health data as UTF-8 XML for both GET and POST. Access needs either a session whose
 * isTrustedServerSession is true, or a vimSessionKey parameter that has the health privilege.
 */
public class HealthServlet extends HttpServlet {
	
	private static Log _log = LogFactory.getLog(HealthServlet.class);
	
	private HealthService _service ;
	
	/**
    * Initialize servlet
    * 
    * @param config
    *           Servlet configuration
    */
   public void init(ServletConfig config) throws ServletException {
      // super.init keeps getServletConfig working; the health service is then fetched from the
      // Spring web application context.
      super.init(config);

      // get the web application context
      WebApplicationContext ctx = WebApplicationContextUtils
            .getRequiredWebApplicationContext(config.getServletContext());

      // set the service object
      _service = (HealthService) ctx.getBean("healthservice");
   }
   
   /**
    * Processes requests for both HTTP <code>GET</code> and <code>POST</code>
    * methods.
    * 
    * @param request
    *           servlet request
    * @param response
    *           servlet response
    * @throws ServletException
    *            if a servlet-specific error occurs
    * @throws IOException
    *            if an I/O error occurs
    */
   protected void processRequest(HttpServletRequest request,
         HttpServletResponse response) throws ServletException, IOException {
      // The content type is set before the body is written, because headers cannot change once the
      // response is committed.
      response.setContentType("text/xml;charset=UTF-8");

      OutputStream out = response.getOutputStream();
      
      try {

         // A 401 is sent before the service is called, and the finally block still closes the
         // stream.
         if (!isAuthenticated(request)) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED,
                  "Not authorized to access this service.");
            return;
         }

         // For "de-DE,en;q=0.5" the locale used is "de-DE". A header that is blank or starts with
         // a comma falls back to the default locale.
         String locale = request.getHeader("Accept-Language");
         if (locale != null) {
            // only the first language listed in the header is used
            locale = locale.trim().split(",")[0];
            if (!locale.equals("")) {
               _service.getHealth(out, locale);
               // Set after getHealth has written to out, so it takes effect only if the response
               // has not been committed yet.
               response.setHeader("Content-Language", locale);
            } else {
               _service.getHealth(out);
            }
         } else {
            _service.getHealth(out);
         }
         out.flush();
         
       } catch (ServiceUninitializedException e) {
          // Also reached when isAuthenticated itself reports an uninitialized service.
          response.sendError(HttpServletResponse.SC_SERVICE_UNAVAILABLE,
                "Service uninitialized.");               
       } finally {
         out.close();
       }
      
   }
   
   /**
    * A session whose isTrustedServerSession is true skips the privilege check. Without one, a
    * missing vimSessionKey denies access without calling VcAuthorize.
    */
   private boolean isAuthenticated(HttpServletRequest request) throws ServiceUninitializedException {
      // trusted server sessions are always authorized
      UserSession userSession = AuthenticationServlet.getUserSession(request);
      if (userSession != null && userSession.isTrustedServerSession()) {
         if (_log.isDebugEnabled()) {
            _log.debug("Trusted server session is authorized to access the health service");
         }
         return true;
      }
      
      // check request parameter for user session key to verify health privilege
      String vcSessionId = request.getParameter("vimSessionKey");
      if (vcSessionId != null) {
         if (VcAuthorize.hasHealthPrivilege(vcSessionId)) {
            if (_log.isDebugEnabled()) {
               _log.debug("Authorized to access the health service");
            }         
            return true;
         }            
      }
      if (_log.isDebugEnabled()) {
         _log.debug("Not authorized to access the health service");
      }
      return false;        
   }
   
   /**
    * Handles the HTTP <code>GET</code> method.
    * 
    * @param request
    *           servlet request
    * @param response
    *           servlet response
    * @throws ServletException
    *            if a servlet-specific error occurs
    * @throws IOException
    *            if an I/O error occurs
    */
   protected void doGet(HttpServletRequest request,
         HttpServletResponse response) throws ServletException, IOException {
      processRequest(request, response);
   }

   /**
    * Handles the HTTP <code>POST</code> method.
    * 
    * @param request
    *           servlet request
    * @param response
    *           servlet response
    * @throws ServletException
    *            if a servlet-specific error occurs
    * @throws IOException
    *            if an I/O error occurs
    */
   protected void doPost(HttpServletRequest request,
         HttpServletResponse response) throws ServletException, IOException {
      processRequest(request, response);
   }

   /**
    * Returns a short description of the servlet.
    */
   public String getServletInfo() {
      return "Servlet for running the health service.";
   }
}
