package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vim.version.version15;

/**
 * The SGX settings of a virtual machine: enclave page cache size, launch control mode and launch
 * enclave public key hash; implemented by SgxInfoImpl.
 */
@versionClass(version15.class)
@wsdlName("VirtualMachineSgxInfo")
@data
@propertyOrder({"epcSize", "flcMode", "lePubKeyHash"})
public interface SgxInfo extends DynamicData {

   @versionClass(version15.class)
   long getEpcSize();

   @versionClass(version15.class)
   void setEpcSize(long epcSize);

   @optional
   @versionClass(version15.class)
   String getFlcMode();

   @optional
   @versionClass(version15.class)
   void setFlcMode(String flcMode);

   @optional
   @versionClass(version15.class)
   String getLePubKeyHash();

   @optional
   @versionClass(version15.class)
   void setLePubKeyHash(String lePubKeyHash);
}
