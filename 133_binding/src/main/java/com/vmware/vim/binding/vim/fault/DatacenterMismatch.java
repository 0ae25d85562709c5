/*
 * Holds the details of a migration fault raised when an entity from one datacenter is used in
 * another: the list of mismatched arguments and a reference to the datacenter that was expected.
 * Both values can be supplied through the two-argument constructor or filled in later through the
 * setters. toString combines them with the inherited fault cause and fault message into an
 * indented, multi-line text. The nested Argument type pairs each mismatched entity with the
 * datacenter it was given, if any.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Indicates that a datacenter specific entity
 * from one datacenter is attempted to be used in another data center.
 */
@versionClass(version2.class)
@wsdlName("DatacenterMismatch")
@propertyOrder({
    "invalidArgument",
    "expectedDatacenter",
})
public class DatacenterMismatch extends MigrationFault {
    // Fixed serialization version; changing it makes previously serialized instances of this fault
    // unreadable.
    private static final long serialVersionUID = 1L;

    // Array of mismatch details; it may be null, and toString prints null for it rather than an
    // empty list.
    @list
    @versionClass(version2.class)
    private Argument[] invalidArgument;

    @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
    @versionClass(version2.class)
    private ManagedObjectReference expectedDatacenter;

    // Leaves both fields null; callers fill them afterwards through the setters.
    public DatacenterMismatch() {
    }

    public DatacenterMismatch(
        Argument[] invalidArgument,
        ManagedObjectReference expectedDatacenter)
    {
        // Keeps the caller's array itself, so later changes to that array's elements show through
        // this fault.
        this.invalidArgument = invalidArgument;
        this.expectedDatacenter = expectedDatacenter;
    }

    /**
     * <p>Mismatched arguments</p>
     */
    @list
    @versionClass(version2.class)
    public Argument[] getInvalidArgument() {
        return invalidArgument;
    }

    /**
     * <p>Mismatched arguments</p>
     * @see Argument
     */
    @list
    @versionClass(version2.class)
    public void setInvalidArgument(Argument[] invalidArgument) {
        // Assigns the array reference as given; null is accepted and clears the list.
        this.invalidArgument = invalidArgument;
    }

    /**
     * <p>Datacenter expected</p>
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
    @versionClass(version2.class)
    public ManagedObjectReference getExpectedDatacenter() {
        return expectedDatacenter;
    }

    /**
     * <p>Datacenter expected</p>
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
    @versionClass(version2.class)
    public void setExpectedDatacenter(ManagedObjectReference expectedDatacenter) {
        this.expectedDatacenter = expectedDatacenter;
    }

    public String toString() {
        // 160 is only the initial capacity; the builder grows as needed for long argument lists.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.DatacenterMismatch) {\n");
        objString.append("   ").append("faultCause = ");
        // Each field prints the literal null when unset instead of failing, so toString works on a
        // freshly constructed fault.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message goes on its own line, prefixed by six spaces, with a comma after every
            // entry except the last; for two messages this gives entry one with a comma, then
            // entry two, then the closing bracket.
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
        objString.append("   ").append("invalidArgument = ");
        if (getInvalidArgument() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.fault.Argument) [\n");
            // Same layout as the messages: for three arguments, the first two lines end with a
            // comma and the third does not; an empty array prints only the header line and the
            // closing bracket.
            for (int i = 0; i < getInvalidArgument().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getInvalidArgument()[i], true));
                if (i < getInvalidArgument().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
             }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("expectedDatacenter = ");
        if (getExpectedDatacenter() == null) {
            objString.append("null");
        } else {
            // The reference is printed as a single indented value, not as a bracketed list.
            objString.append(StringUtil.indent("" + getExpectedDatacenter(), false));
        }
        // The last field is followed by a newline instead of a comma, so the closing brace sits on
        // its own line.
        objString.append("\n}");
        return objString.toString();
    }

    /**
     *
     * Mismatched argument
     *
     */
    @versionClass(version2.class)
    @wsdlName("DatacenterMismatchArgument")
    @data
    @propertyOrder({
        "entity",
        "inputDatacenter",
    })
    public interface Argument extends DynamicData {
        /**
         * <p>managed entity that has a mismatch</p>
         */
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(version2.class)
        ManagedObjectReference getEntity();

        /**
         * <p>managed entity that has a mismatch</p>
         */
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(version2.class)
        void setEntity(ManagedObjectReference entity);

        /**
         * <p>Specified datacenter</p>
         * <p>This field will not be set if inputDatacenter does not apply.</p>
         */
        @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
        @optional
        @versionClass(version2.class)
        ManagedObjectReference getInputDatacenter();

        /**
         * <p>Specified datacenter</p>
         * <p>This field will not be set if inputDatacenter does not apply.</p>
         */
        @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
        @optional
        @versionClass(version2.class)
        void setInputDatacenter(ManagedObjectReference inputDatacenter);
    }
}
