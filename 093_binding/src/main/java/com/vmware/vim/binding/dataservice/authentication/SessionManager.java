/*
 * Declares a managed object with one login operation, offered in two forms that share one WSDL
 * operation name: one reports completion through a Future, the other is a plain void call.
 */
package com.vmware.vim.binding.dataservice.authentication;

import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version2.class)
@wsdlName("InventoryServiceSessionManager")
public interface SessionManager extends ManagedObject {
   /**
    * Establish a new session from a SAML token.
    */
   @wsdlName("InventoryServiceSamlLogin")
   @versionClass(version2.class)
   @privilege("System.Anonymous")
   void loginBySamlToken(Future<Void> _returnFuture);

   /**
    * Blocking form of the same operation; the version and privilege annotations appear only on the
    * Future form.
    */
   @wsdlName("InventoryServiceSamlLogin")
   void loginBySamlToken();
}
