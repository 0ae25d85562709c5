package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.model.CEIPInfo;
import com.vmware.vdi.rest.config.model.CEIPUpdateSpec;

/**
 * V1 CEIP write operations class.
 *
 * @param <T> The CEIPUpdateSpec generic type.
 * @param <I> The CEIPInfo generic type.
 */
public class CEIPWriteOperationV1<T extends CEIPUpdateSpec, I extends CEIPInfo>
    extends AbstractCEIPWriteOperation<T, I> {
  /**
   * Creates a CEIPWriteOperationV1.
   *
   * @param defaultDALContext The dal context.
   * @param permissionHelper The permission helper.
   * @param restEventLogger The event logger.
   */
  public CEIPWriteOperationV1(DefaultDALContext defaultDALContext, PermissionHelper permissionHelper,
      RestEventLogger restEventLogger) {
    // All behaviour comes from the abstract write operation; V1 only passes the DAL context,
    // permission helper and event logger through unchanged.
    super(defaultDALContext, permissionHelper, restEventLogger);
  }
}
