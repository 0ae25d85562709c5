package com.vmware.upgrade.sql;

import java.sql.Connection;

/**
 * The database an upgrade works on.
 */
public interface DatabasePersistenceContext {

   /**
    * @return the open connection of the upgrade; the upgrade closes it when it ends
    */
   Connection getConnection();
}
