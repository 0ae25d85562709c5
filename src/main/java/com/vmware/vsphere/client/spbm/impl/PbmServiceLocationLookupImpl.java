/*
 * Derives the storage policy (SPBM) service endpoint from a vCenter service's URL by keeping its
 * protocol, host and port and replacing the path with "/pbm/sdk". A missing or empty vCenter URL,
 * or one that cannot be parsed or turned into a URI, is logged and raised as
 * LocationLookupException.
 */
package com.vmware.vsphere.client.spbm.impl;

import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vsphere.client.spbm.LocationLookupException;
import com.vmware.vsphere.client.spbm.PbmServiceLocationLookup;
import com.vmware.vsphere.client.spbm.util.PbmUtil;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PbmServiceLocationLookupImpl implements
        PbmServiceLocationLookup {

    private static final Log _logger = LogFactory
            .getLog(PbmServiceLocationLookupImpl.class);

    // Sub address to the SPBM service
    private static final String PBM_SERVICE_SUBDIR = "/pbm/sdk";

    @Override
    public URI getPbmServiceLocation(VcService vcServiceInstance)
            throws LocationLookupException {

        String vcUrl = vcServiceInstance.getServiceUrl();
        // Null and "" are both rejected here, before any parsing, with a localized message rather
        // than a wrapped exception.
        if (StringUtil.isNullOrEmpty(vcUrl)) {
            _logger.error("getPbmServiceLocation: Failed to retrieve the VC URL.");
            throw new LocationLookupException(PbmUtil
                    .getLocalizedString("error.FailedToRetrieveVcServiceUrl"));
        }

        try {
            URL vcUrlObj = new URL(vcUrl);
            // Path, query and fragment of the vCenter URL are dropped. A URL with no explicit port
            // has getPort() of -1, and the URL constructor then writes no port, so the default for
            // the protocol applies.
            URL pbmUrl = new URL(vcUrlObj.getProtocol(), vcUrlObj.getHost(),
                    vcUrlObj.getPort(), PBM_SERVICE_SUBDIR);
            // toURI applies stricter URI syntax rules than URL does, so a string that parsed above
            // can still fail here; that is why there is a separate catch.
            return pbmUrl.toURI();
        } catch (URISyntaxException e) {
            _logger.error(e);
            throw new LocationLookupException(e);
        } catch (MalformedURLException e) {
            _logger.error(e);
            throw new LocationLookupException(e);
        }
    }

}
