package com.vmware.opsmgmt.client.alarms.util;

import com.vmware.opsmgmt.client.alarms.ServiceAlarmInfo;
import com.vmware.vim.binding.vim.alarm.AlarmState;
import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.event.EventManager;
import com.vmware.vim.binding.vim.event.HealthStatusChangedEvent;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.Pair;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.GlobalObjectUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Retrieves {@link ServiceAlarmInfo}'s by query from {@link DataService}.
 */
public class ServiceAlarmInfoRetriever {

   private static final String EVENT_MANAGER_KEY = "EventManager";
   private static final String SERVICES_PROPERTY_NAME = "vsphere:serviceList";
   // The sync object to lock on when accessing objects from the HttpSession.
   private static final String ALARMS_UTIL_SYNC_OBJECT_KEY = "com.vmware.opsmgmt.client.alarms.util.ALARMS_UTIL_SYNC_OBJECT_KEY";
   /**
    * The upper limit on event ids sent in one queryEventsById call.
    */
   private static final int MAX_EVENTS_QUERY_SIZE = 1000;
   private static final Log _logger = LogFactory.getLog(ServiceAlarmInfoRetriever.class);
   // Logger used for auditing the performance of retrieving the ServiceAlarmInfos for some Alarms
   private static final Log _performanceLogger = LogFactory.getLog("PerformanceAuditingLogger");

   private DataService _dataService;

   public ServiceAlarmInfoRetriever(DataService dataService) {
      _dataService = dataService;
   }

   /**
    * Gets the mapping between alarm keys and corresponding ServiceAlarmInfo's for
    * each alarm in the given list.
    * 
    * @param alarms The list of alarms for which we retrieve the service alarm info
    * @param logPrefix A text to be prepended to the log messages for this method.
    * @return A mapping between the alarm key and the ServiceAlarmInfo for
    *         the services that are related to the alarm
    */
   public Map<String, ServiceAlarmInfo> retrieve(List<AlarmState> alarms, String logPrefix) {
      Map<String, ServiceAlarmInfo> resultAlarmKeyToServiceAlarmInfoMap = new HashMap<String, ServiceAlarmInfo>();

      // Create a new list that will contain only valid AlarmStates for this method.
      // Remove null alarms, alarms that don't affect our relation graph and alarms that don't have eventKey.
      List<AlarmState> validAlarms = new ArrayList<AlarmState>();
      for (AlarmState alarm : alarms) {
         if (alarm.alarm != null && alarm.alarm.getServerGuid() != null && alarm.eventKey != null) {
            validAlarms.add(alarm);
         }
      }

      if (validAlarms.size() == 0) {
         // our work is done if there are no valid alarms left
         return resultAlarmKeyToServiceAlarmInfoMap;
      }

      // Timing is recorded only when the performance logger has INFO enabled, which avoids the
      // clock calls otherwise.
      boolean auditPerformance = _performanceLogger.isInfoEnabled();
      long eventMapStartTimeMillis = 0l;
      long eventMapEndTimeMillis = 0l;
      if (auditPerformance) {
         eventMapStartTimeMillis = System.currentTimeMillis();
      }

      // Provides a map between the VC IDs (the server GUIDs of the alarms)
      // and lists of HealthStatusChangedEvents.
      Map<String, List<HealthStatusChangedEvent>> mapServerGuidEventKeyToHealthStatusChangedEventsList = getEventMap(validAlarms);

      if (auditPerformance) {
         eventMapEndTimeMillis = System.currentTimeMillis();
         long timeSpentInEventMap = eventMapEndTimeMillis - eventMapStartTimeMillis;
         _performanceLogger.info(String.format("%s: EventMap (part of ServiceAlarmInfos retrieval) retrieved in %d ms.",
                  logPrefix, timeSpentInEventMap));
      }

      // Provides a map between the AlarmKeys and the HealthStatusChangedEvents.
      Map<String, HealthStatusChangedEvent> mapAlarmKeyToEventMap = getServiceEventsMap(
               mapServerGuidEventKeyToHealthStatusChangedEventsList, validAlarms);
      if (mapAlarmKeyToEventMap.keySet().isEmpty()) {
         // our work is done if there are no HealthStatusChangedEvents
         // for the given list of alarms
         return resultAlarmKeyToServiceAlarmInfoMap;
      }

      // Provides a map between the AlarmKeys and the service URIs.
      Map<String, URI> mapAlarmKeyToServiceReferenceMap = getServiceReferencesMap(
               mapServerGuidEventKeyToHealthStatusChangedEventsList, mapAlarmKeyToEventMap, logPrefix);
      if (mapAlarmKeyToServiceReferenceMap.isEmpty()) {
         // our work is done if there are no services
         Iterator<AlarmState> itAlarms = alarms.listIterator();
         while (itAlarms.hasNext()) {
            AlarmState alarm = itAlarms.next();
            String alarmKey = Util.buildAlarmKey(alarm);
            if (mapAlarmKeyToEventMap.keySet().contains(alarmKey)) {
               itAlarms.remove();
            }
         }
         return resultAlarmKeyToServiceAlarmInfoMap;
      }

      // Provides a map between the AlarmKeys and the service names.
      Map<String, String> mapAlarmKeyToServiceNameMap = getServiceNamesMap(mapAlarmKeyToServiceReferenceMap, logPrefix);

      // Construct the final mapping between the AlarmKeys and the ServiceAlarmInfoss.
      Set<String> affectedAlarmsKeys = mapAlarmKeyToEventMap.keySet();
      // Alarms without a resolved URI or name still get an entry, with a null service or
      // serviceName.
      for (String alarmKey : affectedAlarmsKeys) {
         URI serviceRef = mapAlarmKeyToServiceReferenceMap.get(alarmKey);
         String serviceName = mapAlarmKeyToServiceNameMap.get(alarmKey);
         ServiceAlarmInfo serviceAlarmInfo = createServiceAlarmInfo(mapAlarmKeyToEventMap.get(alarmKey),
                  serviceName, serviceRef);
         resultAlarmKeyToServiceAlarmInfoMap.put(alarmKey, serviceAlarmInfo);
      }

      return resultAlarmKeyToServiceAlarmInfoMap;
   }

