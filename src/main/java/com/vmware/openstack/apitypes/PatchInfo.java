package com.vmware.openstack.apitypes;

/**
 * A patch as the ansible runner installs it: its name, version and the file it came in; its type
 * (of the cluster's services, of the management server's infrastructure, or a regular one), the
 * action to take with it, its description, architecture and status.
 */
public class PatchInfo {
   private String patchName;
   private String patchVersion;
   private String realFileName;
   private PatchType patchType;
   private PatchAction patchAction;
   private String description;
   private String arch;
   private String status;

   /** What a patch patches: the cluster's services, the management server, or both as usual. */
   public enum PatchType {
      REGULAR, INFRA, SERVICE
   }

   /** What to do with a patch. */
   public enum PatchAction {
      NONE, STAGE, UNSTAGE, APPLY, REVERT
   }

   public PatchType getPatchType() {
      return patchType;
   }

   public void setPatchType(PatchType patchType) {
      this.patchType = patchType;
   }

   public PatchAction getPatchAction() {
      return patchAction;
   }

   public void setPatchAction(PatchAction patchAction) {
      this.patchAction = patchAction;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public String getArch() {
      return arch;
   }

   public void setArch(String arch) {
      this.arch = arch;
   }

   public String getStatus() {
      return status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public String getPatchName() {
      return patchName;
   }

   public void setPatchName(String patchName) {
      this.patchName = patchName;
   }

   public String getPatchVersion() {
      return patchVersion;
   }

   @com.fasterxml.jackson.annotation.JsonProperty("patchVersion")
   public void setPatchVerison(String patchVersion) {
      this.patchVersion = patchVersion;
   }

   public String getRealFileName() {
      return realFileName;
   }

   public void setRealFileName(String realFileName) {
      this.realFileName = realFileName;
   }
}
