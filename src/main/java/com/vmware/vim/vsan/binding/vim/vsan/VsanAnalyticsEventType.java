/*
 * Enumerates 34 analytics event kinds that are not grouped in any order. Many of them come as
 * paired start and end or failure and normal states, such as REBUILD_START and REBUILD_END, and
 * there is a single EVENT_TYPE_UNKNOWN placeholder.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("VsanAnalyticsEventType")
public enum VsanAnalyticsEventType {
   /**
    * Ordinal order carries no lifecycle meaning: REBUILD_END has ordinal 0 while REBUILD_START has
    * ordinal 28, so comparing ordinals does not put a start before its end.
    */
   REBUILD_END,
   DEVICE_ERROR,
   REPAIR_END,
   HOST_DECOM_END,
   STORAGE_OBJECT_REPL_CHANGE,
   HOST_DECOM_FAIL,
   HOST_DELETED,
   DG_DECOM_END,
   PATCH_END,
   DG_DECOM_START,
   STORAGE_OBJECT_DELETED,
   HOST_DECOM_START,
   PATCH_START,
   CLUSTER_MEMBERSHIP_CHANGED,
   EVENT_TYPE_UNKNOWN,
   RESYNC_END,
   HOST_CREATED,
   DEVICE_NORMAL,
   SDDC_CREATED,
   STORAGE_OBJECT_LOST,
   CLUSTER_DELETED,
   STORAGE_OBJECT_AVAILABLE,
   HOST_NORMAL,
   SDDC_DELETED,
   HOST_FAILURE,
   RESYNC_IN_PROGRESS,
   REPAIR_START,
   STORAGE_DOM_OBJECT_CHANGE,
   REBUILD_START,
   DEVICE_OFFLINE,
   CLUSTER_CREATED,
   DEVICE_FAILURE,
   STORAGE_OBJECT_UNAVAILABLE,
   STORAGE_OBJECT_CREATED,
}
