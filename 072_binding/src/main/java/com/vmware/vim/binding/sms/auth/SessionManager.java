/*
 * Declares remote login and logout for a managed object, where login presents a delegated token as
 * XML text. Both methods return void and take a trailing Future, through which completion and any
 * fault reach the caller.
 */
package com.vmware.vim.binding.sms.auth;

import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version5.class)
@wsdlName("SmsSessionManager")
public interface SessionManager extends ManagedObject {
   @versionClass(version5.class)
   @wsdlName("SmsLogout")
   @privilege("StorageViews.View")
   @internal
   public void logout(Future<Void> _this);

   @versionClass(version5.class)
   @wsdlName("SmsLoginByToken")
   @privilege("System.Anonymous")
   @internal
   @faults({"SmsInvalidLogin"})
   public void loginByToken(@name("delegatedTokenXml") @versionClass(version5.class) String delegatedTokenXml, Future<Void> _this);
}
