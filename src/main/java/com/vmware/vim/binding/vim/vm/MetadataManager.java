package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.VmMetadataInvalidOwner;
import com.vmware.vim.binding.vim.fault.VmMetadataManagerFault;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This managed object provides VM metadata operations.
 * @since version9
 */
@versionClass(version9.class)
@wsdlName("VirtualMachineMetadataManager")
@fullyQualifiedEvdatixName("vim.vm.MetadataManager")
@managed
@internal
public interface MetadataManager extends ManagedObject {

    /**
     * This method updates metadata for VMs with specified IDs.
     * Required privilege: Datastore.UpdateVirtualMachineMetadata.
     *
     * @param owner {@link VmMetadataOwner} The name of VM metadata
     * owner (component in VC or ESX that writes metadata).
     * @param data {@link VmMetadataInput[]} An array of VM metadata objects
     * to store into the datastore.
     * @param UpdateMetadata_Task receives an array of VM metadata result objects.
     */
    @internal
    @faults({
        "VmMetadataManagerFault",
        "VmMetadataInvalidOwner",
    })
    @list
    @privilege("Datastore.UpdateVirtualMachineMetadata")
    @versionClass(version9.class)
    @wsdlName("UpdateMetadata")
    void updateMetadata(
        @versionClass(version9.class) @name("owner") 
                VmMetadataOwner owner,
        @versionClass(version9.class) @list @name("data") 
                VmMetadataInput[] data,
        @optional
        @list
        Future<VmMetadataResult[]> UpdateMetadata_Task
    );

    /**
     * This method updates metadata for VMs with specified IDs.
     *
     * @param owner {@link VmMetadataOwner} The name of VM metadata
     * owner (component in VC or ESX that writes metadata). 
     * @param data {@link VmMetadataInput[]} An array of VM metadata objects
     * to store into the datastore.
     * @return An array of VM metadata result objects.
     *
     * @throws VmMetadataManagerFault
     * @throws VmMetadataInvalidOwner
     */
    @optional
    @wsdlName("UpdateMetadata")
    VmMetadataResult[] updateMetadata(
        VmMetadataOwner owner,
        VmMetadataInput[] data
    ) throws VmMetadataManagerFault, VmMetadataInvalidOwner;

    /**
     * This method reads back a metadata stored to the datastore for VMs
     * with specified IDs.
     * Required privileges: System.Read.
     *
     * @param owner {@link VmMetadataOwner} The name of VM metadata owner
     * (component in VC or ESX that writes metadata).
     * @param vmId {@link java.lang.String} List of VM IDs
     * @param RetrieveMetadata_Task receives an array of VM metadata result objects
     */
    @internal
    @faults({
        "VmMetadataManagerFault",
        "VmMetadataInvalidOwner",
    })
    @list
    @privilege("System.Read")
    @versionClass(version9.class)
    @wsdlName("RetrieveMetadata")
    void retrieveMetadata(
        @versionClass(version9.class) @name("owner") 
                VmMetadataOwner owner,
        @versionClass(version9.class) @map @name("vmId") 
                String[] vmId,
        @list
        Future<VmMetadataResult[]> RetrieveMetadata_Task
    );

    /**
     * This method reads back a metadata stored to the datastore for VMs
     * with specified IDs.
     *
     * @param owner {@link VmMetadataOwner} The name of VM metadata owner
     * (component in VC or ESX that writes metadata).
     * @param vmIds {@link java.lang.String} List of VM IDs
     *
     * @return An array of VM metadata result objects
     *
     * @throws VmMetadataManagerFault
     * @throws VmMetadataInvalidOwner
     */
    @wsdlName("RetrieveMetadata")
    VmMetadataResult[] retrieveMetadata(
        VmMetadataOwner owner,
        String[] vmIds
    ) throws VmMetadataManagerFault, VmMetadataInvalidOwner;

    /**
     * This method reads all metadata from the datastore for the specified owner.
     * Required privileges: System.Read.
     *
     * @param owner {@link VmMetadataOwner} The name of VM metadata owner
     * (component in VC or ESXi that writes metadata).
     * @param datastore Datastore to read all metadata available
     * for the specified owner.
     * @param RetrieveAllMetadata_Task receives an array of VM metadata result objects.
     */
    @internal
    @faults({
        "VmMetadataManagerFault",
        "InvalidDatastore",
        "VmMetadataInvalidOwner",
    })
    @list
    @privilege("System.Read")
    @versionClass(version9.class)
    @wsdlName("RetrieveAllMetadata")
    void retrieveAllMetadata(
        @versionClass(version9.class) @name("owner") 
                VmMetadataOwner owner,
        @versionClass(version9.class) @name("datastore") 
                @managedObjectType("com.vmware.vim.binding.vim.Datastore")
                ManagedObjectReference datastore,
        @optional
        @list
        Future<VmMetadataResult[]> RetrieveAllMetadata_Task
    );

