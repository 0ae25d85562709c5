package com.vmware.vim25;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

// Port interface for the internal VIM web service.
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing ObjectFactory pulls into the JAXB context every type that the factory references,
    // not only the parameter, result and wrapper types named in the method signatures below. That
    // matters because a SOAP payload can carry a subtype of a declared type, marked with xsi:type.
    // JAXB can only marshal or unmarshal such a subtype if the context already knows the class.
    // Without this entry, a value whose runtime class is a subclass of a declared type such as
    // HostConnectSpec or HostMaintenanceSpec, and which no signature names, would be unknown to
    // the context and could fail to marshal or unmarshal. Any newly generated type reachable only
    // through the factory depends on this entry to be recognised.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param resourceInfo
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateSystemResources", action = "urn:lanvolor/6.7")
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
     * @param sysSwapConfig
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateSystemSwapConfiguration", action = "urn:lanvolor/6.7")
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
     * @param cnxSpec
     * @param reconnectSpec
     * @param _this
     * @return
     *     returns ManagedObjectReference
     * @throws HostConnectFaultFaultMsg
     * @throws InvalidLoginFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReconnectHost_Task", action = "urn:lanvolor/6.7")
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
     *     returns ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DisconnectHost_Task", action = "urn:lanvolor/6.7")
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
     * @param maintenanceSpec
     * @param evacuatePoweredOffVms
     * @param timeout
     * @param _this
     * @return
     *     returns ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TimedoutFaultMsg
     */
    @WebMethod(operationName = "EnterMaintenanceMode_Task", action = "urn:lanvolor/6.7")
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
     * @param _this
     * @return
     *     returns HostEnterMaintenanceResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryWhatIfEnterMaintenance", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryWhatIfEnterMaintenance", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryWhatIfEnterMaintenanceRequestType")
    @ResponseWrapper(localName = "QueryWhatIfEnterMaintenanceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryWhatIfEnterMaintenanceResponse")
    public HostEnterMaintenanceResult queryWhatIfEnterMaintenance(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param timeout
     * @param _this
     * @return
     *     returns ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TimedoutFaultMsg
     */
    @WebMethod(operationName = "ExitMaintenanceMode_Task", action = "urn:lanvolor/6.7")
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
     *     returns ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RebootHost_Task", action = "urn:lanvolor/6.7")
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
     *     returns ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ShutdownHost_Task", action = "urn:lanvolor/6.7")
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
     * @param evacuatePoweredOffVms
     * @param timeoutSec
     * @param _this
     * @return
     *     returns ManagedObjectReference
     * @throws HostPowerOpFailedFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotSupportedFaultMsg
     * @throws RequestCanceledFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TimedoutFaultMsg
     */
    @WebMethod(operationName = "PowerDownHostToStandBy_Task", action = "urn:lanvolor/6.7")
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
     *     returns ManagedObjectReference
     * @throws HostPowerOpFailedFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotSupportedFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TimedoutFaultMsg
     */
    @WebMethod(operationName = "PowerUpHostFromStandBy_Task", action = "urn:lanvolor/6.7")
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
     * @param memorySize
     * @param _this
     * @return
     *     returns long
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryMemoryOverhead", action = "urn:lanvolor/6.7")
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
    @WebMethod(operationName = "QueryMemoryOverheadEx", action = "urn:lanvolor/6.7")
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
     *     returns ManagedObjectReference
     * @throws DasConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReconfigureHostForDAS_Task", action = "urn:lanvolor/6.7")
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
     *     returns ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrievePatchManager", action = "urn:lanvolor/6.7")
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
    @WebMethod(operationName = "UpdateFlags", action = "urn:lanvolor/6.7")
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
    @WebMethod(operationName = "SendWakeOnLanPacket", action = "urn:lanvolor/6.7")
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
    @WebMethod(operationName = "DisableAdmin", action = "urn:lanvolor/6.7")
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
    @WebMethod(operationName = "EnableAdmin", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "EnableAdmin", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableAdminRequestType")
    @ResponseWrapper(localName = "EnableAdminResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableAdminResponse")
    public void enableAdmin(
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
    @WebMethod(operationName = "EnterLockdownMode", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "EnterLockdownMode", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnterLockdownModeRequestType")
    @ResponseWrapper(localName = "EnterLockdownModeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnterLockdownModeResponse")
    public void enterLockdownMode(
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
    @WebMethod(operationName = "ExitLockdownMode", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ExitLockdownMode", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExitLockdownModeRequestType")
    @ResponseWrapper(localName = "ExitLockdownModeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExitLockdownModeResponse")
    public void exitLockdownMode(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param serverIp
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateManagementServerIp", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateManagementServerIp", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateManagementServerIpRequestType")
    @ResponseWrapper(localName = "UpdateManagementServerIpResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateManagementServerIpResponse")
    public void updateManagementServerIp(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "serverIp", targetNamespace = "urn:lanvolor")
        String serverIp)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns HostServiceTicket
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AcquireCimServicesTicket", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AcquireCimServicesTicket", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireCimServicesTicketRequestType")
    @ResponseWrapper(localName = "AcquireCimServicesTicketResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireCimServicesTicketResponse")
    public HostServiceTicket acquireCimServicesTicket(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param ipmiInfo
     * @param _this
     * @throws InvalidIpmiLoginInfoFaultMsg
     * @throws InvalidIpmiMacAddressFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateIpmi", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateIpmi", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateIpmiRequestType")
    @ResponseWrapper(localName = "UpdateIpmiResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateIpmiResponse")
    public void updateIpmi(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "ipmiInfo", targetNamespace = "urn:lanvolor")
        HostIpmiInfo ipmiInfo)
        throws InvalidIpmiLoginInfoFaultMsg, InvalidIpmiMacAddressFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param operation
     * @param sslThumbprintInfo
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateSslThumbprintInfo", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateSslThumbprintInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateSslThumbprintInfoRequestType")
    @ResponseWrapper(localName = "UpdateSslThumbprintInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateSslThumbprintInfoResponse")
    public void updateSslThumbprintInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "sslThumbprintInfo", targetNamespace = "urn:lanvolor")
        HostSslThumbprintInfo sslThumbprintInfo,
        @WebParam(name = "operation", targetNamespace = "urn:lanvolor")
        String operation)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns long
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveHardwareUptime", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveHardwareUptime", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveHardwareUptimeRequestType")
    @ResponseWrapper(localName = "RetrieveHardwareUptimeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveHardwareUptimeResponse")
    public long retrieveHardwareUptime(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

}
