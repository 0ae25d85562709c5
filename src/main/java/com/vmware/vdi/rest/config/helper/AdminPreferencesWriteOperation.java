/*
 * Applies an update of type T to the stored admin preferences.
 */
package com.vmware.vdi.rest.config.helper;

public interface AdminPreferencesWriteOperation<T> {
   void updatePreferences(T preferences);
}
