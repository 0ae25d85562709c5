/*
 * Describes a replication fault that identifies a VM only by two strings, an id and a name, and
 * holds them next to the cause and message inherited from DrFault. Unlike the sibling faults that
 * hold a VirtualMachine reference, both values here are plain text. They come from the
 * two-argument constructor or the setters, with no checks. toString prints the inherited fields
 * first, then vmId and name.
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
 * The annotations set version0, the WSDL name, and the property order vmId, name.
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultRecoverableVmNotFound")
@propertyOrder({"vmId", "name"})
@fullyQualifiedEvdatixName("dr.replication.fault.RecoverableVmNotFound")
public class RecoverableVmNotFound
    extends DrFault
{
    // The fixed serial id keeps serialized instances compatible while the fields stay the same.
    private static final long serialVersionUID = 1L;

    @versionClass(version0.class)
    private String vmId;
    @versionClass(version0.class)
    private String name;

    /** The default constructor. */
    public RecoverableVmNotFound()
    {
    }

    /**
     * The semi-argument constructor.
     *
     * @param vmIdArg Initializer for {@link #getVmId() vmId}.
     * @param nameArg Initializer for {@link #getName() name}.
     */
    public RecoverableVmNotFound(
        String vmIdArg,
        String nameArg)
    {
        // Only the two local strings are set. The inherited fault fields keep whatever DrFault's
        // default constructor gives them.
        this.vmId = vmIdArg;
        this.name = nameArg;
    }

    /**
     * Getter.
     *
     * @return The vmId.
     */
    @versionClass(version0.class)
    public String getVmId()
    {
        return this.vmId;
    }

    /**
     * Setter.
     *
     * @param vmId the vmId to set.
     */
    @versionClass(version0.class)
    public void setVmId(String vmId)
    {
        this.vmId = vmId;
    }

    /**
     * Getter.
     *
     * @return The name.
     */
    @versionClass(version0.class)
    public String getName()
    {
        return this.name;
    }

    /**
     * Setter.
     *
     * @param name the name to set.
     */
    @versionClass(version0.class)
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * @return Descriptive representation of object type and values.
     */
    @Override
    public String toString() {
        // 160 is the starting buffer size and grows as needed.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.replication.fault.RecoverableVmNotFound) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause is converted to text by concatenation, then indented with flag false.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message gets its own line and a trailing comma, except the last entry. An empty
            // array leaves just the header line and the closing bracket.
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
        objString.append("vmId = ");
        // vmId and name are appended as they are; a null String shows as null.
        objString.append(getVmId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("name = ");
        objString.append(getName());
        objString.append("\n}");
        return objString.toString();
    }
}
