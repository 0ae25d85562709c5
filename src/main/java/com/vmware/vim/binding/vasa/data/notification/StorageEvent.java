package com.vmware.vim.binding.vasa.data.notification;

import com.vmware.vim.binding.sms.storage.NameValuePair;
import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This class represents individual VASA providers to notify VC
 * about an event.
 */
@internal
@versionClass(version1.class)
@wsdlName("VasaStorageEvent")
@data
@propertyOrder({
   "eventId",
   "eventType",
   "eventObjType",
   "eventConfigType",
   "objectId",
   "messageId",
   "eventTimeStamp",
   "parameterList",
   "eventObject",
})
public interface StorageEvent extends DynamicData {

   /**
    * Event ID associated with the event. The VASA provider must assign
    * event ID as 0.
    */
   @versionClass(version1.class)
   long getEventId();
   /**
    * Event ID associated with the event. The VASA provider must assign
    * event ID as 0.
    * @param eventId the new value of eventId
    */
   @versionClass(version1.class)
   void setEventId(long eventId);

   /**
    * Event type associated with the event reported by the provider. For
    * information on the type that is used by VASA providers,
    * see <code>EventType</code>.
    */
   @versionClass(version1.class)
   String getEventType();
   /**
    * Event type associated with the event reported by the provider. For
    * information on the type that is used by VASA providers,
    * see <code>EventType</code>.
    * @param eventType the new value of eventType
    */
   @versionClass(version1.class)
   void setEventType(String eventType);

   /**
    * Type of the object for which an event occurred.
    * see <code>EntityType</code>.
    */
   @versionClass(version1.class)
   String getEventObjType();
   /**
    * Type of the object for which an event occurred.
    * see <code>EntityType</code>.
    * @param eventObjType the new value of eventObjType
    */
   @versionClass(version1.class)
   void setEventObjType(String eventObjType);

   /**
    * Type of config event. see {@link ConfigEventType}.
    */
   @versionClass(version1.class)
   String getEventConfigType();
   /**
    * Type of config event. see {@link ConfigEventType}.
    * @param eventConfigType the new value of eventConfigType
    */
   @versionClass(version1.class)
   void setEventConfigType(String eventConfigType);

   /**
    * Unique identifier of the entity which generated the event.
    */
   @versionClass(version1.class)
   @optional
   String getObjectId();
   /**
    * Unique identifier of the entity which generated the event.
    * @param objectId the new value of objectId
    */
   @versionClass(version1.class)
   @optional
   void setObjectId(String objectId);

   /**
    * Messageid associated with the event.
    */
   @versionClass(version1.class)
   String getMessageId();
   /**
    * Messageid associated with the event.
    * @param messageId the new value of messageId
    */
   @versionClass(version1.class)
   void setMessageId(String messageId);

   /**
    * TimeStamp when the event occurred.
    */
   @versionClass(version1.class)
   Calendar getEventTimeStamp();
   /**
    * TimeStamp when the event occurred.
    * @param eventTimeStamp the new value of eventTimeStamp
    */
   @versionClass(version1.class)
   void setEventTimeStamp(Calendar eventTimeStamp);

   /**
    * Parameters used when prepackaged messages are used by the VASA provider
    * for notification raising the above event. This will allow the VC to
    * resolve and display the messages.
    */
   @versionClass(version1.class)
   @optional
   @list
   NameValuePair[] getParameterList();
   /**
    * Parameters used when prepackaged messages are used by the VASA provider
    * for notification raising the above event. This will allow the VC to
    * resolve and display the messages.
    * @param parameterList the new value of parameterList
    */
   @versionClass(version1.class)
   @optional
   @list
   void setParameterList(NameValuePair[] parameterList);

   /**
    * Object for which this event is raised.
    */
   @versionClass(version1.class)
   @optional
   Object getEventObject();
   /**
    * Object for which this event is raised.
    * @param eventObject the new value of eventObject
    */
   @versionClass(version1.class)
   @optional
   void setEventObject(Object eventObject);
}
