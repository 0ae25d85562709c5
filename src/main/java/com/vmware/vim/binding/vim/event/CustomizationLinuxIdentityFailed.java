/*
 * Defines a customization failure event type that adds no fields of its own to
 * CustomizationFailed, so all of its state lives in the superclass and is read back through
 * inherited getters. The three constructors differ only in how much they hand to the superclass:
 * nothing, the fifteen event values without reason, or those values plus reason. toString walks
 * every inherited value in a fixed order and builds an indented, multi-line block headed by the
 * type name, with nested event arguments indented beneath it.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The wsdlName string is written out separately from the Java class name, so renaming the class
 * would not change it and the two must be kept in step by hand.
 */
@versionClass(version2.class)
@wsdlName("CustomizationLinuxIdentityFailed")
@data
public class CustomizationLinuxIdentityFailed extends CustomizationFailed {
    /**
     * Java serialization compares this number when reading an object back, so changing it makes
     * earlier serialized instances of this class fail to load.
     */
    private static final long serialVersionUID = 1L;




    /**
     * Leaves every inherited value as the superclass no-argument constructor sets it.
     */
    public CustomizationLinuxIdentityFailed(
    ) {
    }

    // Takes only the fields that CustomizationEvent holds: the form the Impl subclasses pass on.
    public CustomizationLinuxIdentityFailed(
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
        // reason is not passed, so it keeps whatever value CustomizationFailed gives it when built
        // without one.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template, logLocation);
    }
    /**
     * The same fifteen values in the same order as the shorter constructor, with reason last, all
     * handed to the superclass unchanged.
     */
    public CustomizationLinuxIdentityFailed(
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
        // 720 is only the starting capacity; the builder grows when the text runs longer, for
        // example with many dynamic properties or long messages.
        StringBuilder objString = new StringBuilder(720);
        objString.append("(vim.event.CustomizationLinuxIdentityFailed) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as the word null; an empty array prints as an opening bracket line
        // followed straight away by the indented closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0 ; i < getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Commas go between elements only: with two elements, index 0 gets a comma and
                // index 1 does not, giving "[\n      a,\n      b\n   ]".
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
        // The Calendar is appended through its own toString, so the output is that long field dump
        // rather than a formatted date.
        objString.append(getCreatedTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("userName = ");
        // StringBuilder.append writes the text null for a null String, so the plain string fields
        // need no null test here.
        objString.append(getUserName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("datacenter = ");
        // Each event argument is either the word null or its own text run through
        // StringUtil.indent with false, so a nested block's later lines sit under this block
        // instead of at the left margin.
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
        objString.append(isTemplate());
        objString.append(",\n");
        objString.append("   ");
        objString.append("logLocation = ");
        objString.append(getLogLocation());
        objString.append(",\n");
        objString.append("   ");
        objString.append("reason = ");
        objString.append(getReason());
        // The last field closes the block with "\n}" and no comma; adding a field after reason
        // means changing this to ",\n" and closing after the new field.
        objString.append("\n}");
        return objString.toString();
    }
}
