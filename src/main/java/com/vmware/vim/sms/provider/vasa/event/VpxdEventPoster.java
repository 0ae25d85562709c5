package com.vmware.vim.sms.provider.vasa.event;

import com.vmware.vim.binding.impl.vim.event.EventExImpl;
import com.vmware.vim.binding.impl.evdatix.KeyAnyValueImpl;
import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;
import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vim.fault.InvalidEvent;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.sms.domain.AlarmStatus;
import com.vmware.vim.sms.domain.ComplianceAlarm;
import com.vmware.vim.sms.domain.NameValuePair;
import com.vmware.vim.sms.domain.VasaAlarm;
import com.vmware.vim.sms.domain.VasaEvent;
import com.vmware.vim.sms.domain.enums.AlarmType;
import com.vmware.vim.sms.domain.enums.EntityType;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;
import com.vmware.vim.sms.provider.vasa.VasaProviderInt;
import com.vmware.vim.sms.query.QueryManager;
import com.vmware.vim.sms.util.SmsSpringUtil;
import com.vmware.vim.storage.common.StorageObjectAssociation;
import com.vmware.vim.storage.common.util.DatastoreInfo;
import com.vmware.vim.storage.common.util.VpxdSSOConnectionFactory;
import com.vmware.vim.vasa.data.policy.compliance.xsd.ComplianceStatusEnum;
import com.vmware.vim.vasa.data.policy.compliance.xsd.OperationalStatus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Converts VASA system events, storage alarms, compliance alarms and certificate notices into
 * vCenter EventEx objects. Most events go into a bounded queue that a single background thread
 * drains and posts; triggerVpxdEventOnRootFolder instead posts directly on the caller's thread.
 */
public class VpxdEventPoster {

   private final Log log = LogFactory.getLog(VpxdEventPoster.class);

   /**
    * Filled by the process and trigger methods and drained only by EventSender, which posts events
    * one at a time in queue order.
    */
   private final BlockingQueue<EventEx> eventQueue;

   private EventSender eventSender = null;

   /**
    * At most 1000 events can wait at once; while the sender is stuck retrying, further events are
    * dropped instead of blocking the caller.
    */
   private static final int DEFAULT_EVENT_QUEUE_CAPACITY = 1000;

   private static final String INFO_SEVERITY = "info";

   private QueryManager queryManager = null;

   private static final String ALARM_EVENTTYPE_VM_COMPLIANCESTATUS_COMPLIANT_EVENT = "com.vmware.vc.sms.vm.ComplianceStatusCompliantEvent";

   private static final String ALARM_EVENTTYPE_VM_COMPLIANCESTATUS_NONCOMPLIANT_EVENT = "com.vmware.vc.sms.vm.ComplianceStatusNonCompliantEvent";

   private static final String ALARM_EVENTTYPE_VM_COMPLIANCESTATUS_UNKNOWN_EVENT = "com.vmware.vc.sms.vm.ComplianceStatusUnknownEvent";

   private static final String ALARM_EVENTTYPE_DATASTORE_COMPLIANCESTATUS_COMPLIANT_EVENT = "com.vmware.vc.sms.datastore.ComplianceStatusCompliantEvent";

   private static final String ALARM_EVENTTYPE_DATASTORE_COMPLIANCESTATUS_NONCOMPLIANT_EVENT = "com.vmware.vc.sms.datastore.ComplianceStatusNonCompliantEvent";

   private static final String ALARM_EVENTTYPE_DATASTORE_COMPLIANCESTATUS_UNKNOWN_EVENT = "com.vmware.vc.sms.datastore.ComplianceStatusUnknownEvent";

   public VpxdEventPoster() {
      eventQueue = new ArrayBlockingQueue<EventEx>(DEFAULT_EVENT_QUEUE_CAPACITY);
      eventSender = new EventSender();
      queryManager = SmsSpringUtil.getQueryManager();

   }

   /**
    * Start the event sender thread
    *
    */
   public void start() {
      if (log.isDebugEnabled()) {
         log.debug("Start event sender...");
      }
      // A Java thread can be started only once, so calling start again after the sender has
      // finished still throws.
      if (!eventSender.isAlive()) {
         eventSender.start();
      }
   }

