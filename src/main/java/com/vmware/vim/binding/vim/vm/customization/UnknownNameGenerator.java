package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The "vim.vm.customization.UnknownNameGenerator" data object type is used
 * in {@link com.vmware.vim.binding.vim.vm.customization.UnknownNicMapping
 * UnknownNicMapping} to provide an arbitrary name, such as the virtual
 * machine name, when cloning a virtual machine that has more NICs that what
 * is specified in {@link com.vmware.vim.binding.vim.vm.customization.Specification
 * CustomizationSpec}.
 */
@wsdlName("CustomizationUnknownName")
@versionClass(version1.class)
@data
public class UnknownNameGenerator extends NameGenerator {
    /**
     * Changing this value breaks java.io deserialization of instances written with the old value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This is the constructor for UnknownNameGenerator objects.
     */
    public UnknownNameGenerator() {
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(80);
        // The printed type name differs from the wire name "CustomizationUnknownName" given in
        // @wsdlName.
        objString.append("(vim.vm.customization.UnknownNameGenerator) {\n");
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
            // Elements are separated by commas, with no comma after the last one.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""
                        + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // No own fields exist, so the output ends right after dynamicProperty.
        objString.append("\n}");
        return objString.toString();
    }
}
