/*
 * Hands out a single VdbDataSource for the database named by VCDB_NAME, created on first request.
 */
package com.vmware.vim.license.vdb.impl;

import com.vmware.vim.common.vdb.VdbDataSource;
import com.vmware.vim.common.vdb.VdbException;
import com.vmware.vim.license.vdb.VdbDataSourceProvider;

import javax.sql.DataSource;

/**
 * VdbDataSourceProvider that lazily creates a plain VdbDataSource for the VC database.
 */
public class VdbDataSourceProviderImpl implements VdbDataSourceProvider {
    
    private DataSource _dataSource;
    
    /**
     * Synchronized so concurrent first callers share one instance instead of each creating their
     * own.
     */
    @Override
    public synchronized DataSource getDataSource() throws VdbException {
        if (_dataSource == null) {
            _dataSource = new VdbDataSource(VCDB_NAME);
        }
        return _dataSource;
    }
    
}
