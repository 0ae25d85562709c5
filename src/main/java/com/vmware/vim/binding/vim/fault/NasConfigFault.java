/*
 * A HostConfigFault that adds a single name value; the constructor or setter stores it as given,
 * and toString prints it last, after the inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version4.class)
@wsdlName("NasConfigFault")
@propertyOrder("name")
@fullyQualifiedEvdatixName("vim.fault.NasConfigFault")
public class NasConfigFault extends HostConfigFault {
    /**
     * Java serialization, when it applies, uses this fixed identifier instead of one computed from
     * the shape of the class.
     */
    private static final long serialVersionUID = 1L;
    @versionClass(version4.class)
    private String name;
    
    /**
     * Leaves name null and the inherited state as the parent's no-argument constructor sets it.
     */
    public NasConfigFault() {
    }
    
    public NasConfigFault(String name) {
        this.name = name;
    }
    
    @versionClass(version4.class)
    public String getName() {
        return name;
    }
        
    @versionClass(version4.class)
    public void setName(String name) {
        this.name = name;
    }
    
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.NasConfigFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The fault cause's string form goes through StringUtil.indent with false, whereas
            // list elements use true and a six-space lead.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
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
        objString.append(",\n");
        objString.append("   ").append("name = ");
        // A null name prints as null rather than throwing, because StringBuilder.append accepts a
        // null String.
        objString.append(getName());
        objString.append("\n}");
        return objString.toString();
    }
}
