package com.vmware.vdi.broker.util;

import com.vmware.vdi.servercommon.commonobjects.GatewayInfo;

import java.util.List;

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

    /**
     * True where the request came through a gateway of the external zone: the first gateway of a
     * known type decides; a request with no gateway list is not external.
     */
    public static boolean isExternalRequest(HttpServletRequest request) {
        @SuppressWarnings("unchecked")
        List<GatewayInfo.Gateway> gateways = (List<GatewayInfo.Gateway>) request.getAttribute(GatewayInfo.ATTR_GATEWAY_INFO);
        if (gateways == null) {
            return false;
        }
        for (GatewayInfo.Gateway gw : gateways) {
            if (!GatewayInfo.UNKNOWN.equals(gw.getType())) {
                return GatewayInfo.GatewayZone.External.name().equals(gw.getZone());
            }
        }
        return false;
    }
}
