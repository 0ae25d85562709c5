package com.vmware.vim.license.vdb;

import com.vmware.vim.common.vdb.VdbException;

import javax.sql.DataSource;

/**
 * Provides access to data source to the VC database
 */
public interface VdbDataSourceProvider {
    
    public static final String VCDB_NAME = "vcdb";
    
    public DataSource getDataSource() throws VdbException;
}