   /**
    * Gets a mapping between the VC ids (the server GUIDs of the alarms) and corresponding
    * lists of {@link HealthStatusChangedEvent}. The events are queried through the event manager
    * cached in the HttpSession. If there is no such manager in the HttpSession, we will attempt to
    * retrieve an event manager from the VC.
    * 
    * @param alarms The list of alarms for which we retrieve the events
    * @return A mapping between the server guids and their corresponding events.
    */
   private Map<String, List<HealthStatusChangedEvent>> getEventMap(List<AlarmState> alarms) {
      Map<String, List<HealthStatusChangedEvent>> resultMap = new HashMap<String, List<HealthStatusChangedEvent>>();

      // Get a map between the VC ids and a list of event keys for the events in that VC.
      Map<String, Set<Integer>> mapServerGuidToEventKeyMap = getEventKeyMap(alarms);

      // Retrieve the events based on the mapping between the VC ids and their corresponding event keys.
      for (String serverGuid : mapServerGuidToEventKeyMap.keySet()) {
         Set<Integer> eventKeysSet = mapServerGuidToEventKeyMap.get(serverGuid);
         if (eventKeysSet == null || eventKeysSet.isEmpty()) {
            // There are no events for this vcId!
            continue;
         }

         EventManager eventManager = getEventManager(serverGuid);
         if (eventManager == null) {
            _logger.error(String.format("Unable to get event manager. Server GUID: %s", serverGuid));
            continue;
         }

         // Retrieve the events.
         List<HealthStatusChangedEvent> allEvents = new ArrayList<HealthStatusChangedEvent>();
         // Ids are sent in chunks so one call never exceeds MAX_EVENTS_QUERY_SIZE. For example,
         // 2500 keys become calls of 1000, 1000 and 500.
         for (Integer[] eventIds : split(eventKeysSet.toArray(new
                  Integer[0]), MAX_EVENTS_QUERY_SIZE)) {
            // queryEventsById works with int[] rather than Integer[]
            int[] events = new int[eventIds.length];
            for (int i = 0; i < events.length; i++) {
               events[i] = eventIds[i];
            }

            Event[] retrievedEvents = eventManager.queryEventsById(events);
            if (retrievedEvents == null) {
               // There are no events for the given eventKeys
               continue;
            }
            for (Event event : retrievedEvents) {
               // Only health status events are kept. Other event types with a matching id are
               // dropped.
               if (event instanceof HealthStatusChangedEvent) {
                  allEvents.add((HealthStatusChangedEvent) event);
               }
            }
         }

         resultMap.put(serverGuid, allEvents);
      }

      return resultMap;
   }

