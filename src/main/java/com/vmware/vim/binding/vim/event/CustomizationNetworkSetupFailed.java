/*
 * Represents a customization failure event that carries nothing beyond what CustomizationFailed
 * already holds. Its constructors only pass values up to the superclass, and the longest one takes
 * reason as its final argument. toString reads each inherited value through its getter, in the
 * same order the constructors list them, and joins them into an indented multi-line text that
 * begins with the type name and ends with a closing brace.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The name given to wsdlName is a separate literal, so a rename of the Java class leaves it
 * unchanged.
 */
@versionClass(version2.class)
@wsdlName("CustomizationNetworkSetupFailed")
@data
public class CustomizationNetworkSetupFailed extends CustomizationFailed {
    /**
     * Kept fixed at 1 because Java serialization rejects stored objects whose number differs from
     * the class's current one.
     */
    private static final long serialVersionUID = 1L;




    /**
     * Creates the event with no values of its own; every field stays as the superclass no-argument
     * constructor leaves it.
     */
    public CustomizationNetworkSetupFailed(
    ) {
    }

    // Takes only the fields that CustomizationEvent holds: the form the Impl subclasses pass on.
    public CustomizationNetworkSetupFailed(
            int key,
            int chainId,
            Calendar createdTime,
            String userName,
            DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource,
            HostEventArgument host,
            VmEventArgument vm,
            DatastoreEventArgument ds,
            NetworkEventArgument net,
            DvsEventArgument dvs,
            String fullFormattedMessage,
            String changeTag,
            boolean template,
            String logLocation) {
        // Without reason in this call, the superclass keeps its value for reason from its own
        // fifteen-value constructor.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template, logLocation);
    }
    /**
     * Passes all sixteen values straight through, reason last, matching the argument order of the
     * superclass constructor.
     */
    public CustomizationNetworkSetupFailed(
        int key,
        int chainId,
        Calendar createdTime,
        String userName,
        DatacenterEventArgument datacenter,
        ComputeResourceEventArgument computeResource,
        HostEventArgument host,
        VmEventArgument vm,
        DatastoreEventArgument ds,
        NetworkEventArgument net,
        DvsEventArgument dvs,
        String fullFormattedMessage,
        String changeTag,
        boolean template,
        String logLocation,
        String reason
    ) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, logLocation, reason);



    }

    @Override
    public String toString() {
        // The starting capacity of 720 is a size hint; longer output simply makes the builder
        // grow.
        StringBuilder objString = new StringBuilder(720);
        objString.append("(vim.event.CustomizationNetworkSetupFailed) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // dynamicProperty is the only array printed: null yields the word null, otherwise a
        // bracketed list with one element per line.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0 ; i < getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Only an element that is not the last gets a trailing comma; a one-element array
                // therefore prints with no comma at all.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("key = ");
        objString.append(getKey());
        objString.append(",\n");
        objString.append("   ");
        objString.append("chainId = ");
        objString.append(getChainId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("createdTime = ");
        // Calendar.toString supplies this text, which lists its internal fields rather than a
        // readable date.
        objString.append(getCreatedTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("userName = ");
        objString.append(getUserName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("datacenter = ");
        // Null event arguments are written as null directly; others are indented with
        // StringUtil.indent and false so their inner lines line up beneath this field.
        if (getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDatacenter(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("computeResource = ");
        if (getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getComputeResource(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("host = ");
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vm = ");
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("ds = ");
        if (getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDs(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("net = ");
        if (getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getNet(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("dvs = ");
        if (getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDvs(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("fullFormattedMessage = ");
        objString.append(getFullFormattedMessage());
        objString.append(",\n");
        objString.append("   ");
        objString.append("changeTag = ");
        objString.append(getChangeTag());
        objString.append(",\n");
        objString.append("   ");
        objString.append("template = ");
        // template is a boolean and appends as true or false.
        objString.append(isTemplate());
        objString.append(",\n");
        objString.append("   ");
        objString.append("logLocation = ");
        objString.append(getLogLocation());
        objString.append(",\n");
        objString.append("   ");
        objString.append("reason = ");
        objString.append(getReason());
        // reason is the final field, so it is followed by "\n}" instead of the ",\n" separator
        // used after every earlier field.
        objString.append("\n}");
        return objString.toString();
    }
}
