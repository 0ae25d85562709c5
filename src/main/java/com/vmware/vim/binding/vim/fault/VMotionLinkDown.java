/*
 * Defines a vMotion interface fault carrying one extra value, network, on top of the atSourceHost,
 * failedHost and failedHostEntity inherited from VMotionInterfaceIssue. Instances are filled
 * either through the four-argument constructor or through the no-argument constructor followed by
 * setters. toString lists the inherited fault values first, then the host values, then network.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>VMotionLinkDown</code> vim.fault.VMotionLinkDown
 *
 */
@versionClass(version1.class)
@wsdlName("VMotionLinkDown")
@propertyOrder("network")
@fullyQualifiedEvdatixName("vim.fault.VMotionLinkDown")
public
class VMotionLinkDown extends VMotionInterfaceIssue {
    // ----- begin delegating constructors -----

    /**
     * Constructor for VMotionLinkDown.
     */
    public VMotionLinkDown() {}

    /**
     * Constructor for VMotionLinkDown.
     *
     * @param atSourceHost
     * @param failedHost
     * @param failedHostEntity
     * @param network
     * @see #setAtSourceHost
     * @see #setFailedHost
     * @see #setFailedHostEntity
     * @see #setNetwork
     */
    public VMotionLinkDown(
            final boolean atSourceHost,
            final String failedHost,
            final ManagedObjectReference failedHostEntity,
            final String network) {
        // The parent constructor stores the three inherited values. This class then sets its own
        // field, since the parent knows nothing of network.
        super(atSourceHost, failedHost, failedHostEntity);
        this.network = network;
    }

    // ----- end delegating constructors -----

    // ----- begin generated properties -----

    /**
     * <code>VMotionLinkDown.network</code>
     */
    @versionClass(version1.class)
    private String network;

    /**
     * Getter for property {@code network}.<br>
     * @see #network
     */
    @versionClass(version1.class)
    public String getNetwork() {
        return this.network;
    }

    /**
     * Setter for property {@code network}.<br>
     * @see #network
     */
    @versionClass(version1.class)
    public void setNetwork(final String network) {
        // The value is stored unchanged; callers can reset it to null.
        this.network = network;
    }

    // ----- end generated properties -----

    @Override
    public String toString() {
        // The builder starts at 240 characters for the longer field list, and it extends itself if
        // the content exceeds that.
        final StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.fault.VMotionLinkDown) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause is formatted as text through concatenation and StringUtil.indent with
            // false.
            objString.append(StringUtil.indent(getFaultCause()+"", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Every message is prefixed with six spaces and passed to StringUtil.indent with true.
            // The comma test stops at length - 1, so a two-message array prints one comma.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(getFaultMessage()[i]+"", true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("atSourceHost = ");
        // Appends true or false for the boolean flag.
        objString.append(this.isAtSourceHost());
        objString.append(",\n");
        objString.append("   ");
        objString.append("failedHost = ");
        // A null host name prints as null, because StringBuilder.append handles a null String that
        // way.
        objString.append(this.getFailedHost());
        objString.append(",\n");
        objString.append("   ");
        objString.append("failedHostEntity = ");
        if (getFailedHostEntity() == null) {
            objString.append("null");
        } else {
            // The entity is rendered only when non-null; otherwise the null branch above prints
            // the text null.
            objString.append(StringUtil.indent(getFailedHostEntity()+"", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("network = ");
        // The network value is appended last, without a trailing comma.
        objString.append(this.getNetwork());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

    /**
     * If instances are serialized with Java serialization, this id must match for them to be read
     * back.
     */
    private static final long serialVersionUID = 1L;
}
