/*
 * Holds one free-text argument as a kind of IpGenerator, with its accessors marked optional. The
 * public field, getter and setter share the same value, and toString prints it after the inherited
 * dynamic type and property list.
 */
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The CustomIpGenerator data object type is a custom implementation that provides an IP address.
 */
@versionClass(version1.class)
@wsdlName("CustomizationCustomIpGenerator")
@data
@propertyOrder("argument")
public class CustomIpGenerator extends IpGenerator {
    private static final long serialVersionUID = 1L;

    public String argument;

    public CustomIpGenerator(){}

    /**
     * Stores the argument as given; null is allowed and prints as null in toString.
     */
    public CustomIpGenerator(String argument){
        this.argument = argument;
    }

    /**
     * Argument passed to the custom implementation.
     */
    @optional
    @versionClass(version1.class)
    public String getArgument() {
        return argument;
    }

    /**
     * Argument passed to the custom implementation.
     */
    @optional
    @versionClass(version1.class)
    public void setArgument(String argument) {
        this.argument = argument;
    }

    /**
     * Returns a string representation of the object.
     */
    public String toString() {
        // Smaller starting capacity than the two-field classes, since only one field follows the
        // dynamic data; the builder still grows as needed.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.vm.customization.CustomIpGenerator) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null property array prints as null, while an empty one prints an opening and closing
        // bracket with nothing between them.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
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
        // Last field, so it ends with a newline and no comma.
        objString.append("   ").append("argument = ").append(getArgument()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
