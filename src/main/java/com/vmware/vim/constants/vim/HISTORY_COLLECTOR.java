package com.vmware.vim.constants.vim;

/**
 * A HistoryCollector provides facilities to scroll an array of objects according to some sorting criteria.
 */
public final class HISTORY_COLLECTOR {

   /**
    * FILTER is a static root-level path that takes no parent, unlike the per-instance paths in the
    * data-object classes.
    */
   public static final String NS_TYPE_ = "vim25:HistoryCollector";

   public static final String TYPE_ = "HistoryCollector";

   /**
    * A set of filtering and configuration parameters. Depends on object type.
    */

   public static final String FILTER = "filter";

}
