/*
 * A settings record for iSCSI target authentication: an auth type, plus a user name and secret
 * attached to the target and another pair attached to the initiator. Every property is optional
 * and is held as a getter and setter pair on a DynamicData.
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
@data()
@propertyOrder(value = { "authType", "userNameAttachToTarget", "userSecretAttachToTarget", "userNameAttachToInitiator", "userSecretAttachToInitiator", })

public interface VsanIscsiTargetAuthSpec
   extends DynamicData {

   // No property here uses these constants directly, because getAuthType returns a String;
   // matching it means comparing with a constant's name, e.g. VsanIscsiTargetAuthType.CHAP.name()
   // yields "CHAP".
   @versionClass(version11.class)

   @wsdlName("VsanIscsiTargetAuthSpecVsanIscsiTargetAuthType")
   static enum VsanIscsiTargetAuthType {
      CHAP,
      NoAuth,
      CHAP_Mutual,
      VsanIscsiTargetAuthType_Unknown,

   };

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

   // Each secret is a plain String that pairs with the user name above it, and either may be null
   // because both are marked @optional.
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
