package com.vmware.vdi.rest.helpdesk.model;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Performance data of the session at one point in time.")
public class HistoricalPerformanceInfo {

   @Schema(description = "CPU usage of the machine in percent.", example = "12.5")
   private Double overallCPU;
   @Schema(description = "Memory usage of the machine in percent.", example = "40.2")
   private Double overallMemory;
   @Schema(description = "CPU usage of the session in percent.", example = "3.1")
   private Double cpu;
   @Schema(description = "Memory usage of the session in percent.", example = "8.4")
   private Double memory;
   @Schema(description = "Display protocol latency in milliseconds.", example = "20")
   private Long latency;
   @Schema(description = "Disk I/O operations per second.", example = "30")
   private Long diskIOPs;
   @Schema(description = "Disk read operations per second.", example = "10")
   private Long diskReadIOPs;
   @Schema(description = "Disk write operations per second.", example = "20")
   private Long diskWriteIOPs;
   @Schema(description = "Disk latency in milliseconds.", example = "2")
   private Long diskLatency;
   @Schema(description = "Time of the sample, in seconds since the epoch.", example = "1687202598")
   private Long timestamp;

   public Double getOverallCPU() {
      return overallCPU;
   }

   public void setOverallCPU(Double overallCPU) {
      this.overallCPU = overallCPU;
   }

   public Double getOverallMemory() {
      return overallMemory;
   }

   public void setOverallMemory(Double overallMemory) {
      this.overallMemory = overallMemory;
   }

   public Double getCpu() {
      return cpu;
   }

   public void setCpu(Double cpu) {
      this.cpu = cpu;
   }

   public Double getMemory() {
      return memory;
   }

   public void setMemory(Double memory) {
      this.memory = memory;
   }

   public Long getLatency() {
      return latency;
   }

   public void setLatency(Long latency) {
      this.latency = latency;
   }

   public Long getDiskIOPs() {
      return diskIOPs;
   }

   public void setDiskIOPs(Long diskIOPs) {
      this.diskIOPs = diskIOPs;
   }

   public Long getDiskReadIOPs() {
      return diskReadIOPs;
   }

   public void setDiskReadIOPs(Long diskReadIOPs) {
      this.diskReadIOPs = diskReadIOPs;
   }

   public Long getDiskWriteIOPs() {
      return diskWriteIOPs;
   }

   public void setDiskWriteIOPs(Long diskWriteIOPs) {
      this.diskWriteIOPs = diskWriteIOPs;
   }

   public Long getDiskLatency() {
      return diskLatency;
   }

   public void setDiskLatency(Long diskLatency) {
      this.diskLatency = diskLatency;
   }

   public Long getTimestamp() {
      return timestamp;
   }

   public void setTimestamp(Long timestamp) {
      this.timestamp = timestamp;
   }
}
