/*
 * Implements the "get-site-id" command, which connects with the url (and optionally no-check-cert)
 * argument and returns the site identifier reported by the ServiceRegistration stub.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.lookup.client.tool.CliArgumentDescriptor;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class GetSiteIdCommand extends Command
{
   public GetSiteIdCommand()
   {
      super("get-site-id");

      setRequiredArguments(getRequiredArgs());
      setOptionalArguments(getOptionalArgs());
      setHelpString("Get lookup service site identifier");
   }

   private static List<CliArgumentDescriptor> getRequiredArgs()
   {
      return Arrays.asList(_knownArguments.get(ARGNAME_URL));
   }

   private static List<CliArgumentDescriptor> getOptionalArgs()
   {
      return Arrays.asList(_knownArguments.get(ARGNAME_NO_CHECK_CERT));
   }

   @Override
   public String execute(Map<String, String> args) throws Exception
   {
      return callLs(args, new LsCall() {
         @Override
         public String execute(ServiceRegistration ls) throws Exception
         {
            // The site id string is returned as the command result with no formatting.
            return ls.getSiteId();
         }
      });  
   }
}
