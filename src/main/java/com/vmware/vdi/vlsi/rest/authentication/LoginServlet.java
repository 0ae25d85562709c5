/*
 * Returns the signed-in user's details for the login URL. It reads the object stored under
 * "RestSession" in the HTTP session and copies its user and domain into a map. For a
 * SessionRestImpl it also adds the admin certificate authentication mode that
 * CertificateAuthenticator left on the same request. It then writes the map in the media type
 * picked from the request headers. POST is answered exactly like GET.
 */
package com.vmware.vdi.vlsi.rest.authentication;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.rest.RequestHeaderParser;
import com.vmware.vdi.vlsi.rest.converter.MessageConverter;
import com.vmware.vdi.vlsi.rest.converter.MessageConverterManager;
import com.vmware.vdi.vlsi.rest.reflect.RestSessionInfo;
import com.vmware.vdi.vlsi.rest.reflect.impl.SessionRestImpl;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.springframework.http.MediaType;

/*
 * Returns the user info of the authenticated REST session.
 */
@WebServlet( name = "login", urlPatterns = { "/rest/v1/login" } )
public class LoginServlet extends HttpServlet {
      private static final Logger log = Logger.getLogger( LoginServlet.class );

      public void init( ServletConfig config ) throws ServletException {
            super.init( config );
      }

      protected void doGet( HttpServletRequest request, HttpServletResponse response ) throws ServletException, IOException {

            HttpSession httpSession = request.getSession();
            if ( httpSession == null ) {
                  response.sendError( HttpServletResponse.SC_UNAUTHORIZED );
                  return;
            }
            // Return username, domain and certificate authentication mode
            Map<String, String> userInfos = new HashMap<String, String>();
            RestSessionInfo restSession;
            restSession = ( RestSessionInfo ) httpSession.getAttribute( "RestSession" );
            // Without a RestSession the method returns before writing anything, so the response
            // carries neither a body nor an explicit status.
            if ( restSession == null ) {
                  log.debug( "No rest session object" );
                  return;
            }
            // Get username and domain info
            userInfos.put( "username", restSession.getUser() );
            userInfos.put( "domain", restSession.getDomain() );

            if ( log.isDebugEnabled() ) {
                  log.debug( restSession.getDomain() + "\\" + restSession.getUser() + "log in" );
            }

            RequestHeaderParser headerParse = new RequestHeaderParser( request );
            // A null preferred type is not treated as an error here; it is checked only at the
            // end, where it yields 406 Not Acceptable after the map has been built.
            MediaType responseMediaType = headerParse.getPreferAcceptType();

            if ( restSession instanceof SessionRestImpl ) {
                  // Add the certificate mode and authentication status if a certificate is provided
                  CertificateAuthenticator.SessionCertAuthFlags sessionCertAuthFlags = ( CertificateAuthenticator.SessionCertAuthFlags ) ( ( SessionRestImpl ) restSession ).getSessionObject( CertificateAuthenticator.SESSION_CERTAUTH_FLAGS );
                  // CertificateAuthenticator.configureSessionAndAuthenticate stores the mode name
                  // (OFF, OPTIONAL or REQUIRED) as a request attribute, not on the session. If
                  // that method did not run for this request the value is null, and HashMap still
                  // stores the null under the key.
                  String certAuthMode = ( String ) request.getAttribute( CertificateAuthenticator.CERTAUTH_MODE );
                  userInfos.put( Constants.USERINFO_CERTAUTH_MODE, certAuthMode );
                  // The flags only feed the debug log. Their sessionCertAuthMode is the mode
                  // copied at the session's first certificate login, so it can differ from the
                  // current server mode put in the map above.
                  if ( sessionCertAuthFlags != null ) {
                        log.debug( "Smart card login " + ( restSession.isAuthenticated() ? "successful" : "failed" ) + ". SmartCardSupportForAdmin: "
                              + sessionCertAuthFlags.sessionCertAuthMode );
                  }
            }

            if ( responseMediaType != null ) {
                  response.setContentType( responseMediaType.toString() );
                  // The converter chosen for the negotiated media type serialises the whole map,
                  // including any null certificate mode, into the response body.
                  MessageConverter convert = MessageConverterManager.getConverter( responseMediaType );
                  response.getWriter().append( convert.toString( userInfos ) );
            } else {
                  response.sendError( HttpServletResponse.SC_NOT_ACCEPTABLE );
            }
      }

      @Override
      protected void doPost( HttpServletRequest request, HttpServletResponse response ) throws ServletException, IOException {
            doGet( request, response );
      }
}
