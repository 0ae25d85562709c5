/*
 * Reports that overriding swap file placement is not supported, as an InvalidVmConfig subtype that
 * stores nothing itself. The full constructor passes property up to the superclass. toString
 * prints faultCause, faultMessage and then property, which it reads back through getProperty.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Overriding the swap file placement is not supported.
 */
@versionClass(version2.class)
@wsdlName("SwapPlacementOverrideNotSupported")
@fullyQualifiedEvdatixName("vim.fault.SwapPlacementOverrideNotSupported")
public class SwapPlacementOverrideNotSupported extends InvalidVmConfig {

    /**
     * Keep at 1L so previously serialized instances still deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * <code>SwapPlacementOverrideNotSupported</code> class default constructor.
     * </p>
     */
    public SwapPlacementOverrideNotSupported() {
    }

    /**
     * <p>
     * <code>SwapPlacementOverrideNotSupported</code> class full constructor.
     * </p>
     */
    public SwapPlacementOverrideNotSupported(final String property) {
        // property lives in the superclass; this constructor only forwards it.
        super(property);
    }

    /**
     * Return a string representation of the SwapPlacementOverrideNotSupported object.
     * 
     * @return String a string representation of the SwapPlacementOverrideNotSupported object.
     */
    @Override
    public String toString() {
        // 120 presizes for the three printed fields and does not cap the output.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.SwapPlacementOverrideNotSupported) {\n");
        objString.append("   ").append("faultCause").append(" = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage").append(" = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // For a single message no comma is written, since the loop index is then already the
            // last one.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // property is appended as a plain String without indenting, and a null value prints as
        // null.
        objString.append("   ").append("property").append(" = ").append(getProperty());
        // This is the last field, so no comma precedes the closing brace.
        objString.append("\n}");
        return objString.toString();
    }
}
