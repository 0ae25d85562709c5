package com.vmware.vdi.vlsi.rest.authentication;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sso.util.AdminSSOLifecycle;
import com.vmware.vdi.vlsi.rest.config.RestApiConfig;
import com.vmware.vdi.vlsi.rest.exceptions.CsrfTokenException;
import com.vmware.vdi.vlsi.rest.reflect.RestSessionInfo;
import com.vmware.vdi.vlsi.rest.reflect.impl.SessionRestImpl;
import com.vmware.vdi.vlsi.server.authentication.SessionAuthDataImpl;
import com.vmware.vdi.vlsi.server.authentication.SessionContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.StringUtils;

/*
* Authentication filter for the rest endpoints.
* this filter takes care of three things
* 1.Authentication through the configured authenticators
* 2.CSRF protection
* 3.refresh of the session when the rest session is flagged for it
* */
@WebFilter(filterName = "RestApiAuthFilter", urlPatterns = {"/rest/v1/*"})
public class RestApiAuthFilter implements Filter {
    private static final Logger log = Logger.getLogger(RestApiAuthFilter.class);
    private static final String REQUIRE_CLOUD_ADMIN_PRIVILEGE_HEADER = "X-REQUIRE-CLOUD-ADMIN-PRIVILEGE";
    List<Authenticator> authenticators;

    // Entries hold the full path including the "/view-vlsi" context, because they are compared
    // against getRequestURI() and not the servlet path. A match skips both authentication and the
    // CSRF check.
    private static List<String> unprotectUris = new ArrayList<>();
    RestApiConfig config = RestApiConfig.instance();
    AdminSSOLifecycle lifeCycle = new AdminSSOLifecycle();

    /**
     * add un protected URLs.
     */
    static {
        unprotectUris.add("/view-vlsi/rest/v1/domain/list");
        unprotectUris.add("/view-vlsi/rest/v1/AuthenticationManager/login");
        unprotectUris.add("/view-vlsi/rest/v1/AuthenticationManager/loginByToken");
        unprotectUris.add("/view-vlsi/rest/v1/JwtToken/getPublicKeys");
        unprotectUris.add("/view-vlsi/rest/v1/GlobalSettings/GetPreLogonSettings");
    }

    // Authenticators are fetched once per filter instance. Their order is the order in which
    // doAuthentication tries them.
    public RestApiAuthFilter(){
        this.authenticators = AuthenticatorFactory.getAuthenticators();
        /**
         * Initialize SSO objects
         */
        lifeCycle.startAdminSSO();
    }

    // The token is kept in the session and sent in the "CSRFToken" response header;
    // the client is expected to send it back in the "CSRFToken" request header.
    private static String newCsrfHeaderToken(){
        // A random UUID, so a token cannot be derived from earlier ones.
        return UUID.randomUUID().toString();
    }

    // Called only for an authenticated session, so the session already exists and getSession()
    // does not create one here.
    private void checkCsrfHeader(HttpServletRequest request) throws CsrfTokenException {
        String csrfHeaderToken = request.getHeader("CSRFToken");
        // A missing or empty header is rejected just like a wrong one. Either case throws, and
        // doFilter turns that into a 401 carrying the exception message.
        if(!StringUtils.isEmpty(csrfHeaderToken)){
            String savedCsrfToken = (String)request.getSession().getAttribute("CSRFToken");
            // Must match the token stored in the session exactly. refreshSession issues a new
            // token when it replaces the session, so a client holding the old token fails here.
            if(!StringUtils.isEmpty(savedCsrfToken) && savedCsrfToken.equals(csrfHeaderToken))
                return;
            log.warn("CSRFToken is invalid or expired");
            if ( log.isDebugEnabled() )
                log.debug("Found invalid or expired CSRFToken:"+csrfHeaderToken);
            throw new CsrfTokenException("Invalid or expired CSRF header token");
        }
        log.warn("CSRF header token missing from request");
        throw new CsrfTokenException("Missing CSRF header token");
    }

