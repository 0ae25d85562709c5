/*
 * Declares the version1 data interface PbmQueryProfileResult, which pairs one ServerObjectRef with
 * an optional array of ProfileId and an optional Exception fault. QueryProfileResultInternal
 * extends it with further properties.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("PbmQueryProfileResult")
@data
@propertyOrder({ "object", "profileId", "fault" })
public interface QueryProfileResult extends DynamicData {
   @versionClass(version1.class)
   ServerObjectRef getObject();

   @versionClass(version1.class)
   void setObject(ServerObjectRef objectRef);

   // The getter name is singular, but it returns an array marked @list, so one result can carry
   // several profile ids. Since it is also @optional, it can carry none.
   @list
   @optional
   @versionClass(version1.class)
   ProfileId[] getProfileId();

   @list
   @optional
   @versionClass(version1.class)
   void setProfileId(ProfileId[] profileId);

   @optional
   @versionClass(version1.class)
   Exception getFault();

   @optional
   @versionClass(version1.class)
   void setFault(Exception fault);
}
