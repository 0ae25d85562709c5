package com.vmware.vdi.adamwrapper.objects;

import java.util.Map;

/**
 * The Class AdminEventMonitorConfiguration.
 */
public class AdminEventMonitorConfiguration {
   
   /**
    * The Enum EventNotification.
    */
   public enum EventNotification {
      
      /** The one day. */
      ONE_DAY, 
      
      /** The two days. */
      TWO_DAYS, 
      
      /** The three days. */
      THREE_DAYS
   }
   
   /**
    * Map names to values.
    */
   private Map<String, String> namesToValues;
   
   /** The notification. */
   private EventNotification notification;
   
   /**
    * Gets the namesToValues.
    *
    * @return the namesToValues
    */
   public Map<String, String> getNamesToValues() {
      // Null until setNamesToValues runs. Returns the stored map, not a copy.
      return namesToValues;
   }

   /**
    * Sets the namesToValues.
    *
    * @param namesToValues the namesToValues
    */
   public void setNamesToValues(Map<String, String> namesToValues) {
      // Replaces the whole map by reference. Passing null clears it.
      this.namesToValues = namesToValues;
   }

   /**
    * Instantiates a new admin event monitor configuration.
    *
    * @param notification the notification
    */
   public AdminEventMonitorConfiguration(
         EventNotification notification) {
      // Only the notification is set here. namesToValues stays null until its setter runs.
      super();
      this.notification = notification;
   }

   /**
    * Gets the notification.
    *
    * @return the notification
    */
   public EventNotification getNotification() {
      return notification;
   }
}
