package com.vmware.vim.binding.impl.vim.cluster;

/**
 * Both arrays start null and are shared with the caller rather than copied. The closing
 * super.toString() adds the DasHostInfoImpl part of the text.
 */
public class DasAamHostInfoImpl extends com.vmware.vim.binding.vim.cluster.DasAamHostInfo {
   private static final long serialVersionUID = 1L;
   private com.vmware.vim.binding.vim.cluster.DasAamNodeState[] hostDasState;
   private String[] primaryHosts;

   public DasAamHostInfoImpl() {
      this.hostDasState = null;
      this.primaryHosts = null;
   }

   public DasAamHostInfoImpl(com.vmware.vim.binding.vim.cluster.DasAamNodeState[] hostDasState, String[] primaryHosts) {
      this.hostDasState = hostDasState;
      this.primaryHosts = primaryHosts;
   }

   @Override
   public com.vmware.vim.binding.vim.cluster.DasAamNodeState[] getHostDasState() {
      return this.hostDasState;
   }

   @Override
   public void setHostDasState(com.vmware.vim.binding.vim.cluster.DasAamNodeState[] hostDasState) {
      this.hostDasState = hostDasState;
   }

   @Override
   public String[] getPrimaryHosts() {
      return this.primaryHosts;
   }

   @Override
   public void setPrimaryHosts(String[] primaryHosts) {
      this.primaryHosts = primaryHosts;
   }

   @Override
   public String toString() {
      StringBuilder str = new StringBuilder(80);
      str.append("com.vmware.vim.binding.impl.vim.cluster.DasAamHostInfoImpl").append(":\n");
      // Both arrays print as type and hash only. The node states and host names do not appear in
      // this text.
      str.append("hostDasState = ").append(this.hostDasState).append(",\n");
      str.append("primaryHosts = ").append(this.primaryHosts);
      str.append("\n").append("inherited from ").append(super.toString());
      return str.toString();
   }
}
