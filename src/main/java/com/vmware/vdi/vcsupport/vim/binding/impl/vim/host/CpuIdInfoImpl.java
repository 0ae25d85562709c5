package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

/**
 * Holds one CPUID result: the level plus the four register values as strings. Values are stored
 * exactly as passed, with no parsing or length checks.
 */
public class CpuIdInfoImpl extends com.vmware.vim.binding.vim.host.CpuIdInfo { private static final long serialVersionUID = 1L;

   /**
    * level is a primitive int, so an object from the no-argument constructor reports level 0
    * rather than unset.
    */
   private int level;
   private java.lang.String vendor;
   private java.lang.String eax;
   private java.lang.String ebx;
   private java.lang.String ecx;
   private java.lang.String edx;

   public CpuIdInfoImpl() {
   }

   public CpuIdInfoImpl(
      int level,
      java.lang.String vendor,
      java.lang.String eax,
      java.lang.String ebx,
      java.lang.String ecx,
      java.lang.String edx) {
         this.level = level;
         this.vendor = vendor;
         this.eax = eax;
         this.ebx = ebx;
         this.ecx = ecx;
         this.edx = edx;
   }

   @Override
   public int getLevel() {
       return this.level;
   }

   @Override
   public void setLevel(int level) {
       this.level = level;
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
   public java.lang.String getEax() {
       return this.eax;
   }

   @Override
   public void setEax(java.lang.String eax) {
       this.eax = eax;
   }

   @Override
   public java.lang.String getEbx() {
       return this.ebx;
   }

   @Override
   public void setEbx(java.lang.String ebx) {
       this.ebx = ebx;
   }

   @Override
   public java.lang.String getEcx() {
       return this.ecx;
   }

   @Override
   public void setEcx(java.lang.String ecx) {
       this.ecx = ecx;
   }

   @Override
   public java.lang.String getEdx() {
       return this.edx;
   }

   @Override
   public void setEdx(java.lang.String edx) {
       this.edx = edx;
   }

   @Override
   public java.lang.String toString() {
      // 240 is only the starting capacity. Longer register strings make the builder grow; nothing
      // is cut off.
      final StringBuilder sb = new StringBuilder(240);
      // Uses CpuIdInfoImpl.class rather than getClass(), so a subclass prints this name too. Null
      // registers print as "null".
      sb.append(CpuIdInfoImpl.class.getName());
      sb.append(":\n");
      sb.append("level = ");
      sb.append(this.level);
      sb.append(",\n");
      sb.append("vendor = ");
      sb.append(this.vendor);
      sb.append(",\n");
      sb.append("eax = ");
      sb.append(this.eax);
      sb.append(",\n");
      sb.append("ebx = ");
      sb.append(this.ebx);
      sb.append(",\n");
      sb.append("ecx = ");
      sb.append(this.ecx);
      sb.append(",\n");
      sb.append("edx = ");
      sb.append(this.edx);
      sb.append("\n");
      sb.append("inherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
