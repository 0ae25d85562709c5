/*
 * Implements the get-site-id command, which needs no required arguments and returns the string
 * from ServiceRegistration.getSiteId unchanged as the command's output; it accepts only the url
 * and no-check-cert options.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.lookup.client.tool.CliArgumentDescriptor;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class GetSiteIdCommand extends Command {

    public GetSiteIdCommand() {
        super("get-site-id");
        setOptionalArguments(getOptionalArgs());
        setHelpString("Get lookup service site identifier");
    }

    private static List<CliArgumentDescriptor> getOptionalArgs() {
        return Arrays.asList(
            _knownArguments.get("url"),
            _knownArguments.get("no-check-cert"));
    }

    @Override
    public String execute(Map<String, String> args) throws Exception {
        return callLs(args, new LsCall() {
            @Override
            public String execute(ServiceRegistration ls) throws Exception {
                return ls.getSiteId();
            }
        });
    }
}
