/*
 * Holds the details of a deprecated CPU compatibility fault: the level and register where a
 * mismatch was found, the bits the host CPU sets, the desired bits, and a reference to the host.
 * level and registerName carry version1 markers and are not marked optional, while registerBits,
 * desiredBits and host carry version2 and optional markers. The constructors and setters store
 * values without checks. The toString prints the inherited fault fields followed by the five
 * values in propertyOrder sequence. CpuCompatibilityUnknown reuses these fields through the
 * five-argument constructor.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The fault <code>CpuIncompatible</code> reports the CPU level and register
 * on which compatibility has failed, together with the host and desired
 * register bits.
 *
 */
@versionClass(version1.class)
@wsdlName("CpuIncompatible")
@Deprecated
@propertyOrder({"level", "registerName", "registerBits", "desiredBits", "host"})
@fullyQualifiedEvdatixName("vim.fault.CpuIncompatible")
public class CpuIncompatible extends VirtualHardwareCompatibilityIssue {

    private static final long serialVersionUID = 1L;

   /**
    * The level on which an incompatibility occurred.
    */
    @versionClass(version1.class)
    @Deprecated
    private int level;
    // level is a primitive int, so it can never be null; a level that was never set reads as 0.
    @versionClass(version1.class)
    @Deprecated
    public int getLevel() {
        // Returns whatever was stored, with no range check; negative values are kept too.
        return level;
    }
    @versionClass(version1.class)
    @Deprecated
    public void setLevel(int level) {
        this.level = level;
    }

   /**
    * The register on which the mismatch has occurred.
    */
    @versionClass(version1.class)
    @Deprecated
    private String registerName;
    @versionClass(version1.class)
    @Deprecated
    public String getRegisterName() {
        // Returns the register name as stored, or null if none was set, even though the field is
        // not marked optional.
        return registerName;
    }
    @versionClass(version1.class)
    @Deprecated
    public void setRegisterName(String registerName) {
        this.registerName = registerName;
    }

   /**
    * The bits set by the host CPU on the specified "level" and "register".
    */
    @optional
    @versionClass(version2.class)
    @Deprecated
    private String registerBits;
    @optional
    @versionClass(version2.class)
    @Deprecated
    public String getRegisterBits() {
        // The bits are kept as an opaque string; nothing here parses them or checks their length.
        return registerBits;
    }
    @optional
    @versionClass(version2.class)
    @Deprecated
    public void setRegisterBits(String registerBits) {
        // Nothing here relates this value to desiredBits or to level, and null is accepted because
        // the field is optional.
        this.registerBits = registerBits;
    }

   /**
    * The desired bits for the specified "level" and "register".
    */
    @optional
    @versionClass(version2.class)
    @Deprecated
    private String desiredBits;
    @optional
    @versionClass(version2.class)
    @Deprecated
    public String getDesiredBits() {
        // Returns the desired bits exactly as stored; comparing them with registerBits is left to
        // whatever reads the fault.
        return desiredBits;
    }
    @optional
    @versionClass(version2.class)
    @Deprecated
    public void setDesiredBits(String desiredBits) {
        // Stored unchecked; a string of a different length or format from registerBits is
        // accepted.
        this.desiredBits = desiredBits;
    }

   /**
    * The host for which the incompatibility has been detected.
    */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version2.class)
    @Deprecated
    private ManagedObjectReference host;
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version2.class)
    @Deprecated
    public ManagedObjectReference getHost() {
        // Returns the reference as stored; because the field is optional, null is a normal value
        // and prints as null.
        return host;
    }
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version2.class)
    @Deprecated
    public void setHost(ManagedObjectReference host) {
        // The HostSystem type named in the annotation is not enforced by this plain assignment.
        this.host = host;
    }

    /**
     * Creates CpuIncompatible pojo.
     */
    public CpuIncompatible () {
    }

    /**
     * Creates CpuIncompatible pojo with given values.
     * @param level
     * @param registerName
     * @param registerBits
     * @param desiredBits
     * @param host
     */
    public CpuIncompatible (int level, String registerName, String registerBits, String desiredBits, ManagedObjectReference host) {
        // Assigns the five fields in propertyOrder order; CpuCompatibilityUnknown reaches this
        // same code through super.
        this.level = level;
        this.registerName = registerName;
        this.registerBits = registerBits;
        this.desiredBits = desiredBits;
        this.host = host;
    }


    /**
     * {@inheritDoc}
     */
    public String toString() {
        // 280 is larger than the 160 used for two-field faults because five extra fields are
        // printed; any starting size only affects how often the builder grows.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.fault.CpuIncompatible) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause is turned into text by concatenation, then indented to nest under
            // faultCause.
            objString.append(StringUtil.indent(""+getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i0=0; i0<getFaultMessage().length; i0++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+getFaultMessage()[i0], true));
                if (i0 < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("level = ");
        // The int is appended in decimal, for example level = 1 prints as "level = 1".
        objString.append(getLevel());
        objString.append(",\n");
        objString.append("   ");
        objString.append("registerName = ");
        objString.append(getRegisterName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("registerBits = ");
        // A null registerBits or desiredBits prints as null, because StringBuilder.append writes a
        // null String that way.
        objString.append(getRegisterBits());
        objString.append(",\n");
        objString.append("   ");
        objString.append("desiredBits = ");
        objString.append(getDesiredBits());
        objString.append(",\n");
        objString.append("   ");
        objString.append("host = ");
        // Host is the only object-valued field among the five, so only it needs an explicit null
        // branch.
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getHost(), false));
        }
        // host is the final field, so a newline replaces the comma before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
