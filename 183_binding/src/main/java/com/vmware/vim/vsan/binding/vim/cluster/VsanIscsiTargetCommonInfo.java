/*
 * Extends the basic target record (alias and iqn) with optional auth settings, a port and a
 * network interface, listed in that order by @propertyOrder.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version11.class)
@wsdlName("VsanIscsiTargetCommonInfo")
@data()
@propertyOrder(value = { "authSpec", "port", "networkInterface", })

public interface VsanIscsiTargetCommonInfo
   extends VsanIscsiTargetBasicInfo {

   @optional
   @versionClass(version11.class)
   VsanIscsiTargetAuthSpec getAuthSpec();

   @optional
   @versionClass(version11.class)
   void setAuthSpec(VsanIscsiTargetAuthSpec authSpec);

   // Port is a boxed Integer, so null can mean no value; unboxing a null into an int throws
   // NullPointerException, so check it before use.
   @optional
   @versionClass(version11.class)
   Integer getPort();

   @optional
   @versionClass(version11.class)
   void setPort(Integer bindingPort);

   @optional
   @versionClass(version11.class)
   String getNetworkInterface();

   @optional
   @versionClass(version11.class)
   void setNetworkInterface(String nicAlias);

}
