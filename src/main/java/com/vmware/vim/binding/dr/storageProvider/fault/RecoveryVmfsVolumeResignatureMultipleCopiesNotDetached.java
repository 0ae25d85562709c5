package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * wsdlName and fullyQualifiedEvdatixName name this fault in serialized form. propertyOrder lists
 * only the three properties declared here; the inherited ones are not repeated.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultRecoveryVmfsVolumeResignatureMultipleCopiesNotDetached")
@propertyOrder({
    "duplicateDevicesUnableToDetach",
    "host",
    "hostName",
})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.RecoveryVmfsVolumeResignatureMultipleCopiesNotDetached")
public class RecoveryVmfsVolumeResignatureMultipleCopiesNotDetached
    extends RecoveryVmfsVolumeResignatureMultipleCopies
{
    // Kept at 1L. Changing it makes earlier serialized instances fail to deserialize.
    private static final long serialVersionUID = 1L;

    /**
     * Duplicate devices that could not be detached.
     *
     */
    @map
    @optional
    @versionClass(version0.class)
    private String[] duplicateDevicesUnableToDetach;

    /**
     * The host where the procedure failed.
     *
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version0.class)
    private ManagedObjectReference host;

    /**
     * The host name where the procedure failed.
     *
     */
    @versionClass(version0.class)
    private String hostName;

    /**
     * Default constructor.
     */
    public RecoveryVmfsVolumeResignatureMultipleCopiesNotDetached() {
    }

    /**
     * Required property constructor.
     *
     * @param protectedVmfsVolumeUuid
     *     Set the <code>protectedVmfsVolumeUuid</code>
     *     property of this object.
     * @param protectedVmfsVolumeLabel
     *     Set the <code>protectedVmfsVolumeLabel</code>
     *     property of this object.
     * @param duplicateDevices
     *     Set the <code>duplicateDevices</code>
     *     property of this object.
     * @param duplicateDevicesUnableToDetach
     *     Set the <code>duplicateDevicesUnableToDetach</code>
     *     property of this object.
     * @param host
     *     Set the <code>host</code>
     *     property of this object.
     * @param hostName
     *     Set the <code>hostName</code>
     *     property of this object.
     */
    public RecoveryVmfsVolumeResignatureMultipleCopiesNotDetached(
            final String protectedVmfsVolumeUuid,
            final String protectedVmfsVolumeLabel,
            final String[] duplicateDevices,
            final String[] duplicateDevicesUnableToDetach,
            final ManagedObjectReference host,
            final String hostName)
    {
        // The uuid, label and duplicateDevices belong to the parent fault and are set by its
        // constructor. Only the last three arguments are stored here.
        super(
            protectedVmfsVolumeUuid,
            protectedVmfsVolumeLabel,
            duplicateDevices
        );
        // The array is stored by reference, so later changes to the caller's array show in this
        // fault and in toString.
        this.duplicateDevicesUnableToDetach = duplicateDevicesUnableToDetach;
        this.host = host;
        this.hostName = hostName;
    }

    /**
     * Duplicate devices that could not be detached.
     *
     */
    @map
    @optional
    @versionClass(version0.class)
    public String[] getDuplicateDevicesUnableToDetach() {
        // Returns the stored array itself, so writes into it change this fault.
        return this.duplicateDevicesUnableToDetach;
    }

    /**
     * Duplicate devices that could not be detached.
     *
     * @param duplicateDevicesUnableToDetach
     * 		Assigns a new value to the
     *          <code>duplicateDevicesUnableToDetach</code>
     *          property of this object.
     */
    @map
    @optional
    @versionClass(version0.class)
    public void setDuplicateDevicesUnableToDetach(final String[] duplicateDevicesUnableToDetach) {
        this.duplicateDevicesUnableToDetach = duplicateDevicesUnableToDetach;
    }

    /**
     * The host where the procedure failed.
     *
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version0.class)
    public ManagedObjectReference getHost() {
        // The managedObjectType annotation records that this should reference a HostSystem. The
        // setter stores any reference as given, including null.
        return this.host;
    }

    /**
     * The host where the procedure failed.
     *
     * @param host
     * 		Assigns a new value to the
     *          <code>host</code>
     *          property of this object.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version0.class)
    public void setHost(final ManagedObjectReference host) {
        this.host = host;
    }

    /**
     * The host name where the procedure failed.
     *
     */
    @versionClass(version0.class)
    public String getHostName() {
        return this.hostName;
    }

    /**
     * The host name where the procedure failed.
     *
     * @param hostName
     * 		Assigns a new value to the
     *          <code>hostName</code>
     *          property of this object.
     */
    @versionClass(version0.class)
    public void setHostName(final String hostName) {
        this.hostName = hostName;
    }

    // Prints faultCause, faultMessage, the inherited volume fields, then this class's own fields,
    // one per line at three-space indent. Every null prints as "null".
    @Override
    public String toString() {
        // 4 * 80 is only a starting capacity of 320. The builder grows when device lists or nested
        // values are longer.
        final StringBuilder objString =
                new StringBuilder(4 * 80 /* assume about 4 lines on the log */);
        objString.append(
            "(dr.storageProvider.fault.RecoveryVmfsVolumeResignatureMultipleCopiesNotDetached) {\n"
        );
        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            // The nested value is indented so its own multi-line output stays under this field.
            objString.append(StringUtil.indent(this.getFaultCause() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            // Messages go one per line at six spaces, with the comma skipped after the last one.
            objString.append("(evdatix.LocalizableMessage) [\n");
            for(int i=0; i<this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(this.getFaultMessage()[i] + "", true));
                if(i<this.getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("protectedVmfsVolumeUuid = ");
        // StringBuilder.append writes "null" for a null String, so plain string fields need no
        // explicit check.
        objString.append(this.getProtectedVmfsVolumeUuid());
        objString.append(",\n");
        objString.append("   ");
        objString.append("protectedVmfsVolumeLabel = ");
        objString.append(this.getProtectedVmfsVolumeLabel());
        objString.append(",\n");
        objString.append("   ");
        objString.append("duplicateDevices = ");
        if (this.getDuplicateDevices() == null) {
            objString.append("null");
        } else {
            // Example: devices {"a", "b"} print "(STRING) [", then "      a,", then "      b",
            // then "   ]". An empty array prints the header and the closing bracket with nothing
            // between.
            objString.append("(STRING) [\n");
            for(int i=0; i<this.getDuplicateDevices().length; i++) {
                objString.append("      ");
                objString.append(this.getDuplicateDevices()[i]);
                if(i<this.getDuplicateDevices().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("duplicateDevicesUnableToDetach = ");
        if (this.getDuplicateDevicesUnableToDetach() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for(int i=0; i<this.getDuplicateDevicesUnableToDetach().length; i++) {
                objString.append("      ");
                objString.append(this.getDuplicateDevicesUnableToDetach()[i]);
                if(i<this.getDuplicateDevicesUnableToDetach().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("host = ");
        if (this.getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(this.getHost() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("hostName = ");
        // hostName is the last property, so it gets no trailing comma before the closing brace.
        objString.append(this.getHostName());
        objString.append("\n}");
        return objString.toString();
    }
}
