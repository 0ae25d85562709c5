/*
 * Holds one raw string as identity settings, tagged for the wire as CustomizationSysprepText at
 * version1, and renders it with its inherited dynamic fields as indented text. The constructor and
 * the setter only store the string with no checks, so a null or empty value passes through
 * unchanged.
 */
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("CustomizationSysprepText")
@versionClass(version1.class)
@propertyOrder({"value"})
@data
public class SysprepText extends IdentitySettings {
    private static final long serialVersionUID = 1L;

    /**
     * This is the constructor for SysprepText objects.
     */
    public SysprepText() {
    }

    /**
     * This is the constructor for SysprepText objects.
     * @param value Inlined raw data value.
     */
    public SysprepText(final String value) {
        this.value = value;
    }

    /**
     * Inlined raw data value.
     */
    public String value;

    /**
     * Inlined raw data value.
     */
    @versionClass(version1.class)
    public String getValue() {
        return this.value;
    }

    /**
     * Inlined raw data value.
     */
    @versionClass(version1.class)
    public void setValue(final String value) {
        this.value = value;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // 120 is only a starting capacity; the builder grows when the dump runs longer, such as
        // with many dynamic properties or a long value.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.vm.customization.SysprepText) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as the word null, while an empty array prints the opening and
        // closing bracket lines with no entries between them.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""
                        + getDynamicProperty()[i], true));
                // A comma goes after every entry but the last: with two entries, i=0 gets one and
                // i=1 does not.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("value = ");
        // Appended without a null check, since StringBuilder writes a null string as the text
        // null.
        objString.append(getValue());
        objString.append("\n}");
        return objString.toString();
    }
}
