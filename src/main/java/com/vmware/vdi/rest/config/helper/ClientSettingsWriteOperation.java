package com.vmware.vdi.rest.config.helper;

public interface ClientSettingsWriteOperation<U, I> {
  /**
   * Method to update general settings.
   *
   * @param generalSettingsUpdateSpec Client settings update specification.
   * @param clientSettingsInfo Client settings info.
   */
  void updateClientSettings(U generalSettingsUpdateSpec, I clientSettingsInfo);
}
