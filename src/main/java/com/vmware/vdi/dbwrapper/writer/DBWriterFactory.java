package com.vmware.vdi.dbwrapper.writer;

import com.vmware.vdi.dbwrapper.DatabaseConfig;
import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;

import java.sql.Connection;

/**
 * Provides the writer for one type of database server.
 */
public interface DBWriterFactory {

   DBWriter getWriter(Connection conn, DatabaseConfig config) throws DBConnectionException;
}
