package com.vmware.openstack.apitypes;

/**
 * A patch as the ansible runner installs it: its name, version and the file it came in.
 */
public class PatchInfo {
   private String patchName;
   private String patchVersion;
   private String realFileName;

   public String getPatchName() {
      return patchName;
   }

   public void setPatchName(String patchName) {
      this.patchName = patchName;
   }

   public String getPatchVersion() {
      return patchVersion;
   }

   public void setPatchVersion(String patchVersion) {
      this.patchVersion = patchVersion;
   }

   public String getRealFileName() {
      return realFileName;
   }

   public void setRealFileName(String realFileName) {
      this.realFileName = realFileName;
   }
}
