package com.vmware.vim.sms.provider.vasa.validation;

import com.vmware.vim.storage.common.data.provider.VasaProviderType;

/**
 * Class encapsulating all possible output for a VASA provider validation. The
 * idea is to extend this class to provide all needed information from
 * {@link VasaProviderValidator} back to the code displaying the result.
 */
public class ValidationResult {
   /**
    * The Vendor type of the provider.
    */
   private VasaProviderType vpType;

   /**
    * Returns the {@link VasaProviderType} of the backing VASA provider.
    *
    * @return The VpType.
    */
   public VasaProviderType getVpType() {
      // The validation manager rejects a result whose type is null, so a validator must always set
      // this before returning.
      return vpType;
   }

   /**
    * Sets the type of the backing VASA provider.
    *
    * @param vpType
    *           VpType.
    */
   public void setVpType(VasaProviderType vpType) {
      this.vpType = vpType;
   }
}
