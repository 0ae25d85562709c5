/*
 * Pairs a long version number with a String payload, the same shape as VersionedBinaryData, and is
 * likewise marked internal. The fields are public and set by the two-argument constructor or the
 * setters; the no-argument constructor leaves version at 0 and data at null. toString prints the
 * dynamic fields, then version, then the raw string.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object wrapper containing a string with version.
 * 
 * <p>Requires Vim 7.0.</p>
 * 
 * @category data_object
 */
@internal   
@versionClass(version7.class)
@wsdlName("ClusterVersionedStringData")
@data
@propertyOrder({  
    "version",  
    "data",  
})
public class VersionedStringData extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;
        

    // Primitive, so it defaults to 0 and cannot be null; an unset version reads the same as
    // version 0.
    public long version;

    // May be null; no length or content check is made anywhere in this class.
    public String data;

    public VersionedStringData() {
    }

    public VersionedStringData(
        long version,
        String data
    ) {
        // Both values are stored as given, with no validation.
        this.version = version;
        this.data = data;
    }

    @versionClass(version7.class)
    public long getVersion() {
        return this.version;
    }

    @versionClass(version7.class)
    public void setVersion(long version) {
        this.version = version;
    }
        

    @versionClass(version7.class)
    public String getData() {
        return this.data;
    }

    @versionClass(version7.class)
    public void setData(String data) {
        this.data = data;
    }
        

    /**
     * Return a VMOMI-like string representation of this object.
     * Returned string contains "\n" to separate fields.
     * 
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Only an initial capacity, grown as needed.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cluster.VersionedStringData) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n"); 
            for (int i=0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        
        objString.append("   ").append("version = ");  
        // Printed as decimal digits; a version of 7 gives version = 7 followed by a comma.
        objString.append(this.getVersion()).append(",\n");
        
        objString.append("   ").append("data = ");
        // The string is appended raw, so any newlines inside it are not indented; a null value
        // prints as null.
        objString.append(this.getData()).append("\n");
        
        objString.append("}");
        
        return objString.toString();
    }
    
}