    /**
     * This method reads all metadata from the datastore for the specified owner.
     *
     * @param owner {@link VmMetadataOwner} The name of VM metadata owner
     * (component in VC or ESXi that writes metadata).
     * @param datastore Datastore to read all metadata available
     * for the specified owner.
     *
     * @return An array of VM metadata result objects.
     *
     * @throws VmMetadataManagerFault
     * @throws InvalidDatastore
     * @throws VmMetadataInvalidOwner
     */
    @optional
    @wsdlName("RetrieveAllMetadata")
    VmMetadataResult[] retrieveAllMetadata(
        VmMetadataOwner owner,
        ManagedObjectReference datastore
    ) throws VmMetadataManagerFault, InvalidDatastore,
        VmMetadataInvalidOwner;

    /**
     * This method clears metadata of the specified owner from the datastore.
     * Required privilege: Datastore.UpdateVirtualMachineMetadata.
     *
     * @param owner {@link VmMetadataOwner} The name of VM metadata owner
     * (component in VC or ESXi that writes metadata).
     * @param datastore Datastore to clear metadata from.
     * @param ClearMetadata_Task receives an array of VM metadata result objects.
     */
    @internal
    @faults({
        "VmMetadataManagerFault",
        "InvalidDatastore",
        "VmMetadataInvalidOwner",
    })
    @list
    @privilege("Datastore.UpdateVirtualMachineMetadata")
    @versionClass(version9.class)
    @wsdlName("ClearMetadata")
    void clearMetadata(
        @versionClass(version9.class) @name("owner") 
                VmMetadataOwner owner,
        @versionClass(version9.class) @name("datastore") 
                @managedObjectType("com.vmware.vim.binding.vim.Datastore")
                ManagedObjectReference datastore,
        @optional
        @list
        Future<VmMetadataResult[]> ClearMetadata_Task
    );

    /**
     * This method clears metadata of the specified owner from the datastore.
     *
     * @param owner {@link VmMetadataOwner} The name of VM metadata owner
     * (component in VC or ESXi that writes metadata).
     * @param datastore vim.Datastore
     * @return An array of VM metadata result objects.
     *
     * @throws VmMetadataManagerFault
     * @throws InvalidDatastore
     * @throws VmMetadataInvalidOwner
     */
    @optional
    @wsdlName("ClearMetadata")
    VmMetadataResult[] clearMetadata(
        VmMetadataOwner owner,
        ManagedObjectReference datastore
    ) throws VmMetadataManagerFault, InvalidDatastore,
        VmMetadataInvalidOwner;

    /**
     * This data object represents the VM metadata owner.
     *
     * @since version9
     */
    @data
    @propertyOrder({
        "name",
    })
    @versionClass(version9.class)
    @wsdlName("VirtualMachineMetadataManagerVmMetadataOwner")
    class VmMetadataOwner extends DynamicDataImpl {
        // Every MetadataManager operation takes exactly one owner, and each of them lists
        // VmMetadataInvalidOwner among its faults.
        private static final long serialVersionUID = 1L;

        // name stays null until set.
        public VmMetadataOwner() {
        }

        // name is a plain String. The Owner enum documents one value, ComVmwareVsphereHA, but
        // nothing here checks the name against it, so any text is stored.
        public VmMetadataOwner(
             String name
        ) {
            
            this.name = name;
        }

        /**
         * This enum represents the owner of VM metadata.
         */
        @versionClass(version9.class)
        @wsdlName("VirtualMachineMetadataManagerVmMetadataOwnerOwner")
        public enum Owner {
            /**
             * vSphere HA owns metadata entries.
             */
            ComVmwareVsphereHA,
        }

        /**
         * The owner name.
         */
        public String name;

        /**
         * @since version9
         */
        @versionClass(version9.class)
        public String getName() {
            return this.name;
        }

        /**
         * @since version9
         */
        @versionClass(version9.class)
        public void setName(String name) {
            this.name = name;
        }

