package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.entity.ConnectionServerEntityDefinition;
import com.vmware.vdi.rest.config.model.ConnectionServerInfo;

/**
 * V1 connection server read operations class.
 *
 * @param <T> The type of connection server info.
 */
public class ConnectionServerReadOperationV1<T extends ConnectionServerInfo>
    extends AbstractConnectionServerReadOperation<T> {

  /**
   * Instantiates a connection server read operations.
   *
   * @param defaultDALContext The DAL context.
   * @param permissionHelper The permission helper.
   */
  public ConnectionServerReadOperationV1(DefaultDALContext defaultDALContext,
      PermissionHelper permissionHelper) {
    super(defaultDALContext, permissionHelper);
  }

  @Override
  protected T createModel() {
    // This unchecked cast holds only when T is exactly ConnectionServerInfo.
    return (T) new ConnectionServerInfo();
  }

  @Override
  protected DALEntityDefinition getDALEntityDefinition() {
    // V1 reads through the V1 read entity, not the V2 entity the helper uses.
    return ConnectionServerEntityDefinition.CONNECTION_SERVER_READ_ENTITY_V1;
  }

  /**
   * V1 adds nothing after the base class fills the info.
   */
  @Override
  protected void postProcessInfo(T info, DALObjectStore.DALPartialObject object) {
  }
}
