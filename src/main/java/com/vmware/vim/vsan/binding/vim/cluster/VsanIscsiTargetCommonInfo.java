package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Common configuration of an iSCSI target.
 */

@versionClass(version11.class)
@wsdlName("VsanIscsiTargetCommonInfo")
@data
@propertyOrder({
    "authSpec", "port", "networkInterface", "affinityLocation",
})
public interface VsanIscsiTargetCommonInfo extends VsanIscsiTargetBasicInfo {

   
   /**
    * <p>Access control configuration.</p>
    */
   @optional
   @versionClass(version11.class)
   VsanIscsiTargetAuthSpec getAuthSpec();
   
   
   /**
    * <p>Access control configuration.</p>
    */
   @optional
   @versionClass(version11.class)
   void setAuthSpec(VsanIscsiTargetAuthSpec authSpec);
   
   
   /**
    * <p>Port number of the target.</p>
    */
   @optional
   @versionClass(version11.class)
   Integer getPort();
   
   
   /**
    * <p>Port number of the target.</p>
    */
   @optional
   @versionClass(version11.class)
   void setPort(Integer port);
   
   
   /**
    * <p>Network interface of the target.</p>
    */
   @optional
   @versionClass(version11.class)
   String getNetworkInterface();
   
   
   /**
    * <p>Network interface of the target.</p>
    */
   @optional
   @versionClass(version11.class)
   void setNetworkInterface(String networkInterface);
   
   
   /**
    * Location to place the iSCSI target.
    */
   @optional
   @versionClass(version15.class)
   String getAffinityLocation();
   
   
   /**
    * Location to place the iSCSI target.
    */
   @optional
   @versionClass(version15.class)
   void setAffinityLocation(String affinityLocation);
}
