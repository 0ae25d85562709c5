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
 * Every wrapper, parameter and result below uses this same namespace. Calls only match the
 * server's operations while these strings agree with it, so change them all together or not at
 * all.
 */
@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({
    // Listing the ObjectFactory makes JAXB build its context from every type the factory creates,
    // not only the ones in these signatures. Subclasses that arrive in place of a declared base
    // type, and fault detail types, can then be read and written. Without it, such payloads fail
    // to bind or lose their subtype.
    com.vmware.vim25.ObjectFactory.class
})
public interface InternalVimPortType {


    // All operations in this interface send the same action URI, so the action cannot tell them
    // apart. Dispatch relies on the request wrapper's element name. isRuntime is a primitive
    // boolean, so it is always sent and can never be left out as null.
    @WebMethod(operationName = "FetchDvsOpaqueDataEx", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FetchDvsOpaqueDataEx", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchDvsOpaqueDataExRequestType")
    @ResponseWrapper(localName = "FetchDvsOpaqueDataExResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchDvsOpaqueDataExResponse")
    public List<DVSOpaqueConfigInfo> fetchDvsOpaqueDataEx(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "selectionSet", targetNamespace = "urn:lanvolor")
        List<SelectionSet> selectionSet,
        @WebParam(name = "isRuntime", targetNamespace = "urn:lanvolor")
        boolean isRuntime)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // The XML operation and wrapper names come from these annotation strings, not from the Java
    // method name. The Java method can be renamed safely, but the strings cannot. The className
    // values must name the existing wrapper classes exactly, even where they drop the "_Task"
    // suffix as here.
    @WebMethod(operationName = "ExecuteDvsOpaqueCommand_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExecuteDvsOpaqueCommand_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExecuteDvsOpaqueCommandRequestType")
    @ResponseWrapper(localName = "ExecuteDvsOpaqueCommand_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExecuteDvsOpaqueCommandTaskResponse")
    public ManagedObjectReference executeDvsOpaqueCommandTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "selectionSet", targetNamespace = "urn:lanvolor")
        List<SelectionSet> selectionSet,
        @WebParam(name = "cmdParams", targetNamespace = "urn:lanvolor")
        DVSOpaqueCommandReqSpec cmdParams)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Each host in the list is passed as a ManagedObjectReference. Only DvsFault and RuntimeFault
    // are declared here, so a host reference the server cannot find is not reported as NotFound
    // through this signature.
    @WebMethod(operationName = "RectifyDvsOnHost_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RectifyDvsOnHost_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RectifyDvsOnHostRequestType")
    @ResponseWrapper(localName = "RectifyDvsOnHost_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RectifyDvsOnHostTaskResponse")
    public ManagedObjectReference rectifyDvsOnHostTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "hosts", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> hosts)
        throws DvsFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // This is the only operation here that declares BackupBlobWriteFailureFaultMsg. Callers that
    // handle faults generically across these methods need to add it for this one.
    @WebMethod(operationName = "DVSManagerExportEntity_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DVSManagerExportEntity_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DVSManagerExportEntityRequestType")
    @ResponseWrapper(localName = "DVSManagerExportEntity_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DVSManagerExportEntityTaskResponse")
    public ManagedObjectReference dvsManagerExportEntityTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "selectionSet", targetNamespace = "urn:lanvolor")
        List<SelectionSet> selectionSet)
        throws BackupBlobWriteFailureFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // importType is a free-form String on the wire, so nothing on the client side limits its
    // values. Whatever the server rejects comes back as one of the declared faults.
    @WebMethod(operationName = "DVSManagerImportEntity_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DVSManagerImportEntity_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DVSManagerImportEntityRequestType")
    @ResponseWrapper(localName = "DVSManagerImportEntity_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DVSManagerImportEntityTaskResponse")
    public ManagedObjectReference dvsManagerImportEntityTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entityBackup", targetNamespace = "urn:lanvolor")
        List<EntityBackupConfig> entityBackup,
        @WebParam(name = "importType", targetNamespace = "urn:lanvolor")
        String importType)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Both switchUuid and portgroupKey are needed to identify the port group. A key that is
    // unknown on the given switch is reported as NotFoundFaultMsg.
    @WebMethod(operationName = "DVSManagerLookupDvPortGroup", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DVSManagerLookupDvPortGroup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DVSManagerLookupDvPortGroupRequestType")
    @ResponseWrapper(localName = "DVSManagerLookupDvPortGroupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DVSManagerLookupDvPortGroupResponse")
    public ManagedObjectReference dvsManagerLookupDvPortGroup(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid,
        @WebParam(name = "portgroupKey", targetNamespace = "urn:lanvolor")
        String portgroupKey)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // The result is a list, so one call can cover several port group keys. NotFoundFaultMsg is
    // declared for keys the server does not know.
    @WebMethod(operationName = "DVSManagerQueryDvpgUplinkTeam", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DVSManagerQueryDvpgUplinkTeam", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DVSManagerQueryDvpgUplinkTeamRequestType")
    @ResponseWrapper(localName = "DVSManagerQueryDvpgUplinkTeamResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DVSManagerQueryDvpgUplinkTeamResponse")
    public List<DVSManagerDvpgUplinkTeam> dvsManagerQueryDvpgUplinkTeam(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "portgroupKey", targetNamespace = "urn:lanvolor")
        List<String> portgroupKey)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    @WebMethod(operationName = "DVSManagerQueryHostNetworkResource", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DVSManagerQueryHostNetworkResource", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DVSManagerQueryHostNetworkResourceRequestType")
    @ResponseWrapper(localName = "DVSManagerQueryHostNetworkResourceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DVSManagerQueryHostNetworkResourceResponse")
    public List<HostNetworkResource> dvsManagerQueryHostNetworkResource(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "networkId", targetNamespace = "urn:lanvolor")
        List<String> networkId)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Only RuntimeFaultFaultMsg is declared. Any other server-side failure reaches the caller as
    // an unchecked SOAPFaultException.
    @WebMethod(operationName = "QueryVwirePort", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVwirePort", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVwirePortRequestType")
    @ResponseWrapper(localName = "QueryVwirePortResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVwirePortResponse")
    public List<VwirePort> queryVwirePort(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "network", targetNamespace = "urn:lanvolor")
        ManagedObjectReference network,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity)
        throws RuntimeFaultFaultMsg
    ;

    // Only RuntimeFaultFaultMsg is declared. The returned device change specs are meant for the
    // given vm on the given target host.
    @WebMethod(operationName = "QueryDeviceChangeForTargetHost", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDeviceChangeForTargetHost", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDeviceChangeForTargetHostRequestType")
    @ResponseWrapper(localName = "QueryDeviceChangeForTargetHostResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDeviceChangeForTargetHostResponse")
    public List<VirtualDeviceConfigSpec> queryDeviceChangeForTargetHost(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws RuntimeFaultFaultMsg
    ;

    // The result is a single String rather than a list. It is the one value the server returns for
    // this switch, port group key and host.
    @WebMethod(operationName = "QueryNetworkIdForTargetHost", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryNetworkIdForTargetHost", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryNetworkIdForTargetHostRequestType")
    @ResponseWrapper(localName = "QueryNetworkIdForTargetHostResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryNetworkIdForTargetHostResponse")
    public String queryNetworkIdForTargetHost(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid,
        @WebParam(name = "dvpgKey", targetNamespace = "urn:lanvolor")
        String dvpgKey,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // No @WebResult is declared because the response wrapper carries no value. A normal return is
    // the only success signal, and any failure reaches the caller as one of the listed exceptions.
    @WebMethod(operationName = "HostDVSCreateDVS", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "HostDVSCreateDVS", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSCreateDVSRequestType")
    @ResponseWrapper(localName = "HostDVSCreateDVSResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSCreateDVSResponse")
    public void hostDVSCreateDVS(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostDVSCreateSpec spec)
        throws AlreadyExistsFaultMsg, DvsFaultFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // ResourceInUseFaultMsg is declared only on this removal call. Removing a switch that
    // something still uses fails with that fault.
    @WebMethod(operationName = "HostDVSRemoveDVS", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "HostDVSRemoveDVS", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSRemoveDVSRequestType")
    @ResponseWrapper(localName = "HostDVSRemoveDVSResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSRemoveDVSResponse")
    public void hostDVSRemoveDVS(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    @WebMethod(operationName = "HostDVSReconfigure", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "HostDVSReconfigure", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSReconfigureRequestType")
    @ResponseWrapper(localName = "HostDVSReconfigureResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSReconfigureResponse")
    public void hostDVSReconfigure(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostDVSConfigSpec spec)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // This is the only port operation that declares LimitExceededFaultMsg. Adding or updating port
    // data beyond a server limit fails with it.
    @WebMethod(operationName = "HostDVSUpdatePorts", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "HostDVSUpdatePorts", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSUpdatePortsRequestType")
    @ResponseWrapper(localName = "HostDVSUpdatePortsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSUpdatePortsResponse")
    public void hostDVSUpdatePorts(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid,
        @WebParam(name = "portData", targetNamespace = "urn:lanvolor")
        List<HostDVSPortData> portData)
        throws LimitExceededFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // The port delete, reset and clone operations below all declare the same three faults. Code
    // that handles one of them can be shared across the others.
    @WebMethod(operationName = "HostDVSDeletePorts", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "HostDVSDeletePorts", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSDeletePortsRequestType")
    @ResponseWrapper(localName = "HostDVSDeletePortsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSDeletePortsResponse")
    public void hostDVSDeletePorts(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid,
        @WebParam(name = "portSpec", targetNamespace = "urn:lanvolor")
        List<HostDVSPortDeleteSpec> portSpec)
        throws NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    @WebMethod(operationName = "HostDVSResetPort", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "HostDVSResetPort", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSResetPortRequestType")
    @ResponseWrapper(localName = "HostDVSResetPortResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSResetPortResponse")
    public void hostDVSResetPort(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid,
        @WebParam(name = "portSpec", targetNamespace = "urn:lanvolor")
        List<HostDVSPortResetSpec> portSpec)
        throws NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // option is an unconstrained String that travels in the request alongside portKeys. Any check
    // on it happens only on the server.
    @WebMethod(operationName = "HostDVSGetPortState", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostDVSGetPortState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSGetPortStateRequestType")
    @ResponseWrapper(localName = "HostDVSGetPortStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSGetPortStateResponse")
    public List<HostDVSPortData> hostDVSGetPortState(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid,
        @WebParam(name = "portKeys", targetNamespace = "urn:lanvolor")
        List<String> portKeys,
        @WebParam(name = "option", targetNamespace = "urn:lanvolor")
        String option)
        throws NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    @WebMethod(operationName = "HostDVSClonePort", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "HostDVSClonePort", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSClonePortRequestType")
    @ResponseWrapper(localName = "HostDVSClonePortResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSClonePortResponse")
    public void hostDVSClonePort(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid,
        @WebParam(name = "ports", targetNamespace = "urn:lanvolor")
        List<HostDVSPortCloneSpec> ports)
        throws NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    @WebMethod(operationName = "RetrieveDvsConfigSpec", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveDvsConfigSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDvsConfigSpecRequestType")
    @ResponseWrapper(localName = "RetrieveDvsConfigSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDvsConfigSpecResponse")
    public HostDVSConfigSpec retrieveDvsConfigSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // AlreadyExistsFaultMsg is declared here and on hostDVSCreateDVS. Specs that would create an
    // existing item fail with it.
    @WebMethod(operationName = "HostDVSUpdateDVPortgroups", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "HostDVSUpdateDVPortgroups", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSUpdateDVPortgroupsRequestType")
    @ResponseWrapper(localName = "HostDVSUpdateDVPortgroupsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSUpdateDVPortgroupsResponse")
    public void hostDVSUpdateDVPortgroups(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid,
        @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
        List<HostDVPortgroupConfigSpec> configSpec)
        throws AlreadyExistsFaultMsg, DvsFaultFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // The result is a list of plain strings, not ManagedObjectReferences. The entries cannot be
    // passed where a _this reference is expected.
    @WebMethod(operationName = "RetrieveDVPortgroup", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveDVPortgroup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDVPortgroupRequestType")
    @ResponseWrapper(localName = "RetrieveDVPortgroupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDVPortgroupResponse")
    public List<String> retrieveDVPortgroup(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid)
        throws NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

}
