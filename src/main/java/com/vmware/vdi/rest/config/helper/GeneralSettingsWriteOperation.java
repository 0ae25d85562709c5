/*
 * Applies update spec U alongside the settings model I.
 */
package com.vmware.vdi.rest.config.helper;

public interface GeneralSettingsWriteOperation<U, I> {

   void updateGeneralSettings(U generalSettingsUpdateSpec,
         I generalSettingsInfo);
}
