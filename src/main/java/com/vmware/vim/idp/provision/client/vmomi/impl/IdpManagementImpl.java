/*
 * Exposes identity-provider create, list and delete operations by forwarding them to a remote
 * ProvisioningService supplied at construction. Each public method first validates its arguments,
 * so bad input is rejected before any remote call is made. It then wraps the call in an anonymous
 * VmomiClientCommand whose actionCommand does the remote work, and runs it through
 * executeEnsuringDomainErrorIs. That method is given the domain exception class matching the fault
 * actionCommand declares, for example IdpNotFoundFault paired with IdpNotFoundException. Results
 * from createIdp and listServices pass through EvdatixTypeConversions.fromEvdatix to become a set
 * of IdpService.
 */
package com.vmware.vim.idp.provision.client.vmomi.impl;

import com.vmware.vim.binding.idp.provision.ProvisioningService;
import com.vmware.vim.binding.idp.provision.fault.DuplicateIdpNameFault;
import com.vmware.vim.binding.idp.provision.fault.IdpNotFoundFault;
import com.vmware.vim.idp.IdpManagement;
import com.vmware.vim.idp.IdpService;
import com.vmware.vim.idp.exception.DuplicateIdpNameException;
import com.vmware.vim.idp.exception.IdpNotFoundException;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;

import java.util.Set;

public final class IdpManagementImpl implements IdpManagement {

   private final ProvisioningService _vmomiService;

   public IdpManagementImpl(ProvisioningService vmomiService) {
      // The assert only runs when assertions are enabled, so otherwise a null service is stored
      // and fails with a NullPointerException at the first operation.
      assert vmomiService != null;
      _vmomiService = vmomiService;
   }

   @Override
   public Set<IdpService> createIdp(final String idpName, final String adminUser,
         final char[] adminPass) throws DuplicateIdpNameException {
      ValidateUtil.validateNotEmpty(idpName, "IDP name");
      ValidateUtil.validateNotEmpty(adminUser, "adminUser");
      ValidateUtil.validateNotNull(adminPass, "adminPassword");
      return new VmomiClientCommand<Set<IdpService>>() {
         @Override
         public Set<IdpService> actionCommand() throws DuplicateIdpNameFault {
            return EvdatixTypeConversions.fromEvdatix(_vmomiService.createIdp(idpName, adminUser, String.valueOf(adminPass)));
         }
      }.executeEnsuringDomainErrorIs(DuplicateIdpNameException.class);
   }

   @Override
   public Set<IdpService> listServices(final String idpName) throws IdpNotFoundException {
      ValidateUtil.validateNotEmpty(idpName, "IDP name");
      return new VmomiClientCommand<Set<IdpService>>() {
         @Override
         public Set<IdpService> actionCommand() throws IdpNotFoundFault {
            return EvdatixTypeConversions.fromEvdatix(_vmomiService.listServices(idpName));
         }
      }.executeEnsuringDomainErrorIs(IdpNotFoundException.class);
   }

   @Override
   public void deleteIdp(final String idpName) throws IdpNotFoundException {
      ValidateUtil.validateNotEmpty(idpName, "IDP name");
      new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() throws IdpNotFoundFault {
            _vmomiService.deleteIdp(idpName);
            // The Void type parameter still requires a returned value, and null is the only value
            // of Void.
            return null;
         }
      }.executeEnsuringDomainErrorIs(IdpNotFoundException.class);
   }
}
