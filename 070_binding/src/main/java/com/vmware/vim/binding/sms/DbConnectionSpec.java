/*
 * Declares the data object that carries a database connection as three string properties, url,
 * username and password, each with a getter and setter. The annotations give it a wire name, a
 * version and a fixed property order.
 */
package com.vmware.vim.binding.sms;

import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object is used to specify the connection information for
 * the VC database.
 *
 */
@versionClass(version1.class)
@wsdlName("DbConnectionSpec")
@Deprecated
@data
@propertyOrder({"url", "username", "password",})public interface DbConnectionSpec extends DynamicData {

   // The accessor pairs below follow the url, username, password order listed in the propertyOrder
   // annotation.
   @versionClass(version1.class)
   public String getUrl();

   @versionClass(version1.class)
   public void setUrl(String url);

   @versionClass(version1.class)
   public String getUsername();

   @versionClass(version1.class)
   public void setUsername(String username);

   // The secret marker is on both the getter and the setter of password; keep them paired if
   // either changes.
   @secret
   @versionClass(version1.class)
   public String getPassword();

   @secret
   @versionClass(version1.class)
   public void setPassword(String password);

}
