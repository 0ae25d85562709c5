/*
 * Declares PbmUserAuthSsoToken, an unstable-version subtype of UserAuth. It has one String
 * property, ssoTokenXml, accessed through a getter and a setter whose parameter is named
 * ssoXmlStr.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.version.unstable;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * UserAuthSsoToken carries the SSO token.
 */
@versionClass(unstable.class)
@wsdlName("PbmUserAuthSsoToken")
@data
@propertyOrder("ssoTokenXml")
public interface UserAuthSsoToken extends UserAuth {

   @versionClass(unstable.class)
   String getSsoTokenXml();

   @versionClass(unstable.class)
   void setSsoTokenXml(String ssoXmlStr);

   
}
