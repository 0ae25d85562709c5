package com.vmware.vim.binding.impl.vim.host;

public class CpuPackageImpl extends com.vmware.vim.binding.vim.host.CpuPackage {
   private static final long serialVersionUID = 1L;
   private short index;
   private java.lang.String vendor;
   private long hz;
   private long busHz;
   private java.lang.String description;
   /**
    * Arrays are stored by reference in the constructor and setter and returned as-is by the
    * getter. Changes a caller makes through either reference show up in this object.
    */
   private short[] threadId;
   private com.vmware.vim.binding.vim.host.CpuIdInfo[] cpuFeature;

   public CpuPackageImpl() {
   }

   public CpuPackageImpl(short $index, java.lang.String $vendor, long $hz, long $busHz, java.lang.String $description, short[] $threadId, com.vmware.vim.binding.vim.host.CpuIdInfo[] $cpuFeature) {
      this.index = $index;
      this.vendor = $vendor;
      this.hz = $hz;
      this.busHz = $busHz;
      this.description = $description;
      this.threadId = $threadId;
      this.cpuFeature = $cpuFeature;
   }

   public short getIndex() {
      return this.index;
   }

   public void setIndex(short $index) {
      this.index = $index;
   }

   public java.lang.String getVendor() {
      return this.vendor;
   }

   public void setVendor(java.lang.String $vendor) {
      this.vendor = $vendor;
   }

   public long getHz() {
      return this.hz;
   }

   public void setHz(long $hz) {
      this.hz = $hz;
   }

   public long getBusHz() {
      return this.busHz;
   }

   public void setBusHz(long $busHz) {
      this.busHz = $busHz;
   }

   public java.lang.String getDescription() {
      return this.description;
   }

   public void setDescription(java.lang.String $description) {
      this.description = $description;
   }

   public short[] getThreadId() {
      return this.threadId;
   }

   public void setThreadId(short[] $threadId) {
      this.threadId = $threadId;
   }

   public com.vmware.vim.binding.vim.host.CpuIdInfo[] getCpuFeature() {
      return this.cpuFeature;
   }

   public void setCpuFeature(com.vmware.vim.binding.vim.host.CpuIdInfo[] $cpuFeature) {
      this.cpuFeature = $cpuFeature;
   }

   public java.lang.String toString() {
      java.lang.StringBuilder buf = new java.lang.StringBuilder(280);
      buf.append("com.vmware.vim.binding.impl.vim.host.CpuPackageImpl").append(":\n");
      buf.append("index = ").append(this.index).append(",\n");
      buf.append("vendor = ").append(this.vendor).append(",\n");
      buf.append("hz = ").append(this.hz).append(",\n");
      buf.append("busHz = ").append(this.busHz).append(",\n");
      buf.append("description = ").append(this.description).append(",\n");
      // append(Object) on an array prints its type and identity hash, e.g. "[S@" followed by hex
      // digits, not the thread ids themselves.
      buf.append("threadId = ").append(this.threadId).append(",\n");
      // Same for cpuFeature: null prints "null", otherwise an array identity string, never the
      // elements.
      buf.append("cpuFeature = ").append(this.cpuFeature).append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }
}
