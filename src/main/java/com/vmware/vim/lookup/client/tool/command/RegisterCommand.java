/*
 * Implements the register command, which creates a service registration under a caller-chosen id
 * from a properties spec file. The spec is loaded and converted through LookupSpecFactory before
 * callLs runs, so file problems fail without contacting the service. The callback calls create
 * with the id and spec and returns an empty string on success. An EntryExistsFault becomes a
 * CliInvalidArgumentException naming the duplicate id.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.lookup.fault.EntryExistsFault;
import com.vmware.vim.lookup.client.LookupSpecFactory;
import com.vmware.vim.lookup.client.tool.CliArgumentDescriptor;
import com.vmware.vim.lookup.client.tool.exception.CliInvalidArgumentException;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class RegisterCommand extends Command {

    public RegisterCommand() {
        super("register");
        setRequiredArguments(getRequiredArgs());
        setOptionalArguments(getOptionalArgs());
        setHelpString("Register service");
    }

    /**
     * Unlike register55, the id is required because the caller picks it rather than the service
     * assigning one.
     */
    private static List<CliArgumentDescriptor> getRequiredArgs() {
        return Arrays.asList(
            _knownArguments.get("user"),
            _knownArguments.get("password"),
            _knownArguments.get("spec"),
            _knownArguments.get("id"));
    }

    private static List<CliArgumentDescriptor> getOptionalArgs() {
        return Arrays.asList(
            _knownArguments.get("url"),
            _knownArguments.get("no-check-cert"));
    }

    @Override
    public String execute(Map<String, String> args) throws Exception {
        final String serviceId = args.get("id");
        final com.vmware.vim.binding.lookup.ServiceRegistration.CreateSpec spec = createSpec(args);

        return callLs(args, new LsCall() {
            @Override
            public String execute(com.vmware.vim.binding.lookup.ServiceRegistration ls) throws Exception {
                try {
                    ls.create(serviceId, spec);
                    // Success produces empty output; the id is already known to the caller, so
                    // nothing is echoed back.
                    return "";
                } catch (EntryExistsFault e) {
                    throw new CliInvalidArgumentException(
                        String.format("Service already exists with id '%s'", serviceId),
                        e);
                }
            }
        });
    }

    /**
     * Reads the spec file named by the spec argument into Properties and then converts it. An
     * IOException while opening or reading, or any exception from LookupSpecFactory, becomes a
     * CliInvalidArgumentException naming the file, so every spec failure reaches the user as an
     * invalid-argument error.
     */
    private static com.vmware.vim.binding.lookup.ServiceRegistration.CreateSpec createSpec(Map<String, String> args) throws Exception {
        final String specFile = args.get("spec");

        Properties props = new Properties();
        // try-with-resources closes the stream whether load succeeds or throws.
        try (FileInputStream in = new FileInputStream(specFile)) {
            props.load(in);
        } catch (IOException e) {
            throw new CliInvalidArgumentException(
                String.format("Failed to open specified spec file '%s'", specFile),
                e);
        }

        try {
            return LookupSpecFactory.createCreateSpec(props);
        } catch (Exception e) {
            throw new CliInvalidArgumentException(
                String.format("Failed to create service spec from file '%s'", specFile),
                e);
        }
    }
}
