/*
 * Contract for applying a feature settings update spec against the current settings.
 */
package com.vmware.vdi.rest.config.helper;

public interface FeatureSettingsWriteOperation<U, I>
{
   void updateFeatureSettings(U featureSettingsUpdateSpec, I featureSettingsInfo);
}
