/*
 * Reports an EVC mode that does not fit the cluster's CPU vendor. It extends EVCConfigFault with
 * two strings: the vendor configured on the cluster, and the vendor the mode was meant for. The
 * fault array goes to the EVCConfigFault constructor, which stores it, while the two strings are
 * stored here; setters can replace any of these later, in any order. toString prints the inherited
 * fault cause, message and faults first, then clusterCPUVendor and modeCPUVendor, in the order the
 * propertyOrder annotation gives.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version3;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * {@code EVCModeIllegalByVendor} This fault is thrown when an EVC mode does not
 * match the CPU vendor configured on the cluster.
 */
@versionClass(version3.class)
@wsdlName("EVCModeIllegalByVendor")
@propertyOrder({ "clusterCPUVendor", "modeCPUVendor" })
@fullyQualifiedEvdatixName("vim.fault.EVCModeIllegalByVendor")
public class EVCModeIllegalByVendor extends EVCConfigFault {
    private static final long serialVersionUID = 1L;

    public EVCModeIllegalByVendor() {
        // default constructor
    }

    // super(faults) must come first, as Java requires. The vendor strings are kept without checks,
    // so a null stays null.
    public EVCModeIllegalByVendor(final Exception[] faults, final String clusterCPUVendor, final String modeCPUVendor) {
        super(faults);
        this.clusterCPUVendor = clusterCPUVendor;
        this.modeCPUVendor = modeCPUVendor;
    }

    // Both vendor fields carry version3, matching the class rather than the version8 tag on the
    // inherited faults field.
    @versionClass(version3.class)
    private String clusterCPUVendor;

    @versionClass(version3.class)
    private String modeCPUVendor;

    /**
     * CPU vendor configured on the cluster EVC configuration.
     */
    @versionClass(version3.class)
    public String getClusterCPUVendor() {
        return this.clusterCPUVendor;
    }

    /** Sets the value of the <tt>clusterCPUVendor</tt> property. */
    @versionClass(version3.class)
    public void setClusterCPUVendor(final String val) {
        this.clusterCPUVendor = val;
    }

    /**
     * CPU vendor for which the EVC mode being assigned was intended.
     */
    @versionClass(version3.class)
    public String getModeCPUVendor() {
        return this.modeCPUVendor;
    }

    /** Sets the value of the <tt>modeCPUVendor</tt> property. */
    @versionClass(version3.class)
    public void setModeCPUVendor(final String val) {
        this.modeCPUVendor = val;
    }

    @Override
    public String toString() {
        // 200 is a capacity hint only; nested fault text can make the output longer.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.EVCModeIllegalByVendor) {\n");
        objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent(getFaultCause() + "", false)).append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int idx = 0; idx < getFaultMessage().length; ++idx) {
                objString.append("      ").append(StringUtil.indent(getFaultMessage()[idx] + "", true));
                if (idx < getFaultMessage().length - 1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("faults = ");
        if (getFaults() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.MethodFault) [\n");
            for (int idx = 0; idx < getFaults().length; ++idx) {
                // Each fault's string form comes from + "", so a null element prints null. A comma
                // follows every entry except the last one.
                objString.append("      ").append(StringUtil.indent(getFaults()[idx] + "", true));
                if (idx < getFaults().length - 1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Vendor strings are appended directly, so a null vendor prints as null; modeCPUVendor
        // then ends the block with a newline and a brace.
        objString.append("   ").append("clusterCPUVendor = ").append(getClusterCPUVendor()).append(",\n");
        objString.append("   ").append("modeCPUVendor = ").append(getModeCPUVendor()).append("\n}");

    return objString.toString();

    }
}
