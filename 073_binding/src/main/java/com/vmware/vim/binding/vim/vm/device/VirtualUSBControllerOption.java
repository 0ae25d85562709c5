/*
 * Declares a VirtualControllerOption subtype with three properties: autoConnectDevices and
 * ehciSupported typed BoolOption, and supportedSpeeds as a String array. Only autoConnectDevices
 * is version1 and lacks @optional; the other two are @optional and added at version2 and version7.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("VirtualUSBControllerOption")
@data
@propertyOrder({"autoConnectDevices", "ehciSupported", "supportedSpeeds"})
public interface VirtualUSBControllerOption extends VirtualControllerOption {

   @versionClass(version1.class)
   BoolOption getAutoConnectDevices();
   @versionClass(version1.class)
   void setAutoConnectDevices(BoolOption autoConnectDevices);

   @optional
   @versionClass(version2.class)
   BoolOption getEhciSupported();
   @optional
   @versionClass(version2.class)
   void setEhciSupported(BoolOption ehciSupported);

   // Like speed on VirtualUSB, this array property carries @map on both accessors.
   @map
   @optional
   @versionClass(version7.class)
   String[] getSupportedSpeeds();
   @map
   @optional
   @versionClass(version7.class)
   void setSupportedSpeeds(String[] supportedSpeeds);

}
