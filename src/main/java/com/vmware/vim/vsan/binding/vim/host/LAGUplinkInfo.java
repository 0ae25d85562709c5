package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * The <code>LAGUplinkInfo</code> dataobject is used to represent sub
 * state LACP information for a specific uplink.
 */
@versionClass(version18.class)
@wsdlName("LAGUplinkInfo")
@data
@propertyOrder({"uplinkName", "portState", "bundleState"})
public interface LAGUplinkInfo extends DynamicData {

   /**
    * Name of the uplink.
    */
   @versionClass(version18.class)
   public String getUplinkName();
   // Required, like both states below; none of the three properties is @optional.
   @versionClass(version18.class)
   public void setUplinkName(String uplinkName);

   /**
    * LACP port state of the uplink.
    */
   @versionClass(version18.class)
   public int getPortState();
   // The port state is a raw int while the bundle state below is a String; no type here ties the
   // two together.
   @versionClass(version18.class)
   public void setPortState(int portState);

   /**
    * Bundle state of the uplink.
    */
   @versionClass(version18.class)
   public String getBundleState();
   @versionClass(version18.class)
   public void setBundleState(String bundleState);
}
