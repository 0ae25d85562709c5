/*
 * Defines a DrFault subtype that carries one extra value, an install path string. It is set either
 * through the one-argument constructor or through setInstallPath after the no-arg constructor.
 * toString prints the inherited fault cause and fault message list, then installPath, as a
 * brace-delimited block with one field per line. propertyOrder lists installPath, the only field
 * this class declares, and the field, getter and setter are each tagged with version0.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Thrown when the specified adapter could not be loaded.
 */
@versionClass(version0.class)
@wsdlName(value="DrStorageFaultCannotLoadAdapter")
@propertyOrder({"installPath"})
@fullyQualifiedEvdatixName(value="dr.storage.fault.CannotLoadAdapter")
public class CannotLoadAdapter
    extends     DrFault
{
    private static final long serialVersionUID = 1L;
    
    // A plain mutable field with no validation. null and empty strings are stored as given.
    @versionClass(version0.class)
    private String installPath;

    // Leaves installPath null until setInstallPath is called.
    public CannotLoadAdapter()
    {
        super();
    }

    /** @param installPath - java.lang.String */
    public CannotLoadAdapter(String installPath)
    {
        // The parent's no-arg constructor runs first, so no cause or message is set here; only the
        // path is stored.
        super();
        this.installPath = installPath;
    }

    /** @return java.lang.String */
    @versionClass(version0.class)
    public String getInstallPath()
    {
        return this.installPath;
    }

    /** @param installPath - java.lang.String */
    @versionClass(version0.class)
    public void setInstallPath(String installPath)
    {
        this.installPath = installPath;
    }

    public String toString()
    {
        // 120 is a starting capacity, not a limit. Longer output simply grows the builder.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.storage.fault.CannotLoadAdapter) {\n");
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
            // For three messages, indexes 0 and 1 are below length - 1 = 2 and get a comma; index
            // 2 does not.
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
        // installPath closes the field list, so no comma follows it. A null path prints as the
        // text null.
        objString.append("   ").append("installPath = ").append(getInstallPath()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
