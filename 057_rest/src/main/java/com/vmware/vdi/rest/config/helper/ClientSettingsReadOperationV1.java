package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.config.model.ClientSettingsInfo;

/**
 * V1 client settings read operations class.
 *
 * @param <T> The type of ClientSettingsInfo
 */
public class ClientSettingsReadOperationV1<T extends ClientSettingsInfo> extends
    AbstractClientSettingsReadOperation<T> {

  /**
   * Instantiates a client settings read operation class.
   *
   * @param defaultDALContext The DAL context.
   */
  public ClientSettingsReadOperationV1(DefaultDALContext defaultDALContext) {
    super(defaultDALContext);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected T createModel() {
    // This unchecked cast holds only when T is exactly ClientSettingsInfo.
    return (T) new ClientSettingsInfo();
  }

  /**
   * V1 adds nothing after the base class fills the info.
   */
  @Override
  protected void postProcessInfo(ClientSettingsInfo info, DALObjectStore.DALPartialObject object) {
  }
}
