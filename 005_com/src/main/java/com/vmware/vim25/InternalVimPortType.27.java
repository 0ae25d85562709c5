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
@XmlSeeAlso({com.vmware.vim25.ObjectFactory.class})
public interface InternalVimPortType {

	// Document/literal wrapped style. The wrapper localName values and the @WebParam names become
	// the XML element names on the wire, so they must stay as they are; the Java parameter names
	// can change freely. Every operation here sends the same SOAPAction value, so on the wire only
	// the wrapper element name tells the operations apart. In the vSphere API, operations ending
	// in _Task return a reference to a Task object rather than the finished result, and completion
	// is observed on that task.
	@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "Checkin_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckinRequestType")
    @ResponseWrapper(localName = "Checkin_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckinTaskResponse")
    @WebMethod(operationName = "Checkin_Task", action = "urn:lanvolor/7.0.2.0")
    public ManagedObjectReference checkinTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VirtualMachineCheckinSpec spec)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, SolutionUserRequiredFaultMsg, TaskInProgressFaultMsg
    ;

    // This returns a task reference, and the revert outcome is read from that task.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "Revert_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RevertRequestType")
    @ResponseWrapper(localName = "Revert_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RevertTaskResponse")
    @WebMethod(operationName = "Revert_Task", action = "urn:lanvolor/7.0.2.0")
    public ManagedObjectReference revertTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VirtualMachineRevertSpec spec)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, SolutionUserRequiredFaultMsg
    ;

    // Both snapshot strings are sent as given, and a null string leaves its element out.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MarkAsLibraryItem_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkAsLibraryItemRequestType")
    @ResponseWrapper(localName = "MarkAsLibraryItem_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkAsLibraryItemTaskResponse")
    @WebMethod(operationName = "MarkAsLibraryItem_Task", action = "urn:lanvolor/7.0.2.0")
    public ManagedObjectReference markAsLibraryItemTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "pool", targetNamespace = "urn:lanvolor")
        ManagedObjectReference pool,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "info", targetNamespace = "urn:lanvolor")
        VirtualMachineContentLibraryItemInfo info,
        @WebParam(name = "snapshotName", targetNamespace = "urn:lanvolor")
        String snapshotName,
        @WebParam(name = "snapshotDescription", targetNamespace = "urn:lanvolor")
        String snapshotDescription)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, SolutionUserRequiredFaultMsg, VmConfigFaultFaultMsg
    ;

    // This takes the same pool and host pair as markAsLibraryItemTask.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RemoveLibraryItem_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveLibraryItemRequestType")
    @ResponseWrapper(localName = "RemoveLibraryItem_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveLibraryItemTaskResponse")
    @WebMethod(operationName = "RemoveLibraryItem_Task", action = "urn:lanvolor/7.0.2.0")
    public ManagedObjectReference removeLibraryItemTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "pool", targetNamespace = "urn:lanvolor")
        ManagedObjectReference pool,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws InvalidDatastoreFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, SolutionUserRequiredFaultMsg
    ;

    // This operation declares the widest fault list in the interface, and every checked exception
    // must be handled or passed on by callers.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CloneVmAsLibraryItem_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CloneVmAsLibraryItemRequestType")
    @ResponseWrapper(localName = "CloneVmAsLibraryItem_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CloneVmAsLibraryItemTaskResponse")
    @WebMethod(operationName = "CloneVmAsLibraryItem_Task", action = "urn:lanvolor/7.0.2.0")
    public ManagedObjectReference cloneVmAsLibraryItemTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "folder", targetNamespace = "urn:lanvolor")
        ManagedObjectReference folder,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VirtualMachineCloneSpec spec,
        @WebParam(name = "itemInfo", targetNamespace = "urn:lanvolor")
        VirtualMachineContentLibraryItemInfo itemInfo,
        @WebParam(name = "snapshotName", targetNamespace = "urn:lanvolor")
        String snapshotName,
        @WebParam(name = "snapshotDescription", targetNamespace = "urn:lanvolor")
        String snapshotDescription)
        throws CustomizationFaultFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, MigrationFaultFaultMsg, RuntimeFaultFaultMsg, SolutionUserRequiredFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    // This method returns void and has no @WebResult, so the response carries no returnval. The
    // SetAhDeviceHintsResponse wrapper class is still needed for JAX-WS to read the reply. Each
    // hint entry becomes one repeated hint element, and an empty list sends none.
    @RequestWrapper(localName = "SetAhDeviceHints", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetAhDeviceHintsRequestType")
    @ResponseWrapper(localName = "SetAhDeviceHintsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetAhDeviceHintsResponse")
    @WebMethod(operationName = "SetAhDeviceHints", action = "urn:lanvolor/7.0.2.0")
    public void setAhDeviceHints(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "hint", targetNamespace = "urn:lanvolor")
        List<VirtualMachineAssignableHardwareDeviceHint> hint)
        throws InvalidArgumentFaultMsg, InvalidStateFaultMsg, NotSupportedFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, TimedoutFaultMsg
    ;

    // downgradeFormat is boxed and may be null; the other inputs are references.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PerformVsanUpgradePreflightCheck", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PerformVsanUpgradePreflightCheckRequestType")
    @ResponseWrapper(localName = "PerformVsanUpgradePreflightCheckResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PerformVsanUpgradePreflightCheckResponse")
    @WebMethod(operationName = "PerformVsanUpgradePreflightCheck", action = "urn:lanvolor/7.0.2.0")
    public VsanUpgradeSystemPreflightCheckResult performVsanUpgradePreflightCheck(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        ManagedObjectReference cluster,
        @WebParam(name = "downgradeFormat", targetNamespace = "urn:lanvolor")
        Boolean downgradeFormat)
        throws RuntimeFaultFaultMsg, VsanFaultFaultMsg
    ;

    // Returns a status object directly instead of a task reference, so the call yields its answer
    // when it completes.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVsanUpgradeStatus", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVsanUpgradeStatusRequestType")
    @ResponseWrapper(localName = "QueryVsanUpgradeStatusResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVsanUpgradeStatusResponse")
    @WebMethod(operationName = "QueryVsanUpgradeStatus", action = "urn:lanvolor/7.0.2.0")
    public VsanUpgradeSystemUpgradeStatus queryVsanUpgradeStatus(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        ManagedObjectReference cluster)
        throws RuntimeFaultFaultMsg, VsanFaultFaultMsg
    ;

    // The Boolean flags are boxed so that they can be null, unlike the primitive enabled of
    // enableAlarmActions, which is always sent. excludeHosts goes out as repeated elements, so a
    // null list and an empty list both produce none, and the receiver cannot tell the two apart.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PerformVsanUpgrade_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PerformVsanUpgradeRequestType")
    @ResponseWrapper(localName = "PerformVsanUpgrade_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PerformVsanUpgradeTaskResponse")
    @WebMethod(operationName = "PerformVsanUpgrade_Task", action = "urn:lanvolor/7.0.2.0")
    public ManagedObjectReference performVsanUpgradeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        ManagedObjectReference cluster,
        @WebParam(name = "performObjectUpgrade", targetNamespace = "urn:lanvolor")
        Boolean performObjectUpgrade,
        @WebParam(name = "downgradeFormat", targetNamespace = "urn:lanvolor")
        Boolean downgradeFormat,
        @WebParam(name = "allowReducedRedundancy", targetNamespace = "urn:lanvolor")
        Boolean allowReducedRedundancy,
        @WebParam(name = "excludeHosts", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> excludeHosts)
        throws RuntimeFaultFaultMsg, VsanFaultFaultMsg
    ;

    // The only input is _this, so the reference passed there alone picks what is removed.
    @RequestWrapper(localName = "RemoveAlarm", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveAlarmRequestType")
    @ResponseWrapper(localName = "RemoveAlarmResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveAlarmResponse")
    @WebMethod(operationName = "RemoveAlarm", action = "urn:lanvolor/7.0.2.0")
    public void removeAlarm(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    // This uses the same AlarmSpec type as createAlarm and declares the same name faults, so name
    // checks can fail on reconfigure as well as on creation.
    @RequestWrapper(localName = "ReconfigureAlarm", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureAlarmRequestType")
    @ResponseWrapper(localName = "ReconfigureAlarmResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureAlarmResponse")
    @WebMethod(operationName = "ReconfigureAlarm", action = "urn:lanvolor/7.0.2.0")
    public void reconfigureAlarm(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        AlarmSpec spec)
        throws DuplicateNameFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    // entity is the object the new alarm is attached to, and _this is the object that serves the
    // call. The returned reference identifies the created alarm, and can later be passed as _this
    // to reconfigureAlarm or removeAlarm.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateAlarm", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateAlarmRequestType")
    @ResponseWrapper(localName = "CreateAlarmResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateAlarmResponse")
    @WebMethod(operationName = "CreateAlarm", action = "urn:lanvolor/7.0.2.0")
    public ManagedObjectReference createAlarm(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        AlarmSpec spec)
        throws DuplicateNameFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    // Each returnval element in the reply becomes one list entry.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetAlarm", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetAlarmRequestType")
    @ResponseWrapper(localName = "GetAlarmResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetAlarmResponse")
    @WebMethod(operationName = "GetAlarm", action = "urn:lanvolor/7.0.2.0")
    public List<ManagedObjectReference> getAlarm(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity)
        throws RuntimeFaultFaultMsg
    ;

    // Returns a primitive, so callers get a plain true or false with no null case.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AreAlarmActionsEnabled", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AreAlarmActionsEnabledRequestType")
    @ResponseWrapper(localName = "AreAlarmActionsEnabledResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AreAlarmActionsEnabledResponse")
    @WebMethod(operationName = "AreAlarmActionsEnabled", action = "urn:lanvolor/7.0.2.0")
    public boolean areAlarmActionsEnabled(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity)
        throws RuntimeFaultFaultMsg
    ;

    // enabled is a primitive and is always sent, so false is an explicit request rather than an
    // omitted value.
    @RequestWrapper(localName = "EnableAlarmActions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableAlarmActionsRequestType")
    @ResponseWrapper(localName = "EnableAlarmActionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableAlarmActionsResponse")
    @WebMethod(operationName = "EnableAlarmActions", action = "urn:lanvolor/7.0.2.0")
    public void enableAlarmActions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity,
        @WebParam(name = "enabled", targetNamespace = "urn:lanvolor")
        boolean enabled)
        throws RuntimeFaultFaultMsg
    ;

    // Each returnval element in the reply becomes one AlarmState entry.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetAlarmState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetAlarmStateRequestType")
    @ResponseWrapper(localName = "GetAlarmStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetAlarmStateResponse")
    @WebMethod(operationName = "GetAlarmState", action = "urn:lanvolor/7.0.2.0")
    public List<AlarmState> getAlarmState(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity)
        throws RuntimeFaultFaultMsg
    ;

    // The alarm and the entity are given as separate references, so one alarm can be acknowledged
    // on one entity at a time.
    @RequestWrapper(localName = "AcknowledgeAlarm", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcknowledgeAlarmRequestType")
    @ResponseWrapper(localName = "AcknowledgeAlarmResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcknowledgeAlarmResponse")
    @WebMethod(operationName = "AcknowledgeAlarm", action = "urn:lanvolor/7.0.2.0")
    public void acknowledgeAlarm(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "alarm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference alarm,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity)
        throws RuntimeFaultFaultMsg
    ;

    // status is a JAXB enum, so only its declared constants can be sent, each as its XML value.
    @RequestWrapper(localName = "SetAlarmStatus", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetAlarmStatusRequestType")
    @ResponseWrapper(localName = "SetAlarmStatusResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetAlarmStatusResponse")
    @WebMethod(operationName = "SetAlarmStatus", action = "urn:lanvolor/7.0.2.0")
    public void setAlarmStatus(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "alarm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference alarm,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity,
        @WebParam(name = "status", targetNamespace = "urn:lanvolor")
        ManagedEntityStatus status)
        throws RuntimeFaultFaultMsg
    ;

    // The filter object is the only input besides _this.
    @RequestWrapper(localName = "ClearTriggeredAlarms", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ClearTriggeredAlarmsRequestType")
    @ResponseWrapper(localName = "ClearTriggeredAlarmsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ClearTriggeredAlarmsResponse")
    @WebMethod(operationName = "ClearTriggeredAlarms", action = "urn:lanvolor/7.0.2.0")
    public void clearTriggeredAlarms(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filter", targetNamespace = "urn:lanvolor")
        AlarmFilterSpec filter)
        throws RuntimeFaultFaultMsg
    ;

    // This takes the same alarm and entity pair as enableAlarm.
    @RequestWrapper(localName = "DisableAlarm", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableAlarmRequestType")
    @ResponseWrapper(localName = "DisableAlarmResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableAlarmResponse")
    @WebMethod(operationName = "DisableAlarm", action = "urn:lanvolor/7.0.2.0")
    public void disableAlarm(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "alarm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference alarm,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity)
        throws RuntimeFaultFaultMsg
    ;

    @RequestWrapper(localName = "EnableAlarm", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableAlarmRequestType")
    @ResponseWrapper(localName = "EnableAlarmResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableAlarmResponse")
    @WebMethod(operationName = "EnableAlarm", action = "urn:lanvolor/7.0.2.0")
    public void enableAlarm(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "alarm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference alarm,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity)
        throws RuntimeFaultFaultMsg
    ;

    // The token is passed through as an opaque String and the client does not check it.
    // initializeSequence is the only operation in this interface that returns a String.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "WaitForChanges", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.WaitForChangesRequestType")
    @ResponseWrapper(localName = "WaitForChangesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.WaitForChangesResponse")
    @WebMethod(operationName = "WaitForChanges", action = "urn:lanvolor/7.0.2.0")
    public CDCChangeSet waitForChanges(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "sequenceToken", targetNamespace = "urn:lanvolor")
        String sequenceToken)
        throws RuntimeFaultFaultMsg
    ;

    // Each changeLogs entry is sent as its own element, in list order. The result is a plain
    // String that the client does not interpret.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InitializeSequence", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InitializeSequenceRequestType")
    @ResponseWrapper(localName = "InitializeSequenceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InitializeSequenceResponse")
    @WebMethod(operationName = "InitializeSequence", action = "urn:lanvolor/7.0.2.0")
    public String initializeSequence(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "changeLogs", targetNamespace = "urn:lanvolor")
        List<String> changeLogs)
        throws RuntimeFaultFaultMsg
    ;

}
