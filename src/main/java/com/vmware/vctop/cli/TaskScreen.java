/*
 * Shows task statistics as a hierarchy under a 50-character Name column using the inherited
 * renderer, and asks the client for activation data.
 */
package com.vmware.vctop.cli;

import com.vmware.vctop.stats.VCTopStats;
import com.vmware.vctop.vlsi.VpxClient;

public class TaskScreen extends AbstractHierarchicalOpStatsScreen {
   public TaskScreen() {
      setNameLength(50);
   }

   @Override
   public VpxClient.QueryType getQueryType() {
      return VpxClient.QueryType.ACTIVATION;
   }

   @Override
   public String getName() {
      return "task";
   }

   @Override
   public void show(VCTopStats stats) {
      showHierarchicalStats(stats.task.tasks, "Name");
   }
}
