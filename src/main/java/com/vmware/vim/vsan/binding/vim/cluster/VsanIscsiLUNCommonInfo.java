/*
 * Holds common details of an iSCSI LUN: an optional Integer id, an optional alias, a required size
 * and an optional status string, plus a nested enum of LUN statuses.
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
@wsdlName("VsanIscsiLUNCommonInfo")
@data
@propertyOrder({
    "lunId",
    "alias",
    "lunSize",
    "status",
    })
public interface VsanIscsiLUNCommonInfo extends DynamicData
{
   // status is stored as a String, so this enum is not enforced by its getter or setter.
   // VsanIscsiLUNStatus_Unknown is declared first, giving it ordinal 0.
   @wsdlName("VsanIscsiLUNCommonInfoVsanIscsiLUNStatus")
   @versionClass(version11.class)
   public static enum VsanIscsiLUNStatus
   {
      VsanIscsiLUNStatus_Unknown,
      Offline,
      Online;
   }

   @optional
   @versionClass(version11.class)
   Integer getLunId();

   @optional
   @versionClass(version11.class)
   void setLunId(Integer lunId);

   @optional
   @versionClass(version11.class)
   String getAlias();

   @optional
   @versionClass(version11.class)
   void setAlias(String alias);

   // lunSize uses the primitive long, so, unlike the Integer lunId, it can never hold null.
   @versionClass(version11.class)
   long getLunSize();

   @versionClass(version11.class)
   void setLunSize(long lunSize);

   @optional
   @versionClass(version11.class)
   String getStatus();

   @optional
   @versionClass(version11.class)
   void setStatus(String status);
}
