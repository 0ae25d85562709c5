package com.vmware.vim.sms.provider.vasa.validation;

import com.vmware.vim.sms.fault.ProviderValidationException;
import com.vmware.vim.sms.provider.vasa.ProviderSyncInfo;

/**
 * Interface which can be used as facade to register and use the semantic
 * validator registered by appliances, which will check for additional
 * validations before adding VASA providers.
 */
public interface VasaProviderValidationManager {

   /**
    * Register an {@link VasaProviderValidator} VasaProviderValidator. This
    * validator will be used in {@link #validateVasaProvider(ProviderSyncInfo)} call.
    *
    * @param validator
    *           {@link VasaProviderValidator}. If <code>null</code> is passed or
    *           if a validator is already registered then
    *           {@link com.vmware.vim.binding.evdatix.fault.InvalidArgument} fault
    *           will be thrown.
    */
   void registerValidator(VasaProviderValidator validator);

   /**
    * @return the currently registered validator
    */
   VasaProviderValidator getValidator();

   /**
    * Perform validation for a VASA provider. The VASA
    * provider to be validated is identified by the provided {@link ProviderSyncInfo}.
    * <p/>
    * The result of the validation is {@link ValidationResult} which contains
    * additional information related the validated VASA provider. This
    * information may be helpful while adding VASA providers.
    *
    * @param syncInfo
    *           {@link ProviderSyncInfo} for the provider to be validated.
    *
    * @return {@link ValidationResult} which carries additional information
    *         related the validated provider.
    *
    * @throws ProviderValidationException
    *            if there was an problem validating the VASA provider.
    */
   ValidationResult validateVasaProvider(ProviderSyncInfo syncInfo)
         throws ProviderValidationException;

}
