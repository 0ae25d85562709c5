/*
 * Deletes a service registration by id. The command requires user, password and id, and accepts
 * url and no-check-cert as optional. execute passes a callback to callLs that calls delete on the
 * ServiceRegistration and returns an empty string on success.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.lookup.fault.EntryNotFoundFault;
import com.vmware.vim.lookup.client.tool.CliArgumentDescriptor;
import com.vmware.vim.lookup.client.tool.exception.CliInvalidArgumentException;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class UnregisterCommand extends Command {
    public UnregisterCommand() {
        super("unregister");
        setRequiredArguments(getRequiredArgs());
        setOptionalArguments(getOptionalArgs());
        setHelpString("Delete service registration");
    }

    private static List<CliArgumentDescriptor> getRequiredArgs() {
        return Arrays.asList(_knownArguments.get("user"),
                _knownArguments.get("password"),
                _knownArguments.get("id"));
    }

    private static List<CliArgumentDescriptor> getOptionalArgs() {
        return Arrays.asList(_knownArguments.get("url"),
                _knownArguments.get("no-check-cert"));
    }

    @Override
    public String execute(Map<String, String> args) throws Exception {
        final String serviceId = args.get("id");
        return callLs(args, new LsCall() {
            @Override
            public String execute(ServiceRegistration ls) throws Exception {
                try {
                    // An unknown id raises EntryNotFoundFault. It is rethrown as an argument error
                    // naming the id, so the command line reports it as bad input.
                    ls.delete(serviceId);
                    return "";
                } catch (EntryNotFoundFault e) {
                    throw new CliInvalidArgumentException(
                            String.format("Service doesn't exist with id '%s'",
                                    serviceId),
                            e
                    );
                }
            }
        });
    }
}
