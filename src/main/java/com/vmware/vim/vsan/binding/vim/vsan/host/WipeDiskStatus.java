package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

import java.util.Calendar;

/**
 * VsanHostWipeDiskStatus provides information about status of wiping a disk
 */
@data
@wsdlName("VsanHostWipeDiskStatus")
@propertyOrder({
    "disk",
    "eligible",
    "ineligibleReason",
    "wipeState",
    "percentageCompleted",
    "estimatedTime",
    "wipeStartTime",
    "wipeCompleteTime"
})
@versionClass(version15.class)
public interface WipeDiskStatus extends DynamicData {

   // Disk and eligible are the only required fields. Everything else may be null.
   @versionClass(version15.class)
   public String getDisk();
   @versionClass(version15.class)
   public void setDisk(String disk);

   /**
    * Whether the disk can be wiped. One of the values specified in
    * WipeDiskEligible.
    */
   @versionClass(version15.class)
   public String getEligible();
   // Holds a WipeDiskEligible constant name as a string, so a misspelled name is not caught at
   // compile time.
   @versionClass(version15.class)
   public void setEligible(String eligible);

   /**
    * If the disk is not eligible, then this provides the reason(s) why the
    * disk is not eligible.
    */
   @map
   @optional
   @versionClass(version15.class)
   public LocalizableMessage[] getIneligibleReason();
   // Tagged @map, yet typed as a plain array of messages, and it may be null.
   @map
   @optional
   @versionClass(version15.class)
   public void setIneligibleReason(LocalizableMessage[] ineligibleReason);

   /**
    * Provides the state about the progress of wiping a disk. One of the values
    * specified in WipeDiskState.
    */
   @optional
   @versionClass(version15.class)
   public String getWipeState();
   // Holds a WipeDiskState constant name as a string, or null.
   @optional
   @versionClass(version15.class)
   public void setWipeState(String wipeState);

   // Percentage of wipe completed when wiping is in progress.
   @optional
   @versionClass(version15.class)
   public Integer getPercentageCompleted();
   // Boxed, so null can mean no percentage is reported.
   @optional
   @versionClass(version15.class)
   public void setPercentageCompleted(Integer percentageCompleted);

   /**
    * Estimated time to completely wipe this disk.
    */
   @optional
   @versionClass(version15.class)
   public Long getEstimatedTime();
   // The unit of this estimate is not stated in this interface.
   @optional
   @versionClass(version15.class)
   public void setEstimatedTime(Long estimatedTime);

   // Start time of wiping the disk.
   @optional
   @versionClass(version15.class)
   public Calendar getWipeStartTime();
   @optional
   @versionClass(version15.class)
   public void setWipeStartTime(Calendar wipeStartTime);

   // Wipe complete time.
   @optional
   @versionClass(version15.class)
   public Calendar getWipeCompleteTime();
   // Both wipe times are optional Calendar values, so either may be null.
   @optional
   @versionClass(version15.class)
   public void setWipeCompleteTime(Calendar wipeCompleteTime);
}
