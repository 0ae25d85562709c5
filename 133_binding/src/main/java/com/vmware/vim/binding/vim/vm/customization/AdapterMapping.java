package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Maps a network adapter to its IP customization settings.
 */
@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("CustomizationAdapterMapping")
@data
@propertyOrder({
    "macAddress",
    "devKey",
    "adapter",
})
public interface AdapterMapping extends DynamicData {

   /**
    * MAC address of adapter
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   String getMacAddress();

   /** @see #getMacAddress */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setMacAddress(String macAddress);

   /**
    * Device key of the virtual NIC.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.unstable.class)
   Integer getDevKey();

   /** @see #getDevKey */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.unstable.class)
   void setDevKey(Integer devKey);

   /**
    * customization for this network adapter
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   IPSettings getAdapter();

   /** @see #getAdapter */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setAdapter(IPSettings adapter);

}