   /**
    * Gets a mapping between the VC ids (the server GUIDs of the alarms) and corresponding event keys
    * for each alarm.
    * 
    * @param alarms The list of alarms from which we extract the eventKeys
    * @return A mapping between the VC id and the corresponding event keys
    *           for the alarms in that VC.
    */
   private Map<String, Set<Integer>> getEventKeyMap(List<AlarmState> alarms) {
      Map<String, Set<Integer>> resultMap = new HashMap<String, Set<Integer>>();

      for (AlarmState alarm : alarms) {
         String serverGuid = alarm.alarm.getServerGuid();
         if (!resultMap.containsKey(serverGuid)) {
            resultMap.put(serverGuid, new HashSet<Integer>());
         }
         resultMap.get(serverGuid).add(alarm.eventKey);
      }

      return resultMap;
   }

   /**
    * Gets a corresponding {@link HealthStatusChangedEvent} from the the given events map
    * for each alarm.
    * 
    * @param alarms The list of alarms for which we retrieve the events
    * @return A mapping between the alarm key and the corresponding {@link HealthStatusChangedEvent}
    *            for the given alarm.
    */
   private Map<String, HealthStatusChangedEvent> getServiceEventsMap(
            Map<String, List<HealthStatusChangedEvent>> mapServerGuidEventKeyToHealthStatusChangedEventsList,
            List<AlarmState> alarms) {
      Map<String, HealthStatusChangedEvent> resultMap = new HashMap<String, HealthStatusChangedEvent>();
      for (AlarmState alarm : alarms) {
         List<HealthStatusChangedEvent> events =
                  mapServerGuidEventKeyToHealthStatusChangedEventsList.get(alarm.alarm.getServerGuid());
         if (events == null || events.isEmpty()) {
            // There are no events
            continue;
         }

         for (HealthStatusChangedEvent event : events) {
            if (event.key == alarm.eventKey) {
               resultMap.put(Util.buildAlarmKey(alarm), event);
               break;
            }
         }
      }

      return resultMap;
   }

   /**
    * The manager is looked up under the session lock but fetched outside it, so the remote call
    * does not block other requests in the session. Two concurrent misses may both fetch, and the
    * later put wins. A failed fetch is not cached, so the next call retries.
    */
   private EventManager getEventManager(String serverGuid) {
      // Get VC connection
      VcService vcService = VimSessionUtil.getService(serverGuid);
      if (vcService == null) {
         // Can't retrieve the event manager if there's not a VC connection
         return null;
      }

      HttpSession session = SessionUtil.getHttpSession();
      if (session == null) {
         // Can't get data from the HttpSession if there is no active session.
         return null;
      }

      Object syncObj  = SessionUtil.getSyncObject(ALARMS_UTIL_SYNC_OBJECT_KEY, session);

      Map<String, EventManager> mapServerGuidToEventManager = null;
      EventManager result = null;
      synchronized(syncObj) {
         mapServerGuidToEventManager =
                  (Map<String, EventManager>) SessionUtil.getData(EVENT_MANAGER_KEY, session);
         if (mapServerGuidToEventManager == null) {
            mapServerGuidToEventManager = new HashMap<String, EventManager>();
            // The new map is stored in the session before it is filled, so the put at the end of
            // this method reaches the session copy.
            SessionUtil.setData(EVENT_MANAGER_KEY, mapServerGuidToEventManager);
            // fall through to retrieve the manager
         } else {
            if (mapServerGuidToEventManager.containsKey(serverGuid)) {
               result = mapServerGuidToEventManager.get(serverGuid);
               return result;
            } else {
               // fall through to retrieve the manager
            }
         }
      }

      // the event manager is not in the HttpSession
      // retrieve it from the vc
      try {
         result = (EventManager) ManagedObjectUtil
                  .getManagedObject(vcService.getServiceContent().getEventManager());
      } catch (Exception e) {
         _logger.error(
                  "Failed to retrieve event manager for serverGUID: " + serverGuid, e);
         return null;
      }

      // add the event manager to the map
      synchronized (syncObj) {
         mapServerGuidToEventManager.put(serverGuid, result);
      }

      return result;
   }

