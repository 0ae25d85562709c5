/*
 * Defines a vMotion interface fault that adds one property, network, to the three values inherited
 * from VMotionInterfaceIssue. The four-argument constructor hands the inherited values up and
 * keeps network locally. The getter and setter read and write that same field, and toString prints
 * the inherited fault values first, then the interface values, then network, in a fixed order.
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
 * <code>VMotionLinkCapacityLow</code> vim.fault.VMotionLinkCapacityLow
 *
 */
@versionClass(version1.class)
@wsdlName("VMotionLinkCapacityLow")
@propertyOrder("network")
@fullyQualifiedEvdatixName("vim.fault.VMotionLinkCapacityLow")
public
class VMotionLinkCapacityLow extends VMotionInterfaceIssue {
    // ----- begin delegating constructors -----

    /**
     * Constructor for VMotionLinkCapacityLow.
     */
    public VMotionLinkCapacityLow() {}

    /**
     * Constructor for VMotionLinkCapacityLow.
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
    public VMotionLinkCapacityLow(
            final boolean atSourceHost,
            final String failedHost,
            final ManagedObjectReference failedHostEntity,
            final String network) {
        // The superclass constructor takes only the three inherited values, so network has to be
        // assigned here, after it returns.
        super(atSourceHost, failedHost, failedHostEntity);
        this.network = network;
    }

    // ----- end delegating constructors -----

    // ----- begin generated properties -----

    /**
     * <code>VMotionLinkCapacityLow.network</code>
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
        // No validation is done here; null and empty strings are stored as given.
        this.network = network;
    }

    // ----- end generated properties -----

    @Override
    public String toString() {
        // Starts at 240 characters to allow for the four extra fields beyond the fault cause and
        // messages.
        final StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.fault.VMotionLinkCapacityLow) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause is formatted with indent flag false, matching how failedHostEntity is
            // formatted further down.
            objString.append(StringUtil.indent(getFaultCause()+"", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Messages after the first are separated by commas; with a single message no comma is
            // printed at all.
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
        // A boolean is appended as the text true or false.
        objString.append(this.isAtSourceHost());
        objString.append(",\n");
        objString.append("   ");
        objString.append("failedHost = ");
        // The host name is appended directly. StringBuilder prints a null String as the text null,
        // so no explicit check is needed.
        objString.append(this.getFailedHost());
        objString.append(",\n");
        objString.append("   ");
        objString.append("failedHostEntity = ");
        if (getFailedHostEntity() == null) {
            objString.append("null");
        } else {
            // The entity reference goes through StringUtil.indent like the cause, after its own
            // null check.
            objString.append(StringUtil.indent(getFailedHostEntity()+"", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("network = ");
        // Network is the last field, so the line after it ends with a newline rather than a comma.
        objString.append(this.getNetwork());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

    /**
     * Java serialization uses this id to match stored instances to the class, so it should not be
     * changed casually.
     */
    private static final long serialVersionUID = 1L;
}
