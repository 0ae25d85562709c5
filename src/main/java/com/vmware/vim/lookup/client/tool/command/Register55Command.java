/*
 * Implements the register55 command, which reads a properties spec file, turns it into a
 * ServiceRegistrationForm through ServiceFormFactory, registers it through the LookupService from
 * callLs55 and returns the new service id. The form is built before any call is made, so a missing
 * or invalid spec file fails without contacting the service. Both the read step and the conversion
 * step rethrow their failures as a CliInvalidArgumentException naming the file.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.vmware.vim.binding.lookup.LookupService;
import com.vmware.vim.binding.lookup.Service;
import com.vmware.vim.binding.lookup.ServiceRegistrationForm;
import com.vmware.vim.lookup.client.ServiceFormFactory;
import com.vmware.vim.lookup.client.tool.CliArgumentDescriptor;
import com.vmware.vim.lookup.client.tool.exception.CliInvalidArgumentException;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class Register55Command extends Command {

    public Register55Command() {
        super("register55");
        setRequiredArguments(getRequiredArgs());
        setOptionalArguments(getOptionalArgs());
        setHelpString("Register VC55 service; return service ID");
    }

    /**
     * user and password are never read in this class; they reach callLs55 only inside the args
     * map.
     */
    private static List<CliArgumentDescriptor> getRequiredArgs() {
        return Arrays.asList(
            _knownArguments.get("user"),
            _knownArguments.get("password"),
            _knownArguments.get("spec"));
    }

    private static List<CliArgumentDescriptor> getOptionalArgs() {
        return Arrays.asList(
            _knownArguments.get("url"),
            _knownArguments.get("no-check-cert"));
    }

    @Override
    public String execute(Map<String, String> args) throws Exception {
        final ServiceRegistrationForm form = createForm(args.get("spec"));
        return callLs55(args, new LsCall55() {
            @Override
            public String execute(LookupService ls) throws Exception {
                Service s = ls.registerService(form);
                // The id comes from the Service object that registerService returns, so it is
                // whatever id that object carries.
                return s.getServiceId();
            }
        });
    }

    private static ServiceRegistrationForm createForm(String specFile) throws Exception {
        Properties props = new Properties();
        // try-with-resources closes the stream even when load fails; Properties.load(InputStream)
        // reads the file as ISO 8859-1.
        try (FileInputStream in = new FileInputStream(specFile)) {
            props.load(in);
        } catch (IOException e) {
            throw new CliInvalidArgumentException(
                String.format("Failed to open specified spec file '%s'", specFile),
                e);
        }

        try {
            return ServiceFormFactory.createForm(props);
        } catch (Exception e) {
            throw new CliInvalidArgumentException(
                String.format("Failed to create registration form from file '%s'", specFile),
                e);
        }
    }
}
