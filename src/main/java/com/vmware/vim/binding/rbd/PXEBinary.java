/*
 * Defines a data bean holding a description and a file name, tagged with version4 rather than the
 * version3 used by the other classes in this package. Its fields are public and also reachable
 * through getters and setters. toString prints the inherited dynamicType and dynamicProperty
 * first, then the two fields in propertyOrder order.
 */
package com.vmware.vim.binding.rbd;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.rbd.version.version4;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Class and accessors all carry version4, so a field added later should carry version4 too unless
 * it belongs to another version.
 */
@wsdlName("PXEBinary")
@versionClass(value=version4.class)
@data
@propertyOrder(value={"description","fileName"})
public class PXEBinary extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    public PXEBinary() {
    }

    // Arguments follow propertyOrder: description first, then fileName.
    public PXEBinary(String description, String fileName) {
        super();
        this.description = description;
        this.fileName = fileName;
    }

    public String description;

    @versionClass(value=version4.class)
    public String getDescription() {
        return description;
    }

    @versionClass(value=version4.class)
    public void setDescription(String description) {
        this.description = description;
    }

    public String fileName;

    @versionClass(value=version4.class)
    public String getFileName() {
        return fileName;
    }

    @versionClass(value=version4.class)
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    // A null field prints as null. Each dynamicProperty element's own text is passed through
    // StringUtil.indent so that nested lines align.
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(rbd.PXEBinary) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // A comma follows every element except the last. With two elements, only index 0
                // gets one.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("description = ").append(getDescription()).append(",\n");
        // fileName is the last field, so it ends with a newline and no comma.
        objString.append("   ").append("fileName = ").append(getFileName()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
