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
 * Service endpoint interface for the "urn:lanvolor" namespace. JAX-WS builds a client proxy
 * from these annotations, so the annotation values decide what goes on the wire, not the Java
 * method or parameter names.
 */
@WebService(name = "InternalVimPortType", targetNamespace="urn:lanvolor")
@XmlSeeAlso({
    // Listing ObjectFactory pulls every type it registers into the JAXB context built for this
    // interface, not only the types named in method signatures.
    ObjectFactory.class
})
public interface InternalVimPortType {


    
    /**
     * 
     * @param config
     * @param name
     * @param _this
     * @throws ConcurrentAccessFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidNameFaultMsg
     */
    @WebMethod(operationName = "UpdateConfig", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateConfigRequestType")
    @ResponseWrapper(localName = "UpdateConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateConfigResponse")
    public void updateConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        ResourceConfigSpec config)
        throws ConcurrentAccessFaultMsg, DuplicateNameFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg    ;

    /**
     * 
     * @param list
     * @param _this
     * @throws DuplicateNameFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "MoveIntoResourcePool", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "MoveIntoResourcePool", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveIntoResourcePoolRequestType")
    @ResponseWrapper(localName = "MoveIntoResourcePoolResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveIntoResourcePoolResponse")
    public void moveIntoResourcePool(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "list", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> list)
        throws DuplicateNameFaultMsg, InsufficientResourcesFaultFaultMsg, RuntimeFaultFaultMsg    ;

    /**
     * 
     * @param spec
     * @param _this
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateChildResourceConfiguration", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateChildResourceConfiguration", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateChildResourceConfigurationRequestType")
    @ResponseWrapper(localName = "UpdateChildResourceConfigurationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateChildResourceConfigurationResponse")
    public void updateChildResourceConfiguration(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        List<ResourceConfigSpec> spec)
        throws InsufficientResourcesFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg    ;

    /**
     * 
     * @param spec
     * @param name
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidNameFaultMsg
     */
    @WebMethod(operationName = "CreateResourcePool", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateResourcePool", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateResourcePoolRequestType")
    @ResponseWrapper(localName = "CreateResourcePoolResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateResourcePoolResponse")
    public ManagedObjectReference createResourcePool(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        ResourceConfigSpec spec)
        throws DuplicateNameFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg    ;

