/*
 * Authenticates a login POST in one of two ways: by a `sessionId` parameter or by a username and
 * password. A `sessionId`, when present, becomes the credential of a token with an empty
 * principal, which goes straight to the authentication manager. Otherwise the filter requires a
 * non-blank username. It stores any non-blank `host` parameter under the configuration key
 * `vim.update.host`, which `AuthenticateVcUser` reads to try that host first. It then hands off to
 * the standard username/password handling.
 */
package com.vmware.openstack.security;

import com.vmware.openstack.utils.CommonUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.authentication.AuthenticationServiceException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;

public class UserAuthenticationFilter extends UsernamePasswordAuthenticationFilter {

    /**
     * Always true here, so any non-POST request fails before parameters are read.
     */
    private boolean postOnly = true;

    @Override
    public Authentication attemptAuthentication(HttpServletRequest request,
            HttpServletResponse response) throws AuthenticationException {
        if (postOnly && !request.getMethod().equals("POST")) {
            throw new AuthenticationServiceException(
                    "Authentication method not supported: " + request.getMethod());
        }

        // if the request has sessionId, try to authenticate with sessionId rather than username/password
        String vcSessionId = request.getParameter("sessionId");
        // The username path runs only when `sessionId` is absent; an empty `sessionId` string
        // still takes the session path.
        if (vcSessionId == null) {
            String username = obtainUsername(request);

            // Only the username is checked here, and a blank password passes on to the
            // authentication manager.
            if (CommonUtil.isBlank(username)) {
                throw new AuthenticationServiceException("Username parameter must not be empty or null");
            }

            // remember the VC host given with the request, if any
            String vcHost = request.getParameter("host");
            logger.info("updated vc host " + vcHost);
            if (!CommonUtil.isBlank(vcHost)) {
                // This configuration write persists beyond the request, so a later login can use
                // the host even if this login fails.
                com.vmware.aurora.global.Configuration.setString("vim.update.host", vcHost);
            }

            // The superclass reads the configured username and password parameters, builds a token
            // and passes it to the authentication manager.
            return super.attemptAuthentication(request, response);
        }

        // The principal is an empty string and the session id rides in the credentials slot.
        UsernamePasswordAuthenticationToken authRequest = new UsernamePasswordAuthenticationToken("", vcSessionId);

        // Allow subclasses to set the "details" property
        setDetails(request, authRequest);

        return this.getAuthenticationManager().authenticate(authRequest);
    }

}
