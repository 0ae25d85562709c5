/*
 * Implements the "list55" command, which searches services through a LookupService stub. The only
 * optional filter is --type, turned into SearchCriteria before connecting; the site is filled in
 * from the server itself. Results are rendered either as a newline-separated list of service IDs
 * (id-only) or as formatted entries separated by dashed lines, in spec or pretty form depending on
 * as-spec.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.vmware.vim.binding.lookup.LookupService;
import com.vmware.vim.binding.lookup.SearchCriteria;
import com.vmware.vim.binding.lookup.Service;
import com.vmware.vim.lookup.client.tool.CliArgumentDescriptor;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class List55Command extends Command
{
   /**
    * Local to this command rather than part of the shared table, so its descriptor is built here
    * in getOptionalArgs.
    */
   private static final String ARGNAME_TYPE   = "type";

   public List55Command()
   {
      super("list55");

      setRequiredArguments(getRequiredArgs());
      setOptionalArguments(getOptionalArgs());
      setHelpString("List VC55 service registrations using specified search criteria");
   }


   private static List<CliArgumentDescriptor> getRequiredArgs()
   {
      return Arrays.asList(_knownArguments.get(ARGNAME_URL));
   }

   private static List<CliArgumentDescriptor> getOptionalArgs()
   {
      List<CliArgumentDescriptor> args = new ArrayList<CliArgumentDescriptor>();

      args.add(_knownArguments.get(ARGNAME_NO_CHECK_CERT));
      args.add(_knownArguments.get(ARGNAME_AS_SPEC));
      args.add(_knownArguments.get(ARGNAME_ID_ONLY));

      args.add(new CliArgumentDescriptor(ARGNAME_TYPE, "--type")
               .setHelpString("Service type value of search criteria"));

      return args;
   }

   @Override
   public String execute(Map<String, String> args) throws Exception
   {
      // Built before any connection is made, so a malformed --type value fails in URI.create with
      // an IllegalArgumentException before a client is created.
      final SearchCriteria crit = getSearchCriteria(args);
      final boolean        printAsSpec = (args.get(ARGNAME_AS_SPEC) != null);
      final boolean        printIdOnly = (args.get(ARGNAME_ID_ONLY) != null);

      return callLs55(args, new LsCall55() {
         @Override
         public String execute(LookupService ls) throws Exception
         {
            // Specify correct site identifier
            crit.setViSite(ls.getViSite());

            // A single pass builds both the ID list and the formatted list; only the one chosen by
            // printIdOnly is returned.
            Service[] svcs = ls.find(crit);
            StringBuilder sbIDs = new StringBuilder();
            StringBuilder sbSvcs = new StringBuilder();
            boolean firstTime = true;
            for (Service svc : svcs) {
               sbIDs.append(svc.getServiceId()).append("\n");

               // The separator goes only between entries, so three services give two separators;
               // an empty result array yields an empty string in both modes.
               if (!firstTime) {
                  sbSvcs.append("-------------------------------------------------------\n");
               }
               sbSvcs.append(printAsSpec ?
                     OutputHelper.formatServiceAsSpec(svc) :
                     OutputHelper.prettyFormatService(svc));
               firstTime = false;
            }
            return printIdOnly ? sbIDs.toString() : sbSvcs.toString();
         }
      });
   }

   private static SearchCriteria getSearchCriteria(Map<String, String> args)
   {
      SearchCriteria crit = new SearchCriteria();

      String svcType = args.get(ARGNAME_TYPE);

      // When --type is absent, the criteria's service type is left unset.
      if (svcType != null) {
         crit.setServiceType(URI.create(svcType));
      }

      return crit;
   }
}
