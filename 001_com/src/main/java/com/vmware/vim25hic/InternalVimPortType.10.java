package com.vmware.vim25hic;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({ObjectFactory.class})
public interface InternalVimPortType {

    // No @WebResult here, so the response wrapper carries no return element. Success is signalled
    // only by the absence of a fault. A SOAP fault the service sends that is not declared in
    // throws arrives as an unchecked SOAPFaultException, not as RuntimeFaultFaultMsg.
    @RequestWrapper(localName = "UpdateSystemResources", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateSystemResourcesRequestType")
    @WebMethod(operationName = "UpdateSystemResources", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "UpdateSystemResourcesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateSystemResourcesResponse")
    public void updateSystemResources(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "resourceInfo")
        HostSystemResourceInfo resourceInfo
    )
        throws RuntimeFaultFaultMsg
    ;

    // The swap configuration travels as a single element. Its field names, not this signature,
    // decide what the server receives.
    @RequestWrapper(localName = "UpdateSystemSwapConfiguration", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateSystemSwapConfigurationRequestType")
    @WebMethod(operationName = "UpdateSystemSwapConfiguration", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "UpdateSystemSwapConfigurationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateSystemSwapConfigurationResponse")
    public void updateSystemSwapConfiguration(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "sysSwapConfig")
        HostSystemSwapConfiguration sysSwapConfig
    )
        throws RuntimeFaultFaultMsg
    ;

