package com.vmware.vim.srs.repository.xml.bean;

/**
 * A JavaBean which represents a single VC metric of a report: its id, the stat it reads and the
 * device it is read for (null for all devices).
 */
public class VcMetricBean {

   private String id;
   private String statId;
   private String deviceId;

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getStatId() {
      return statId;
   }

   public void setStatId(String statId) {
      this.statId = statId;
   }

   public String getDeviceId() {
      return deviceId;
   }

   public void setDeviceId(String deviceId) {
      this.deviceId = deviceId;
   }
}
