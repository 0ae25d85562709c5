/*
 * Rebuilds the topologyEdges table in the cache database by running three named iBATIS statements
 * in sequence.
 */
package com.vmware.vim.sms.provider.vc;

import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PopulateEdgesTask extends VcProviderTask {

   private static final Log  log            = LogFactory.getLog(PopulateEdgesTask.class);

   private SqlMapClient      cacheDbClient  = null;

   public PopulateEdgesTask(SqlMapClient cacheDbClient) {
      this.cacheDbClient = cacheDbClient;
   }

   @Override
   public void run() {

      // Stores the failure in the inherited error field, logs it, and rethrows it wrapped so that
      // run() can signal failure without a checked exception.
      try {
         populateEdges(cacheDbClient);
      } catch (Exception e) {
         this.error = e;
         log.error("PopulateEdgesTask Failed : ", e);
         throw new RuntimeException(e);
      }
   }

   private void populateEdges(SqlMapClient cacheDbClient) throws SQLException {
      log.debug("Populating the edges table...");
      // The table is truncated first so that the inserts below do not add to rows left by an
      // earlier run. Direct edges are inserted before indirect ones.
      cacheDbClient.delete("truncate_table", "topologyEdges");
      cacheDbClient.insert("populate_direct_edges");
      cacheDbClient.insert("populate_indirect_edges");
      log.debug("Populated edges table");
   }
}
