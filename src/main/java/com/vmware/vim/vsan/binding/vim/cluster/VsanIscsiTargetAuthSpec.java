/*
 * Specifies authentication for an iSCSI target: an auth type string and two user name and secret
 * pairs, one attached to the target and one to the initiator. All five properties are optional
 * Strings. The nested enum names the auth types.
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
@wsdlName("VsanIscsiTargetAuthSpec")
@data
@propertyOrder({
    "authType",
    "userNameAttachToTarget",
    "userSecretAttachToTarget",
    "userNameAttachToInitiator",
    "userSecretAttachToInitiator",
    })
public interface VsanIscsiTargetAuthSpec extends DynamicData
{
   // authType is a String, not this enum. Declaration order gives VsanIscsiTargetAuthType_Unknown
   // ordinal 0 and CHAP_Mutual ordinal 3.
   @wsdlName("VsanIscsiTargetAuthSpecVsanIscsiTargetAuthType")
   @versionClass(version11.class)
   public static enum VsanIscsiTargetAuthType
   {
      VsanIscsiTargetAuthType_Unknown,
      NoAuth,
      CHAP,
      CHAP_Mutual;
   }

   @optional
   @versionClass(version11.class)
   String getAuthType();

   @optional
   @versionClass(version11.class)
   void setAuthType(String authType);

   @optional
   @versionClass(version11.class)
   String getUserNameAttachToTarget();

   @optional
   @versionClass(version11.class)
   void setUserNameAttachToTarget(String userNameAttachToTarget);

   // Each secret is held in a String next to its user name. The target pair and the initiator pair
   // are separate properties, each set through its own setter.
   @optional
   @versionClass(version11.class)
   String getUserSecretAttachToTarget();

   @optional
   @versionClass(version11.class)
   void setUserSecretAttachToTarget(String userSecretAttachToTarget);

   @optional
   @versionClass(version11.class)
   String getUserNameAttachToInitiator();

   @optional
   @versionClass(version11.class)
   void setUserNameAttachToInitiator(String userNameAttachToInitiator);

   @optional
   @versionClass(version11.class)
   String getUserSecretAttachToInitiator();

   @optional
   @versionClass(version11.class)
   void setUserSecretAttachToInitiator(String userSecretAttachToInitiator);
}
