package com.vmware.vim.sms.provider.vasa.validation;

import com.vmware.vim.sms.fault.ProviderValidationException;

/**
 * Interface which can be implemented by appliances which want to add semantic
 * validations for VASA provider before adding it.
 */
public interface VasaProviderValidator {

   /**
    * Validate a VASA provider which will be added with the information
    * contained in {@link ValidationRequest}.
    *
    * @param request
    *           Containing all data required for validation of a VASA provider.
    *
    * @return Non <code>null</code> {@link ValidationResult}.
    *
    * @throws ProviderValidationException
    *            If there was a problem while validating the VASA provider that
    *            prevented it from being added.
    */
   ValidationResult validate(ValidationRequest request) throws ProviderValidationException;
}
