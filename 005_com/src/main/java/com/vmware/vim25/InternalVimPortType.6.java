package com.vmware.vim25;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing ObjectFactory brings every type that the factory can create into the JAXB context,
    // not just the types named in these signatures. That is what lets a subclass of a declared
    // parameter or result type, or a fault detail type, be written and read through xsi:type.
    // Without it, such an instance fails to marshal, or comes back as its declared base type.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param _this
     * @param productSpec
     * @param operation
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws DvsFaultFaultMsg
     */
    @WebMethod(operationName = "PerformDvsProductSpecOperation_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PerformDvsProductSpecOperation_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PerformDvsProductSpecOperationRequestType")
    @ResponseWrapper(localName = "PerformDvsProductSpecOperation_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PerformDvsProductSpecOperationTaskResponse")
    public ManagedObjectReference performDvsProductSpecOperationTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "operation", targetNamespace = "urn:lanvolor")
        String operation,
        @WebParam(name = "productSpec", targetNamespace = "urn:lanvolor")
        DistributedVirtualSwitchProductSpec productSpec)
        throws DvsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param dvs
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws ResourceInUseFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws DvsFaultFaultMsg
     * @throws InvalidHostStateFaultMsg
     */
    @WebMethod(operationName = "MergeDvs_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MergeDvs_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MergeDvsRequestType")
    @ResponseWrapper(localName = "MergeDvs_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MergeDvsTaskResponse")
    public ManagedObjectReference mergeDvsTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dvs", targetNamespace = "urn:lanvolor")
        ManagedObjectReference dvs)
        throws DvsFaultFaultMsg, InvalidHostStateFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param spec
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws DvsFaultFaultMsg
     * @throws InvalidNameFaultMsg
     */
    @WebMethod(operationName = "AddDVPortgroup_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddDVPortgroup_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddDVPortgroupRequestType")
    @ResponseWrapper(localName = "AddDVPortgroup_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddDVPortgroupTaskResponse")
    public ManagedObjectReference addDVPortgroupTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        List<DVPortgroupConfigSpec> spec)
        throws DuplicateNameFaultMsg, DvsFaultFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param destinationPortgroupKey
     * @param portKey
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws DvsFaultFaultMsg
     * @throws ConcurrentAccessFaultMsg
     */
    @WebMethod(operationName = "MoveDVPort_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MoveDVPort_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveDVPortRequestType")
    @ResponseWrapper(localName = "MoveDVPort_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveDVPortTaskResponse")
    public ManagedObjectReference moveDVPortTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "portKey", targetNamespace = "urn:lanvolor")
        List<String> portKey,
        @WebParam(name = "destinationPortgroupKey", targetNamespace = "urn:lanvolor")
        String destinationPortgroupKey)
        throws ConcurrentAccessFaultMsg, DvsFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param capability
     * @throws RuntimeFaultFaultMsg
     * @throws DvsFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateDvsCapability", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateDvsCapability", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDvsCapabilityRequestType")
    @ResponseWrapper(localName = "UpdateDvsCapabilityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDvsCapabilityResponse")
    public void updateDvsCapability(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "capability", targetNamespace = "urn:lanvolor")
        DVSCapability capability)
        throws DvsFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param port
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws DvsFaultFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws ConcurrentAccessFaultMsg
     */
    @WebMethod(operationName = "ReconfigureDVPort_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReconfigureDVPort_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureDVPortRequestType")
    @ResponseWrapper(localName = "ReconfigureDVPort_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureDVPortTaskResponse")
    public ManagedObjectReference reconfigureDVPortTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "port", targetNamespace = "urn:lanvolor")
        List<DVPortConfigSpec> port)
        throws ConcurrentAccessFaultMsg, DvsFaultFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param portKeys
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws DvsFaultFaultMsg
     */
    @WebMethod(operationName = "RefreshDVPortState", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RefreshDVPortState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshDVPortStateRequestType")
    @ResponseWrapper(localName = "RefreshDVPortStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshDVPortStateResponse")
    public void refreshDVPortState(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "portKeys", targetNamespace = "urn:lanvolor")
        List<String> portKeys)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param hosts
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws DvsFaultFaultMsg
     */
    @WebMethod(operationName = "RectifyDvsHost_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RectifyDvsHost_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RectifyDvsHostRequestType")
    @ResponseWrapper(localName = "RectifyDvsHost_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RectifyDvsHostTaskResponse")
    public ManagedObjectReference rectifyDvsHostTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "hosts", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> hosts)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param configSpec
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws DvsFaultFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws ConcurrentAccessFaultMsg
     */
    @WebMethod(operationName = "UpdateNetworkResourcePool", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateNetworkResourcePool", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateNetworkResourcePoolRequestType")
    @ResponseWrapper(localName = "UpdateNetworkResourcePoolResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateNetworkResourcePoolResponse")
    public void updateNetworkResourcePool(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
        List<DVSNetworkResourcePoolConfigSpec> configSpec)
        throws ConcurrentAccessFaultMsg, DvsFaultFaultMsg, InvalidNameFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param configSpec
     * @throws DvsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidNameFaultMsg
     */
    @WebMethod(operationName = "AddNetworkResourcePool", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "AddNetworkResourcePool", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddNetworkResourcePoolRequestType")
    @ResponseWrapper(localName = "AddNetworkResourcePoolResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddNetworkResourcePoolResponse")
    public void addNetworkResourcePool(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
        List<DVSNetworkResourcePoolConfigSpec> configSpec)
        throws DvsFaultFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param key
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws DvsFaultFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws InvalidNameFaultMsg
     */
    @WebMethod(operationName = "RemoveNetworkResourcePool", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RemoveNetworkResourcePool", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveNetworkResourcePoolRequestType")
    @ResponseWrapper(localName = "RemoveNetworkResourcePoolResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveNetworkResourcePoolResponse")
    public void removeNetworkResourcePool(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        List<String> key)
        throws DvsFaultFaultMsg, InvalidNameFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param configSpec
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws DvsFaultFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws ConcurrentAccessFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws ConflictingConfigurationFaultMsg
     */
    @WebMethod(operationName = "DvsReconfigureVmVnicNetworkResourcePool_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DvsReconfigureVmVnicNetworkResourcePool_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DvsReconfigureVmVnicNetworkResourcePoolRequestType")
    @ResponseWrapper(localName = "DvsReconfigureVmVnicNetworkResourcePool_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DvsReconfigureVmVnicNetworkResourcePoolTaskResponse")
    public ManagedObjectReference dvsReconfigureVmVnicNetworkResourcePoolTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
        List<DvsVmVnicResourcePoolConfigSpec> configSpec)
        throws ConcurrentAccessFaultMsg, ConflictingConfigurationFaultMsg, DvsFaultFaultMsg, InvalidNameFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param enable
     * @throws RuntimeFaultFaultMsg
     * @throws DvsFaultFaultMsg
     */
    @WebMethod(operationName = "EnableNetworkResourceManagement", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "EnableNetworkResourceManagement", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableNetworkResourceManagementRequestType")
    @ResponseWrapper(localName = "EnableNetworkResourceManagementResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableNetworkResourceManagementResponse")
    public void enableNetworkResourceManagement(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "enable", targetNamespace = "urn:lanvolor")
        boolean enable)
        throws DvsFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param entityBackup
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws DvsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws RollbackFailureFaultMsg
     */
    @WebMethod(operationName = "DVSRollback_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DVSRollback_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DVSRollbackRequestType")
    @ResponseWrapper(localName = "DVSRollback_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DVSRollbackTaskResponse")
    public ManagedObjectReference dvsRollbackTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entityBackup", targetNamespace = "urn:lanvolor")
        EntityBackupConfig entityBackup)
        throws DvsFaultFaultMsg, RollbackFailureFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param spec
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws DvsFaultFaultMsg
     * @throws InvalidNameFaultMsg
     */
    @WebMethod(operationName = "CreateDVPortgroup_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateDVPortgroup_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateDVPortgroupRequestType")
    @ResponseWrapper(localName = "CreateDVPortgroup_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateDVPortgroupTaskResponse")
    public ManagedObjectReference createDVPortgroupTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        DVPortgroupConfigSpec spec)
        throws DuplicateNameFaultMsg, DvsFaultFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param healthCheckConfig
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws DvsFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateDVSHealthCheckConfig_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateDVSHealthCheckConfig_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDVSHealthCheckConfigRequestType")
    @ResponseWrapper(localName = "UpdateDVSHealthCheckConfig_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDVSHealthCheckConfigTaskResponse")
    public ManagedObjectReference updateDVSHealthCheckConfigTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "healthCheckConfig", targetNamespace = "urn:lanvolor")
        List<DVSHealthCheckConfig> healthCheckConfig)
        throws DvsFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param portgroupKey
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "LookupDvPortGroup", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LookupDvPortGroup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LookupDvPortGroupRequestType")
    @ResponseWrapper(localName = "LookupDvPortGroupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LookupDvPortGroupResponse")
    public ManagedObjectReference lookupDvPortGroup(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "portgroupKey", targetNamespace = "urn:lanvolor")
        String portgroupKey)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param spec
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AddNsxPortgroup_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddNsxPortgroup_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddNsxPortgroupRequestType")
    @ResponseWrapper(localName = "AddNsxPortgroup_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddNsxPortgroupTaskResponse")
    public ManagedObjectReference addNsxPortgroupTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        List<DVPortgroupConfigSpec> spec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param spec
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReconfigureNsxPortgroup_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReconfigureNsxPortgroup_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureNsxPortgroupRequestType")
    @ResponseWrapper(localName = "ReconfigureNsxPortgroup_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureNsxPortgroupTaskResponse")
    public ManagedObjectReference reconfigureNsxPortgroupTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        List<DVPortgroupConfigSpec> spec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param portgroupKey
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveNsxPortgroup_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RemoveNsxPortgroup_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveNsxPortgroupRequestType")
    @ResponseWrapper(localName = "RemoveNsxPortgroup_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveNsxPortgroupTaskResponse")
    public ManagedObjectReference removeNsxPortgroupTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "portgroupKey", targetNamespace = "urn:lanvolor")
        List<String> portgroupKey)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param param
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DrsConfigureWorkloadCharacterization", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "DrsConfigureWorkloadCharacterization", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DrsConfigureWorkloadCharacterizationRequestType")
    @ResponseWrapper(localName = "DrsConfigureWorkloadCharacterizationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DrsConfigureWorkloadCharacterizationResponse")
    public void drsConfigureWorkloadCharacterization(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "param", targetNamespace = "urn:lanvolor")
        List<DrsWorkloadCharacterization> param)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param host
     * @return
     *     returns java.util.List<com.vmware.vim25.DrsWorkloadCharacterization>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DrsQueryWorkloadCharacterization", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DrsQueryWorkloadCharacterization", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DrsQueryWorkloadCharacterizationRequestType")
    @ResponseWrapper(localName = "DrsQueryWorkloadCharacterizationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DrsQueryWorkloadCharacterizationResponse")
    public List<DrsWorkloadCharacterization> drsQueryWorkloadCharacterization(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param pair
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DrsConfigureCorrelationDetector", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "DrsConfigureCorrelationDetector", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DrsConfigureCorrelationDetectorRequestType")
    @ResponseWrapper(localName = "DrsConfigureCorrelationDetectorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DrsConfigureCorrelationDetectorResponse")
    public void drsConfigureCorrelationDetector(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "pair", targetNamespace = "urn:lanvolor")
        List<DrsCorrelationPair> pair)
        throws RuntimeFaultFaultMsg
    ;

}
