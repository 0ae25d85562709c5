package com.vmware.vim.binding.vim.vm.guest;

import com.vmware.vim.binding.vim.fault.GuestOperationsFault;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * This managed object type provides a way to install products on a guest.
 */
@managed
@versionClass(dev.class)
@wsdlName("GuestUpdateAgent")
public interface GuestUpdateAgent extends ManagedObject
{
    /**
     * Job Status
     */
    @versionClass(dev.class)
    @wsdlName("GuestUpdateAgentGuestUpdateAgentJobStatus")
    public enum GuestUpdateAgentJobStatus {
        /**
         * Job has been started.
         */
        STARTED,
        /**
         * Job is running.
         */
        RUNNING,
        /**
         * Job has completed successfully.
         */
        SUCCESS,
        /**
         * Job completed with failure.
         */
        FAILED,
    }

    /**
     * Retrieves the config value from the Guest Update Agent based on the configKey
     * passed as part of 'key' parameter.
     *
     * @param vm The virtual machine that the Update Agent is part of.
     * @param auth A GuestAuthentication used on this guest operation.
     * @param key The key in the Guest Update Agent's configuration space.
     * @param _completionFuture3 receives the value for the key configuration.
     */
    @versionClass(dev.class)
    @wsdlName("RetrieveGuestUpdateAgentConfigValue")
    @faults({"GuestOperationsFault"})
    void retrieveConfigValue(
        @name("vm") @versionClass(dev.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @privilege("VirtualMachine.GuestOperations.Query") ManagedObjectReference vm,

        @name("auth") @versionClass(dev.class)  GuestAuthentication auth,

        @name("key") @versionClass(dev.class)  String key,

        Future<String> _completionFuture3
    )
    ;
 
    /**
     * Retrieves the config value from the Guest Update Agent based on the configKey
     * passed as part of 'key' parameter.
     *
     * @param vm The virtual machine that the Update Agent is part of.
     * @param auth A GuestAuthentication used on this guest operation.
     * @param key The key in the Guest Update Agent's configuration space.
     *
     * @return The value of for the key configuration.
     *
     * @throws GuestOperationsFault Thrown if any method invoked on this virtual machine
     * with a specific GuestAuthentication has failed.
     */
    @wsdlName("RetrieveGuestUpdateAgentConfigValue")
    String retrieveConfigValue(
        ManagedObjectReference vm, 
        GuestAuthentication auth, 
        String key
    ) throws GuestOperationsFault
    ;

    /**
     * Updates a particular configkey in the Guest Update Agent to the 'value' that is
     * passed.
     *
     * @param vm The virtual machine that the Update Agent is part of.
     * @param auth A GuestAuthentication used on this guest operation.
     * @param key The key in the Guest Update Agent's configuration space.
     * @param value The value to which that 'key' must be mapped.
     * @param _completionFuture4 signals completion of the update.
     */
    @versionClass(dev.class)
    @wsdlName("UpdateGuestUpdateAgentConfigValue")
    @faults({"GuestOperationsFault"})
    void updateConfigValue(
        @name("vm") @versionClass(dev.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @privilege("VirtualMachine.GuestOperations.Modify") ManagedObjectReference vm,

        @name("auth") @versionClass(dev.class)  GuestAuthentication auth,

        @name("key") @versionClass(dev.class)  String key,

        @name("value") @versionClass(dev.class)  String value,

        Future<Void> _completionFuture4
    )
    ;
 
    /**
     * Updates a particular configkey in the Guest Update Agent to the 'value' that is
     * passed.
     *
     * @param vm The virtual machine that the Update Agent is part of.
     * @param auth A GuestAuthentication used on this guest operation.
     * @param key The key in the Guest Update Agent's configuration space.
     * @param value The value to which that 'key' must be mapped.
     *
     * @throws GuestOperationsFault Thrown if any method invoked on this virtual machine
     * with a specific GuestAuthentication has failed.
     */
    @wsdlName("UpdateGuestUpdateAgentConfigValue")
    void updateConfigValue(
        ManagedObjectReference vm, 
        GuestAuthentication auth, 
        String key, 
        String value
    ) throws GuestOperationsFault
    ;

    /**
     * Queries for an installer for the product indicated by the productName passed in.
     *
     * @param vm The virtual machine that the Update Agent is part of.
     * @param auth A GuestAuthentication used on this guest operation.
     * @param productName A map from field names to field values indicating the product
     * for which the query is being made.
     * @param _completionFuture5 receives the query result.
     */
    @versionClass(dev.class)
    @wsdlName("InitiateGuestUpdateAgentProductInfoQuery")
    @faults({"GuestOperationsFault"})
    void initiateProductInfoQuery(
        @name("vm") @versionClass(dev.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @privilege("VirtualMachine.GuestOperations.Query") ManagedObjectReference vm,

        @name("auth") @versionClass(dev.class)  GuestAuthentication auth,

        @name("productName") @versionClass(dev.class)  @map String[] productName,

        Future<String> _completionFuture5
    )
    ;
 
    /**
     * Queries for an installer for the product indicated by the productName passed in.
     *
     * @param vm The virtual machine that the Update Agent is part of.
     * @param auth A GuestAuthentication used on this guest operation.
     * @param productName A map from field names to field values indicating the product
     * for which the query is being made.
     *
     * @return The query result.
     *
     * @throws GuestOperationsFault Thrown if any method invoked on this virtual machine
     * with a specific GuestAuthentication has failed.
     */
    @wsdlName("InitiateGuestUpdateAgentProductInfoQuery")
    String initiateProductInfoQuery(
        ManagedObjectReference vm, 
        GuestAuthentication auth, 
        String[] productName
    ) throws GuestOperationsFault
    ;

    /**
     * Requests the installation of the product specified by the "bulletinId".
     *
     * @param vm The virtual machine that the Update Agent is part of.
     * @param auth A GuestAuthentication used on this guest operation.
     * @param sessionId SessionId as received from the initiateProductInfoQuery call.
     * @param bulletinId BulletinId for the bulletin for which the operation is being
     * requested.
     * @param installArgs Optional args that govern the installation process for the product.
     * @param _completionFuture6 receives the id of the installation job.
     */
    @versionClass(dev.class)
    @wsdlName("InitiateGuestUpdateAgentProductInstall")
    @faults({"GuestOperationsFault"})
    void initiateProductInstall(
        @name("vm") @versionClass(dev.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @privilege("VirtualMachine.GuestOperations.Execute") ManagedObjectReference vm,

        @name("auth") @versionClass(dev.class)  GuestAuthentication auth,

        @name("sessionId") @versionClass(dev.class)  String sessionId,

        @name("bulletinId") @versionClass(dev.class)  String bulletinId,

        @name("installArgs") @versionClass(dev.class)  @optional String installArgs,

        Future<String> _completionFuture6
    )
    ;
 
    /**
     * Requests the installation of the product specified by the "bulletinId".
     *
     * @param vm The virtual machine that the Update Agent is part of.
     * @param auth A GuestAuthentication used on this guest operation.
     * @param sessionId SessionId as received from the initiateProductInfoQuery call.
     * @param bulletinId BulletinId for the bulletin for which the operation is being
     * requested.
     * @param installArgs Optional args that govern the installation process for the product.
     *
     * @return The id of the installation job.
     *
     * @throws GuestOperationsFault Thrown if any method invoked on this virtual machine
     * with a specific GuestAuthentication has failed.
     */
    @wsdlName("InitiateGuestUpdateAgentProductInstall")
    String initiateProductInstall(
        ManagedObjectReference vm, 
        GuestAuthentication auth, 
        String sessionId, 
        String bulletinId, 
        String installArgs
    ) throws GuestOperationsFault
    ;

    /**
     * Retrieves the current status of the job for the jobId passed.
     *
     * @param vm The virtual machine that the Update Agent is part of.
     * @param auth A GuestAuthentication used on this guest operation.
     * @param jobId ID of the job to be queried for the result.
     * @param _completionFuture7 receives the current status of the job.
     *
     * @see com.vmware.vim.binding.vim.vm.guest.GuestUpdateAgent.GuestUpdateAgentJobStatus
     */
    @versionClass(dev.class)
    @wsdlName("RetrieveGuestUpdateAgentJobStatus")
    @faults({"GuestOperationsFault"})
    void retrieveJobStatus(
        @name("vm") @versionClass(dev.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @privilege("VirtualMachine.GuestOperations.Query") ManagedObjectReference vm,

        @name("auth") @versionClass(dev.class)  GuestAuthentication auth,

        @name("jobId") @versionClass(dev.class)  String jobId,

        Future<Integer> _completionFuture7
    )
    ;
 
    /**
     * Retrieves the current status of the job for the jobId passed.
     *
     * @param vm The virtual machine that the Update Agent is part of.
     * @param auth A GuestAuthentication used on this guest operation.
     * @param jobId ID of the job to be queried for the result.
     *
     * @return The current status of the job.
     *
     * @throws GuestOperationsFault Thrown if any method invoked on this virtual machine
     * with a specific GuestAuthentication has failed.
     *
     * @see com.vmware.vim.binding.vim.vm.guest.GuestUpdateAgent.GuestUpdateAgentJobStatus
     */
    @wsdlName("RetrieveGuestUpdateAgentJobStatus")
    int retrieveJobStatus(
        ManagedObjectReference vm, 
        GuestAuthentication auth, 
        String jobId
    ) throws GuestOperationsFault
    ;

    /**
     * Retrieves the job results after it has finished running.
     *
     * @param vm The virtual machine that the Update Agent is part of.
     * @param auth A GuestAuthentication used on this guest operation.
     * @param jobId ID of the job to be queried for the result.
     * @param _completionFuture8 receives the results of the job as a map.
     */
    @versionClass(dev.class)
    @wsdlName("RetrieveGuestUpdateAgentJobResults")
    @map
    @faults({"GuestOperationsFault"})
    void retrieveJobResults(
        @name("vm") @versionClass(dev.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @privilege("VirtualMachine.GuestOperations.Query") ManagedObjectReference vm,

        @name("auth") @versionClass(dev.class)  GuestAuthentication auth,

        @name("jobId") @versionClass(dev.class)  String jobId,

        @map Future<String[]> _completionFuture8
    )
    ;
 
    /**
     * Retrieves the job results after it has finished running.
     *
     * @param vm The virtual machine that the Update Agent is part of.
     * @param auth A GuestAuthentication used on this guest operation.
     * @param jobId ID of the job to be queried for the result.
     *
     * @return The results of the job as a map.
     *
     * @throws GuestOperationsFault Thrown if any method invoked on this virtual machine
     * with a specific GuestAuthentication has failed.
     */
    @wsdlName("RetrieveGuestUpdateAgentJobResults")
    String[] retrieveJobResults(
        ManagedObjectReference vm, 
        GuestAuthentication auth, 
        String jobId
    ) throws GuestOperationsFault
    ;


}