   /**
    * Interrupt the event sender thread.
    *
    */
   public void shutdown() {
      if (log.isDebugEnabled()) {
         log.debug("Interrupt event sender...");
      }
      // Exit running EventSender thread.
      try {
         // The exit flag is set before the interrupt so that, once take() or sleep() is woken, the
         // loop sees the flag and ends instead of waiting for another event.
         eventSender.setExit();
         eventSender.interrupt();
      } catch (Exception e) {
         log.error("Failed to interrupt event sender", e);
      }
   }

   /**
    * Check if the event queue is empty.
    *
    * @return true if the event queue is empty; false otherwise.
    */
   public synchronized boolean isQueueProcessed() {
      // An empty queue does not mean all events were posted, because the sender may still hold a
      // taken event that it is retrying.
      return eventQueue.isEmpty();
   }

   /**
    * Prepare a VC event for events from VASA System Events
    *
    * @param provider
    *           Vasa provider impl that client is talking to
    * @param event
    *           the event to be posted to VC
    */
   public synchronized void processSystemEvent(VasaProviderInt provider, VasaEvent event) {
      String eventTypeId = "com.vmware.vc.sms.provider.system.event";
      Calendar createdTime = event.getEventTimeStamp();

      // A message id missing from the provider's event catalog still produces an event, with
      // fallback text naming the id.
      String message = provider.getEventCatalog().get(event.getMessageId());
      if (null == message) {
         log.warn("Cannot find message id - " + event.getMessageId() + " of the event in provider's event catalog");
         message = "Unknown event ID :" + event.getMessageId();
      }
      NameValuePair[] pair = event.getParameterList();

      postVpxdEventOnProviderTrigger(provider, eventTypeId, createdTime, message, null /* objectId */,
            null /* objectType */, pair, null /* event subject id */);
   }

   /**
    * <p>
    * Prepare a VC event for events from VASA Storage Alarms
    * </p>
    *
    * @param provider
    *           Vasa provider impl that client is talking to
    * @param alarm
    *           the alarm to be posted to VC
    * @param datastoreInfo
    *           datastore info if the alarm is applied to any datastore object.
    */
   public synchronized void processVasaAlarm(VasaProviderInt provider, VasaAlarm alarm, DatastoreInfo datastoreInfo) {
      TypeName typeName = null;
      String objectId = null;
      String eventTypeId = getVpxdEventTypeForVasaAlarm(alarm);
      String eventSubjectId = null;

      // If the alarm applies to a known datastore, populate its moRef and type.
      // Otherwise, populate only the id of the subject (from the alarm).
      if (datastoreInfo != null && datastoreInfo.getStorageId() != null) {
         // Assumes that a datastore with a storage id also has a datastore moRef.
         objectId = datastoreInfo.getDsMoRef().getValue();
         typeName = new TypeNameImpl(datastoreInfo.getDsMoRef().getType());
         eventSubjectId = datastoreInfo.getStorageId();
         if (alarm.getObjectType().equals(EntityType.StorageFileSystem.toString())) {
            // For file-system alarms, every '#' becomes ':' and "//" is prefixed; for example
            // "host#/vol" becomes "//host:/vol".
            eventSubjectId = "//" + eventSubjectId.replaceAll("#", ":");
         }
      } else {
         // Without a known datastore, the event has no object and the subject becomes "type:id"
         // from the alarm.
         eventSubjectId = alarm.getObjectType() + ":" + alarm.getObjectId();
         if (log.isDebugEnabled()) {
            log.debug("[processStorageAlarm] Alarm is not applicable to any existing datastore object." +
                    " Populating VASA identifier : " + eventSubjectId);
         }

      }

      String message = provider.getAlarmCatalog().get(alarm.getMessageId());
      if (null == message) {
         log.warn("Cannot find message id - " + alarm.getMessageId() + " of the alarm in provider's alarm catalog");
         if (alarm.getMessageId() == null) {
            message = "No message identifier";
         } else {
            message = "unknown message identifier: " + alarm.getMessageId();
         }
      }
      NameValuePair[] pair = alarm.getParameterList();

      postVpxdEventOnProviderTrigger(provider, eventTypeId, alarm.getAlarmTimeStamp(), message, objectId, typeName,
            pair, eventSubjectId);
   }

