/*
 * Helpers that turn ServiceDirectory endpoints into vCenter display names and instance UUIDs.
 */
package com.vmware.vim.license.vc.util;

import com.vmware.vim.binding.vim.ServiceDirectory.ServiceEndpoint;
import com.vmware.vim.license.util.Util;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class VcUtil {
    
    /**
     * Prefers the instance name; when it is null or empty, falls back to the host part of the
     * endpoint URL, and returns an empty string if that URL is malformed.
     */
    public static String getVcName(ServiceEndpoint vcEndpoint) {
        String vcName = "";
        if (!Util.isNullOrEmpty(vcEndpoint.getInstanceName())) {
            vcName = vcEndpoint.getInstanceName();
        } else {
            try {
                vcName = new URL(vcEndpoint.getUrl()).getHost();
            } catch (MalformedURLException e) {
                // do nothing
            }
        }
        return vcName;
    }
    
    /**
     * Returns the name of the first endpoint whose instance UUID equals vcId, or an empty string
     * when none matches.
     */
    public static String getVcName(String vcId, ServiceEndpoint[] vcEndpoints) {
        for (ServiceEndpoint endpoint : vcEndpoints) {
            if (vcId.equals(endpoint.getInstanceUuid())) {
                return getVcName(endpoint);
            }
        }
        return "";
    }
    
    /**
     * A null array gives an empty result; otherwise one UUID per endpoint is returned, in endpoint
     * order.
     */
    public static String[] getVcIds(ServiceEndpoint[] vcEndpoints) {
        List<String> vCenterList = new ArrayList<String>();
        if (vcEndpoints != null) {
            for (ServiceEndpoint endpoint : vcEndpoints) {
                vCenterList.add(endpoint.getInstanceUuid());
            }
        }
        return vCenterList.toArray(new String[0]);
    }
}
