/*
 * Describes a fault raised when a specified key is not valid. It adds that key as a string to the
 * invalid property name carried by InvalidArgument. The two-argument constructor fills both
 * values, while the no-argument one leaves them unset for the setters to fill. toString prints the
 * inherited faultCause, faultMessage and invalidProperty, then key.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when the key specified is not valid.
 */
@versionClass(version5.class)
@wsdlName("InvalidIndexArgument")
@propertyOrder("key")
@fullyQualifiedEvdatixName("vim.fault.InvalidIndexArgument")
public class InvalidIndexArgument extends InvalidArgument {
    /**
     * Fixed serialization version. Changing it breaks deserialization of earlier serialized
     * instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Holds the rejected key as text. Nothing in this class checks it against any collection or
     * index.
     */
    @versionClass(version5.class)
    private String key;

    public InvalidIndexArgument() {
        super();
    }
    
    /**
     * Hands invalidProperty to InvalidArgument and stores key unchanged. Either value may be null.
     */
    public InvalidIndexArgument(String invalidProperty, String key) {
        super(invalidProperty);
        this.key = key;
    }
    
    /**
     * @return key The invalid key
     * @see #setKey
     */
    @versionClass(version5.class)
    public String getKey() { 
        return this.key; 
    }
    
    /**
     * @param key The invalid key
     * @see #getKey
     */
    @versionClass(version5.class)
    public void setKey(String key) { 
        this.key = key; 
    }


    @Override
    public String toString() {
        // Starts at 160 characters because two string fields follow the inherited fault fields.
        // The builder grows beyond that if needed.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.InvalidIndexArgument) {\n");
        objString.append("   ").append("faultCause = ");
        if(getFaultCause() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent(""+ getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if(getFaultMessage() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message occupies its own line, and commas separate the entries but never follow
            // the last one.
            for(int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent(""+ getFaultMessage()[i], true));
                if(i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("invalidProperty = ");
        // Both invalidProperty and key are plain strings appended directly, so a null value shows
        // as the text null.
        objString.append(getInvalidProperty());
        objString.append(",\n");
        objString.append("   ").append("key = ");
        objString.append(getKey());
        objString.append("\n}");
        return objString.toString();
    }
}
