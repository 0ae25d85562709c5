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


    /**
     * 
     * @param _this
     * @param vm
     * @param target
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReloadDisks_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReloadDisks_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReloadDisksRequestType")
    @ResponseWrapper(localName = "ReloadDisks_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReloadDisksTaskResponse")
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
     * @param _this
     * @param vm
     * @param disks
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws TaskInProgressFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidPowerStateFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "LowLevelConsolidateDisks_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LowLevelConsolidateDisks_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LowLevelConsolidateDisksRequestType")
    @ResponseWrapper(localName = "LowLevelConsolidateDisks_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LowLevelConsolidateDisksTaskResponse")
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
     * @param _this
     * @param vmPathName
     * @param layoutSpec
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws InvalidArgumentFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "RelayoutSnapshots_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RelayoutSnapshots_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RelayoutSnapshotsRequestType")
    @ResponseWrapper(localName = "RelayoutSnapshots_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RelayoutSnapshotsTaskResponse")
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
     * @param _this
     * @param spec
     * @return
     *     returns java.util.List<com.vmware.vim25hic.HostLowLevelProvisioningManagerFileReserveResult>
     * @throws RuntimeFaultFaultMsg
     * @throws FileAlreadyExistsFaultMsg
     * @throws CannotCreateFileFaultMsg
     * @throws NoDiskSpaceFaultMsg
     * @throws CannotAccessFileFaultMsg
     */
    @WebMethod(operationName = "LowLevelReserveFiles", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LowLevelReserveFiles", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LowLevelReserveFilesRequestType")
    @ResponseWrapper(localName = "LowLevelReserveFilesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LowLevelReserveFilesResponse")
    public List<HostLowLevelProvisioningManagerFileReserveResult> lowLevelReserveFiles(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        List<HostLowLevelProvisioningManagerFileReserveSpec> spec)
        throws CannotAccessFileFaultMsg, CannotCreateFileFaultMsg, FileAlreadyExistsFaultMsg, NoDiskSpaceFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param spec
     * @return
     *     returns java.util.List<com.vmware.vim25hic.HostLowLevelProvisioningManagerFileDeleteResult>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "LowLevelDeleteFiles", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LowLevelDeleteFiles", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LowLevelDeleteFilesRequestType")
    @ResponseWrapper(localName = "LowLevelDeleteFilesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LowLevelDeleteFilesResponse")
    public List<HostLowLevelProvisioningManagerFileDeleteResult> lowLevelDeleteFiles(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        List<HostLowLevelProvisioningManagerFileDeleteSpec> spec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param checkpointFile
     * @param nvramFile
     * @param encryptionBundle
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "LowLevelExtractNvramContent_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LowLevelExtractNvramContent_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LowLevelExtractNvramContentRequestType")
    @ResponseWrapper(localName = "LowLevelExtractNvramContent_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LowLevelExtractNvramContentTaskResponse")
    public ManagedObjectReference lowLevelExtractNvramContentTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "checkpointFile", targetNamespace = "urn:lanvolor")
        String checkpointFile,
        @WebParam(name = "nvramFile", targetNamespace = "urn:lanvolor")
        String nvramFile,
        @WebParam(name = "encryptionBundle", targetNamespace = "urn:lanvolor")
        String encryptionBundle)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param cfgBytes
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReconfigureServiceConsoleReservation", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ReconfigureServiceConsoleReservation", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigureServiceConsoleReservationRequestType")
    @ResponseWrapper(localName = "ReconfigureServiceConsoleReservationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigureServiceConsoleReservationResponse")
    public void reconfigureServiceConsoleReservation(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cfgBytes", targetNamespace = "urn:lanvolor")
        long cfgBytes)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param spec
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReconfigureVirtualMachineReservation", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ReconfigureVirtualMachineReservation", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigureVirtualMachineReservationRequestType")
    @ResponseWrapper(localName = "ReconfigureVirtualMachineReservationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigureVirtualMachineReservationResponse")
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
     *     returns com.vmware.vim25hic.MessageBusProxyInfo
     * @throws RuntimeFaultFaultMsg
     * @throws MessageBusProxyFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveMessageBusProxyInfo", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveMessageBusProxyInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveMessageBusProxyInfoRequestType")
    @ResponseWrapper(localName = "RetrieveMessageBusProxyInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveMessageBusProxyInfoResponse")
    public MessageBusProxyInfo retrieveMessageBusProxyInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws MessageBusProxyFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param configSpec
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidArgumentFaultMsg
     * @throws MessageBusProxyFaultFaultMsg
     */
    @WebMethod(operationName = "ConfigureMessageBusProxy", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ConfigureMessageBusProxy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConfigureMessageBusProxyRequestType")
    @ResponseWrapper(localName = "ConfigureMessageBusProxyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConfigureMessageBusProxyResponse")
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
     * @throws RuntimeFaultFaultMsg
     * @throws MessageBusProxyFaultFaultMsg
     */
    @WebMethod(operationName = "UnconfigureMessageBusProxy", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UnconfigureMessageBusProxy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnconfigureMessageBusProxyRequestType")
    @ResponseWrapper(localName = "UnconfigureMessageBusProxyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnconfigureMessageBusProxyResponse")
    public void unconfigureMessageBusProxy(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws MessageBusProxyFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws MessageBusProxyFaultFaultMsg
     */
    @WebMethod(operationName = "StartMessageBusProxy", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "StartMessageBusProxy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.StartMessageBusProxyRequestType")
    @ResponseWrapper(localName = "StartMessageBusProxyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.StartMessageBusProxyResponse")
    public void startMessageBusProxy(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws MessageBusProxyFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws MessageBusProxyFaultFaultMsg
     */
    @WebMethod(operationName = "StopMessageBusProxy", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "StopMessageBusProxy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.StopMessageBusProxyRequestType")
    @ResponseWrapper(localName = "StopMessageBusProxyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.StopMessageBusProxyResponse")
    public void stopMessageBusProxy(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws MessageBusProxyFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws MessageBusProxyFaultFaultMsg
     */
    @WebMethod(operationName = "ReloadMessageBusProxy", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ReloadMessageBusProxy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReloadMessageBusProxyRequestType")
    @ResponseWrapper(localName = "ReloadMessageBusProxyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReloadMessageBusProxyResponse")
    public void reloadMessageBusProxy(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws MessageBusProxyFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param config
     * @param changeMode
     * @return
     *     returns com.vmware.vim25hic.HostNetworkConfigResult
     * @throws AlreadyExistsFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws ResourceInUseFaultMsg
     */
    @WebMethod(operationName = "UpdateNetworkConfig", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateNetworkConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateNetworkConfigRequestType")
    @ResponseWrapper(localName = "UpdateNetworkConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateNetworkConfigResponse")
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
     * @param _this
     * @param config
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "UpdateDnsConfig", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateDnsConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateDnsConfigRequestType")
    @ResponseWrapper(localName = "UpdateDnsConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateDnsConfigResponse")
    public void updateDnsConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        HostDnsConfig config)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param config
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "UpdateIpRouteConfig", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateIpRouteConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateIpRouteConfigRequestType")
    @ResponseWrapper(localName = "UpdateIpRouteConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateIpRouteConfigResponse")
    public void updateIpRouteConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        HostIpRouteConfig config)
        throws HostConfigFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param config
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateConsoleIpRouteConfig", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateConsoleIpRouteConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateConsoleIpRouteConfigRequestType")
    @ResponseWrapper(localName = "UpdateConsoleIpRouteConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateConsoleIpRouteConfigResponse")
    public void updateConsoleIpRouteConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        HostIpRouteConfig config)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param config
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateIpRouteTableConfig", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateIpRouteTableConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateIpRouteTableConfigRequestType")
    @ResponseWrapper(localName = "UpdateIpRouteTableConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateIpRouteTableConfigResponse")
    public void updateIpRouteTableConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        HostIpRouteTableConfig config)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param vswitchName
     * @param spec
     * @throws RuntimeFaultFaultMsg
     * @throws AlreadyExistsFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws ResourceInUseFaultMsg
     */
    @WebMethod(operationName = "AddVirtualSwitch", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AddVirtualSwitch", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddVirtualSwitchRequestType")
    @ResponseWrapper(localName = "AddVirtualSwitchResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddVirtualSwitchResponse")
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
     * @param _this
     * @param vswitchName
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws ResourceInUseFaultMsg
     */
    @WebMethod(operationName = "RemoveVirtualSwitch", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveVirtualSwitch", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveVirtualSwitchRequestType")
    @ResponseWrapper(localName = "RemoveVirtualSwitchResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveVirtualSwitchResponse")
    public void removeVirtualSwitch(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vswitchName", targetNamespace = "urn:lanvolor")
        String vswitchName)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param vswitchName
     * @param spec
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateVirtualSwitch", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateVirtualSwitch", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateVirtualSwitchRequestType")
    @ResponseWrapper(localName = "UpdateVirtualSwitchResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateVirtualSwitchResponse")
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
     * @param _this
     * @param portgrp
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws AlreadyExistsFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "AddPortGroup", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AddPortGroup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddPortGroupRequestType")
    @ResponseWrapper(localName = "AddPortGroupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddPortGroupResponse")
    public void addPortGroup(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "portgrp", targetNamespace = "urn:lanvolor")
        HostPortGroupSpec portgrp)
        throws AlreadyExistsFaultMsg, HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param pgName
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws ResourceInUseFaultMsg
     */
    @WebMethod(operationName = "RemovePortGroup", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemovePortGroup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemovePortGroupRequestType")
    @ResponseWrapper(localName = "RemovePortGroupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemovePortGroupResponse")
    public void removePortGroup(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "pgName", targetNamespace = "urn:lanvolor")
        String pgName)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param pgName
     * @param portgrp
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws AlreadyExistsFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "UpdatePortGroup", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdatePortGroup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdatePortGroupRequestType")
    @ResponseWrapper(localName = "UpdatePortGroupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdatePortGroupResponse")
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