    // Every path that neither passes nor skips authentication ends in unauthorized(). Any
    // exception from authentication, including a CSRF failure, becomes a 401 whose body is that
    // exception's message.
    @Override
    public void doFilter(final ServletRequest request, final ServletResponse response,
                         final FilterChain chain) throws IOException, ServletException {
        String message = "Unauthorized";
        final HttpServletRequest httpRequest = (HttpServletRequest) request;
        final HttpServletResponse httpResponse = (HttpServletResponse) response;
        long startTime=0;

        if (log.isDebugEnabled()) {
            startTime = System.currentTimeMillis();
            log.debug("Received request for " + httpRequest.getRequestURI());
        }

        boolean passed = false;
        try {
            // The short-circuit matters. For unprotected URIs and CSRF-checked authenticated
            // sessions, the authenticators are never called.
            passed = !requiresAuthentication(httpRequest, httpResponse) || doAuthentication(httpRequest, httpResponse);
        } catch (final Exception e) {
            log.warn("Authentication failed,  Unexpected fault: " + e.getMessage());
            if (log.isDebugEnabled())
                log.debug("Authentication failed,  Unexpected fault:" + e);
            message = e.getMessage();
        }

        if (passed) {
            log.debug("Authentication successful,do further process");
            /* adding cache-control header to prevent browser caching on API response */
            httpResponse.addHeader("Cache-Control", "no-cache, no-store, must-revalidate");
            chain.doFilter(request, response);
            // Runs after the chain, so a refresh flag set while this request was handled
            // replaces the session before the next request.
            refreshSession(httpRequest, httpResponse);
            if (log.isDebugEnabled()) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                log.debug("Send response for " + httpRequest.getRequestURI() + " elapsed time:"+elapsedTime+" msecs");
            }
            return; // Final return when request did not require auth or auth succeeded
        }

