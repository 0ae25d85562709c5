/*
 * Servlet filter that passes a request down the chain only if its HTTP method is in the allowed
 * list, every parameter name is non-blank, and every name and value is at most maxLength
 * characters; otherwise it answers 405 or 400 and stops. init reads the allowMethods
 * (comma-separated) and maxLength init parameters. The longest length accepted so far is kept as a
 * high-water mark that getStats reports.
 */
package com.vmware.vdi.broker.filters;

import com.vmware.vdi.logger.Logger;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ValidatingFilter implements Filter {
    private static final Logger logger = Logger.getLogger(ValidatingFilter.class);

    /**
     * Shared by all instances until init gives allowedMethods its own array.
     */
    private static String[] defaultAllowedMethods = {"GET", "HEAD", "POST"};
    private String[] allowedMethods = defaultAllowedMethods;
    /**
     * Counted in characters: 131072 (128 × 1024) unless init overrides it.
     */
    private int maxLength = 131072;
    /**
     * Longest name or value accepted so far; changed only under the instance lock.
     */
    private int hwmLength = 0;
    private FilterConfig filterConfig = null;

    public final class Stats {
        private int maxLength;
        private int hwmLength;

        Stats(int maxLength, int hwmLength) {
            this.maxLength = maxLength;
            this.hwmLength = hwmLength;
        }

        @Override public final String toString() {
            StringBuilder builder = new StringBuilder(ValidatingFilter.class.getSimpleName()).append(": ");
            builder.append("maxLength=").append(maxLength);
            builder.append(", hwmLength=").append(hwmLength);
            return builder.toString();
        }
    }

    /**
     * A snapshot copy that later requests do not change.
     */
    public Stats getStats() {
        return new Stats(maxLength, hwmLength);
    }

    public void doFilter(ServletRequest req, ServletResponse res, FilterChain fc) throws IOException, ServletException {
        if (logger.isTraceEnabled()) {
            logger.trace("In doFilter for " + filterConfig.getFilterName());
        }

        if (!(req instanceof HttpServletRequest && res instanceof HttpServletResponse))
            throw new ServletException("Only applicable to HTTP and HTTPS");

        HttpServletRequest httpRequest = (HttpServletRequest)req;
        HttpServletResponse httpResponse = (HttpServletResponse)res;

        // The method is checked first, so a disallowed method gets 405 before any parameter is
        // examined.
        if (!isMethodAllowed(httpRequest.getMethod())) {
            httpResponse.sendError(405);
            return;
        }
        if (!validateParameters(httpRequest.getParameterMap())) {
            httpResponse.sendError(400);
            return;
        }

        fc.doFilter(req, res);
    }

    public void init(FilterConfig filterConfig) {
        this.filterConfig = filterConfig;

        String param;
        if ((param = filterConfig.getInitParameter("allowMethods")) != null) {
            // Entries are not trimmed, so "GET, POST" lists " POST", which never matches.
            allowedMethods = param.split(",");
        }
        if ((param = filterConfig.getInitParameter("maxLength")) != null) {
            try {
                // A non-numeric value keeps the default; a negative one makes every non-null name
                // or value fail.
                maxLength = Integer.valueOf(param);
            }
            catch(NumberFormatException nfe) {
                logger.warn("Cannot parse maxLength, using default");
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("Filter " + filterConfig.getFilterName() + " initialised, "
                    + "allowMethods="+Arrays.toString(allowedMethods)
                    + ", maxLength="+maxLength);
        }
    }

    public void destroy() {
        logger.debug("Filter " + filterConfig.getFilterName() + " shutdown");
        filterConfig = null;
    }

    private boolean isMethodAllowed(String method) {
        for (String allowed:allowedMethods) {
            // Compared ignoring case; a null method matches nothing.
            if (allowed.equalsIgnoreCase(method)) return true;
        }

        logger.error("Method disallowed: " + method);
        return false;
    }

    private boolean validateParameters(Map params) {
        // Returns at the first bad parameter, so the rest go unchecked.
        for (Map.Entry<String, String[]> entry : ((Map<String, String[]>)params).entrySet()) {
            String name = entry.getKey();
            if (StringUtils.isBlank(name)) {
                logger.error("Blank parameter name");
                return false;
            }
            if (!isLengthWithinLimit(name)) {
                logger.error("Overlong parameter name: max=" + maxLength + ", length=" + name.length());
                return false;
            }

            for (String value : entry.getValue()) {
                if (!isLengthWithinLimit(value)) {
                    logger.error("Overlong value for parameter " + name+ ": max=" + maxLength + ", length=" + value.length());
                    return false;
                }
            }
        }

        if (logger.isTraceEnabled()) {
            logger.trace(getStats());
        }

        return true;
    }

    private boolean isLengthWithinLimit(String str) {
        if (str != null) {
            int len;
            // Example: with maxLength 10, a 12-character value fails and leaves hwmLength alone,
            // while a 7-character one passes and raises hwmLength to 7 if it was lower.
            if ((len = str.length()) > maxLength) return false;
            // Locked because one filter instance serves concurrent requests.
            synchronized (this) {
                if (hwmLength < len) {
                    hwmLength = len;
                }
            }
        }

        return true;
    }
}
