package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Data structure representing group of similar network packets.
 */
@versionClass(version9.class)
@wsdlName("VsanVsanClusterPcapGroup")
@data
@propertyOrder({"master", "members"})
public interface VsanVsanClusterPcapGroup extends DynamicData {
   /**
    * This is one example of group of similar packet
    */
   @versionClass(version9.class)
   String getMaster();

   // Not marked optional, so every group carries a master string.
   @versionClass(version9.class)
   void setMaster(String master);

   /**
    * Members of the group, as a map.
    */
   @map
   @optional
   @versionClass(version9.class)
   String[] getMembers();

   // Marked @map, yet carried as a String array. It is optional and may be null.
   @map
   @optional
   @versionClass(version9.class)
   void setMembers(String[] members);
}
