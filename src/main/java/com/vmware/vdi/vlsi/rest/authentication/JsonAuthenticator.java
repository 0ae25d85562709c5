package com.vmware.vdi.vlsi.rest.authentication;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.roles.CommonUserManager;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sso.service.adminSSOImpl.JwtConfig;
import com.vmware.vdi.sso.util.AdminSSOUtil;
import com.vmware.vdi.vlsi.rest.reflect.impl.SessionRestImpl;
import com.vmware.vdi.vlsi.rest.util.HttpMediaTypeParser;

import java.io.BufferedReader;
import java.lang.reflect.Type;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.StringUtils;
import org.springframework.http.MediaType;

/*
 * Supports JSON login requests and returns VDI session.
 */
public class JsonAuthenticator implements Authenticator {
      /**
       * Name of the authenticator JsonAuthenticator.
       */
      private final static String name = "JsonAuthenticator";
      /**
       * The substring of the request URI that identifies a login request.
       */
      private final static String loginUri = "rest/v1/login";
      private final static Logger log = Logger.getLogger( JsonAuthenticator.class );

      /**
       * Attempts to get username, password, and domain info from a JSON
       * login request and returns the corresponding VDI session.
       * @param request
       *                the HTTP request to analyze for credential info
       * @return VDI session corresponding to given credentials
       */
      @Override
      public VDIContext authenticate( HttpServletRequest request, HttpServletResponse response ) throws Exception {
            // First check that this is a POST request to the login URI
            if ( !"post".equalsIgnoreCase( request.getMethod() ) ) {
                  // Anything other than a POST is left to other handling without the body being
                  // read.
                  return null;
            }
            String uri = request.getRequestURI();
            // A substring match: any URI containing "rest/v1/login", e.g.
            // "/view-vlsi/rest/v1/login", qualifies.
            if ( !uri.contains( loginUri ) ) {
                  return null;
            }
            // Next check that it's a JSON request
            MediaType mediaType = HttpMediaTypeParser.getContentType( request );
            // A missing Content-Type gives a null media type, which is not compatible, so the
            // request is declined.
            if ( !MediaType.APPLICATION_JSON.isCompatibleWith( mediaType ) ) {
                  log.debug( "Unsupported content type: " + ( mediaType == null ? "null" : mediaType.toString() ) );
                  return null;
            }
            // This is a JSON login request, get the credential info
            BufferedReader reader = request.getReader();
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, String>>() {}.getType();
            // The body is read once as a flat map of string fields; the reader cannot be read
            // again afterwards.
            Map<String, String> credential = gson.fromJson( reader, type );
            VDIContext vdiContext = null;
            String submittedName = null;
            String jwt = credential.get( "jwt" );
            // A jwt field takes precedence; name, passwd and domain are then ignored.
            if ( jwt != null ) {
                  // Check the JWT token
                  Map<String, Object> claims = AdminSSOUtil.parseSidJwtToken( jwt );
                  // A token that does not parse yields no login and no login event.
                  if ( claims != null ) {
                        String sid = ( String ) claims.get( JwtConfig.getJwtClaimSid() );
                        log.debug( "Login with sid = " + sid );
                        submittedName = ( String ) claims.get( JwtConfig.getJwtClaimUser() );
                        vdiContext = CommonUserManager.loginBySid( sid );
                        if ( vdiContext != null ) {
                              HttpSession session = request.getSession();
                              // Marks the session as created from a JWT login.
                              session.setAttribute( "JwtTokenSession", true );
                        }
                  }
            } else {
                  // check username/password/domain
                  String userName = credential.get( "name" );
                  String password = credential.get( "passwd" );
                  String domain = credential.get( "domain" );
                  // All three fields must be present, but blank values are accepted and passed on.
                  if ( userName != null && password != null && domain != null ) {
                        submittedName = ( StringUtils.isBlank( domain ) ? "" : domain.trim() ) + "\\" + ( StringUtils.isBlank( userName ) ? "" : userName.trim() );
                        try {
                              vdiContext = CommonUserManager.loginWithoutUIPrivilege( userName, password, domain );
                        } catch ( ADAMConnectionFailedException e ) {
                              // The failure event is recorded before the exception propagates.
                              AuthenticatorUtil.sendLoginEvent( vdiContext, submittedName );
                              throw e;
                        }
                  } else {
                        log.debug( "Invalid JSON credentials" );
                  }
            }
            // Also sent with a null context when a JWT sid login returns no context.
            if ( submittedName != null ) {
                  AuthenticatorUtil.sendLoginEvent( vdiContext, submittedName );
            }
            // Called even when vdiContext is null.
            AuthenticatorUtil.addUserOrGroupIdInResponseHeader( vdiContext, response );
            return vdiContext;
      }

      /**
       * Returns the name of this authenticator.
       * @return JsonAuthenticator.name
       */
      @Override
      public String getName() {
            return name;
      }

      @Override
      public void postAuthentication( HttpSession session, SessionRestImpl restSession ) {
            // Nothing to do here
      }
}
