/*
 * Checks the URLs given for a SAML authenticator, throwing a BadPayloadException with its own
 * message key for each failure.
 */
package com.vmware.vdi.rest.config.util;

import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.utils.RestStringUtils;

import java.net.URI;
import java.net.URISyntaxException;

public class SAMLAuthenticatorUtil {

  private SAMLAuthenticatorUtil() {
    throw new IllegalStateException("SAML Authenticator Util class");
  }

  public static void validateSAMLUrls(String metadataUrl, String adminUrl) {
    try {
      // The metadata URL is required and must resolve to the https scheme. A BadPayloadException
      // thrown inside the try is not caught by the URISyntaxException handler and passes straight
      // out.
      URI metadataURI = NetworkAddressUtil.getURIWithScheme(metadataUrl);
      if (!"https".equalsIgnoreCase(metadataURI.getScheme())) {
        throw new BadPayloadException("config.saml-authenticator.metadata_url.non.https.error", null);
      }
    } catch (URISyntaxException use) {
      throw new BadPayloadException("config.saml-authenticator.metadata_url.invalid.error", null);
    }

    // The admin URL is optional: a blank value skips the check, and otherwise http or https is
    // accepted in any letter case.
    if (!RestStringUtils.isBlank(adminUrl)) {
      try {
        URI adminURI = NetworkAddressUtil.getURIWithScheme(adminUrl);
        if (!"http".equalsIgnoreCase(adminURI.getScheme())
                && !"https".equalsIgnoreCase(adminURI.getScheme())) {
          throw new BadPayloadException("config.saml-authenticator.admin_url.non.http.https.error", null);
        }
      } catch (URISyntaxException use) {
        throw new BadPayloadException("config.saml-authenticator.admin_url.invalid.error", null);
      }
    }
  }

}
