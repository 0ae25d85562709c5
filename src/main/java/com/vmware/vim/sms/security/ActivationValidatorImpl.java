package com.vmware.vim.sms.security;

import com.vmware.vim.storage.common.security.CommonActivationValidator;
import com.vmware.vim.vmomi.server.Activation;
import com.vmware.vim.vmomi.server.ActivationValidator;

/**
 * This class implements common activation validation methods. It just
 * delegates to CommonActivationValidator. It has its own default privilege.
 */
public class ActivationValidatorImpl implements ActivationValidator {

   /**
    * Default privilege handed to the shared validator; every validation here goes through it with
    * this privilege.
    */
   private static final String DEFAULT_PRIVILGE = "StorageViews.View";
   /** The storage services' validator (made with DEFAULT_PRIVILGE), set by the service's Spring configuration. */
   private CommonActivationValidator cav;

   public void setCommonActivationValidator(CommonActivationValidator cav) {
      this.cav = cav;
   }

   @Override
   public void validate(Activation activation, ActivationValidator.Future future) {
      cav.validate(activation, future);
   }
}
