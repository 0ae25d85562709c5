package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version4;

/**
 * Used to identify a configuration generation. A configuration generation tell
 * the version of configuration and should only be allocated by VC.
 */
@wsdlName("VsanConfigGeneration")
@versionClass(version4.class)
@data
@propertyOrder({ "vcUuid", "genNum", "genTime" })
public interface VsanConfigGeneration extends DynamicData {
   /**
    * The UUID of the VC the created generation number.
    */
   @versionClass(version4.class)
   String getVcUuid();

   /**
    * The UUID of the VC the created generation number.
    */
   @versionClass(version4.class)
   void setVcUuid(String _value);

   /**
    * Generation number.
    */
   @versionClass(version4.class)
   long getGenNum();

   /**
    * Generation number.
    */
   @versionClass(version4.class)
   void setGenNum(long _value);

   /**
    * Unix time stamp when the generation number created. Expressed in
    * microseconds since epoch.
    */
   @versionClass(version4.class)
   long getGenTime();

   /**
    * Unix time stamp when the generation number created. Expressed in
    * microseconds since epoch.
    */
   @versionClass(version4.class)
   void setGenTime(long _value);
}
