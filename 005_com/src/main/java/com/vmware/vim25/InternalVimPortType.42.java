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
 * JAX-WS endpoint interface. The name and targetNamespace must match the port type in the WSDL the
 * server publishes. Every wrapper element and parameter below is qualified with the same
 * urn:lanvolor namespace, so changing it in one place breaks the binding for that operation.
 */
@WebService(name = "InternalVimPortType", targetNamespace="urn:lanvolor")
@XmlSeeAlso({
    // This pulls every type registered in ObjectFactory into the JAXB context. Subtypes that
    // appear only through a base-typed field or list can then be marshalled and unmarshalled.
    // Without it they would be unknown at runtime.
    ObjectFactory.class
})
public interface InternalVimPortType {

    // Every operation here carries the same action string, so the action header cannot tell them
    // apart. Dispatch relies on the request wrapper element name. For void operations the response
    // wrapper is still required; it is the empty acknowledgement the client waits for.
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "UpgradeVmfs")
    @RequestWrapper(localName="UpgradeVmfs", targetNamespace="urn:lanvolor", className="com.vmware.vim25.UpgradeVmfsRequestType")
    @ResponseWrapper(localName="UpgradeVmfsResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.UpgradeVmfsResponse")
    public void upgradeVmfs(
        @WebParam(targetNamespace="urn:lanvolor", name="_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace="urn:lanvolor", name="vmfsPath")
        String vmfsPath)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Only RuntimeFaultFaultMsg is declared, so other server faults reach the caller as an
    // unchecked SOAPFaultException rather than a checked exception.
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "UpgradeVmLayout")
    @RequestWrapper(localName="UpgradeVmLayout", targetNamespace="urn:lanvolor", className="com.vmware.vim25.UpgradeVmLayoutRequestType")
    @ResponseWrapper(localName="UpgradeVmLayoutResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.UpgradeVmLayoutResponse")
    public void upgradeVmLayout(
        @WebParam(targetNamespace="urn:lanvolor", name="_this")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    // Takes only the target object reference and returns the result list in the returnval element.
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "QueryUnresolvedVmfsVolume")
    @WebResult(targetNamespace = "urn:lanvolor", name = "returnval")
    @RequestWrapper(localName="QueryUnresolvedVmfsVolume", targetNamespace="urn:lanvolor", className="com.vmware.vim25.QueryUnresolvedVmfsVolumeRequestType")
    @ResponseWrapper(localName="QueryUnresolvedVmfsVolumeResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.QueryUnresolvedVmfsVolumeResponse")
    public List<HostUnresolvedVmfsVolume> queryUnresolvedVmfsVolume(
        @WebParam(targetNamespace="urn:lanvolor", name="_this")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    // The specs go as one list in a single request, and the results come back as one list in the
    // returnval element.
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "ResolveMultipleUnresolvedVmfsVolumes")
    @WebResult(targetNamespace = "urn:lanvolor", name = "returnval")
    @RequestWrapper(localName="ResolveMultipleUnresolvedVmfsVolumes", targetNamespace="urn:lanvolor", className="com.vmware.vim25.ResolveMultipleUnresolvedVmfsVolumesRequestType")
    @ResponseWrapper(localName="ResolveMultipleUnresolvedVmfsVolumesResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.ResolveMultipleUnresolvedVmfsVolumesResponse")
    public List<HostUnresolvedVmfsResolutionResult> resolveMultipleUnresolvedVmfsVolumes(
        @WebParam(targetNamespace="urn:lanvolor", name="_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace="urn:lanvolor", name="resolutionSpec")
        List<HostUnresolvedVmfsResolutionSpec> resolutionSpec)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // The operation name keeps the _Task suffix, but the Java method drops the underscore. The
    // request wrapper class omits "Task" while the response class keeps it, so each className must
    // name its class exactly. This variant returns a single ManagedObjectReference instead of the
    // result list that the operation above returns directly.
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "ResolveMultipleUnresolvedVmfsVolumesEx_Task")
    @WebResult(targetNamespace = "urn:lanvolor", name = "returnval")
    @RequestWrapper(localName="ResolveMultipleUnresolvedVmfsVolumesEx_Task", targetNamespace="urn:lanvolor", className="com.vmware.vim25.ResolveMultipleUnresolvedVmfsVolumesExRequestType")
    @ResponseWrapper(localName="ResolveMultipleUnresolvedVmfsVolumesEx_TaskResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.ResolveMultipleUnresolvedVmfsVolumesExTaskResponse")
    public ManagedObjectReference resolveMultipleUnresolvedVmfsVolumesExTask(
        @WebParam(targetNamespace="urn:lanvolor", name="_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace="urn:lanvolor", name="resolutionSpec")
        List<HostUnresolvedVmfsResolutionSpec> resolutionSpec)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // The volume is selected by the vmfsUuid string. NotFoundFaultMsg is declared for the lookup,
    // as in UpgradeVmfs.
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "UnmountForceMountedVmfsVolume")
    @RequestWrapper(localName="UnmountForceMountedVmfsVolume", targetNamespace="urn:lanvolor", className="com.vmware.vim25.UnmountForceMountedVmfsVolumeRequestType")
    @ResponseWrapper(localName="UnmountForceMountedVmfsVolumeResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.UnmountForceMountedVmfsVolumeResponse")
    public void unmountForceMountedVmfsVolume(
        @WebParam(targetNamespace="urn:lanvolor", name="_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace="urn:lanvolor", name="vmfsUuid")
        String vmfsUuid)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // hbaDevice selects the single adapter to rescan. NotFoundFaultMsg is declared alongside the
    // configuration fault for this lookup.
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "RescanHba")
    @RequestWrapper(localName="RescanHba", targetNamespace="urn:lanvolor", className="com.vmware.vim25.RescanHbaRequestType")
    @ResponseWrapper(localName="RescanHbaResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.RescanHbaResponse")
    public void rescanHba(
        @WebParam(targetNamespace="urn:lanvolor", name="_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace="urn:lanvolor", name="hbaDevice")
        String hbaDevice)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Unlike RescanHba, no device is named, and NotFoundFaultMsg is not declared.
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "RescanAllHba")
    @RequestWrapper(localName="RescanAllHba", targetNamespace="urn:lanvolor", className="com.vmware.vim25.RescanAllHbaRequestType")
    @ResponseWrapper(localName="RescanAllHbaResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.RescanAllHbaResponse")
    public void rescanAllHba(
        @WebParam(targetNamespace="urn:lanvolor", name="_this")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // Being primitive, enabled cannot be null and is always written, as true or false.
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "UpdateSoftwareInternetScsiEnabled")
    @RequestWrapper(localName="UpdateSoftwareInternetScsiEnabled", targetNamespace="urn:lanvolor", className="com.vmware.vim25.UpdateSoftwareInternetScsiEnabledRequestType")
    @ResponseWrapper(localName="UpdateSoftwareInternetScsiEnabledResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.UpdateSoftwareInternetScsiEnabledResponse")
    public void updateSoftwareInternetScsiEnabled(
        @WebParam(targetNamespace="urn:lanvolor", name="_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace="urn:lanvolor", name="enabled")
        boolean enabled)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // Each iSCSI update names the adapter by iScsiHbaDevice and declares the same three faults.
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "UpdateInternetScsiDiscoveryProperties")
    @RequestWrapper(localName="UpdateInternetScsiDiscoveryProperties", targetNamespace="urn:lanvolor", className="com.vmware.vim25.UpdateInternetScsiDiscoveryPropertiesRequestType")
    @ResponseWrapper(localName="UpdateInternetScsiDiscoveryPropertiesResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.UpdateInternetScsiDiscoveryPropertiesResponse")
    public void updateInternetScsiDiscoveryProperties(
        @WebParam(targetNamespace="urn:lanvolor", name="_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace="urn:lanvolor", name="iScsiHbaDevice")
        String iScsiHbaDevice,
        @WebParam(targetNamespace="urn:lanvolor", name="discoveryProperties")
        HostInternetScsiHbaDiscoveryProperties discoveryProperties)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Here targetSet comes after authenticationProperties. In the digest and advanced-option
    // operations it comes before the property argument, so callers should not assume a common
    // position.
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "UpdateInternetScsiAuthenticationProperties")
    @RequestWrapper(localName="UpdateInternetScsiAuthenticationProperties", targetNamespace="urn:lanvolor", className="com.vmware.vim25.UpdateInternetScsiAuthenticationPropertiesRequestType")
    @ResponseWrapper(localName="UpdateInternetScsiAuthenticationPropertiesResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.UpdateInternetScsiAuthenticationPropertiesResponse")
    public void updateInternetScsiAuthenticationProperties(
        @WebParam(targetNamespace="urn:lanvolor", name="_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace="urn:lanvolor", name="iScsiHbaDevice")
        String iScsiHbaDevice,
        @WebParam(targetNamespace="urn:lanvolor", name="authenticationProperties")
        HostInternetScsiHbaAuthenticationProperties authenticationProperties,
        @WebParam(targetNamespace="urn:lanvolor", name="targetSet")
        HostInternetScsiHbaTargetSet targetSet)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // targetSet precedes digestProperties, the reverse of the authentication operation above.
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "UpdateInternetScsiDigestProperties")
    @RequestWrapper(localName="UpdateInternetScsiDigestProperties", targetNamespace="urn:lanvolor", className="com.vmware.vim25.UpdateInternetScsiDigestPropertiesRequestType")
    @ResponseWrapper(localName="UpdateInternetScsiDigestPropertiesResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.UpdateInternetScsiDigestPropertiesResponse")
    public void updateInternetScsiDigestProperties(
        @WebParam(targetNamespace="urn:lanvolor", name="_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace="urn:lanvolor", name="iScsiHbaDevice")
        String iScsiHbaDevice,
        @WebParam(targetNamespace="urn:lanvolor", name="targetSet")
        HostInternetScsiHbaTargetSet targetSet,
        @WebParam(targetNamespace="urn:lanvolor", name="digestProperties")
        HostInternetScsiHbaDigestProperties digestProperties)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // The options go as a repeated element in one request. The list is sent as given, in its own
    // order.
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "UpdateInternetScsiAdvancedOptions")
    @RequestWrapper(localName="UpdateInternetScsiAdvancedOptions", targetNamespace="urn:lanvolor", className="com.vmware.vim25.UpdateInternetScsiAdvancedOptionsRequestType")
    @ResponseWrapper(localName="UpdateInternetScsiAdvancedOptionsResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.UpdateInternetScsiAdvancedOptionsResponse")
    public void updateInternetScsiAdvancedOptions(
        @WebParam(targetNamespace="urn:lanvolor", name="_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace="urn:lanvolor", name="iScsiHbaDevice")
        String iScsiHbaDevice,
        @WebParam(targetNamespace="urn:lanvolor", name="targetSet")
        HostInternetScsiHbaTargetSet targetSet,
        @WebParam(targetNamespace="urn:lanvolor", name="options")
        List<HostInternetScsiHbaParamValue> options)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Takes the adapter name and an IP properties object, with no targetSet argument.
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "UpdateInternetScsiIPProperties")
    @RequestWrapper(localName="UpdateInternetScsiIPProperties", targetNamespace="urn:lanvolor", className="com.vmware.vim25.UpdateInternetScsiIPPropertiesRequestType")
    @ResponseWrapper(localName="UpdateInternetScsiIPPropertiesResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.UpdateInternetScsiIPPropertiesResponse")
    public void updateInternetScsiIPProperties(
        @WebParam(targetNamespace="urn:lanvolor", name="_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace="urn:lanvolor", name="iScsiHbaDevice")
        String iScsiHbaDevice,
        @WebParam(targetNamespace="urn:lanvolor", name="ipProperties")
        HostInternetScsiHbaIPProperties ipProperties)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Both the adapter and the new name are plain strings, mapped to separate elements.
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "UpdateInternetScsiName")
    @RequestWrapper(localName="UpdateInternetScsiName", targetNamespace="urn:lanvolor", className="com.vmware.vim25.UpdateInternetScsiNameRequestType")
    @ResponseWrapper(localName="UpdateInternetScsiNameResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.UpdateInternetScsiNameResponse")
    public void updateInternetScsiName(
        @WebParam(targetNamespace="urn:lanvolor", name="_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace="urn:lanvolor", name="iScsiHbaDevice")
        String iScsiHbaDevice,
        @WebParam(targetNamespace="urn:lanvolor", name="iScsiName")
        String iScsiName)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Same shape as UpdateInternetScsiName, with iScsiAlias in the second string slot.
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "UpdateInternetScsiAlias")
    @RequestWrapper(localName="UpdateInternetScsiAlias", targetNamespace="urn:lanvolor", className="com.vmware.vim25.UpdateInternetScsiAliasRequestType")
    @ResponseWrapper(localName="UpdateInternetScsiAliasResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.UpdateInternetScsiAliasResponse")
    public void updateInternetScsiAlias(
        @WebParam(targetNamespace="urn:lanvolor", name="_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace="urn:lanvolor", name="iScsiHbaDevice")
        String iScsiHbaDevice,
        @WebParam(targetNamespace="urn:lanvolor", name="iScsiAlias")
        String iScsiAlias)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Takes a list of send targets for one adapter, with no force flag.
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "AddInternetScsiSendTargets")
    @RequestWrapper(localName="AddInternetScsiSendTargets", targetNamespace="urn:lanvolor", className="com.vmware.vim25.AddInternetScsiSendTargetsRequestType")
    @ResponseWrapper(localName="AddInternetScsiSendTargetsResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.AddInternetScsiSendTargetsResponse")
    public void addInternetScsiSendTargets(
        @WebParam(targetNamespace="urn:lanvolor", name="_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace="urn:lanvolor", name="iScsiHbaDevice")
        String iScsiHbaDevice,
        @WebParam(targetNamespace="urn:lanvolor", name="targets")
        List<HostInternetScsiHbaSendTarget> targets)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // force is a boxed Boolean, so it may be null. JAXB then leaves the element out of the
    // request. This differs from the primitive enabled flag, which is always sent.
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "RemoveInternetScsiSendTargets")
    @RequestWrapper(localName="RemoveInternetScsiSendTargets", targetNamespace="urn:lanvolor", className="com.vmware.vim25.RemoveInternetScsiSendTargetsRequestType")
    @ResponseWrapper(localName="RemoveInternetScsiSendTargetsResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.RemoveInternetScsiSendTargetsResponse")
    public void removeInternetScsiSendTargets(
        @WebParam(targetNamespace="urn:lanvolor", name="_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace="urn:lanvolor", name="iScsiHbaDevice")
        String iScsiHbaDevice,
        @WebParam(targetNamespace="urn:lanvolor", name="targets")
        List<HostInternetScsiHbaSendTarget> targets,
        @WebParam(targetNamespace="urn:lanvolor", name="force")
        Boolean force)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Static targets use their own element type, distinct from the send-target type.
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "AddInternetScsiStaticTargets")
    @RequestWrapper(localName="AddInternetScsiStaticTargets", targetNamespace="urn:lanvolor", className="com.vmware.vim25.AddInternetScsiStaticTargetsRequestType")
    @ResponseWrapper(localName="AddInternetScsiStaticTargetsResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.AddInternetScsiStaticTargetsResponse")
    public void addInternetScsiStaticTargets(
        @WebParam(targetNamespace="urn:lanvolor", name="_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace="urn:lanvolor", name="iScsiHbaDevice")
        String iScsiHbaDevice,
        @WebParam(targetNamespace="urn:lanvolor", name="targets")
        List<HostInternetScsiHbaStaticTarget> targets)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Unlike removal of send targets, this takes no force argument.
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "RemoveInternetScsiStaticTargets")
    @RequestWrapper(localName="RemoveInternetScsiStaticTargets", targetNamespace="urn:lanvolor", className="com.vmware.vim25.RemoveInternetScsiStaticTargetsRequestType")
    @ResponseWrapper(localName="RemoveInternetScsiStaticTargetsResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.RemoveInternetScsiStaticTargetsResponse")
    public void removeInternetScsiStaticTargets(
        @WebParam(targetNamespace="urn:lanvolor", name="_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace="urn:lanvolor", name="iScsiHbaDevice")
        String iScsiHbaDevice,
        @WebParam(targetNamespace="urn:lanvolor", name="targets")
        List<HostInternetScsiHbaStaticTarget> targets)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // The path is selected by the pathName string. Enable and disable share the same signature and
    // faults.
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "EnableMultipathPath")
    @RequestWrapper(localName="EnableMultipathPath", targetNamespace="urn:lanvolor", className="com.vmware.vim25.EnableMultipathPathRequestType")
    @ResponseWrapper(localName="EnableMultipathPathResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.EnableMultipathPathResponse")
    public void enableMultipathPath(
        @WebParam(targetNamespace="urn:lanvolor", name="_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace="urn:lanvolor", name="pathName")
        String pathName)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Mirrors EnableMultipathPath. Only the operation and wrapper names differ.
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "DisableMultipathPath")
    @RequestWrapper(localName="DisableMultipathPath", targetNamespace="urn:lanvolor", className="com.vmware.vim25.DisableMultipathPathRequestType")
    @ResponseWrapper(localName="DisableMultipathPathResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.DisableMultipathPathResponse")
    public void disableMultipathPath(
        @WebParam(targetNamespace="urn:lanvolor", name="_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace="urn:lanvolor", name="pathName")
        String pathName)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // The unit is named by the lunId string and given a policy object. NotFoundFaultMsg is
    // declared for the lookup.
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "SetMultipathLunPolicy")
    @RequestWrapper(localName="SetMultipathLunPolicy", targetNamespace="urn:lanvolor", className="com.vmware.vim25.SetMultipathLunPolicyRequestType")
    @ResponseWrapper(localName="SetMultipathLunPolicyResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.SetMultipathLunPolicyResponse")
    public void setMultipathLunPolicy(
        @WebParam(targetNamespace="urn:lanvolor", name="_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace="urn:lanvolor", name="lunId")
        String lunId,
        @WebParam(targetNamespace="urn:lanvolor", name="policy")
        HostMultipathInfoLogicalUnitPolicy policy)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

}
