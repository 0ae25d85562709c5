/*
 * Fault data type extending CannotMoveVsanEnabledHost that adds one string, destinationCluster.
 * Its one-argument constructor sets only that string, and inherited state comes from the
 * superclass no-argument constructor. toString prints faultCause, faultMessage and
 * destinationCluster.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version9.class)
@wsdlName("DestinationVsanDisabled")
@propertyOrder("destinationCluster")
@fullyQualifiedEvdatixName("vim.fault.DestinationVsanDisabled")
public class DestinationVsanDisabled extends CannotMoveVsanEnabledHost {
    private static final long serialVersionUID = 1L;
    /**
     * A plain string, not a managed object reference; it is not validated when set.
     */
    @versionClass(version9.class)
    private String destinationCluster;
    
    public DestinationVsanDisabled() {
    }
    
    /**
     * Runs super() implicitly before storing the string, so inherited fields keep the values that
     * constructor gives them.
     */
    public DestinationVsanDisabled(String destinationCluster) {
        this.destinationCluster = destinationCluster;
    }
    
    @versionClass(version9.class)
    public String getDestinationCluster() {
        return this.destinationCluster;
    }
    
    @versionClass(version9.class)
    public void setDestinationCluster(String destinationCluster) {
        this.destinationCluster = destinationCluster;
    }

    @Override
    public String toString() {
        // 120 is a starting capacity; the builder grows past it when needed.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.DestinationVsanDisabled) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("faultMessage = ");
        // A null message array prints as null. Otherwise each element goes on its own line, with
        // commas only between elements.
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        // The string is appended directly, so a null cluster shows as null. As the last property
        // it ends without a comma.
        objString.append("   ").append("destinationCluster = ").append(getDestinationCluster()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
