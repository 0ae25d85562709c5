/*
 * Implements the list command, which builds a ServiceRegistration.Filter from the optional
 * command-line values, lists the matching registrations through the callLs callback and renders
 * them in one of three ways. The as-json flag is checked first and wins over both the as-spec and
 * id-only flags. Otherwise a single pass fills an id list and a record list, and id-only picks
 * which one to return. The filter and all three flags are captured as final locals before the
 * callback runs.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.lookup.client.tool.CliArgumentDescriptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ListCommand extends Command {

    /**
     * These keys name the values that getFilter reads from the args map; each one is paired with
     * its --option descriptor in getOptionalArgs.
     */
    private static final String ARGNAME_PRODUCT = "product";
    private static final String ARGNAME_TYPE = "type";
    private static final String ARGNAME_NODE = "node";
    private static final String ARGNAME_SITE = "site";
    private static final String ARGNAME_EP_PROTO = "ep-proto";
    private static final String ARGNAME_EP_TYPE = "ep-type";

    public ListCommand() {
        super("list");
        setOptionalArguments(getOptionalArgs());
        setHelpString("List service registrations using specified search filter");
    }

    private static List<CliArgumentDescriptor> getOptionalArgs() {
        List<CliArgumentDescriptor> args = new ArrayList<CliArgumentDescriptor>();
        args.add(_knownArguments.get("url"));
        args.add(_knownArguments.get("no-check-cert"));
        args.add(_knownArguments.get("as-spec"));
        args.add(_knownArguments.get("id-only"));
        args.add(_knownArguments.get("as-json"));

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
    public String execute(Map<String, String> args) throws Exception {
        // The filter is built before callLs, so it does not depend on the connection and is fixed
        // for the whole call.
        final ServiceRegistration.Filter filter = getFilter(args);
        final boolean printAsSpec = args.get("as-spec") != null;
        final boolean printIdOnly = args.get("id-only") != null;
        final boolean printAsJson = args.get("as-json") != null;
        return callLs(args, new LsCall() {
            @Override
            public String execute(com.vmware.vim.binding.lookup.ServiceRegistration ls) throws Exception {
                    ServiceRegistration.Info[] infos = ls.list(filter);
                    // In JSON mode the as-spec and id-only flags are ignored, and the infos array
                    // is passed on even when it is null.
                    if (printAsJson) {
                        return createJsonRepresentation(infos);
                    } else {
                        final StringBuilder sbIDs = new StringBuilder();
                        final StringBuilder sbInfos = new StringBuilder();
                        boolean firstTime = true;
                        // A null list result yields empty output in the text modes instead of a
                        // NullPointerException.
                        if (infos != null) {
                            for (ServiceRegistration.Info info: infos) {
                                sbIDs.append(info.getServiceId()).append("\n");
                                // The separator line goes only between records; a single match
                                // produces just its record, with no divider.
                                if (!firstTime) {
                                    sbInfos.append(
                                        "-------------------------------------------------------\n");
                                }
                                sbInfos.append(printAsSpec
                                    ? OutputHelper.formatServiceAsSpec(info)
                                    : OutputHelper.prettyFormatService(info));
                                firstTime = false;
                            }
                        }
                        // Both builders are filled on every pass, and the flag decides only which
                        // one is returned.
                        return printIdOnly ? sbIDs.toString() : sbInfos.toString();
                    }
            }
        });
    }

    /**
     * Wraps the array in a Container before serializing, so the JSON root is the serialized
     * Container rather than a bare array; pretty printing gives indented, multi-line output.
     */
    private static String createJsonRepresentation(ServiceRegistration.Info[] infos) {
        Container container = new Container();
        container.setServiceRegistrations(infos);

        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        String jsonRepresentation = gson.toJson(container);

        return jsonRepresentation;
    }

    /**
     * Missing product, type, protocol and endpoint type values become empty strings, while missing
     * node and site stay null. For example, passing only --type with the value t gives a service
     * type of product "" and type t, an endpoint type of protocol "" and type "", and null node
     * and site ids.
     */
    private static ServiceRegistration.Filter getFilter(Map<String, String> args) {
        ServiceRegistration.Filter filter = new ServiceRegistration.Filter();

        String svcProduct = args.get(ARGNAME_PRODUCT);
        if (null == svcProduct) {
            svcProduct = "";
        }
        String svcType = args.get(ARGNAME_TYPE);
        if (null == svcType) {
            svcType = "";
        }
        ServiceRegistration.ServiceType type = new ServiceRegistration.ServiceType();
        type.setProduct(svcProduct);
        type.setType(svcType);
        filter.setServiceType(type);

        // Unlike the type fields, node and site are passed through as they are, so an absent
        // option sets null.
        filter.setNodeId(args.get(ARGNAME_NODE));

        filter.setSiteId(args.get(ARGNAME_SITE));

        String protocol = args.get(ARGNAME_EP_PROTO);
        if (null == protocol) {
            protocol = "";
        }
        String ep_type = args.get(ARGNAME_EP_TYPE);
        if (null == ep_type) {
            ep_type = "";
        }
        ServiceRegistration.EndpointType endpointType = new ServiceRegistration.EndpointType();
        endpointType.setProtocol(protocol);
        endpointType.setType(ep_type);
        filter.setEndpointType(endpointType);

        return filter;
    }
}
