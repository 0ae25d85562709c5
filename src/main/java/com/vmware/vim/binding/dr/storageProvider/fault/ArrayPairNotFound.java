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
 * Exception thrown when configuring storage on a VM
 * if the replicated array pair is not found.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultArrayPairNotFound")
@propertyOrder({
    "datastore",
    "datastoreName",
    "arrayPair",
})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.ArrayPairNotFound")
public class ArrayPairNotFound
    extends MigrationParametersBaseFault
{
    /**
     * The datastore for which configuration was requested
     * for a pair that was not found.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version0.class)
    private ManagedObjectReference datastore;

    /**
     * The datastore Name.
     */
    @versionClass(version0.class)
    private String datastoreName;

    /**
     * The pair that was not found.
     */
    // ReplicatedArrayPair
    @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
    @versionClass(version0.class)
    private ManagedObjectReference arrayPair;
    // Fixed serialization version. Changing it makes instances of this fault serialized under the
    // old value fail to deserialize.
    private static final long serialVersionUID = 1L;

    // Leaves all eight properties null, both the inherited five and the three declared here.
    // Callers fill them through the setters.
    public ArrayPairNotFound() {
    }

    public ArrayPairNotFound(
        String protectedVmId,
        String vmName,
        ManagedObjectReference vm,
        ManagedObjectReference group,
        String groupName,
        ManagedObjectReference datastore,
        String datastoreName,
        ManagedObjectReference arrayPair)
    {
        // The first five arguments belong to the parent fault and are passed up unchanged. The
        // last three follow this class's @propertyOrder: datastore, datastoreName, arrayPair.
        super(protectedVmId, vmName, vm, group, groupName);
        this.datastore = datastore;
        this.datastoreName = datastoreName;
        this.arrayPair = arrayPair;
    }

    /**
     * Get The datastore for which configuration was requested
     * for a pair that was not found.<p>
     *
     * @return datastore the current value of The datastore for which configuration was requested
     * for a pair that was not found.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version0.class)
    public ManagedObjectReference getDatastore() {
        return this.datastore;
    }

    /**
     * Set The datastore for which configuration was requested
     * for a pair that was not found.<p>
     *
     * @param datastore New value of The datastore for which configuration was requested
     * for a pair that was not found.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version0.class)
    public void setDatastore(ManagedObjectReference datastore) {
        this.datastore = datastore;
    }

    /**
     * Get The datastore Name.<p>
     *
     * @return datastoreName the current value of The datastore Name.
     */
    @versionClass(version0.class)
    public String getDatastoreName() {
        return this.datastoreName;
    }

    /**
     * Set The datastore Name.<p>
     *
     * @param datastoreName New value of The datastore Name.
     */
    @versionClass(version0.class)
    public void setDatastoreName(String datastoreName) {
        this.datastoreName = datastoreName;
    }

    /**
     * Get The pair that was not found.<p>
     *
     * @return arrayPair the current value of The pair that was not found.
     */
    @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
    @versionClass(version0.class)
    public ManagedObjectReference getArrayPair() {
        return this.arrayPair;
    }

    /**
     * Set The pair that was not found.<p>
     *
     * @param arrayPair New value of The pair that was not found.
     */
    @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
    @versionClass(version0.class)
    public void setArrayPair(ManagedObjectReference arrayPair) {
        this.arrayPair = arrayPair;
    }

    // Prints inherited properties first, then this class's own in @propertyOrder sequence, one per
    // line at a three-space indent. Every line except the last ends with a comma.
    @Override
    public String toString() {
        // 400 is only the starting capacity. The builder grows if the text is longer.
        final StringBuilder objString = new StringBuilder(400);
        objString.append("(dr.storageProvider.fault.ArrayPairNotFound) {\n");
        // A null reference prints as the literal "null" and is never passed to StringUtil.indent.
        objString.append("   ").append("faultCause = ").append(this.getFaultCause() == null ? "null" : StringUtil.indent("" + this.getFaultCause(), false)).append(",\n");
        objString.append("   ").append("faultMessage = ");
        if(this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Every message except the last gets a comma. With three messages, indices 0 and 1 get
            // one. An empty array prints the opening bracket line straight followed by the closing
            // bracket.
            for(int ii = 0; ii < this.getFaultMessage().length; ii++) {
                objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[ii], true));
                if(ii < this.getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Concatenating with "" turns a null string into "null" instead of throwing.
        objString.append("   ").append("protectedVmId = ").append("" + this.getProtectedVmId()).append(",\n");
        objString.append("   ").append("vmName = ").append("" + this.getVmName()).append(",\n");
        objString.append("   ").append("vm = ").append(this.getVm() == null ? "null" : StringUtil.indent("" + this.getVm(), false)).append(",\n");
        objString.append("   ").append("group = ").append(this.getGroup() == null ? "null" : StringUtil.indent("" + this.getGroup(), false)).append(",\n");
        objString.append("   ").append("groupName = ").append("" + this.getGroupName()).append(",\n");
        objString.append("   ").append("datastore = ").append(this.getDatastore() == null ? "null" : StringUtil.indent("" + this.getDatastore(), false)).append(",\n");
        objString.append("   ").append("datastoreName = ").append("" + this.getDatastoreName()).append(",\n");
        // This is the final property, so no comma comes before the closing brace.
        objString.append("   ").append("arrayPair = ").append(this.getArrayPair() == null ? "null" : StringUtil.indent("" + this.getArrayPair(), false)).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
