package com.vmware.vsphere.vcde.dbconfig.upgrade;

import com.vmware.upgrade.UpgradeContext;
import com.vmware.upgrade.logging.UpgradeLogger;
import com.vmware.upgrade.sql.DatabasePersistenceContext;

import java.sql.Connection;

/**
 * The context of a database upgrade: the agent that runs it (with its settings) and its database
 * connection. Both are set by {@link UpgradeAgent#start} before the first task runs.
 */
public class DbUpgradeContext implements UpgradeContext, DatabasePersistenceContext {

   private UpgradeAgent configAgent;
   private Connection connection;

   void start(UpgradeAgent agent, Connection connection) {
      this.configAgent = agent;
      this.connection = connection;
   }

   /**
    * @return the agent running the upgrade, which holds its settings
    */
   public UpgradeAgent getConfigAgent() {
      return configAgent;
   }

   @Override
   public Connection getConnection() {
      return connection;
   }

   @Override
   public <T> T getPersistenceContext(Class<T> type) {
      if (type.isInstance(this)) {
         return type.cast(this);
      }
      throw new IllegalArgumentException("No persistence context of type " + type.getName());
   }

   @Override
   public UpgradeLogger getLogger(Class<?> clazz) {
      return new UpgradeLogger(clazz);
   }
}
