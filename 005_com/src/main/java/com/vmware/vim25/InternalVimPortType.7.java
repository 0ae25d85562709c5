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
    // Registers every class that ObjectFactory can create with the JAXB context of this port, not
    // just the types named in the method signatures. Many parameters and results are declared as
    // base types, such as Extension, ConfigTarget or the query specs. The objects actually sent or
    // received may be subclasses, which the XML marks with xsi:type. JAXB can marshal or unmarshal
    // such an object only if its class is in the context. If this line is removed, any call that
    // carries a subtype not reachable from a signature fails with a JAXB error at run time, and
    // the compiler gives no warning. Any new data class that can travel as a subtype must
    // therefore be reachable from ObjectFactory.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Queries the DRS correlation result for a datastore.
     * 
     * @param _this
     * @param datastore
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DrsQueryCorrelationResult", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DrsQueryCorrelationResult", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DrsQueryCorrelationResultRequestType")
    @ResponseWrapper(localName = "DrsQueryCorrelationResultResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DrsQueryCorrelationResultResponse")
    public List<ManagedObjectReference> drsQueryCorrelationResult(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Queries the descriptors of the available virtual machine configuration options.
     * 
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.VirtualMachineConfigOptionDescriptor>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryConfigOptionDescriptor", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryConfigOptionDescriptor", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryConfigOptionDescriptorRequestType")
    @ResponseWrapper(localName = "QueryConfigOptionDescriptorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryConfigOptionDescriptorResponse")
    public List<VirtualMachineConfigOptionDescriptor> queryConfigOptionDescriptor(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Queries configuration options for virtual machines on a host.
     * 
     * @param _this
     * @param key
     * @param host
     * @return
     *     returns com.vmware.vim25.VirtualMachineConfigOption
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryConfigOption", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryConfigOption", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryConfigOptionRequestType")
    @ResponseWrapper(localName = "QueryConfigOptionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryConfigOptionResponse")
    public VirtualMachineConfigOption queryConfigOption(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        String key,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Queries configuration options for virtual machines, filtered by a query spec.
     * 
     * @param _this
     * @param spec
     * @return
     *     returns com.vmware.vim25.VirtualMachineConfigOption
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryConfigOptionEx", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryConfigOptionEx", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryConfigOptionExRequestType")
    @ResponseWrapper(localName = "QueryConfigOptionExResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryConfigOptionExResponse")
    public VirtualMachineConfigOption queryConfigOptionEx(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        EnvironmentBrowserConfigOptionQuerySpec spec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Queries devices available on a host.
     * 
     * @param _this
     * @param host
     * @return
     *     returns com.vmware.vim25.ConfigTarget
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryConfigTarget", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryConfigTarget", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryConfigTargetRequestType")
    @ResponseWrapper(localName = "QueryConfigTargetResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryConfigTargetResponse")
    public ConfigTarget queryConfigTarget(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Queries capabilities of a host via the environment browser.
     * 
     * @param _this
     * @param host
     * @return
     *     returns com.vmware.vim25.HostCapability
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryTargetCapabilities", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryTargetCapabilities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryTargetCapabilitiesRequestType")
    @ResponseWrapper(localName = "QueryTargetCapabilitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryTargetCapabilitiesResponse")
    public HostCapability queryTargetCapabilities(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Queries the virtual machine provisioning policy for a host.
     * 
     * @param _this
     * @param host
     * @return
     *     returns com.vmware.vim25.VirtualMachineProvisioningPolicy
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryProvisioningPolicy", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryProvisioningPolicy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryProvisioningPolicyRequestType")
    @ResponseWrapper(localName = "QueryProvisioningPolicyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryProvisioningPolicyResponse")
    public VirtualMachineProvisioningPolicy queryProvisioningPolicy(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Queries devices available on a host, filtered by a query spec.
     * 
     * @param _this
     * @param host
     * @param spec
     * @return
     *     returns com.vmware.vim25.ConfigTarget
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryConfigTargetSpec", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryConfigTargetSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryConfigTargetSpecRequestType")
    @ResponseWrapper(localName = "QueryConfigTargetSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryConfigTargetSpecResponse")
    public ConfigTarget queryConfigTargetSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        EnvironmentBrowserConfigTargetQuerySpec spec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Update the information about agent VMs.
     * 
     * @param _this
     * @param agentVmInfo
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateAgentVmInfo", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateAgentVmInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateAgentVmInfoRequestType")
    @ResponseWrapper(localName = "UpdateAgentVmInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateAgentVmInfoResponse")
    public void updateAgentVmInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "agentVmInfo", targetNamespace = "urn:lanvolor")
        List<EsxAgentConfigManagerAgentVmInfo> agentVmInfo)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Get information about agent VMs.
     * 
     * @param _this
     * @param agentVm
     * @return
     *     returns java.util.List<com.vmware.vim25.EsxAgentConfigManagerAgentVmInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryAgentVmInfo", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAgentVmInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAgentVmInfoRequestType")
    @ResponseWrapper(localName = "QueryAgentVmInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAgentVmInfoResponse")
    public List<EsxAgentConfigManagerAgentVmInfo> queryAgentVmInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "agentVm", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> agentVm)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Update agent information about compute resources.
     * 
     * @param _this
     * @param computeResourceAgentInfo
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateComputeResourceAgentInfo", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateComputeResourceAgentInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateComputeResourceAgentInfoRequestType")
    @ResponseWrapper(localName = "UpdateComputeResourceAgentInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateComputeResourceAgentInfoResponse")
    public void updateComputeResourceAgentInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "computeResourceAgentInfo", targetNamespace = "urn:lanvolor")
        List<EsxAgentConfigManagerComputeResourceAgentInfo> computeResourceAgentInfo)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Get agent information about compute resources.
     * 
     * @param _this
     * @param computeResource
     * @return
     *     returns java.util.List<com.vmware.vim25.EsxAgentConfigManagerComputeResourceAgentInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryComputeResourceAgentInfo", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryComputeResourceAgentInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryComputeResourceAgentInfoRequestType")
    @ResponseWrapper(localName = "QueryComputeResourceAgentInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryComputeResourceAgentInfoResponse")
    public List<EsxAgentConfigManagerComputeResourceAgentInfo> queryComputeResourceAgentInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "computeResource", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> computeResource)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Sets the value for a custom field.
     * 
     * @param _this
     * @param key
     * @param value
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "setCustomValue", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetCustomValueRequestType")
    @ResponseWrapper(localName = "setCustomValueResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetCustomValueResponse")
    public void setCustomValue(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        String key,
        @WebParam(name = "value", targetNamespace = "urn:lanvolor")
        String value)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Unregister an extension.
     * 
     * @param _this
     * @param extensionKey
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UnregisterExtension", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UnregisterExtension", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnregisterExtensionRequestType")
    @ResponseWrapper(localName = "UnregisterExtensionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnregisterExtensionResponse")
    public void unregisterExtension(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "extensionKey", targetNamespace = "urn:lanvolor")
        String extensionKey)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Find an extension.
     * 
     * @param _this
     * @param extensionKey
     * @return
     *     returns com.vmware.vim25.Extension
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FindExtension", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindExtension", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindExtensionRequestType")
    @ResponseWrapper(localName = "FindExtensionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindExtensionResponse")
    public Extension findExtension(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "extensionKey", targetNamespace = "urn:lanvolor")
        String extensionKey)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Register an extension.
     * 
     * @param _this
     * @param extension
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RegisterExtension", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RegisterExtension", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterExtensionRequestType")
    @ResponseWrapper(localName = "RegisterExtensionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterExtensionResponse")
    public void registerExtension(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "extension", targetNamespace = "urn:lanvolor")
        Extension extension)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Update an extension.
     * 
     * @param _this
     * @param extension
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateExtension", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateExtension", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateExtensionRequestType")
    @ResponseWrapper(localName = "UpdateExtensionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateExtensionResponse")
    public void updateExtension(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "extension", targetNamespace = "urn:lanvolor")
        Extension extension)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Get public key.
     * 
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetPublicKey", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetPublicKey", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetPublicKeyRequestType")
    @ResponseWrapper(localName = "GetPublicKeyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetPublicKeyResponse")
    public String getPublicKey(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Set the public key of an extension.
     * 
     * @param _this
     * @param extensionKey
     * @param publicKey
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SetPublicKey", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "SetPublicKey", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetPublicKeyRequestType")
    @ResponseWrapper(localName = "SetPublicKeyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetPublicKeyResponse")
    public void setPublicKey(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "extensionKey", targetNamespace = "urn:lanvolor")
        String extensionKey,
        @WebParam(name = "publicKey", targetNamespace = "urn:lanvolor")
        String publicKey)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Set the certificate of an extension.
     * 
     * @param _this
     * @param extensionKey
     * @param certificatePem
     * @throws NoClientCertificateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SetExtensionCertificate", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "SetExtensionCertificate", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetExtensionCertificateRequestType")
    @ResponseWrapper(localName = "SetExtensionCertificateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetExtensionCertificateResponse")
    public void setExtensionCertificate(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "extensionKey", targetNamespace = "urn:lanvolor")
        String extensionKey,
        @WebParam(name = "certificatePem", targetNamespace = "urn:lanvolor")
        String certificatePem)
        throws NoClientCertificateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Update service defined data of an extension.
     * 
     * @param _this
     * @param data
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateExtensionData", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateExtensionData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateExtensionDataRequestType")
    @ResponseWrapper(localName = "UpdateExtensionDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateExtensionDataResponse")
    public void updateExtensionData(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "data", targetNamespace = "urn:lanvolor")
        List<KeyValue> data)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Query service defined data of an extension.
     * 
     * @param _this
     * @param keys
     * @return
     *     returns java.util.List<com.vmware.vim25.KeyValue>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryExtensionData", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryExtensionData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryExtensionDataRequestType")
    @ResponseWrapper(localName = "QueryExtensionDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryExtensionDataResponse")
    public List<KeyValue> queryExtensionData(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "keys", targetNamespace = "urn:lanvolor")
        List<String> keys)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Query keys of service defined data of an extension.
     * 
     * @param _this
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryExtensionDataKeys", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryExtensionDataKeys", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryExtensionDataKeysRequestType")
    @ResponseWrapper(localName = "QueryExtensionDataKeysResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryExtensionDataKeysResponse")
    public List<String> queryExtensionDataKeys(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Clear service defined data of an extension.
     * 
     * @param _this
     * @param keys
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ClearExtensionData", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ClearExtensionData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ClearExtensionDataRequestType")
    @ResponseWrapper(localName = "ClearExtensionDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ClearExtensionDataResponse")
    public void clearExtensionData(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "keys", targetNamespace = "urn:lanvolor")
        List<String> keys)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Query service defined data usage of extensions.
     * 
     * @param _this
     * @param extensionKeys
     * @return
     *     returns java.util.List<com.vmware.vim25.ExtensionManagerExtensionDataUsage>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryExtensionDataUsage", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryExtensionDataUsage", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryExtensionDataUsageRequestType")
    @ResponseWrapper(localName = "QueryExtensionDataUsageResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryExtensionDataUsageResponse")
    public List<ExtensionManagerExtensionDataUsage> queryExtensionDataUsage(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "extensionKeys", targetNamespace = "urn:lanvolor")
        List<String> extensionKeys)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Return entities with a given extension key in their ManagedBy.
     * 
     * @param _this
     * @param extensionKey
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryManagedBy", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryManagedBy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryManagedByRequestType")
    @ResponseWrapper(localName = "QueryManagedByResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryManagedByResponse")
    public List<ManagedObjectReference> queryManagedBy(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "extensionKey", targetNamespace = "urn:lanvolor")
        String extensionKey)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Query IP allocation usage of extensions.
     * 
     * @param _this
     * @param extensionKeys
     * @return
     *     returns java.util.List<com.vmware.vim25.ExtensionManagerIpAllocationUsage>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryExtensionIpAllocationUsage", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryExtensionIpAllocationUsage", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryExtensionIpAllocationUsageRequestType")
    @ResponseWrapper(localName = "QueryExtensionIpAllocationUsageResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryExtensionIpAllocationUsageResponse")
    public List<ExtensionManagerIpAllocationUsage> queryExtensionIpAllocationUsage(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "extensionKeys", targetNamespace = "urn:lanvolor")
        List<String> extensionKeys)
        throws RuntimeFaultFaultMsg
    ;

}
