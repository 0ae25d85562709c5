/*
 * Declares PbmUserAuthVcSessionId, an unstable-version subtype of UserAuth with two String
 * properties, vcSessionId and username, in that propertyOrder. Each is accessed through a getter
 * and setter pair.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.version.unstable;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Carries the VC session id and the user name for each operation.
 */
@versionClass(unstable.class)
@wsdlName("PbmUserAuthVcSessionId")
@data
@propertyOrder({ "vcSessionId", "username" })
public interface UserAuthVcSessionId extends UserAuth {

   @versionClass(unstable.class)
   String getVcSessionId();

   // The parameter is named sessionId, but it sets the vcSessionId property.
   @versionClass(unstable.class)
   void setVcSessionId(String sessionId);

   @versionClass(unstable.class)
   String getUsername();

   @versionClass(unstable.class)
   void setUsername(String username);

}
