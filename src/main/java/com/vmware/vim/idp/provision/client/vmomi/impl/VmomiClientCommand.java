package com.vmware.vim.idp.provision.client.vmomi.impl;

import com.vmware.vim.binding.idp.fault.ServiceFault;
import com.vmware.vim.binding.idp.provision.fault.DuplicateIdpNameFault;
import com.vmware.vim.binding.idp.provision.fault.IdpNotFoundFault;
import com.vmware.vim.idp.exception.DuplicateIdpNameException;
import com.vmware.vim.idp.exception.IdpNotFoundException;
import com.vmware.vim.sso.admin.exception.Bug;
import com.vmware.vim.sso.admin.exception.InternalError;
import com.vmware.vim.sso.admin.exception.ServiceException;

/**
 * A call of the identity provider provisioning service: its faults become the client's
 * exceptions, and an exception the call does not expect becomes a {@link Bug}.
 */
abstract class VmomiClientCommand<T> {

   final T execute() throws ServiceException {
      try {
         return actionCommand();
      } catch (DuplicateIdpNameFault e) {
         throw new DuplicateIdpNameException(e.getIdpName());
      } catch (IdpNotFoundFault e) {
         throw new IdpNotFoundException(e.getIdpName());
      } catch (ServiceFault e) {
         throw new InternalError("Unhandled EVDATIX fault.", e);
      }
   }

   final <T1 extends ServiceException> T executeEnsuringDomainErrorIs(Class<T1> expected)
         throws T1 {
      try {
         return execute();
      } catch (ServiceException se) {
         if (expected.equals(se.getClass())) {
            throw expected.cast(se);
         }
         throw new Bug(se);
      }
   }

   abstract T actionCommand() throws ServiceFault;
}
