/*
 * Default settings for targets, with the same three kinds of values as the common target record: a
 * network interface, a port and an auth spec, here under the property name iscsiTargetAuthSpec.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version11.class)
@wsdlName("VsanIscsiTargetServiceDefaultConfigSpec")
@data()
@propertyOrder(value = { "networkInterface", "port", "iscsiTargetAuthSpec", })

public interface VsanIscsiTargetServiceDefaultConfigSpec
   extends DynamicData {

   @optional
   @versionClass(version11.class)
   String getNetworkInterface();

   @optional
   @versionClass(version11.class)
   void setNetworkInterface(String vnicAlias);

   // Port is a nullable Integer, so unboxing must be guarded; the setters' parameter names
   // vnicAlias and bindingPort differ from the property names.
   @optional
   @versionClass(version11.class)
   Integer getPort();

   @optional
   @versionClass(version11.class)
   void setPort(Integer bindingPort);

   @optional
   @versionClass(version11.class)
   VsanIscsiTargetAuthSpec getIscsiTargetAuthSpec();

   @optional
   @versionClass(version11.class)
   void setIscsiTargetAuthSpec(VsanIscsiTargetAuthSpec iscsiTargetAuthSpec);

}
