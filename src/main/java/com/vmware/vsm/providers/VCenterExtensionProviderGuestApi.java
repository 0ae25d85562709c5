/*
 * Handles HTTPS POSTs from guest VMs that want to register a vCenter extension. The evs-token
 * header is checked against the tokens stored in the provider's bindings, the body is parsed as a
 * RegisterExtension XML document, and the key and certificate are passed to the provider, which
 * registers the extension with vCenter. Each failure is answered with an HTTP error status. The
 * provider comes either from the setter or from the Spring web context, looked up by the bean name
 * in the evsBeanName init parameter.
 */
package com.vmware.vsm.providers;

import com.vmware.vsm.XmlBindings;
import com.vmware.vsm.utils.StringUtils;
import com.vmware.vsm.utils.XmlUtils;
import com.vmware.vsm.vc.NoVCenterConnection;
import com.vmware.vsm.xml.evs.RegisterExtensionType;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class VCenterExtensionProviderGuestApi extends HttpServlet {
   private static Log _logger =LogFactory.getLog(VCenterExtensionProviderGuestApi.class);
   private static final long serialVersionUID = 1L;
   private static final String EVS_TOKEN_HEADER_KEY = "evs-token";

   private VCenterExtensionProvider _extensionProvider;

   public void setExtensionProvider(VCenterExtensionProvider extensionProvider) {
      this._extensionProvider = extensionProvider;
   }

   /**
    * Initialize the servlet container with necessary beans.
    */
   @Override
   public void init() throws ServletException {
      super.init();

      String evsBeanName = getServletConfig().getInitParameter("evsBeanName");
      // Without the init parameter, the provider stays whatever the setter supplied.
      if(evsBeanName == null) {
         return;
      }

      WebApplicationContext ctx =
            WebApplicationContextUtils.getRequiredWebApplicationContext(
                  getServletConfig().getServletContext());
      this._extensionProvider =
            (VCenterExtensionProvider)ctx.getBean(evsBeanName);
   }

   private String getAuthenticationToken(HttpServletRequest req) {
      return req.getHeader(EVS_TOKEN_HEADER_KEY);
   }

   /**
    * Processes incoming HTTPS POST requests.
    * This method will check the auth token, decode and validate the request,
    * and then register the extension with the vCenter server.
    */
   protected void doPost(HttpServletRequest req, HttpServletResponse resp)
         throws ServletException, IOException {

      String authToken = getAuthenticationToken(req);

      // Authentication runs before the body is read, so a missing header or a wrong token gets 401
      // without parsing anything. isValidAuthToken checks the token against the one in each
      // binding's private environment while holding the repository lock.
      if (authToken == null ||
            !_extensionProvider.isValidAuthToken(authToken)) {
         resp.sendError(401, "Invalid authentication token");
         return;
      }

      RegisterExtensionType request;
      //parse the request XML
      String requestStr =
            StringUtils.streamToString(req.getInputStream());

      try {
         Object o = XmlBindings.unmarshall(requestStr);

         if (!(o instanceof RegisterExtensionType)) {
            _logger.debug(
                  "Unexpected type while unmarshalling POST request: " +
                  requestStr);
            resp.sendError(400, "Not a RegisterExtension request");
            return;
         }

         request = (RegisterExtensionType)o;

         // Extra sections in the request are allowed only if none is marked as required, matching
         // the rule used when parsing binding configurations.
         if (XmlUtils.hasRequiredElements(request.getAny())) {
            _logger.debug(
                  "RegisterExtension request contained required sections " +
                  "that are not supported: " + requestStr);
            resp.sendError(400, "The RegisterExtension request contains " +
                  "required sections that are not supported");
            return;
         }
      } catch (Exception e) {
         _logger.debug("Exception while unmarshalling POST request: " +
                  requestStr);
         // Any unmarshalling or cast failure becomes a 400 that carries the exception's message.
         resp.sendError(400, "Error parsing RegisterExtension request: " +
               e.getMessage());
         return;
      }

      String extensionKey = request.getKey();
      String certificate = request.getCertificate();
      try {
         // The provider registers the key only if vCenter does not already have it, but it always
         // sets the trimmed certificate, so repeating the request replaces the certificate.
         _extensionProvider.registerExtension(extensionKey, certificate);
      } catch (NoVCenterConnection e) {
         // Only a lost vCenter connection is mapped to 500; other exceptions propagate to the
         // servlet container.
         resp.sendError(500, "Unable to contact vCenter server");
         return;
      }

      resp.setStatus(200);
      resp.getWriter().close();
   }
}
