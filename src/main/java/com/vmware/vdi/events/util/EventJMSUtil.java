package com.vmware.vdi.events.util;

import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.EventStringBlobValue;
import com.vmware.vdi.logger.Logger;

import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.MessageFormatException;

/**
 * This class serves as a common place for multiple components that need to use the same JMS
 * constants such as topic name, as well as providing the necessary methods for converting
 * MapMessage to Event objects and back.
 * 
 */
public class EventJMSUtil {
   public static final Logger       log             = Logger.getLogger(EventJMSUtil.class);
   public static final String       TOPIC_EVENT     = "EventTopic";
   public static final String       TOPIC_RELIABLE_EVENT = "ReliableEventTopic";

   /**
    * Appends '_' to topic suffix followed by escaped/converted string.
    *
    * @param suffix The string to append.
    * @return An escaped/converted string.
    */
   public static String formatTopicSuffix(String suffix) {
      if (suffix == null) {
         return suffix;
      }

      // A null suffix is returned unchanged. Example: "pod.site" becomes "_POD-SITE".
      return "_" + suffix.toUpperCase().replace(".", "-");
   }

   /**
    * Dates and blob values are written under keys such as "name:D" and "name:B" so that the reader
    * can rebuild their types. Keys without ':' hold plain objects.
    */
   private static final String TYPE_SEPARATOR   = ":";
   private static final String DATE_TYPE_SUFFIX = "D";
   private static final String BLOB_TYPE_SUFFIX = "B";

   /**
    * Based on the existing types of attribute values we support in the Event class,
    * add an appropriate version of the value to the JMS map message.
    *
    * @param event The event to export.
    * @param mapMsg The map message to which to add.
    * @return The same map message passed in, just modified.
    * @throws JMSException if the message cannot be written.
    *
    * @see #eventFromMapMessage(MapMessage)
    */
   public static MapMessage writeToJMSMessage(Event event, MapMessage mapMsg)
                  throws JMSException {
      for (String item : event.keySet()) {
         Object val = event.get(item);
         if (Date.class.isInstance(val)) {
            // Dates travel as epoch milliseconds in a Long and are rebuilt with new Date(long) on
            // read.
            mapMsg.setObject(item + TYPE_SEPARATOR + DATE_TYPE_SUFFIX, new Long(((Date)val).getTime()));
         } else if (EventStringBlobValue.class.isInstance(val)) {
            // A blob travels as its toString text and is rebuilt with the EventStringBlobValue
            // String constructor.
            mapMsg.setObject(item + TYPE_SEPARATOR + BLOB_TYPE_SUFFIX, val.toString());
         } else {
            // By default store the value as an Object
            mapMsg.setObject(item, event.get(item));
         }
      }
      return mapMsg;
   }


   /**
    * Based on the types of attribute values we know to be importable
    * into Event objects, create a single Event object from
    * the given JMS map message.
    *
    * @param mapMsg The JMS message from which to extract the Event.
    * @return The Event represented by the MapMessage
    *
    * @see #writeToJMSMessage(Event, MapMessage)
    */
   public static Event eventFromMapMessage(MapMessage mapMsg) {
      // A null message gives an empty Event. A JMS error ends the loop, but entries read before it
      // are kept.
      HashMap<String, Object> hashMap = new HashMap<String, Object>();

      if (mapMsg != null) {
         try {
            @SuppressWarnings("unchecked")
            Enumeration<String> keys = mapMsg.getMapNames();
            while (keys.hasMoreElements()) {
               String key = keys.nextElement();
               String objKey = key;
               Object val = null;

               if (key.contains(TYPE_SEPARATOR)) {
                  // The attribute name is the text before the last ':', and the type suffix is
                  // the text after it.
                  int sepIndex = key.lastIndexOf(TYPE_SEPARATOR);
                  objKey = key.substring(0, sepIndex);
                  final String suffix = key.substring(sepIndex + TYPE_SEPARATOR.length());

                  if (DATE_TYPE_SUFFIX.equals(suffix)) {
                     val = new Date(mapMsg.getLong(key));
                  } else if (BLOB_TYPE_SUFFIX.equals(suffix)) {
                     val = new EventStringBlobValue((String)mapMsg.getObject(key));
                  } else {
                     // An unknown suffix means the ':' is part of a plain attribute's name.
                     objKey = key;
                     val = mapMsg.getObject(key);
                  }

               } else {
                  val = mapMsg.getObject(key);
               }

               // Null values are never stored, so such attributes are absent from the resulting
               // Event.
               if (val != null) {
                  hashMap.put(objKey, val);
               }

            }
         } catch (MessageFormatException e) {
            log.error("Bad message format for Event: " + e.getMessage());
            if (log.isDebugEnabled()) {
               log.debug(e);
            }
         } catch (JMSException e) {
            log.error("Exception while importing JMS message into Event: " + e.getMessage());
            if (log.isDebugEnabled()) {
               log.debug(e);
            }
         }
      }
      return new Event(hashMap);
   }
}
