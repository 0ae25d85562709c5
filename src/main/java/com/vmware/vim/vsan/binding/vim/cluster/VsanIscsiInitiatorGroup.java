/*
 * Groups iSCSI initiators under a required name and links the group to targets, each of which is
 * described only by the basic alias and iqn record.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version11.class)
@wsdlName("VsanIscsiInitiatorGroup")
@data()
@propertyOrder(value = { "name", "initiators", "targets", })

public interface VsanIscsiInitiatorGroup
   extends DynamicData {

   /**
    * Name of Initiator Group
    * 
    */
   @versionClass(version11.class)
   String getName();

   /**
    * Name of Initiator Group
    * 
    */
   @versionClass(version11.class)
   void setName(String name);

   // Initiators come back as a String array marked @map, while targets are an array marked @list;
   // both are optional, so either getter may return null and needs a null check before iterating.
   @map
   @optional
   @versionClass(version11.class)
   String[] getInitiators();

   @map
   @optional
   @versionClass(version11.class)
   void setInitiators(String[] initiators);

   @list
   @optional
   @versionClass(version11.class)
   VsanIscsiTargetBasicInfo[] getTargets();

   @list
   @optional
   @versionClass(version11.class)
   void setTargets(VsanIscsiTargetBasicInfo[] targets);

}
