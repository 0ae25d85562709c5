/*
 * Implements the "get55" command, which fetches a single service by identifier through a
 * LookupService stub and formats it either in spec-file form or in pretty form. It requires url
 * and id and accepts as-spec and no-check-cert. The id and format choice are read from the
 * argument map before connecting and captured by the callback that callLs55 runs.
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

public class Get55Command extends Command
{
   public Get55Command()
   {
      super("get55");

      setRequiredArguments(getRequiredArgs());
      setOptionalArguments(getOptionalArgs());
      setHelpString("Get VC55 service by its identifier");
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
      // Stored in final locals so the anonymous callback below can read them.
      final String serviceId = args.get(ARGNAME_ID);
      final boolean printAsSpec = (args.get(ARGNAME_AS_SPEC) != null);

      return callLs55(args, new LsCall55() {
         @Override
         public String execute(LookupService ls) throws Exception
         {
            try {
               // An InvalidArgument thrown for an unknown id is turned into a
               // CliInvalidArgumentException that names the id and keeps the original as its
               // cause; any other exception passes through unchanged.
               Service svc = ls.findService(serviceId);
               return printAsSpec ?
                  OutputHelper.formatServiceAsSpec(svc) :
                  OutputHelper.prettyFormatService(svc);
            } catch (InvalidArgument e) {
               throw new CliInvalidArgumentException(
                     String.format("Service doesn't exist with id '%s'", serviceId),
                     e);
            }
         }
      });
   }
}
