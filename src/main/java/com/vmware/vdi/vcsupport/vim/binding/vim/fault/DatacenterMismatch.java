package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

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

@versionClass(version2.class)
@wsdlName("DatacenterMismatch")
@propertyOrder({"invalidArgument", "expectedDatacenter"})
public class DatacenterMismatch
extends MigrationFault
{
    private static final long serialVersionUID = 1L;
    // Neither invalidArgument nor expectedDatacenter is marked optional, but nothing here enforces
    // that, so null can still be stored.
    @list
    @versionClass(version2.class)
    private Argument[] invalidArgument;
    @versionClass(version2.class)
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
    private ManagedObjectReference expectedDatacenter;

    public DatacenterMismatch() {
    }

    // The array reference is stored as given, not copied, so later changes by the caller show
    // through.
    public DatacenterMismatch(Argument[] invalidArgument, ManagedObjectReference expectedDatacenter) {
        this.invalidArgument = invalidArgument;
        this.expectedDatacenter = expectedDatacenter;
    }

    @list
    @versionClass(version2.class)
    public Argument[] getInvalidArgument() {
        return this.invalidArgument;
    }

    @list
    @versionClass(version2.class)
    public void setInvalidArgument(Argument[] invalidArgument) {
        this.invalidArgument = invalidArgument;
    }

    @versionClass(version2.class)
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
    public ManagedObjectReference getExpectedDatacenter() {
        return this.expectedDatacenter;
    }

    @versionClass(version2.class)
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
    public void setExpectedDatacenter(ManagedObjectReference expectedDatacenter) {
        this.expectedDatacenter = expectedDatacenter;
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder(80);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.DatacenterMismatch");
        buffer.append(":\n");
        // The array is printed as its type and hash, not its entries.
        buffer.append("invalidArgument").append(" = ").append(this.invalidArgument).append(",\n");
        buffer.append("expectedDatacenter").append(" = ");
        // expectedDatacenter is printed as its class name plus hex hashCode, or "null" when unset.
        if (this.expectedDatacenter == null) {
            buffer.append("null");
        } else {
            buffer.append(this.expectedDatacenter.getClass().getName()).append("@").append(Integer.toHexString(this.expectedDatacenter.hashCode()));
        }
        buffer.append("\n").append("inherited from ").append(super.toString());
        return buffer.toString();
    }

    // Each element pairs a required ManagedEntity reference with an optional Datacenter reference.
    // Because Argument is an interface, elements come from whatever implementation the caller
    // supplies.
    @versionClass(version2.class)
    @data
    @propertyOrder({"entity", "inputDatacenter"})
    @wsdlName("DatacenterMismatchArgument")
    public static interface Argument
    extends DynamicData {
        @versionClass(version2.class)
        @managedObjectType("com.vmware.vdi.vcsupport.vim.binding.vim.ManagedEntity")
        public ManagedObjectReference getEntity();

        @versionClass(version2.class)
        @managedObjectType("com.vmware.vdi.vcsupport.vim.binding.vim.ManagedEntity")
        public void setEntity(ManagedObjectReference entity);

        // inputDatacenter is optional, so callers must handle a null return.
        @optional
        @versionClass(version2.class)
        @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
        public ManagedObjectReference getInputDatacenter();

        @optional
        @versionClass(version2.class)
        @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
        public void setInputDatacenter(ManagedObjectReference inputDatacenter);
    }

}
