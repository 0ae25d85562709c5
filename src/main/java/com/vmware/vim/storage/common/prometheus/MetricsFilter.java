/*
 * Lets a request continue down the filter chain only when its client address is local; otherwise
 * the chain is not called and nothing is written to the response. The client address is the socket
 * peer, or the last X-Forwarded-For entry when that peer is itself local. Locality is checked
 * against addresses cached by init, which must run before doFilter, then by resolving the address.
 */
package com.vmware.vim.storage.common.prometheus;

import com.vmware.vim.storage.common.logging.SPSLoggerFactory;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;

public class MetricsFilter implements Filter {
    /**
     * Host address of the local host name plus every address that localhost resolves to; filled by
     * init and emptied by destroy.
     */
    private Set<String> localAddresses = new HashSet<>();
    private static final Logger log = SPSLoggerFactory.getLogger(MetricsFilter.class);

    @Override
    public void destroy() {
        localAddresses.clear();
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain filterChain)
            throws IOException, ServletException {
        HttpServletRequest httpRequest = (HttpServletRequest) request;
        String requestIP = clientAddress(httpRequest);
        log.info("[MetricsFilter] Request IP is {}", requestIP);
        if (isLocal(requestIP)) {
            filterChain.doFilter(request, response);
        }
    }

    private String clientAddress(HttpServletRequest request) throws IOException {
        String remoteAddr = request.getRemoteAddr();
        String forwarded = request.getHeader("x-forwarded-for");
        // The forwarded header is used only when the direct peer is local, such as a proxy on the
        // same host; otherwise the peer address stands.
        if (forwarded == null || remoteAddr == null || !isLocal(remoteAddr)) {
            return remoteAddr;
        }
        String lastHop = forwarded.substring(forwarded.lastIndexOf(',') + 1).trim();
        return lastHop.isEmpty() ? remoteAddr : lastHop;
    }

    private boolean isLocal(String address) throws IOException {
        if (address == null || address.isEmpty()) {
            return false;
        }
        for (String localAddress : localAddresses) {
            log.info("[MetricsFilter] Local address being verified is {}", localAddress);
            if (address.equals(localAddress)) {
                return true;
            }
        }
        // Addresses missing from the cache are resolved here and pass if they are wildcard,
        // loopback or bound to a network interface; an unknown host raises an IOException that
        // leaves doFilter.
        InetAddress addr = InetAddress.getByName(address);
        return addr.isAnyLocalAddress() || addr.isLoopbackAddress()
                || NetworkInterface.getByInetAddress(addr) != null;
    }

    @Override
    public void init(FilterConfig config) throws ServletException {
        try {
            this.localAddresses.add(InetAddress.getLocalHost().getHostAddress());
            for (InetAddress inetAddress: InetAddress.getAllByName("localhost")) {
                this.localAddresses.add(inetAddress.getHostAddress());
            }
        } catch (IOException e) {
            // A failed lookup is reported as a ServletException from init, without the original
            // cause attached.
            throw new ServletException("Unable to lookup local addresses");
        }
    }
}
