/*
 * Picks the implementation of T that serves a given site. The injected local instance is used when
 * the runtime configuration marks the site as local, and otherwise a subclass builds one through
 * the peer connector. An absent Optional means the configured local site.
 */
package com.vmware.h4.cloud.peer.provider;

import com.vmware.h4.api.error.exceptions.BadUserInput;
import com.vmware.h4.cloud.config.RuntimeConfig;
import com.vmware.h4.cloud.peer.PeerConnector;

import java.util.Optional;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ProviderFactory<T> {
    private static final Logger log = LoggerFactory.getLogger(ProviderFactory.class);

    protected final T localProvider;
    protected final RuntimeConfig runtimeConfig;
    protected final PeerConnector peerConnector;

    public ProviderFactory(T localProvider,
                           RuntimeConfig runtimeConfig,
                           PeerConnector peerConnector) {

        this.localProvider = localProvider;
        this.runtimeConfig = runtimeConfig;
        this.peerConnector = peerConnector;
    }

    public T provider(Optional<String> site) {
        return provider(site.orElse(runtimeConfig.localSite()));
    }

    public T provider(String site) {
        // A null or whitespace-only site is rejected with BadUserInput before any lookup, so
        // subclasses never see a blank site.
        if (StringUtils.isBlank(site)) {
            log.error("Invalid value for 'site' param: {}", site);
            throw new BadUserInput("site", site);
        }

        return runtimeConfig.isLocalSite(site) ? localProvider : remoteProvider(peerConnector, site);
    }

    /**
     * Called only for non-blank sites that the runtime configuration does not treat as local.
     */
    protected abstract T remoteProvider(PeerConnector peerConnector, String site);
}
