/*
 * Renders a data object that declares no fields of its own, so its text form shows only the
 * dynamic type and dynamic properties it reads through getDynamicType and getDynamicProperty.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Source of CNS volume.
 */
@versionClass(version12.class)
@wsdlName("CnsVolumeSource")
@data
public class VolumeSource extends DynamicDataImpl {
    
    private static final long serialVersionUID = 1L;
    
    public VolumeSource() {
        super();
    }
    
    /**
     * Generates a string representation of the data object.
     */
    @Override
    public String toString() {
        // The capacity of 80 is only a starting size; the builder grows if the properties need
        // more room.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.cns.VolumeSource) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null property array prints as the word null, while an empty array prints an empty
        // bracket pair.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // Concatenating with "" turns a null element into the text null instead of
                // throwing.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // With two properties, only the first gets a trailing comma.
                if (i <  getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }
    
}
