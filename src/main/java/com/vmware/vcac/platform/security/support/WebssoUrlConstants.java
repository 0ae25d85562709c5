package com.vmware.vcac.platform.security.support;

/**
 * Paths of the identity service's endpoints for a tenant.
 */
public final class WebssoUrlConstants {

    private WebssoUrlConstants() {
    }

    public static String getHorizonTokenEndpoint(String tenant) {
        return "/t/" + tenant + "/oauth2/token";
    }

    public static String getHorizonLoginUrl(String tenant) {
        return "/t/" + tenant + "/login";
    }
}