    /**
     * 
     * @param spec
     * @param namespaceId
     * @param name
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidNameFaultMsg
     */
    @WebMethod(operationName = "CreateNamespaceResourcePool", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateNamespaceResourcePool", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateNamespaceResourcePoolRequestType")
    @ResponseWrapper(localName = "CreateNamespaceResourcePoolResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateNamespaceResourcePoolResponse")
    public ManagedObjectReference createNamespaceResourcePool(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        ResourceConfigSpec spec,
        @WebParam(name = "namespaceId", targetNamespace = "urn:lanvolor")
        String namespaceId)
        throws DuplicateNameFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DestroyChildren", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "DestroyChildren", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyChildrenRequestType")
    @ResponseWrapper(localName = "DestroyChildrenResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyChildrenResponse")
    public void destroyChildren(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg    ;

    /**
     * Create a vapp
     * 
     * 
     * @param vmFolder
     * @param configSpec
     * @param name
     * @param resSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "CreateVApp", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateVApp", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateVAppRequestType")
    @ResponseWrapper(localName = "CreateVAppResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateVAppResponse")
    public ManagedObjectReference createVApp(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "resSpec", targetNamespace = "urn:lanvolor")
        ResourceConfigSpec resSpec,
        @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
        VAppConfigSpec configSpec,
        @WebParam(name = "vmFolder", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vmFolder)
        throws DuplicateNameFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg    ;

    /**
     * 
     *                 Create a child vm.
     *                 
     * 
     * @param config
     * @param _this
     * @param host
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws OutOfBoundsFaultMsg
     */
    @WebMethod(operationName = "CreateChildVM_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateChildVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateChildVMRequestType")
    @ResponseWrapper(localName = "CreateChildVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateChildVMTaskResponse")
    public ManagedObjectReference createChildVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        VirtualMachineConfigSpec config,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidNameFaultMsg, OutOfBoundsFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg    ;

    /**
     * 
     *                 Register a child vm.
     *                 
     * 
     * @param path
     * @param name
     * @param _this
     * @param host
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws AlreadyExistsFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws FileFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws OutOfBoundsFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "RegisterChildVM_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RegisterChildVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterChildVMRequestType")
    @ResponseWrapper(localName = "RegisterChildVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterChildVMTaskResponse")
    public ManagedObjectReference registerChildVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "path", targetNamespace = "urn:lanvolor")
        String path,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws AlreadyExistsFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidNameFaultMsg, NotFoundFaultMsg, OutOfBoundsFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg    ;

    /**
     * 
     *                 Import a vApp with the given spec.
     *                 
     * 
     * @param folder
     * @param host
     * @param spec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws OutOfBoundsFaultMsg
     */
    @WebMethod(operationName = "ImportVApp", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ImportVApp", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ImportVAppRequestType")
    @ResponseWrapper(localName = "ImportVAppResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ImportVAppResponse")
    public ManagedObjectReference importVApp(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        ImportSpec spec,
        @WebParam(name = "folder", targetNamespace = "urn:lanvolor")
        ManagedObjectReference folder,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws DuplicateNameFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidNameFaultMsg, OutOfBoundsFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ResourceConfigOption
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryResourceConfigOption", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryResourceConfigOption", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryResourceConfigOptionRequestType")
    @ResponseWrapper(localName = "QueryResourceConfigOptionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryResourceConfigOptionResponse")
    public ResourceConfigOption queryResourceConfigOption(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RefreshRuntime", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RefreshRuntime", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshRuntimeRequestType")
    @ResponseWrapper(localName = "RefreshRuntimeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshRuntimeResponse")
    public void refreshRuntime(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg    ;

    /**
     * 
     * @param instanceUuid
     * @param uuid
     * @param vmSearch
     * @param datacenter
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FindByUuid", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindByUuid", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindByUuidRequestType")
    @ResponseWrapper(localName = "FindByUuidResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindByUuidResponse")
    public ManagedObjectReference findByUuid(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "uuid", targetNamespace = "urn:lanvolor")
        String uuid,
        @WebParam(name = "vmSearch", targetNamespace = "urn:lanvolor")
        boolean vmSearch,
        @WebParam(name = "instanceUuid", targetNamespace = "urn:lanvolor")
        Boolean instanceUuid)
        throws RuntimeFaultFaultMsg    ;

    /**
     * 
     * @param path
     * @param datacenter
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FindByDatastorePath", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindByDatastorePath", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindByDatastorePathRequestType")
    @ResponseWrapper(localName = "FindByDatastorePathResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindByDatastorePathResponse")
    public ManagedObjectReference findByDatastorePath(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "path", targetNamespace = "urn:lanvolor")
        String path)
        throws InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg    ;

    /**
     * 
     * @param vmSearch
     * @param dnsName
     * @param datacenter
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FindByDnsName", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindByDnsName", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindByDnsNameRequestType")
    @ResponseWrapper(localName = "FindByDnsNameResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindByDnsNameResponse")
    public ManagedObjectReference findByDnsName(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "dnsName", targetNamespace = "urn:lanvolor")
        String dnsName,
        @WebParam(name = "vmSearch", targetNamespace = "urn:lanvolor")
        boolean vmSearch)
        throws RuntimeFaultFaultMsg    ;

    /**
     * 
     * @param vmSearch
     * @param ip
     * @param datacenter
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FindByIp", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindByIp", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindByIpRequestType")
    @ResponseWrapper(localName = "FindByIpResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindByIpResponse")
    public ManagedObjectReference findByIp(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "ip", targetNamespace = "urn:lanvolor")
        String ip,
        @WebParam(name = "vmSearch", targetNamespace = "urn:lanvolor")
        boolean vmSearch)
        throws RuntimeFaultFaultMsg    ;

    /**
     * 
     * @param inventoryPath
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FindByInventoryPath", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindByInventoryPath", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindByInventoryPathRequestType")
    @ResponseWrapper(localName = "FindByInventoryPathResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindByInventoryPathResponse")
    public ManagedObjectReference findByInventoryPath(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "inventoryPath", targetNamespace = "urn:lanvolor")
        String inventoryPath)
        throws RuntimeFaultFaultMsg    ;

    /**
     * 
     * @param name
     * @param entity
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FindChild", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindChild", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindChildRequestType")
    @ResponseWrapper(localName = "FindChildResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindChildResponse")
    public ManagedObjectReference findChild(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name)
        throws RuntimeFaultFaultMsg    ;

    /**
     * 
     * @param instanceUuid
     * @param uuid
     * @param vmSearch
     * @param datacenter
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FindAllByUuid", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindAllByUuid", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindAllByUuidRequestType")
    @ResponseWrapper(localName = "FindAllByUuidResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindAllByUuidResponse")
    public List<ManagedObjectReference> findAllByUuid(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "uuid", targetNamespace = "urn:lanvolor")
        String uuid,
        @WebParam(name = "vmSearch", targetNamespace = "urn:lanvolor")
        boolean vmSearch,
        @WebParam(name = "instanceUuid", targetNamespace = "urn:lanvolor")
        Boolean instanceUuid)
        throws RuntimeFaultFaultMsg    ;

    /**
     * 
     * @param vmSearch
     * @param dnsName
     * @param datacenter
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FindAllByDnsName", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindAllByDnsName", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindAllByDnsNameRequestType")
    @ResponseWrapper(localName = "FindAllByDnsNameResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindAllByDnsNameResponse")
    public List<ManagedObjectReference> findAllByDnsName(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "dnsName", targetNamespace = "urn:lanvolor")
        String dnsName,
        @WebParam(name = "vmSearch", targetNamespace = "urn:lanvolor")
        boolean vmSearch)
        throws RuntimeFaultFaultMsg    ;

    /**
     * 
     * @param vmSearch
     * @param ip
     * @param datacenter
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FindAllByIp", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindAllByIp", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindAllByIpRequestType")
    @ResponseWrapper(localName = "FindAllByIpResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindAllByIpResponse")
    public List<ManagedObjectReference> findAllByIp(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "ip", targetNamespace = "urn:lanvolor")
        String ip,
        @WebParam(name = "vmSearch", targetNamespace = "urn:lanvolor")
        boolean vmSearch)
        throws RuntimeFaultFaultMsg    ;

    /**
     * 
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ServiceEndpoint>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryServiceEndpointList", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryServiceEndpointList", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryServiceEndpointListRequestType")
    @ResponseWrapper(localName = "QueryServiceEndpointListResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryServiceEndpointListResponse")
    public List<ServiceEndpoint> queryServiceEndpointList(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg    ;

    /**
     * 
     * @param endpoint
     * @param _this
     * @throws AlreadyExistsFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RegisterService", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RegisterService", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterServiceRequestType")
    @ResponseWrapper(localName = "RegisterServiceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterServiceResponse")
    public void registerService(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "endpoint", targetNamespace = "urn:lanvolor")
        ServiceEndpoint endpoint)
        throws AlreadyExistsFaultMsg, RuntimeFaultFaultMsg    ;

}
