/*
 * Implements the list55 command, which searches services through the LookupService API given by
 * callLs55 and prints either their ids or their full formatted records. The search criteria are
 * built from the optional type argument before the call. Inside the callback the site is filled in
 * from the service itself, and the results are rendered into two builders in one pass. The id-only
 * flag then picks which builder to return.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.vmware.vim.binding.lookup.LookupService;
import com.vmware.vim.binding.lookup.SearchCriteria;
import com.vmware.vim.binding.lookup.Service;
import com.vmware.vim.lookup.client.tool.CliArgumentDescriptor;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class List55Command extends Command {

    private static final String ARGNAME_TYPE = "type";

    public List55Command() {
        super("list55");
        setOptionalArguments(getOptionalArgs());
        setHelpString("List VC55 service registrations using specified search criteria");
    }

    private static List<CliArgumentDescriptor> getOptionalArgs() {
        List<CliArgumentDescriptor> args = new ArrayList<CliArgumentDescriptor>();
        args.add(_knownArguments.get("url"));
        args.add(_knownArguments.get("no-check-cert"));
        args.add(_knownArguments.get("as-spec"));
        args.add(_knownArguments.get("id-only"));

        // This argument exists only for this command, so its descriptor is built here rather than
        // taken from _knownArguments.
        args.add(new CliArgumentDescriptor(ARGNAME_TYPE, "--type")
            .setHelpString("Service type value of search criteria"));

        return args;
    }

    @Override
    public String execute(Map<String, String> args) throws Exception {
        final SearchCriteria crit = getSearchCriteria(args);
        final boolean printAsSpec = args.get("as-spec") != null;
        final boolean printIdOnly = args.get("id-only") != null;
        return callLs55(args, new LsCall55() {
            @Override
            public String execute(LookupService ls) throws Exception {
                // The site comes from the connected service, so it can only be set inside the
                // callback and not in getSearchCriteria.
                crit.setViSite(ls.getViSite());
                Service[] svcs = ls.find(crit);
                final StringBuilder sbIDs = new StringBuilder();
                final StringBuilder sbSvcs = new StringBuilder();
                boolean firstTime = true;
                // A null result is treated as an empty array, so no matches yields an empty string
                // rather than an exception.
                for (Service svc : svcs != null ? svcs : new Service[0]) {
                    sbIDs.append(svc.getServiceId()).append("\n");
                    // The separator goes before every record but the first; for three services the
                    // output is record, line, record, line, record.
                    if(!firstTime){
                        sbSvcs.append("-------------------------------------------------------\n");
                    }
                    sbSvcs.append(printAsSpec
                        ? OutputHelper.formatServiceAsSpec(svc)
                        : OutputHelper.prettyFormatService(svc));
                    firstTime = false;
                }
                // Both forms are always built and only one is returned, so the id-only flag does
                // not skip the formatting work.
                return printIdOnly ? sbIDs.toString() : sbSvcs.toString();
            }
        });
    }

    private static SearchCriteria getSearchCriteria(Map<String, String> args) {
        SearchCriteria crit = new SearchCriteria();

        String svcType = args.get(ARGNAME_TYPE);
        if (svcType != null) {
          // URI.create throws IllegalArgumentException on a malformed value, for example one
          // containing a space, so a bad --type fails here before callLs55 runs.
          crit.setServiceType(URI.create(svcType));
        }
        return crit;
    }
}
