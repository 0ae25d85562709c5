/*
 * Describes a customization failure event of a kind not otherwise singled out, holding only the
 * values defined in CustomizationFailed and its superclasses. Each constructor delegates to the
 * matching superclass constructor without storing anything itself. toString gathers every
 * inherited value through its getter and lays them out one per line under the type name, with
 * nested event arguments indented beneath their field names.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The wsdlName literal is independent of the Java class name and has to be updated by hand if the
 * class is renamed.
 */
@versionClass(version2.class)
@wsdlName("CustomizationUnknownFailure")
@data
public class CustomizationUnknownFailure extends CustomizationFailed {
    /**
     * Serialization checks this number on read, so changing it breaks loading of objects stored
     * with the current value.
     */
    private static final long serialVersionUID = 1L;




    /**
     * Builds an event with nothing set by this class; all values stay as the superclass
     * no-argument constructor leaves them.
     */
    public CustomizationUnknownFailure(
    ) {
    }

    // Takes only the fields that CustomizationEvent holds: the form the Impl subclasses pass on.
    public CustomizationUnknownFailure(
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
        // reason is not part of this call, so its value is whatever CustomizationFailed's
        // fifteen-value constructor leaves.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template, logLocation);
    }
    /**
     * Same order as the shorter constructor with reason added at the end; all sixteen values go to
     * the superclass unchanged.
     */
    public CustomizationUnknownFailure(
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
        // 720 is an initial capacity only; it bounds nothing, and the builder expands as text is
        // appended.
        StringBuilder objString = new StringBuilder(720);
        objString.append("(vim.event.CustomizationUnknownFailure) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // When dynamicProperty is null, the word null is written instead of a bracketed list.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0 ; i < getDynamicProperty().length; ++i) {
                objString.append("      ");
                // Each element is turned into text through string concatenation and indented with
                // StringUtil.indent and true before it is appended.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // With a length of n, indexes 0 to n-2 get a comma and index n-1 does not.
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
        // The Calendar's own toString is used, giving its internal field listing rather than a
        // formatted timestamp.
        objString.append(getCreatedTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("userName = ");
        objString.append(getUserName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("datacenter = ");
        // Null arguments print as the word null; non-null ones are indented with false so their
        // nested lines follow this field's indentation.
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
        // reason closes the block with "\n}"; any field added after it needs the comma separator
        // moved here.
        objString.append("\n}");
        return objString.toString();
    }
}
