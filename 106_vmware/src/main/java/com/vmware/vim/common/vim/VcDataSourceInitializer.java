/*
 * Builds the "vcdb" DataSource from VdbConnectionPoolFactory in init and hands it out through
 * getVcDataSource. getVcDataSource throws IllegalStateException until init has completed without
 * error.
 */
package com.vmware.vim.common.vim;

import com.vmware.vim.common.lifecycle.Initializer;
import com.vmware.vim.common.vdb.VdbConnectionPoolFactory;

import java.sql.Connection;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * Initializer which sets up and provides the VC database {@link DataSource}.
 */
public class VcDataSourceInitializer implements Initializer {

    private static final Logger logger = Logger.getLogger(VcDataSourceInitializer.class);
    private static final String VCDB_NAME = "vcdb";
    /**
     * This null marker is what isInit compares against, so a field still holding it means init has
     * not succeeded.
     */
    private static DataSource NOT_A_DATA_SOURCE = null;
    /**
     * Being volatile makes the DataSource written by init visible to other threads calling
     * getVcDataSource.
     */
    private volatile DataSource vcDataSource;

    public VcDataSourceInitializer() {
        this.vcDataSource = NOT_A_DATA_SOURCE;
    }

    @Override
    public void init() throws Exception {
        logger.info("Start VC DataSource configuration.");
        DataSource ds = VdbConnectionPoolFactory.createDataSource(VCDB_NAME);
        // Opening and closing one connection checks that the database is reachable. If this
        // throws, the field is never assigned and getVcDataSource keeps throwing.
        Connection connection = ds.getConnection();
        connection.close();
        this.vcDataSource = ds;
        logger.info("End VC DataSource configuration successfully.");
    }

    @Override
    public void destroy() {
    }

    public DataSource getVcDataSource() throws IllegalStateException {
        if (isInit()) {
            return this.vcDataSource;
        } else {
            throw new IllegalStateException("VC DataSource configuration is not completed successfully.");
        }
    }

    private boolean isInit() {
        return this.vcDataSource != NOT_A_DATA_SOURCE;
    }

}
