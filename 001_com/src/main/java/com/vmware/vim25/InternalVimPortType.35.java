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
    // ObjectFactory is listed here so that JAXB builds its context from every type that factory
    // knows about, not only the types named in the method signatures below. Without it, a subtype
    // that only arrives through a declared base type could not be marshalled or unmarshalled by
    // this port. For example, a response carrying an xsi:type for a subclass of a parameter or
    // result type would fail or be read as the base type. Keep the factory in the same package as
    // the request and response wrapper classes named below, because the JAXB context for this
    // interface is built from this package. A new data type must be reachable from the factory or
    // from a signature here, or the runtime will not recognise it on the wire.
    com.vmware.vim25.ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param _this
     * @param target
     * @param vm
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReloadDisks_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReloadDisks_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReloadDisksRequestType")
    @ResponseWrapper(localName = "ReloadDisks_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReloadDisksTaskResponse")
    public ManagedObjectReference reloadDisksTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "target", targetNamespace = "urn:lanvolor")
        List<String> target)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param disks
     * @param vm
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws TaskInProgressFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidPowerStateFaultMsg
     */
    @WebMethod(operationName = "LowLevelConsolidateDisks_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LowLevelConsolidateDisks_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LowLevelConsolidateDisksRequestType")
    @ResponseWrapper(localName = "LowLevelConsolidateDisks_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LowLevelConsolidateDisksTaskResponse")
    public ManagedObjectReference lowLevelConsolidateDisksTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "disks", targetNamespace = "urn:lanvolor")
        List<VirtualDisk> disks)
        throws InvalidPowerStateFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param vmPathName
     * @param layoutSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidArgumentFaultMsg
     */
    @WebMethod(operationName = "RelayoutSnapshots_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RelayoutSnapshots_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RelayoutSnapshotsRequestType")
    @ResponseWrapper(localName = "RelayoutSnapshots_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RelayoutSnapshotsTaskResponse")
    public ManagedObjectReference relayoutSnapshotsTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vmPathName", targetNamespace = "urn:lanvolor")
        String vmPathName,
        @WebParam(name = "layoutSpec", targetNamespace = "urn:lanvolor")
        List<HostLowLevelProvisioningManagerSnapshotLayoutSpec> layoutSpec)
        throws FileFaultFaultMsg, InvalidArgumentFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param spec
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.HostLowLevelProvisioningManagerFileReserveResult>
     * @throws RuntimeFaultFaultMsg
     * @throws NoDiskSpaceFaultMsg
     * @throws FileAlreadyExistsFaultMsg
     * @throws CannotCreateFileFaultMsg
     * @throws CannotAccessFileFaultMsg
     */
    @WebMethod(operationName = "LowLevelReserveFiles", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LowLevelReserveFiles", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LowLevelReserveFilesRequestType")
    @ResponseWrapper(localName = "LowLevelReserveFilesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LowLevelReserveFilesResponse")
    public List<HostLowLevelProvisioningManagerFileReserveResult> lowLevelReserveFiles(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        List<HostLowLevelProvisioningManagerFileReserveSpec> spec)
        throws CannotAccessFileFaultMsg, CannotCreateFileFaultMsg, FileAlreadyExistsFaultMsg, NoDiskSpaceFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param spec
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.HostLowLevelProvisioningManagerFileDeleteResult>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "LowLevelDeleteFiles", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LowLevelDeleteFiles", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LowLevelDeleteFilesRequestType")
    @ResponseWrapper(localName = "LowLevelDeleteFilesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LowLevelDeleteFilesResponse")
    public List<HostLowLevelProvisioningManagerFileDeleteResult> lowLevelDeleteFiles(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        List<HostLowLevelProvisioningManagerFileDeleteSpec> spec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param checkpointFile
     * @param nvramFile
     * @param _this
     * @param encrypionBundle
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "LowLevelExtractNvramContent_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LowLevelExtractNvramContent_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LowLevelExtractNvramContentRequestType")
    @ResponseWrapper(localName = "LowLevelExtractNvramContent_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LowLevelExtractNvramContentTaskResponse")
    public ManagedObjectReference lowLevelExtractNvramContentTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "checkpointFile", targetNamespace = "urn:lanvolor")
        String checkpointFile,
        @WebParam(name = "nvramFile", targetNamespace = "urn:lanvolor")
        String nvramFile,
        @WebParam(name = "encryptionBundle", targetNamespace = "urn:lanvolor")
        String encrypionBundle)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param cfgBytes
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReconfigureServiceConsoleReservation", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ReconfigureServiceConsoleReservation", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureServiceConsoleReservationRequestType")
    @ResponseWrapper(localName = "ReconfigureServiceConsoleReservationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureServiceConsoleReservationResponse")
    public void reconfigureServiceConsoleReservation(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cfgBytes", targetNamespace = "urn:lanvolor")
        long cfgBytes)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param spec
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReconfigureVirtualMachineReservation", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ReconfigureVirtualMachineReservation", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureVirtualMachineReservationRequestType")
    @ResponseWrapper(localName = "ReconfigureVirtualMachineReservationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureVirtualMachineReservationResponse")
    public void reconfigureVirtualMachineReservation(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VirtualMachineMemoryReservationSpec spec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.MessageBusProxyInfo
     * @throws RuntimeFaultFaultMsg
     * @throws MessageBusProxyFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveMessageBusProxyInfo", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveMessageBusProxyInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveMessageBusProxyInfoRequestType")
    @ResponseWrapper(localName = "RetrieveMessageBusProxyInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveMessageBusProxyInfoResponse")
    public MessageBusProxyInfo retrieveMessageBusProxyInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws MessageBusProxyFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param configSpec
     * @param _this
     * @throws MessageBusProxyFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidArgumentFaultMsg
     */
    @WebMethod(operationName = "ConfigureMessageBusProxy", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ConfigureMessageBusProxy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureMessageBusProxyRequestType")
    @ResponseWrapper(localName = "ConfigureMessageBusProxyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureMessageBusProxyResponse")
    public void configureMessageBusProxy(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
        MessageBusProxyConfigSpec configSpec)
        throws InvalidArgumentFaultMsg, MessageBusProxyFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws MessageBusProxyFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UnconfigureMessageBusProxy", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UnconfigureMessageBusProxy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnconfigureMessageBusProxyRequestType")
    @ResponseWrapper(localName = "UnconfigureMessageBusProxyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnconfigureMessageBusProxyResponse")
    public void unconfigureMessageBusProxy(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws MessageBusProxyFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws MessageBusProxyFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "StartMessageBusProxy", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "StartMessageBusProxy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StartMessageBusProxyRequestType")
    @ResponseWrapper(localName = "StartMessageBusProxyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StartMessageBusProxyResponse")
    public void startMessageBusProxy(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws MessageBusProxyFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws MessageBusProxyFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "StopMessageBusProxy", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "StopMessageBusProxy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StopMessageBusProxyRequestType")
    @ResponseWrapper(localName = "StopMessageBusProxyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StopMessageBusProxyResponse")
    public void stopMessageBusProxy(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws MessageBusProxyFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws MessageBusProxyFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReloadMessageBusProxy", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ReloadMessageBusProxy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReloadMessageBusProxyRequestType")
    @ResponseWrapper(localName = "ReloadMessageBusProxyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReloadMessageBusProxyResponse")
    public void reloadMessageBusProxy(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws MessageBusProxyFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param changeMode
     * @param config
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostNetworkConfigResult
     * @throws ResourceInUseFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws AlreadyExistsFaultMsg
     */
    @WebMethod(operationName = "UpdateNetworkConfig", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateNetworkConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateNetworkConfigRequestType")
    @ResponseWrapper(localName = "UpdateNetworkConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateNetworkConfigResponse")
    public HostNetworkConfigResult updateNetworkConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        HostNetworkConfig config,
        @WebParam(name = "changeMode", targetNamespace = "urn:lanvolor")
        String changeMode)
        throws AlreadyExistsFaultMsg, HostConfigFaultFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param config
     * @param _this
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateDnsConfig", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateDnsConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDnsConfigRequestType")
    @ResponseWrapper(localName = "UpdateDnsConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDnsConfigResponse")
    public void updateDnsConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        HostDnsConfig config)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param config
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateIpRouteConfig", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateIpRouteConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateIpRouteConfigRequestType")
    @ResponseWrapper(localName = "UpdateIpRouteConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateIpRouteConfigResponse")
    public void updateIpRouteConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        HostIpRouteConfig config)
        throws HostConfigFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param config
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateConsoleIpRouteConfig", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateConsoleIpRouteConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateConsoleIpRouteConfigRequestType")
    @ResponseWrapper(localName = "UpdateConsoleIpRouteConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateConsoleIpRouteConfigResponse")
    public void updateConsoleIpRouteConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        HostIpRouteConfig config)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param config
     * @param _this
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateIpRouteTableConfig", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateIpRouteTableConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateIpRouteTableConfigRequestType")
    @ResponseWrapper(localName = "UpdateIpRouteTableConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateIpRouteTableConfigResponse")
    public void updateIpRouteTableConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        HostIpRouteTableConfig config)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vswitchName
     * @param spec
     * @param _this
     * @throws ResourceInUseFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws AlreadyExistsFaultMsg
     */
    @WebMethod(operationName = "AddVirtualSwitch", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AddVirtualSwitch", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddVirtualSwitchRequestType")
    @ResponseWrapper(localName = "AddVirtualSwitchResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddVirtualSwitchResponse")
    public void addVirtualSwitch(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vswitchName", targetNamespace = "urn:lanvolor")
        String vswitchName,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostVirtualSwitchSpec spec)
        throws AlreadyExistsFaultMsg, HostConfigFaultFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vswitchName
     * @param _this
     * @throws ResourceInUseFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveVirtualSwitch", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveVirtualSwitch", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveVirtualSwitchRequestType")
    @ResponseWrapper(localName = "RemoveVirtualSwitchResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveVirtualSwitchResponse")
    public void removeVirtualSwitch(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vswitchName", targetNamespace = "urn:lanvolor")
        String vswitchName)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vswitchName
     * @param spec
     * @param _this
     * @throws ResourceInUseFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateVirtualSwitch", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateVirtualSwitch", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVirtualSwitchRequestType")
    @ResponseWrapper(localName = "UpdateVirtualSwitchResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVirtualSwitchResponse")
    public void updateVirtualSwitch(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vswitchName", targetNamespace = "urn:lanvolor")
        String vswitchName,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostVirtualSwitchSpec spec)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param portgrp
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws AlreadyExistsFaultMsg
     */
    @WebMethod(operationName = "AddPortGroup", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AddPortGroup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddPortGroupRequestType")
    @ResponseWrapper(localName = "AddPortGroupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddPortGroupResponse")
    public void addPortGroup(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "portgrp", targetNamespace = "urn:lanvolor")
        HostPortGroupSpec portgrp)
        throws AlreadyExistsFaultMsg, HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param pgName
     * @param _this
     * @throws ResourceInUseFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "RemovePortGroup", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemovePortGroup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemovePortGroupRequestType")
    @ResponseWrapper(localName = "RemovePortGroupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemovePortGroupResponse")
    public void removePortGroup(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "pgName", targetNamespace = "urn:lanvolor")
        String pgName)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param pgName
     * @param portgrp
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws AlreadyExistsFaultMsg
     */
    @WebMethod(operationName = "UpdatePortGroup", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdatePortGroup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdatePortGroupRequestType")
    @ResponseWrapper(localName = "UpdatePortGroupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdatePortGroupResponse")
    public void updatePortGroup(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "pgName", targetNamespace = "urn:lanvolor")
        String pgName,
        @WebParam(name = "portgrp", targetNamespace = "urn:lanvolor")
        HostPortGroupSpec portgrp)
        throws AlreadyExistsFaultMsg, HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

}
