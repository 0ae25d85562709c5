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
 * Port type of the internal VIM service.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing ObjectFactory here makes JAX-WS add it to the JAXB context it builds for this port,
    // and through it every request wrapper, response wrapper, fault bean and spec type it
    // declares. Without it, types that appear only as subtypes on the wire (carried with an
    // xsi:type attribute) cannot be unmarshalled, even though no method signature names them.
    ObjectFactory.class
})
public interface InternalVimPortType {

    /**
     * 
     * <p>Turn off the locator LED on disks defined by the identifiers that have been passed as
     * 					parameters to the this operation.</p>
     * 
     * @param scsiDiskUuids
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "TurnDiskLocatorLedOff_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "TurnDiskLocatorLedOff_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.TurnDiskLocatorLedOffRequestType")
    @ResponseWrapper(localName = "TurnDiskLocatorLedOff_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.TurnDiskLocatorLedOffTaskResponse")
    public ManagedObjectReference turnDiskLocatorLedOffTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "scsiDiskUuids", targetNamespace = "urn:lanvolor")
            List<String> scsiDiskUuids)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <p>Mark the device as SSD.</p>
     * 
     * @param scsiDiskUuid
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "MarkAsSsd_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MarkAsSsd_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkAsSsdRequestType")
    @ResponseWrapper(localName = "MarkAsSsd_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkAsSsdTaskResponse")
    public ManagedObjectReference markAsSsdTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "scsiDiskUuid", targetNamespace = "urn:lanvolor")
            String scsiDiskUuid)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <p>Mark the device as non-SSD.</p>
     * 
     * @param scsiDiskUuid
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "MarkAsNonSsd_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MarkAsNonSsd_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkAsNonSsdRequestType")
    @ResponseWrapper(localName = "MarkAsNonSsd_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkAsNonSsdTaskResponse")
    public ManagedObjectReference markAsNonSsdTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "scsiDiskUuid", targetNamespace = "urn:lanvolor")
            String scsiDiskUuid)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <p>Mark the device as local.</p>
     * 
     * @param scsiDiskUuid
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "MarkAsLocal_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MarkAsLocal_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkAsLocalRequestType")
    @ResponseWrapper(localName = "MarkAsLocal_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkAsLocalTaskResponse")
    public ManagedObjectReference markAsLocalTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "scsiDiskUuid", targetNamespace = "urn:lanvolor")
            String scsiDiskUuid)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <p>Mark the device as non-local.</p>
     * 
     * @param scsiDiskUuid
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "MarkAsNonLocal_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MarkAsNonLocal_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkAsNonLocalRequestType")
    @ResponseWrapper(localName = "MarkAsNonLocal_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkAsNonLocalTaskResponse")
    public ManagedObjectReference markAsNonLocalTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "scsiDiskUuid", targetNamespace = "urn:lanvolor")
            String scsiDiskUuid)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <p>Fetch the vendor provider identifier for the backing I/O filter</p>
     * 
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryIoFilterProviderId", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryIoFilterProviderId", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryIoFilterProviderIdRequestType")
    @ResponseWrapper(localName = "QueryIoFilterProviderIdResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryIoFilterProviderIdResponse")
    public String queryIoFilterProviderId(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <p>Fetch the shared secret for the backing I/O filter.</p>
     * 
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FetchIoFilterSharedSecret", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FetchIoFilterSharedSecret", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchIoFilterSharedSecretRequestType")
    @ResponseWrapper(localName = "FetchIoFilterSharedSecretResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchIoFilterSharedSecretResponse")
    public String fetchIoFilterSharedSecret(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <p>Update UNMAP priority on a VMFS volume.</p>
     * 
     * @param vmfsUuid
     * @param unmapPriority
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateVmfsUnmapPriority", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateVmfsUnmapPriority", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVmfsUnmapPriorityRequestType")
    @ResponseWrapper(localName = "UpdateVmfsUnmapPriorityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVmfsUnmapPriorityResponse")
    public void updateVmfsUnmapPriority(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vmfsUuid", targetNamespace = "urn:lanvolor")
            String vmfsUuid,
            @WebParam(name = "unmapPriority", targetNamespace = "urn:lanvolor")
            String unmapPriority)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <p>Update UNMAP bandwidth limits for a VMFS volume.</p>
     * 
     * @param unmapBandwidthSpec
     * @param vmfsUuid
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateVmfsUnmapBandwidth", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateVmfsUnmapBandwidth", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVmfsUnmapBandwidthRequestType")
    @ResponseWrapper(localName = "UpdateVmfsUnmapBandwidthResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVmfsUnmapBandwidthResponse")
    public void updateVmfsUnmapBandwidth(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vmfsUuid", targetNamespace = "urn:lanvolor")
            String vmfsUuid,
            @WebParam(name = "unmapBandwidthSpec", targetNamespace = "urn:lanvolor")
            VmfsUnmapBandwidthSpec unmapBandwidthSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <p>Query the VMFS configuration options.</p>
     * 
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.VmfsConfigOption>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryVmfsConfigOption", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVmfsConfigOption", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVmfsConfigOptionRequestType")
    @ResponseWrapper(localName = "QueryVmfsConfigOptionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVmfsConfigOptionResponse")
    public List<VmfsConfigOption> queryVmfsConfigOption(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <p>Unclaim all paths to a device, given a device Uid.</p>
     * 
     * @param deviceUid
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UnclaimPathsByDevice_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UnclaimPathsByDevice_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnclaimPathsByDeviceRequestType")
    @ResponseWrapper(localName = "UnclaimPathsByDevice_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnclaimPathsByDeviceTaskResponse")
    public ManagedObjectReference unclaimPathsByDeviceTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "deviceUid", targetNamespace = "urn:lanvolor")
            String deviceUid)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <p>Unclaim all paths claimed by a given plugin.</p>
     * 
     * @param pluginName
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UnclaimPathsByPlugin_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UnclaimPathsByPlugin_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnclaimPathsByPluginRequestType")
    @ResponseWrapper(localName = "UnclaimPathsByPlugin_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnclaimPathsByPluginTaskResponse")
    public ManagedObjectReference unclaimPathsByPluginTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "pluginName", targetNamespace = "urn:lanvolor")
            String pluginName)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <p>Unclaim the path with the given name.</p>
     * 
     * @param pathName
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UnclaimPath_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UnclaimPath_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnclaimPathRequestType")
    @ResponseWrapper(localName = "UnclaimPath_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnclaimPathTaskResponse")
    public ManagedObjectReference unclaimPathTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "pathName", targetNamespace = "urn:lanvolor")
            String pathName)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * 				  Set the queue depth of a device over a host.
     * 				
     * 
     * @param queueDepth
     * @param deviceUid
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SetDeviceQueueDepth_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "SetDeviceQueueDepth_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetDeviceQueueDepthRequestType")
    @ResponseWrapper(localName = "SetDeviceQueueDepth_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetDeviceQueueDepthTaskResponse")
    public ManagedObjectReference setDeviceQueueDepthTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "deviceUid", targetNamespace = "urn:lanvolor")
            String deviceUid,
            @WebParam(name = "queueDepth", targetNamespace = "urn:lanvolor")
            long queueDepth)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <p>Set whether the device is perennially reserved.</p>
     * 
     * @param state
     * @param lunUuid
     * @param _this
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "MarkPerenniallyReserved", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "MarkPerenniallyReserved", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkPerenniallyReservedRequestType")
    @ResponseWrapper(localName = "MarkPerenniallyReservedResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkPerenniallyReservedResponse")
    public void markPerenniallyReserved(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "lunUuid", targetNamespace = "urn:lanvolor")
            String lunUuid,
            @WebParam(name = "state", targetNamespace = "urn:lanvolor")
            boolean state)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <p>Set whether the given devices are perennially reserved.</p>
     * 
     * @param lunUuid
     * @param state
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "MarkPerenniallyReservedEx_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MarkPerenniallyReservedEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkPerenniallyReservedExRequestType")
    @ResponseWrapper(localName = "MarkPerenniallyReservedEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkPerenniallyReservedExTaskResponse")
    public ManagedObjectReference markPerenniallyReservedExTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "lunUuid", targetNamespace = "urn:lanvolor")
            List<String> lunUuid,
            @WebParam(name = "state", targetNamespace = "urn:lanvolor")
            boolean state)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <p>Creates a Nvme-Over-Rdma adapter.</p>
     * 
     * @param rdmaDeviceName
     * @param _this
     * @throws HostConfigFaultFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "CreateNvmeOverRdmaAdapter", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "CreateNvmeOverRdmaAdapter", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateNvmeOverRdmaAdapterRequestType")
    @ResponseWrapper(localName = "CreateNvmeOverRdmaAdapterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateNvmeOverRdmaAdapterResponse")
    public void createNvmeOverRdmaAdapter(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "rdmaDeviceName", targetNamespace = "urn:lanvolor")
            String rdmaDeviceName)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <p>Remove a Nvme-Over-Rdma adapter.</p>
     * 
     * @param hbaDeviceName
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws ResourceInUseFaultMsg
     */
    @WebMethod(operationName = "RemoveNvmeOverRdmaAdapter", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RemoveNvmeOverRdmaAdapter", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveNvmeOverRdmaAdapterRequestType")
    @ResponseWrapper(localName = "RemoveNvmeOverRdmaAdapterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveNvmeOverRdmaAdapterResponse")
    public void removeNvmeOverRdmaAdapter(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "hbaDeviceName", targetNamespace = "urn:lanvolor")
            String hbaDeviceName)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <p>Discover NVMe controllers using the given discovery settings.</p>
     * 
     * @param _this
     * @param discoverSpec
     * @return
     *     returns com.vmware.vim25.HostNvmeDiscoveryLog
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "DiscoverNvmeControllers", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DiscoverNvmeControllers", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DiscoverNvmeControllersRequestType")
    @ResponseWrapper(localName = "DiscoverNvmeControllersResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DiscoverNvmeControllersResponse")
    public HostNvmeDiscoveryLog discoverNvmeControllers(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "discoverSpec", targetNamespace = "urn:lanvolor")
            HostNvmeDiscoverSpec discoverSpec)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <p>Adds the NVME controller with the specified connection settings.</p>
     * 
     * @param _this
     * @param connectSpec
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "ConnectNvmeController", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ConnectNvmeController", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConnectNvmeControllerRequestType")
    @ResponseWrapper(localName = "ConnectNvmeControllerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConnectNvmeControllerResponse")
    public void connectNvmeController(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "connectSpec", targetNamespace = "urn:lanvolor")
            HostNvmeConnectSpec connectSpec)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <p>Removes the NVMe controller that matches the specified disconnection setting.</p>
     * 
     * @param disconnectSpec
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "DisconnectNvmeController", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "DisconnectNvmeController", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisconnectNvmeControllerRequestType")
    @ResponseWrapper(localName = "DisconnectNvmeControllerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisconnectNvmeControllerResponse")
    public void disconnectNvmeController(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "disconnectSpec", targetNamespace = "urn:lanvolor")
            HostNvmeDisconnectSpec disconnectSpec)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <p>Query process information.</p>
     * 
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.HostSystemDebugManagerProcessInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryProcessInfo", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryProcessInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryProcessInfoRequestType")
    @ResponseWrapper(localName = "QueryProcessInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryProcessInfoResponse")
    public List<HostSystemDebugManagerProcessInfo> queryProcessInfo(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <p>Retrieve telemetry data.</p>
     * 
     * @param _this
     * @param paginationSpec
     * @param filterSpec
     * @return
     *     returns com.vmware.vim25.HostTelemetryInfo
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveTelemetryData", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveTelemetryData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveTelemetryDataRequestType")
    @ResponseWrapper(localName = "RetrieveTelemetryDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveTelemetryDataResponse")
    public HostTelemetryInfo retrieveTelemetryData(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "paginationSpec", targetNamespace = "urn:lanvolor")
            HostTelemetryPaginationSpec paginationSpec,
            @WebParam(name = "filterSpec", targetNamespace = "urn:lanvolor")
            HostTelemetryFilterSpec filterSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * <p>Request the identity with the specified label.</p>
     * 
     * @param _this
     * @param label
     * @param publicKey
     * @return
     *     returns com.vmware.vim25.HostTpmManagerEncryptedBlob
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RequestIdentity", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RequestIdentity", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RequestIdentityRequestType")
    @ResponseWrapper(localName = "RequestIdentityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RequestIdentityResponse")
    public HostTpmManagerEncryptedBlob requestIdentity(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "publicKey", targetNamespace = "urn:lanvolor")
            String publicKey,
            @WebParam(name = "label", targetNamespace = "urn:lanvolor")
            String label)
        throws RuntimeFaultFaultMsg
    ;

}
