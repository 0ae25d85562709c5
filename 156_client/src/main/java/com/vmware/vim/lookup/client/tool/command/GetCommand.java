/*
 * Implements the "get" command, which fetches one registration by identifier through a
 * ServiceRegistration stub and formats its info either in spec-file form or in pretty form. It
 * requires url and id and accepts as-spec and no-check-cert. Connection handling is left to
 * callLs, and only a missing entry is translated into a CLI argument error.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.lookup.fault.EntryNotFoundFault;
import com.vmware.vim.lookup.client.tool.CliArgumentDescriptor;
import com.vmware.vim.lookup.client.tool.exception.CliInvalidArgumentException;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class GetCommand extends Command
{
   public GetCommand()
   {
      super("get");

      setRequiredArguments(getRequiredArgs());
      setOptionalArguments(getOptionalArgs());
      setHelpString("Get service by its identifier");
   }

   private static List<CliArgumentDescriptor> getRequiredArgs()
   {
      return Arrays.asList(_knownArguments.get(ARGNAME_URL),
                           _knownArguments.get(ARGNAME_ID));
   }

   private static List<CliArgumentDescriptor> getOptionalArgs()
   {
      return Arrays.asList(_knownArguments.get(ARGNAME_AS_SPEC),
                           _knownArguments.get(ARGNAME_NO_CHECK_CERT));
   }

   @Override
   public String execute(Map<String, String> args) throws Exception
   {
      // Captured as final locals for use inside the anonymous callback.
      final String serviceId = args.get(ARGNAME_ID);
      final boolean printAsSpec = (args.get(ARGNAME_AS_SPEC) != null);

      return callLs(args, new LsCall() {
         @Override
         public String execute(ServiceRegistration ls) throws Exception
         {
            try {
               // An EntryNotFoundFault for an unknown id becomes a CliInvalidArgumentException
               // naming the id, with the fault kept as its cause; other failures propagate
               // unchanged.
               ServiceRegistration.Info info = ls.get(serviceId);
               return printAsSpec ?
                  OutputHelper.formatServiceAsSpec(info) :
                  OutputHelper.prettyFormatService(info);
            } catch (EntryNotFoundFault e) {
               throw new CliInvalidArgumentException(
                     String.format("Service doesn't exist with id '%s'", serviceId),
                     e);
            }
         }
      });
   }
}
