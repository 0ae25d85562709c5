/*
 * Marks a name generator that has no settings of its own, tagged for the wire as
 * CustomizationVirtualMachineName at version1. Its text dump therefore shows only the inherited
 * dynamicType and dynamicProperty.
 */
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The "vim.vm.customization.VirtualMachineNameGenerator" data object
 * contains the basic properties to set computer name or host name for OS
 * customization.
 */
@wsdlName("CustomizationVirtualMachineName")
@versionClass(version1.class)
@data
public class VirtualMachineNameGenerator extends NameGenerator {
    private static final long serialVersionUID = 1L;

    /**
     * This is the constructor for VirtualMachineNameGenerator objects.
     */
    public VirtualMachineNameGenerator() {
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // 80 is a starting capacity; the builder grows if a long dynamicProperty list needs more
        // room.
        final StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.vm.customization.VirtualMachineNameGenerator) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // Null prints as the word null, while an empty array prints the opening and closing
        // bracket lines with nothing between them.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""
                        + getDynamicProperty()[i], true));
                // Commas separate the entries, so the last one ends with a bare newline; three
                // entries give two commas.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // No comma comes before the closing brace because dynamicProperty is the last field shown.
        objString.append("\n}");
        return objString.toString();
    }
}
