package com.vmware.vdi.rest.config.helper;

/**
 * Interface that has the responsibility of writing the required properties in entities
 * at the appropriate layer to produce an SSModel object.
 *
 * @param <U> The type of the SS update spec
 * @param <I> The type of the SS info
 */
public interface SecuritySettingsWriteOperation<U, I> {

   /**
    * The update spec holds the requested changes; the info holds the current values, used to build
    * change events.
    */
   public void updateSecuritySettings(U securitySettingsUpdateSpec, I securitySetttingsInfo);
}
