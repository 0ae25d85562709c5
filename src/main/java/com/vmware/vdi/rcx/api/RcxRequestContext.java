/*
 * Exposes per-request caller details: identifiers, locale, the user's name, domain and SIDs, and
 * protocol preferences and redirection settings.
 */
package com.vmware.vdi.rcx.api;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public interface RcxRequestContext {
    String getCapId();

    String getLocationId();

    Locale getLocale();

    String getUsername();

    String getDomain();

    String getUserSid();

    /**
     * Gives the user's SIDs as a set, beside the single value from getUserSid.
     */
    Set<String> getUserSids();

    String getPreferredProtocol();

    List<String> getSupportedProtocols();

    String getProtocolRedirectionUrl();

    boolean isRequireTunnelRedirection();

}
