package com.vmware.vdi.rest.helpdesk.model;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Performance data of a process running in the session.")
public class ProcessPerformanceInfo {

   @Schema(description = "The process Id.", example = "1652")
   private long processId;
   @Schema(description = "The process creation time stamp.", example = "1687202598")
   private long createTime;
   @Schema(description = "CPU usage of the process in percent.", example = "1.5")
   private double cpu;
   @Schema(description = "Memory usage of the process in KB.", example = "20480")
   private double memory;
   @Schema(description = "Disk usage of the process in KB/s.", example = "0.5")
   private double disk;
   @Schema(description = "The process name.", example = "notepad.exe")
   private String name;
   @Schema(description = "The user the process runs as.", example = "user1")
   private String userName;

   public long getProcessId() {
      return processId;
   }

   public void setProcessId(long processId) {
      this.processId = processId;
   }

   public long getCreateTime() {
      return createTime;
   }

   public void setCreateTime(long createTime) {
      this.createTime = createTime;
   }

   public double getCpu() {
      return cpu;
   }

   public void setCpu(double cpu) {
      this.cpu = cpu;
   }

   public double getMemory() {
      return memory;
   }

   public void setMemory(double memory) {
      this.memory = memory;
   }

   public double getDisk() {
      return disk;
   }

   public void setDisk(double disk) {
      this.disk = disk;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getUserName() {
      return userName;
   }

   public void setUserName(String userName) {
      this.userName = userName;
   }
}
