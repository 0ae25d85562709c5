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
    
    // Wrapper-style call. The request element is the class named in className, and each @WebParam
    // name becomes a child element of it. A parameter name must therefore stay in step with the
    // matching field of DrsConfigureCorrelationDetectorRequestType. There is no @Oneway, so this
    // void call is still request-response and waits for the empty response element. The list goes
    // out as one repeated "pair" element per entry, and an empty list sends none.
    @RequestWrapper(localName = "DrsConfigureCorrelationDetector", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DrsConfigureCorrelationDetectorRequestType")
    @ResponseWrapper(localName = "DrsConfigureCorrelationDetectorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DrsConfigureCorrelationDetectorResponse")
    @WebMethod(operationName = "DrsConfigureCorrelationDetector", action = "urn:lanvolor/6.7")
    public void drsConfigureCorrelationDetector(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "pair", targetNamespace = "urn:lanvolor")
        List<DrsCorrelationPair> pair
    ) throws RuntimeFaultFaultMsg;

    // The result is read from the "returnval" child of the response wrapper. Renaming @WebResult
    // without changing the wrapper class would leave the result unbound. The returned list is
    // built from repeated "returnval" elements.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DrsQueryCorrelationResult", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DrsQueryCorrelationResultRequestType")
    @ResponseWrapper(localName = "DrsQueryCorrelationResultResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DrsQueryCorrelationResultResponse")
    @WebMethod(operationName = "DrsQueryCorrelationResult", action = "urn:lanvolor/6.7")
    public List<ManagedObjectReference> drsQueryCorrelationResult(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore
    ) throws RuntimeFaultFaultMsg;

    // Only _this is sent, and the result is a list read from repeated "returnval" elements.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryConfigOptionDescriptor", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryConfigOptionDescriptorRequestType")
    @ResponseWrapper(localName = "QueryConfigOptionDescriptorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryConfigOptionDescriptorResponse")
    @WebMethod(operationName = "QueryConfigOptionDescriptor", action = "urn:lanvolor/6.7")
    public List<VirtualMachineConfigOptionDescriptor> queryConfigOptionDescriptor(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    ) throws RuntimeFaultFaultMsg;

    // key and host travel as separate "key" and "host" elements of the request wrapper.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryConfigOption", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryConfigOptionRequestType")
    @ResponseWrapper(localName = "QueryConfigOptionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryConfigOptionResponse")
    @WebMethod(operationName = "QueryConfigOption", action = "urn:lanvolor/6.7")
    public VirtualMachineConfigOption queryConfigOption(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        String key,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host
    ) throws RuntimeFaultFaultMsg;

    // A single spec object takes the place of the separate key and host arguments that
    // queryConfigOption sends. Both return VirtualMachineConfigOption.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryConfigOptionEx", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryConfigOptionExRequestType")
    @ResponseWrapper(localName = "QueryConfigOptionExResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryConfigOptionExResponse")
    @WebMethod(operationName = "QueryConfigOptionEx", action = "urn:lanvolor/6.7")
    public VirtualMachineConfigOption queryConfigOptionEx(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        EnvironmentBrowserConfigOptionQuerySpec spec
    ) throws RuntimeFaultFaultMsg;

    // Sends _this and host only.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryConfigTarget", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryConfigTargetRequestType")
    @ResponseWrapper(localName = "QueryConfigTargetResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryConfigTargetResponse")
    @WebMethod(operationName = "QueryConfigTarget", action = "urn:lanvolor/6.7")
    public ConfigTarget queryConfigTarget(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host
    ) throws RuntimeFaultFaultMsg;

    // Sends _this and host only, and returns a single HostCapability.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryTargetCapabilities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryTargetCapabilitiesRequestType")
    @ResponseWrapper(localName = "QueryTargetCapabilitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryTargetCapabilitiesResponse")
    @WebMethod(operationName = "QueryTargetCapabilities", action = "urn:lanvolor/6.7")
    public HostCapability queryTargetCapabilities(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host
    ) throws RuntimeFaultFaultMsg;

    // Sends _this and host only, and returns a single VirtualMachineProvisioningPolicy.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryProvisioningPolicy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryProvisioningPolicyRequestType")
    @ResponseWrapper(localName = "QueryProvisioningPolicyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryProvisioningPolicyResponse")
    @WebMethod(operationName = "QueryProvisioningPolicy", action = "urn:lanvolor/6.7")
    public VirtualMachineProvisioningPolicy queryProvisioningPolicy(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host
    ) throws RuntimeFaultFaultMsg;

    // Sends both host and spec, where queryConfigTarget sends only host. Both return ConfigTarget,
    // so the two share one result type.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryConfigTargetSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryConfigTargetSpecRequestType")
    @ResponseWrapper(localName = "QueryConfigTargetSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryConfigTargetSpecResponse")
    @WebMethod(operationName = "QueryConfigTargetSpec", action = "urn:lanvolor/6.7")
    public ConfigTarget queryConfigTargetSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        EnvironmentBrowserConfigTargetQuerySpec spec
    ) throws RuntimeFaultFaultMsg;

    // Sends every entry of agentVmInfo as a repeated element in one request. The call returns
    // nothing, so a RuntimeFaultFaultMsg is the only failure signal.
    @RequestWrapper(localName = "UpdateAgentVmInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateAgentVmInfoRequestType")
    @ResponseWrapper(localName = "UpdateAgentVmInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateAgentVmInfoResponse")
    @WebMethod(operationName = "UpdateAgentVmInfo", action = "urn:lanvolor/6.7")
    public void updateAgentVmInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "agentVmInfo", targetNamespace = "urn:lanvolor")
        List<EsxAgentConfigManagerAgentVmInfo> agentVmInfo
    ) throws RuntimeFaultFaultMsg;

    // One call returns a single list for the whole agentVm list passed in. An empty agentVm list
    // sends no "agentVm" elements at all.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAgentVmInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryAgentVmInfoRequestType")
    @ResponseWrapper(localName = "QueryAgentVmInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryAgentVmInfoResponse")
    @WebMethod(operationName = "QueryAgentVmInfo", action = "urn:lanvolor/6.7")
    public List<EsxAgentConfigManagerAgentVmInfo> queryAgentVmInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "agentVm", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> agentVm
    ) throws RuntimeFaultFaultMsg;

    // Sends every entry of computeResourceAgentInfo as a repeated element in one request. The call
    // returns nothing, so a RuntimeFaultFaultMsg is the only failure signal.
    @RequestWrapper(localName = "UpdateComputeResourceAgentInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateComputeResourceAgentInfoRequestType")
    @ResponseWrapper(localName = "UpdateComputeResourceAgentInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateComputeResourceAgentInfoResponse")
    @WebMethod(operationName = "UpdateComputeResourceAgentInfo", action = "urn:lanvolor/6.7")
    public void updateComputeResourceAgentInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "computeResourceAgentInfo", targetNamespace = "urn:lanvolor")
        List<EsxAgentConfigManagerComputeResourceAgentInfo> computeResourceAgentInfo
    ) throws RuntimeFaultFaultMsg;

    // One call returns a single list for the whole computeResource list passed in. An empty
    // computeResource list sends no "computeResource" elements.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryComputeResourceAgentInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryComputeResourceAgentInfoRequestType")
    @ResponseWrapper(localName = "QueryComputeResourceAgentInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryComputeResourceAgentInfoResponse")
    @WebMethod(operationName = "QueryComputeResourceAgentInfo", action = "urn:lanvolor/6.7")
    public List<EsxAgentConfigManagerComputeResourceAgentInfo> queryComputeResourceAgentInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "computeResource", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> computeResource
    ) throws RuntimeFaultFaultMsg;

    // Unlike every other operation in this interface, this @WebMethod sets no operationName, so
    // JAX-WS takes the operation name from the Java method name. The lower-case "setCustomValue"
    // matches the wrapper localName only because the method is spelled that way, so renaming the
    // method would change the operation name sent.
    @RequestWrapper(localName = "setCustomValue", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetCustomValueRequestType")
    @ResponseWrapper(localName = "setCustomValueResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetCustomValueResponse")
    @WebMethod(action = "urn:lanvolor/6.7")
    public void setCustomValue(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        String key,
        @WebParam(name = "value", targetNamespace = "urn:lanvolor")
        String value
    ) throws RuntimeFaultFaultMsg;

    // NotFoundFaultMsg is declared alongside RuntimeFaultFaultMsg, as on updateExtension and
    // setExtensionCertificate. Callers must catch both checked faults.
    @RequestWrapper(localName = "UnregisterExtension", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnregisterExtensionRequestType")
    @ResponseWrapper(localName = "UnregisterExtensionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnregisterExtensionResponse")
    @WebMethod(operationName = "UnregisterExtension", action = "urn:lanvolor/6.7")
    public void unregisterExtension(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "extensionKey", targetNamespace = "urn:lanvolor")
        String extensionKey
    ) throws NotFoundFaultMsg, RuntimeFaultFaultMsg;

    // Only RuntimeFaultFaultMsg is declared here, unlike unregisterExtension and updateExtension.
    // This call therefore has no checked NotFoundFaultMsg to report for any extensionKey.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindExtension", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FindExtensionRequestType")
    @ResponseWrapper(localName = "FindExtensionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FindExtensionResponse")
    @WebMethod(operationName = "FindExtension", action = "urn:lanvolor/6.7")
    public Extension findExtension(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "extensionKey", targetNamespace = "urn:lanvolor")
        String extensionKey
    ) throws RuntimeFaultFaultMsg;

    // Declares only RuntimeFaultFaultMsg, unlike updateExtension, which takes the same Extension
    // argument.
    @RequestWrapper(localName = "RegisterExtension", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RegisterExtensionRequestType")
    @ResponseWrapper(localName = "RegisterExtensionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RegisterExtensionResponse")
    @WebMethod(operationName = "RegisterExtension", action = "urn:lanvolor/6.7")
    public void registerExtension(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "extension", targetNamespace = "urn:lanvolor")
        Extension extension
    ) throws RuntimeFaultFaultMsg;

    // Takes the same Extension argument as registerExtension but also declares NotFoundFaultMsg.
    // Callers switching between the two must handle the extra checked fault.
    @RequestWrapper(localName = "UpdateExtension", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateExtensionRequestType")
    @ResponseWrapper(localName = "UpdateExtensionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateExtensionResponse")
    @WebMethod(operationName = "UpdateExtension", action = "urn:lanvolor/6.7")
    public void updateExtension(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "extension", targetNamespace = "urn:lanvolor")
        Extension extension
    ) throws NotFoundFaultMsg, RuntimeFaultFaultMsg;

    // Only _this is sent. The result is a single string read from "returnval".
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetPublicKey", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetPublicKeyRequestType")
    @ResponseWrapper(localName = "GetPublicKeyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetPublicKeyResponse")
    @WebMethod(operationName = "GetPublicKey", action = "urn:lanvolor/6.7")
    public String getPublicKey(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    ) throws RuntimeFaultFaultMsg;

    // extensionKey and publicKey are separate string elements, so passing them in swapped order is
    // not caught by the types.
    @RequestWrapper(localName = "SetPublicKey", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetPublicKeyRequestType")
    @ResponseWrapper(localName = "SetPublicKeyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetPublicKeyResponse")
    @WebMethod(operationName = "SetPublicKey", action = "urn:lanvolor/6.7")
    public void setPublicKey(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "extensionKey", targetNamespace = "urn:lanvolor")
        String extensionKey,
        @WebParam(name = "publicKey", targetNamespace = "urn:lanvolor")
        String publicKey
    ) throws RuntimeFaultFaultMsg;

    // Declares three checked faults. NoClientCertificateFaultMsg appears only on this operation in
    // this interface, so callers of the other operations never receive it as a checked fault.
    @RequestWrapper(localName = "SetExtensionCertificate", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetExtensionCertificateRequestType")
    @ResponseWrapper(localName = "SetExtensionCertificateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetExtensionCertificateResponse")
    @WebMethod(operationName = "SetExtensionCertificate", action = "urn:lanvolor/6.7")
    public void setExtensionCertificate(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "extensionKey", targetNamespace = "urn:lanvolor")
        String extensionKey,
        @WebParam(name = "certificatePem", targetNamespace = "urn:lanvolor")
        String certificatePem
    ) throws NoClientCertificateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    // The data list is sent as repeated KeyValue elements in one request. An empty list sends no
    // "data" elements.
    @RequestWrapper(localName = "UpdateExtensionData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateExtensionDataRequestType")
    @ResponseWrapper(localName = "UpdateExtensionDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateExtensionDataResponse")
    @WebMethod(operationName = "UpdateExtensionData", action = "urn:lanvolor/6.7")
    public void updateExtensionData(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "data", targetNamespace = "urn:lanvolor")
        List<KeyValue> data
    ) throws RuntimeFaultFaultMsg;

    // The keys list is sent as repeated "keys" elements. The result is a KeyValue list built from
    // repeated "returnval" elements.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryExtensionData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryExtensionDataRequestType")
    @ResponseWrapper(localName = "QueryExtensionDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryExtensionDataResponse")
    @WebMethod(operationName = "QueryExtensionData", action = "urn:lanvolor/6.7")
    public List<KeyValue> queryExtensionData(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "keys", targetNamespace = "urn:lanvolor")
        List<String> keys
    ) throws RuntimeFaultFaultMsg;

    // Only _this is sent, and the result is a list of strings.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryExtensionDataKeys", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryExtensionDataKeysRequestType")
    @ResponseWrapper(localName = "QueryExtensionDataKeysResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryExtensionDataKeysResponse")
    @WebMethod(operationName = "QueryExtensionDataKeys", action = "urn:lanvolor/6.7")
    public List<String> queryExtensionDataKeys(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    ) throws RuntimeFaultFaultMsg;

    // Takes the same keys list shape as queryExtensionData but returns nothing.
    @RequestWrapper(localName = "ClearExtensionData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ClearExtensionDataRequestType")
    @ResponseWrapper(localName = "ClearExtensionDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ClearExtensionDataResponse")
    @WebMethod(operationName = "ClearExtensionData", action = "urn:lanvolor/6.7")
    public void clearExtensionData(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "keys", targetNamespace = "urn:lanvolor")
        List<String> keys
    ) throws RuntimeFaultFaultMsg;

    // Sends a list of extensionKeys and returns one usage entry list for the whole request.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryExtensionDataUsage", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryExtensionDataUsageRequestType")
    @ResponseWrapper(localName = "QueryExtensionDataUsageResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryExtensionDataUsageResponse")
    @WebMethod(operationName = "QueryExtensionDataUsage", action = "urn:lanvolor/6.7")
    public List<ExtensionManagerExtensionDataUsage> queryExtensionDataUsage(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "extensionKeys", targetNamespace = "urn:lanvolor")
        List<String> extensionKeys
    ) throws RuntimeFaultFaultMsg;

    // Sends one extensionKey string and returns a list of references. This is unlike
    // findExtension, which returns a single Extension for a key.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryManagedBy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryManagedByRequestType")
    @ResponseWrapper(localName = "QueryManagedByResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryManagedByResponse")
    @WebMethod(operationName = "QueryManagedBy", action = "urn:lanvolor/6.7")
    public List<ManagedObjectReference> queryManagedBy(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "extensionKey", targetNamespace = "urn:lanvolor")
        String extensionKey
    ) throws RuntimeFaultFaultMsg;

}
