/*
 * Declares a managed object with three calls: createIdp, listServices and deleteIdp, each
 * requiring the Idp.Administer privilege. Each call appears twice. One form takes the arguments
 * plus a Future that receives the result or the fault, and one is a default blocking form that
 * returns the result or throws. The blocking defaults here only throw
 * UnsupportedOperationException, so they give a result only when a client stub overrides them. A
 * server implementing this interface supplies just the Future forms.
 */
package com.vmware.vim.binding.idp.provision;

import com.vmware.vim.binding.idp.provision.fault.DuplicateIdpNameFault;
import com.vmware.vim.binding.idp.provision.fault.IdpNotFoundFault;
import com.vmware.vim.binding.idp.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version1.class)
@fullyQualifiedEvdatixName("idp.provision.ProvisioningService")
@wsdlName("IdpProvisionProvisioningService")
public interface ProvisioningService extends ManagedObject {
   @versionClass(version1.class)
   @wsdlName("CreateIdp")
   @list
   @faults({ "IdpProvisionFaultDuplicateIdpNameFault",
             "IdpFaultNotAuthenticated",
             "IdpFaultNoPermission",
             "IdpFaultInvalidCredentials" })
   @privilege("Idp.Administer")
   void createIdp(@name("idpName") @versionClass(version1.class) String idpName,
                  @name("adminUser") @versionClass(version1.class) String adminUser,
                  @secret @name("adminPass") @versionClass(version1.class) String adminPass,
                  @list Future<IdpService[]> result);

   /**
    * Takes only a name and yields an IdpService array. It may fail with
    * IdpProvisionFaultIdpNotFoundFault, the wire name of IdpNotFoundFault, as well as the three
    * security faults.
    */
   @versionClass(version1.class)
   @wsdlName("ListServices")
   @list
   @faults({ "IdpProvisionFaultIdpNotFoundFault",
             "IdpFaultNotAuthenticated",
             "IdpFaultNoPermission",
             "IdpFaultInvalidCredentials" })
   @privilege("Idp.Administer")
   void listServices(@name("idpName") @versionClass(version1.class) String idpName,
                     @list Future<IdpService[]> result);

   /**
    * Yields only completion through a Future<Void>, and unlike the other two calls it does not
    * list IdpFaultInvalidCredentials among its faults.
    */
   @versionClass(version1.class)
   @wsdlName("DeleteIdp")
   @faults({ "IdpProvisionFaultIdpNotFoundFault",
             "IdpFaultNotAuthenticated",
             "IdpFaultNoPermission" })
   @privilege("Idp.Administer")
   void deleteIdp(@name("idpName") @versionClass(version1.class) String idpName,
                  Future<Void> result);

   /**
    * The blocking forms of the calls above, for a client stub: each returns the result or throws
    * the fault. A stub sends them under the wire name and parameter names of their form with a
    * Future; a server implements the forms with a Future only.
    */
   default IdpService[] createIdp(String idpName, String adminUser, String adminPass)
         throws DuplicateIdpNameFault {
      // Reached whenever no stub overrides this default, for example when an object that
      // implements only the Future forms is called through the blocking form.
      throw new UnsupportedOperationException("A client stub's call");
   }

   /**
    * The declared IdpNotFoundFault is what a stub's override throws in place of the fault the
    * Future form would report.
    */
   default IdpService[] listServices(String idpName) throws IdpNotFoundFault {
      throw new UnsupportedOperationException("A client stub's call");
   }

   /**
    * Like the other defaults, this returns normally only in a stub's override.
    */
   default void deleteIdp(String idpName) throws IdpNotFoundFault {
      throw new UnsupportedOperationException("A client stub's call");
   }
}
