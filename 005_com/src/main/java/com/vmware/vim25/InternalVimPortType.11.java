package com.vmware.vim25;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * This interface is a JAX-WS port type, and a runtime turns it into a client proxy or an endpoint.
 * Every name in its annotations must match the service description exactly: the port type name,
 * the namespace, each operation name, and the request and response element names. A change to any
 * one of them stops messages from being recognized even though the Java still compiles. Every
 * operation, parameter and result here uses the same namespace, so changing it in one place only
 * splits the contract.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing the object factory puts every type it knows about into the JAXB context used for
    // these calls, not just the types named in the method signatures. Without it, a reply that
    // carries a subtype of a declared type, marked by xsi:type, could not be unmarshalled into
    // that subtype. The factory must stay in this package and keep pace with the generated types.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ResetCollector", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ResetCollector", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResetCollectorRequestType")
    @ResponseWrapper(localName = "ResetCollectorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResetCollectorResponse")
    public void resetCollector(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DestroyCollector", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "DestroyCollector", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyCollectorRequestType")
    @ResponseWrapper(localName = "DestroyCollectorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyCollectorResponse")
    public void destroyCollector(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostTpmAttestationReport
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryTpmAttestationReport", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryTpmAttestationReport", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryTpmAttestationReportRequestType")
    @ResponseWrapper(localName = "QueryTpmAttestationReportResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryTpmAttestationReportResponse")
    public HostTpmAttestationReport queryTpmAttestationReport(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostConnectInfo
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryHostConnectionInfo", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryHostConnectionInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryHostConnectionInfoRequestType")
    @ResponseWrapper(localName = "QueryHostConnectionInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryHostConnectionInfoResponse")
    public HostConnectInfo queryHostConnectionInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostInternalCapability
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveInternalCapability", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveInternalCapability", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveInternalCapabilityRequestType")
    @ResponseWrapper(localName = "RetrieveInternalCapabilityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveInternalCapabilityResponse")
    public HostInternalCapability retrieveInternalCapability(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostInternalConfigManager
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveInternalConfigManager", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveInternalConfigManager", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveInternalConfigManagerRequestType")
    @ResponseWrapper(localName = "RetrieveInternalConfigManagerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveInternalConfigManagerResponse")
    public HostInternalConfigManager retrieveInternalConfigManager(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param resourceInfo
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateSystemResources", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateSystemResources", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateSystemResourcesRequestType")
    @ResponseWrapper(localName = "UpdateSystemResourcesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateSystemResourcesResponse")
    public void updateSystemResources(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "resourceInfo", targetNamespace = "urn:lanvolor")
        HostSystemResourceInfo resourceInfo)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param sysSwapConfig
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateSystemSwapConfiguration", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateSystemSwapConfiguration", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateSystemSwapConfigurationRequestType")
    @ResponseWrapper(localName = "UpdateSystemSwapConfigurationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateSystemSwapConfigurationResponse")
    public void updateSystemSwapConfiguration(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "sysSwapConfig", targetNamespace = "urn:lanvolor")
        HostSystemSwapConfiguration sysSwapConfig)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param reconnectSpec
     * @param cnxSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws HostConnectFaultFaultMsg
     * @throws InvalidLoginFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReconnectHost_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReconnectHost_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconnectHostRequestType")
    @ResponseWrapper(localName = "ReconnectHost_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconnectHostTaskResponse")
    public ManagedObjectReference reconnectHostTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cnxSpec", targetNamespace = "urn:lanvolor")
        HostConnectSpec cnxSpec,
        @WebParam(name = "reconnectSpec", targetNamespace = "urn:lanvolor")
        HostSystemReconnectSpec reconnectSpec)
        throws HostConnectFaultFaultMsg, InvalidLoginFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DisconnectHost_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DisconnectHost_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisconnectHostRequestType")
    @ResponseWrapper(localName = "DisconnectHost_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisconnectHostTaskResponse")
    public ManagedObjectReference disconnectHostTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param timeout
     * @param evacuatePoweredOffVms
     * @param _this
     * @param maintenanceSpec
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TimedoutFaultMsg
     */
    @WebMethod(operationName = "EnterMaintenanceMode_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "EnterMaintenanceMode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnterMaintenanceModeRequestType")
    @ResponseWrapper(localName = "EnterMaintenanceMode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnterMaintenanceModeTaskResponse")
    public ManagedObjectReference enterMaintenanceModeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "timeout", targetNamespace = "urn:lanvolor")
        int timeout,
        @WebParam(name = "evacuatePoweredOffVms", targetNamespace = "urn:lanvolor")
        Boolean evacuatePoweredOffVms,
        @WebParam(name = "maintenanceSpec", targetNamespace = "urn:lanvolor")
        HostMaintenanceSpec maintenanceSpec)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TimedoutFaultMsg
    ;

    /**
     * 
     * @param maintenanceSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostEnterMaintenanceResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryWhatIfEnterMaintenance", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryWhatIfEnterMaintenance", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryWhatIfEnterMaintenanceRequestType")
    @ResponseWrapper(localName = "QueryWhatIfEnterMaintenanceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryWhatIfEnterMaintenanceResponse")
    public HostEnterMaintenanceResult queryWhatIfEnterMaintenance(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "maintenanceSpec", targetNamespace = "urn:lanvolor")
        HostMaintenanceSpec maintenanceSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param action
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateVmEvacuationActionOnHostUpgrade", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateVmEvacuationActionOnHostUpgrade", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVmEvacuationActionOnHostUpgradeRequestType")
    @ResponseWrapper(localName = "UpdateVmEvacuationActionOnHostUpgradeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVmEvacuationActionOnHostUpgradeResponse")
    public void updateVmEvacuationActionOnHostUpgrade(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "action", targetNamespace = "urn:lanvolor")
        String action)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param timeout
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TimedoutFaultMsg
     */
    @WebMethod(operationName = "ExitMaintenanceMode_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExitMaintenanceMode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExitMaintenanceModeRequestType")
    @ResponseWrapper(localName = "ExitMaintenanceMode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExitMaintenanceModeTaskResponse")
    public ManagedObjectReference exitMaintenanceModeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "timeout", targetNamespace = "urn:lanvolor")
        int timeout)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TimedoutFaultMsg
    ;

    /**
     * 
     * @param force
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RebootHost_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RebootHost_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RebootHostRequestType")
    @ResponseWrapper(localName = "RebootHost_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RebootHostTaskResponse")
    public ManagedObjectReference rebootHostTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        boolean force)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param force
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ShutdownHost_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ShutdownHost_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ShutdownHostRequestType")
    @ResponseWrapper(localName = "ShutdownHost_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ShutdownHostTaskResponse")
    public ManagedObjectReference shutdownHostTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        boolean force)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param timeoutSec
     * @param evacuatePoweredOffVms
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws HostPowerOpFailedFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotSupportedFaultMsg
     * @throws RequestCanceledFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TimedoutFaultMsg
     */
    @WebMethod(operationName = "PowerDownHostToStandBy_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PowerDownHostToStandBy_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PowerDownHostToStandByRequestType")
    @ResponseWrapper(localName = "PowerDownHostToStandBy_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PowerDownHostToStandByTaskResponse")
    public ManagedObjectReference powerDownHostToStandByTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "timeoutSec", targetNamespace = "urn:lanvolor")
        int timeoutSec,
        @WebParam(name = "evacuatePoweredOffVms", targetNamespace = "urn:lanvolor")
        Boolean evacuatePoweredOffVms)
        throws HostPowerOpFailedFaultMsg, InvalidStateFaultMsg, NotSupportedFaultMsg, RequestCanceledFaultMsg, RuntimeFaultFaultMsg, TimedoutFaultMsg
    ;

    /**
     * 
     * @param timeoutSec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws HostPowerOpFailedFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotSupportedFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TimedoutFaultMsg
     */
    @WebMethod(operationName = "PowerUpHostFromStandBy_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PowerUpHostFromStandBy_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PowerUpHostFromStandByRequestType")
    @ResponseWrapper(localName = "PowerUpHostFromStandBy_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PowerUpHostFromStandByTaskResponse")
    public ManagedObjectReference powerUpHostFromStandByTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "timeoutSec", targetNamespace = "urn:lanvolor")
        int timeoutSec)
        throws HostPowerOpFailedFaultMsg, InvalidStateFaultMsg, NotSupportedFaultMsg, RuntimeFaultFaultMsg, TimedoutFaultMsg
    ;

    /**
     * 
     * @param videoRamSize
     * @param numVcpus
     * @param _this
     * @param memorySize
     * @return
     *     returns long
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryMemoryOverhead", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryMemoryOverhead", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryMemoryOverheadRequestType")
    @ResponseWrapper(localName = "QueryMemoryOverheadResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryMemoryOverheadResponse")
    public long queryMemoryOverhead(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "memorySize", targetNamespace = "urn:lanvolor")
        long memorySize,
        @WebParam(name = "videoRamSize", targetNamespace = "urn:lanvolor")
        Integer videoRamSize,
        @WebParam(name = "numVcpus", targetNamespace = "urn:lanvolor")
        int numVcpus)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vmConfigInfo
     * @param _this
     * @return
     *     returns long
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryMemoryOverheadEx", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryMemoryOverheadEx", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryMemoryOverheadExRequestType")
    @ResponseWrapper(localName = "QueryMemoryOverheadExResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryMemoryOverheadExResponse")
    public long queryMemoryOverheadEx(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vmConfigInfo", targetNamespace = "urn:lanvolor")
        VirtualMachineConfigInfo vmConfigInfo)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws DasConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReconfigureHostForDAS_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReconfigureHostForDAS_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureHostForDASRequestType")
    @ResponseWrapper(localName = "ReconfigureHostForDAS_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureHostForDASTaskResponse")
    public ManagedObjectReference reconfigureHostForDASTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws DasConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrievePatchManager", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrievePatchManager", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrievePatchManagerRequestType")
    @ResponseWrapper(localName = "RetrievePatchManagerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrievePatchManagerResponse")
    public ManagedObjectReference retrievePatchManager(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param flagInfo
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateFlags", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateFlags", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateFlagsRequestType")
    @ResponseWrapper(localName = "UpdateFlagsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateFlagsResponse")
    public void updateFlags(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "flagInfo", targetNamespace = "urn:lanvolor")
        HostFlagInfo flagInfo)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param wakeOnLanConfig
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SendWakeOnLanPacket", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "SendWakeOnLanPacket", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SendWakeOnLanPacketRequestType")
    @ResponseWrapper(localName = "SendWakeOnLanPacketResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SendWakeOnLanPacketResponse")
    public void sendWakeOnLanPacket(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "wakeOnLanConfig", targetNamespace = "urn:lanvolor")
        List<HostWakeOnLanConfig> wakeOnLanConfig)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DisableAdmin", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "DisableAdmin", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableAdminRequestType")
    @ResponseWrapper(localName = "DisableAdminResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableAdminResponse")
    public void disableAdmin(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "EnableAdmin", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "EnableAdmin", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableAdminRequestType")
    @ResponseWrapper(localName = "EnableAdminResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableAdminResponse")
    public void enableAdmin(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

}
