/*
 * Wraps a VDB data source configured under "vcdb" and hands out JDBC connections and statements.
 * getInstance creates a single instance lazily. If the constructor throws, _sInstance stays null
 * and the next call tries again. execDDL and execQuery log SQL errors and return false or null
 * instead of throwing.
 */
package com.vmware.vim.vimtool.vcsupport;

import com.vmware.vim.common.vdb.VdbConfig;
import com.vmware.vim.common.vdb.VdbDataSource;
import com.vmware.vim.common.vdb.VdbException;
import com.vmware.vim.vimtool.Logger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class VpxDbManager {
    private VdbDataSource _vdbDS;
    private VdbConfig _vdbCfg;
    private static VpxDbManager _sInstance = null;
    
    public VpxDbManager() throws Exception{
        try{
            // The "vcdb" configuration is also what getDbType reports, and that type selects the
            // queries in vcdbsupport.xml.
            _vdbCfg = new VdbConfig("vcdb");
            _vdbDS = new VdbDataSource(_vdbCfg);
        }
        catch(VdbException ve){
            // Only a message is kept; the VdbException cause is dropped.
            throw new Exception("Unable to create VDB Data Source");
        }
    }
    
    public String getDbType(){
        return _vdbCfg.getDbType();
    }
    
    /**
     * Each call asks the data source for a connection, and the caller must close it.
     */
    public Connection getConnection() throws Exception{
        try{
            return _vdbDS.getConnection();
                
        }
        catch(SQLException s){
            throw new Exception("Error getting connection to data source");
        }
    }
    
    public void closeConnection(Connection conn){
        try{
            conn.close();
            Logger.logVerbose("Closing database connection");
        }
        catch(SQLException s){
            Logger.logError("Error while closing connection", s);
        }
    }
    
    /**
     * Returns true only when the statement ran. The inner finally closes the statement even when
     * executeUpdate throws.
     */
    public boolean execDDL(Connection conn, String ddlstmt){
        try{
            Logger.logInfo("DDL :"+ddlstmt);
            Statement stmt = conn.createStatement();
            try{
                stmt.executeUpdate(ddlstmt);
            }
            finally{
                closeStatement(stmt);
            }
            return true;
        }
        catch(SQLException s){
            Logger.logError("Error while executing DDLs", s);
            return false;
        }
    }
    
    /**
     * Returns a ResultSet whose statement stays open for the caller. It returns null when the SQL
     * produced an update count or failed, and in those cases the statement is closed here.
     */
    public ResultSet execQuery(Connection conn, String sqlstmt){
        ResultSet rs =null;
        Statement stmt = null;
        
        try{
            Logger.logVerbose("SQL :"+sqlstmt);
            stmt = conn.createStatement();
            // By JDBC rules this caps values of character and binary column types at
            // VPX_CLOB_LENGTH (1999) bytes.
            stmt.setMaxFieldSize(VpxRuntimeConstants.VPX_CLOB_LENGTH);
            if (stmt.execute(sqlstmt)==true){
                rs = stmt.getResultSet();
            }
            if (rs == null){
                closeStatement(stmt);
            }
        }
        catch(SQLException s){
            Logger.logError("Error while executing query", s);
            if (stmt != null){
                closeStatement(stmt);
            }
        }
        return rs;
    }
    
    private void closeStatement(Statement stmt){
        try{
            stmt.close();
        }
        catch(SQLException s){
            Logger.logError("Error while closing statement", s);
        }
    }
    
    /**
     * synchronized so that concurrent first calls create only one manager.
     */
    public static synchronized VpxDbManager getInstance() throws Exception{
        if (_sInstance == null)
            _sInstance = new VpxDbManager();
        return _sInstance;
    }
}
