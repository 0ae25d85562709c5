/*
 * Holds one fixed computer name as a kind of NameGenerator. A public field is shared by the
 * getter, the setter and toString, which prints the name after the inherited dynamic type and
 * properties.
 */
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The FixedName data object type specifies a fixed computer name.
 */
@versionClass(version1.class)
@wsdlName("CustomizationFixedName")
@data
@propertyOrder("name")
public class FixedName extends NameGenerator {
    private static final long serialVersionUID = 1L;

    public String name;

    public FixedName(){}

    /**
     * Keeps the name exactly as given; this class applies no length or character rules.
     */
    public FixedName(String name){
        this.name = name;
    }

    /**
     * Fixed computer name.
     */
    @versionClass(version1.class)
    public String getName() {
        return name;
    }

    /**
     * Fixed computer name.
     */
    @versionClass(version1.class)
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns a string representation of the object.
     */
    public String toString() {
        // Initial capacity of 120 characters; longer output only makes the builder reallocate.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.vm.customization.FixedName) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // A comma goes after each entry except the last: with two entries, only entry 0 gets
            // one.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Ends with a newline, not a comma, since name is the last field; a null name prints as
        // null.
        objString.append("   ").append("name = ").append(getName()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
