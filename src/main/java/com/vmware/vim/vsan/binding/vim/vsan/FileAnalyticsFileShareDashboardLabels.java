package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Basic enum of FileAnalytics Dashboard labels needed for creating metrics
 * query
 */
@versionClass(version19.class)
@wsdlName("FileAnalyticsFileShareDashboardLabels")
public enum FileAnalyticsFileShareDashboardLabels {

   /**
    * Quota in bytes configured for the fileshare.
    */
   quota,

   /**
    * This label indicates that the real value is absent.
    */
   FileAnalyticsFileShareDashboardLabels_Unknown,

   /**
    * Last accessed time.
    */
   last_accessed_time,

   /**
    * Used bytes.
    */
   total_usage,

   /**
    * Percentage growth of fileshare since last day.
    */
   growth,

   /**
    * Used percentage out of total bytes.
    */
   usage,

   /**
    * Deleted files since last scan.
    */
   files_deleted,

   /**
    * Used percentage out of quota bytes for the fileshare.
    */
   usage_by_quota,

   /**
    * Configured Soft quota in bytes.
    */
   soft_quota,

   /**
    * Files added since last scan.
    */
   files_added;

}
