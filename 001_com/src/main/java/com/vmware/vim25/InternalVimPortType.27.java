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
 * This annotation declares the interface as a JAX-WS service endpoint interface whose port type is
 * named InternalVimPortType in the urn:lanvolor namespace. The runtime builds its proxies
 * from this interface and its annotations alone, so a method's Java name can change freely. The
 * operationName, localName and WebParam name values cannot change, because they become the XML
 * element names on the wire and the server matches requests by them.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing the ObjectFactory here puts it, and every type it can create, into the JAXB context
    // built for this port. Without it, the runtime knows only the classes named directly in the
    // method signatures and wrapper beans. A subtype that reaches the wire only through an
    // xsi:type attribute would then fail to marshal, or unmarshal as its declared base type and
    // lose its extra fields. Any new type that can travel through these operations must be
    // reachable from that factory. Listing it only in a wrapper class is not enough.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Queries the vwire ports of a network for an entity.
     * 
     * @param network
     * @param _this
     * @param entity
     * @return
     *     returns java.util.List<com.vmware.vim25.VwirePort>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryVwirePort", action = "urn:lanvolor/6.7")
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

    /**
     * Creates a distributed virtual switch on the host from a specification.
     * 
     * @param spec
     * @param _this
     * @throws AlreadyExistsFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws DvsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostDVSCreateDVS", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostDVSCreateDVS", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSCreateDVSRequestType")
    @ResponseWrapper(localName = "HostDVSCreateDVSResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSCreateDVSResponse")
    public void hostDVSCreateDVS(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostDVSCreateSpec spec)
        throws AlreadyExistsFaultMsg, DvsFaultFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Removes a distributed virtual switch from the host.
     * 
     * @param _this
     * @param switchUuid
     * @throws DvsFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostDVSRemoveDVS", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostDVSRemoveDVS", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSRemoveDVSRequestType")
    @ResponseWrapper(localName = "HostDVSRemoveDVSResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSRemoveDVSResponse")
    public void hostDVSRemoveDVS(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Reconfigures a distributed virtual switch on the host according to a specification.
     * 
     * @param spec
     * @param _this
     * @throws DvsFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostDVSReconfigure", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostDVSReconfigure", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSReconfigureRequestType")
    @ResponseWrapper(localName = "HostDVSReconfigureResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSReconfigureResponse")
    public void hostDVSReconfigure(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostDVSConfigSpec spec)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Updates a set of DVPorts in a distributed virtual switch on the host.
     * 
     * @param switchUuid
     * @param _this
     * @param portData
     * @throws PlatformConfigFaultFaultMsg
     * @throws LimitExceededFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostDVSUpdatePorts", action = "urn:lanvolor/6.7")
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

    /**
     * Deletes DVPorts in a distributed virtual switch on the host.
     * 
     * @param portSpec
     * @param switchUuid
     * @param _this
     * @throws PlatformConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostDVSDeletePorts", action = "urn:lanvolor/6.7")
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

    /**
     * Resets the configuration of DVPorts in a distributed virtual switch.
     * 
     * @param portSpec
     * @param switchUuid
     * @param _this
     * @throws PlatformConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostDVSResetPort", action = "urn:lanvolor/6.7")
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

    /**
     * Used to retrieve the states of DVPorts in a distributed virtual switch.
     * 
     * @param portKeys
     * @param option
     * @param switchUuid
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.HostDVSPortData>
     * @throws PlatformConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostDVSGetPortState", action = "urn:lanvolor/6.7")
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

    /**
     * Clones DVPorts in a distributed virtual switch on the host.
     * 
     * @param switchUuid
     * @param _this
     * @param ports
     * @throws PlatformConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostDVSClonePort", action = "urn:lanvolor/6.7")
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

    /**
     * Retrieves the configuration specification of a distributed virtual switch on the host.
     * 
     * @param switchUuid
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostDVSConfigSpec
     * @throws DvsFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveDvsConfigSpec", action = "urn:lanvolor/6.7")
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

    /**
     * Updates one or more DVPortgroups in a distributed virtual switch.
     * 
     * @param switchUuid
     * @param _this
     * @param configSpec
     * @throws PlatformConfigFaultFaultMsg
     * @throws AlreadyExistsFaultMsg
     * @throws DvsFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostDVSUpdateDVPortgroups", action = "urn:lanvolor/6.7")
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

    /**
     * Retrieves the list of DVPortgroups of a distributed virtual switch on the host.
     * 
     * @param switchUuid
     * @param _this
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws NotFoundFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveDVPortgroup", action = "urn:lanvolor/6.7")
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

    /**
     * Retrieves the configuration specification of one or more DVPortgroups of a
     * distributed virtual switch on the host.
     * 
     * @param switchUuid
     * @param _this
     * @param portgroupKey
     * @return
     *     returns java.util.List<com.vmware.vim25.HostDVPortgroupConfigSpec>
     * @throws DvsFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveDVPortgroupConfigSpec", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveDVPortgroupConfigSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDVPortgroupConfigSpecRequestType")
    @ResponseWrapper(localName = "RetrieveDVPortgroupConfigSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDVPortgroupConfigSpecResponse")
    public List<HostDVPortgroupConfigSpec> retrieveDVPortgroupConfigSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid,
        @WebParam(name = "portgroupKey", targetNamespace = "urn:lanvolor")
        List<String> portgroupKey)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Loads the state of a DVPort of a distributed virtual switch from a file.
     * 
     * @param portKey
     * @param switchUuid
     * @param _this
     * @param filePath
     * @throws DvsFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws AlreadyExistsFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "LoadDVPort", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "LoadDVPort", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LoadDVPortRequestType")
    @ResponseWrapper(localName = "LoadDVPortResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LoadDVPortResponse")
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

    /**
     * Retrieves the DVPorts of a distributed virtual switch on the host.
     * 
     * @param switchUuid
     * @param _this
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws NotFoundFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveDVPort", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveDVPort", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDVPortRequestType")
    @ResponseWrapper(localName = "RetrieveDVPortResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDVPortResponse")
    public List<String> retrieveDVPort(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid)
        throws NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Sets the configurations of DVPorts in a distributed virtual switch on the host.
     * 
     * @param switchUuid
     * @param _this
     * @param portData
     * @throws NotFoundFaultMsg
     * @throws DvsFaultFaultMsg
     * @throws LimitExceededFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostDVSSetPorts", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostDVSSetPorts", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSSetPortsRequestType")
    @ResponseWrapper(localName = "HostDVSSetPortsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSSetPortsResponse")
    public void hostDVSSetPorts(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid,
        @WebParam(name = "portData", targetNamespace = "urn:lanvolor")
        List<HostDVSPortData> portData)
        throws DvsFaultFaultMsg, LimitExceededFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Sets the configurations of DVPortgroups of a distributed virtual switch on the host.
     * 
     * @param switchUuid
     * @param _this
     * @param configSpec
     * @throws DvsFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostDVSSetDVPortgroups", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostDVSSetDVPortgroups", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSSetDVPortgroupsRequestType")
    @ResponseWrapper(localName = "HostDVSSetDVPortgroupsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSSetDVPortgroupsResponse")
    public void hostDVSSetDVPortgroups(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid,
        @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
        List<HostDVPortgroupConfigSpec> configSpec)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Sets distributed virtual switch information on the host.
     * 
     * @param _this
     * @param spec
     * @throws DvsFaultFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostDVSSetDVS", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostDVSSetDVS", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSSetDVSRequestType")
    @ResponseWrapper(localName = "HostDVSSetDVSResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSSetDVSResponse")
    public void hostDVSSetDVS(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        List<HostDVSCreateSpec> spec)
        throws DvsFaultFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Sets the list of distributed virtual switches on the host.
     * 
     * @param uuid
     * @param _this
     * @throws DvsFaultFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostDVSSetDVSList", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostDVSSetDVSList", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSSetDVSListRequestType")
    @ResponseWrapper(localName = "HostDVSSetDVSListResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSSetDVSListResponse")
    public void hostDVSSetDVSList(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "uuid", targetNamespace = "urn:lanvolor")
        List<String> uuid)
        throws DvsFaultFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Sets the list of DVPortgroups of a distributed virtual switch on the host.
     * 
     * @param key
     * @param dvsUuid
     * @param _this
     * @throws DvsFaultFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostDVSSetDvpgList", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostDVSSetDvpgList", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSSetDvpgListRequestType")
    @ResponseWrapper(localName = "HostDVSSetDvpgListResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSSetDvpgListResponse")
    public void hostDVSSetDvpgList(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dvsUuid", targetNamespace = "urn:lanvolor")
        String dvsUuid,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        List<String> key)
        throws DvsFaultFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Sets the list of DVPorts of a distributed virtual switch on the host.
     * 
     * @param key
     * @param dvsUuid
     * @param _this
     * @throws DvsFaultFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostDVSSetDvportList", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostDVSSetDvportList", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSSetDvportListRequestType")
    @ResponseWrapper(localName = "HostDVSSetDvportListResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSSetDvportListResponse")
    public void hostDVSSetDvportList(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dvsUuid", targetNamespace = "urn:lanvolor")
        String dvsUuid,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        List<String> key)
        throws DvsFaultFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Executes an opaque command on a distributed virtual switch.
     * 
     * @param cmdParams
     * @param _this
     * @param dvsUuid
     * @return
     *     returns com.vmware.vim25.DVSOpaqueCommandResultInfo
     * @throws DvsFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostExecuteOpaqueCommand", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostExecuteOpaqueCommand", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostExecuteOpaqueCommandRequestType")
    @ResponseWrapper(localName = "HostExecuteOpaqueCommandResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostExecuteOpaqueCommandResponse")
    public DVSOpaqueCommandResultInfo hostExecuteOpaqueCommand(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dvsUuid", targetNamespace = "urn:lanvolor")
        String dvsUuid,
        @WebParam(name = "cmdParams", targetNamespace = "urn:lanvolor")
        DVSOpaqueCommandReqSpec cmdParams)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Reconfigures LACP groups in a Distributed Virtual Switch.
     * 
     * @param _this
     * @param lacpGroupSpec
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws DvsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateDVSLacpGroupConfig_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateDVSLacpGroupConfig_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDVSLacpGroupConfigRequestType")
    @ResponseWrapper(localName = "UpdateDVSLacpGroupConfig_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDVSLacpGroupConfigTaskResponse")
    public ManagedObjectReference updateDVSLacpGroupConfigTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "lacpGroupSpec", targetNamespace = "urn:lanvolor")
        List<VMwareDvsLacpGroupSpec> lacpGroupSpec)
        throws DvsFaultFaultMsg, RuntimeFaultFaultMsg
    ;

}
