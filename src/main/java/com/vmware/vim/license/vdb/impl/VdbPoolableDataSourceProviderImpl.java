/*
 * Builds a pooled data source for the VC database once and caches it. Pool settings held in fields
 * are turned into string properties and combined with the vcdb.properties file into a VdbConfig,
 * which is passed to VdbConnectionPoolFactory.
 */
package com.vmware.vim.license.vdb.impl;

import com.vmware.vim.common.vdb.VdbConfig;
import com.vmware.vim.common.vdb.VdbConnectionPoolFactory;
import com.vmware.vim.common.vdb.VdbException;
import com.vmware.vim.license.vdb.VdbDataSourceProvider;

import java.util.Properties;

import javax.sql.DataSource;

/**
 * VdbDataSourceProvider that creates a pooled data source for the VC database, configured
 * with the pool properties held by this provider.
 */
public class VdbPoolableDataSourceProviderImpl implements VdbDataSourceProvider {
    
    public static final String PROP_MAXACTIVE = "maxActive";
    public static final String PROP_MAXWAIT = "maxWait";
    public static final String PROP_TESTONBORROW = "testOnBorrow";
    public static final String PROP_VALIDATIONQUERY = "validationQuery";
    public static final String PROP_VALIDATIONQUERY_TIMEOUT = "validationQueryTimeout";
    
    /**
     * Pool defaults; only maxActive and maxWait can be changed, through the two-argument
     * constructor, while the others keep these values.
     */
    private int _maxActive = 16;
    private long _maxWait = 10000;
    private boolean _testOnBorrow = true;
    private String _validationQuery = "SELECT count(*) FROM vpx_lic_metadata";
    private long _validationQueryTimeOut = 3000;
    private DataSource _dataSource;
    
    public VdbPoolableDataSourceProviderImpl() {
    }
    
    public VdbPoolableDataSourceProviderImpl(int maxActive, long maxWait) {
        _maxActive = maxActive;
        _maxWait = maxWait;
    }
    
    @Override
    public synchronized DataSource getDataSource() throws VdbException {
        // Checked under the method's lock, so the config is built and the pool created only on the
        // first call; later calls return the same DataSource.
        if (_dataSource == null) {
            final VdbConfig vdbConfig = buildVdbConfig(VCDB_NAME, VCDB_NAME + ".properties");
            _dataSource = VdbConnectionPoolFactory.createDataSource(vdbConfig);
        }
        return _dataSource;
    }
    
    protected VdbConfig buildVdbConfig(String configName, String propertyFile)
        throws VdbException {
        final Properties properties = buildPoolConfigurationProperties();
        
        final VdbConfig vdbConfig = new VdbConfig(configName, propertyFile, properties);
        // The validation query timeout is added only when the database type, upper-cased, does not
        // contain POSTGRE; a type such as PostgreSQL becomes POSTGRESQL and the timeout is left
        // out, otherwise 3000 is stored as the string "3000".
        if (!vdbConfig.getDbType().toUpperCase().contains("POSTGRE")) {
            vdbConfig.getOtherProperties().put("validationQueryTimeout",
                                               Long.toString(_validationQueryTimeOut));
        }
        return vdbConfig;
    }
    
    /**
     * Every value is stored as a string, for example maxActive 16 becomes "16" and testOnBorrow
     * true becomes "true".
     */
    private Properties buildPoolConfigurationProperties() {
        final Properties properties = new Properties();
        properties.put(PROP_MAXACTIVE, Integer.toString(_maxActive));
        properties.put(PROP_MAXWAIT, Long.toString(_maxWait));
        properties.put(PROP_TESTONBORROW, Boolean.toString(_testOnBorrow));
        properties.put(PROP_VALIDATIONQUERY, _validationQuery);
        return properties;
    }
    
}
