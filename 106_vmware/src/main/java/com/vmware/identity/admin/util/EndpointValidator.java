/*
 * A servlet filter that lets a request through only when the IDP named in its URI exists as a
 * tenant. Otherwise it sends a 404. The IDP is the first path segment after the context path plus
 * "/sdk". If that segment is empty, the IDM client's default tenant is used instead and a warning
 * is logged. IDMException from a lookup becomes an Error, and any other failure becomes an
 * IllegalStateException. The filter keeps no per-request state; its only field is a client aimed
 * at "localhost", created with each filter instance.
 */
package com.vmware.identity.admin.util;

import com.vmware.identity.idm.IDMException;
import com.vmware.identity.idm.NoSuchTenantException;
import com.vmware.identity.idm.client.CasIdmClient;

import java.io.IOException;
import java.util.StringTokenizer;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EndpointValidator implements Filter {

    private static final int NOT_FOUND_ERR = 404;
    // URI segment directly preceding the IDP name
    private static final String SERVLET_MAPPING = "/sdk";

    private static final String NOT_FOUND_DESC = "HTTP code 404 returned: ";
    private static final Logger log = LoggerFactory.getLogger(EndpointValidator.class);

    /**
     * Created when the filter instance is constructed, not in init, so no FilterConfig setting can
     * change the host.
     */
    private final CasIdmClient _idmClient = new CasIdmClient("localhost");

    @Override
    public void doFilter(ServletRequest req, ServletResponse resp,
            FilterChain chain) throws IOException, ServletException {
        HttpServletRequest httpReq = (HttpServletRequest)req;
        HttpServletResponse httpResp = (HttpServletResponse)resp;

        final String idp = parseIdpFromURI(httpReq);
        try {
            String idpName = idp;
            // Reaching this line means the URI had no IDP segment, for example "/ctx/sdk/" or
            // "/ctx/sdk".
            if ("".equals(idp)) {
                // no IDP in the URI: fall back to the tenant registered as default
                String defaultIdp = _idmClient.getDefaultTenant();
                // When no default tenant is returned, idpName stays "" and the next check answers
                // with a 404.
                if(defaultIdp != null){
                    log.warn(String.format("Request URI '%s' does NOT contain IDP name. "
                            + "Possibly it was hardcoded at client-side! For now we will handle as if the request had the default IDP '%s', "
                            + "but the client SHOULD change the URI as to specify the exact IDP name EXPLICITLY.",
                            httpReq.getRequestURI(), defaultIdp));
                    idpName = defaultIdp;
                }
            }
            if ("".equals(idpName)) {
                String msg = String.format("There is Identity provider is not specified! Request URI is '%s'.", httpReq.getRequestURI());
                logAndSend404Code(httpResp, msg);
            } else if (!idpExists(idpName)) {
                String msg = String.format("Identity provider '%s' specified at given URI '%s' does not exist!", idpName, httpReq.getRequestURI());
                logAndSend404Code(httpResp, msg);
            } else {
                chain.doFilter(req, resp);
            }
        } catch (IDMException e) {
            log.error(e.getMessage(), e);
            throw new Error(e);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void destroy() {
    }

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
    }

    /**
     * Logs the message with the 404 prefix, then sends it as the error body. Failing to send is
     * turned into an unchecked exception.
     */
    private static void logAndSend404Code(HttpServletResponse resp, String msg){
        log.error(NOT_FOUND_DESC + msg);
        try {
            resp.sendError(NOT_FOUND_ERR, msg);
        } catch (IOException e) {
            final String fault = "Unexpected error while sending HTTP error code";
            log.error(fault, e);
            throw new IllegalStateException(fault, e);
        }
    }

    /**
     * Takes the first token after contextPath + "/sdk". Example: with context "/admin" and URI
     * "/admin/sdk/tenant1/x", start becomes 0 + 10 = 10. That leaves "/tenant1/x", and the first
     * token is "tenant1". indexOf matches the first occurrence of the prefix in the URI.
     */
    private static String parseIdpFromURI(HttpServletRequest req){
        final String requestURI = req.getRequestURI();
        final String contextPath = req.getContextPath();

        final String uriPartBeforeIdp = contextPath + SERVLET_MAPPING;
        int start = requestURI.indexOf(uriPartBeforeIdp);
        assert(start != -1);
        start += uriPartBeforeIdp.length();
        final StringTokenizer st = new StringTokenizer(requestURI.substring(start), "/");

        final String idp = st.hasMoreTokens() ? st.nextToken() : ""; // there are cases when the end of URI is just '/'.

        return idp;
    }

    /**
     * Returns true only when getTenant returns a non-null tenant. NoSuchTenantException counts as
     * false, and any other exception propagates to doFilter.
     */
    private boolean idpExists(String tenantName) throws Exception {
        boolean result = false;
        try{
            result = _idmClient.getTenant(tenantName) != null;
        } catch (NoSuchTenantException e){
            assert(!result);
        }

        return result;
    }

}