   /**
    * Return the topLevel eventId for vasa alarm
    *
    * @param alarm
    *           the vasa alarm
    */
   private String getVpxdEventTypeForVasaAlarm(VasaAlarm alarm) {
      String eventType = null;
      String alarmType = alarm.getAlarmType();
      String status = alarm.getStatus();
      // A known alarm type with a status other than Green, Yellow or Red yields a null event type;
      // any other alarm type maps to the provider health event.
      if (alarmType.equals(AlarmType.SpaceCapacity.toString())) {
         if (status.equals(AlarmStatus.Green.toString())) {
            eventType = "com.vmware.vc.sms.ThinProvisionedLunThresholdClearedEvent";
         } else if (status.equals(AlarmStatus.Yellow.toString())) {
            eventType = "com.vmware.vc.sms.ThinProvisionedLunThresholdInitEvent";
         } else if (status.equals(AlarmStatus.Red.toString())) {
            eventType = "com.vmware.vc.sms.ThinProvisionedLunThresholdCrossedEvent";
         }
      } else if (alarmType.equals(AlarmType.Capability.toString())) {
         if (status.equals(AlarmStatus.Green.toString())) {
            eventType = "com.vmware.vc.sms.LunCapabilityMetEvent";
         } else if (status.equals(AlarmStatus.Yellow.toString())) {
            eventType = "com.vmware.vc.sms.LunCapabilityInitEvent";
         } else if (status.equals(AlarmStatus.Red.toString())) {
            eventType = "com.vmware.vc.sms.LunCapabilityNotMetEvent";
         }
      } else if (alarmType.equals(AlarmType.Object.toString())) {
         if (status.equals(AlarmStatus.Green.toString())) {
            eventType = "com.vmware.vc.sms.ObjectTypeAlarmClearedEvent";
         } else if (status.equals(AlarmStatus.Yellow.toString())) {
            eventType = "com.vmware.vc.sms.ObjectTypeAlarmWarningEvent";
         } else if (status.equals(AlarmStatus.Red.toString())) {
            eventType = "com.vmware.vc.sms.ObjectTypeAlarmErrorEvent";
         }
      } else {
         eventType = "com.vmware.vc.sms.provider.health.event";
      }
      return eventType;
   }

   /**
    * <p>
    * Prepare a VC event when
    * 1) A System Message gets posted by Provider
    * 2) VASA Storage Alarm is fired from Provider
    * </p>
    *
    * @param provider
    *           The Vasa provider which posted the system messages/alarms.
    * @param eventTypeId
    *           eventTypeId denoting what kind of event has to be posted
    * @param createdTime
    *           Time stamp corresponding to the event
    * @param message
    *           The message associated with the system message/alarm.
    * @param objectId
    *           The object Id associated with a VASA Storage Alarm.
    * @param objectType
    *           The object type associated with the VASA Storage Alarm.
    * @param pair
    *           Parameters associated with the message text in system messages/alarms.
    * @param eventSubjectId
    *           The id of the subject associated with a VASA Storage Alarm.
    */
   private void postVpxdEventOnProviderTrigger(VasaProviderInt provider, String eventTypeId, Calendar createdTime,
         String message, String objectId, TypeName objectType, NameValuePair[] pair, String eventSubjectId) {

      if (log.isDebugEnabled()) {
         log.debug("[postVpxdEventOnProviderTrigger]");
      }
      String providerName = provider.getProviderInfo().getName();
      // Substitution runs only for a non-blank message with at least one parameter; otherwise any
      // braces in the message stay as they are.
      if (message != null && message.trim().length() > 0 && pair != null && pair.length > 0) {
         // Replace placeholders in message by appropriate values
         for (NameValuePair p : pair) {
            message = replaceKeyValue(message, p.getParameterName(),
                  p.getParameterValue());
         }
         // Braces are removed only after every parameter has been substituted, so "Lun {id} full"
         // with id=L1 first becomes "Lun {L1} full" and then "Lun L1 full".
         message = message.replaceAll("\\{", "");
         message = message.replaceAll("\\}", "");
      }
      EventEx event = constructVpxdEvent(createdTime, eventTypeId, message,
            objectId, objectType);
      // add event arguments
      List<KeyAnyValue> keyAnyValueList = new ArrayList<KeyAnyValue>();
      // The final text is sent both as the event message and as the msgTxt argument.
      keyAnyValueList.add(createKeyAnyValue("msgTxt", message));
      keyAnyValueList.add(createKeyAnyValue("providerName", providerName));
      if (eventSubjectId != null) {
         keyAnyValueList.add(createKeyAnyValue("eventSubjectId",
               eventSubjectId));
      }
      KeyAnyValue[] keyAnyValue = keyAnyValueList
            .toArray(new KeyAnyValue[keyAnyValueList.size()]);
      event.setArguments(keyAnyValue);

      addEventQueue(event);
   }

