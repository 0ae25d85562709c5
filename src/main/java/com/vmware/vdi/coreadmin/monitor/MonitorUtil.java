package com.vmware.vdi.coreadmin.monitor;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Static helpers that read tracker attributes. Several return Monitor.UNKNOWN_VALUE instead of
 * null, so the result can go straight into output.
 */
public class MonitorUtil {

   /**
    *  The '|' character used to separate an aggregated tracker id into its 2 components: the id of what the tracker is related to (broker ...), and the actual id.
    */
   public static final char SEPARATOR = '|'; 
   
   private static final Logger log = Logger.getLogger(MonitorUtil.class);
   
   
   /**
    * Returns the id of what the tracker is related to (broker ...) from the aggregated tracker id
    * @param aggregatedId id of a tracker object which includes a both the id of what the tracker object is relating to, as well as it his-own local id
    * @return the id of what the tracker object is related to
    */
   public static String aggregatedTrackerId2Broker(String aggregatedId) {
      if (aggregatedId == null) {
         return null;
      }
      
      // Splits at the first separator only, so "b1|x|y" gives broker "b1" and entity "x|y".
      int index = aggregatedId.indexOf(SEPARATOR);
      
      // An id with no separator yields null from both this method and aggregatedTrackerId2Entity.
      if (index < 0) {
         // The id does not match what is expected, which is ${brokerid}|${id}
         return null;
      }
      
      return aggregatedId.substring(0, index);
   }
   
   
   /**
    * Returns the local id of the tracker object  from the aggregated tracker id
    * @param aggregatedId id of a tracker object which includes a both the id of what the tracker object is relating to, as well as it his-own local id
    * @return the local id of the tracker object
    */
   public static String aggregatedTrackerId2Entity(String aggregatedId) {
      if (aggregatedId == null) {
         return null;
      }
      
      int index = aggregatedId.indexOf(SEPARATOR);
      
      if (index < 0) {
         // The id does not match what is expected, which is ${brokerid}|${id}
         return null;
      }
      
      // A trailing separator, as in "b1|", gives an empty entity rather than null.
      return aggregatedId.substring(index + 1);
   }   

   /**
    * Returns the java.util.List<String> attribute with name attr from the tracker object trackerId in trackerInstance
    * @param trackerInstance the tracker instance
    * @param trackerId id of the tracker object 
    * @param attr the name of the tracker object attribute 
    * @return value of the ATTR attribute of type java.util.List<String> if trackerId exists in tracker and the ATTR attribute is found; null
    * otherwise
    */
   public static List<String> getStringListFromTracker(TrackerInstance trackerInstance, String trackerId, String attr) {     

      TrackerObject tObject = trackerInstance.getTrackerObject(trackerId);
      if (tObject == null) {
         if (log.isDebugEnabled()) {
            log.debug("Could not get String attribute " + attr + " from tracker object " + trackerId + " in the tracker " + trackerInstance.getName());
         }
         return null;
      }
      // Unlike getStringFromTracker, a missing tracker object gives null here, not UNKNOWN.
      return tObject.getStringList(attr.toString()); 
   }

   
   /**
    * Returns the String attribute with name attr from the tracker object trackerId in trackerInstance
    * @param trackerInstance the tracker instance
    * @param trackerId id of the tracker object 
    * @param attr the name of the tracker object attribute 
    * @return value of the ATTR attribute if trackerId exists in tracker; "UNKNOWN" if the tracker object is missing
    */
   public static String getStringFromTracker(TrackerInstance trackerInstance, String trackerId, String attr) {

      TrackerObject tObject = trackerInstance.getTrackerObject(trackerId);
      if (tObject == null) {
         if (log.isDebugEnabled()) {
            log.debug("Could not get String attribute " + attr + " from tracker object " + trackerId + " in the tracker " + trackerInstance.getName());
         }
         // UNKNOWN is returned only when the object is missing. A missing attribute on an existing
         // object passes through whatever getString returns.
         return Monitor.UNKNOWN_VALUE; 
      }
      return tObject.getString(attr.toString());
   }   
 
   
   /**
    * Returns the Long attribute with name attr from the tracker object trackerId in trackerInstance
    * @param trackerInstance the tracker instance
    * @param trackerId id of the tracker object 
    * @param attr the name of the tracker object attribute 
    * @return value of the ATTR attribute if trackerId exists in tracker and the ATTR attribute is found; null otherwise
    */
   public static Long getLongFromTracker(TrackerInstance trackerInstance, String trackerId, String attr) {

      TrackerObject tObject = trackerInstance.getTrackerObject(trackerId);
      if (tObject == null) {
         if (log.isDebugEnabled()) {
            log.debug("Could not get Long attribute " + attr + " from tracker object " + trackerId + " in the tracker " + trackerInstance.getName());
         }
         return null;
      }      
      return  tObject.getLong(attr.toString());
   }       
   
   
   /**
    * Returns the Long attribute with name attr from the tracker object trackerId in trackerInstance, formatted as an ISO 8601 date string
    * @param trackerInstance the tracker instance
    * @param trackerId id of the tracker object 
    * @param attr the name of the tracker object attribute 
    * @return formatted date of the ATTR attribute if trackerId exists in tracker and the ATTR attribute is found; "UNKNOWN" otherwise
    */
   public static String getAndConvertLongToDateFromTracker(TrackerInstance trackerInstance, String trackerId, String attr) {

       Long longVal = getLongFromTracker(trackerInstance, trackerId, attr);   
      
       if (longVal !=  null) {          
           Date date = new Date(longVal.longValue());
           // The value is treated as milliseconds since the epoch and formatted in the JVM default
           // time zone. XXX prints the offset as Z for UTC, or as something like +02:00. For
           // example, 0 in UTC gives 1970-01-01T00:00:00.000Z. A new formatter is built on each
           // call, because SimpleDateFormat instances are not thread-safe.
           SimpleDateFormat dateFormate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
           return dateFormate.format(date);  
       } else {
           return Monitor.UNKNOWN_VALUE;
       }
   }
   
   

   /**
    * Returns the Long attribute with name attr from the tracker object trackerId in trackerInstance. Note: the long is converted to a string.
    * @param trackerInstance the tracker instance
    * @param trackerId id of the tracker object 
    * @param attr the name of the tracker object attribute 
    * @return value of the ATTR attribute if trackerId exists in tracker and the ATTR attribute is found; "UNKNOWN" otherwise
    */
   public static String getAndConvertLongToStringFromTracker(TrackerInstance trackerInstance, String trackerId, String attr) {
      
      Long longVal = getLongFromTracker(trackerInstance, trackerId, attr);
      // A missing object and a missing attribute both give UNKNOWN, so callers cannot tell them
      // apart.
      if (longVal == null) {
         return Monitor.UNKNOWN_VALUE;
      } else {
         return longVal.toString();
      }
   }
   
   
}
