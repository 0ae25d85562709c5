/*
 * Adds one download URL string to the issue data kept by VibNotInstalledImpl and its ancestors.
 * The full constructor passes the other eleven values, key through hostName, up the chain
 * untouched and keeps only the URL. toString shows the URL before the inherited text.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings("all")
public class CannotAccessAgentVibImpl extends com.vmware.vim.binding.impl.eam.issue.VibNotInstalledImpl implements com.vmware.vim.binding.eam.issue.CannotAccessAgentVib {
   private static final long serialVersionUID = 1L;
   private java.lang.String downloadUrl;
   public CannotAccessAgentVibImpl() {
   }
   /**
    * The URL is kept verbatim. No parsing or validation happens, so null or malformed input is
    * stored and printed unchanged.
    */
   public CannotAccessAgentVibImpl(int key, java.lang.String description, java.util.Calendar time, com.vmware.vim.binding.evdatix.ManagedObjectReference agency, java.lang.String agencyName, java.lang.String solutionId, java.lang.String solutionName, com.vmware.vim.binding.evdatix.ManagedObjectReference agent, java.lang.String agentName, com.vmware.vim.binding.evdatix.ManagedObjectReference host, java.lang.String hostName, java.lang.String downloadUrl) {
      super(key, description, time, agency, agencyName, solutionId, solutionName, agent, agentName, host, hostName);
      this.downloadUrl = downloadUrl;
   }

   public java.lang.String getDownloadUrl() {
      return this.downloadUrl;
   }
   public void setDownloadUrl(java.lang.String downloadUrl) {
      this.downloadUrl = downloadUrl;
   }

   @Override
   public java.lang.String toString() {
      // The initial capacity of 40 covers little of the final text. The builder resizes as the
      // parent chain's output is appended.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.eam.issue.CannotAccessAgentVibImpl");
      objString.append(":\n");
      objString.append("downloadUrl = ");
      objString.append(this.downloadUrl);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
