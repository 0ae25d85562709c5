/*
 * Implements the get command, which reads one registration by the required id through the
 * ServiceRegistration object given to the callLs callback, and formats it either as a spec or as
 * pretty text. The id and the as-spec flag are captured as final locals before the callback runs.
 * A missing entry surfaces as EntryNotFoundFault, which is turned into a
 * CliInvalidArgumentException naming the id, with the fault kept as the cause.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.lookup.fault.EntryNotFoundFault;
import com.vmware.vim.lookup.client.tool.CliArgumentDescriptor;
import com.vmware.vim.lookup.client.tool.exception.CliInvalidArgumentException;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class GetCommand extends Command {

    public GetCommand() {
        super("get");
        setRequiredArguments(getRequiredArgs());
        setOptionalArguments(getOptionalArgs());
        setHelpString("Get service by its identifier");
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
        final boolean printAsSpec = args.get("as-spec") != null;

        return callLs(args, new LsCall() {
            @Override
            public String execute(ServiceRegistration ls) throws Exception {
                try {
                    // Any fault other than EntryNotFoundFault is not caught here and leaves
                    // execute unchanged, through the throws Exception clause.
                    ServiceRegistration.Info info = ls.get(serviceId);
                    return printAsSpec
                        ? OutputHelper.formatServiceAsSpec(info)
                        : OutputHelper.prettyFormatService(info);
                } catch (EntryNotFoundFault e) {
                    throw new CliInvalidArgumentException(
                        String.format("Service doesn't exist with id '%s'", serviceId),
                        e);
                }
            }
        });
    }
}