   /**
    * <p>
    * Prepare a VC event on each vvol datastore of the given provider.
    * </p>
    *
    * @param provider
    *           The Vasa provider whose vvol datastores get the event.
    * @param providerName
    *           The name of the vasa provider.
    * @param expiryDate
    *           The date when the certificate will expire, or null.
    * @param createdTime
    *           Time stamp corresponding to the event
    * @param eventTypeId
    *           eventTypeId denoting what type of event has to be posted.
    */
   public void triggerVpxdEventOnVvolDs(VasaProviderImpl provider, String providerName, String expiryDate,
         Calendar createdTime, String eventTypeId) throws Exception {
      // Only the vvol datastores backed by this provider's URL receive the event; if there are
      // none, nothing is queued.
      ManagedObjectReference[] vvolDsMoRefs = queryManager.retrieveVvolDatastoreForProvider(provider.getProviderInfo()
            .getUrl());
      if (vvolDsMoRefs == null || vvolDsMoRefs.length == 0) {
         if (log.isDebugEnabled()) {
            log.debug("[triggerVpxdEventOnVvolDs] No eligible vvol datastores found!");
         }
         return;
      }

      for (ManagedObjectReference moRef : vvolDsMoRefs) {
         // Null entries are logged and skipped, so the remaining datastores still get their event.
         if (moRef == null) {
            log.error("[postVpxdEventForCertificateExpiration] null moRef!" + moRef);
         } else {
            EventEx event = constructVpxdEvent(createdTime, eventTypeId, null /*message*/, moRef.getValue(),
                  new TypeNameImpl(moRef.getType()));
            // add event arguments
            if (expiryDate != null) {
               // The expiryDate argument is added only when a date is given.
               event.setArguments(new KeyAnyValue[] { createKeyAnyValue("providerName", providerName),
                     createKeyAnyValue("expiryDate", expiryDate) });
            } else {
               event.setArguments(new KeyAnyValue[] { createKeyAnyValue("providerName", providerName) });
            }

            addEventQueue(event);
         }
      }
   }
   /**
   *
   * Replace matches of key in message by value
   *
   * @param message
   *           original message
   * @param key
   *           the regular expression to be replaced
   * @param value
   *           the literal replacement value
   * @return the message with replacement value
   */
   private String replaceKeyValue(String message, String key, String value) {
      // The parameter name is compiled as a regular expression, so regex metacharacters in a name
      // change what it matches.
      Pattern p = Pattern.compile(key);
      Matcher m = p.matcher(message);
      // The value is quoted, so '$' and '\' in it are inserted literally rather than read as group
      // references.
      return m.replaceAll(Matcher.quoteReplacement(value));
   }

   /**
    * Create a KeyAnyValue which is used as one of the parameters in a VpxdEvent.
    *
    * @param key
    *           name of the parameter to be created
    * @param value
    *           value of the parameter
    * @return The KeyAnyValue to represent a parameter in an Event.
    */
   private KeyAnyValue createKeyAnyValue(String key, Object value) {
      KeyAnyValue keyValue = new KeyAnyValueImpl();
      keyValue.setKey(key);
      keyValue.setValue(value);
      return keyValue;
   }

