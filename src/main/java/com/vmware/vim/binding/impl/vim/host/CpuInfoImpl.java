package com.vmware.vim.binding.impl.vim.host;

/**
 * Counts are shorts. A value above 32767 needs a cast by the caller and wraps to a negative
 * number, e.g. (short) 40000 is -25536. No relation between packages, cores and threads is
 * enforced.
 */
public class CpuInfoImpl extends com.vmware.vim.binding.vim.host.CpuInfo {
   private static final long serialVersionUID = 1L;
   private short numCpuPackages;
   private short numCpuCores;
   private short numCpuThreads;
   /**
    * A long, so frequencies above Integer.MAX_VALUE, e.g. 3000000000, fit without overflow.
    */
   private long hz;

   public CpuInfoImpl() {
   }

   public CpuInfoImpl(short $numCpuPackages, short $numCpuCores, short $numCpuThreads, long $hz) {
      this.numCpuPackages = $numCpuPackages;
      this.numCpuCores = $numCpuCores;
      this.numCpuThreads = $numCpuThreads;
      this.hz = $hz;
   }

   public short getNumCpuPackages() {
      return this.numCpuPackages;
   }

   public void setNumCpuPackages(short $numCpuPackages) {
      this.numCpuPackages = $numCpuPackages;
   }

   public short getNumCpuCores() {
      return this.numCpuCores;
   }

   public void setNumCpuCores(short $numCpuCores) {
      this.numCpuCores = $numCpuCores;
   }

   public short getNumCpuThreads() {
      return this.numCpuThreads;
   }

   public void setNumCpuThreads(short $numCpuThreads) {
      this.numCpuThreads = $numCpuThreads;
   }

   public long getHz() {
      return this.hz;
   }

   public void setHz(long $hz) {
      this.hz = $hz;
   }

   public java.lang.String toString() {
      java.lang.StringBuilder buf = new java.lang.StringBuilder(160);
      buf.append("com.vmware.vim.binding.impl.vim.host.CpuInfoImpl").append(":\n");
      buf.append("numCpuPackages = ").append(this.numCpuPackages).append(",\n");
      buf.append("numCpuCores = ").append(this.numCpuCores).append(",\n");
      buf.append("numCpuThreads = ").append(this.numCpuThreads).append(",\n");
      buf.append("hz = ").append(this.hz).append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }
}