        unauthorized(httpResponse, message);
    }

    // The first authenticator that returns a context wins and the rest are skipped. Returning
    // false means none accepted the request.
    private boolean doAuthentication(HttpServletRequest httpRequest, HttpServletResponse httpResponse) throws Exception{
        VDIContext vdiContext = null;
        for(Authenticator authenticator:authenticators){
            if((vdiContext = authenticator.authenticate(httpRequest, httpResponse)) != null){
                log.info("Authenticated successfully by "+authenticator.getName());
                HttpSession session = httpRequest.getSession();
                // Store authentication data in RestSession object

                SessionRestImpl restSession = (SessionRestImpl)session.getAttribute("RestSession");
                // An existing RestSession is reused, so only its auth data is replaced and other
                // objects stored on it stay.
                if (restSession == null){
                    restSession = new SessionRestImpl(session);
                    session.setAttribute("RestSession", restSession);
                }
                restSession.setAuthData(new SessionAuthDataImpl(vdiContext));

                SessionContext sessionContext = new SessionContext(vdiContext);
                // get Jwt Token session attribute
                Object jwt = session.getAttribute("JwtTokenSession");

                if(jwt != null && (Boolean) jwt) {
                    sessionContext.setJwtTokenSession(true);
                }

                authenticator.postAuthentication(session, restSession);

                restSession.putSessionObject("SessionContext", sessionContext);

                String cloudAdminHeaderValue = httpRequest.getHeader(REQUIRE_CLOUD_ADMIN_PRIVILEGE_HEADER);
                // Boolean.valueOf is true only for "true", ignoring case. An absent header gives
                // false.
                if(Boolean.valueOf(cloudAdminHeaderValue)) {
                    sessionContext.setRequireCloudAdminPrivilege(true);
                }

                // The refresh also runs here so a login that flags the session gets a new
                // HttpSession and CSRF token in this response.
                refreshSession(httpRequest, httpResponse);
                return true;
            }
        }
        return false;
    }

    // The session-end header tells the client its authenticated session is over.
    private void unauthorized(HttpServletResponse response, String message) throws IOException {
        response.setHeader("X-VDM-AuthenticatedSessionEnd", "1");
        response.sendError(HttpServletResponse.SC_UNAUTHORIZED, message);
        response.getWriter().append(message);
    }

    // Returning false with an authenticated session is only reached after the CSRF header has
    // passed.
    protected boolean requiresAuthentication(final HttpServletRequest request,
                                             final HttpServletResponse response) throws Exception {
        String requestUri = request.getRequestURI();

        // Only one trailing slash is removed, so "/domain/list/" matches but "/domain/list//" does
        // not.
        if (requestUri.endsWith("/"))
            requestUri = requestUri.substring(0, requestUri.length() - 1);  // Remove trailing slash
        for(String uri : unprotectUris){
            if(requestUri.equalsIgnoreCase(uri)){
                return false;
            }
        }
        // /login always goes through the authenticators
        if(requestUri.equalsIgnoreCase("/view-vlsi/rest/v1/login")){
            return true;
        }

        // An authenticated session that is not on the login URI never reaches the authenticators
        // again.
        if (isSessionAuthenticated(request)) {
            checkCsrfHeader(request);
            return false;
        }
        return true;
    }

    // getSession(false) keeps this check from creating a session for anonymous requests.
    private boolean isSessionAuthenticated(HttpServletRequest request) {
        HttpSession httpSession = request.getSession(false);

        if (httpSession == null)
            return false;

        RestSessionInfo restSession = (RestSessionInfo)httpSession.getAttribute("RestSession");
        return restSession != null && restSession.isAuthenticated();
    }


    /**
     * Replaces the HttpSession when the rest session is flagged for refresh, a security feature against
     * session hijacking
     */
    private void refreshSession(HttpServletRequest request, HttpServletResponse response){
        // Skipped when there is no session or no RestSession. A flagged session is swapped for a
        // new one that carries the copied RestSession, a new CSRF token and the configured
        // lifetime.
        HttpSession httpSession = request.getSession(false);
        if (httpSession == null)
            // Session hasn't been created yet
            return;

        // RestSession is removed before invalidate() so RestSessionListener finds no RestSession.
        // The refresh then logs no logoff event and does not close the session being carried over.
        SessionRestImpl restSession = (SessionRestImpl)httpSession.getAttribute("RestSession");
        if (restSession == null)
            // Nothing to detach
            return;

        // if flag is set, move the rest session to a new HttpSession
        if(restSession.getRefreshSessionFlag()){
            //clean up the current session
            httpSession.removeAttribute("RestSession");
            //invalidate the session
            httpSession.invalidate();
            // re-create the HttpSession
            httpSession = request.getSession();
            //create a new restSession
            RestSessionInfo newRestSession = new SessionRestImpl(httpSession,restSession);
            //attach restSession object to httpSession
            httpSession.setAttribute("RestSession",newRestSession);
            // set the csrf header to be used by html and after
            setCsrfHeader(request,response);
            // set the re-configurable session timeout
            httpSession.setMaxInactiveInterval(config.getSessionLifetime());
            //add /refresh the session timeout headers to be used by html and after
            if(response.getHeader("X-VDM-APISessionTimeout")==null)
                response.addHeader("X-VDM-APISessionTimeout", Integer.toString(httpSession.getMaxInactiveInterval()));
            // The API timeout header is added only if not already present, while this one is added
            // on every refresh.
            response.addHeader("X-VDM-ConsoleSessionTimeout", Integer.toString(config.getConsoleSessionTimeout()));
            response.addHeader("X-VDM-AuthenticatedSessionEnd", "1");
        }

    }

    // Stores the token in the session (creating it if absent) and sends it in the response header.
    // The client must echo it on later requests.
    public static void setCsrfHeader(HttpServletRequest request,HttpServletResponse response){
        String newCsrfToken = newCsrfHeaderToken();
        request.getSession().setAttribute("CSRFToken", newCsrfToken);
        response.addHeader("CSRFToken", newCsrfToken);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
    }
}
