/*
 * Holds one virtual disk identifier string as a versioned data object, with a public field,
 * accessors and constructors, and prints it alongside its inherited dynamic type and properties in
 * toString.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The identifier used for virtual disks and virtual disk related operations.
 */
@versionClass(version11.class)
@wsdlName("ID")
@data
@propertyOrder({"id"})
public class ID extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    /**
     * Unique identifier for a virtual disk.
     */
    public String id;

    // Leaves id null until setId or the field is assigned.
    public ID() {
    }

    public ID(String id) {
        this.id = id;
    }

    /**
     * Unique identifier for a virtual disk.
     */
    @versionClass(version11.class)
    public String getId() {
        return this.id;
    }

    /**
     * Unique identifier for a virtual disk.
     */
    @versionClass(version11.class)
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // The capacity of 120 only presizes the builder, which grows for longer output.
        StringBuilder sb = new StringBuilder(120);
        sb.append("(vim.vslm.ID) {\n");
        sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        sb.append("   ").append("dynamicProperty = ");
        // A null property array prints as the word null, not as an empty bracket list.
        if (this.getDynamicProperty() == null) {
            sb.append("null");
        } else {
            sb.append("(evdatix.DynamicProperty) [\n");

            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                sb.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
                // A comma follows every element but the last; with two properties, index 0 gets
                // one and index 1 does not.
                if (i < this.getDynamicProperty().length - 1) {
                    sb.append(",");
                }
                sb.append("\n");
            }

            sb.append("   ").append("]");
        }

        sb.append(",\n");
        // StringBuilder appends a null id as the text null.
        sb.append("   ").append("id = ").append(this.getId());
        sb.append("\n}");
        return sb.toString();
    }
}
