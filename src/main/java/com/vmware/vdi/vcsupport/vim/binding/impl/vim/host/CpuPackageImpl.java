package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

/**
 * One CPU package: index, vendor, clock rates, description, thread ids and CPUID feature entries.
 * All values are stored unchecked.
 */
public class CpuPackageImpl extends com.vmware.vim.binding.vim.host.CpuPackage { private static final long serialVersionUID = 1L;

   private short index;
   private java.lang.String vendor;
   /**
    * hz and busHz are primitive longs, so unset values read 0.
    */
   private long hz;
   private long busHz;
   private java.lang.String description;
   /**
    * Both arrays are stored and returned by reference with no copy. Writing into the caller's
    * array afterwards also changes what this object returns.
    */
   private short[] threadId;
   private com.vmware.vim.binding.vim.host.CpuIdInfo[] cpuFeature;

   public CpuPackageImpl() {
   }

   public CpuPackageImpl(
      short index,
      java.lang.String vendor,
      long hz,
      long busHz,
      java.lang.String description,
      short[] threadId,
      com.vmware.vim.binding.vim.host.CpuIdInfo[] cpuFeature) {
         this.index = index;
         this.vendor = vendor;
         this.hz = hz;
         this.busHz = busHz;
         this.description = description;
         this.threadId = threadId;
         this.cpuFeature = cpuFeature;
   }

   @Override
   public short getIndex() {
       return this.index;
   }

   @Override
   public void setIndex(short index) {
       this.index = index;
   }

   @Override
   public java.lang.String getVendor() {
       return this.vendor;
   }

   @Override
   public void setVendor(java.lang.String vendor) {
       this.vendor = vendor;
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
   public long getBusHz() {
       return this.busHz;
   }

   @Override
   public void setBusHz(long busHz) {
       this.busHz = busHz;
   }

   @Override
   public java.lang.String getDescription() {
       return this.description;
   }

   @Override
   public void setDescription(java.lang.String description) {
       this.description = description;
   }

   @Override
   public short[] getThreadId() {
       return this.threadId;
   }

   @Override
   public void setThreadId(short[] threadId) {
       this.threadId = threadId;
   }

   @Override
   public com.vmware.vim.binding.vim.host.CpuIdInfo[] getCpuFeature() {
       return this.cpuFeature;
   }

   @Override
   public void setCpuFeature(com.vmware.vim.binding.vim.host.CpuIdInfo[] cpuFeature) {
       this.cpuFeature = cpuFeature;
   }

   @Override
   public java.lang.String toString() {
      final StringBuilder sb = new StringBuilder(280);
      sb.append(CpuPackageImpl.class.getName());
      sb.append(":\n");
      sb.append("index = ");
      sb.append(this.index);
      sb.append(",\n");
      sb.append("vendor = ");
      sb.append(this.vendor);
      sb.append(",\n");
      sb.append("hz = ");
      sb.append(this.hz);
      sb.append(",\n");
      sb.append("busHz = ");
      sb.append(this.busHz);
      sb.append(",\n");
      sb.append("description = ");
      sb.append(this.description);
      sb.append(",\n");
      sb.append("threadId = ");
      // Arrays are appended with Object.toString, which gives the array type and identity hash,
      // such as "[S@...", and not the elements.
      sb.append(this.threadId);
      sb.append(",\n");
      sb.append("cpuFeature = ");
      // A null array prints as "null". An empty array prints the same way as a filled one.
      sb.append(this.cpuFeature);
      sb.append("\n");
      sb.append("inherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
