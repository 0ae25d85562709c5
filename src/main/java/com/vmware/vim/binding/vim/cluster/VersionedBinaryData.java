/*
 * Pairs a long version number with a Binary payload, and the type is marked internal. Both fields
 * are public and set by the two-argument constructor or the setters; the no-argument constructor
 * leaves version at 0 and data at null. toString prints the dynamic fields, then version and data,
 * using Binary's own string form for the payload.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object containing a versioned binary object.
 * 
 * <p>Requires Vim 7.0.</p>
 * 
 * @category data_object
 */
@internal   
@versionClass(version7.class)
@wsdlName("ClusterVersionedBinaryData")
@data
@propertyOrder({  
    "version",  
    "data",  
})
public class VersionedBinaryData extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;
        

    // A primitive long can never be null and defaults to 0, so a version of 0 cannot be told apart
    // from one that was never set.
    public long version;

    // Kept by reference; the constructor and setter store the caller's instance.
    public Binary data;

    public VersionedBinaryData() {
    }

    public VersionedBinaryData(
        long version,
        Binary data
    ) {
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
    public Binary getData() {
        return this.data;
    }

    @versionClass(version7.class)
    public void setData(Binary data) {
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
        // 160 is only a starting size; the builder grows if the output is longer.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cluster.VersionedBinaryData) {\n");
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
        // A long is appended as decimal digits: a version of 42 renders as version = 42 followed
        // by a comma.
        objString.append(this.getVersion()).append(",\n");
        
        objString.append("   ").append("data = ");
        // The payload is not passed through StringUtil.indent; a null payload prints as null.
        objString.append(this.getData()).append("\n");
        
        objString.append("}");
        
        return objString.toString();
    }
    
}