   private ServiceAlarmInfo createServiceAlarmInfo(HealthStatusChangedEvent healthStatusEvent, String serviceName,
            URI serviceRef) {
      ServiceAlarmInfo result = new ServiceAlarmInfo();
      result.serviceName = serviceName;
      result.service = serviceRef;
      result.message = healthStatusEvent.fullFormattedMessage;

      return result;
   }

   /**
    * Builds one (serviceId, serverGuid) query parameter per retrieved event, and in the same order
    * records the alarm key whose event has that key. Result i is then paired with
    * alarmKeys.get(i), so this code depends on the order of the two lists staying aligned. Any
    * failure is logged and yields an empty or partial map.
    */
   private Map<String, URI> getServiceReferencesMap(Map<String, List<HealthStatusChangedEvent>> mapServerGuidEventKeyToHealthStatusChangedEventsList,
            Map<String, HealthStatusChangedEvent> mapAlarmKeyToEventMap, String logPrefix) {
      Map<String, URI> resultMap = new HashMap<String, URI>();
      List<Pair<URI, String>> serviceQueryParams = new ArrayList<Pair<URI, String>>();
      List<String> alarmKeys = new ArrayList<String>();

      for (String serverGuid : mapServerGuidEventKeyToHealthStatusChangedEventsList.keySet()) {
         List<HealthStatusChangedEvent> events = mapServerGuidEventKeyToHealthStatusChangedEventsList.get(serverGuid);
         for (HealthStatusChangedEvent event : events) {
            serviceQueryParams.add(new Pair<URI, String>(event.serviceId, serverGuid));
            Iterator<String> it = mapAlarmKeyToEventMap.keySet().iterator();
            while (it.hasNext()) {
               String alarmKey = it.next();
               if (event.key == mapAlarmKeyToEventMap.get(alarmKey).key) {
                  alarmKeys.add(alarmKey);
                  break;
               }
            }
         }
      }

      try {
         QuerySpec querySpec = buildServiceReferencesQuery(serviceQueryParams.toArray());
         ResultSet resultSet = null;

         boolean auditPerformance = _performanceLogger.isInfoEnabled();
         long queryStartTime = 0l;
         long queryEndTime = 0l;
         if (auditPerformance) {
            queryStartTime = System.currentTimeMillis();
         }

         resultSet = QueryUtil.getData(_dataService, querySpec);

         if (auditPerformance) {
            queryEndTime = System.currentTimeMillis();
            long timeSpentInEventMap = queryEndTime - queryStartTime;
            _performanceLogger.info(String.format(
                     "%s: ServiceReferences (part of ServiceAlarmInfos retrieval) retrieved in: %d ms.",
                     logPrefix, timeSpentInEventMap));
         }

         if (resultSet == null) {
            _logger.error("Data service returned null result for service URI query");
         } else if (resultSet.error != null || ArrayUtil.isNullOrEmpty(resultSet.items)) {
            _logger.warn("URIs for requested services are not found!", resultSet.error);
         } else {
            // Only the first item's first property is read, and it is expected to be a URI[].
            URI[] serviceReferences = (URI[]) resultSet.items[0].properties[0].value;
            /* Since the items are not mapped directly (in a 1-1 relationship) with
             * the query parameters, we will rely on the event's key field which should be the
             * same for both the service query parameters and the result items .
             * 
             * That is why we add to a list the alarm keys together when constructing
             * the service query parameters and we later use the alarm keys to map
             * the result items with their corresponding query parameters.
             */
            for (int i = 0; i < serviceReferences.length; i++) {
               resultMap.put(alarmKeys.get(i), serviceReferences[i]);
            }
         }
      } catch (Exception e) {
         _logger.error(e.getMessage(), e);
      }

      return resultMap;
   }