   /**
    * Add the event to the event queue. If the event queue is full, the event will be
    * lost.
    *
    * @param event
    *           VC event
    * @return true if the event is queued successfully
    */
   private boolean addEventQueue(EventEx event) {
      // ArrayBlockingQueue.add throws IllegalStateException when the queue is full, so a full
      // queue means this event is lost.
      try {
         // If the queue is not full, this call returns immediately.
         // Otherwise, return false immediately.
         return (eventQueue.add(event));
      } catch (IllegalStateException e) {
         log.warn("The queue is full (queue size:" + eventQueue.size() + "), " + "droping event:" + event, e);
         return false;
      }

   }

   /**
    * Send the event to VC
    *
    * @param event
    *           VC event
    * @return true if the event is posted successfully to VC
    * @throws InvalidEvent
    *            if the event is malformed
    */
   private boolean postEvent(Event event) throws InvalidEvent {

      if (log.isDebugEnabled()) {
         log.debug("[postEvent] Posting event to VC: " + event);
      }
      // Any failure is logged and reported as false, which makes the sender keep retrying the same
      // event.
      try {
         VpxdSSOConnectionFactory.getAdminSSOConnection().getVpxdEventManager().postEvent(event, null);
         return true;
      } catch (Exception e) {
         log.error("Could not post event:" + event, e);
         return false;
      }
   }

   private EventEx constructVpxdEvent(Calendar createdTime, String eventTypeId, String message, String objectId,
         TypeName objectType) {

      EventEx event = new EventExImpl();
      event.setUserName("VMware vCenter Storage Monitoring Service");
      // Every event built here has info severity.
      event.setSeverity(INFO_SEVERITY);
      event.setCreatedTime(createdTime);
      event.setEventTypeId(eventTypeId);
      if (message != null) {
         event.setMessage(message);
      }
      event.setObjectId(objectId);
      event.setObjectType(objectType);
      return event;
   }

   /**
    * Status matching ignores case; unknown maps to error, nonCompliant to warning, and anything
    * else to info.
    */
   private String getEventSeverity(ComplianceAlarm alarm) {
      String severity = INFO_SEVERITY;
      if (alarm.getComplianceStatus().equalsIgnoreCase(ComplianceStatusEnum._compliant)) {
         severity = Event.EventSeverity.info.toString();
      } else if (alarm.getComplianceStatus().equalsIgnoreCase(ComplianceStatusEnum._unknown)) {
         severity = Event.EventSeverity.error.toString();
      } else if (alarm.getComplianceStatus().equalsIgnoreCase(ComplianceStatusEnum._nonCompliant)) {
         severity = Event.EventSeverity.warning.toString();
      }
      return severity;
   }

   /**
    * Status matching ignores case; a status other than compliant, unknown or nonCompliant leaves
    * the event type empty.
    */
   private String getVMEventType(ComplianceAlarm alarm) {
      String eventTypeId = "";
      if (alarm.getComplianceStatus().equalsIgnoreCase(ComplianceStatusEnum._compliant)) {
         eventTypeId = ALARM_EVENTTYPE_VM_COMPLIANCESTATUS_COMPLIANT_EVENT;
      } else if (alarm.getComplianceStatus().equalsIgnoreCase(ComplianceStatusEnum._unknown)) {
         eventTypeId = ALARM_EVENTTYPE_VM_COMPLIANCESTATUS_UNKNOWN_EVENT;
      } else if (alarm.getComplianceStatus().equalsIgnoreCase(ComplianceStatusEnum._nonCompliant)) {
         eventTypeId = ALARM_EVENTTYPE_VM_COMPLIANCESTATUS_NONCOMPLIANT_EVENT;
      }
      return eventTypeId;
   }

