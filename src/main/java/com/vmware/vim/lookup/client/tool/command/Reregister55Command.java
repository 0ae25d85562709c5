/*
 * Updates an existing service registration from a properties spec file through the older lookup
 * service interface. The command declares user, password, spec and id as required and url and
 * no-check-cert as optional. execute parses the spec into a Service before it hands a callback to
 * callLs55, which runs the callback against a LookupService. The callback copies the server's site
 * onto the parsed Service, then sends the update and returns an empty string on success.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.vmware.vim.binding.lookup.LookupService;
import com.vmware.vim.binding.lookup.Service;
import com.vmware.vim.lookup.client.ServiceFormFactory;
import com.vmware.vim.lookup.client.tool.CliArgumentDescriptor;
import com.vmware.vim.lookup.client.tool.exception.CliInvalidArgumentException;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class Reregister55Command extends Command {
    public Reregister55Command() {
        super("reregister55");
        setRequiredArguments(getRequiredArgs());
        setOptionalArguments(getOptionalArgs());
        setHelpString("Update VC55 service registration");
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
    public String execute(final Map<String, String> args) throws Exception {
        final String serviceId = args.get("id");
        // The spec is parsed before any lookup call, so an unreadable or malformed spec file fails
        // the command before callLs55 is reached.
        final Service svc = createService(serviceId, args.get("spec"));
        return callLs55(args, new LsCall55() {
            @Override
            public String execute(LookupService ls) throws Exception {
                // The site comes from the server, not from the spec file, so it is set here, just
                // before the update is sent.
                svc.setViSite(ls.getViSite());
                ls.updateService(svc);
                return "";
            }
        });
    }

    /**
     * Both failure points are rethrown as CliInvalidArgumentException. The message names the spec
     * path, and the original exception is kept as the cause.
     */
    private static Service createService(String serviceId, String specFile)
            throws Exception {
        Properties props = new Properties();
        try (FileInputStream in = new FileInputStream(specFile)) {
            props.load(in);
        } catch (IOException e) {
            throw new CliInvalidArgumentException(
                    String.format("Failed to open specified spec file '%s'",
                            specFile),
                    e);
        }

        Service svc;
        try {
            svc = ServiceFormFactory.createService(serviceId, props);
        } catch (Exception e) {
            throw new CliInvalidArgumentException(
                    String.format("Failed to create registration form from file '%s'",
                            specFile),
                    e);
        }
        return svc;
    }
}
