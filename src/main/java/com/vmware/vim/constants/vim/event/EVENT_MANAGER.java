package com.vmware.vim.constants.vim.event;

/**
 * This is a singleton object accessible through ServiceContent, which
 * provides access to historical Events reported from Server systems in this
 * vCenter's extent. The Server maintains a limited history of Event data
 * objects for each registered managed entity within the Datacenter. The
 * EventManager can be queried for any Event data objects with the specified
 * filter criteria. This data object cursor is instantiated such that the set
 * of all Events that meet the filter criteria are queried in reverse
 * chronological order to the last page (or specified maxCount).
 * generated URI: vim25:EventManager
 */
public final class EVENT_MANAGER {
   // Type name
   public final static String TYPE_ = "EventManager";

   // Namespace qualified type name
   public final static String NS_TYPE_ = "vim25:EventManager";

   // -- EventManager


   public static final String LATEST_EVENT = "latestEvent";
   /**
    * These constants are rooted at the manager's own properties with no prefix, so
    * LATEST_EVENT_.USER_NAME is "latestEvent.userName". Each is built once at class initialization
    * and shared, which works because every field is final.
    */
   public static final com.vmware.vim.constants.vim.event.EVENT LATEST_EVENT_ = new com.vmware.vim.constants.vim.event.EVENT("latestEvent");

   public static final String DESCRIPTION = "description";
   /**
    * With this root, DESCRIPTION_.CATEGORY is "description.category".
    */
   public static final com.vmware.vim.constants.vim.event.EVENT_DESCRIPTION DESCRIPTION_ = new com.vmware.vim.constants.vim.event.EVENT_DESCRIPTION("description");

   public static final String MAX_COLLECTOR = "maxCollector";

}
