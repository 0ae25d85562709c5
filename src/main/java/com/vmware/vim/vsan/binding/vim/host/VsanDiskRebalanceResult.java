package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Disk balancing health data
 */
@versionClass(version3.class)
@wsdlName("VsanDiskRebalanceResult")
@data
@propertyOrder( { "status", "bytesMoving", "remainingBytesToMove", "diskUsage",
                 "maxDiskUsage", "minDiskUsage", "avgDiskUsage" })
public interface VsanDiskRebalanceResult extends DynamicData {

   /**
    * String constant for status
    */
   @versionClass(version3.class)
   String getStatus();

   /**
    * String constant for status
    */
   @versionClass(version3.class)
   void setStatus(String status);

   /**
    * How many bytes it's moving
    */
   @versionClass(version3.class)
   @optional
   Long getBytesMoving();

   /**
    * How many bytes it's moving
    */
   @versionClass(version3.class)
   @optional
   void setBytesMoving(Long bytesMoving);

   /**
    * How many bytes it needs to move
    */
   @versionClass(version3.class)
   @optional
   Long getRemainingBytesToMove();

   /**
    * How many bytes it needs to move
    */
   @versionClass(version3.class)
   @optional
   void setRemainingBytesToMove(Long remainingBytesToMove);

   /**
    * average disk usage for all disks in the cluster for the host,
    * percentage
    */
   @versionClass(version3.class)
   @optional
   Float getDiskUsage();

   /**
    * average disk usage for all disks in the cluster for the host,
    * percentage
    */
   @versionClass(version3.class)
   @optional
   void setDiskUsage(Float diskUsage);

   /**
    * Max disk usage for all disks in the cluster for the host, percentage
    */
   @versionClass(version3.class)
   @optional
   Float getMaxDiskUsage();

   /**
    * Max disk usage for all disks in the cluster for the host, percentage
    */
   @versionClass(version3.class)
   @optional
   void setMaxDiskUsage(Float maxDiskUsage);

   /**
    * Min disk usage for all disks in the cluster for the host, percentage
    */
   @versionClass(version3.class)
   @optional
   Float getMinDiskUsage();

   /**
    * Min disk usage for all disks in the cluster for the host, percentage
    */
   @versionClass(version3.class)
   @optional
   void setMinDiskUsage(Float minDiskUsage);

   /**
    * average disk usage for all disks in the cluster for all hosts,
    * percentage
    */
   @versionClass(version3.class)
   @optional
   Float getAvgDiskUsage();

   /**
    * average disk usage for all disks in the cluster for all hosts,
    * percentage
    */
   @versionClass(version3.class)
   @optional
   void setAvgDiskUsage(Float avgDiskUsage);
}
