package com.vmware.vdi.dbwrapper;

/**
 * Told by a DBConnection about its configuration and each change of its connection state.
 */
public interface DBConnectionStateListener {

   void configSet(DatabaseConfig config);

   void stateChanged(DBConnection.ConnectionState state);

   void stateChanged(DBConnection.ConnectionState state, String lastException);
}
