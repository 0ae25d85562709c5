/*
 * Servlet filter that checks the Accept-Version header. A request naming any version other than v1
 * is answered with 400 and a JSON ErrorInfo body. Requests without the header, with a blank
 * header, or with v1 in any letter case continue down the filter chain.
 */
package com.vmware.vdi.rest.auth.security;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.error.APIError;
import com.vmware.vdi.rest.common.error.ErrorInfo;
import com.vmware.vdi.rest.common.utils.RestStringUtils;

import java.io.IOException;
import java.util.List;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * OncePerRequestFilter makes this check run a single time per request, even across internal
 * dispatches.
 */
public class VersionHeaderFilter extends OncePerRequestFilter {
	private final static Logger LOG = Logger.getLogger(VersionHeaderFilter.class);
	private final static String VERSION_HEADER = "Accept-Version";
	private final static String ACCEPTED_VERSION = "v1";
    private final static String VERSION_ERROR_MSG = "Unsupported Accept-Version Header";



	@Override
	protected void doFilterInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse,
									FilterChain filterChain) throws ServletException, IOException {
		String versionHeader = httpServletRequest.getHeader(VERSION_HEADER);
        // For example, "V1" and a missing header both pass, while "v2" is rejected.
        if (!RestStringUtils.isBlank(versionHeader) && !versionHeader.equalsIgnoreCase(ACCEPTED_VERSION)) {
            httpServletResponse.setStatus(HttpStatus.BAD_REQUEST.value());
            httpServletResponse.setContentType(MediaType.APPLICATION_JSON.toString());
            ErrorInfo errorInfo = new ErrorInfo(HttpStatus.BAD_REQUEST, List.of(new APIError(null, VERSION_ERROR_MSG)));
            // If serializing or writing the body fails, the error is only logged; the 400 status
            // already set remains, and the chain is not invoked.
            try {
                ObjectMapper objectMapper = new ObjectMapper();
                String jsonResponse = objectMapper.writeValueAsString(errorInfo);
                httpServletResponse.getWriter().write(jsonResponse);
            } catch (IOException e) {
                LOG.error(e.getMessage(), e);
            }
        } else {
            // Only this branch lets the request reach later filters and controllers.
            filterChain.doFilter(httpServletRequest, httpServletResponse);
        }

    }
}
