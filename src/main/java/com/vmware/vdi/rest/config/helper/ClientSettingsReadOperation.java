package com.vmware.vdi.rest.config.helper;

/**
 * Read side of client settings; T is the versioned info model.
 */
public interface ClientSettingsReadOperation<T> {
  /**
   * @return general settings for the client.
   */
  T getClientSettings();
}
