/*
 * Reports a virtual machine whose configured number of virtual cores per socket exceeds what the
 * destination host supports, as a VirtualHardwareCompatibilityIssue. It records two ints, the
 * destination's maximum cores per socket and the machine's configured cores per socket. Neither
 * the constructors nor the setters compare them or check their range, so any pair of values is
 * accepted. toString prints both after the inherited cause and messages.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Number of virtual cores per virtual socket is not supported.
 */
@versionClass(version7.class)
@wsdlName("NumVirtualCoresPerSocketNotSupported")
@propertyOrder({"maxSupportedCoresPerSocketDest", "numCoresPerSocketVm"})
@fullyQualifiedEvdatixName("vim.fault.NumVirtualCoresPerSocketNotSupported")
public class NumVirtualCoresPerSocketNotSupported extends VirtualHardwareCompatibilityIssue {
    // The serialization id is fixed, so changing it stops earlier serialized instances from
    // deserializing.
    private static final long serialVersionUID = 1L;
    
    // These are primitive ints, so an unset value reads as 0 rather than null, and 0 cannot be
    // told apart from an explicit zero.
    @versionClass(version7.class)
    private int maxSupportedCoresPerSocketDest;

    @versionClass(version7.class)
    private int numCoresPerSocketVm;

    // Both counts start at 0 here, so toString shows "= 0" for each until the setters are called.
    public NumVirtualCoresPerSocketNotSupported() {
        super();
    }
    
    // The superclass is built with its empty constructor, so no product or fault details are
    // passed up. Only the two counts are stored, in the order destination maximum, then virtual
    // machine value.
    public NumVirtualCoresPerSocketNotSupported(final int maxSupportedCoresPerSocketDest, final int numCoresPerSocketVm) {
        super();
        this.maxSupportedCoresPerSocketDest = maxSupportedCoresPerSocketDest;
        this.numCoresPerSocketVm = numCoresPerSocketVm;
    }

    /**
     * The maximum number of virtual cores per virtual socket supported by destination host
     * 
     * @return maxSupportedCoresPerSocketDest
     */
    @versionClass(version7.class)
    public int getMaxSupportedCoresPerSocketDest() {
        return this.maxSupportedCoresPerSocketDest;
    }

    @versionClass(version7.class)
    public void setMaxSupportedCoresPerSocketDest(final int maxSupportedCoresPerSocketDest) {
        // No range check is done here, so negative or zero counts are stored as given.
        this.maxSupportedCoresPerSocketDest = maxSupportedCoresPerSocketDest;
    }

    /**
     * The number of virtual cores per virtual socket configured for the virtual machine
     * 
     * @return numCoresPerSocketVm
     */
    @versionClass(version7.class)
    public int getNumCoresPerSocketVm() {
        return this.numCoresPerSocketVm;
    }

    @versionClass(version7.class)
    public void setNumCoresPerSocketVm(final int numCoresPerSocketVm) {
        // Like the other setter, this stores any int without comparing it to the destination
        // maximum.
        this.numCoresPerSocketVm = numCoresPerSocketVm;
    }

    @Override
    public String toString() {
        // 160 characters is the first allocation. The ints add little text, so most of any growth
        // comes from the cause and messages.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.NumVirtualCoresPerSocketNotSupported) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        }
        else {
            // A non-null cause is rendered by its own toString and nested through
            // StringUtil.indent with false.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // One message per line after six spaces, with a comma after every entry but the last.
            // Three messages give two comma-ended lines and a third without.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("maxSupportedCoresPerSocketDest = ");
        // append(int) writes the decimal form. For a destination maximum of 8 and a configured
        // value of 12, the tail reads "maxSupportedCoresPerSocketDest = 8,", then
        // "numCoresPerSocketVm = 12" and the closing brace.
        objString.append(getMaxSupportedCoresPerSocketDest());
        objString.append(",\n");
        objString.append("   ").append("numCoresPerSocketVm = ");
        objString.append(getNumCoresPerSocketVm());
        // numCoresPerSocketVm is printed last, so it is followed by the newline and brace instead
        // of a comma.
        objString.append("\n}");
        return objString.toString();
    }

}
