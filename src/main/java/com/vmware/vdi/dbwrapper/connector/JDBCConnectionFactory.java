package com.vmware.vdi.dbwrapper.connector;

import com.vmware.vdi.dbwrapper.DatabaseConfig;
import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;

import java.sql.Connection;

/**
 * Opens JDBC connections to the database a configuration names.
 */
public interface JDBCConnectionFactory {

   void configure(DatabaseConfig config);

   Connection getConnection() throws DBConnectionException;
}
