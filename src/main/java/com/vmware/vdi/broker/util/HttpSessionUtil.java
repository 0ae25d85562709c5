package com.vmware.vdi.broker.util;

import jakarta.servlet.http.HttpServletRequest;

import net.calvero.pae.profile.model.PAEContext;

public class HttpSessionUtil {

    /**
     * Determine if the context of this request allows unauthenticated access.
     */
    public static boolean isUnauthenticatedAccess2(HttpServletRequest req) {
        PAEContext context = PAEContext.fromRequest(req);
        return context.isUnauthenticatedAccess();
    }

    /**
     * A Referer, when present, decides on its own and the Origin is ignored. A Referer containing
     * "portal" anywhere counts. Without a Referer, only chrome-extension: or isolated-app: origins
     * count, compared case-insensitively.
     */
    public static boolean isPortalRequest(HttpServletRequest request) {

        String referer = request.getHeader("Referer");
        String origin = request.getHeader("origin");
        boolean isPortal;

        if (referer != null) {
            isPortal = referer.contains("portal");
        } else {
            isPortal = origin != null &&
                    (origin.toLowerCase().startsWith("chrome-extension:") ||
                    origin.toLowerCase().startsWith("isolated-app:"));
        }

        return isPortal;
    }
}
