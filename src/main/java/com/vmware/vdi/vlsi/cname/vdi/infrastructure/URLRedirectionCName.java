/*
 * Builds dotted-path name trees for the URL redirection binding types. The info and spec classes
 * both nest the shared data class under "urlRedirectionData", so a data property is named
 * "urlRedirectionData.displayName" whichever wrapper is used. The info class also adds an "id"
 * leaf. The scheme-and-handler classes describe array elements, but the data class names each
 * array only as one leaf and does not link to them.
 */
package com.vmware.vdi.vlsi.cname.vdi.infrastructure;

import com.vmware.vdi.vlsi.binding.vdi.entity.ApplicationId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalApplicationEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.URLRedirectionId;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.URLRedirection;
import com.vmware.vdi.vlsi.cname.CName;

public class URLRedirectionCName {
    /**
     * Puts the identifier leaf beside the nested data; a tree built with prefix "r" holds "r.id"
     * and "r.urlRedirectionData.enabled".
     */
    public static class URLRedirectionInfoCName extends CName<URLRedirection.URLRedirectionInfo> {
        public final CName<URLRedirectionId> id;
        public final URLRedirectionDataCName urlRedirectionData;

        public URLRedirectionInfoCName() {
            this(null);
        }

        @Deprecated
        public URLRedirectionInfoCName(String prefix) {
            super((prefix == null) ? "" : prefix);
            prefix = (prefix == null) ? "" : (prefix + ".");

            id = new CName<>(prefix + "id");
            urlRedirectionData = new URLRedirectionDataCName(prefix + "urlRedirectionData");
        }

        /**
         * Shared root built once with no prefix, so its names start at "id" and
         * "urlRedirectionData".
         */
        public static final URLRedirectionInfoCName URL_REDIRECTION_INFO_CNAME = new URLRedirectionInfoCName();
    }

    /**
     * Mirrors the info class without the id leaf, so both produce the same data names.
     */
    public static class URLRedirectionSpecCName extends CName<URLRedirection.URLRedirectionSpec> {
        public final URLRedirectionDataCName urlRedirectionData;

        public URLRedirectionSpecCName() {
            this(null);
        }

        @Deprecated
        public URLRedirectionSpecCName(String prefix) {
            super((prefix == null) ? "" : prefix);
            prefix = (prefix == null) ? "" : (prefix + ".");

            urlRedirectionData = new URLRedirectionDataCName(prefix + "urlRedirectionData");
        }
    }

    public static class URLRedirectionDataCName extends CName<URLRedirection.URLRedirectionData> {
        public final CName<String> displayName;
        public final CName<String> description;
        public final CName<Boolean> enabled;
        public final CName<String> scope;
        /**
         * Array-valued properties stay single leaves; the element name classes further down are
         * built on their own and are not reached through these fields.
         */
        public final CName<URLRedirection.URLSchemeAndHandler[]> urlSchemeAndHandlers;
        public final CName<URLRedirection.GlobalURLSchemeAndHandler[]> globalURLSchemeAndHandlers;
        public final CName<String[]> urlAgentPatterns;
        public final CName<String[]> urlClientPatterns;

        public URLRedirectionDataCName() {
            this(null);
        }

        @Deprecated
        public URLRedirectionDataCName(String prefix) {
            super((prefix == null) ? "" : prefix);
            prefix = (prefix == null) ? "" : (prefix + ".");

            displayName = new CName<>(prefix + "displayName");
            description = new CName<>(prefix + "description");
            enabled = new CName<>(prefix + "enabled");
            scope = new CName<>(prefix + "scope");
            urlSchemeAndHandlers = new CName<>(prefix + "urlSchemeAndHandlers");
            globalURLSchemeAndHandlers = new CName<>(prefix + "globalURLSchemeAndHandlers");
            urlAgentPatterns = new CName<>(prefix + "urlAgentPatterns");
            urlClientPatterns = new CName<>(prefix + "urlClientPatterns");
        }
    }

    /**
     * Handler entry for global entitlements: gaeSchemeHandler is typed with a global application
     * entitlement id and geSchemeHandler with a global entitlement id.
     */
    public static class GlobalURLSchemeAndHandlerCName extends CName<URLRedirection.GlobalURLSchemeAndHandler> {
        public final CName<String> urlScheme;
        public final CName<String> type;
        public final CName<GlobalApplicationEntitlementId> gaeSchemeHandler;
        public final CName<GlobalEntitlementId> geSchemeHandler;

        public GlobalURLSchemeAndHandlerCName() {
            this(null);
        }

        @Deprecated
        public GlobalURLSchemeAndHandlerCName(String prefix) {
            super((prefix == null) ? "" : prefix);
            prefix = (prefix == null) ? "" : (prefix + ".");

            urlScheme = new CName<>(prefix + "urlScheme");
            type = new CName<>(prefix + "type");
            gaeSchemeHandler = new CName<>(prefix + "gaeSchemeHandler");
            geSchemeHandler = new CName<>(prefix + "geSchemeHandler");
        }
    }

    /**
     * Non-global counterpart of the global entry: urlSchemeHandler is typed as an application id
     * and desktopSchemeHandler as a desktop id, while urlScheme and type reuse the same literals
     * as the global class.
     */
    public static class URLSchemeAndHandlerCName extends CName<URLRedirection.URLSchemeAndHandler> {
        public final CName<String> urlScheme;
        public final CName<String> type;
        public final CName<ApplicationId> urlSchemeHandler;
        public final CName<DesktopId> desktopSchemeHandler;

        public URLSchemeAndHandlerCName() {
            this(null);
        }

        @Deprecated
        public URLSchemeAndHandlerCName(String prefix) {
            super((prefix == null) ? "" : prefix);
            prefix = (prefix == null) ? "" : (prefix + ".");

            urlScheme = new CName<>(prefix + "urlScheme");
            type = new CName<>(prefix + "type");
            urlSchemeHandler = new CName<>(prefix + "urlSchemeHandler");
            desktopSchemeHandler = new CName<>(prefix + "desktopSchemeHandler");
        }
    }

}
