package com.vmware.vdi.admin.ui.common;

import java.io.Serializable;

/**
 * The dashboard's status widget: event counts by severity, remote sessions, services by health,
 * machines and hosts with problems.
 */
public class StatusWidgetWrapper implements Serializable {
   private static final long serialVersionUID = 1L;

   private int errorCount;
   private int warningCount;
   private int remoteSessionsCount;
   private int servicesUpCount;
   private int servicesRedCount;
   private int servicesYellowCount;
   private int servicesGrayCount;
   private int problemDesktops;
   private int problemHosts;

   public int getErrorCount() {
      return errorCount;
   }

   public void setErrorCount(int errorCount) {
      this.errorCount = errorCount;
   }

   public int getWarningCount() {
      return warningCount;
   }

   public void setWarningCount(int warningCount) {
      this.warningCount = warningCount;
   }

   public int getRemoteSessionsCount() {
      return remoteSessionsCount;
   }

   public void setRemoteSessionsCount(int remoteSessionsCount) {
      this.remoteSessionsCount = remoteSessionsCount;
   }

   public int getServicesUpCount() {
      return servicesUpCount;
   }

   public void setServicesUpCount(int servicesUpCount) {
      this.servicesUpCount = servicesUpCount;
   }

   public int getServicesRedCount() {
      return servicesRedCount;
   }

   public void setServicesRedCount(int servicesRedCount) {
      this.servicesRedCount = servicesRedCount;
   }

   public int getServicesYellowCount() {
      return servicesYellowCount;
   }

   public void setServicesYellowCount(int servicesYellowCount) {
      this.servicesYellowCount = servicesYellowCount;
   }

   public int getServicesGrayCount() {
      return servicesGrayCount;
   }

   public void setServicesGrayCount(int servicesGrayCount) {
      this.servicesGrayCount = servicesGrayCount;
   }

   public int getProblemDesktops() {
      return problemDesktops;
   }

   public void setProblemDesktops(int problemDesktops) {
      this.problemDesktops = problemDesktops;
   }

   public int getProblemHosts() {
      return problemHosts;
   }

   public void setProblemHosts(int problemHosts) {
      this.problemHosts = problemHosts;
   }
}