    // Both specs are separate request elements. A null spec is left out of the request instead of
    // being sent empty. Each declared fault maps to its own checked exception, so callers can tell
    // a failed login apart from a connection failure.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReconnectHost_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconnectHostRequestType")
    @WebMethod(operationName = "ReconnectHost_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "ReconnectHost_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconnectHostTaskResponse")
    public ManagedObjectReference reconnectHostTask(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "cnxSpec")
        HostConnectSpec cnxSpec,
        @WebParam(targetNamespace = "urn:lanvolor", name = "reconnectSpec")
        HostSystemReconnectSpec reconnectSpec
    )
        throws HostConnectFaultFaultMsg, InvalidLoginFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    // The "returnval" element is unwrapped into the ManagedObjectReference that is returned. Only
    // that reference comes back; this call yields no further result value.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DisconnectHost_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DisconnectHostRequestType")
    @WebMethod(operationName = "DisconnectHost_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "DisconnectHost_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DisconnectHostTaskResponse")
    public ManagedObjectReference disconnectHostTask(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this
    )
        throws RuntimeFaultFaultMsg
    ;

    // timeout is a primitive int, so it is always sent, and an unset value goes out as 0, not as
    // an absent element. evacuatePoweredOffVms is a Boolean, so null leaves the element out of the
    // request. maintenanceSpec is likewise omitted when null.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "EnterMaintenanceMode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EnterMaintenanceModeRequestType")
    @WebMethod(operationName = "EnterMaintenanceMode_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "EnterMaintenanceMode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EnterMaintenanceModeTaskResponse")
    public ManagedObjectReference enterMaintenanceModeTask(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "timeout")
        int timeout,
        @WebParam(targetNamespace = "urn:lanvolor", name = "evacuatePoweredOffVms")
        Boolean evacuatePoweredOffVms,
        @WebParam(targetNamespace = "urn:lanvolor", name = "maintenanceSpec")
        HostMaintenanceSpec maintenanceSpec
    )
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TimedoutFaultMsg
    ;

    // Takes only the target reference and returns the result structure directly, unlike the _Task
    // operations that return a reference.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryWhatIfEnterMaintenance", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryWhatIfEnterMaintenanceRequestType")
    @WebMethod(operationName = "QueryWhatIfEnterMaintenance", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "QueryWhatIfEnterMaintenanceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryWhatIfEnterMaintenanceResponse")
    public HostEnterMaintenanceResult queryWhatIfEnterMaintenance(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this
    )
        throws RuntimeFaultFaultMsg
    ;

    // As with entering maintenance mode, the int timeout is always present in the request, so 0 is
    // a real value sent to the server.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExitMaintenanceMode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExitMaintenanceModeRequestType")
    @WebMethod(operationName = "ExitMaintenanceMode_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "ExitMaintenanceMode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExitMaintenanceModeTaskResponse")
    public ManagedObjectReference exitMaintenanceModeTask(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "timeout")
        int timeout
    )
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TimedoutFaultMsg
    ;

    // force is a primitive boolean, so it is always sent. false is transmitted explicitly rather
    // than omitted.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RebootHost_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RebootHostRequestType")
    @WebMethod(operationName = "RebootHost_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "RebootHost_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RebootHostTaskResponse")
    public ManagedObjectReference rebootHostTask(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "force")
        boolean force
    )
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    // Same shape as rebootHostTask. Keep the force element name identical, since the server
    // matches it by name.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ShutdownHost_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ShutdownHostRequestType")
    @WebMethod(operationName = "ShutdownHost_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "ShutdownHost_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ShutdownHostTaskResponse")
    public ManagedObjectReference shutdownHostTask(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "force")
        boolean force
    )
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    // The two flags differ in optionality. timeoutSec is a primitive and is always sent, while the
    // Boolean evacuatePoweredOffVms may be null and is then omitted. This operation declares the
    // widest set of checked faults here, including RequestCanceledFaultMsg.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PowerDownHostToStandBy_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PowerDownHostToStandByRequestType")
    @WebMethod(operationName = "PowerDownHostToStandBy_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "PowerDownHostToStandBy_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PowerDownHostToStandByTaskResponse")
    public ManagedObjectReference powerDownHostToStandByTask(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "timeoutSec")
        int timeoutSec,
        @WebParam(targetNamespace = "urn:lanvolor", name = "evacuatePoweredOffVms")
        Boolean evacuatePoweredOffVms
    )
        throws HostPowerOpFailedFaultMsg, InvalidStateFaultMsg, NotSupportedFaultMsg, RequestCanceledFaultMsg, RuntimeFaultFaultMsg, TimedoutFaultMsg
    ;

    // Same timeoutSec handling as powerDownHostToStandByTask, but with no evacuation flag and no
    // RequestCanceledFaultMsg in throws.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PowerUpHostFromStandBy_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PowerUpHostFromStandByRequestType")
    @WebMethod(operationName = "PowerUpHostFromStandBy_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "PowerUpHostFromStandBy_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PowerUpHostFromStandByTaskResponse")
    public ManagedObjectReference powerUpHostFromStandByTask(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "timeoutSec")
        int timeoutSec
    )
        throws HostPowerOpFailedFaultMsg, InvalidStateFaultMsg, NotSupportedFaultMsg, RuntimeFaultFaultMsg, TimedoutFaultMsg
    ;

    // The order of the arguments must follow the request wrapper's element order. memorySize and
    // numVcpus are primitives and always sent. videoRamSize is an Integer, so null omits it. The
    // long result is unwrapped from "returnval".
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryMemoryOverhead", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryMemoryOverheadRequestType")
    @WebMethod(operationName = "QueryMemoryOverhead", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "QueryMemoryOverheadResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryMemoryOverheadResponse")
    public long queryMemoryOverhead(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "memorySize")
        long memorySize,
        @WebParam(targetNamespace = "urn:lanvolor", name = "videoRamSize")
        Integer videoRamSize,
        @WebParam(targetNamespace = "urn:lanvolor", name = "numVcpus")
        int numVcpus
    )
        throws RuntimeFaultFaultMsg
    ;

    // Takes a whole VirtualMachineConfigInfo instead of the separate sizes used by
    // queryMemoryOverhead. Both return a long.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryMemoryOverheadEx", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryMemoryOverheadExRequestType")
    @WebMethod(operationName = "QueryMemoryOverheadEx", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "QueryMemoryOverheadExResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryMemoryOverheadExResponse")
    public long queryMemoryOverheadEx(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "vmConfigInfo")
        VirtualMachineConfigInfo vmConfigInfo
    )
        throws RuntimeFaultFaultMsg
    ;

    // Only the target reference is sent. DasConfigFaultFaultMsg is the one operation-specific
    // fault here.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReconfigureHostForDAS_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigureHostForDASRequestType")
    @WebMethod(operationName = "ReconfigureHostForDAS_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "ReconfigureHostForDAS_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigureHostForDASTaskResponse")
    public ManagedObjectReference reconfigureHostForDASTask(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this
    )
        throws DasConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // Returns the reference directly, not through a _Task operation.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrievePatchManager", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrievePatchManagerRequestType")
    @WebMethod(operationName = "RetrievePatchManager", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "RetrievePatchManagerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrievePatchManagerResponse")
    public ManagedObjectReference retrievePatchManager(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this
    )
        throws RuntimeFaultFaultMsg
    ;

    // HostFlagInfo is sent as one element. Fields left null in it are omitted from the request.
    @RequestWrapper(localName = "UpdateFlags", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateFlagsRequestType")
    @WebMethod(operationName = "UpdateFlags", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "UpdateFlagsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateFlagsResponse")
    public void updateFlags(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "flagInfo")
        HostFlagInfo flagInfo
    )
        throws RuntimeFaultFaultMsg
    ;

    // The list is marshalled as repeated wakeOnLanConfig elements. An empty or null list sends
    // none, and the call still goes out.
    @RequestWrapper(localName = "SendWakeOnLanPacket", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SendWakeOnLanPacketRequestType")
    @WebMethod(operationName = "SendWakeOnLanPacket", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "SendWakeOnLanPacketResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SendWakeOnLanPacketResponse")
    public void sendWakeOnLanPacket(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "wakeOnLanConfig")
        List<HostWakeOnLanConfig> wakeOnLanConfig
    )
        throws RuntimeFaultFaultMsg
    ;

    // This operation and the three that follow declare the same pair of faults. Each sends only
    // the target reference and returns nothing.
    @RequestWrapper(localName = "DisableAdmin", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DisableAdminRequestType")
    @WebMethod(operationName = "DisableAdmin", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "DisableAdminResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DisableAdminResponse")
    public void disableAdmin(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this
    )
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    @RequestWrapper(localName = "EnableAdmin", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EnableAdminRequestType")
    @WebMethod(operationName = "EnableAdmin", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "EnableAdminResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EnableAdminResponse")
    public void enableAdmin(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this
    )
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // Like disableAdmin and enableAdmin, the call completes with no return element. Failure shows
    // up only through the declared faults.
    @RequestWrapper(localName = "EnterLockdownMode", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EnterLockdownModeRequestType")
    @WebMethod(operationName = "EnterLockdownMode", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "EnterLockdownModeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EnterLockdownModeResponse")
    public void enterLockdownMode(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this
    )
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    @RequestWrapper(localName = "ExitLockdownMode", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExitLockdownModeRequestType")
    @WebMethod(operationName = "ExitLockdownMode", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "ExitLockdownModeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExitLockdownModeResponse")
    public void exitLockdownMode(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this
    )
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // serverIp is sent as a plain string. This interface does no format check, so any string
    // reaches the server as is.
    @RequestWrapper(localName = "UpdateManagementServerIp", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateManagementServerIpRequestType")
    @WebMethod(operationName = "UpdateManagementServerIp", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "UpdateManagementServerIpResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateManagementServerIpResponse")
    public void updateManagementServerIp(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "serverIp")
        String serverIp
    )
        throws RuntimeFaultFaultMsg
    ;

    // The ticket comes back as a HostServiceTicket structure in "returnval", not as a managed
    // object reference.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AcquireCimServicesTicket", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AcquireCimServicesTicketRequestType")
    @WebMethod(operationName = "AcquireCimServicesTicket", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "AcquireCimServicesTicketResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AcquireCimServicesTicketResponse")
    public HostServiceTicket acquireCimServicesTicket(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this
    )
        throws RuntimeFaultFaultMsg
    ;

    // Two IPMI-specific faults are declared beside RuntimeFaultFaultMsg. They arrive as distinct
    // checked exceptions.
    @RequestWrapper(localName = "UpdateIpmi", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateIpmiRequestType")
    @WebMethod(operationName = "UpdateIpmi", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "UpdateIpmiResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateIpmiResponse")
    public void updateIpmi(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "ipmiInfo")
        HostIpmiInfo ipmiInfo
    )
        throws InvalidIpmiLoginInfoFaultMsg, InvalidIpmiMacAddressFaultMsg, RuntimeFaultFaultMsg
    ;

    // operation is a free-form string sent unchanged beside the thumbprint info. No allowed values
    // are enforced on this side.
    @RequestWrapper(localName = "UpdateSslThumbprintInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateSslThumbprintInfoRequestType")
    @WebMethod(operationName = "UpdateSslThumbprintInfo", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "UpdateSslThumbprintInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateSslThumbprintInfoResponse")
    public void updateSslThumbprintInfo(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "sslThumbprintInfo")
        HostSslThumbprintInfo sslThumbprintInfo,
        @WebParam(targetNamespace = "urn:lanvolor", name = "operation")
        String operation
    )
        throws RuntimeFaultFaultMsg
    ;

    // The uptime is returned as a primitive long unwrapped from "returnval".
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveHardwareUptime", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveHardwareUptimeRequestType")
    @WebMethod(operationName = "RetrieveHardwareUptime", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "RetrieveHardwareUptimeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveHardwareUptimeResponse")
    public long retrieveHardwareUptime(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this
    )
        throws RuntimeFaultFaultMsg
    ;
}
