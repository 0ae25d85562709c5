/*
 * Gathers the data that describes an alarm definition, either for an existing alarm or for an
 * inventory object that an alarm is being built for. It collects event types, performance
 * counters, server state collections and the targets of migrate actions. Both public entry points
 * first flatten the alarm's nested And/Or expression tree into separate event and metric lists.
 * They then resolve those lists against the EventManager, PerformanceManager and AlarmManager of
 * the server named by the incoming reference's GUID. Event type ids are kept in one form
 * throughout, with the binding package prefix removed, so that ids from event descriptions, alarm
 * expressions and event classifications match as plain strings. The only instance state is the
 * data service given to the constructor.
 */
package com.vmware.opsmgmt.client.alarms.impl;

import com.vmware.opsmgmt.client.alarms.AlarmDefInfoSpec;
import com.vmware.opsmgmt.client.alarms.AlarmDefinitionInfo;
import com.vmware.opsmgmt.client.alarms.EventAlarmDetails;
import com.vmware.opsmgmt.client.alarms.ServerCollection;
import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vim.PerformanceManager.CounterInfo;
import com.vmware.vim.binding.vim.action.Action;
import com.vmware.vim.binding.vim.action.MethodAction;
import com.vmware.vim.binding.vim.action.MethodActionArgument;
import com.vmware.vim.binding.vim.alarm.AlarmAction;
import com.vmware.vim.binding.vim.alarm.AlarmDescription;
import com.vmware.vim.binding.vim.alarm.AlarmExpression;
import com.vmware.vim.binding.vim.alarm.AlarmInfo;
import com.vmware.vim.binding.vim.alarm.AlarmManager;
import com.vmware.vim.binding.vim.alarm.AlarmTriggeringAction;
import com.vmware.vim.binding.vim.alarm.AndAlarmExpression;
import com.vmware.vim.binding.vim.alarm.EventAlarmExpression;
import com.vmware.vim.binding.vim.alarm.EventAlarmExpression.Comparison;
import com.vmware.vim.binding.vim.alarm.GroupAlarmAction;
import com.vmware.vim.binding.vim.alarm.MetricAlarmExpression;
import com.vmware.vim.binding.vim.alarm.OrAlarmExpression;
import com.vmware.vim.binding.vim.event.EventDescription;
import com.vmware.vim.binding.vim.event.EventDescription.EventArgDesc;
import com.vmware.vim.binding.vim.event.EventDescription.EventDetail;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vim.event.EventManager;
import com.vmware.vim.binding.vim.event.ExtendedEvent;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.type;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AlarmDefinitionInfoProvider implements PropertyProviderBean {

    private static final Log _logger = LogFactory.getLog(AlarmDefinitionInfoProvider.class);

    // Event types that are left out of the returned event lists
    private static final String[] INOPERATIVE_TRIGGERS = new String[] {
        "vim.event.DatastoreRemovedOnHostEvent",
        "vim.event.VmRemovedEvent",
        "VmRemovedEvent"
    };

    /**
     * Compared with the method name of each MethodAction inside a triggering action; only actions
     * that call this method contribute managed-object arguments.
     */
    private static final String MIGRATE_ACTION_NAME = "MigrateVM_Task";

    /**
     * Removed from fully qualified type names to get the short id form, e.g.
     * "com.vmware.vim.binding.vim.event.VmRemovedEvent" becomes "vim.event.VmRemovedEvent", which
     * is the form listed in INOPERATIVE_TRIGGERS.
     */
    private static final String BINDING_PACKAGE = "com.vmware.vim.binding.";

    /**
     * Used for the alarm "info" lookup, the names of migrate targets and the event classification
     * query; it is set once in the constructor.
     */
    private DataService _dataService;

    /**
     * Constructs AlarmDefinitionInfoProvider
     *
     * @param dataService the dataService
     */
    public AlarmDefinitionInfoProvider(final DataService dataService) {
        _dataService = dataService;
    }

    /**
     * Marked for alarm objects, so the reference is the alarm itself. The server collection names
     * arrive as untyped objects, which processServerCollections casts to String one by one.
     */
    @type("Alarm")
    public AlarmDefinitionInfo getAlarmDefinitionInfo(final ManagedObjectReference alarmRef, final Object[] serverColStates)
    throws Exception {
        return getAlarmDefinitionInfoForAlarm(alarmRef, serverColStates);
    }

    /**
     * Each part here is optional. States are filled only when serverCollections is non-empty,
     * expressions are read only when infoSpec.alarm is set, and events are built only when
     * getEvents is true. Counters are always computed: with no alarm and no counter names they
     * come back as an empty array rather than null.
     */
    @type("VmwareDistributedVirtualSwitch,DistributedVirtualSwitch," +
          "Folder,DatacenterFolder,DatastoreFolder,HostFolder,NetworkFolder,VirtualMachineFolder,"
        + "Datacenter,ComputeResource,HostSystem,VirtualMachine,VirtualApp,ClusterComputeResource,"
        + "ResourcePool,Network,DistributedVirtualPortgroup,Datastore,StoragePod")
    public AlarmDefinitionInfo getAlarmWizardInfo(final ManagedObjectReference moRef,
                                                          final AlarmDefInfoSpec infoSpec) throws Exception {
        AlarmDefinitionInfo info = new AlarmDefinitionInfo();
        String serverGuid = moRef.getServerGuid();
        if (infoSpec.serverCollections != null && infoSpec.serverCollections.length != 0) {
            info.states = this.processServerCollections(serverGuid, infoSpec.serverCollections);
        }

        List<EventAlarmExpression> eventAlarmExpressions = new LinkedList<EventAlarmExpression>();
        List<MetricAlarmExpression> metricAlarmExpressions = new LinkedList<MetricAlarmExpression>();

        // An existing alarm adds its own event types and counter ids, so entries the alarm already
        // uses appear even if the object type or the counter names would not list them.
        if (infoSpec.alarm != null) {
            AlarmInfo alarmInfo = this.getAlarmInfo(infoSpec.alarm);
            extractAlarmExpressions(alarmInfo.expression, eventAlarmExpressions, metricAlarmExpressions);
        }

        if (infoSpec.getEvents) {
            // moType drives the classification constraint, while moRef both selects the server and
            // becomes the parameter of the eventsByObjectType query.
            info.events = getEventsInfo(infoSpec.moType, moRef, eventAlarmExpressions);
        }

        info.counters = getCounterInfo(metricAlarmExpressions, serverGuid, infoSpec.counters);

        return info;
    }

    /**
     * Builds the event list as the union of the event types classified as supported for the object
     * type and the types the alarm's expressions reference, minus the excluded types. Descriptions
     * come from the server's event description map; a type missing from that map gets a null
     * description and counts as custom. Argument descriptions are fetched with one server call per
     * type.
     */
    private EventAlarmDetails[] getEventsInfo(final String objectType,
                                              final ManagedObjectReference alarmRef,
                                              final List<EventAlarmExpression> alarmEventExpressions) throws Exception {
        EventManager eventManager = this.getEventManager(alarmRef.getServerGuid());
        Map<String, EventDescription.EventDetail> typeEventDetailMap = this.getEventDescriptions(eventManager);

        // The returned set is a fresh HashSet, so the alarm's own types can be added to it, and a
        // type that is both supported and referenced appears once.
        Set<String> eventTypeIds = this.getSupportedEvents(objectType, alarmRef);
        for (EventAlarmExpression alarmEventExp : alarmEventExpressions) {
            String typeId = this.getEventTypeId(alarmEventExp);
            if (StringUtil.isNullOrEmpty(typeId)) {
                continue;
            }
            eventTypeIds.add(typeId);
        }

        List<EventAlarmDetails> result = new ArrayList<EventAlarmDetails>();
        for (String typeId : eventTypeIds) {
            // Ids from the classification query were not filtered when the description map was
            // built, so the excluded types have to be dropped here as well.
            if (!this.isOperativeTrigger(typeId)) {
                continue;
            }
            EventDescription.EventDetail evtDesc = typeEventDetailMap.get(typeId);
            String desc = null;
            if (evtDesc != null) {
                desc = evtDesc.description;
            }
            EventAlarmDetails details = new EventAlarmDetails();
            details.eventTypeId = typeId;
            details.description = desc;
            details.isCustomEvent = isCustomEvent(evtDesc);
            details.eventArguments = eventManager.retrieveArgumentDescription(typeId);
            result.add(details);
        }
        return result.toArray(new EventAlarmDetails[result.size()]);
    }

    /**
     * Picks counters from the server's full counter list in two ways: by a counter key that a
     * metric expression references, or by the lower-cased string group key + "." + name key + "."
     * + rollup. Only the server side is lower-cased, so an entry in counterNames matches only when
     * it is already all lower case, e.g. one beginning "cpu.usage." for group key cpu and name key
     * usage. The order of the returned array follows HashSet iteration, not the server's counter
     * order.
     */
    private CounterInfo[] getCounterInfo(final List<MetricAlarmExpression> alarmMetricExpressions,
                                         final String serverGuid,
                                         final String[] counterNames) throws Exception {
        Set<Integer> counterIds = new HashSet<Integer>();
        for (MetricAlarmExpression alarmMetricExpression : alarmMetricExpressions) {
            counterIds.add(alarmMetricExpression.getMetric().getCounterId());
        }

        // Hashset with provided metric ids supplements the already added ones.
        Set<String> metricIds = new HashSet<String>();
        if (counterNames != null) {
            metricIds.addAll(Arrays.asList(counterNames));
        }

        Set<CounterInfo> result = new HashSet<CounterInfo>();
        for (CounterInfo counterInfo : this.getPerformanceManager(serverGuid).getPerfCounter()) {
            if (counterIds.contains(counterInfo.key)) {
                result.add(counterInfo);
            } else if (metricIds.contains((counterInfo.groupInfo.key + "." + counterInfo.nameInfo.key + "." +
                          counterInfo.rollupType.toString()).toLowerCase())) {
                result.add(counterInfo);
            }
        }
        return result.toArray(new CounterInfo[result.size()]);
    }

    /**
     * The event list holds only types used by the alarm's expressions, not the supported ones.
     * Events, counters and states are null when there is nothing of that kind, unlike the wizard
     * path; migrateActionArgs is never null.
     */
    private AlarmDefinitionInfo getAlarmDefinitionInfoForAlarm(final ManagedObjectReference alarmRef,
                                                               final Object[] serverColStates) throws Exception {
        List<EventAlarmExpression> eventAlarmExpressions = new LinkedList<EventAlarmExpression>();
        List<MetricAlarmExpression> metricAlarmExpressions = new LinkedList<MetricAlarmExpression>();

        AlarmInfo alarmInfo = this.getAlarmInfo(alarmRef);
        extractAlarmExpressions(alarmInfo.expression, eventAlarmExpressions, metricAlarmExpressions);

        String serverGuid = alarmRef.getServerGuid();
        AlarmDefinitionInfo info = new AlarmDefinitionInfo();
        info.events = this.processEventAlarmExpressions(serverGuid, eventAlarmExpressions);
        info.counters = this.processMetricAlarmExpressions(serverGuid, metricAlarmExpressions);
        info.states = this.processServerCollections(serverGuid, serverColStates);

        AlarmAction alarmAction = alarmInfo.action;
        info.migrateActionArgs = getMigrateActionMoRefsNames(alarmAction);

        return info;
    }

    /**
     * Extracts alarm expression data to event alarm expressions and metric alarm expressions.
     *
     * @param expression alarm expression
     * @param eventAlarmExpressions event alarm expressions
     * @param metricAlarmExpressions metric alarm expressions
     */
    private void extractAlarmExpressions(final AlarmExpression expression,
                                         final List<EventAlarmExpression> eventAlarmExpressions,
                                         final List<MetricAlarmExpression> metricAlarmExpressions) {
        // Recurses depth first, so leaves are appended in tree order and nesting at any depth is
        // flattened, dropping the And/Or logic. For example, Or(Event A, And(Metric M, Event B))
        // yields events [A, B] and metrics [M]. A null expression or any other expression kind
        // adds nothing.
        if (expression instanceof AndAlarmExpression) {
            AndAlarmExpression andExpression = (AndAlarmExpression)expression;
            for (AlarmExpression expr : andExpression.expression) {
                extractAlarmExpressions(expr, eventAlarmExpressions, metricAlarmExpressions);
            }
        } else if (expression instanceof OrAlarmExpression) {
            OrAlarmExpression orExpression = (OrAlarmExpression)expression;
            for (AlarmExpression expr : orExpression.expression) {
                extractAlarmExpressions(expr, eventAlarmExpressions, metricAlarmExpressions);
            }
        } else if (expression instanceof EventAlarmExpression) {
            eventAlarmExpressions.add((EventAlarmExpression)expression);
        } else if (expression instanceof MetricAlarmExpression) {
            metricAlarmExpressions.add((MetricAlarmExpression)expression);
        }
    }

    /**
     * Processes event alarm expressions and returns event alarm detail information.
     *
     * @param serverGuid the guid of the server
     * @param alarmEventExpressions event alarm expressions
     * @return EventAlarmDetails[] the event alarm detail information
     * @throws Exception
     */
    private EventAlarmDetails[] processEventAlarmExpressions(final String serverGuid,
                                                             final List<EventAlarmExpression> alarmEventExpressions)
                                                             throws Exception {
        // Null rather than an empty array tells the caller the alarm has no event conditions.
        if (alarmEventExpressions == null || alarmEventExpressions.isEmpty()) {
            return null;
        }

        EventManager eventManager = this.getEventManager(serverGuid);
        Map<String, EventDetail> typeEventDetailMap = this.getEventDescriptions(eventManager);
        Map<String, EventAlarmDetails> typeAlarmDetailsMap = new HashMap<String, EventAlarmDetails>();
        HashMap<String, Set<String>> eventArgs = new HashMap<String, Set<String>>();

        // Each expression is identified by getEventTypeId, and expressions without a usable id are
        // skipped. The argument cache is updated before the duplicate check, so two expressions on
        // the same type contribute the union of their compared attribute names while only one
        // details entry is built.
        for (EventAlarmExpression alarmExpression : alarmEventExpressions) {
            String typeId = this.getEventTypeId(alarmExpression);
            if (StringUtil.isNullOrEmpty(typeId)) {
                continue;
            }
            cacheEventArguments(eventArgs, typeId, alarmExpression);
            if (typeAlarmDetailsMap.containsKey(typeId)) {
                continue; //already processed
            }
            String desc = null;
            EventDetail evtDesc = typeEventDetailMap.get(typeId);
            if (evtDesc != null) {
                desc = evtDesc.description;
            }
            EventAlarmDetails details = new EventAlarmDetails();
            details.eventTypeId = typeId;
            details.description = desc;
            details.eventArguments = eventManager.retrieveArgumentDescription(typeId);
            typeAlarmDetailsMap.put(typeId, details);
        }
        // Every expression may have lacked a usable type id, leaving nothing to report.
        if (typeAlarmDetailsMap.isEmpty()) {
            return null;
        }
        // Narrows each entry's argument descriptions to the attributes the alarm compares. This
        // relies on cacheEventArguments having registered every type id that was put in the
        // details map.
        this.filterEventArguments(typeAlarmDetailsMap, eventArgs);
        return typeAlarmDetailsMap.values().toArray(new EventAlarmDetails[typeAlarmDetailsMap.size()]);
    }

    /**
     * Processes metric alarm expressions (attributes) and returns CounterInfo
     * information.
     *
     * @param serverGuid the guid of the server
     * @param alarmMetricExpressions metric alarm expressions (attributes)
     * @return CounterInfo[] the counter information
     * @throws Exception
     */
    private CounterInfo[] processMetricAlarmExpressions(final String serverGuid,
                                                        final List<MetricAlarmExpression> alarmMetricExpressions)
                                                        throws Exception {
        if (alarmMetricExpressions == null || alarmMetricExpressions.isEmpty()) {
            return null;
        }

        PerformanceManager perfManager = this.getPerformanceManager(serverGuid);

        // Ids are passed in expression order without removing duplicates, and the performance
        // manager's answer is returned as is.
        int[] counterIds = new int[alarmMetricExpressions.size()];
        for (int c = 0; c < alarmMetricExpressions.size(); c++) {
            counterIds[c] = alarmMetricExpressions.get(c).getMetric().getCounterId();
        }
        return perfManager.queryCounter(counterIds);
    }

    /**
     * Processes server collections and returns server collection information.
     *
     * @param serverGuid the guid of the server
     * @param serverColStates requested server collection states
     * @return the relevant server collection information
     * @throws Exception
     */
    private ServerCollection[] processServerCollections(final String serverGuid,
                                                        final Object[] serverColStates) throws Exception {
        // Each requested name must be the name of a field declared on the runtime class of the
        // AlarmDescription; the field's value is read by reflection.
        if (serverColStates == null || serverColStates.length == 0) {
            return null;
        }

        AlarmDescription alarmDescription = this.getAlarmManager(serverGuid).getDescription();
        List<ServerCollection> result = new ArrayList<ServerCollection>();

        // A failure on one name is logged and skipped so the rest still appear: a value that is
        // not a String, a field not declared on that exact class (getDeclaredField ignores
        // inherited fields), an inaccessible field, or a value that is not an ElementDescription
        // array. The result is null if no name succeeds.
        for (Object serverCol : serverColStates) {
            try {
                String colName = (String)serverCol;
                Field field = alarmDescription.getClass().getDeclaredField(colName);
                ServerCollection element = new ServerCollection();
                element.name = colName;
                element.states = (ElementDescription[])field.get(alarmDescription);
                result.add(element);
            } catch (Exception e) {
                _logger.error("Unable to retrieve AlarmDescription.", e);
            }
        }
        if (result.isEmpty()) {
            return null;
        }
        return result.toArray(new ServerCollection[result.size()]);
    }

    /**
     * Returns PropertyValue[] containing the names of the managed object arguments of MigrateVM Alarm Actions.
     *
     * @param alarmAction the alarm action from AlarmInfo
     * @throws Exception
     */
    private PropertyValue[] getMigrateActionMoRefsNames(final AlarmAction alarmAction) throws Exception {
        // Returns an empty array when no migrate action has a managed-object argument. Otherwise
        // it returns the "name" property of every collected reference, fetched in one data service
        // call.
        List<ManagedObjectReference> migrateActionMoRefs = new LinkedList<ManagedObjectReference>();
        this.retrieveMigrateActionMoArguments(alarmAction, migrateActionMoRefs);

        if (migrateActionMoRefs.size() > 0) {
            ManagedObjectReference[] moRefs = migrateActionMoRefs.toArray(
                                                                  new ManagedObjectReference[migrateActionMoRefs.size()]);
            return QueryUtil.getProperties(_dataService, moRefs, new String[]{"name"});
        } else {
            return new PropertyValue[0];
        }
    }

    /**
     * Collects the managed object arguments of MigrateVM actions.
     *
     * @param alarmAction the alarm action from AlarmInfo
     * @param migrateActionMoRefs the retrieved MORefs.
     * @throws Exception
     */
    private void retrieveMigrateActionMoArguments(final AlarmAction alarmAction,
                                                  final List<ManagedObjectReference> migrateActionMoRefs)
                                                  throws Exception {
        // Walks group actions recursively. Only a triggering action whose action is a MethodAction
        // named MIGRATE_ACTION_NAME contributes, and of its arguments only values that are managed
        // object references are kept; other argument values and action kinds are ignored.
        if (alarmAction instanceof GroupAlarmAction) {
            GroupAlarmAction groupAction = (GroupAlarmAction)alarmAction;
            for (AlarmAction action : groupAction.action) {
                retrieveMigrateActionMoArguments(action, migrateActionMoRefs);
            }
        } else if (alarmAction instanceof AlarmTriggeringAction) {
            AlarmTriggeringAction trigerringAction = (AlarmTriggeringAction)alarmAction;
            Action action = trigerringAction.action;
            if (action instanceof MethodAction) {
                MethodAction methodAction = (MethodAction)action;
                String methodName = methodAction.name.toString();
                if (MIGRATE_ACTION_NAME.equals(methodName)) {
                    for (MethodActionArgument methodActionArgument : methodAction.argument) {
                        Object argumentValue = methodActionArgument.value;
                        if (argumentValue instanceof ManagedObjectReference) {
                            ManagedObjectReference moRef = (ManagedObjectReference)argumentValue;
                            migrateActionMoRefs.add(moRef);
                        }
                    }
                }
            }
        }
    }

    /**
     * Resolves the manager from the session of the given server each time it is called; this class
     * keeps no cached manager. The same holds for the two lookups below.
     */
    private EventManager getEventManager(final String serverGuid) throws Exception {
        return (EventManager)ManagedObjectUtil.getManagedObject(VimSessionUtil.getService(serverGuid)
               .getServiceContent().getEventManager());
    }

    private PerformanceManager getPerformanceManager(final String serverGuid) throws Exception {
        return (PerformanceManager)ManagedObjectUtil.getManagedObject(VimSessionUtil.getService(serverGuid)
               .getServiceContent().getPerfManager());
    }

    private AlarmManager getAlarmManager(final String serverGuid) throws Exception {
        return (AlarmManager)ManagedObjectUtil.getManagedObject(VimSessionUtil.getService(serverGuid)
               .getServiceContent().getAlarmManager());
    }

    /**
     * Uses two id schemes. For ExtendedEvent and EventEx descriptions the id is the text before
     * the first "|" in fullFormat, e.g. "abc.some.event|Message text" gives "abc.some.event", or
     * the whole fullFormat when it has no bar. For other event classes the id is the class name
     * with the binding prefix removed. The result is null when an extended description has an
     * empty fullFormat, and empty when the key type has no name; callers skip both.
     */
    private String getEventTypeId(final EventDetail eventDetail) {
        String typeId = null;
        String typeName = extractName(eventDetail.getKey());

        if (ExtendedEvent.class.getName().equals(typeName) || EventEx.class.getName().equals(typeName)) {
            // fullFormat is in the following form <event type ID>|<message>
            // fetching the event IDs from this culture independent field
            if (!StringUtil.isNullOrEmpty(eventDetail.fullFormat)) {
                int i = eventDetail.fullFormat.indexOf("|");
                if (i != -1) {
                    typeId = eventDetail.fullFormat.substring(0, i);
                } else {
                    typeId = eventDetail.fullFormat;
                }
            }
        } else {
            typeId = typeName.replace(BINDING_PACKAGE, "");
        }
        return typeId;
    }

    /**
     * A type missing from the description map counts as custom, as does one described by EventEx;
     * ExtendedEvent and ordinary event classes do not.
     */
    private boolean isCustomEvent(final EventDetail eventDetail) {
        if (eventDetail == null) {
            return true;
        }
        String typeName = extractName(eventDetail.getKey());
        if (EventEx.class.getName().equals(typeName)) {
            return true;
        }
        return false;
    }

    /**
     * Prefers the expression's own event type id. When that is empty, it falls back to the
     * eventType name with the binding prefix removed, which can still give an empty string that
     * callers skip.
     */
    private String getEventTypeId(final EventAlarmExpression alarmExp) {
        String typeId = alarmExp.getEventTypeId();

        if (typeId == null || typeId.isEmpty()) {
            if (_logger.isWarnEnabled()) {
                _logger.warn("Returned eventTypeId is null, try determine elementDescription "
                    + "from deprecated eventType property");
            }
            typeId = extractName(alarmExp.eventType).replace(BINDING_PACKAGE, "");
        }
        return typeId;
    }

    /**
     * Never returns null. A null type, or an empty name that cannot be recovered from the WSDL
     * name of a TypeNameImpl, gives an empty string, which callers treat as having no type.
     */
    private String extractName(final TypeName typeName) {
        String name;
        if (typeName == null) {
            if (_logger.isWarnEnabled()) {
                _logger.warn("Null TypeName");
            }
            name = "";
        } else {
            name = typeName.getName();
            if (StringUtil.isNullOrEmpty(name)) {
                if (_logger.isWarnEnabled()) {
                    _logger.warn("TypeName#getName() returned null for type " + typeName);
                }
                if (typeName instanceof TypeNameImpl) {
                    name = ((TypeNameImpl)typeName).getWsdlName();
                }
                if (StringUtil.isNullOrEmpty(name)) {
                    name = "";
                }
            }
        }
        return name;
    }

    /**
     * Keyed by the normalized type id, with excluded types and descriptions without an id left
     * out. When two descriptions map to the same id, the later one overwrites the earlier.
     */
    private Map<String, EventDetail> getEventDescriptions(final EventManager eventManager) {
        EventDetail[] eventDetails = eventManager.getDescription().eventInfo;
        Map<String, EventDetail> typeEventDetailMap = new HashMap<String, EventDetail>();
        for (EventDetail eventDetail : eventDetails) {
            String typeId = this.getEventTypeId(eventDetail);
            if (!StringUtil.isNullOrEmpty(typeId) && isOperativeTrigger(typeId)) {
                typeEventDetailMap.put(typeId, eventDetail);
            }
        }
        return typeEventDetailMap;
    }

    /**
     * Exact, case-sensitive match against the excluded ids, so a type is excluded only when it is
     * spelled as listed.
     */
    private boolean isOperativeTrigger(final String typeId) {
        for (String inoperativeTrigger : INOPERATIVE_TRIGGERS) {
            if (inoperativeTrigger.equals(typeId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds one data service request. It asks for EventClassification entries whose objectType
     * equals the given type, and reads their eventsByObjectType property with alarmRef as the
     * parameter; on the wizard path that reference is the inventory object.
     */
    private Set<String> getSupportedEvents(final String objectType, final ManagedObjectReference alarmRef)
          throws Exception {
        PropertyConstraint propertyConstraint = new PropertyConstraint();
        propertyConstraint.targetType = "EventClassification";
        propertyConstraint.propertyName = "objectType";
        propertyConstraint.comparator = Comparator.EQUALS;
        propertyConstraint.comparableValue = objectType;

        ParameterSpec parameterSpec = new ParameterSpec();
        parameterSpec.parameter = alarmRef;
        parameterSpec.propertyName = "eventsByObjectType";

        PropertySpec propertySpec = new PropertySpec();
        propertySpec.propertyNames = new String[] { "eventsByObjectType" };
        propertySpec.parameters = new ParameterSpec[] { parameterSpec };

        ResourceSpec resourceSpec = new ResourceSpec();
        resourceSpec.constraint = propertyConstraint;
        resourceSpec.propertySpecs = new PropertySpec[] { propertySpec };

        QuerySpec querySpec = new QuerySpec();
        querySpec.resourceSpec = resourceSpec;

        RequestSpec requestSpec = new RequestSpec();
        requestSpec.querySpec = new QuerySpec[] { querySpec };

        return processEventClassificationResults(_dataService.getData(requestSpec).resultSet);
    }

    /**
     * Always returns a new mutable set, which is empty when nothing came back. Each property value
     * is taken as a Set of type names, and each name is stored with the binding prefix removed;
     * null values and empty items are skipped.
     */
    private Set<String> processEventClassificationResults(final ResultSet[] resultSets) {
        if(ArrayUtil.isNullOrEmpty(resultSets)) {
            _logger.error("Empty result for EventClassification.eventsByObjectType");
            return new HashSet<String>();
        }
        Set<String> eventTypesResult = new HashSet<String>();
        for (ResultSet resultSet : resultSets) {
            if (ArrayUtil.isNullOrEmpty(resultSet.items)) {
                _logger.warn("Empty ResultSet.items");
                continue;
            }
            for (ResultItem resultItem : resultSet.items) {
                if (ArrayUtil.isNullOrEmpty(resultItem.properties)) {
                    continue;
                }
                for (PropertyValue propertyValue : resultItem.properties) {
                    @SuppressWarnings("unchecked")
                    Set<String> eventTypes = (Set<String>)propertyValue.value;
                    if (eventTypes == null) {
                        continue;
                    }
                    for (String eventType : eventTypes) {
                        eventTypesResult.add(eventType.replace(BINDING_PACKAGE, ""));
                    }
                }
            }
        }
        return eventTypesResult;
    }

    /**
     * Caches arguments to the event in support of filtering the list of arguments later.
     *
     * @param eventArgs       Event arguments cache.
     * @param eventTypeId     Event type id.
     * @param alarmExpression Alarm expression which product the arguments.
     */
    private void cacheEventArguments(
                        final Map<String, Set<String>> eventArgs,
                        final String eventTypeId,
                        final EventAlarmExpression alarmExpression) {
        // Registers the type with an empty set even when the expression has no comparisons. This
        // way filterEventArguments always finds an entry and can recognize a type with no compared
        // attributes.
        Set<String> args;
        if (!eventArgs.containsKey(eventTypeId)) {
            eventArgs.put(eventTypeId, new HashSet<String>());
        }
        if (alarmExpression.comparisons == null || alarmExpression.comparisons.length == 0) {
            return;
        }
        args = eventArgs.get(eventTypeId);
        for (Comparison comp : alarmExpression.comparisons) {
            args.add(comp.attributeName);
        }
    }

    /**
     * Filter the list of arguments the alarm event alarm details objects.
     * Only keep the arguments that appear in one or a comparison attribute name and leave out the rest of the arguments.
     * If no an event comparisons are present then all the arguments are filtered out.
     *
     * @param alarmEventDetails The list of Event Alarm Details
     * @param eventArgs         The event arguments cache with list of select arguments
     */
    private void filterEventArguments(
                        final Map<String, EventAlarmDetails> alarmEventDetails,
                        final Map<String, Set<String>> eventArgs) {
        // For example, comparisons on "vm" and "host" with retrieved descriptions for vm, host and
        // datacenter keep vm and host, in the retrieved order. A type whose cached set is empty
        // gets null instead of an empty array.
        for (Entry<String, EventAlarmDetails> mapping : alarmEventDetails.entrySet()) {
            Set<String> args = eventArgs.get(mapping.getKey());
            if (args.isEmpty()) {
                mapping.getValue().eventArguments = null;
                continue;
            }
            List<EventArgDesc> selectedArgs = new ArrayList<EventArgDesc>();
            EventArgDesc[] eventArguments = mapping.getValue().eventArguments;
            if (eventArguments != null) {
                for (EventArgDesc eventArg : eventArguments) {
                    if (args.contains(eventArg.name)) {
                        selectedArgs.add(eventArg);
                    }
                }
            }
            mapping.getValue().eventArguments = selectedArgs.toArray(new EventArgDesc[selectedArgs.size()]);
        }
    }

    /**
     * Reads the "info" property through the data service. It returns null when the property is
     * absent and throws an invalid entity fault when the value is not an AlarmInfo.
     */
    private AlarmInfo getAlarmInfo(final ManagedObjectReference moRef) throws Exception {
        Object result = QueryUtil.getProperty(_dataService, moRef, "info");
        if (result == null) {
            return null;
        }

        if (result instanceof AlarmInfo) {
            return (AlarmInfo)result;
        } else {
            throw MixedUtil.getInvalidEntityFault();
        }
    }
}
