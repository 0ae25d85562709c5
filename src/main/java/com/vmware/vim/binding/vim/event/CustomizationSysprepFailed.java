/*
 * Models a Sysprep customization failure event: it inherits every event value and reason from
 * CustomizationFailed and adds two version strings of its own. The longest constructor fills the
 * inherited part through super and then assigns the two extra fields, while the shorter ones leave
 * those fields null. Getters and setters expose the two strings, and toString prints the inherited
 * values first and these two last, matching the order given in propertyOrder.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * propertyOrder lists only the two fields this class declares, in the same order toString prints
 * them after the inherited ones.
 */
@versionClass(version2.class)
@wsdlName("CustomizationSysprepFailed")
@data
@propertyOrder({
    "sysprepVersion",
    "systemVersion",
})
public class CustomizationSysprepFailed extends CustomizationFailed {
    // Fixed serialization number; changing it stops objects serialized under the current value
    // from being read back.
    private static final long serialVersionUID = 1L;

    // Public and also reachable through the getter and setter below; both routes read and write
    // the same field.
    public String sysprepVersion;
    public String systemVersion;



    // Both version fields start null, since they have no initializers and this constructor sets
    // nothing.
    public CustomizationSysprepFailed(
    ) {
    }

    // Takes only the fields that CustomizationEvent holds: the form the Impl subclasses pass on.
    public CustomizationSysprepFailed(
            final int key,
            final int chainId,
            final Calendar createdTime,
            final String userName,
            final DatacenterEventArgument datacenter,
            final ComputeResourceEventArgument computeResource,
            final HostEventArgument host,
            final VmEventArgument vm,
            final DatastoreEventArgument ds,
            final NetworkEventArgument net,
            final DvsEventArgument dvs,
            final String fullFormattedMessage,
            final String changeTag,
            final boolean template,
            final String logLocation) {
        // Only the inherited values are set; reason is left to the superclass default, and
        // sysprepVersion and systemVersion stay null.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template, logLocation);
    }
    // Sixteen inherited values in superclass order, then the two version strings that this class
    // stores itself.
    public CustomizationSysprepFailed(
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
        String reason,
        String sysprepVersion,
        String systemVersion
    ) {
        // The superclass part is filled first; the two assignments after it touch only fields
        // declared in this class.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, logLocation, reason);
        this.sysprepVersion = sysprepVersion;
        this.systemVersion = systemVersion;

    }

    @versionClass(version2.class)
    public String getSysprepVersion() {
        return this.sysprepVersion;
    }

    // Stores the given value as is, with no check, so null or an empty string is accepted.
    @versionClass(version2.class)
    public void setSysprepVersion(final String sysprepVersion) {
        this.sysprepVersion = sysprepVersion;
    }

    @versionClass(version2.class)
    public String getSystemVersion() {
        return this.systemVersion;
    }

    // Like the other setter, this assigns directly without validating, and null is allowed.
    @versionClass(version2.class)
    public void setSystemVersion(final String systemVersion) {
        this.systemVersion = systemVersion;
    }

    @Override
    public String toString() {
        // Starts at 800 rather than 720 to leave room for the two extra lines; the builder still
        // grows if the text runs longer.
        StringBuilder objString = new StringBuilder(800);
        objString.append("(vim.event.CustomizationSysprepFailed) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0 ; i < getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Adds a comma after each array element except the last: three elements give
                // commas after the first two only.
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
        objString.append(getCreatedTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("userName = ");
        objString.append(getUserName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("datacenter = ");
        // A null argument prints as null; a non-null one goes through StringUtil.indent with false
        // so its own lines stay under this block.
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
        // Unlike the classes without extra fields, reason is no longer last here, so it is
        // followed by ",\n" instead of the closing brace.
        objString.append(",\n");
        objString.append("   ");
        objString.append("sysprepVersion = ");
        // Reads through the getter, so a subclass that overrides getSysprepVersion changes what is
        // printed here.
        objString.append(getSysprepVersion());
        objString.append(",\n");
        objString.append("   ");
        objString.append("systemVersion = ");
        objString.append(getSystemVersion());
        // systemVersion is the final field and closes the block with "\n}".
        objString.append("\n}");
        return objString.toString();
    }
}
