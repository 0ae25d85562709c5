/*
 * Carries the EVC admission failure in which the cluster's configured CPU vendor and the host's
 * CPU vendor differ. It holds both vendor strings alongside the product name, product version and
 * fault array, which are passed to the EVCAdmissionFailed superclass. Values arrive through the
 * five-argument constructor, or through the no-argument constructor followed by the setters; no
 * call order is needed, since each setter replaces only its own field. toString reads every value
 * back through getters, inherited ones first and the two vendor strings last, in the order the
 * propertyOrder annotation lists them.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * {@code EVCAdmissionFailedCPUVendor} thrown when a host fails EVC admission
 * control checks because its CPU vendor differs from the vendor in the EVC
 * configuration for the cluster.
 */
@versionClass(version5.class)
@wsdlName("EVCAdmissionFailedCPUVendor")
@propertyOrder({ "clusterCPUVendor", "hostCPUVendor" })
@fullyQualifiedEvdatixName("vim.fault.EVCAdmissionFailedCPUVendor")
public class EVCAdmissionFailedCPUVendor extends EVCAdmissionFailed {
    private static final long serialVersionUID = 1L;

    public EVCAdmissionFailedCPUVendor() {
        // default constructor
    }

    // The first three arguments go to the superclass constructor before the two vendor strings are
    // stored. Neither vendor string is checked, so a null is kept and later printed as the text
    // null.
    public EVCAdmissionFailedCPUVendor(final String productName, final String productVersion, final Exception[] faults, final String clusterCPUVendor, final String hostCPUVendor) {
        super(productName, productVersion, faults);
        this.clusterCPUVendor = clusterCPUVendor;
        this.hostCPUVendor = hostCPUVendor;
    }

    // Both vendor fields are null after the no-argument constructor until a setter runs, and they
    // carry the same version5 tag as the class.
    @versionClass(version5.class)
    private String clusterCPUVendor;

    @versionClass(version5.class)
    private String hostCPUVendor;

    /**
     * CPU vendor configured on the cluster EVC configuration.
     */
    @versionClass(version5.class)
    public String getClusterCPUVendor() {
        return this.clusterCPUVendor;
    }

    /** Sets the value of the <tt>clusterCPUVendor</tt> property. */
    @versionClass(version5.class)
    public void setClusterCPUVendor(final String val) {
        this.clusterCPUVendor = val;
    }

    /**
     * The host's CPU vendor.
     */
    @versionClass(version5.class)
    public String getHostCPUVendor() {
        return this.hostCPUVendor;
    }

    /** Sets the value of the <tt>hostCPUVendor</tt> property. */
    @versionClass(version5.class)
    public void setHostCPUVendor(final String val) {
        this.hostCPUVendor = val;
    }

    @Override
    public String toString() {
        // 280 is only the buffer's starting capacity; longer output makes the StringBuilder grow,
        // so the number limits nothing.
        final StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.fault.EVCAdmissionFailedCPUVendor) {\n");
        objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent(getFaultCause() + "", false)).append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // The test idx < length - 1 puts a comma after every entry except the last. An empty
            // array prints the opening line and the closing bracket with nothing between them.
            for (int idx = 0; idx < getFaultMessage().length; ++idx) {
                objString.append("      ").append(StringUtil.indent(getFaultMessage()[idx] + "", true));
                if (idx < getFaultMessage().length - 1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("productName = ").append(getProductName()).append(",\n");
        objString.append("   ").append("productVersion = ").append(getProductVersion()).append(",\n");
        objString.append("   ").append("faults = ");
        if (getFaults() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.MethodFault) [\n");
            for (int idx = 0; idx < getFaults().length; ++idx) {
                objString.append("      ").append(StringUtil.indent(getFaults()[idx] + "", true));
                if (idx < getFaults().length - 1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Vendor strings are appended as they are, so a null value shows as null. hostCPUVendor
        // closes the block with a newline and a brace instead of a comma.
        objString.append("   ").append("clusterCPUVendor = ").append(getClusterCPUVendor()).append(",\n");
        objString.append("   ").append("hostCPUVendor = ").append(getHostCPUVendor()).append("\n}");

    return objString.toString();

    }
}
