package com.vmware.vdi.admin.ui.common;

/**
 * The event database as the dashboard shows it (whether a password is set, never the password).
 */
public class DashboardDatabaseBean {
   private String id;
   private String name;
   private String status;
   private String hostname;
   private int port;
   private String userName;
   private String tablePrefix;
   private String passwordSupplied;
   private int eventsCount;
   private int numberOfEventsRecorded;
   private String message;

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getStatus() {
      return status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public String getHostname() {
      return hostname;
   }

   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   public int getPort() {
      return port;
   }

   public void setPort(int port) {
      this.port = port;
   }

   public String getUserName() {
      return userName;
   }

   public void setUserName(String userName) {
      this.userName = userName;
   }

   public String getTablePrefix() {
      return tablePrefix;
   }

   public void setTablePrefix(String tablePrefix) {
      this.tablePrefix = tablePrefix;
   }

   public String getPasswordSupplied() {
      return passwordSupplied;
   }

   public void setPasswordSupplied(String passwordSupplied) {
      this.passwordSupplied = passwordSupplied;
   }

   public int getEventsCount() {
      return eventsCount;
   }

   public void setEventsCount(int eventsCount) {
      this.eventsCount = eventsCount;
   }

   public int getNumberOfEventsRecorded() {
      return numberOfEventsRecorded;
   }

   public void setNumberOfEventsRecorded(int numberOfEventsRecorded) {
      this.numberOfEventsRecorded = numberOfEventsRecorded;
   }

   public String getMessage() {
      return message;
   }

   public void setMessage(String message) {
      this.message = message;
   }
}
