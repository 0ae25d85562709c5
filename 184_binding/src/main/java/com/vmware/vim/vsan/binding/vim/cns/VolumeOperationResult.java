package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * The <code>VolumeOperationResult</code> indicates the result of a volume
 * operation, consisting of the ID of the volume on which the operation
 * was invoked, as well as any fault returned by the operation as applicable.
 * 
 */
@versionClass(version11.class)
@wsdlName("CnsVolumeOperationResult")
@data
@propertyOrder({
    "volumeId",
    "fault"
})
public class VolumeOperationResult extends DynamicDataImpl {
    
    private static final long serialVersionUID = 1L;
    
    public VolumeId volumeId;
    // Declared as a plain Exception, so any exception subtype can be stored; nothing in this class
    // limits which.
    public Exception fault;
    
    public VolumeOperationResult() {
        super();
    }
    
    // Neither argument is checked; either may be null, and toString then prints "null" for it.
    public VolumeOperationResult(VolumeId volumeId, Exception fault) {
        super();
        this.volumeId = volumeId;
        this.fault = fault;
    }
    
    /**
     * ID of volume at which operation was targeted.
     * 
     * @return the value of the volumeId property.
     */
    @optional
    @versionClass(version11.class)
    public VolumeId getVolumeId() {
        return this.volumeId;
    }
    
    /**
     * ID of volume at which operation was targeted.
     * 
     * @param volumeId the value to set volumeId.
     */
    @optional
    @versionClass(version11.class)
    public void setVolumeId(VolumeId volumeId) {
        this.volumeId = volumeId;
    }
    
    /**
     * Operation level fault.
     * 
     * @return the value of the fault property.
     */
    @optional
    @versionClass(version11.class)
    public Exception getFault() {
        return this.fault;
    }
    
    /**
     * Operation level fault.
     * 
     * @param fault the value to set fault.
     */
    @optional
    @versionClass(version11.class)
    public void setFault(Exception fault) {
        this.fault = fault;
    }
    
    /**
     * Generates a string representation of the data object.
     */
    @Override
    public String toString() {
        // Starting capacity only; the builder grows past 160 characters when needed.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cns.VolumeOperationResult) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i <  getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("volumeId = ");
        if (getVolumeId() == null) {
            objString.append("null");
        } else {
            // Single nested values use indent with false, while array elements use true; keep the
            // same flag when adding similar fields so the output layout stays consistent.
            objString.append(StringUtil.indent("" + getVolumeId(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("fault = ");
        if (getFault() == null) {
            objString.append("null");
        } else {
            // For an exception, the concatenation uses Throwable.toString, which gives the class
            // name and message but no stack trace.
            objString.append(StringUtil.indent("" + getFault(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }
    
}