   /**
    * For each returned URI, only the first alarm key with an equal URI receives the name. Failures
    * are logged and give an empty or partial map.
    */
   private Map<String, String> getServiceNamesMap(Map<String, URI> mapAlarmKeyToServiceReferenceMap,
            String logPrefix) {
      Map<String, String> resultMap = new HashMap<String, String>();
      PropertyValue[] properties = null;

      try {
         boolean auditPerformance = _performanceLogger.isInfoEnabled();
         long startTimeMillis = 0l;
         long endTimeMillis = 0l;
         if (auditPerformance) {
            startTimeMillis = System.currentTimeMillis();
         }

         properties =
                  QueryUtil.getProperty(_dataService, mapAlarmKeyToServiceReferenceMap.values().toArray(new URI[0]),
                           "name");

         if (auditPerformance) {
            endTimeMillis = System.currentTimeMillis();
            long timeSpentInEventMap = endTimeMillis - startTimeMillis;
            _performanceLogger.info(String.format(
                     "%s: ServiceNames (part of ServiceAlarmInfos retrieval) retrieved in %d ms.",
                     logPrefix, timeSpentInEventMap));
         }

         if (properties != null) {
            for (PropertyValue propertyValue : properties) {
               URI serviceReference = (URI) propertyValue.resourceObject;
               String serviceName = (String) propertyValue.value;
               Iterator<String> it = mapAlarmKeyToServiceReferenceMap.keySet().iterator();
               while (it.hasNext()) {
                  String alarmKey = it.next();
                  if (serviceReference.equals(mapAlarmKeyToServiceReferenceMap.get(alarmKey))) {
                     resultMap.put(alarmKey, serviceName);
                     break;
                  }
               }
            }
         }
      } catch (Exception e) {
         _logger.error("Failed to retrieve service names", e);
      }

      return resultMap;
   }

   /**
    * Asks the vSphere client instance object for its service list. The (serviceId, serverGuid)
    * pairs are passed as the parameter of that one property.
    */
   private QuerySpec buildServiceReferencesQuery(Object[] parameter) {
      QuerySpec result = new QuerySpec();

      ObjectIdentityConstraint objectIdentityConstraint = new ObjectIdentityConstraint();
      objectIdentityConstraint.target = GlobalObjectUtil.getVSphereClientInstance();

      ResourceSpec resourceSpec = new ResourceSpec();

      PropertySpec serviceListPropertySpec = new PropertySpec();
      serviceListPropertySpec.propertyNames = new String[] { SERVICES_PROPERTY_NAME };

      ParameterSpec parameterSpec = new ParameterSpec();
      parameterSpec.propertyName = SERVICES_PROPERTY_NAME;
      parameterSpec.parameter = parameter;

      serviceListPropertySpec.parameters = new ParameterSpec[] { parameterSpec };
      resourceSpec.propertySpecs = new PropertySpec[] { serviceListPropertySpec };
      resourceSpec.constraint = objectIdentityConstraint;
      result.resourceSpec = resourceSpec;

      return result;
   }

   /**
    * Splits array into copies of at most n elements, with the last one holding the remainder. For
    * example, 7 elements with n = 3 give sizes 3, 3 and 1. n must be positive. A null array yields
    * an empty list.
    */
   private static <T> List<T[]> split(T[] array, int n) {
      if (n <= 0) {
         throw new IllegalArgumentException("Invalid argument: n");
      }

      if (array == null) {
         return Collections.emptyList();
      }

      List<T[]> parts = new LinkedList<T[]>();
      int index = 0;

      while (index < array.length) {
         int offset = Math.min(n, array.length - index);
         parts.add(Arrays.copyOfRange(array, index, index + offset));
         index += offset;
      }

      return parts;
   }
}
