/*
 * Describes a replication fault that names a cg by both an id and a display name, stored as
 * strings next to the fault cause and message inherited from DrFault. It is filled either through
 * the two-argument constructor or through the setters, and no value is validated, so null is
 * allowed for both. toString walks the inherited fields and then cgId and cgName, in the same
 * order the property-order annotation lists them.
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
 * The annotations attach version0, the WSDL type name, and the property order cgId, cgName to the
 * class.
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultCgNotRecoverable")
@propertyOrder({"cgId", "cgName"})
@fullyQualifiedEvdatixName("dr.replication.fault.CgNotRecoverable")
public class CgNotRecoverable
    extends DrFault
{
    // The serial id is fixed at 1, so the serialized form keeps the same id across rebuilds.
    private static final long serialVersionUID = 1L;

    @versionClass(version0.class)
    private String cgId;
    @versionClass(version0.class)
    private String cgName;

    /** The default constructor. */
    public CgNotRecoverable()
    {
    }

    /**
     * The semi-argument constructor.
     *
     * @param cgIdArg Initializer for {@link #getCgId() cgId}.
     * @param cgNameArg Initializer for {@link #getCgName() cgName}.
     */
    public CgNotRecoverable(
        String cgIdArg,
        String cgNameArg)
    {
        // The implicit super call leaves the inherited cause and message as DrFault's default
        // constructor sets them. Only the two local fields are set here.
        this.cgId = cgIdArg;
        this.cgName = cgNameArg;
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
     * Getter.
     *
     * @return The cgName.
     */
    @versionClass(version0.class)
    public String getCgName()
    {
        return this.cgName;
    }

    /**
     * Setter.
     *
     * @param cgName the cgName to set.
     */
    @versionClass(version0.class)
    public void setCgName(String cgName)
    {
        this.cgName = cgName;
    }

    /**
     * @return Descriptive representation of object type and values.
     */
    @Override
    public String toString() {
        // The 160-character capacity is a starting size, not a limit.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.replication.fault.CgNotRecoverable) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause is turned into text by concatenation before StringUtil.indent gets it.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message is printed on its own line, with a comma after every entry except the
            // last. A zero-length array yields only the header and the closing bracket.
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
        objString.append("cgId = ");
        // A null cgId or cgName is printed as the word null, because StringBuilder.append handles
        // a null String that way.
        objString.append(getCgId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("cgName = ");
        objString.append(getCgName());
        objString.append("\n}");
        return objString.toString();
    }
}
