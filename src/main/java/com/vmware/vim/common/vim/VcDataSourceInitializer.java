/*
 * Builds the pooled DataSource for the vcdb database during lifecycle initialization and hands it
 * out afterwards. init reads the config path from the perfcharts properties, creates the pool, and
 * proves it by opening and closing one connection; only then does it publish the pool.
 * getVcDataSource throws until that publication has happened.
 */
package com.vmware.vim.common.vim;

import com.vmware.vim.common.lifecycle.Initializer;
import com.vmware.vim.common.util.PropertyUtil;
import com.vmware.vim.common.vdb.VdbConfig;
import com.vmware.vim.common.vdb.VdbConnectionPoolFactory;

import java.sql.Connection;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * {@link VcDataSourceInitializer} is used to configure DataSource for VC Metadata (vcdb).
 */
public class VcDataSourceInitializer implements Initializer {

   private static final Logger logger = Logger.getLogger(VcDataSourceInitializer.class);

   /**
    * Sentinel meaning the source is not configured; isInit compares against it by reference.
    */
   private static DataSource NOT_A_DATA_SOURCE = null;

   /**
    * Declared volatile so that a DataSource published by init on one thread is visible to
    * getVcDataSource callers on other threads.
    */
   private volatile DataSource vcDataSource = NOT_A_DATA_SOURCE;

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.vim.common.lifecycle.Initializer#init()
    */
   @Override
   public void init() throws Exception {
      logger.info("Start VC DataSource configuration.");
      String vdbConfigPath = PropertyUtil.loadPerfchartsProps().getProperty("perfcharts.vdbconfig.path");
      DataSource newDataSource = VdbConnectionPoolFactory.createDataSource(new VdbConfig("vcdb", vdbConfigPath));
      // Opening one connection makes a bad path or an unreachable database fail here with an
      // exception, which leaves vcDataSource unset so that later calls to getVcDataSource throw.
      Connection connection = newDataSource.getConnection();
      connection.close();
      vcDataSource = newDataSource;
      logger.info("End VC DataSource configuration successfully.");
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.vim.common.lifecycle.Initializer#destroy()
    */
   @Override
   public void destroy() {
      // do nothing
   }

   /**
    * Returns the configured DataSource.
    * 
    * @return vcDataSource
    * @throws IllegalStateException
    *            when DataSource configuration is not completed successfully.
    */
   public DataSource getVcDataSource() throws IllegalStateException {
      if (isInit()) {
         return vcDataSource;
      } else {
         throw new IllegalStateException("VC DataSource configuration is not completed successfully.");
      }
   }

   private boolean isInit() {
      return vcDataSource != NOT_A_DATA_SOURCE;
   }

}
