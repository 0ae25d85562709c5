/*
 * Implements the "list" command, which queries service registrations through a ServiceRegistration
 * stub using a filter built from six optional command-local arguments. The filter is assembled
 * before connecting. The results are returned either as newline-separated service IDs (id-only) or
 * as formatted entries separated by dashed lines, in spec or pretty form depending on as-spec.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.lookup.client.tool.CliArgumentDescriptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ListCommand extends Command
{
   /**
    * These keys exist only for this command and are not in the shared _knownArguments table.
    */
   private static final String ARGNAME_PRODUCT  = "product";
   private static final String ARGNAME_TYPE     = "type";
   private static final String ARGNAME_NODE     = "node";
   private static final String ARGNAME_SITE     = "site";
   private static final String ARGNAME_EP_PROTO = "ep-proto";
   private static final String ARGNAME_EP_TYPE  = "ep-type";

   public ListCommand()
   {
      super("list");

      setRequiredArguments(getRequiredArgs());
      setOptionalArguments(getOptionalArgs());
      setHelpString("List service registrations using specified search filter");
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

      args.add(new CliArgumentDescriptor(ARGNAME_PRODUCT, "--product")
               .setHelpString("Service product value of search filter"));
      args.add(new CliArgumentDescriptor(ARGNAME_TYPE, "--type")
               .setHelpString("Service type value of search filter"));
      args.add(new CliArgumentDescriptor(ARGNAME_NODE, "--node")
               .setHelpString("Node identifier value of search filter"));
      args.add(new CliArgumentDescriptor(ARGNAME_SITE, "--site")
               .setHelpString("Site identifier value of search filter"));
      args.add(new CliArgumentDescriptor(ARGNAME_EP_PROTO, "--ep-proto")
               .setHelpString("Endpoint protocol value of search filter"));
      args.add(new CliArgumentDescriptor(ARGNAME_EP_TYPE, "--ep-type")
               .setHelpString("Endpoint type value of search filter"));

      return args;
   }

   @Override
   public String execute(Map<String, String> args) throws Exception
   {
      // The filter and output flags are computed before connecting and captured by the callback.
      final ServiceRegistration.Filter  filter        = getFilter(args);
      final boolean printAsSpec   = (args.get(ARGNAME_AS_SPEC) != null);
      final boolean printIdOnly   = (args.get(ARGNAME_ID_ONLY) != null);

      return callLs(args, new LsCall() {
         @Override
         public String execute(ServiceRegistration ls) throws Exception
         {
            // Both outputs are built in one loop over the returned infos; printIdOnly decides
            // which one is returned.
            ServiceRegistration.Info[] infos = ls.list(filter);
            StringBuilder sbIDs = new StringBuilder();
            StringBuilder sbInfos = new StringBuilder();
            boolean firstTime = true;
            for (ServiceRegistration.Info info : infos) {
               sbIDs.append(info.getServiceId()).append("\n");

               // The separator is written only before the second and later entries, so n results
               // give n - 1 separators; with no results the output is empty.
               if (!firstTime) {
                  sbInfos.append("-------------------------------------------------------\n");
               }
               sbInfos.append(printAsSpec ?
                     OutputHelper.formatServiceAsSpec(info) :
                     OutputHelper.prettyFormatService(info));
               firstTime = false;
            }
            return printIdOnly ? sbIDs.toString() : sbInfos.toString();
         }
      });
   }

   /**
    * Maps optional arguments onto the filter. Product, type, endpoint protocol and endpoint type
    * fall back to the empty string when absent, so the filter always carries a ServiceType and an
    * EndpointType object. Node and site are passed through as null when not given. For example,
    * passing only --type foo yields a ServiceType with product "" and type "foo", and an
    * EndpointType with protocol "" and type "".
    */
   private static ServiceRegistration.Filter getFilter(Map<String, String> args)
   {
      ServiceRegistration.Filter filter = new ServiceRegistration.Filter();

      String svcProduct = args.get(ARGNAME_PRODUCT);
      if (null == svcProduct) {
         svcProduct = "";
      }
      String svcType = args.get(ARGNAME_TYPE);
      if (null == svcType) {
         svcType = "";
      }
      // The ServiceType object is set even when both of its values are empty.
      ServiceRegistration.ServiceType type = new ServiceRegistration.ServiceType();
      type.setProduct(svcProduct);
      type.setType(svcType);
      filter.setServiceType(type);

      // Node and site ID (could be null)
      filter.setNodeId(args.get(ARGNAME_NODE));
      // Unlike the other fields, a missing site stays null instead of becoming "".
      filter.setSiteId(args.get(ARGNAME_SITE));

      // Endpoint protocol
      String protocol = args.get(ARGNAME_EP_PROTO);
      if (null == protocol) {
         protocol = "";
      }

      // Endpoint type
      String ep_type = args.get(ARGNAME_EP_TYPE);
      if (null == ep_type) {
         ep_type = "";
      }
      // As with ServiceType, the EndpointType is always set, holding "" for any absent value.
      ServiceRegistration.EndpointType endpointType = new ServiceRegistration.EndpointType();
      endpointType.setProtocol(protocol);
      endpointType.setType(ep_type);
      filter.setEndpointType(endpointType);

      return filter;
   }
}
