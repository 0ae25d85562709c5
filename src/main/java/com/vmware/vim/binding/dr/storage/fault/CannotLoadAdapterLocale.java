/*
 * Defines a subtype of CannotLoadAdapter that adds no state. Both constructors only forward to the
 * parent, so the install path lives in the inherited field and is read and written through the
 * inherited getter and setter. toString repeats the parent's layout field for field; the only
 * difference is the type label on its first line, so a printed instance names this class rather
 * than the parent.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Thrown when the specified adapter could not be loaded for locale reasons.
 */
@versionClass(version0.class)
@wsdlName(value="DrStorageFaultCannotLoadAdapterLocale")
@fullyQualifiedEvdatixName(value="dr.storage.fault.CannotLoadAdapterLocale")
public class CannotLoadAdapterLocale
    extends     CannotLoadAdapter
{
    private static final long serialVersionUID = 1L;

    /**
     * The install path is left to the parent's no-arg constructor, which does not set it.
     */
    public CannotLoadAdapterLocale()
    {
        super();
    }

    /** @param installPath - java.lang.String */
    public CannotLoadAdapterLocale(String installPath)
    {
        // All storage is in CannotLoadAdapter; this class keeps nothing of its own.
        super(installPath);
    }

    public String toString()
    {
        StringBuilder objString = new StringBuilder(120);
        // This label is the only output that differs from the parent. Without the override, the
        // inherited toString would print the parent's name here.
        objString.append("(dr.storage.fault.CannotLoadAdapterLocale) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Same message loop as the parent: each entry goes on its own line after six spaces,
            // with a comma after all but the last.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Reads the path through the inherited getter, since this class has no field of its own.
        objString.append("   ").append("installPath = ").append(getInstallPath()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
