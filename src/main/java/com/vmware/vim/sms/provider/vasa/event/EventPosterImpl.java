/*
 * Turns storage events, storage alarms and compliance alarms from a provider into EventEx objects
 * and posts them to the server's event manager in the background. Each process method builds the
 * event: message text comes from a catalog with parameters filled in, and the event type id is
 * chosen from the alarm type and status. The event then goes into a bounded queue of 1000, and a
 * full queue drops it with a warning. One sender thread, started by start() and stopped by
 * shutdown(), takes events one at a time and posts them through a freshly built stub, retrying a
 * failed post with a doubling wait.
 */
package com.vmware.vim.sms.provider.vasa.event;

import com.vmware.vim.binding.impl.vim.event.EventExImpl;
import com.vmware.vim.binding.impl.evdatix.KeyAnyValueImpl;
import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vim.fault.InvalidEvent;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.sms.provider.ProviderInt;
import com.vmware.vim.sms.provider.vasa.VasaProviderInt;
import com.vmware.vim.sms.qs.QueryMapper;
import com.vmware.vim.storage.common.StorageObjectAssociation;
import com.vmware.vim.storage.common.util.VpxdConnection;
import com.vmware.vim.storage.common.util.VpxdConnectionFactory;
import com.vmware.vim.vasa.data.policy.compliance.xsd.ComplianceStatusEnum;
import com.vmware.vim.vasa.data.policy.compliance.xsd.OperationalStatus;
import com.vmware.vim.vasa.data.xsd.AlarmStatusEnum;
import com.vmware.vim.vasa.data.xsd.AlarmTypeEnum;
import com.vmware.vim.vasa.data.xsd.ComplianceAlarm;
import com.vmware.vim.vasa.data.xsd.NameValuePair;
import com.vmware.vim.vasa.data.xsd.StorageAlarm;
import com.vmware.vim.vasa.data.xsd.StorageEvent;
import com.vmware.vim.vmomi.client.Client;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EventPosterImpl implements EventPoster {
   private final Log                                log  = LogFactory.getLog(EventPosterImpl.class);
   /**
    * Set as the user name on every event this class builds, so posted events show this fixed text
    * as their author.
    */
   private final String EXTENSION_KEY = "VMware vCenter Storage Monitoring Service";

   /**
    * Shared by the producer methods and the sender thread; ArrayBlockingQueue is thread-safe, so
    * neither side locks it.
    */
   private final BlockingQueue<EventEx> eventQueue;
   private EventSender eventSender = null;

   /**
    * Once 1000 events are waiting, each further event is dropped by addEventQueue until the sender
    * takes one.
    */
   private static final int DEFAULT_EVENT_QUEUE_CAPACITY = 1000;

   // Threshold alarm event types
   private static final String ALARM_EVENTTYPE_THINPROVISIONEDLUNTHRESHOLDINITEVENT = "com.vmware.vc.sms.ThinProvisionedLunThresholdInitEvent";
   private static final String ALARM_EVENTTYPE_THINPROVISIONEDLUNTHRESHOLDCROSSEDEVENT = "com.vmware.vc.sms.ThinProvisionedLunThresholdCrossedEvent";
   private static final String ALARM_EVENTTYPE_THINPROVISIONEDLUNTHRESHOLDCLEAREDEVENT = "com.vmware.vc.sms.ThinProvisionedLunThresholdClearedEvent";

   // Capability alarm event types
   private static final String ALARM_EVENTTYPE_LUNCAPABILITYINITEVENT = "com.vmware.vc.sms.LunCapabilityInitEvent";
   private static final String ALARM_EVENTTYPE_LUNCAPABILITYMETEVENT = "com.vmware.vc.sms.LunCapabilityMetEvent";
   private static final String ALARM_EVENTTYPE_LUNCAPABILITYNOTMETEVENT = "com.vmware.vc.sms.LunCapabilityNotMetEvent";

   /**
    * Type id for plain storage events; the health id below is for alarms that are not tied to a
    * known object.
    */
   private static final String SYSTEM_EVENT_ID = "com.vmware.vc.sms.provider.system.event";
   private static final String HEALTH_EVENT_ID = "com.vmware.vc.sms.provider.health.event";
   private static final String INFO_SEVERITY = "info";
   private static final String ALARM_EVENTTYPE_VM_COMPLIANCESTATUS_COMPLIANT_EVENT = "com.vmware.vc.sms.vm.ComplianceStatusCompliantEvent";
   private static final String ALARM_EVENTTYPE_VM_COMPLIANCESTATUS_NONCOMPLIANT_EVENT = "com.vmware.vc.sms.vm.ComplianceStatusNonCompliantEvent";
   private static final String ALARM_EVENTTYPE_VM_COMPLIANCESTATUS_UNKNOWN_EVENT = "com.vmware.vc.sms.vm.ComplianceStatusUnknownEvent";
   private static final String ALARM_EVENTTYPE_DATASTORE_COMPLIANCESTATUS_COMPLIANT_EVENT = "com.vmware.vc.sms.datastore.ComplianceStatusCompliantEvent";
   private static final String ALARM_EVENTTYPE_DATASTORE_COMPLIANCESTATUS_NONCOMPLIANT_EVENT = "com.vmware.vc.sms.datastore.ComplianceStatusNonCompliantEvent";
   private static final String ALARM_EVENTTYPE_DATASTORE_COMPLIANCESTATUS_UNKNOWN_EVENT = "com.vmware.vc.sms.datastore.ComplianceStatusUnknownEvent";

   // Event catalogs
   private Map<String, String> eventCatalog = new HashMap<String, String>();
   private Map<String, String> alarmCatalog = new HashMap<String, String>();

   public EventPosterImpl() {
      eventQueue  = new ArrayBlockingQueue<EventEx>(DEFAULT_EVENT_QUEUE_CAPACITY);
      eventSender = new EventSender();
   }

   @Override
   public void start() {
      if(log.isDebugEnabled()){
         log.debug("Start event sender...");
      }
      // A Thread can be started only once, so a second call throws IllegalThreadStateException.
      eventSender.start();
   }

   @Override
   public void shutdown() {
      if(log.isDebugEnabled()){
         log.debug("Interrupt event sender...");
      }
      try {
         // The flag is set before the interrupt so that when the thread wakes from take() or
         // sleep() the loop sees exit and ends; in the other order it could loop back and block in
         // take() again.
         eventSender.setExit();
         eventSender.interrupt();
      } catch (Exception e) {
         log.error("Failed to interrupt event sender", e);
      }
   }

   @Override
   public synchronized void setEventCatalog(HashMap<String, String> c) {
      eventCatalog = c;
   }

   @Override
   public synchronized void setAlarmCatalog(HashMap<String, String> c) {
      alarmCatalog = c;
   }

   @Override
   public synchronized boolean isQueueProcessed() {
      // Only events still waiting count, so an event the sender has already taken and is posting
      // or retrying does not stop this from returning true.
      return eventQueue.isEmpty();
   }

   @Override
   public synchronized void processStorageEvent(ProviderInt provider, StorageEvent event) {
      String eventTypeId = SYSTEM_EVENT_ID;
      Calendar createdTime = event.getEventTimeStamp().toGregorianCalendar();
      // A message id missing from the catalog gives the fallback text below rather than a null
      // message.
      String message = eventCatalog.get(event.getMessageId());

      if (null == message) {
         message = "Unknown event ID :" + event.getMessageId();
      }
      // Plain events carry no object, type, target or subject, so those arguments are passed as
      // null.
      NameValuePair[] pair = event.getParameterList().toArray(new NameValuePair[0]);
      postStorageSystemEvent(provider,
                             eventTypeId,
                             createdTime,
                             message,
                             null,
                             null,
                             INFO_SEVERITY,
                             null,
                             pair,
                             null);
   }

   @Override
   public synchronized void processStorageAlarm(ProviderInt provider, StorageAlarm alarm, ManagedObjectReference moRef) {
      if (alarm != null) {
         Calendar createdTime = alarm.getAlarmTimeStamp().toGregorianCalendar();
         String eventTypeId = HEALTH_EVENT_ID;
         // For alarm-specific fields
         TypeName typeName = null;
         String objectId = null;
         String targetName = null;
         String alarmKind = "health event";
         String eventSubjectId = null;
         // With a reference, the event is attached to that object, gets a type-specific id and
         // takes its subject from the mapper. Without one, it keeps the health id, and its subject
         // is the provider's own type and id, so type X and id 7 give "X:7".
         if(null != moRef) {
            objectId = moRef.getValue();
            typeName = new TypeNameImpl(moRef.getType());
            // set event type based on the alarm
            alarmKind = "alarm";
            targetName = "";
            // Returns null when the alarm type or status is not one of the mapped values.
            eventTypeId = getAlarmEventTypeId(alarm);
            eventSubjectId = getVcIdForVasaObject(alarm, provider);
         } else {
            // Populate event subject identifier from the VASA object.
            eventSubjectId = alarm.getObjectType() + ":" + alarm.getObjectId();
            if(log.isDebugEnabled()) {
               log.debug("[processStorageAlarm] Alarm is not applicable to any existing datastore object. " +
                     "Populating VASA identifier : " + eventSubjectId);
            }
         }
         String message = alarmCatalog.get(alarm.getMessageId());
         if (null == message) {
            // With no space before "ID", message id 42 on an alarm with a reference gives "unknown
            // alarmID : 42".
            message = "unknown " + alarmKind + "ID : " + alarm.getMessageId();
         }
         NameValuePair[] pair  = alarm.getParameterList().toArray(new NameValuePair[0]);

         postStorageSystemEvent(provider,
                                eventTypeId,
                                createdTime,
                                message,
                                objectId,
                                typeName,
                                INFO_SEVERITY,
                                targetName,
                                pair,
                                eventSubjectId);
      }
   }

   private void postStorageSystemEvent(ProviderInt provider,
                                       String eventTypeId,
                                       Calendar createdTime,
                                       String message,
                                       String objectId,
                                       TypeName objectType,
                                       String severity,
                                       String targetName,
                                       NameValuePair[] pair,
                                       String eventSubjectId) {
      String providerName = provider.getProviderInfo().getName();

      // Fills in parameters only when the text is non-blank and at least one pair exists. For
      // template "Used {pct} of {lun}" with pct=80 and lun=L1, each key is replaced to give "Used
      // {80} of {L1}", and the braces are then stripped, giving "Used 80 of L1".
      if ((message != null) && (message.trim().length() > 0) && (pair != null) && (pair.length > 0)) {
         for (NameValuePair p : pair) {
            message = replaceKeyValue(message, p.getParameterName(), p.getParameterValue());
         }
         message = message.replaceAll("\\{", "");
         message = message.replaceAll("\\}", "");
      }

      EventEx event = new EventExImpl();
      setDefaults(event, createdTime, eventTypeId, message, objectId, objectType, severity, targetName);

      // Set the arguments
      List<KeyAnyValue> keyAnyValueList = new ArrayList<KeyAnyValue>();
      // Builds the arguments msgTxt and providerName, plus eventSubjectId only when a subject was
      // found.
      keyAnyValueList.add(createKeyAnyValue("msgTxt", message));
      keyAnyValueList.add(createKeyAnyValue("providerName", providerName));
      if (eventSubjectId != null) {
         keyAnyValueList.add(createKeyAnyValue("eventSubjectId", eventSubjectId));
      }
      KeyAnyValue[] keyAnyValue = keyAnyValueList.toArray(new KeyAnyValue[keyAnyValueList.size()]);
      event.setArguments(keyAnyValue);
      // The result is ignored, so an event that does not fit in the queue is lost after the
      // warning.
      addEventQueue(event);
   }

   private String replaceKeyValue(String message, String key, String value) {
      // The key is compiled as a regular expression, not matched as literal text, and every match
      // in the message is replaced.
      Pattern pattern = Pattern.compile(key);
      Matcher matcher = pattern.matcher(message);
      // Insert the value literally, so '$' and '\' in it are not treated as group references
      return matcher.replaceAll(value == null ? null : Matcher.quoteReplacement(value));
   }

   private boolean addEventQueue(EventEx event) {
      try {
         // add() throws when the queue is full instead of blocking, so the producer methods never
         // wait on the sender.
         return eventQueue.add(event);
      } catch (IllegalStateException e) {
         log.warn("The queue is full (queue size:" + eventQueue.size() + "), " +
               "droping event:" + event, e);
         return false;
      }
   }

   /**
    * Returns false both when no manager is available and when the post throws, and the sender
    * treats both as a reason to wait and retry the same event.
    */
   private boolean postEvent(Event event) throws InvalidEvent {
      if (log.isDebugEnabled()) {
         log.debug("[postEvent] Posting event to VC: " + event);
      }
      // A new stub is obtained for each post, so a post after a reconnect uses the current admin
      // connection.
      com.vmware.vim.binding.vim.event.EventManager manager = getEventManager();
      if (null == manager) {
         return false;
      }
      try {
         manager.postEvent(event, null);
      } catch (Exception e) {
         log.error("Could not post event:" + event, e);
         manager = null;
         if (log.isDebugEnabled()) {
            log.debug("[postEvent] return false");
         }
         return false;
      }
      return true;
   }

   public com.vmware.vim.binding.vim.event.EventManager getEventManager() {
      // Looks up the admin connection and binds a stub to the event manager reference from its
      // service content.
      VpxdConnection conn = VpxdConnectionFactory.getAdminConnection();
      Client vmomiClient = conn.getVmomiClient();
      ServiceInstanceContent sic = conn.getServiceContent();
      return vmomiClient.createStub(com.vmware.vim.binding.vim.event.EventManager.class, sic.getEventManager());
   }

   private void setDefaults(EventEx event, Calendar createdTime,
                            String eventTypeId, String message,
                            String objectId, TypeName objectType,
                            String severity, String targetName) {

      event.setCreatedTime(createdTime);
      event.setEventTypeId(eventTypeId);
      event.setUserName(EXTENSION_KEY);
      event.setSeverity(severity);
      // The target name is null for plain events, empty for alarms with a reference, and the
      // reference type for compliance events.
      event.setObjectName(targetName);
      event.setMessage(message);
      event.setObjectId(objectId);
      event.setObjectType(objectType);
   }

   private KeyAnyValue createKeyAnyValue(String key, Object value) {
      KeyAnyValue keyValue = new KeyAnyValueImpl();
      keyValue.setKey(key);
      keyValue.setValue(value);
      return keyValue;
   }

   /**
    * SpaceCapacity maps Green, Yellow and Red to the cleared, init and crossed threshold events,
    * and Capability maps them to the met, init and not-met events. Any other type or status leaves
    * the result null.
    */
   private String getAlarmEventTypeId(StorageAlarm alarm) {
      String entityType = null;
      String alarmType = alarm.getAlarmType();
      String status = alarm.getStatus();
      // Map alarm type and status to the matching event type
      if (alarmType.equals(AlarmTypeEnum._SpaceCapacity)) {
         if (status.equals(AlarmStatusEnum._Green)) {
            entityType = ALARM_EVENTTYPE_THINPROVISIONEDLUNTHRESHOLDCLEAREDEVENT;
         } else if (status.equals(AlarmStatusEnum._Yellow)){
            entityType = ALARM_EVENTTYPE_THINPROVISIONEDLUNTHRESHOLDINITEVENT;
         } else if (status.equals(AlarmStatusEnum._Red)) {
            entityType = ALARM_EVENTTYPE_THINPROVISIONEDLUNTHRESHOLDCROSSEDEVENT;
         }
      } else if (alarmType.equals(AlarmTypeEnum._Capability)) {
         if (status.equals(AlarmStatusEnum._Green)) {
            entityType = ALARM_EVENTTYPE_LUNCAPABILITYMETEVENT;
         } else if (status.equals(AlarmStatusEnum._Yellow)){
            entityType = ALARM_EVENTTYPE_LUNCAPABILITYINITEVENT;
         } else if (status.equals(AlarmStatusEnum._Red)) {
            entityType = ALARM_EVENTTYPE_LUNCAPABILITYNOTMETEVENT;
         }
      }

      return entityType;
   }

   /**
    * This method gets the vCenter identifier (MoRef value) corresponding to the VASA object (StorageAlarm's objectId)
    */
   private String getVcIdForVasaObject(StorageAlarm sa,ProviderInt provider) {
      if(log.isTraceEnabled()) {
         log.trace("[getVcIdForVasaObject] Getting vCenter identifier for vasa object - " + sa.getObjectType() +
               ":" + sa.getObjectId());
      }
      // The id passed to the mapper is namespace:objectId, so namespace ns and object 7 give
      // "ns:7". The cast runs outside the try, so a provider that is not a VasaProviderInt throws
      // to the caller, while mapper failures are logged and give null.
      String vasaUniqueId = ((VasaProviderInt) provider).getNamespace() + ":" + sa.getObjectId();
      String vcIdForVasaObject = null;
      try {
         QueryMapper mapper = QueryMapper.getInstance();
         vcIdForVasaObject = mapper.retrieveVcIdForVasaObject(sa.getObjectType(), vasaUniqueId, ((VasaProviderInt) provider).getNamespace());
      } catch(Exception e) {
         log.warn("[getVcIdForVasaObject] Exception while trying to get vCenter identifier for the given vasa object",e);
      }
      return vcIdForVasaObject;
   }

   @Override
   public void processComplianceAlarm(ProviderInt provider, ComplianceAlarm alarm, StorageObjectAssociation soa) {

      // The disk key is sent with every compliance event, so an alarm without one is rejected
      // before anything is built.
      if(soa.getDiskKey() == null) {
         log.error("Invalid compliance alarm. Disk key is null");
         return;
      }
      if (log.isDebugEnabled()) {
         logComplianceAlarm(alarm);
      }
      // The message stays empty; the useful text travels in the diskKey, operationalStatus and
      // providerName arguments.
      String message        = "";
      String diskKey        = soa.getDiskKey();
      Calendar createdTime  = alarm.getAlarmTimeStamp().toGregorianCalendar();
      String providerName   = provider.getProviderInfo().getName();
      String severity       = getEventSeverity(alarm);
      String operationalStatus = getOperationalStatus(alarm, diskKey);


      // One alarm can give two events, one for the VM and one for the datastore, with the same
      // time, severity and status text.
      if(soa.getVm() != null){
         ManagedObjectReference mo = soa.getVm();
         String objectId          = mo.getValue();
         String eventTypeId       = getVMEventType(alarm);

         if (log.isDebugEnabled()) {
            log.debug(" eventTypeId " + eventTypeId);
            logComplianceAlarm(alarm);
         }
         EventEx event = new EventExImpl();
         TypeName objectType = new TypeNameImpl(mo.getType());
         // The reference type string is used as the target name as well as the object type.
         setDefaults(event, createdTime, eventTypeId, message, objectId, objectType, severity, mo.getType());
         event.setArguments(new KeyAnyValue[] {
               createKeyAnyValue("diskKey", diskKey),
               createKeyAnyValue("operationalStatus", operationalStatus),
               createKeyAnyValue("providerName", providerName)});

         addEventQueue(event);
      }
      if (soa.getDatastore() != null) {
         ManagedObjectReference  mo = soa.getDatastore();
         String objectId = mo.getValue();
         String eventTypeId = getDatastoreEventType(alarm);
         	 if(log.isDebugEnabled()){
         		 log.debug(" eventTypeId "+eventTypeId);
            logComplianceAlarm(alarm);
         	 }
         EventEx event = new EventExImpl();
         TypeName objectType = new TypeNameImpl(mo.getType());
         setDefaults(event, createdTime, eventTypeId, message, objectId, objectType, severity, mo.getType());
         // The datastore event also names the VM, since its object is the datastore rather than
         // the VM.
         event.setArguments(new KeyAnyValue[] {
               createKeyAnyValue("diskKey", diskKey),
               createKeyAnyValue("vmName", soa.getVmName()),
               createKeyAnyValue("operationalStatus", operationalStatus),
               createKeyAnyValue("providerName", providerName)});

         addEventQueue(event);
      }
   }

   /**
    * The status is matched ignoring case: compliant gives info, unknown gives error and
    * nonCompliant gives warning. Any other value keeps the default info.
    */
   private String getEventSeverity(ComplianceAlarm alarm) {
      String severity = INFO_SEVERITY;
      if(alarm.getComplianceStatus().equalsIgnoreCase(ComplianceStatusEnum._compliant)){
         severity = Event.EventSeverity.info.toString();
      }else if(alarm.getComplianceStatus().equalsIgnoreCase(ComplianceStatusEnum._unknown)){
         severity = Event.EventSeverity.error.toString();
      }else if(alarm.getComplianceStatus().equalsIgnoreCase(ComplianceStatusEnum._nonCompliant)){
         severity = Event.EventSeverity.warning.toString();
      }
      return severity;
   }

   /**
    * An unmatched status leaves the type id as an empty string; the datastore method below follows
    * the same rule.
    */
   private String getVMEventType(ComplianceAlarm alarm) {
      String eventTypeId = "";
      if(alarm.getComplianceStatus().equalsIgnoreCase(ComplianceStatusEnum._compliant)){
         eventTypeId = ALARM_EVENTTYPE_VM_COMPLIANCESTATUS_COMPLIANT_EVENT;
      }else if(alarm.getComplianceStatus().equalsIgnoreCase(ComplianceStatusEnum._unknown)){
         eventTypeId = ALARM_EVENTTYPE_VM_COMPLIANCESTATUS_UNKNOWN_EVENT;
      }else if(alarm.getComplianceStatus().equalsIgnoreCase(ComplianceStatusEnum._nonCompliant)){
         eventTypeId = ALARM_EVENTTYPE_VM_COMPLIANCESTATUS_NONCOMPLIANT_EVENT;
      }
      return eventTypeId;
   }

   private String getDatastoreEventType(ComplianceAlarm alarm) {
      String eventTypeId = "";
      if(alarm.getComplianceStatus().equalsIgnoreCase(ComplianceStatusEnum._compliant)){
         eventTypeId = ALARM_EVENTTYPE_DATASTORE_COMPLIANCESTATUS_COMPLIANT_EVENT;
      }else if(alarm.getComplianceStatus().equalsIgnoreCase(ComplianceStatusEnum._unknown)){
         eventTypeId = ALARM_EVENTTYPE_DATASTORE_COMPLIANCESTATUS_UNKNOWN_EVENT;
      }else if(alarm.getComplianceStatus().equalsIgnoreCase(ComplianceStatusEnum._nonCompliant)){
         eventTypeId = ALARM_EVENTTYPE_DATASTORE_COMPLIANCESTATUS_NONCOMPLIANT_EVENT;
      }
      return eventTypeId;
   }

   /**
    * Concatenates up to three parts with no separator before the ETA. Transitional, with an ETA
    * and progress 40, gives "The compliance state is transitional.The operational recovery ETA is
    * <date> The recovery progress  40 % ". An ETA of exactly 0 ms is skipped.
    */
   private String getOperationalStatus(ComplianceAlarm alarm, String diskKey) {
      // Build the message to be reported in the event.
      StringBuilder sb = new StringBuilder();
      OperationalStatus os = alarm.getOperationalStatus();

      if (null != os) {
         if(Boolean.TRUE.equals(os.isTransitional())) {
            sb.append("The compliance state is transitional.");
         }
         if (os.getOperationETA().toGregorianCalendar().getTimeInMillis() != 0) {
            // SimpleDateFormat uses the default locale and time zone, and a new one is made per
            // call because the class is not thread-safe.
            SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM yyyy HH:mm:ss aaa");
            sb.append("The operational recovery ETA is " + dateFormat.format(os.getOperationETA().toGregorianCalendar().getTimeInMillis()));
         }
         if (os.getOperationProgress() > 0) {
            sb.append(" The recovery progress  " + os.getOperationProgress() + " % ");
         }
      }
      return sb.toString();
   }

   private void logComplianceAlarm(ComplianceAlarm ca) {
      log.debug("[processComplianceAlarm] alarmId=" + ca.getAlarmId() + "; alarmType=" + ca.getAlarmType() + "; objectId=" +
            ca.getObjectId() + "; objType=" + ca.getObjectType() + "; messgaeId=" + ca.getMessageId() +
            "; alarmTimeStamp=" + ca.getAlarmTimeStamp() + "; ComplianceStatus=" + ca.getComplianceStatus() +
            "; ProfileId=" + ca.getProfileId());
   }

   /**
    * The single consumer of the queue; it holds one event at a time until that event is posted or
    * dropped.
    */
   private class EventSender extends Thread {
      private final Log logger = LogFactory.getLog(EventSender.class);
      public static final int SLEEP_TIME = 5000;
      /**
       * Written by shutdown() from another thread and read at the top of each loop pass.
       */
      private boolean exit = false;

      public void setExit() {
         exit = true;
      }

      @Override
      public void run() {
         // Kept across loop passes, so after a failed post the same event is retried instead of
         // taking a new one.
         EventEx event = null;
         int sleepTime = SLEEP_TIME;

         while (!exit) {
            try {
               if (null == event) {
                  event = eventQueue.take();
               }
               // Waits grow 5000, 10000, 20000 ms and so on while posts keep failing, and the next
               // successful post resets them to 5000.
               if (postEvent(event) == false) {
                  // Keep the event and retry after a doubled wait
                  Thread.sleep(sleepTime);
                  sleepTime = sleepTime * 2;
               } else {
                  event = null;
                  sleepTime = SLEEP_TIME;
               }
            } catch (InterruptedException e) {
               // The provider was unregistered; drop the current event
               log.warn("InterruptedException due to unregistration of the provider");
               // An interrupt drops the current event and resets the wait; the loop then ends only
               // if exit has been set.
               event = null;
               sleepTime = SLEEP_TIME;
            } catch (InvalidEvent e) {
               logger.warn("Could not post event, the event is malformed:" + event, e);
               // A malformed event is dropped rather than retried, since posting it again would
               // fail the same way.
               event = null;
               sleepTime = SLEEP_TIME;
            }
         }
      }
   }
}
