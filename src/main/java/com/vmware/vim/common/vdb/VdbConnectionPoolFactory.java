/*
 * Builds pooled DBCP data sources from a named VdbConfig, either when a JNDI lookup passes in a
 * DataSource Reference or through the static createDataSource calls. Both paths turn the config
 * into DBCP property names with createDBCPProperties and hand them to BasicDataSourceFactory.
 */
package com.vmware.vim.common.vdb;

import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;
import javax.sql.DataSource;

import org.apache.commons.dbcp.BasicDataSourceFactory;

public class VdbConnectionPoolFactory implements ObjectFactory {
   public Object getObjectInstance(Object obj, Name name, Context nameCtx,
      Hashtable<?, ?> environment)
      throws Exception {
      
      // Anything that is not a Reference to a DataSource gets null, which tells JNDI this factory
      // does not handle it.
      if (obj == null || !(obj instanceof Reference)) {
         return null;
      }
      
      Reference ref = (Reference) obj;
      if(!"javax.sql.DataSource".equals(ref.getClassName())) {
         return null;
      }
      
      // Only the first component of the lookup name selects the config; for a name "vcdb",
      // VdbConfig reads vcdb.properties from the common config directory. Config errors propagate
      // here without being wrapped.
      String dsName = name.get(0);
      VdbConfig config = new VdbConfig(dsName);
      Properties props = createDBCPProperties(config);
      
      DataSource ds = BasicDataSourceFactory.createDataSource(props);
      return ds;
   }
   
   public static DataSource createDataSource(String name) throws VdbException {
      return createDataSource(new VdbConfig(name));
   }

   public static DataSource createDataSource(VdbConfig config) throws VdbException {
      String name = config.getName();
      try {
         Properties props = createDBCPProperties(config);
         
         DataSource ds = BasicDataSourceFactory.createDataSource(props);    
         return ds;
      }
      catch (Exception e) {
         // A failure such as a DBCP one is wrapped with the data source name.
         throw new VdbException("Unable to create pooled data source " + name, e);
      }
   }
   
   /**
    * Starts from the config's own leftover-properties object rather than a copy, so the DBCP keys
    * added below stay in it. Url and driver are never null here because VdbConfig's constructor
    * rejects them when missing.
    */
   private static Properties createDBCPProperties(VdbConfig config) {
      Properties props = config.getOtherProperties();
      if (props == null) {
         props = new Properties();
      }
      
      // Username and password are optional and stay unset when the config has none.
      if (config.getUserName() != null) {
         props.setProperty("username", config.getUserName());
      }
      
      if (config.getPassword() != null) {
         props.setProperty("password", config.getPassword());
      }
      props.setProperty("url", config.getDbUrl());
      props.setProperty("driverClassName", config.getDriverClass());
      
      return props;
   }
}
