/*
 * Defines the Problem report for legacy service registrations that still have an endpoint on port
 * 7444; every shared field comes from fixed constants, and each instance records only which
 * service types are affected.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.google.gson.annotations.SerializedName;
import com.vmware.vim.binding.lookup.ServiceRegistration;

import java.util.ArrayList;
import java.util.List;

class Port7444ServiceRegistration extends Problem{
    static final String DESCRIPTION =   "A legacy service registrations for SSO service has " +
                                        "been found to still use Port 7444.";
    static final String DESCRIPTIONID = "upgrade.lookupsvc.precheck.endpoint.legacy" +
                                        ".description";
    static final String RECOMMENDEDACTION = "Please read KB79741 for more information.";
    static final String RECOMMENDEDACTIONID =   "upgrade.lookupsvc.precheck.endpoint.legacy" +
                                                ".resolution";
    static final String LINK = "https://kb.vmware.com/s/article/79741";
    static final String SEVERITY = "Medium";

    /**
     * Gson writes this under the key "Affected Services".
     */
    @SerializedName("Affected Services")
    List<String> affectedServices;

    /**
     * Records only each registration's service type string, one entry per registration in input
     * order, so two registrations of the same type give a duplicate entry.
     */
    public Port7444ServiceRegistration(List<ServiceRegistration.Info> services){
        super(DESCRIPTION,DESCRIPTIONID, RECOMMENDEDACTION, RECOMMENDEDACTIONID,LINK, SEVERITY);
        affectedServices = new ArrayList<String>();
        for(ServiceRegistration.Info info : services){
            affectedServices.add(info.serviceType.type);
        }
    }
}
