package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Extends the migration parameters fault with one property. propertyOrder lists only
 * targetResourcePool, not the inherited ones.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultRemoteDatacenterDatastoresNotFound")
@propertyOrder({
    "targetResourcePool",
})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.RemoteDatacenterDatastoresNotFound")
public class RemoteDatacenterDatastoresNotFound
    extends MigrationParametersBaseFault
{
    // Fixed at 1L. Changing it breaks deserialization of earlier serialized instances.
    private static final long serialVersionUID = 1L;

    /**
     * The local recovery site resource pool in which to place the
     * recovered VM.
     *
     */
    @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
    @versionClass(version0.class)
    private ManagedObjectReference targetResourcePool;

    /**
     * Default constructor.
     */
    public RemoteDatacenterDatastoresNotFound() {
    }

    /**
     * Required property constructor.
     *
     * @param protectedVmId
     *     Set the <code>protectedVmId</code>
     *     property of this object.
     * @param vmName
     *     Set the <code>vmName</code>
     *     property of this object.
     * @param vm
     *     Set the <code>vm</code>
     *     property of this object.
     * @param group
     *     Set the <code>group</code>
     *     property of this object.
     * @param groupName
     *     Set the <code>groupName</code>
     *     property of this object.
     * @param targetResourcePool
     *     Set the <code>targetResourcePool</code>
     *     property of this object.
     */
    public RemoteDatacenterDatastoresNotFound(
            final String protectedVmId,
            final String vmName,
            final ManagedObjectReference vm,
            final ManagedObjectReference group,
            final String groupName,
            final ManagedObjectReference targetResourcePool)
    {
        // The VM and group arguments are the parent's properties and are set by its constructor.
        // Only targetResourcePool is stored here.
        super(
            protectedVmId,
            vmName,
            vm,
            group,
            groupName
        );
        this.targetResourcePool = targetResourcePool;
    }

    /**
     * The local recovery site resource pool in which to place the
     * recovered VM.
     *
     */
    @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
    @versionClass(version0.class)
    public ManagedObjectReference getTargetResourcePool() {
        return this.targetResourcePool;
    }

    /**
     * The local recovery site resource pool in which to place the
     * recovered VM.
     *
     * @param targetResourcePool
     * 		Assigns a new value to the
     *          <code>targetResourcePool</code>
     *          property of this object.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
    @versionClass(version0.class)
    public void setTargetResourcePool(final ManagedObjectReference targetResourcePool) {
        // The annotation records that this should reference a ResourcePool. The setter stores any
        // reference as given, including null.
        this.targetResourcePool = targetResourcePool;
    }

    // Prints faultCause and faultMessage, then the parent's VM and group fields, then
    // targetResourcePool, each on its own line.
    @Override
    public String toString() {
        // 4 * 80 gives 320 characters to start. The builder grows past that when nested references
        // are long.
        final StringBuilder objString =
                new StringBuilder(4 * 80 /* assume about 4 lines on the log */);
        objString.append(
            "(dr.storageProvider.fault.RemoteDatacenterDatastoresNotFound) {\n"
        );
        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(this.getFaultCause() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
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
        // Identifier and name strings are appended directly, and a null String prints as "null"
        // through StringBuilder.append.
        objString.append("protectedVmId = ");
        objString.append(this.getProtectedVmId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("vmName = ");
        objString.append(this.getVmName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("vm = ");
        // References are null-checked and then indented so a multi-line reference stays nested
        // under its field.
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(this.getVm() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("group = ");
        if (this.getGroup() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(this.getGroup() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("groupName = ");
        objString.append(this.getGroupName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("targetResourcePool = ");
        if (this.getTargetResourcePool() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(this.getTargetResourcePool() + "", false));
        }
        // targetResourcePool is last, so no comma comes before the closing brace.
        objString.append("\n}");
        return objString.toString();
    }
}
