/*
 * Reads general settings as T and pre-logon settings as U.
 */
package com.vmware.vdi.rest.config.helper;

public interface GeneralSettingsReadOperation<T, U> {

   public T getGeneralSettings();
   public U getPreLogonSettings();
}
