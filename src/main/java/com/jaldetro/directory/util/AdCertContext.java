/*
 * Holds one certificate-check context per thread, with flags for revocation, expiry, trust and
 * hostname read from global properties when the context is created. Callers get it through
 * getContext or getDiscoveryContext and must call close once per get (try-with-resources fits),
 * because both getters raise a shared nesting depth that close lowers. When the depth falls to
 * zero the thread's context is dropped, so the next get builds a fresh one and re-reads the
 * properties. A discovery get turns the trust check off until the depth drops below the level
 * where it was first turned off.
 */
package com.jaldetro.directory.util;

import com.jaldetro.directory.config.GlobalPropertyCache;
import com.jaldetro.directory.constants.GlobalPropertyConstants;
import com.jaldetro.directory.model.AdCertificatePath;

import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.List;

public class AdCertContext implements AutoCloseable {
    private Boolean checkRevocation;
    private Boolean checkExpired;
    private Boolean checkTrusted;
    private Boolean checkHostname;
    private int discoveryDepth;
    private Boolean savedCheckTrusted;
    /**
     * Depth at which trust checking was switched off; 0 means it is currently not switched off by
     * a discovery context.
     */
    private int trustOffDepth;
    private AdCertificatePath adCertPath;

    /**
     * Each thread lazily gets its own instance, so flags and the stored cert path are never shared
     * across threads.
     */
    private static ThreadLocal<AdCertContext> instance = new ThreadLocal<AdCertContext>() {
        @Override
        protected AdCertContext initialValue() {
            return new AdCertContext();
        }
    };

    /**
     * Same instance as any outer get on this thread; only the depth grows. From a fresh context
     * the depth goes 0 -> 1.
     */
    public static AdCertContext getContext() {
        AdCertContext ctx = instance.get();
        ctx.discoveryDepth++;
        return ctx;
    }

    public static AdCertContext getDiscoveryContext() {
        AdCertContext ctx = instance.get();
        // Only the outermost discovery get saves the prior flag. Trace: getContext (depth 1), then
        // getDiscoveryContext (trustOffDepth 2, depth 2), nested getContext (depth 3); the closes
        // bring depth to 2 (still off), then 1 (restored), then 0 (removed).
        if (ctx.trustOffDepth == 0) {
            ctx.savedCheckTrusted = ctx.checkTrusted;
            ctx.trustOffDepth = ctx.discoveryDepth + 1;
        }
        // This stays false on the shared context, so nested getContext() calls on this thread also
        // skip the trust check until this discovery context is closed.
        ctx.checkTrusted = false;
        ctx.discoveryDepth++;
        return ctx;
    }

    private AdCertContext() {
        GlobalPropertyCache cache = GlobalPropertyCache.getInstance();

        checkRevocation = cache.getValue("ad.ldaps.check.revocation",
                GlobalPropertyConstants.DEFAULT_AD_LDAPS_CHECK_REVOCATION_VALUE);
        checkExpired = cache.getValue("ad.ldaps.check.expired",
                GlobalPropertyConstants.DEFAULT_AD_LDAPS_CHECK_EXPIRED_VALUE);
        checkTrusted = cache.getValue("ad.ldaps.check.trusted",
                GlobalPropertyConstants.DEFAULT_AD_LDAPS_CHECK_TRUSTED_VALUE);
        checkHostname = cache.getValue("ad.ldaps.check.hostname",
                GlobalPropertyConstants.DEFAULT_AD_LDAPS_CHECK_HOSTNAME_VALUE);

        // Starts with an empty chain and no anchor until one of the setters records the path seen
        // during validation.
        adCertPath = new AdCertificatePath(Collections.emptyList(), null);
    }

    public boolean isCheckRevocation() {
        return checkRevocation;
    }

    public boolean isCheckExpired() {
        return checkExpired;
    }

    public boolean isCheckTrusted() {
        return checkTrusted;
    }

    public boolean isCheckHostname() {
        return checkHostname;
    }

    /**
     * Records the chain without a trust anchor, as opposed to setTrustedCertPath.
     */
    public void setUntrustedCertPath(List<X509Certificate> chain) {
        adCertPath = new AdCertificatePath(chain, null);
    }

    public void setTrustedCertPath(List<X509Certificate> certPath, X509Certificate trustAnchor) {
        adCertPath = new AdCertificatePath(certPath, trustAnchor);
    }

    public AdCertificatePath getCertPath() {
        return adCertPath;
    }

    @Override
    public void close() {
        // Pre-decrement: reaching 0 discards the thread's context, so any discovery override dies
        // with it and needs no restore.
        if (--discoveryDepth <= 0) {
            instance.remove();
        } else if (discoveryDepth < trustOffDepth) {
            checkTrusted = savedCheckTrusted;
            trustOffDepth = 0;
        }
    }
}