   private String getDatastoreEventType(ComplianceAlarm alarm) {
      String eventTypeId = "";
      if (alarm.getComplianceStatus().equalsIgnoreCase(ComplianceStatusEnum._compliant)) {
         eventTypeId = ALARM_EVENTTYPE_DATASTORE_COMPLIANCESTATUS_COMPLIANT_EVENT;
      } else if (alarm.getComplianceStatus().equalsIgnoreCase(ComplianceStatusEnum._unknown)) {
         eventTypeId = ALARM_EVENTTYPE_DATASTORE_COMPLIANCESTATUS_UNKNOWN_EVENT;
      } else if (alarm.getComplianceStatus().equalsIgnoreCase(ComplianceStatusEnum._nonCompliant)) {
         eventTypeId = ALARM_EVENTTYPE_DATASTORE_COMPLIANCESTATUS_NONCOMPLIANT_EVENT;
      }
      return eventTypeId;
   }

   /**
    * Builds the operationalStatus text by appending, in this order, the transitional note, the
    * recovery ETA and the recovery percentage; with no operational status the text is empty.
    */
   private String getOperationalStatus(ComplianceAlarm alarm, String diskKey) {

      StringBuilder sb = new StringBuilder();
      OperationalStatus os = alarm.getOperationalStatus();
      if (os != null) {
         if (Boolean.TRUE.equals(os.isTransitional())) {
            sb.append("The compliance state is transitional.");
         }
         // An ETA of 0 milliseconds means that no ETA is given; a non-null OperationalStatus is
         // expected to carry an ETA object.
         if (os.getOperationETA().toGregorianCalendar().getTimeInMillis() != 0) {
            // The pattern prints the hour in 24-hour form followed by an AM/PM marker.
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
      log.debug("[processComplianceAlarm]" + " alarmId=" + ca.getAlarmId() + "; alarmType=" + ca.getAlarmType()
            + "; objectId=" + ca.getObjectId() + "; objType=" + ca.getObjectType() + "; messgaeId=" + ca.getMessageId()
            + "; alarmTimeStamp=" + ca.getAlarmTimeStamp() + "; ComplianceStatus=" + ca.getComplianceStatus()
            + "; ProfileId=" + ca.getProfileId());
   }

   /**
    * One alarm can produce two events, one on the VM and one on the datastore, and both carry the
    * same disk key, operational status and provider name.
    */
   public void processComplianceAlarm(VasaProviderImpl provider, ComplianceAlarm alarm, StorageObjectAssociation soa) {
      // The disk key is required, so an alarm without one produces no event at all.
      if (soa.getDiskKey() == null) {
         log.error("Invalid compliance alarm. Disk key is null");
         return;
      }
      if (log.isDebugEnabled()) {
         logComplianceAlarm(alarm);
      }

      String message = "";
      String diskKey = soa.getDiskKey();
      Calendar createdTime = alarm.getAlarmTimeStamp();
      String providerName = provider.getProviderInfo().getName();

      getEventSeverity(alarm);
      String operationalStatus = getOperationalStatus(alarm, diskKey);

      if (soa.getVm() != null) {
         ManagedObjectReference mo = soa.getVm();
         mo.getValue();
         String eventTypeId = getVMEventType(alarm);

         if (log.isDebugEnabled()) {
            log.debug(" eventTypeId " + eventTypeId);
            logComplianceAlarm(alarm);
         }
         EventEx event = constructVpxdEvent(createdTime, eventTypeId, null, mo.getValue(),
               new TypeNameImpl(mo.getType()));
         event.setArguments(new KeyAnyValue[] { createKeyAnyValue("diskKey", diskKey),
               createKeyAnyValue("operationalStatus", operationalStatus),
               createKeyAnyValue("providerName", providerName) });
         addEventQueue(event);
      }
      if (soa.getDatastore() != null) {
         ManagedObjectReference mo = soa.getDatastore();
         mo.getValue();
         String eventTypeId = getDatastoreEventType(alarm);

         if (log.isDebugEnabled()) {
            log.debug(" eventTypeId " + eventTypeId);
            logComplianceAlarm(alarm);
         }
         EventEx event = constructVpxdEvent(createdTime, eventTypeId, null, mo.getValue(),
               new TypeNameImpl(mo.getType()));
         // Only the datastore event names the VM, because its object is the datastore.
         event.setArguments(new KeyAnyValue[] { createKeyAnyValue("diskKey", diskKey),
               createKeyAnyValue("vmName", soa.getVmName()),
               createKeyAnyValue("operationalStatus", operationalStatus),
               createKeyAnyValue("providerName", providerName) });
         addEventQueue(event);
      }
   }

   /**
    * The single consumer of eventQueue. A failed post keeps the same event and retries it after a
    * growing delay, so later events wait behind it.
    */
   private class EventSender extends Thread {

      private final Log logger = LogFactory.getLog(EventSender.class);

      // Initial delay in msecs before resending an event that failed to post.
      public static final int SLEEP_TIME = 5 * 1000;

      private boolean exit = false;

      public void setExit() {
         exit = true;
      }

      @Override
      public void run() {
         EventEx event = null;
         // The delay is reset to 5 s after every success, malformed event or interrupt.
         int sleepTime = SLEEP_TIME;
         // Repeat until exit is requested
         while (!exit) {
            try {
               // A non-null event here is one whose last post failed, so it is retried instead of
               // taking a new one.
               if (event == null) {
                  event = eventQueue.take(); // Block until the next event is available
               }
               if (!postEvent(event)) {
                  Thread.sleep(sleepTime);
                  // Successive waits are 5 s, 10 s, 20 s, 40 s and so on, for as long as the same
                  // event keeps failing.
                  sleepTime = 2 * sleepTime; // Exponentially backoff resend event
                  continue;
               }
            } catch (InterruptedException e) {
               log.warn("InterruptedException due to unregistration of the provider");
            } catch (InvalidEvent e) {
               logger.warn("Could not post event, the event is malformed:" + event, e);
            }
            // This is reached after a success, a malformed event or an interrupt; the current
            // event is dropped in each case, including one that was waiting to be retried.
            event = null;
            sleepTime = SLEEP_TIME;
         }
      }

   }

   /**
    * <p>
    * Post a VC event about the outcome of refreshing CA certificates and CRLs
    * </p>
    *
    * @param eventTypeId
    *           the type of the event to be posted to VC
    * @param failedProviderUrls
    *           The provider URLs to be added as event argument, or null.
    */
   public synchronized void triggerVpxdEventOnRootFolder(String eventTypeId, Set<String> failedProviderUrls) {
      // Only the two CA certificate and CRL refresh event types are accepted; any other type is
      // logged and nothing is posted.
      if (eventTypeId.equals("com.vmware.vc.sms.VasaProviderRefreshCACertsAndCRLsFailure")) {
         if (log.isDebugEnabled()) {
            log.debug("[triggerVpxdEventOnRootFolder] Posting a vpxd event related to failure of refreshCACertificatesAndCRLs.");
         }
      } else if (eventTypeId.equals("com.vmware.vc.sms.VasaProviderRefreshCACertsAndCRLsSuccess")) {
         if (log.isDebugEnabled()) {
            log.debug("[triggerVpxdEventOnRootFolder] Posting a vpxd event related to success of refreshCACertificatesAndCRLs.");
         }
      } else {
         log.error("[triggerVpxdEventOnRootFolder] Unknown eventTypeId: " + eventTypeId + ". No Event will be posted");
         return;
      }

      try {
         // Construct the event to be posted to VC, followed by posting the event.
         EventEx event = constructVpxdEvent(Calendar.getInstance(), eventTypeId, null /*message*/,
               null /* objectId */, null /* objectType */);
         // add event arguments
         if (null != failedProviderUrls) {
            // The set's toString form is sent, for example "[url1, url2]".
            event.setArguments(new KeyAnyValue[] { createKeyAnyValue("providerUrls", failedProviderUrls.toString()) });
         }
         // This bypasses the queue and posts once on the caller's thread; a failed post is not
         // retried.
         postEvent(event);
      } catch (Exception e) {
         log.error("[triggerVpxdEventOnRootFolder] Failed to post event of type: " + eventTypeId + " to vpxd ", e);
      }
   }
}
