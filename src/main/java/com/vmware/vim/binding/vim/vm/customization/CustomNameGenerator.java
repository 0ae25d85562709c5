/*
 * Holds one optional argument string as a kind of NameGenerator, published under a WSDL name that
 * differs from the class name. The field, getter and setter all share one value, and toString
 * appends it after the inherited dynamic data.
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
 * The CustomNameGenerator data object type is a custom implementation that provides a computer name.
 */
@versionClass(version1.class)
@wsdlName("CustomizationCustomName")
@data
@propertyOrder("argument")
public class CustomNameGenerator extends NameGenerator {
    private static final long serialVersionUID = 1L;

    public String argument;

    public CustomNameGenerator(){}

    /**
     * Keeps the reference as passed, with no check, so a null argument is kept and later printed
     * as null.
     */
    public CustomNameGenerator(String argument){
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
        // Starting capacity only; a longer argument string just makes the builder grow.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.vm.customization.CustomNameGenerator) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Entries go one per line, each prefixed by six spaces and passed through
            // StringUtil.indent with true; a comma ends every line except the last.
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
        // Ends with a newline only, which keeps a trailing comma away from the closing brace.
        objString.append("   ").append("argument = ").append(getArgument()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
