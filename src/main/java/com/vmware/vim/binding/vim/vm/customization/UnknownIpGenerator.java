package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The "vim.vm.customization.UnknownIpGenerator" data object type is used
 * in {@link com.vmware.vim.binding.vim.vm.customization.UnknownNicMapping
 * UnknownNicMapping} to provide IP settings when cloning a virtual machine
 * that has more NICs that what is specified in
 * {@link com.vmware.vim.binding.vim.vm.customization.Specification
 * CustomizationSpec}.
 */
@wsdlName("CustomizationUnknownIpGenerator")
@versionClass(version1.class)
@data
public class UnknownIpGenerator extends IpGenerator {
    /**
     * Changing this value breaks java.io deserialization of instances written with the old value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This is the constructor for UnknownIpGenerator objects.
     */
    public UnknownIpGenerator() {
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // This class declares no properties of its own, so only the inherited dynamicType and
        // dynamicProperty are printed.
        final StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.vm.customization.UnknownIpGenerator) {\n");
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
        // No field follows dynamicProperty, so the block closes here without a trailing comma.
        objString.append("\n}");
        return objString.toString();
    }
}
