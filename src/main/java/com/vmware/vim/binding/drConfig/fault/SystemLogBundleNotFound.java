/*
 * Represents a method fault that carries a key string in addition to the cause and message
 * inherited through DrConfigMethodFault. The key is stored by the one-argument constructor or
 * setKey and returned by getKey. toString prints the key last and reads the inherited values
 * through their getters, and no other state is kept.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrConfigFaultSystemLogBundleNotFound")
@propertyOrder("key")
@fullyQualifiedEvdatixName("drConfig.fault.SystemLogBundleNotFound")
public class SystemLogBundleNotFound extends DrConfigMethodFault {
    
    private static final long serialVersionUID = 1L;

    /**
     * The only field declared here and the one named in propertyOrder; nothing checks it, so null
     * or empty text is kept.
     */
    @versionClass(version0.class)
    private String key;



    /**
     * Class {@link SystemLogBundleNotFound} no arg constructor.
     * 
     */
    public SystemLogBundleNotFound() {
    }

    /**
     * Class {@link SystemLogBundleNotFound} all fields constructor.
     * 
     * @param key
     */
    public SystemLogBundleNotFound(String key) {
        // Assigns the key unchanged after the implicit parent no-arg constructor runs.
        this.key = key;
    }

    @versionClass(version0.class)
    public String getKey() {
        return this.key;
    }

    @versionClass(version0.class)
    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String toString() { 
        // Capacity 120 is only a starting size.
        StringBuilder objString = new StringBuilder(120); 
        objString.append("(drConfig.fault.SystemLogBundleNotFound) {\n");
        
        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(" + "evdatix.LocalizableMessage" + ") [\n");
            // For an array of length 0 the body never runs, so only the bracket lines appear.
            for (int i1 = 0; i1 < getFaultMessage().length; i1++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i1], true));
                if(i1 < getFaultMessage().length - 1) {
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
        // The key is appended without a null check; StringBuilder.append writes null for a null
        // String and the text as-is otherwise, with no indenting.
        objString.append(this.getKey());
        objString.append("\n");
        objString.append("}");
        return objString.toString(); 
    }

}
