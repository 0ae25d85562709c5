/*
 * Holds a server's private key and its X.509 certificate chain, with the chain copied on input and
 * exposed read-only.
 */
package com.vmware.sso.cfg.components;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ServerSslConfig {

    private final PrivateKey key;
    private final List<X509Certificate> chain;

    public ServerSslConfig(PrivateKey key, List<X509Certificate> chain) {
        this.key = key;
        // Copying keeps later changes to the caller's list out of this object; a null chain throws
        // here.
        this.chain = new ArrayList<>(chain);
    }

    public PrivateKey getKey() {
        return key;
    }

    public List<X509Certificate> getChain() {
        // Callers get a view whose mutators throw UnsupportedOperationException.
        return Collections.unmodifiableList(chain);
    }
}
