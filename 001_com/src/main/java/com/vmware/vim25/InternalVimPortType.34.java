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
@XmlSeeAlso( { ObjectFactory.class })
public interface InternalVimPortType {

   // Each method here is document/literal wrapped. operationName and the wrapper localName must
   // equal the wire names exactly. The className values must name existing wrapper classes, so
   // renaming one of those classes without updating this annotation breaks marshalling. The action
   // string is sent as the SOAPAction header.
   @WebMethod(operationName = "QueryPnicStatus", action = "urn:lanvolor/6.7")
   @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
   @RequestWrapper(localName = "QueryPnicStatus", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPnicStatusRequestType")
   @ResponseWrapper(localName = "QueryPnicStatusResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPnicStatusResponse")
   public IscsiStatus queryPnicStatus(
      @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
      ManagedObjectReference _this,
      @WebParam(name = "pnicDevice", targetNamespace = "urn:lanvolor")
      String pnicDevice)
      throws IscsiFaultFaultMsg, RuntimeFaultFaultMsg
   ;

   // A result holding several IscsiPortInfo entries is mapped from repeated returnval elements
   // into the list. NotFoundFaultMsg is declared besides IscsiFaultFaultMsg, so callers can tell
   // that failure apart from the generic iSCSI fault.
   @WebMethod(operationName = "QueryBoundVnics", action = "urn:lanvolor/6.7")
   @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
   @RequestWrapper(localName = "QueryBoundVnics", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryBoundVnicsRequestType")
   @ResponseWrapper(localName = "QueryBoundVnicsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryBoundVnicsResponse")
   public List<IscsiPortInfo> queryBoundVnics(
      @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
      ManagedObjectReference _this,
      @WebParam(name = "iScsiHbaName", targetNamespace = "urn:lanvolor")
      String iScsiHbaName)
      throws IscsiFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
   ;

   // Same wire shape and declared faults as queryBoundVnics; only the operation and wrapper names
   // differ.
   @WebMethod(operationName = "QueryCandidateNics", action = "urn:lanvolor/6.7")
   @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
   @RequestWrapper(localName = "QueryCandidateNics", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryCandidateNicsRequestType")
   @ResponseWrapper(localName = "QueryCandidateNicsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryCandidateNicsResponse")
   public List<IscsiPortInfo> queryCandidateNics(
      @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
      ManagedObjectReference _this,
      @WebParam(name = "iScsiHbaName", targetNamespace = "urn:lanvolor")
      String iScsiHbaName)
      throws IscsiFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
   ;

   // There is no @WebResult, so the response wrapper carries no value and success is signalled
   // only by the absence of a fault. Each IscsiFault subtype declared here maps to its own checked
   // exception, so callers can catch the specific reason a bind was refused.
   @WebMethod(operationName = "BindVnic", action = "urn:lanvolor/6.7")
   @RequestWrapper(localName = "BindVnic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.BindVnicRequestType")
   @ResponseWrapper(localName = "BindVnicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.BindVnicResponse")
   public void bindVnic(
      @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
      ManagedObjectReference _this,
      @WebParam(name = "iScsiHbaName", targetNamespace = "urn:lanvolor")
      String iScsiHbaName,
      @WebParam(name = "vnicDevice", targetNamespace = "urn:lanvolor")
      String vnicDevice)
      throws IscsiFaultFaultMsg, IscsiFaultInvalidVnicFaultMsg, IscsiFaultVnicAlreadyBoundFaultMsg, IscsiFaultVnicHasMultipleUplinksFaultMsg, IscsiFaultVnicHasNoUplinksFaultMsg, IscsiFaultVnicHasWrongUplinkFaultMsg, IscsiFaultVnicNotFoundFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
   ;

   // force is a primitive boolean, so it is always sent and there is no way to leave it unset. The
   // fault list differs from bindVnic's; it declares the active-path, last-path and not-bound
   // cases instead.
   @WebMethod(operationName = "UnbindVnic", action = "urn:lanvolor/6.7")
   @RequestWrapper(localName = "UnbindVnic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnbindVnicRequestType")
   @ResponseWrapper(localName = "UnbindVnicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnbindVnicResponse")
   public void unbindVnic(
      @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
      ManagedObjectReference _this,
      @WebParam(name = "iScsiHbaName", targetNamespace = "urn:lanvolor")
      String iScsiHbaName,
      @WebParam(name = "vnicDevice", targetNamespace = "urn:lanvolor")
      String vnicDevice,
      @WebParam(name = "force", targetNamespace = "urn:lanvolor")
      boolean force)
      throws IscsiFaultFaultMsg, IscsiFaultVnicHasActivePathsFaultMsg, IscsiFaultVnicIsLastPathFaultMsg, IscsiFaultVnicNotBoundFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
   ;

   // pnicDevice is a list, so it goes on the wire as one repeated pnicDevice element per entry.
   // Only RuntimeFaultFaultMsg is declared.
   @WebMethod(operationName = "QueryMigrationDependencies", action = "urn:lanvolor/6.7")
   @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
   @RequestWrapper(localName = "QueryMigrationDependencies", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryMigrationDependenciesRequestType")
   @ResponseWrapper(localName = "QueryMigrationDependenciesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryMigrationDependenciesResponse")
   public IscsiMigrationDependency queryMigrationDependencies(
      @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
      ManagedObjectReference _this,
      @WebParam(name = "pnicDevice", targetNamespace = "urn:lanvolor")
      List<String> pnicDevice)
      throws RuntimeFaultFaultMsg
   ;

   // Only _this is sent; the request wrapper has no other fields.
   @WebMethod(operationName = "QueryModules", action = "urn:lanvolor/6.7")
   @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
   @RequestWrapper(localName = "QueryModules", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryModulesRequestType")
   @ResponseWrapper(localName = "QueryModulesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryModulesResponse")
   public List<KernelModuleInfo> queryModules(
      @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
      ManagedObjectReference _this)
      throws RuntimeFaultFaultMsg
   ;

   // name and options travel as plain strings. NotFoundFaultMsg is the only operation-specific
   // fault declared.
   @WebMethod(operationName = "UpdateModuleOptionString", action = "urn:lanvolor/6.7")
   @RequestWrapper(localName = "UpdateModuleOptionString", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateModuleOptionStringRequestType")
   @ResponseWrapper(localName = "UpdateModuleOptionStringResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateModuleOptionStringResponse")
   public void updateModuleOptionString(
      @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
      ManagedObjectReference _this,
      @WebParam(name = "name", targetNamespace = "urn:lanvolor")
      String name,
      @WebParam(name = "options", targetNamespace = "urn:lanvolor")
      String options)
      throws NotFoundFaultMsg, RuntimeFaultFaultMsg
   ;

   // Takes the same name parameter as updateModuleOptionString and declares the same faults. It
   // returns the option string as a single returnval element.
   @WebMethod(operationName = "QueryConfiguredModuleOptionString", action = "urn:lanvolor/6.7")
   @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
   @RequestWrapper(localName = "QueryConfiguredModuleOptionString", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryConfiguredModuleOptionStringRequestType")
   @ResponseWrapper(localName = "QueryConfiguredModuleOptionStringResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryConfiguredModuleOptionStringResponse")
   public String queryConfiguredModuleOptionString(
      @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
      ManagedObjectReference _this,
      @WebParam(name = "name", targetNamespace = "urn:lanvolor")
      String name)
      throws NotFoundFaultMsg, RuntimeFaultFaultMsg
   ;

   // Void operation; configuration errors are declared as PlatformConfigFaultFaultMsg.
   @WebMethod(operationName = "Configure", action = "urn:lanvolor/6.7")
   @RequestWrapper(localName = "Configure", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureRequestType")
   @ResponseWrapper(localName = "ConfigureResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureResponse")
   public void configure(
      @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
      ManagedObjectReference _this,
      @WebParam(name = "config", targetNamespace = "urn:lanvolor")
      HostLoadEsxManagerConfigSpec config)
      throws PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
   ;

   // Returns the info object directly as returnval and declares no fault beyond
   // RuntimeFaultFaultMsg.
   @WebMethod(operationName = "QueryInfo", action = "urn:lanvolor/6.7")
   @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
   @RequestWrapper(localName = "QueryInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryInfoRequestType")
   @ResponseWrapper(localName = "QueryInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryInfoResponse")
   public HostLoadEsxManagerInfo queryInfo(
      @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
      ManagedObjectReference _this)
      throws RuntimeFaultFaultMsg
   ;

   // The result is a primitive boolean, so callers receive true or false and never null.
   @WebMethod(operationName = "QueryLoadEsxSupported", action = "urn:lanvolor/6.7")
   @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
   @RequestWrapper(localName = "QueryLoadEsxSupported", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryLoadEsxSupportedRequestType")
   @ResponseWrapper(localName = "QueryLoadEsxSupportedResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryLoadEsxSupportedResponse")
   public boolean queryLoadEsxSupported(
      @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
      ManagedObjectReference _this)
      throws RuntimeFaultFaultMsg
   ;

   // Takes the same HostAccountSpec type as createGroup and updateUser. The operation name decides
   // what is created, not the spec type.
   @WebMethod(operationName = "CreateUser", action = "urn:lanvolor/6.7")
   @RequestWrapper(localName = "CreateUser", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateUserRequestType")
   @ResponseWrapper(localName = "CreateUserResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateUserResponse")
   public void createUser(
      @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
      ManagedObjectReference _this,
      @WebParam(name = "user", targetNamespace = "urn:lanvolor")
      HostAccountSpec user)
      throws AlreadyExistsFaultMsg, RuntimeFaultFaultMsg
   ;

   // Declares UserNotFoundFaultMsg in addition to AlreadyExistsFaultMsg, so callers must handle
   // both.
   @WebMethod(operationName = "UpdateUser", action = "urn:lanvolor/6.7")
   @RequestWrapper(localName = "UpdateUser", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateUserRequestType")
   @ResponseWrapper(localName = "UpdateUserResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateUserResponse")
   public void updateUser(
      @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
      ManagedObjectReference _this,
      @WebParam(name = "user", targetNamespace = "urn:lanvolor")
      HostAccountSpec user)
      throws AlreadyExistsFaultMsg, RuntimeFaultFaultMsg, UserNotFoundFaultMsg
   ;

   // Declares the same faults as createUser.
   @WebMethod(operationName = "CreateGroup", action = "urn:lanvolor/6.7")
   @RequestWrapper(localName = "CreateGroup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateGroupRequestType")
   @ResponseWrapper(localName = "CreateGroupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateGroupResponse")
   public void createGroup(
      @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
      ManagedObjectReference _this,
      @WebParam(name = "group", targetNamespace = "urn:lanvolor")
      HostAccountSpec group)
      throws AlreadyExistsFaultMsg, RuntimeFaultFaultMsg
   ;

   // Identifies the account by name only, not by a HostAccountSpec.
   @WebMethod(operationName = "RemoveUser", action = "urn:lanvolor/6.7")
   @RequestWrapper(localName = "RemoveUser", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveUserRequestType")
   @ResponseWrapper(localName = "RemoveUserResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveUserResponse")
   public void removeUser(
      @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
      ManagedObjectReference _this,
      @WebParam(name = "userName", targetNamespace = "urn:lanvolor")
      String userName)
      throws RuntimeFaultFaultMsg, UserNotFoundFaultMsg
   ;

   // The only operation-specific fault declared is UserNotFoundFaultMsg, so that is the checked
   // exception to catch for a failed lookup here.
   @WebMethod(operationName = "RemoveGroup", action = "urn:lanvolor/6.7")
   @RequestWrapper(localName = "RemoveGroup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveGroupRequestType")
   @ResponseWrapper(localName = "RemoveGroupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveGroupResponse")
   public void removeGroup(
      @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
      ManagedObjectReference _this,
      @WebParam(name = "groupName", targetNamespace = "urn:lanvolor")
      String groupName)
      throws RuntimeFaultFaultMsg, UserNotFoundFaultMsg
   ;

   // Argument order is user, then group, both as plain names. Swapping them still type-checks
   // because both are strings.
   @WebMethod(operationName = "AssignUserToGroup", action = "urn:lanvolor/6.7")
   @RequestWrapper(localName = "AssignUserToGroup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AssignUserToGroupRequestType")
   @ResponseWrapper(localName = "AssignUserToGroupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AssignUserToGroupResponse")
   public void assignUserToGroup(
      @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
      ManagedObjectReference _this,
      @WebParam(name = "user", targetNamespace = "urn:lanvolor")
      String user,
      @WebParam(name = "group", targetNamespace = "urn:lanvolor")
      String group)
      throws AlreadyExistsFaultMsg, RuntimeFaultFaultMsg, UserNotFoundFaultMsg
   ;

   // Unlike assignUserToGroup, this operation declares no AlreadyExistsFaultMsg.
   @WebMethod(operationName = "UnassignUserFromGroup", action = "urn:lanvolor/6.7")
   @RequestWrapper(localName = "UnassignUserFromGroup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnassignUserFromGroupRequestType")
   @ResponseWrapper(localName = "UnassignUserFromGroupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnassignUserFromGroupResponse")
   public void unassignUserFromGroup(
      @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
      ManagedObjectReference _this,
      @WebParam(name = "user", targetNamespace = "urn:lanvolor")
      String user,
      @WebParam(name = "group", targetNamespace = "urn:lanvolor")
      String group)
      throws RuntimeFaultFaultMsg, UserNotFoundFaultMsg
   ;

   // The wire name keeps the _Task suffix, while the wrapper class names drop the underscore, so
   // the two naming schemes must be kept apart when editing. The returned reference is a task
   // object, not the created VM.
   @WebMethod(operationName = "LowLevelCreateVm_Task", action = "urn:lanvolor/6.7")
   @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
   @RequestWrapper(localName = "LowLevelCreateVm_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LowLevelCreateVmRequestType")
   @ResponseWrapper(localName = "LowLevelCreateVm_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LowLevelCreateVmTaskResponse")
   public ManagedObjectReference lowLevelCreateVmTask(
      @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
      ManagedObjectReference _this,
      @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
      VirtualMachineConfigSpec configSpec)
      throws RuntimeFaultFaultMsg
   ;

   // Takes a full VirtualMachineConfigInfo rather than a path or reference, and returns a task
   // reference.
   @WebMethod(operationName = "DeleteVm_Task", action = "urn:lanvolor/6.7")
   @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
   @RequestWrapper(localName = "DeleteVm_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteVmRequestType")
   @ResponseWrapper(localName = "DeleteVm_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteVmTaskResponse")
   public ManagedObjectReference deleteVmTask(
      @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
      ManagedObjectReference _this,
      @WebParam(name = "configInfo", targetNamespace = "urn:lanvolor")
      VirtualMachineConfigInfo configInfo)
      throws RuntimeFaultFaultMsg
   ;

   // Identifies the VM by vmPathName. Among the _Task operations in this interface, it is the only
   // one declaring TaskInProgressFaultMsg besides llpmReconfigVMTask.
   @WebMethod(operationName = "DeleteVmExceptDisks_Task", action = "urn:lanvolor/6.7")
   @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
   @RequestWrapper(localName = "DeleteVmExceptDisks_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteVmExceptDisksRequestType")
   @ResponseWrapper(localName = "DeleteVmExceptDisks_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteVmExceptDisksTaskResponse")
   public ManagedObjectReference deleteVmExceptDisksTask(
      @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
      ManagedObjectReference _this,
      @WebParam(name = "vmPathName", targetNamespace = "urn:lanvolor")
      String vmPathName)
      throws FileNotFoundFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
   ;

   // Same parameter and declared faults as deleteVmExceptDisksTask, except that
   // TaskInProgressFaultMsg is not declared.
   @WebMethod(operationName = "RetrieveVmRecoveryInfo_Task", action = "urn:lanvolor/6.7")
   @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
   @RequestWrapper(localName = "RetrieveVmRecoveryInfo_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveVmRecoveryInfoRequestType")
   @ResponseWrapper(localName = "RetrieveVmRecoveryInfo_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveVmRecoveryInfoTaskResponse")
   public ManagedObjectReference retrieveVmRecoveryInfoTask(
      @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
      ManagedObjectReference _this,
      @WebParam(name = "vmPathName", targetNamespace = "urn:lanvolor")
      String vmPathName)
      throws FileNotFoundFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg
   ;

   // Adds FileFaultFaultMsg to the faults declared by retrieveVmRecoveryInfoTask.
   @WebMethod(operationName = "RetrieveLastVmMigrationStatus_Task", action = "urn:lanvolor/6.7")
   @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
   @RequestWrapper(localName = "RetrieveLastVmMigrationStatus_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveLastVmMigrationStatusRequestType")
   @ResponseWrapper(localName = "RetrieveLastVmMigrationStatus_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveLastVmMigrationStatusTaskResponse")
   public ManagedObjectReference retrieveLastVmMigrationStatusTask(
      @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
      ManagedObjectReference _this,
      @WebParam(name = "vmPathName", targetNamespace = "urn:lanvolor")
      String vmPathName)
      throws FileFaultFaultMsg, FileNotFoundFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg
   ;

   // The Java method name is lower-cased to llpm while the wire and wrapper names keep LLPM. Only
   // the annotations decide what is sent.
   @WebMethod(operationName = "LLPMReconfigVM_Task", action = "urn:lanvolor/6.7")
   @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
   @RequestWrapper(localName = "LLPMReconfigVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LLPMReconfigVMRequestType")
   @ResponseWrapper(localName = "LLPMReconfigVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LLPMReconfigVMTaskResponse")
   public ManagedObjectReference llpmReconfigVMTask(
      @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
      ManagedObjectReference _this,
      @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
      VirtualMachineConfigSpec configSpec)
      throws ConcurrentAccessFaultMsg, FileFaultFaultMsg, InvalidPowerStateFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
   ;
}
