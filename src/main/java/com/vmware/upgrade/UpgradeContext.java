package com.vmware.upgrade;

import com.vmware.upgrade.logging.UpgradeLogger;

/**
 * What an upgrade task is given: the stores it works on and its logger.
 */
public interface UpgradeContext {

   /**
    * @return the store of that kind, e.g. {@code DatabasePersistenceContext.class}
    * @throws IllegalArgumentException when this upgrade has no store of that kind
    */
   <T> T getPersistenceContext(Class<T> type);

   UpgradeLogger getLogger(Class<?> clazz);
}
