package com.vmware.vim25hic;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Web service port interface of the internal vim25 API.
 */
@WebService(
    name = "InternalVimPortType",
    targetNamespace = "urn:lanvolor"
)
@XmlSeeAlso({
    // ObjectFactory pulls every type it registers into the JAXB context. Subtypes that appear on
    // the wire but in no method signature can then still be read and written. Without it, replies
    // carrying such subtypes would fail to unmarshal.
    ObjectFactory.class
})
public interface InternalVimPortType {

    // Every operation here uses the document/literal wrapped style. The request goes out as the
    // element named by the RequestWrapper localName, with one child per WebParam name. The reply
    // is read from the returnval child of the response element. All operations share the same
    // SOAPAction value, so that header alone does not tell them apart; the wrapper element does.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVwirePort", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVwirePortRequestType")
    @ResponseWrapper(localName = "QueryVwirePortResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVwirePortResponse")
    @WebMethod(operationName = "QueryVwirePort", action = "urn:lanvolor/6.7")
    public List<VwirePort> queryVwirePort(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "network", targetNamespace = "urn:lanvolor")
        ManagedObjectReference network,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity)
        throws RuntimeFaultFaultMsg
    ;

    // Void operations carry no WebResult, so their response wrapper holds no return element. Among
    // these calls, AlreadyExists is declared only here, on hostDVSUpdateDVPortgroups and on
    // loadDVPort.
    @RequestWrapper(localName = "HostDVSCreateDVS", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDVSCreateDVSRequestType")
    @ResponseWrapper(localName = "HostDVSCreateDVSResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDVSCreateDVSResponse")
    @WebMethod(operationName = "HostDVSCreateDVS", action = "urn:lanvolor/6.7")
    public void hostDVSCreateDVS(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostDVSCreateSpec spec)
        throws AlreadyExistsFaultMsg, DvsFaultFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // The switch is named by its UUID string, not by a managed object reference. ResourceInUse is
    // declared on this operation and no other.
    @RequestWrapper(localName = "HostDVSRemoveDVS", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDVSRemoveDVSRequestType")
    @ResponseWrapper(localName = "HostDVSRemoveDVSResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDVSRemoveDVSResponse")
    @WebMethod(operationName = "HostDVSRemoveDVS", action = "urn:lanvolor/6.7")
    public void hostDVSRemoveDVS(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    // The spec is sent whole as a single spec element. retrieveDvsConfigSpec returns this same
    // HostDVSConfigSpec type.
    @RequestWrapper(localName = "HostDVSReconfigure", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDVSReconfigureRequestType")
    @ResponseWrapper(localName = "HostDVSReconfigureResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDVSReconfigureResponse")
    @WebMethod(operationName = "HostDVSReconfigure", action = "urn:lanvolor/6.7")
    public void hostDVSReconfigure(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostDVSConfigSpec spec)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // portData is marshalled as repeated portData elements, and JAXB writes none for both a null
    // and an empty list, so the server cannot tell those two apart. LimitExceeded is declared here
    // and on hostDVSSetPorts, and on no other operation.
    @RequestWrapper(localName = "HostDVSUpdatePorts", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDVSUpdatePortsRequestType")
    @ResponseWrapper(localName = "HostDVSUpdatePortsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDVSUpdatePortsResponse")
    @WebMethod(operationName = "HostDVSUpdatePorts", action = "urn:lanvolor/6.7")
    public void hostDVSUpdatePorts(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid,
        @WebParam(name = "portData", targetNamespace = "urn:lanvolor")
        List<HostDVSPortData> portData)
        throws LimitExceededFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // Each HostDVSPortDeleteSpec becomes one portSpec element under the switch named by
    // switchUuid. An empty list sends no portSpec elements.
    @RequestWrapper(localName = "HostDVSDeletePorts", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDVSDeletePortsRequestType")
    @ResponseWrapper(localName = "HostDVSDeletePortsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDVSDeletePortsResponse")
    @WebMethod(operationName = "HostDVSDeletePorts", action = "urn:lanvolor/6.7")
    public void hostDVSDeletePorts(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid,
        @WebParam(name = "portSpec", targetNamespace = "urn:lanvolor")
        List<HostDVSPortDeleteSpec> portSpec)
        throws NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // The shape and declared faults match hostDVSDeletePorts. Only the element type of portSpec
    // and the operation name differ.
    @RequestWrapper(localName = "HostDVSResetPort", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDVSResetPortRequestType")
    @ResponseWrapper(localName = "HostDVSResetPortResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDVSResetPortResponse")
    @WebMethod(operationName = "HostDVSResetPort", action = "urn:lanvolor/6.7")
    public void hostDVSResetPort(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid,
        @WebParam(name = "portSpec", targetNamespace = "urn:lanvolor")
        List<HostDVSPortResetSpec> portSpec)
        throws NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // portKeys is sent as repeated elements, and a null or empty list sends none. option is passed
    // through as a plain string, and nothing on this side limits its values.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostDVSGetPortState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDVSGetPortStateRequestType")
    @ResponseWrapper(localName = "HostDVSGetPortStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDVSGetPortStateResponse")
    @WebMethod(operationName = "HostDVSGetPortState", action = "urn:lanvolor/6.7")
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

    // Each clone spec becomes one ports element. The declared faults match hostDVSResetPort.
    @RequestWrapper(localName = "HostDVSClonePort", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDVSClonePortRequestType")
    @ResponseWrapper(localName = "HostDVSClonePortResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDVSClonePortResponse")
    @WebMethod(operationName = "HostDVSClonePort", action = "urn:lanvolor/6.7")
    public void hostDVSClonePort(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid,
        @WebParam(name = "ports", targetNamespace = "urn:lanvolor")
        List<HostDVSPortCloneSpec> ports)
        throws NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // Returns one HostDVSConfigSpec from the returnval element. The declared faults are the same
    // four as on hostDVSReconfigure.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveDvsConfigSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveDvsConfigSpecRequestType")
    @ResponseWrapper(localName = "RetrieveDvsConfigSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveDvsConfigSpecResponse")
    @WebMethod(operationName = "RetrieveDvsConfigSpec", action = "urn:lanvolor/6.7")
    public HostDVSConfigSpec retrieveDvsConfigSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // This takes the same list type as hostDVSSetDVPortgroups. This one also declares
    // AlreadyExists, so that fault can arrive as a checked exception only through this call.
    @RequestWrapper(localName = "HostDVSUpdateDVPortgroups", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDVSUpdateDVPortgroupsRequestType")
    @ResponseWrapper(localName = "HostDVSUpdateDVPortgroupsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDVSUpdateDVPortgroupsResponse")
    @WebMethod(operationName = "HostDVSUpdateDVPortgroups", action = "urn:lanvolor/6.7")
    public void hostDVSUpdateDVPortgroups(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid,
        @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
        List<HostDVPortgroupConfigSpec> configSpec)
        throws AlreadyExistsFaultMsg, DvsFaultFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // The result arrives as repeated returnval string elements, one per list entry.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveDVPortgroup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveDVPortgroupRequestType")
    @ResponseWrapper(localName = "RetrieveDVPortgroupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveDVPortgroupResponse")
    @WebMethod(operationName = "RetrieveDVPortgroup", action = "urn:lanvolor/6.7")
    public List<String> retrieveDVPortgroup(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid)
        throws NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // portgroupKey is sent as repeated elements. The result has the same element type as the
    // configSpec list taken by hostDVSUpdateDVPortgroups and hostDVSSetDVPortgroups.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveDVPortgroupConfigSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveDVPortgroupConfigSpecRequestType")
    @ResponseWrapper(localName = "RetrieveDVPortgroupConfigSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveDVPortgroupConfigSpecResponse")
    @WebMethod(operationName = "RetrieveDVPortgroupConfigSpec", action = "urn:lanvolor/6.7")
    public List<HostDVPortgroupConfigSpec> retrieveDVPortgroupConfigSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid,
        @WebParam(name = "portgroupKey", targetNamespace = "urn:lanvolor")
        List<String> portgroupKey)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // portKey and filePath are single string elements, with no list form. AlreadyExists is
    // declared alongside DvsFault and NotFound.
    @RequestWrapper(localName = "LoadDVPort", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LoadDVPortRequestType")
    @ResponseWrapper(localName = "LoadDVPortResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LoadDVPortResponse")
    @WebMethod(operationName = "LoadDVPort", action = "urn:lanvolor/6.7")
    public void loadDVPort(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid,
        @WebParam(name = "portKey", targetNamespace = "urn:lanvolor")
        String portKey,
        @WebParam(name = "filePath", targetNamespace = "urn:lanvolor")
        String filePath)
        throws AlreadyExistsFaultMsg, DvsFaultFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // The result arrives as repeated returnval string elements, one per list entry. It has the
    // same shape as retrieveDVPortgroup, so only the operation name separates the two.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveDVPort", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveDVPortRequestType")
    @ResponseWrapper(localName = "RetrieveDVPortResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveDVPortResponse")
    @WebMethod(operationName = "RetrieveDVPort", action = "urn:lanvolor/6.7")
    public List<String> retrieveDVPort(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid)
        throws NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // This takes the same HostDVSPortData list as hostDVSUpdatePorts. This call additionally
    // declares DvsFault.
    @RequestWrapper(localName = "HostDVSSetPorts", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDVSSetPortsRequestType")
    @ResponseWrapper(localName = "HostDVSSetPortsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDVSSetPortsResponse")
    @WebMethod(operationName = "HostDVSSetPorts", action = "urn:lanvolor/6.7")
    public void hostDVSSetPorts(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid,
        @WebParam(name = "portData", targetNamespace = "urn:lanvolor")
        List<HostDVSPortData> portData)
        throws DvsFaultFaultMsg, LimitExceededFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // Each entry becomes one configSpec element. Unlike hostDVSUpdateDVPortgroups, AlreadyExists
    // is not declared here and would surface as SOAPFaultException.
    @RequestWrapper(localName = "HostDVSSetDVPortgroups", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDVSSetDVPortgroupsRequestType")
    @ResponseWrapper(localName = "HostDVSSetDVPortgroupsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDVSSetDVPortgroupsResponse")
    @WebMethod(operationName = "HostDVSSetDVPortgroups", action = "urn:lanvolor/6.7")
    public void hostDVSSetDVPortgroups(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid,
        @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
        List<HostDVPortgroupConfigSpec> configSpec)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // Unlike hostDVSCreateDVS, this takes a list of HostDVSCreateSpec and declares neither
    // AlreadyExists nor NotFound. A fault of an undeclared type reaches the caller as
    // SOAPFaultException.
    @RequestWrapper(localName = "HostDVSSetDVS", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDVSSetDVSRequestType")
    @ResponseWrapper(localName = "HostDVSSetDVSResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDVSSetDVSResponse")
    @WebMethod(operationName = "HostDVSSetDVS", action = "urn:lanvolor/6.7")
    public void hostDVSSetDVS(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        List<HostDVSCreateSpec> spec)
        throws DvsFaultFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // Each UUID becomes one uuid element. A null or empty list sends none, and unlike
    // hostDVSSetDvpgList there is no switch UUID argument.
    @RequestWrapper(localName = "HostDVSSetDVSList", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDVSSetDVSListRequestType")
    @ResponseWrapper(localName = "HostDVSSetDVSListResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDVSSetDVSListResponse")
    @WebMethod(operationName = "HostDVSSetDVSList", action = "urn:lanvolor/6.7")
    public void hostDVSSetDVSList(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "uuid", targetNamespace = "urn:lanvolor")
        List<String> uuid)
        throws DvsFaultFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // This has the same parameter shape as hostDVSSetDvportList, so the compiler will not catch a
    // call made to the wrong one. The two differ only in operation name.
    @RequestWrapper(localName = "HostDVSSetDvpgList", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDVSSetDvpgListRequestType")
    @ResponseWrapper(localName = "HostDVSSetDvpgListResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDVSSetDvpgListResponse")
    @WebMethod(operationName = "HostDVSSetDvpgList", action = "urn:lanvolor/6.7")
    public void hostDVSSetDvpgList(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dvsUuid", targetNamespace = "urn:lanvolor")
        String dvsUuid,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        List<String> key)
        throws DvsFaultFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // Each key becomes one key element under the switch named by dvsUuid. A null or empty list
    // sends none.
    @RequestWrapper(localName = "HostDVSSetDvportList", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDVSSetDvportListRequestType")
    @ResponseWrapper(localName = "HostDVSSetDvportListResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDVSSetDvportListResponse")
    @WebMethod(operationName = "HostDVSSetDvportList", action = "urn:lanvolor/6.7")
    public void hostDVSSetDvportList(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dvsUuid", targetNamespace = "urn:lanvolor")
        String dvsUuid,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        List<String> key)
        throws DvsFaultFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // cmdParams is sent as one element, and the result is read from the returnval element as a
    // DVSOpaqueCommandResultInfo. The switch is named here by dvsUuid rather than switchUuid.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostExecuteOpaqueCommand", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostExecuteOpaqueCommandRequestType")
    @ResponseWrapper(localName = "HostExecuteOpaqueCommandResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostExecuteOpaqueCommandResponse")
    @WebMethod(operationName = "HostExecuteOpaqueCommand", action = "urn:lanvolor/6.7")
    public DVSOpaqueCommandResultInfo hostExecuteOpaqueCommand(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dvsUuid", targetNamespace = "urn:lanvolor")
        String dvsUuid,
        @WebParam(name = "cmdParams", targetNamespace = "urn:lanvolor")
        DVSOpaqueCommandReqSpec cmdParams)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // The Java name drops the _Task suffix, but operationName and both wrapper localName values
    // keep it, and only those must match the server. The request wrapper class name omits Task
    // while the response class name includes it, so both className values must stay exactly as
    // written. Only DvsFault and RuntimeFault are declared here. Any other fault the server sends
    // reaches the caller as an unchecked SOAPFaultException, not a checked exception.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateDVSLacpGroupConfig_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateDVSLacpGroupConfigRequestType")
    @ResponseWrapper(localName = "UpdateDVSLacpGroupConfig_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateDVSLacpGroupConfigTaskResponse")
    @WebMethod(operationName = "UpdateDVSLacpGroupConfig_Task", action = "urn:lanvolor/6.7")
    public ManagedObjectReference updateDVSLacpGroupConfigTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "lacpGroupSpec", targetNamespace = "urn:lanvolor")
        List<VMwareDvsLacpGroupSpec> lacpGroupSpec)
        throws DvsFaultFaultMsg, RuntimeFaultFaultMsg
    ;

}
