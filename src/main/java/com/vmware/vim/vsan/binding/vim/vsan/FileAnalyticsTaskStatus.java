package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * States of a file analytics scan. The constant order is not the lifecycle order, so do not rely
 * on ordinals.
 */
@versionClass(version19.class)
@wsdlName("FileAnalyticsTaskStatus")
public enum FileAnalyticsTaskStatus {

   /**
    * Analytics scan is in progress.
    */
   scan_in_progress,

   /**
    * This label indicates that the real value is absent.
    */
   FileAnalyticsTaskStatus_Unknown,

   /**
    * Scan has started but not yet scanned any files.
    */
   scan_started,

   /**
    * Scan has timeout.
    */
   scan_timeout,

   /**
    * Scan has error.
    */
   scan_error,

   /**
    * Scan has finished.
    */
   scan_finished;

}
