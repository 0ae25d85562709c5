/*
 * Plain holder for one agent upgrade history record. It carries a task id and its stats text, set
 * through setters after the no-argument constructor runs.
 */
package com.vmware.vdi.rest.common.eventdb.entity;

/**
 * Domain object to store agent upgrade history data.
 */
public class AgentUpgradeHistoryEntity {
   private String taskId;
   private String stats;
   
   public AgentUpgradeHistoryEntity(){
   }
   
   public String getTaskId() {
      return taskId;
   }
   
   public void setTaskId(String taskId) {
      this.taskId = taskId;
   }
   
   public String getStats() {
      return stats;
   }
   
   public void setStats(String stats) {
      this.stats = stats;
   }

}
