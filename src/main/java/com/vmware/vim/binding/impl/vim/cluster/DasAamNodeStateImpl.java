package com.vmware.vim.binding.impl.vim.cluster;

/**
 * All four fields are null after the no-arg constructor. The two state strings are kept exactly as
 * given, with no check of their values.
 */
public class DasAamNodeStateImpl extends com.vmware.vim.binding.vim.cluster.DasAamNodeState {
   private static final long serialVersionUID = 1L;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference host;
   private String name;
   private String configState;
   private String runtimeState;

   public DasAamNodeStateImpl() {
      this.host = null;
      this.name = null;
      this.configState = null;
      this.runtimeState = null;
   }

   public DasAamNodeStateImpl(com.vmware.vim.binding.evdatix.ManagedObjectReference host, String name, String configState, String runtimeState) {
      this.host = host;
      this.name = name;
      this.configState = configState;
      this.runtimeState = runtimeState;
   }

   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getHost() {
      return this.host;
   }

   @Override
   public void setHost(com.vmware.vim.binding.evdatix.ManagedObjectReference host) {
      this.host = host;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String getConfigState() {
      return this.configState;
   }

   @Override
   public void setConfigState(String configState) {
      this.configState = configState;
   }

   @Override
   public String getRuntimeState() {
      return this.runtimeState;
   }

   @Override
   public void setRuntimeState(String runtimeState) {
      this.runtimeState = runtimeState;
   }

   @Override
   public String toString() {
      StringBuilder str = new StringBuilder(160);
      str.append("com.vmware.vim.binding.impl.vim.cluster.DasAamNodeStateImpl").append(":\n");
      str.append("host = ");
      if (this.host == null)
         str.append("null");
      else {
         // The host reference is shown only as class name and hex hash code. Its own toString is
         // not used.
         str.append(this.host.getClass().getName()).append("@").append(Integer.toHexString(this.host.hashCode()));
      }
      str.append(",\n");
      // Strings are appended directly. A null field prints as "null", so a missing value and the
      // literal text "null" look the same.
      str.append("name = ").append(this.name).append(",\n");
      str.append("configState = ").append(this.configState).append(",\n");
      str.append("runtimeState = ").append(this.runtimeState);
      str.append("\n").append("inherited from ").append(super.toString());
      return str.toString();
   }
}
