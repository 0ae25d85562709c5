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
 * Every element, wrapper and parameter below repeats the namespace urn:lanvolor, and every
 * operation sends the same SOAP action, urn:lanvolor/6.7. If the namespace changes here, it
 * must change in all those places and in the wrapper classes too, or requests and replies will no
 * longer match the elements the server uses.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing ObjectFactory pulls every type it registers into the JAXB context built for this
    // port, not only the types named in the method signatures below. Without it, a reply carrying
    // a subtype named by xsi:type, such as a specialised AlarmSpec, DataProviderQuerySpec or fault
    // detail, could not be bound to its Java class. Keep the entry whenever operations or types
    // are added or removed here.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param cluster
     * @param _this
     * @return
     *     returns com.vmware.vim25.VsanUpgradeSystemUpgradeStatus
     * @throws VsanFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryVsanUpgradeStatus", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVsanUpgradeStatus", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVsanUpgradeStatusRequestType")
    @ResponseWrapper(localName = "QueryVsanUpgradeStatusResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVsanUpgradeStatusResponse")
    public VsanUpgradeSystemUpgradeStatus queryVsanUpgradeStatus(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        ManagedObjectReference cluster)
        throws RuntimeFaultFaultMsg, VsanFaultFaultMsg
    ;

    /**
     * 
     * @param allowReducedRedundancy
     * @param performObjectUpgrade
     * @param downgradeFormat
     * @param cluster
     * @param excludeHosts
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws VsanFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "PerformVsanUpgrade_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PerformVsanUpgrade_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PerformVsanUpgradeRequestType")
    @ResponseWrapper(localName = "PerformVsanUpgrade_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PerformVsanUpgradeTaskResponse")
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
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveAlarm", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveAlarm", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveAlarmRequestType")
    @ResponseWrapper(localName = "RemoveAlarmResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveAlarmResponse")
    public void removeAlarm(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param spec
     * @throws DuplicateNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidNameFaultMsg
     */
    @WebMethod(operationName = "ReconfigureAlarm", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ReconfigureAlarm", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureAlarmRequestType")
    @ResponseWrapper(localName = "ReconfigureAlarmResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureAlarmResponse")
    public void reconfigureAlarm(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        AlarmSpec spec)
        throws DuplicateNameFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param entity
     * @param _this
     * @param spec
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidNameFaultMsg
     */
    @WebMethod(operationName = "CreateAlarm", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateAlarm", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateAlarmRequestType")
    @ResponseWrapper(localName = "CreateAlarmResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateAlarmResponse")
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
     * 
     * @param entity
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetAlarm", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetAlarm", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetAlarmRequestType")
    @ResponseWrapper(localName = "GetAlarmResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetAlarmResponse")
    public List<ManagedObjectReference> getAlarm(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param entity
     * @param _this
     * @return
     *     returns boolean
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AreAlarmActionsEnabled", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AreAlarmActionsEnabled", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AreAlarmActionsEnabledRequestType")
    @ResponseWrapper(localName = "AreAlarmActionsEnabledResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AreAlarmActionsEnabledResponse")
    public boolean areAlarmActionsEnabled(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param entity
     * @param _this
     * @param enabled
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "EnableAlarmActions", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "EnableAlarmActions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableAlarmActionsRequestType")
    @ResponseWrapper(localName = "EnableAlarmActionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableAlarmActionsResponse")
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
     * 
     * @param entity
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.AlarmState>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetAlarmState", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetAlarmState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetAlarmStateRequestType")
    @ResponseWrapper(localName = "GetAlarmStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetAlarmStateResponse")
    public List<AlarmState> getAlarmState(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param entity
     * @param alarm
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AcknowledgeAlarm", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AcknowledgeAlarm", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcknowledgeAlarmRequestType")
    @ResponseWrapper(localName = "AcknowledgeAlarmResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcknowledgeAlarmResponse")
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
     * 
     * @param entity
     * @param alarm
     * @param _this
     * @param status
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SetAlarmStatus", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SetAlarmStatus", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetAlarmStatusRequestType")
    @ResponseWrapper(localName = "SetAlarmStatusResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetAlarmStatusResponse")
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
     * 
     * @param _this
     * @param filter
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ClearTriggeredAlarms", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ClearTriggeredAlarms", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ClearTriggeredAlarmsRequestType")
    @ResponseWrapper(localName = "ClearTriggeredAlarmsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ClearTriggeredAlarmsResponse")
    public void clearTriggeredAlarms(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filter", targetNamespace = "urn:lanvolor")
        AlarmFilterSpec filter)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param sequenceToken
     * @return
     *     returns com.vmware.vim25.CDCChangeSet
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "WaitForChanges", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "WaitForChanges", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.WaitForChangesRequestType")
    @ResponseWrapper(localName = "WaitForChangesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.WaitForChangesResponse")
    public CDCChangeSet waitForChanges(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "sequenceToken", targetNamespace = "urn:lanvolor")
        String sequenceToken)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param changeLogs
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "InitializeSequence", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InitializeSequence", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InitializeSequenceRequestType")
    @ResponseWrapper(localName = "InitializeSequenceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InitializeSequenceResponse")
    public String initializeSequence(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "changeLogs", targetNamespace = "urn:lanvolor")
        List<String> changeLogs)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param remove
     * @param add
     * @param _this
     * @param sequenceToken
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ExchangeSequence", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExchangeSequence", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExchangeSequenceRequestType")
    @ResponseWrapper(localName = "ExchangeSequenceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExchangeSequenceResponse")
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
     * 
     * @param evcModeKey
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws EVCConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ConfigureEvcMode_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ConfigureEvcMode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureEvcModeRequestType")
    @ResponseWrapper(localName = "ConfigureEvcMode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureEvcModeTaskResponse")
    public ManagedObjectReference configureEvcModeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "evcModeKey", targetNamespace = "urn:lanvolor")
        String evcModeKey)
        throws EVCConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DisableEvcMode_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DisableEvcMode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableEvcModeRequestType")
    @ResponseWrapper(localName = "DisableEvcMode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableEvcModeTaskResponse")
    public ManagedObjectReference disableEvcModeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param evcModeKey
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckConfigureEvcMode_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckConfigureEvcMode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckConfigureEvcModeRequestType")
    @ResponseWrapper(localName = "CheckConfigureEvcMode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckConfigureEvcModeTaskResponse")
    public ManagedObjectReference checkConfigureEvcModeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "evcModeKey", targetNamespace = "urn:lanvolor")
        String evcModeKey)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param cnxSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws HostConnectFaultFaultMsg
     * @throws InvalidLoginFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckAddHostEvc_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckAddHostEvc_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckAddHostEvcRequestType")
    @ResponseWrapper(localName = "CheckAddHostEvc_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckAddHostEvcTaskResponse")
    public ManagedObjectReference checkAddHostEvcTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cnxSpec", targetNamespace = "urn:lanvolor")
        HostConnectSpec cnxSpec)
        throws HostConnectFaultFaultMsg, InvalidLoginFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param evcModeKey
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws EVCConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ConfigureEVC_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ConfigureEVC_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureEVCRequestType")
    @ResponseWrapper(localName = "ConfigureEVC_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureEVCTaskResponse")
    public ManagedObjectReference configureEVCTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "evcModeKey", targetNamespace = "urn:lanvolor")
        String evcModeKey)
        throws EVCConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DisableEVC_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DisableEVC_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableEVCRequestType")
    @ResponseWrapper(localName = "DisableEVC_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableEVCTaskResponse")
    public ManagedObjectReference disableEVCTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param evcModeKey
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckConfigureEVC_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckConfigureEVC_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckConfigureEVCRequestType")
    @ResponseWrapper(localName = "CheckConfigureEVC_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckConfigureEVCTaskResponse")
    public ManagedObjectReference checkConfigureEVCTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "evcModeKey", targetNamespace = "urn:lanvolor")
        String evcModeKey)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param cnxSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws HostConnectFaultFaultMsg
     * @throws InvalidLoginFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckAddHost_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckAddHost_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckAddHostRequestType")
    @ResponseWrapper(localName = "CheckAddHost_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckAddHostTaskResponse")
    public ManagedObjectReference checkAddHostTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cnxSpec", targetNamespace = "urn:lanvolor")
        HostConnectSpec cnxSpec)
        throws HostConnectFaultFaultMsg, InvalidLoginFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param querySpec
     * @param _this
     * @return
     *     returns com.vmware.vim25.DataProviderResultSet
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DataProviderQuery", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DataProviderQuery", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DataProviderQueryRequestType")
    @ResponseWrapper(localName = "DataProviderQueryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DataProviderQueryResponse")
    public DataProviderResultSet dataProviderQuery(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "querySpec", targetNamespace = "urn:lanvolor")
        DataProviderQuerySpec querySpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param queryBatch
     * @param _this
     * @return
     *     returns com.vmware.vim25.DataProviderBatchResultSet
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DataProviderQueryBatch", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DataProviderQueryBatch", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DataProviderQueryBatchRequestType")
    @ResponseWrapper(localName = "DataProviderQueryBatchResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DataProviderQueryBatchResponse")
    public DataProviderBatchResultSet dataProviderQueryBatch(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "queryBatch", targetNamespace = "urn:lanvolor")
        DataProviderBatchQuerySpec queryBatch)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.DataProviderResourceModelInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DataProviderGetSchema", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DataProviderGetSchema", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DataProviderGetSchemaRequestType")
    @ResponseWrapper(localName = "DataProviderGetSchemaResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DataProviderGetSchemaResponse")
    public List<DataProviderResourceModelInfo> dataProviderGetSchema(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

}
