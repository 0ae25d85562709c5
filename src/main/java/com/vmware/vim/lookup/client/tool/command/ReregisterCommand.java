/*
 * Replaces the registration of an existing service with a spec built from a properties file. The
 * spec is read and converted to a ServiceRegistration.SetSpec before callLs is called. The
 * callback then passes the id and spec to set and returns an empty string on success. An unknown
 * id, an unreadable spec file and a spec that cannot be converted are all reported as invalid
 * arguments.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.lookup.fault.EntryNotFoundFault;
import com.vmware.vim.lookup.client.LookupSpecFactory;
import com.vmware.vim.lookup.client.tool.CliArgumentDescriptor;
import com.vmware.vim.lookup.client.tool.exception.CliInvalidArgumentException;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class ReregisterCommand extends Command {
    public ReregisterCommand() {
        super("reregister");
        setRequiredArguments(getRequiredArgs());
        setOptionalArguments(getOptionalArgs());
        setHelpString("Update service registration");
    }

    private static List<CliArgumentDescriptor> getRequiredArgs() {
        return Arrays.asList(_knownArguments.get("user"),
                _knownArguments.get("password"),
                _knownArguments.get("spec"),
                _knownArguments.get("id"));
    }

    private static List<CliArgumentDescriptor> getOptionalArgs() {
        return Arrays.asList(_knownArguments.get("url"),
                _knownArguments.get("no-check-cert"));
    }

    @Override
    public String execute(Map<String, String> args) throws Exception {
        final String serviceId = args.get("id");
        final ServiceRegistration.SetSpec spec = createSpec(args);
        return callLs(args, new LsCall() {
            @Override
            public String execute(ServiceRegistration ls) throws Exception {
                try {
                    // set receives the id from the arguments. The EntryNotFoundFault handler below
                    // turns an unknown id into a user-facing argument error instead of a raw
                    // fault.
                    ls.set(serviceId, spec);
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

    private static ServiceRegistration.SetSpec createSpec(Map<String, String> args)
            throws Exception {
        // The path comes straight from the required spec argument. I/O failures while opening or
        // loading the file are rethrown with the path in the message.
        String specFile = args.get("spec");
        Properties props = new Properties();
        try (FileInputStream in = new FileInputStream(specFile)) {
            props.load(in);
        } catch (IOException e) {
            throw new CliInvalidArgumentException(String.format("Failed to open specified spec file '%s'", specFile),
                    e);
        }

        ServiceRegistration.SetSpec spec;
        try {
            // Any exception from the factory, checked or unchecked, is wrapped, so a malformed
            // properties file surfaces as an argument error rather than an internal failure.
            spec = LookupSpecFactory.createSetSpec(props);
        } catch (Exception e) {
            throw new CliInvalidArgumentException(
                    String.format("Failed to create service spec from file '%s'",
                            specFile),
                    e);
        }
        return spec;
    }
}
