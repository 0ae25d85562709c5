/*
 * Models one VIB by name and version, with flags for its installed state, whether system
 * requirements and package dependencies are met, and whether installing it needs maintenance mode,
 * a reboot or a hostd restart. Name and version are fixed at construction and alone decide
 * equality, while the flags are set one by one afterwards and do not affect it.
 */
package com.vmware.eam.vc;

public class Vib {

   private final String name;
   private final String version;
   /**
    * Fields whose setter is never called keep their Java defaults: null for fileId and false for
    * each flag.
    */
   private String fileId;
   private boolean installed;
   private boolean meetsSystemReq;
   private boolean pkgDepsMetByHost;
   private boolean maintenanceMode;
   private boolean rebootRequired;
   private boolean hostdRestart;

   public Vib(String name, String version) {
      this.name = name;
      this.version = version;
   }

   public String getName() {
      return name;
   }

   public String getVersion() {
      return version;
   }

   public String getFileId() {
      return fileId;
   }

   public void setFileId(String fileId) {
      this.fileId = fileId;
   }

   public void setInstalled(boolean installed) {
      this.installed = installed;
   }

   public boolean isInstalled() {
      return installed;
   }

   public void setMeetsSystemReq(boolean meetsSystemReq) {
      this.meetsSystemReq = meetsSystemReq;
   }

   public boolean isMeetsSystemReq() {
      return meetsSystemReq;
   }

   public void setPkgDepsMetByHost(boolean pkgDepsMetByHost) {
      this.pkgDepsMetByHost = pkgDepsMetByHost;
   }

   public boolean isPkgDepsMetByHost() {
      return pkgDepsMetByHost;
   }

   public void setMaintenanceMode(boolean maintenanceMode) {
      this.maintenanceMode = maintenanceMode;
   }

   public boolean isMaintenanceMode() {
      return maintenanceMode;
   }

   public void setRebootRequired(boolean rebootRequired) {
      this.rebootRequired = rebootRequired;
   }

   public boolean isRebootRequired() {
      return rebootRequired;
   }

   public void setHostdRestart(boolean hostdRestart) {
      this.hostdRestart = hostdRestart;
   }

   public boolean isHostdRestart() {
      return hostdRestart;
   }

   @Override
   public boolean equals(Object obj) {
      if(obj == this)
         return true;
      if (!(obj instanceof Vib))
         return false;

      Vib vib = (Vib)obj;
      // Flags are ignored, so Vib("a","1.0") marked installed equals an uninstalled
      // Vib("a","1.0"); when this object's name or version is null, the other's must be null too.
      return (name == null ? vib.name == null : vib.name.equals(name)) &&
            (version == null ? vib.version == null : vib.version.equals(version));
   }

}
