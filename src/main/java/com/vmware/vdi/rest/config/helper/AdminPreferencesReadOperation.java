/*
 * Returns the current admin preferences as a model of type T.
 */
package com.vmware.vdi.rest.config.helper;

public interface AdminPreferencesReadOperation<T> {
   T getPreferences();
}
