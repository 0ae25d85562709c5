package com.vmware.vim25;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Every operation here shares the namespace urn:lanvolor and the SOAPAction
 * "urn:lanvolor/6.7", so the endpoint must accept both. ObjectFactory is listed so JAXB can
 * bind the subtypes that appear in requests and responses, not only the declared parameter types.
 * Each wrapper's localName and className must name the same existing JAXB class. Changing one
 * without the other breaks binding.
 */
@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({com.vmware.vim25.ObjectFactory.class})
public interface InternalVimPortType {

    // Each list entry is sent as its own repeated "pair" element inside the request wrapper, so
    // two pairs produce two pair elements. There is no @WebResult, so the only sign of success is
    // the absence of a fault.
    @WebMethod(operationName = "DrsConfigureCorrelationDetector", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DrsConfigureCorrelationDetector", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DrsConfigureCorrelationDetectorRequestType")
    @ResponseWrapper(localName = "DrsConfigureCorrelationDetectorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DrsConfigureCorrelationDetectorResponse")
    public void drsConfigureCorrelationDetector(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference _this,
            @WebParam(name = "pair", targetNamespace = "urn:lanvolor")
            java.util.List<com.vmware.vim25.DrsCorrelationPair> pair
    ) throws RuntimeFaultFaultMsg;

    // _this and datastore are both ManagedObjectReference. Swapping them still compiles but
    // addresses the wrong objects.
    @WebMethod(operationName = "DrsQueryCorrelationResult", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DrsQueryCorrelationResult", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DrsQueryCorrelationResultRequestType")
    @ResponseWrapper(localName = "DrsQueryCorrelationResultResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DrsQueryCorrelationResultResponse")
    public java.util.List<com.vmware.vim25.ManagedObjectReference> drsQueryCorrelationResult(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference _this,
            @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference datastore
    ) throws RuntimeFaultFaultMsg;

    // This takes only the target object. The descriptors come back as repeated returnval elements
    // in the response wrapper.
    @WebMethod(operationName = "QueryConfigOptionDescriptor", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryConfigOptionDescriptor", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryConfigOptionDescriptorRequestType")
    @ResponseWrapper(localName = "QueryConfigOptionDescriptorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryConfigOptionDescriptorResponse")
    public java.util.List<com.vmware.vim25.VirtualMachineConfigOptionDescriptor> queryConfigOptionDescriptor(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference _this
    ) throws RuntimeFaultFaultMsg;

