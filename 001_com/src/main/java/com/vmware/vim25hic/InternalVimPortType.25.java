package com.vmware.vim25hic;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * VI API Service Binding Interface
 */

@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing ObjectFactory here makes JAXB add it, and every type its factory methods produce, to
    // the context built for this port, not only the classes named in the method signatures. A
    // subtype that arrives in a response under an xsi:type attribute can then be unmarshalled as
    // that subtype. Without this entry, a type reached only through the factory would be unknown
    // to the context, and marshalling or unmarshalling it would fail at runtime.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Query cluster for vsan upgrade status.
     * 
     * @param cluster
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.VsanUpgradeSystemUpgradeStatus
     * @throws RuntimeFaultFaultMsg
     * @throws VsanFaultFaultMsg
     */
    @WebMethod(operationName = "QueryVsanUpgradeStatus", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVsanUpgradeStatus", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVsanUpgradeStatusRequestType")
    @ResponseWrapper(localName = "QueryVsanUpgradeStatusResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVsanUpgradeStatusResponse")
    public VsanUpgradeSystemUpgradeStatus queryVsanUpgradeStatus(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        ManagedObjectReference cluster)
        throws RuntimeFaultFaultMsg, VsanFaultFaultMsg
    ;

    /**
     * Perform vsan upgrade.
     * 
     * @param cluster
     * @param _this
     * @param performObjectUpgrade
     *     allows null
     * @param downgradeFormat
     *     allows null
     * @param allowReducedRedundancy
     *     allows null
     * @param excludeHosts
     *     allows null
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws VsanFaultFaultMsg
     */
    @WebMethod(operationName = "PerformVsanUpgrade_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PerformVsanUpgrade_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PerformVsanUpgradeRequestType")
    @ResponseWrapper(localName = "PerformVsanUpgrade_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PerformVsanUpgradeTaskResponse")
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

    /**
     * Removes an alarm.
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveAlarm", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveAlarm", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveAlarmRequestType")
    @ResponseWrapper(localName = "RemoveAlarmResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveAlarmResponse")
    public void removeAlarm(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Reconfigures an alarm.
     * 
     * @param spec
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws InvalidNameFaultMsg
     */
    @WebMethod(operationName = "ReconfigureAlarm", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ReconfigureAlarm", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigureAlarmRequestType")
    @ResponseWrapper(localName = "ReconfigureAlarmResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigureAlarmResponse")
    public void reconfigureAlarm(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        AlarmSpec spec)
        throws DuplicateNameFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Apply an alarm to an entity.
     * 
     * @param spec
     * @param entity
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws InvalidNameFaultMsg
     */
    @WebMethod(operationName = "CreateAlarm", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateAlarm", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateAlarmRequestType")
    @ResponseWrapper(localName = "CreateAlarmResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateAlarmResponse")
    public ManagedObjectReference createAlarm(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        AlarmSpec spec)
        throws DuplicateNameFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Returns a list of alarms associated with the entity.
     * 
     * @param entity
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25hic.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetAlarm", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetAlarm", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetAlarmRequestType")
    @ResponseWrapper(localName = "GetAlarmResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetAlarmResponse")
    public List<ManagedObjectReference> getAlarm(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Check if the alarm actions are enabled or not.
     * 
     * @param entity
     * @param _this
     * @return
     *     returns boolean
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AreAlarmActionsEnabled", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AreAlarmActionsEnabled", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AreAlarmActionsEnabledRequestType")
    @ResponseWrapper(localName = "AreAlarmActionsEnabledResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AreAlarmActionsEnabledResponse")
    public boolean areAlarmActionsEnabled(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Allows you to enable or disable all alarm actions for a given entity.
     * 
     * @param enabled
     * @param entity
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "EnableAlarmActions", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "EnableAlarmActions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EnableAlarmActionsRequestType")
    @ResponseWrapper(localName = "EnableAlarmActionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EnableAlarmActionsResponse")
    public void enableAlarmActions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity,
        @WebParam(name = "enabled", targetNamespace = "urn:lanvolor")
        boolean enabled)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Returns information about the current state of the alarms for the entity.
     * 
     * @param entity
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25hic.AlarmState>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetAlarmState", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetAlarmState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetAlarmStateRequestType")
    @ResponseWrapper(localName = "GetAlarmStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetAlarmStateResponse")
    public List<AlarmState> getAlarmState(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Acknowledges an alarm to stop further alarm action.
     * 
     * @param alarm
     * @param entity
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AcknowledgeAlarm", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AcknowledgeAlarm", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AcknowledgeAlarmRequestType")
    @ResponseWrapper(localName = "AcknowledgeAlarmResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AcknowledgeAlarmResponse")
    public void acknowledgeAlarm(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "alarm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference alarm,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Set alarm state for one alarm on one managed entity.
     * 
     * @param status
     * @param entity
     * @param alarm
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SetAlarmStatus", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SetAlarmStatus", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetAlarmStatusRequestType")
    @ResponseWrapper(localName = "SetAlarmStatusResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetAlarmStatusResponse")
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

    /**
     * Reset triggered alarm states matching the filter.
     * 
     * @param filter
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ClearTriggeredAlarms", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ClearTriggeredAlarms", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ClearTriggeredAlarmsRequestType")
    @ResponseWrapper(localName = "ClearTriggeredAlarmsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ClearTriggeredAlarmsResponse")
    public void clearTriggeredAlarms(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filter", targetNamespace = "urn:lanvolor")
        AlarmFilterSpec filter)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Returns the changes that have occurred since the given sequence token.
     * 
     * @param sequenceToken
     *     The sequence token returned by previous InitializeSequence or WaitForChanges.
     * @param _this
     *     The extension context.
     * @return
     *     returns com.vmware.vim25hic.CDCChangeSet
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "WaitForChanges", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "WaitForChanges", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.WaitForChangesRequestType")
    @ResponseWrapper(localName = "WaitForChangesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.WaitForChangesResponse")
    public CDCChangeSet waitForChanges(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "sequenceToken", targetNamespace = "urn:lanvolor")
        String sequenceToken)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Initializes a change sequence and returns its sequence token.
     * 
     * @param changeLogs
     * @param _this
     *     The context for which you need a sequence token.
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "InitializeSequence", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InitializeSequence", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InitializeSequenceRequestType")
    @ResponseWrapper(localName = "InitializeSequenceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InitializeSequenceResponse")
    public String initializeSequence(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "changeLogs", targetNamespace = "urn:lanvolor")
        List<String> changeLogs)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Add / remove application extensions from a group.
     * 
     * @param add
     *     A list of application extensions to add to the group represented by the sequence token.
     * @param sequenceToken
     *     The sequenceToken the group is represented by.
     * @param remove
     *     A list of application extensions to remove from the group the sequence token represents.
     * @param _this
     *     The context for which you need a sequence token.
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ExchangeSequence", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExchangeSequence", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExchangeSequenceRequestType")
    @ResponseWrapper(localName = "ExchangeSequenceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExchangeSequenceResponse")
    public String exchangeSequence(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "sequenceToken", targetNamespace = "urn:lanvolor")
        String sequenceToken,
        @WebParam(name = "add", targetNamespace = "urn:lanvolor")
        List<String> add,
        @WebParam(name = "remove", targetNamespace = "urn:lanvolor")
        List<String> remove)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Configures enhanced vMotion compatibility (EVC) for a cluster with the given evcModeKey.
     * 
     * @param evcModeKey
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws EVCConfigFaultFaultMsg
     */
    @WebMethod(operationName = "ConfigureEvcMode_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ConfigureEvcMode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConfigureEvcModeRequestType")
    @ResponseWrapper(localName = "ConfigureEvcMode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConfigureEvcModeTaskResponse")
    public ManagedObjectReference configureEvcModeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "evcModeKey", targetNamespace = "urn:lanvolor")
        String evcModeKey)
        throws EVCConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Disables enhanced vMotion compatibility (EVC) for a cluster.
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DisableEvcMode_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DisableEvcMode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DisableEvcModeRequestType")
    @ResponseWrapper(localName = "DisableEvcMode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DisableEvcModeTaskResponse")
    public ManagedObjectReference disableEvcModeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Checks whether enhanced vMotion compatibility (EVC) can be configured for a cluster with the given evcModeKey.
     * 
     * @param evcModeKey
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckConfigureEvcMode_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckConfigureEvcMode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckConfigureEvcModeRequestType")
    @ResponseWrapper(localName = "CheckConfigureEvcMode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckConfigureEvcModeTaskResponse")
    public ManagedObjectReference checkConfigureEvcModeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "evcModeKey", targetNamespace = "urn:lanvolor")
        String evcModeKey)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Checks whether a host can be added to a cluster without violating enhanced vMotion compatibility (EVC).
     * 
     * @param cnxSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidLoginFaultMsg
     * @throws HostConnectFaultFaultMsg
     */
    @WebMethod(operationName = "CheckAddHostEvc_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckAddHostEvc_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckAddHostEvcRequestType")
    @ResponseWrapper(localName = "CheckAddHostEvc_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckAddHostEvcTaskResponse")
    public ManagedObjectReference checkAddHostEvcTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cnxSpec", targetNamespace = "urn:lanvolor")
        HostConnectSpec cnxSpec)
        throws HostConnectFaultFaultMsg, InvalidLoginFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Configures enhanced vMotion compatibility (EVC) for a cluster with the given evcModeKey.
     * 
     * @param evcModeKey
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws EVCConfigFaultFaultMsg
     */
    @WebMethod(operationName = "ConfigureEVC_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ConfigureEVC_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConfigureEVCRequestType")
    @ResponseWrapper(localName = "ConfigureEVC_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConfigureEVCTaskResponse")
    public ManagedObjectReference configureEVCTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "evcModeKey", targetNamespace = "urn:lanvolor")
        String evcModeKey)
        throws EVCConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Disables enhanced vMotion compatibility (EVC) for a cluster.
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DisableEVC_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DisableEVC_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DisableEVCRequestType")
    @ResponseWrapper(localName = "DisableEVC_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DisableEVCTaskResponse")
    public ManagedObjectReference disableEVCTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Checks whether enhanced vMotion compatibility (EVC) can be configured for a cluster with the given evcModeKey.
     * 
     * @param evcModeKey
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckConfigureEVC_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckConfigureEVC_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckConfigureEVCRequestType")
    @ResponseWrapper(localName = "CheckConfigureEVC_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckConfigureEVCTaskResponse")
    public ManagedObjectReference checkConfigureEVCTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "evcModeKey", targetNamespace = "urn:lanvolor")
        String evcModeKey)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Checks whether a host can be added to a cluster without violating enhanced vMotion compatibility (EVC).
     * 
     * @param cnxSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidLoginFaultMsg
     * @throws HostConnectFaultFaultMsg
     */
    @WebMethod(operationName = "CheckAddHost_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckAddHost_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckAddHostRequestType")
    @ResponseWrapper(localName = "CheckAddHost_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckAddHostTaskResponse")
    public ManagedObjectReference checkAddHostTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cnxSpec", targetNamespace = "urn:lanvolor")
        HostConnectSpec cnxSpec)
        throws HostConnectFaultFaultMsg, InvalidLoginFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Internal query api to fetch data from the diagnostic and performance data providers.
     * 
     * @param querySpec
     * @param _this
     *     Reference to the diagnostic and performance data enablement interface
     * @return
     *     returns com.vmware.vim25hic.DataProviderResultSet
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DataProviderQuery", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DataProviderQuery", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DataProviderQueryRequestType")
    @ResponseWrapper(localName = "DataProviderQueryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DataProviderQueryResponse")
    public DataProviderResultSet dataProviderQuery(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "querySpec", targetNamespace = "urn:lanvolor")
        DataProviderQuerySpec querySpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Internal batched query api for fetching data from the performance data and diagnostic data providers, for more than one
     * request context at once.
     * 
     * @param queryBatch
     * @param _this
     *     Reference to the diagnostic and performance data enablement interface
     * @return
     *     returns com.vmware.vim25hic.DataProviderBatchResultSet
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DataProviderQueryBatch", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DataProviderQueryBatch", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DataProviderQueryBatchRequestType")
    @ResponseWrapper(localName = "DataProviderQueryBatchResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DataProviderQueryBatchResponse")
    public DataProviderBatchResultSet dataProviderQueryBatch(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "queryBatch", targetNamespace = "urn:lanvolor")
        DataProviderBatchQuerySpec queryBatch)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Internal query API to fetch the schema of data provided by different modules and components.
     * 
     * @param _this
     *     Reference to the diagnostic and performance data enablement interface
     * @return
     *     returns java.util.List<com.vmware.vim25hic.DataProviderResourceModelInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DataProviderGetSchema", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DataProviderGetSchema", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DataProviderGetSchemaRequestType")
    @ResponseWrapper(localName = "DataProviderGetSchemaResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DataProviderGetSchemaResponse")
    public List<DataProviderResourceModelInfo> dataProviderGetSchema(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

}