        /**
         * @see java.lang.Object#toString()
         */
        public String toString() {
            // 120 is a starting capacity sized for a single property. The builder grows past it as
            // needed.
            StringBuilder objString = new StringBuilder(120);
            objString.append("(vim.vm.VmMetadataOwner) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // Dynamic properties from DynamicDataImpl are printed first, in the same bracketed
                // shape as the array properties of the other data objects.
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(
                        StringUtil.indent(
                                "" + getDynamicProperty()[i],
                                true)
                    );
                    // The comma goes between entries only, never after the last one.
                    if (i < (getDynamicProperty().length - 1)) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            // name is the last property and ends with a bare newline. Its label omits the
            // enclosing MetadataManager name.
            objString.append("   ").append("name = ").append(getName()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * This enum represents the VM metadata operation.
     *
     * @since version9
     */
    @versionClass(version9.class)
    @wsdlName("VirtualMachineMetadataManagerVmMetadataOp")
    enum VmMetadataOp {
        /**
         * Operation to update or add new metadata.
         */
        Update,
        /**
         * Operation to remove metadata.
         */
        Remove,
    }

    /**
     * This data object represents the VM metadata.
     *
     * @since version9
     */
    @data
    @propertyOrder({
        "vmId",
        "metadata",
    })
    @versionClass(version9.class)
    @wsdlName("VirtualMachineMetadataManagerVmMetadata")
    class VmMetadata extends DynamicDataImpl {
        // Used as input inside VmMetadataInput and as output inside VmMetadataResult.
        private static final long serialVersionUID = 1L;

        // vmId carries no @optional and is expected to be set. metadata is optional and may stay
        // null.
        public VmMetadata() {
        }

        public VmMetadata(
             String vmId,
             String metadata
        ) {
            
            // Both strings are kept as given. Nothing here checks the ID's format or the
            // metadata's content.
            this.vmId = vmId;
            this.metadata = metadata;
        }

        /**
         * VM ID
         */
        public String vmId;

        /**
         * VM ID
         *
         * @return the VM ID string
         */
        @versionClass(version9.class)
        public String getVmId() {
            return this.vmId;
        }

        /**
         * VM ID
         *
         * @param vmId the VM ID string
         */
        @versionClass(version9.class)
        public void setVmId(String vmId) {
            this.vmId = vmId;
        }

        /**
         * VM metadata
         */
        public String metadata;

        /**
         * VM metadata
         */
        @optional
        @versionClass(version9.class)
        public String getMetadata() {
            return this.metadata;
        }

        /**
         * VM metadata
         */
        @optional
        @versionClass(version9.class)
        public void setMetadata(String metadata) {
            this.metadata = metadata;
        }

        /**
         * @see java.lang.Object#toString()
         */
        public String toString() {
            // 160 is the initial capacity for the two string properties. Larger metadata text
            // grows the builder.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.vm.VmMetadata) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(
                        StringUtil.indent(
                                "" + getDynamicProperty()[i],
                                true)
                    );
                    if (i < (getDynamicProperty().length - 1)) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("vmId = ").append(getVmId()).append(",\n");
            // metadata is appended without StringUtil.indent. Text containing newlines therefore
            // breaks the indentation of the surrounding dump.
            objString.append("   ").append("metadata = ").append(getMetadata()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * This data object represents the VM metadata input data.
     *
     * @since version9
     */
    @data
    @propertyOrder({
        "operation",
        "vmMetadata",
    })
    @versionClass(version9.class)
    @wsdlName("VirtualMachineMetadataManagerVmMetadataInput")
    class VmMetadataInput extends DynamicDataImpl {
        // updateMetadata takes an array of these. Each entry pairs one operation with the VM entry
        // it applies to.
        private static final long serialVersionUID = 1L;

        public VmMetadataInput() {
        }

        public VmMetadataInput(
             String operation,
             VmMetadata vmMetadata
        ) {
            
            // operation is a String holding a VmMetadataOp constant name. For example,
            // VmMetadataOp.Remove.name() gives "Remove". Nothing here checks the value, so a
            // misspelled name is stored unchanged.
            this.operation = operation;
            this.vmMetadata = vmMetadata;
        }

        /**
         * The operation, named by a {@link VmMetadataOp} value.
         * @since version9
         */
        public String operation;

        /**
         * The operation, named by a {@link VmMetadataOp} value.
         *
         * @return the operation name
         */
        @versionClass(version9.class)
        public String getOperation() {
            return this.operation;
        }

        /**
         * The operation, named by a {@link VmMetadataOp} value.
         *
         * @param operation the operation name
         */
        @versionClass(version9.class)
        public void setOperation(String operation) {
            this.operation = operation;
        }

        /**
         * VMMetadata data object
         * @since version9
         */
        public VmMetadata vmMetadata;

        /**
         * VMMetadata data object
         *
         * @return {@link VmMetadata}
         */
        @versionClass(version9.class)
        public VmMetadata getVmMetadata() {
            return this.vmMetadata;
        }

        /**
         * VMMetadata data object
         *
         * @param vmMetadata {@link VmMetadata}
         */
        @versionClass(version9.class)
        public void setVmMetadata(VmMetadata vmMetadata) {
            // Stores the reference. Later changes to the passed VmMetadata also change this input.
            this.vmMetadata = vmMetadata;
        }

        /**
         * @see java.lang.Object#toString()
         */
        public String toString() {
            // Initial capacity only. A large nested VmMetadata grows the builder.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.vm.VmMetadataInput) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(
                        StringUtil.indent(
                                "" + getDynamicProperty()[i],
                                true)
                    );
                    if (i < (getDynamicProperty().length - 1)) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("operation = ").append(getOperation()).append(",\n");
            objString.append("   ").append("vmMetadata = ");
            if (getVmMetadata() == null) {
                objString.append("null");
            } else {
                // The nested VmMetadata prints through its own toString, indented to sit under
                // this entry. A null value is handled by the branch above.
                objString.append(StringUtil.indent("" + getVmMetadata(), false));
            }
            // vmMetadata is the last property, so only a newline follows it.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * This data object represents the VM metadata result.
     *
     * @since version9
     */
    @data
    @propertyOrder({
        "vmMetadata",
        "error",
    })
    @versionClass(version9.class)
    @wsdlName("VirtualMachineMetadataManagerVmMetadataResult")
    class VmMetadataResult extends DynamicDataImpl {
        // All four operations return an array of these. The blocking overloads return it directly,
        // and the other overloads deliver it through their Future argument.
        private static final long serialVersionUID = 1L;

        public VmMetadataResult() {
        }

        // Both fields may be given together or both left null. This class does not enforce that
        // one excludes the other.
        public VmMetadataResult(
             VmMetadata vmMetadata,
             Exception error
        ) {
            
            this.vmMetadata = vmMetadata;
            this.error = error;
        }

        /**
         * VM metadata
         * @since version9
         */
        public VmMetadata vmMetadata;

        /**
         * VM metadata
         *
         * @return VmMetadata data object
         */
        @versionClass(version9.class)
        public VmMetadata getVmMetadata() {
            return this.vmMetadata;
        }

        /**
         * VM metadata
         *
         * @param vmMetadata data object
         */
        @versionClass(version9.class)
        public void setVmMetadata(VmMetadata vmMetadata) {
            this.vmMetadata = vmMetadata;
        }

        /**
         * Error, if occurs during operation with VM.
         */
        public Exception error;

        /**
         * Error, if occurs during operation with VM.
         *
         * @return the error, or null
         */
        @optional
        @versionClass(version9.class)
        public Exception getError() {
            return this.error;
        }

        /**
         * Error, if occurs during operation with VM.
         *
         * @param error the error, or null
         */
        @optional
        @versionClass(version9.class)
        public void setError(Exception error) {
            // Stores any Exception as given. A null value means no error is recorded.
            this.error = error;
        }

        /**
         * @see java.lang.Object#toString()
         */
        public String toString() {
            // 160 is a starting size. A long error message or nested metadata grows the builder.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.vm.VmMetadataResult) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(
                        StringUtil.indent(
                                "" + getDynamicProperty()[i],
                                true)
                    );
                    if (i < (getDynamicProperty().length - 1)) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("vmMetadata = ");
            if (getVmMetadata() == null) {
                objString.append("null");
            } else {
                // Printed through VmMetadata.toString and indented so that its lines nest under
                // this entry.
                objString.append(StringUtil.indent("" + getVmMetadata(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("error = ");
            if (getError() == null) {
                objString.append("null");
            } else {
                // "" + error uses Throwable.toString, which gives the class name followed by the
                // message, not the stack trace.
                objString.append(StringUtil.indent("" + getError(), false));
            }
            // error is the last property, so it ends with a newline rather than a comma.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }
}
