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
 * This is a JAX-WS service endpoint interface, so the runtime builds the SOAP binding from these
 * annotations alone; the name and namespace here must match the port type that every client proxy
 * is created against.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // ObjectFactory pulls into the JAXB context every type it creates, including subtypes that
    // appear in no method signature, so XML instances of those subtypes can be unmarshalled
    // instead of failing or being read as their base type.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param _this
     * @throws TaskInProgressFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws MigrationFaultFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     */
    @WebMethod(operationName = "CloneVApp_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CloneVApp_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CloneVAppRequestType")
    @ResponseWrapper(localName = "CloneVApp_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CloneVAppTaskResponse")
    public ManagedObjectReference cloneVAppTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "target", targetNamespace = "urn:lanvolor")
        ManagedObjectReference target,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VAppCloneSpec spec)
        throws
            FileFaultFaultMsg,
            InsufficientResourcesFaultFaultMsg,
            InvalidDatastoreFaultMsg,
            InvalidStateFaultMsg,
            MigrationFaultFaultMsg,
            RuntimeFaultFaultMsg,
            TaskInProgressFaultMsg,
            VmConfigFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws FileFaultFaultMsg
     * @throws InvalidPowerStateFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     */
    @WebMethod(operationName = "ExportVApp", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExportVApp", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExportVAppRequestType")
    @ResponseWrapper(localName = "ExportVAppResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExportVAppResponse")
    public ManagedObjectReference exportVApp(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws
            FileFaultFaultMsg,
            InvalidPowerStateFaultMsg,
            InvalidStateFaultMsg,
            RuntimeFaultFaultMsg,
            TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws TaskInProgressFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws VAppConfigFaultFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     */
    @WebMethod(operationName = "PowerOnVApp_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PowerOnVApp_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PowerOnVAppRequestType")
    @ResponseWrapper(localName = "PowerOnVApp_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PowerOnVAppTaskResponse")
    public ManagedObjectReference powerOnVAppTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws
            FileFaultFaultMsg,
            InsufficientResourcesFaultFaultMsg,
            InvalidStateFaultMsg,
            RuntimeFaultFaultMsg,
            TaskInProgressFaultMsg,
            VAppConfigFaultFaultMsg,
            VmConfigFaultFaultMsg
    ;

    /**
     * 
     * @param force
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws VAppConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     */
    @WebMethod(operationName = "PowerOffVApp_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PowerOffVApp_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PowerOffVAppRequestType")
    @ResponseWrapper(localName = "PowerOffVApp_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PowerOffVAppTaskResponse")
    public ManagedObjectReference powerOffVAppTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        boolean force)
        throws
            InvalidStateFaultMsg,
            RuntimeFaultFaultMsg,
            TaskInProgressFaultMsg,
            VAppConfigFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws VAppConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     */
    @WebMethod(operationName = "SuspendVApp_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "SuspendVApp_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SuspendVAppRequestType")
    @ResponseWrapper(localName = "SuspendVApp_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SuspendVAppTaskResponse")
    public ManagedObjectReference suspendVAppTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws
            InvalidStateFaultMsg,
            RuntimeFaultFaultMsg,
            TaskInProgressFaultMsg,
            VAppConfigFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws ConcurrentAccessFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     */
    @WebMethod(operationName = "unregisterVApp_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "unregisterVApp_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnregisterVAppRequestType")
    @ResponseWrapper(localName = "unregisterVApp_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnregisterVAppTaskResponse")
    public ManagedObjectReference unregisterVAppTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws
            ConcurrentAccessFaultMsg,
            InvalidStateFaultMsg,
            RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param datacenter
     * @param name
     * @param _this
     * @param spec
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     */
    @WebMethod(operationName = "CreateVirtualDisk_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateVirtualDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateVirtualDiskRequestType")
    @ResponseWrapper(localName = "CreateVirtualDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateVirtualDiskTaskResponse")
    public ManagedObjectReference createVirtualDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VirtualDiskSpec spec)
        throws
            FileFaultFaultMsg,
            InvalidDatastoreFaultMsg,
            RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param datacenter
     * @param name
     * @param _this
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     */
    @WebMethod(operationName = "DeleteVirtualDisk_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DeleteVirtualDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteVirtualDiskRequestType")
    @ResponseWrapper(localName = "DeleteVirtualDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteVirtualDiskTaskResponse")
    public ManagedObjectReference deleteVirtualDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter)
        throws
            FileFaultFaultMsg,
            InvalidDatastoreFaultMsg,
            RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param includeParents
     * @param name
     * @param _this
     * @param datacenter
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     */
    @WebMethod(operationName = "QueryVirtualDiskInfo_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVirtualDiskInfo_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVirtualDiskInfoRequestType")
    @ResponseWrapper(localName = "QueryVirtualDiskInfo_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVirtualDiskInfoTaskResponse")
    public ManagedObjectReference queryVirtualDiskInfoTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "includeParents", targetNamespace = "urn:lanvolor")
        boolean includeParents)
        throws
            FileFaultFaultMsg,
            InvalidDatastoreFaultMsg,
            RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param destName
     * @param sourceDatacenter
     * @param _this
     * @param destDatacenter
     * @param force
     * @param sourceName
     * @param profile
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     */
    @WebMethod(operationName = "MoveVirtualDisk_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MoveVirtualDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveVirtualDiskRequestType")
    @ResponseWrapper(localName = "MoveVirtualDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveVirtualDiskTaskResponse")
    public ManagedObjectReference moveVirtualDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "sourceName", targetNamespace = "urn:lanvolor")
        String sourceName,
        @WebParam(name = "sourceDatacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference sourceDatacenter,
        @WebParam(name = "destName", targetNamespace = "urn:lanvolor")
        String destName,
        @WebParam(name = "destDatacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference destDatacenter,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        Boolean force,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        List<VirtualMachineProfileSpec> profile)
        throws
            FileFaultFaultMsg,
            InvalidDatastoreFaultMsg,
            RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param destName
     * @param sourceDatacenter
     * @param _this
     * @param destSpec
     * @param destDatacenter
     * @param force
     * @param sourceName
     * @throws FileFaultFaultMsg
     * @throws InvalidDiskFormatFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     */
    @WebMethod(operationName = "CopyVirtualDisk_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CopyVirtualDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CopyVirtualDiskRequestType")
    @ResponseWrapper(localName = "CopyVirtualDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CopyVirtualDiskTaskResponse")
    public ManagedObjectReference copyVirtualDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "sourceName", targetNamespace = "urn:lanvolor")
        String sourceName,
        @WebParam(name = "sourceDatacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference sourceDatacenter,
        @WebParam(name = "destName", targetNamespace = "urn:lanvolor")
        String destName,
        @WebParam(name = "destDatacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference destDatacenter,
        @WebParam(name = "destSpec", targetNamespace = "urn:lanvolor")
        VirtualDiskSpec destSpec,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        Boolean force)
        throws
            FileFaultFaultMsg,
            InvalidDatastoreFaultMsg,
            InvalidDiskFormatFaultMsg,
            RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param datacenter
     * @param name
     * @param newCapacityKb
     * @param _this
     * @param eagerZero
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     */
    @WebMethod(operationName = "ExtendVirtualDisk_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExtendVirtualDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExtendVirtualDiskRequestType")
    @ResponseWrapper(localName = "ExtendVirtualDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExtendVirtualDiskTaskResponse")
    public ManagedObjectReference extendVirtualDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "newCapacityKb", targetNamespace = "urn:lanvolor")
        long newCapacityKb,
        @WebParam(name = "eagerZero", targetNamespace = "urn:lanvolor")
        Boolean eagerZero)
        throws
            FileFaultFaultMsg,
            InvalidDatastoreFaultMsg,
            RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param datacenter
     * @param name
     * @param _this
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @return
     *     returns int
     */
    @WebMethod(operationName = "QueryVirtualDiskFragmentation", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVirtualDiskFragmentation", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVirtualDiskFragmentationRequestType")
    @ResponseWrapper(localName = "QueryVirtualDiskFragmentationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVirtualDiskFragmentationResponse")
    public int queryVirtualDiskFragmentation(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter)
        throws
            FileFaultFaultMsg,
            InvalidDatastoreFaultMsg,
            RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param datacenter
     * @param name
     * @param _this
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     */
    @WebMethod(operationName = "DefragmentVirtualDisk_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DefragmentVirtualDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DefragmentVirtualDiskRequestType")
    @ResponseWrapper(localName = "DefragmentVirtualDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DefragmentVirtualDiskTaskResponse")
    public ManagedObjectReference defragmentVirtualDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter)
        throws
            FileFaultFaultMsg,
            InvalidDatastoreFaultMsg,
            RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param datacenter
     * @param name
     * @param _this
     * @param copy
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     */
    @WebMethod(operationName = "ShrinkVirtualDisk_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ShrinkVirtualDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ShrinkVirtualDiskRequestType")
    @ResponseWrapper(localName = "ShrinkVirtualDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ShrinkVirtualDiskTaskResponse")
    public ManagedObjectReference shrinkVirtualDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "copy", targetNamespace = "urn:lanvolor")
        Boolean copy)
        throws
            FileFaultFaultMsg,
            InvalidDatastoreFaultMsg,
            RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param datacenter
     * @param name
     * @param _this
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     */
    @WebMethod(operationName = "InflateVirtualDisk_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InflateVirtualDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InflateVirtualDiskRequestType")
    @ResponseWrapper(localName = "InflateVirtualDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InflateVirtualDiskTaskResponse")
    public ManagedObjectReference inflateVirtualDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter)
        throws
            FileFaultFaultMsg,
            InvalidDatastoreFaultMsg,
            RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param datacenter
     * @param name
     * @param _this
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     */
    @WebMethod(operationName = "EagerZeroVirtualDisk_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "EagerZeroVirtualDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EagerZeroVirtualDiskRequestType")
    @ResponseWrapper(localName = "EagerZeroVirtualDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EagerZeroVirtualDiskTaskResponse")
    public ManagedObjectReference eagerZeroVirtualDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter)
        throws
            FileFaultFaultMsg,
            InvalidDatastoreFaultMsg,
            RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param datacenter
     * @param name
     * @param _this
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     */
    @WebMethod(operationName = "ZeroFillVirtualDisk_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ZeroFillVirtualDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ZeroFillVirtualDiskRequestType")
    @ResponseWrapper(localName = "ZeroFillVirtualDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ZeroFillVirtualDiskTaskResponse")
    public ManagedObjectReference zeroFillVirtualDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter)
        throws
            FileFaultFaultMsg,
            InvalidDatastoreFaultMsg,
            RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param datacenter
     * @param name
     * @param _this
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     */
    @WebMethod(operationName = "OptimizeEagerZeroVirtualDisk_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "OptimizeEagerZeroVirtualDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.OptimizeEagerZeroVirtualDiskRequestType")
    @ResponseWrapper(localName = "OptimizeEagerZeroVirtualDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.OptimizeEagerZeroVirtualDiskTaskResponse")
    public ManagedObjectReference optimizeEagerZeroVirtualDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter)
        throws
            FileFaultFaultMsg,
            InvalidDatastoreFaultMsg,
            RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param uuid
     * @param datacenter
     * @param name
     * @param _this
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SetVirtualDiskUuid", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "SetVirtualDiskUuid", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetVirtualDiskUuidRequestType")
    @ResponseWrapper(localName = "SetVirtualDiskUuidResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetVirtualDiskUuidResponse")
    public void setVirtualDiskUuid(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "uuid", targetNamespace = "urn:lanvolor")
        String uuid)
        throws
            FileFaultFaultMsg,
            InvalidDatastoreFaultMsg,
            RuntimeFaultFaultMsg
    ;

}
