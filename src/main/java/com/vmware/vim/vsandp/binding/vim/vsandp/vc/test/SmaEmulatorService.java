package com.vmware.vim.vsandp.binding.vim.vsandp.vc.test;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Every operation comes in two forms that share one wsdlName: one completes the given Future and
 * one blocks and returns the result. The id returned by createCg is the cgId that createPit,
 * deletePit and deleteCg take. The id returned by createPit is the pitId that deletePit expects
 * together with its group. Only these four calls declare MethodFault. cg and vm declare no faults
 * and return arrays of group ids and of VirtualMachine references.
 */
@managed
@internal
@versionClass(version11.class)
@wsdlName("SmaEmulatorService")
public interface SmaEmulatorService extends ManagedObject {

    /**
     * Create a consistency group representing the PEs of a VM.
     * 
     * @param vmRef the VM for which the consistency group is defined
     * @return consistency group id
     */
    @versionClass(version11.class)
    @wsdlName("CreateCg")
    @internal
    @faults("MethodFault")
    void createCg(
        @name("vmRef") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vmRef,
        Future<String> _completionFuture);

    /**
     * Create a consistency group representing the PEs of a VM.
     * 
     * @param vmRef the VM for which the consistency group is defined
     * @return consistency group id
     */
    @wsdlName("CreateCg")
    String createCg(
        ManagedObjectReference vmRef)
        throws MethodFault;

    /**
     * Remove a consistency group representing the PEs of a VM.
     * 
     * @param cgId the ID of the consistency group
     */
    @versionClass(version11.class)
    @wsdlName("DeleteCg")
    @internal
    @faults("MethodFault")
    void deleteCg(
        @name("cgId") @versionClass(version11.class) String cgId,
        Future<Void> _completionFuture);

    /**
     * Remove a consistency group representing the PEs of a VM.
     * 
     * @param cgId the ID of the consistency group
     */
    @wsdlName("DeleteCg")
    void deleteCg(
        String cgId)
        throws MethodFault;

    /**
     * Create a PIT and bind it to the consistency group.
     * 
     * @param cgId the ID of the consistency group
     * @return the PIT id
     */
    @versionClass(version11.class)
    @wsdlName("CreatePit")
    @internal
    @faults("MethodFault")
    void createPit(
        @name("cgId") @versionClass(version11.class) String cgId,
        Future<String> _completionFuture);

    /**
     * Create a PIT and bind it to the consistency group.
     * 
     * @param cgId the ID of the consistency group
     * @return the PIT id
     */
    @wsdlName("CreatePit")
    String createPit(
        String cgId)
        throws MethodFault;

    /**
     * Delete a PIT. Removes the association between the PIT and any consistency
     * group.
     * 
     * @param cgId the ID of the consistency group
     * @param pitId the ID of the PIT that should be deleted
     */
    @versionClass(version11.class)
    @wsdlName("DeletePit")
    @internal
    @faults("MethodFault")
    void deletePit(
        @name("cgId") @versionClass(version11.class) String cgId,
        @name("pitId") @versionClass(version11.class) String pitId,
        Future<Void> _completionFuture);

    /**
     * Delete a PIT. Removes the association between the PIT and any consistency
     * group.
     * 
     * @param cgId the ID of the consistency group
     * @param pitId the ID of the PIT that should be deleted
     */
    @wsdlName("DeletePit")
    void deletePit(
        String cgId,
        String pitId)
        throws MethodFault;

    /**
     * Get the status of the SMA. Retrieves an array of consistency group IDs
     * (if any are hosted in this PE)
     *
     * @return the array of consistency group IDs
     */
    @versionClass(version11.class)
    @wsdlName("Cg")
    @internal
    @map
    void cg(@map Future<String[]> _completionFuture);

    /**
     * Get the status of the SMA. Retrieves an array of consistency group IDs
     * (if any are hosted in this PE)
     *
     * @return the array of consistency group IDs
     */
    @wsdlName("Cg")
    String[] cg();

    /**
     * Get the status of the SMA.
     *
     * @return the array of Managed Objects that have been witnessed by this PE
     */
    @versionClass(version11.class)
    @wsdlName("Vm")
    @internal
    @map
    void vm(@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @map Future<ManagedObjectReference[]> _completionFuture);

    /**
     * Get the status of the SMA.
     *
     * @return the array of Managed Objects that have been witnessed by this PE
     */
    @wsdlName("Vm")
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    ManagedObjectReference[] vm();

}
