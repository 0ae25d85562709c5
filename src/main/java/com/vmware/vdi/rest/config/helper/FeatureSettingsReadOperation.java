/*
 * Contract for reading feature settings into a model of type T.
 */
package com.vmware.vdi.rest.config.helper;

public interface FeatureSettingsReadOperation<T>
{
   T getFeatureSettings();
}
