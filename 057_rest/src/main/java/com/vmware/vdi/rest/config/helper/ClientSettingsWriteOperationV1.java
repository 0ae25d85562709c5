package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.model.ClientSettingsInfo;
import com.vmware.vdi.rest.config.model.ClientSettingsUpdateSpec;

/**
 * V1 client settings write operations class.
 *
 * @param <U> The type of ClientSettingsUpdateSpec
 * @param <I> The type of ClientSettingsInfo
 */
public class ClientSettingsWriteOperationV1
    <U extends ClientSettingsUpdateSpec, I extends ClientSettingsInfo> extends
    AbstractClientSettingsWriteOperation<U, I> {

  /**
   * Creates an instance of the class.
   *
   * @param defaultDALContext The defaultDALContext
   * @param eventLogger The event logger
   */
  public ClientSettingsWriteOperationV1(DefaultDALContext defaultDALContext,
      RestEventLogger eventLogger) {
    // Update behaviour is inherited; V1 only supplies the two hooks below.
    super(defaultDALContext, eventLogger);
  }

  /**
   * V1 needs no extra step before the update is applied, so this hook stays empty.
   */
  @Override
  protected void preProcessForUpdateClientSettings(U clientSettingsUpdateSpec,
      DALObjectStore.DALPartialObject dalPartialObject) {
  }

  /**
   * Likewise, V1 needs no step after the update.
   */
  @Override
  protected void postProcessForUpdateClientSettings(U clientSettingsUpdateSpec,
      DALObjectStore.DALPartialObject dalPartialObject) {
  }
}
