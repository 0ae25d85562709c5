/*
 * Describes a replication fault that carries a VM name and a cgId, both plain strings, on top of
 * the fault cause and fault message it inherits from DrFault. A caller either builds it empty and
 * fills it through the setters, or builds it in one step through the two-argument constructor.
 * Neither path checks its input, so either field may be null. toString prints the inherited fields
 * first and then the two local ones as an indented, multi-line text.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The annotations tag the class with version0, give its WSDL name, and fix the property order as
 * vmName then cgId, which is also the order the constructor takes and toString prints.
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultCannotEnableVmForRecovery")
@propertyOrder({"vmName", "cgId"})
@fullyQualifiedEvdatixName("dr.replication.fault.CannotEnableVmForRecovery")
public class CannotEnableVmForRecovery
    extends DrFault
{
    // The serial id is fixed, so changing it stops instances serialized earlier from being read
    // back.
    private static final long serialVersionUID = 1L;

    // The field and its accessors carry the same version tag as the class.
    @versionClass(version0.class)
    private String vmName;
    @versionClass(version0.class)
    private String cgId;

    /** The default constructor. */
    public CannotEnableVmForRecovery()
    {
    }

    /**
     * The semi-argument constructor.
     *
     * @param vmNameArg Initializer for {@link #getVmName() vmName}.
     * @param cgIdArg Initializer for {@link #getCgId() cgId}.
     */
    public CannotEnableVmForRecovery(
        String vmNameArg,
        String cgIdArg)
    {
        // There is no explicit super call, so the inherited fault fields stay as DrFault's
        // no-argument constructor leaves them.
        this.vmName = vmNameArg;
        this.cgId = cgIdArg;
    }

    /**
     * Getter.
     *
     * @return The vmName.
     */
    @versionClass(version0.class)
    public String getVmName()
    {
        return this.vmName;
    }

    /**
     * Setter.
     *
     * @param vmName the vmName to set.
     */
    @versionClass(version0.class)
    public void setVmName(String vmName)
    {
        this.vmName = vmName;
    }

    /**
     * Getter.
     *
     * @return The cgId.
     */
    @versionClass(version0.class)
    public String getCgId()
    {
        return this.cgId;
    }

    /**
     * Setter.
     *
     * @param cgId the cgId to set.
     */
    @versionClass(version0.class)
    public void setCgId(String cgId)
    {
        this.cgId = cgId;
    }

    /**
     * @return Descriptive representation of object type and values.
     */
    @Override
    public String toString() {
        // 160 is only the starting capacity; the builder grows when the text is longer.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.replication.fault.CannotEnableVmForRecovery) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // String concatenation calls the cause's own toString. The false flag here differs
            // from the true passed for message entries.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message goes on its own line, and every entry except the last gets a trailing
            // comma. With two messages the text is the header, the first entry plus a comma, then
            // the second entry. An empty array prints the header followed directly by the closing
            // bracket.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vmName = ");
        // StringBuilder appends a null String as the text null, so an unset vmName prints as
        // "vmName = null" without a check.
        objString.append(getVmName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("cgId = ");
        objString.append(getCgId());
        objString.append("\n}");
        return objString.toString();
    }
}
