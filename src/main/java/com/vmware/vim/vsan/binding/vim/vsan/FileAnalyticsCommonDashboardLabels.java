package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Labels shared by FileAnalytics dashboards. The _Unknown constant stands for an absent real
 * value, so handle it apart from the other labels.
 */
@versionClass(version19.class)
@wsdlName("FileAnalyticsCommonDashboardLabels")
public enum FileAnalyticsCommonDashboardLabels {

   /**
    * Total number of files in the filesystem.
    */
   file_count,

   /**
    * Total number of times files were accessed in the filesystem.
    */
   access_count,

   /**
    * Total amount of the file size in the filesystem.
    */
   file_size,

   /**
    * Fileshare name
    */
   fileshare_name,

   /**
    * This label indicates that the real value is absent.
    */
   FileAnalyticsCommonDashboardLabels_Unknown;
}
