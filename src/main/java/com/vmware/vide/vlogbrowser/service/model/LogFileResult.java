package com.vmware.vide.vlogbrowser.service.model;

/**
 * A log file of a fetched bundle: its .logx name, its format's name and the date it was fetched.
 */
public class LogFileResult {
   private String name;
   private String type;
   private String date;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getType() {
      return type;
   }

   public void setType(String type) {
      this.type = type;
   }

   public String getDate() {
      return date;
   }

   public void setDate(String date) {
      this.date = date;
   }
}
