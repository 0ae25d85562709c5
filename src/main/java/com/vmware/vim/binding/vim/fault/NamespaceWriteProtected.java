/*
 * A VimFault that names one namespace through a single name property. The constructors and setter
 * keep the string as given, and toString prints it after the inherited faultCause and
 * faultMessage.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version8.class)
@wsdlName("NamespaceWriteProtected")
@propertyOrder("name")
@fullyQualifiedEvdatixName("vim.fault.NamespaceWriteProtected")
public class NamespaceWriteProtected extends VimFault {
    private static final long serialVersionUID = 1L;
    /**
     * Not marked optional, yet nothing here rejects a null or empty name.
     */
    @versionClass(version8.class)
    private String name;
    
    /**
     * Leaves name null until setName is called.
     */
    public NamespaceWriteProtected() {
    }
    
    public NamespaceWriteProtected(String name) {
        this.name = name;
    }
    
    @versionClass(version8.class)
    public String getName() {
        return name;
    }
        
    @versionClass(version8.class)
    public void setName(String name) {
        this.name = name;
    }
    
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.NamespaceWriteProtected) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            // Commas go only between elements, so three messages get a comma after the first and
            // second but not the third, and the list then closes with a three-space "   ]".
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
        // The name is appended raw, without quotes, so an empty name leaves "name = " with nothing
        // after it, and null prints as null.
        objString.append(getName());
        objString.append("\n}");
        return objString.toString();
    }
}
