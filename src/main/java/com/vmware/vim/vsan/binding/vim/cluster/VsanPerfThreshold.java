/*
 * Holds a graph threshold as a required direction string plus optional yellow and red values,
 * serialized in that property order. Both threshold levels are plain strings rather than numbers.
 * The nested enum lists direction names, but getDirection and setDirection take a String, so the
 * type alone does not restrict the value to those constants.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Threshold for graph.
 */
@versionClass(version9.class)
@wsdlName("VsanPerfThreshold")
@data
@propertyOrder({
   "direction",
   "yellow",
   "red",
})
public interface VsanPerfThreshold extends DynamicData {
   /**
    * Direction of threshold.
    */
   @versionClass(version9.class)
   String getDirection();

   /**
    * Direction of threshold.
    */
   @versionClass(version9.class)
   void setDirection(String direction);

   /**
    * Yellow threshold.
    */
   @optional
   @versionClass(version9.class)
   String getYellow();

   /**
    * Yellow threshold.
    */
   @optional
   @versionClass(version9.class)
   void setYellow(String yellow);

   /**
    * Red threshold.
    */
   @optional
   @versionClass(version9.class)
   String getRed();

   /**
    * Red threshold.
    */
   @optional
   @versionClass(version9.class)
   void setRed(String red);

   /**
    * Threshold direction.
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfThresholdVsanPerfThresholdDirectionType")
   public enum VsanPerfThresholdDirectionType {
      /**
       * Declared first, this constant has ordinal zero, ahead of lower and upper.
       */
      VsanPerfThresholdDirectionType_Unknown,
      lower,
      upper
   }
}
