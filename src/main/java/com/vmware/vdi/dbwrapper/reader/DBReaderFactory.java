package com.vmware.vdi.dbwrapper.reader;

import com.vmware.vdi.dbwrapper.DatabaseConfig;
import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;

import java.sql.Connection;

/**
 * Provides the reader for one type of database server.
 */
public interface DBReaderFactory {

   DBReader getReader(Connection conn, DatabaseConfig config) throws DBConnectionException;
}
