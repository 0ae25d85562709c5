/*
 * Problem record for registrations that its description calls stale and that use 5.5 solution user
 * configuration. It fixes the description, message ids, recommended action, link and Medium
 * severity, and it lists the service type of each registration passed in.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.google.gson.annotations.SerializedName;
import com.vmware.vim.binding.lookup.ServiceRegistration;

import java.util.ArrayList;
import java.util.List;

class Stale55SolutionUser extends Problem {
    final static String DESCRIPTION = "A stale service registration has been found to be using Solution User configuration from vCenter 5.5.";

    final static String DESCRIPTIONID = "upgrade.lookupsvc.precheck.solutionuser.stale.description";

    final static String RECOMMENDEDACTION = "Please read KB79741 for more information.";

    final static String RECOMMENDEDACTIONID = "upgrade.lookupsvc.precheck.solutionuser.stale.resolution";

    final static String LINK = "https://kb.vmware.com/s/article/79741";

    final static String SEVERITY = "Medium";

    @SerializedName("Affected Services")
    List<String> affectedServices = new ArrayList<String>();

    /**
     * Adds one entry per registration, in input order, keeping duplicate types. An empty input
     * leaves the list empty, but the problem is still created.
     */
    public Stale55SolutionUser(List<ServiceRegistration.Info> services) {
        super(DESCRIPTION, DESCRIPTIONID, RECOMMENDEDACTION, RECOMMENDEDACTIONID, LINK, SEVERITY);

        for (ServiceRegistration.Info info : services) {
            affectedServices.add(info.serviceType.type);
        }

    }
}
