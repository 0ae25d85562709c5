/*
 * Declares remote operations to set, read and reset the autoprotect user and to ask whether
 * autoprotect is active. Each operation comes in a callback form and a blocking form under one
 * wire name. Setting or resetting the user requires an Edit privilege, while reading the user and
 * the active check require only System.View.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedEvdatixName("drextapi.AutoprotectManager")
@managed
@versionClass(version9.class)
@wsdlName("SrmAutoprotectManager")
public interface AutoprotectManager extends ManagedObject
{
   @versionClass(version9.class)
   @wsdlName("SetAutoprotectUser")
   @privilege("VcDr.Autoprotect.com.vmware.vcDr.Edit")
   void setAutoprotectUser(
         @name("user")
         @versionClass(version9.class)
         String user,
         Future<Void> callback
   );

   @wsdlName("SetAutoprotectUser")
   void setAutoprotectUser(
         String user
   );

   @versionClass(version9.class)
   @wsdlName("GetAutoprotectUser")
   @privilege("System.View")
   void getAutoprotectUser(
         Future<String> callback
   );

   @wsdlName("GetAutoprotectUser")
   String getAutoprotectUser();

   /**
    * Takes no user, unlike setAutoprotectUser. The callback receives Void because there is no
    * result.
    */
   @versionClass(version9.class)
   @wsdlName("SetDefaultAutoprotectUser")
   @privilege("VcDr.Autoprotect.com.vmware.vcDr.Edit")
   void setDefaultAutoprotectUser(
         Future<Void> callback
   );

   @wsdlName("SetDefaultAutoprotectUser")
   void setDefaultAutoprotectUser();

   /**
    * The callback form receives the answer boxed as a Boolean, while the blocking form returns a
    * primitive boolean.
    */
   @versionClass(version9.class)
   @wsdlName("IsActive")
   @privilege("System.View")
   void IsActive(
         Future<Boolean> callback
   );

   @wsdlName("IsActive")
   boolean IsActive();
}
