package com.vmware.vdi.rest.config.helper;

/**
 * Interface that has the responsibility of reading the required properties in entities at the appropriate layer
 * to produce an SSModel object.
 *
 * @param <T> The type of the SS model
 */
public interface SecuritySettingsReadOperation<T> {

   /**
    * Builds the settings model for one API version from the stored entities.
    */
   T getSecuritySettings();
}
