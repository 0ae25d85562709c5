/*
 * Counterpart of Stale55SolutionUser for registrations that its description calls functional. It
 * shares the link, recommended action and severity, with a different description and different
 * message ids. Its list of affected service types is built the same way from the registrations
 * passed in.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.google.gson.annotations.SerializedName;
import com.vmware.vim.binding.lookup.ServiceRegistration;

import java.util.ArrayList;
import java.util.List;

class Stale55SolutionUserOk extends Problem {
    final static String DESCRIPTION = "A functional service registration has been found to be using Solution User configuration from vCenter 5.5.";

    final static String DESCRIPTIONID = "upgrade.lookupsvc.precheck.solutionuser.staleok.description";

    final static String RECOMMENDEDACTION = "Please read KB79741 for more information.";

    final static String RECOMMENDEDACTIONID = "upgrade.lookupsvc.precheck.solutionuser.staleok.resolution";

    final static String LINK = "https://kb.vmware.com/s/article/79741";

    final static String SEVERITY = "Medium";

    @SerializedName("Affected Services")
    List<String> affectedServices = new ArrayList<String>();
   
    /**
     * Each registration adds its service type in input order, so a duplicate type appears once per
     * registration that carries it.
     */
    public Stale55SolutionUserOk(List<ServiceRegistration.Info> services) {
        super(DESCRIPTION, DESCRIPTIONID, RECOMMENDEDACTION, RECOMMENDEDACTIONID, LINK, SEVERITY);
   
        for (ServiceRegistration.Info info : services) {
            affectedServices.add(info.serviceType.type);
        }
   
    }
}
