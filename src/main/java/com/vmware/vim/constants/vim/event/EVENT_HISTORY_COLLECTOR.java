package com.vmware.vim.constants.vim.event;

/**
 * The EventHistoryCollector provides a cursor over Event data objects in
 * the vCenter Server's database. It is created using
 * EventManager.createCollectorForEvents.
 * generated URI: vim25:EventHistoryCollector
 */
public final class EVENT_HISTORY_COLLECTOR {
   // Type name
   public final static String TYPE_ = "EventHistoryCollector";

   // Namespace qualified type name
   public final static String NS_TYPE_ = "vim25:EventHistoryCollector";

   // -- HistoryCollector

   public static final String FILTER = "filter";

   public static final String LATEST_PAGE = "latestPage";
   public static final String LATEST_PAGE_LENGTH_ = "latestPage._length";
   public static final String LATEST_PAGE_LENGTH_PC = "latestPage.length";
   /**
    * Static and built at class initialization. These paths have no prefix, so LATEST_PAGE_.KEY is
    * "latestPage.key", and they name no page element index.
    */
   public static final com.vmware.vim.constants.vim.event.EVENT LATEST_PAGE_ = new com.vmware.vim.constants.vim.event.EVENT("latestPage");

}
