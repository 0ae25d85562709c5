/*
 * Implements the get55 command, which fetches one service by the required id argument through the
 * LookupService object that callLs55 hands to its callback, and returns that service as formatted
 * text. The constructor registers the argument descriptors and help text with the Command base.
 * execute copies the id and the as-spec flag into final locals so the anonymous LsCall55 can read
 * them. An InvalidArgument from the lookup is rethrown as a CliInvalidArgumentException that names
 * the id and keeps the fault as its cause.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.vmware.vim.binding.lookup.LookupService;
import com.vmware.vim.binding.lookup.Service;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.lookup.client.tool.CliArgumentDescriptor;
import com.vmware.vim.lookup.client.tool.exception.CliInvalidArgumentException;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class Get55Command extends Command {

    public Get55Command() {
        super("get55");
        setRequiredArguments(getRequiredArgs());
        setOptionalArguments(getOptionalArgs());
        setHelpString("Get VC55 service by its identifier");
    }

    private static List<CliArgumentDescriptor> getRequiredArgs() {
        return Arrays.asList(
            _knownArguments.get("id"));
    }

    private static List<CliArgumentDescriptor> getOptionalArgs() {
        return Arrays.asList(
            _knownArguments.get("url"),
            _knownArguments.get("as-spec"),
            _knownArguments.get("no-check-cert"));
    }

    @Override
    public String execute(final Map<String, String> args) throws Exception {
        final String serviceId = args.get("id");
        // Only the presence of the as-spec key counts, so any value, even an empty one, selects
        // the spec-style output over the pretty form.
        final boolean printAsSpec = args.get("as-spec") != null;

        return callLs55(args, new LsCall55() {
            @Override
            public String execute(LookupService ls) throws Exception {
                try {
                    Service svc = ls.findService(serviceId);
                    return printAsSpec
                        ? OutputHelper.formatServiceAsSpec(svc)
                        : OutputHelper.prettyFormatService(svc);
                } catch (InvalidArgument e) {
                    throw new CliInvalidArgumentException(
                        String.format("Service doesn't exist with id '%s'", serviceId),
                        e);
                }
            }
        });
    }
}
