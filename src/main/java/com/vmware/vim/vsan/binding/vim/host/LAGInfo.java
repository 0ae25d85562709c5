package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * The <code>LAGInfo</code> dataobject is used to represent configuration and
 * state for Link Aggregation Group.
 */
@versionClass(version18.class)
@wsdlName("LAGInfo")
@data
@propertyOrder({"lagName", "groupState", "vnics", "uplinks"})
public interface LAGInfo extends DynamicData {

   /**
    * LAG name.
    */
   @versionClass(version18.class)
   public String getLagName();
   @versionClass(version18.class)
   public void setLagName(String lagName);

   /**
    * LAG admin status.
    */
   @versionClass(version18.class)
   public int getGroupState();
   // The admin status is a raw int; no enum in this type limits its values.
   @versionClass(version18.class)
   public void setGroupState(int groupState);

   /**
    * VNIC interface ids associated with this LAG.
    */
   @map
   @optional
   @versionClass(version18.class)
   public String[] getVnics();
   // Tagged @map while typed as a flat String array. The getter and setter must keep the same @map
   // and @optional tags.
   @map
   @optional
   @versionClass(version18.class)
   public void setVnics(String[] vnics);

   /**
    * Indicates LACP state and configuration per uplink. May be null if no
    * uplinks are a part of this LAG.
    */
   @list
   @optional
   @versionClass(version18.class)
   public LAGUplinkInfo[] getUplinks();
   // Each element is a LAGUplinkInfo for one uplink.
   @list
   @optional
   @versionClass(version18.class)
   public void setUplinks(LAGUplinkInfo[] uplinks);
}
