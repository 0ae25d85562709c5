package com.vmware.vim.lookup.client.tool.command;

import com.vmware.vim.binding.lookup.ServiceRegistration.Endpoint;
import com.vmware.vim.binding.lookup.ServiceRegistration.Info;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements checks for legacy service registrations
 */
public class LegacyProblemScanner implements IProblemScanner{
    private List<String> scannerWarnings = new ArrayList();

    /**
     * Returns the warnings collected by this scanner.
     */
    public List<String> getScannerWarnings(){
        return scannerWarnings;
    }

    /**
     * Services are sorted into at most three groups, and a group with no members yields no
     * problem, so empty input returns an empty list. Problems are added as up-to-date WebClient
     * users, then stale ones, then port 7444 services.
     */
    public List<Problem> detectProblems(List<Info> services) {
        List<Problem> problems = new ArrayList();

        // Check for stale 5.5 solution users
        List<Info> stale55SolutionUser = new ArrayList(); //     Solution Users still using 5.5
        List<Info> stale55SolutionUserOk = new ArrayList();
        List<Info> port7444Service = new ArrayList(); //     Services still using Port 7444

        // Scan all services and collect information needed for problems
        for (Info info : services) {

            //     Iterate over all Solution Users <OwnerID:WebClient> and check version against 5.5
            if (info.ownerId.contains("WebClient")) {
                // Any version starting with "5." counts as stale; "5.5" is stale, while "6.0" goes
                // to the up-to-date group.
                if (info.getServiceVersion().startsWith("5.")) {
                    stale55SolutionUser.add(info);
                } else {
                    stale55SolutionUserOk.add(info);
                }
            }

            if (info.getServiceEndpoints() != null) {
                //     Check each service for ports = 7444 in a endpoint.
                for (Endpoint e : info.getServiceEndpoints()) {
                    if (e.getUrl().getPort() == 7444) {
                        port7444Service.add(info);
                        // Stop at the first matching endpoint so a service is listed once even
                        // when several of its endpoints use port 7444.
                        break;
                    }
                }
            }
        }

        if(!stale55SolutionUserOk.isEmpty()){
            Problem p = new Stale55SolutionUserOk(stale55SolutionUserOk);
            problems.add(p);
        }

        if (!stale55SolutionUser.isEmpty()) {
            Problem p = new Stale55SolutionUser(stale55SolutionUser);
            problems.add(p);
        }

        if (!port7444Service.isEmpty()) {
            Problem p = new Port7444ServiceRegistration(port7444Service);
            problems.add(p);
        }
        return problems;
    }
}
