/*
 * Ends a REST session on GET or POST by marking the response with the session-end header and
 * invalidating the HTTP session. getSession(false) lets a logout without a session only log an
 * error instead of creating a session just to destroy it.
 */
package com.vmware.vdi.vlsi.rest.authentication;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.rest.reflect.RestSessionInfo;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/*
 * Ends the authenticated REST session.
 */
@WebServlet( name = "logout", urlPatterns = { "/rest/v1/logout" } )
public class LogoutServlet extends HttpServlet {
      private static final Logger log = Logger.getLogger( LogoutServlet.class );

      public void init( ServletConfig config ) throws ServletException {
            super.init( config );
      }

      protected void doGet( HttpServletRequest request, HttpServletResponse response ) throws ServletException, IOException {

            // The header is set before the session check, so the client sees the end-of-session
            // marker even when there was no session to end.
            response.setHeader( Constants.HEADER_AUTHSESSIONEND, "1" );
            HttpSession httpSession = request.getSession( /* create: */ false );
            if ( httpSession != null ) {
                  if ( log.isDebugEnabled() ) {
                        // The RestSession lookup exists only to build the debug message;
                        // invalidation below happens whether or not it is present.
                        RestSessionInfo restSession;
                        restSession = ( RestSessionInfo ) httpSession.getAttribute( "RestSession" );
                        if ( restSession == null ) {
                              log.debug( "No rest session object" );
                        } else {
                              log.debug( restSession.getDomain() + "\\" + restSession.getUser() + " logout" );
                        }
                  }
                  // Invalidating unbinds every session attribute, including the RestSession and
                  // the SessionCertAuthFlags that CertificateAuthenticator stores under
                  // SESSION_CERTAUTH_FLAGS.
                  httpSession.invalidate();
            } else {
                  log.error( "httpSession is null" );
            }
      }

      @Override
      protected void doPost( HttpServletRequest request, HttpServletResponse response ) throws ServletException, IOException {
            doGet( request, response );
      }
}