    // _this and host have the same type, so swapping them compiles but sends each under the other
    // element name.
    @WebMethod(operationName = "QueryConfigOption", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryConfigOption", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryConfigOptionRequestType")
    @ResponseWrapper(localName = "QueryConfigOptionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryConfigOptionResponse")
    public com.vmware.vim25.VirtualMachineConfigOption queryConfigOption(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference _this,
            @WebParam(name = "key", targetNamespace = "urn:lanvolor")
            java.lang.String key,
            @WebParam(name = "host", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference host
    ) throws RuntimeFaultFaultMsg;

    // This carries the same query as one EnvironmentBrowserConfigOptionQuerySpec instead of
    // separate key and host arguments. It returns the same VirtualMachineConfigOption type.
    @WebMethod(operationName = "QueryConfigOptionEx", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryConfigOptionEx", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryConfigOptionExRequestType")
    @ResponseWrapper(localName = "QueryConfigOptionExResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryConfigOptionExResponse")
    public com.vmware.vim25.VirtualMachineConfigOption queryConfigOptionEx(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference _this,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.EnvironmentBrowserConfigOptionQuerySpec spec
    ) throws RuntimeFaultFaultMsg;

    // This shares the (_this, host) signature with queryTargetCapabilities and
    // queryProvisioningPolicy. Only the operation name and return type tell them apart.
    @WebMethod(operationName = "QueryConfigTarget", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryConfigTarget", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryConfigTargetRequestType")
    @ResponseWrapper(localName = "QueryConfigTargetResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryConfigTargetResponse")
    public com.vmware.vim25.ConfigTarget queryConfigTarget(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference _this,
            @WebParam(name = "host", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference host
    ) throws RuntimeFaultFaultMsg;

    // This has the same argument shape as queryConfigTarget but returns a HostCapability.
    @WebMethod(operationName = "QueryTargetCapabilities", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryTargetCapabilities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryTargetCapabilitiesRequestType")
    @ResponseWrapper(localName = "QueryTargetCapabilitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryTargetCapabilitiesResponse")
    public com.vmware.vim25.HostCapability queryTargetCapabilities(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference _this,
            @WebParam(name = "host", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference host
    ) throws RuntimeFaultFaultMsg;

    // This has the same argument shape as queryConfigTarget but returns a
    // VirtualMachineProvisioningPolicy.
    @WebMethod(operationName = "QueryProvisioningPolicy", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryProvisioningPolicy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryProvisioningPolicyRequestType")
    @ResponseWrapper(localName = "QueryProvisioningPolicyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryProvisioningPolicyResponse")
    public com.vmware.vim25.VirtualMachineProvisioningPolicy queryProvisioningPolicy(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference _this,
            @WebParam(name = "host", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference host
    ) throws RuntimeFaultFaultMsg;

    // This extends queryConfigTarget with an EnvironmentBrowserConfigTargetQuerySpec and returns
    // the same ConfigTarget type.
    @WebMethod(operationName = "QueryConfigTargetSpec", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryConfigTargetSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryConfigTargetSpecRequestType")
    @ResponseWrapper(localName = "QueryConfigTargetSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryConfigTargetSpecResponse")
    public com.vmware.vim25.ConfigTarget queryConfigTargetSpec(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference _this,
            @WebParam(name = "host", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference host,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.EnvironmentBrowserConfigTargetQuerySpec spec
    ) throws RuntimeFaultFaultMsg;

    // Each agentVmInfo entry goes out as a repeated element. Its type is the one returned by
    // queryAgentVmInfo, so values read there can be sent back here.
    @WebMethod(operationName = "UpdateAgentVmInfo", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateAgentVmInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateAgentVmInfoRequestType")
    @ResponseWrapper(localName = "UpdateAgentVmInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateAgentVmInfoResponse")
    public void updateAgentVmInfo(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference _this,
            @WebParam(name = "agentVmInfo", targetNamespace = "urn:lanvolor")
            java.util.List<com.vmware.vim25.EsxAgentConfigManagerAgentVmInfo> agentVmInfo
    ) throws RuntimeFaultFaultMsg;

    // The agentVm references are sent as repeated elements, and the results come back as repeated
    // returnval elements.
    @WebMethod(operationName = "QueryAgentVmInfo", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAgentVmInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAgentVmInfoRequestType")
    @ResponseWrapper(localName = "QueryAgentVmInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAgentVmInfoResponse")
    public java.util.List<com.vmware.vim25.EsxAgentConfigManagerAgentVmInfo> queryAgentVmInfo(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference _this,
            @WebParam(name = "agentVm", targetNamespace = "urn:lanvolor")
            java.util.List<com.vmware.vim25.ManagedObjectReference> agentVm
    ) throws RuntimeFaultFaultMsg;

    // Each entry goes out as a repeated computeResourceAgentInfo element. Its type is the one
    // returned by queryComputeResourceAgentInfo.
    @WebMethod(operationName = "UpdateComputeResourceAgentInfo", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateComputeResourceAgentInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateComputeResourceAgentInfoRequestType")
    @ResponseWrapper(localName = "UpdateComputeResourceAgentInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateComputeResourceAgentInfoResponse")
    public void updateComputeResourceAgentInfo(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference _this,
            @WebParam(name = "computeResourceAgentInfo", targetNamespace = "urn:lanvolor")
            java.util.List<com.vmware.vim25.EsxAgentConfigManagerComputeResourceAgentInfo> computeResourceAgentInfo
    ) throws RuntimeFaultFaultMsg;

    // The computeResource references are sent as repeated elements, and the results come back as
    // repeated returnval elements.
    @WebMethod(operationName = "QueryComputeResourceAgentInfo", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryComputeResourceAgentInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryComputeResourceAgentInfoRequestType")
    @ResponseWrapper(localName = "QueryComputeResourceAgentInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryComputeResourceAgentInfoResponse")
    public java.util.List<com.vmware.vim25.EsxAgentConfigManagerComputeResourceAgentInfo> queryComputeResourceAgentInfo(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference _this,
            @WebParam(name = "computeResource", targetNamespace = "urn:lanvolor")
            java.util.List<com.vmware.vim25.ManagedObjectReference> computeResource
    ) throws RuntimeFaultFaultMsg;

    // No operationName is given, so JAX-WS takes the operation name from the Java method name,
    // "setCustomValue". That matches the lower-case wrapper localName. Renaming this method would
    // change the operation name sent on the wire.
    @WebMethod(action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "setCustomValue", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetCustomValueRequestType")
    @ResponseWrapper(localName = "setCustomValueResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetCustomValueResponse")
    public void setCustomValue(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference _this,
            @WebParam(name = "key", targetNamespace = "urn:lanvolor")
            java.lang.String key,
            @WebParam(name = "value", targetNamespace = "urn:lanvolor")
            java.lang.String value
    ) throws RuntimeFaultFaultMsg;

    // Callers must handle NotFoundFaultMsg as well as RuntimeFaultFaultMsg.
    @WebMethod(operationName = "UnregisterExtension", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UnregisterExtension", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnregisterExtensionRequestType")
    @ResponseWrapper(localName = "UnregisterExtensionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnregisterExtensionResponse")
    public void unregisterExtension(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference _this,
            @WebParam(name = "extensionKey", targetNamespace = "urn:lanvolor")
            java.lang.String extensionKey
    ) throws NotFoundFaultMsg, RuntimeFaultFaultMsg;

    // Unlike unregisterExtension and updateExtension, this declares no NotFoundFaultMsg. Any fault
    // outside the declared list reaches the caller as an unchecked SOAPFaultException, not a
    // checked exception.
    @WebMethod(operationName = "FindExtension", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindExtension", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindExtensionRequestType")
    @ResponseWrapper(localName = "FindExtensionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindExtensionResponse")
    public com.vmware.vim25.Extension findExtension(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference _this,
            @WebParam(name = "extensionKey", targetNamespace = "urn:lanvolor")
            java.lang.String extensionKey
    ) throws RuntimeFaultFaultMsg;

    // This declares only RuntimeFaultFaultMsg, while updateExtension with the same argument types
    // also declares NotFoundFaultMsg.
    @WebMethod(operationName = "RegisterExtension", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RegisterExtension", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterExtensionRequestType")
    @ResponseWrapper(localName = "RegisterExtensionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterExtensionResponse")
    public void registerExtension(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference _this,
            @WebParam(name = "extension", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.Extension extension
    ) throws RuntimeFaultFaultMsg;

    // This has the same argument types as registerExtension, but callers must also handle
    // NotFoundFaultMsg.
    @WebMethod(operationName = "UpdateExtension", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateExtension", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateExtensionRequestType")
    @ResponseWrapper(localName = "UpdateExtensionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateExtensionResponse")
    public void updateExtension(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference _this,
            @WebParam(name = "extension", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.Extension extension
    ) throws NotFoundFaultMsg, RuntimeFaultFaultMsg;

    // Unlike setPublicKey, this takes no extension key, only the target object.
    @WebMethod(operationName = "GetPublicKey", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetPublicKey", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetPublicKeyRequestType")
    @ResponseWrapper(localName = "GetPublicKeyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetPublicKeyResponse")
    public java.lang.String getPublicKey(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference _this
    ) throws RuntimeFaultFaultMsg;

    // extensionKey and publicKey are both String. Swapping them compiles but sends each value
    // under the other element name.
    @WebMethod(operationName = "SetPublicKey", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SetPublicKey", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetPublicKeyRequestType")
    @ResponseWrapper(localName = "SetPublicKeyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetPublicKeyResponse")
    public void setPublicKey(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference _this,
            @WebParam(name = "extensionKey", targetNamespace = "urn:lanvolor")
            java.lang.String extensionKey,
            @WebParam(name = "publicKey", targetNamespace = "urn:lanvolor")
            java.lang.String publicKey
    ) throws RuntimeFaultFaultMsg;

    // extensionKey and certificatePem are both String, so the same swap risk applies. This is the
    // only operation here that declares NoClientCertificateFaultMsg.
    @WebMethod(operationName = "SetExtensionCertificate", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SetExtensionCertificate", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetExtensionCertificateRequestType")
    @ResponseWrapper(localName = "SetExtensionCertificateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetExtensionCertificateResponse")
    public void setExtensionCertificate(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference _this,
            @WebParam(name = "extensionKey", targetNamespace = "urn:lanvolor")
            java.lang.String extensionKey,
            @WebParam(name = "certificatePem", targetNamespace = "urn:lanvolor")
            java.lang.String certificatePem
    ) throws NoClientCertificateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    // Each KeyValue is sent as a repeated data element. KeyValue is the type queryExtensionData
    // returns.
    @WebMethod(operationName = "UpdateExtensionData", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateExtensionData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateExtensionDataRequestType")
    @ResponseWrapper(localName = "UpdateExtensionDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateExtensionDataResponse")
    public void updateExtensionData(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference _this,
            @WebParam(name = "data", targetNamespace = "urn:lanvolor")
            java.util.List<com.vmware.vim25.KeyValue> data
    ) throws RuntimeFaultFaultMsg;

    // The keys are sent as repeated elements, and the matching KeyValue entries come back as
    // repeated returnval elements.
    @WebMethod(operationName = "QueryExtensionData", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryExtensionData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryExtensionDataRequestType")
    @ResponseWrapper(localName = "QueryExtensionDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryExtensionDataResponse")
    public java.util.List<com.vmware.vim25.KeyValue> queryExtensionData(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference _this,
            @WebParam(name = "keys", targetNamespace = "urn:lanvolor")
            java.util.List<java.lang.String> keys
    ) throws RuntimeFaultFaultMsg;

    // This takes only the target object and returns the keys as repeated returnval strings.
    @WebMethod(operationName = "QueryExtensionDataKeys", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryExtensionDataKeys", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryExtensionDataKeysRequestType")
    @ResponseWrapper(localName = "QueryExtensionDataKeysResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryExtensionDataKeysResponse")
    public java.util.List<java.lang.String> queryExtensionDataKeys(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference _this
    ) throws RuntimeFaultFaultMsg;

    // The keys are sent as repeated elements. There is no @WebResult, so the only sign of success
    // is the absence of a fault.
    @WebMethod(operationName = "ClearExtensionData", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ClearExtensionData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ClearExtensionDataRequestType")
    @ResponseWrapper(localName = "ClearExtensionDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ClearExtensionDataResponse")
    public void clearExtensionData(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference _this,
            @WebParam(name = "keys", targetNamespace = "urn:lanvolor")
            java.util.List<java.lang.String> keys
    ) throws RuntimeFaultFaultMsg;

    // The extensionKeys are sent as repeated elements, and the usage entries come back as repeated
    // returnval elements.
    @WebMethod(operationName = "QueryExtensionDataUsage", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryExtensionDataUsage", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryExtensionDataUsageRequestType")
    @ResponseWrapper(localName = "QueryExtensionDataUsageResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryExtensionDataUsageResponse")
    public java.util.List<com.vmware.vim25.ExtensionManagerExtensionDataUsage> queryExtensionDataUsage(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference _this,
            @WebParam(name = "extensionKeys", targetNamespace = "urn:lanvolor")
            java.util.List<java.lang.String> extensionKeys
    ) throws RuntimeFaultFaultMsg;

    // The result is a list of references carried in returnval elements, one per element.
    @WebMethod(operationName = "QueryManagedBy", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryManagedBy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryManagedByRequestType")
    @ResponseWrapper(localName = "QueryManagedByResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryManagedByResponse")
    public java.util.List<com.vmware.vim25.ManagedObjectReference> queryManagedBy(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            com.vmware.vim25.ManagedObjectReference _this,
            @WebParam(name = "extensionKey", targetNamespace = "urn:lanvolor")
            java.lang.String extensionKey
    ) throws RuntimeFaultFaultMsg;
}
