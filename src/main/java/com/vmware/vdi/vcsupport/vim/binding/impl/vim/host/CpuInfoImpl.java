package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

/**
 * Holds host CPU counts and a clock rate. Setters store values with no range checks.
 */
public class CpuInfoImpl extends com.vmware.vim.binding.vim.host.CpuInfo { private static final long serialVersionUID = 1L;

   /**
    * The counts are shorts, so the maximum is 32767. A caller casting a larger int wraps: (short)
    * 40000 is -25536.
    */
   private short numCpuPackages;
   private short numCpuCores;
   private short numCpuThreads;
   /**
    * hz is a long, so values above Integer.MAX_VALUE, such as 3000000000, fit without overflow.
    */
   private long hz;

   public CpuInfoImpl() {
   }

   public CpuInfoImpl(
      short numCpuPackages,
      short numCpuCores,
      short numCpuThreads,
      long hz) {
         this.numCpuPackages = numCpuPackages;
         this.numCpuCores = numCpuCores;
         this.numCpuThreads = numCpuThreads;
         this.hz = hz;
   }

   @Override
   public short getNumCpuPackages() {
       return this.numCpuPackages;
   }

   @Override
   public void setNumCpuPackages(short numCpuPackages) {
       this.numCpuPackages = numCpuPackages;
   }

   @Override
   public short getNumCpuCores() {
       return this.numCpuCores;
   }

   @Override
   public void setNumCpuCores(short numCpuCores) {
       this.numCpuCores = numCpuCores;
   }

   @Override
   public short getNumCpuThreads() {
       return this.numCpuThreads;
   }

   @Override
   public void setNumCpuThreads(short numCpuThreads) {
       this.numCpuThreads = numCpuThreads;
   }

   @Override
   public long getHz() {
       return this.hz;
   }

   @Override
   public void setHz(long hz) {
       this.hz = hz;
   }

   @Override
   public java.lang.String toString() {
      // All fields are primitives, so an unset object prints zeros rather than "null".
      final StringBuilder sb = new StringBuilder(160);
      sb.append(CpuInfoImpl.class.getName());
      sb.append(":\n");
      sb.append("numCpuPackages = ");
      sb.append(this.numCpuPackages);
      sb.append(",\n");
      sb.append("numCpuCores = ");
      sb.append(this.numCpuCores);
      sb.append(",\n");
      sb.append("numCpuThreads = ");
      sb.append(this.numCpuThreads);
      sb.append(",\n");
      sb.append("hz = ");
      sb.append(this.hz);
      sb.append("\n");
      sb.append("inherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
