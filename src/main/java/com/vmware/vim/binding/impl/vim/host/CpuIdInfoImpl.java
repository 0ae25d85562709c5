package com.vmware.vim.binding.impl.vim.host;

/**
 * Holds one level's result with each register value kept as a String. No format or length is
 * checked on set, and any of them may be null.
 */
public class CpuIdInfoImpl extends com.vmware.vim.binding.vim.host.CpuIdInfo {
   private static final long serialVersionUID = 1L;
   /**
    * Primitive int, so an unset level reads as 0 and can't be told apart from an explicit 0.
    */
   private int level;
   private java.lang.String vendor;
   private java.lang.String eax;
   private java.lang.String ebx;
   private java.lang.String ecx;
   private java.lang.String edx;

   public CpuIdInfoImpl() {
   }

   public CpuIdInfoImpl(int $level, java.lang.String $vendor, java.lang.String $eax, java.lang.String $ebx, java.lang.String $ecx, java.lang.String $edx) {
      this.level = $level;
      this.vendor = $vendor;
      this.eax = $eax;
      this.ebx = $ebx;
      this.ecx = $ecx;
      this.edx = $edx;
   }

   public int getLevel() {
      return this.level;
   }

   public void setLevel(int $level) {
      this.level = $level;
   }

   public java.lang.String getVendor() {
      return this.vendor;
   }

   public void setVendor(java.lang.String $vendor) {
      this.vendor = $vendor;
   }

   public java.lang.String getEax() {
      return this.eax;
   }

   public void setEax(java.lang.String $eax) {
      this.eax = $eax;
   }

   public java.lang.String getEbx() {
      return this.ebx;
   }

   public void setEbx(java.lang.String $ebx) {
      this.ebx = $ebx;
   }

   public java.lang.String getEcx() {
      return this.ecx;
   }

   public void setEcx(java.lang.String $ecx) {
      this.ecx = $ecx;
   }

   public java.lang.String getEdx() {
      return this.edx;
   }

   public void setEdx(java.lang.String $edx) {
      this.edx = $edx;
   }

   public java.lang.String toString() {
      // 240 is only the starting capacity. The builder grows if long register strings exceed it.
      java.lang.StringBuilder buf = new java.lang.StringBuilder(240);
      buf.append("com.vmware.vim.binding.impl.vim.host.CpuIdInfoImpl").append(":\n");
      buf.append("level = ").append(this.level).append(",\n");
      buf.append("vendor = ").append(this.vendor).append(",\n");
      buf.append("eax = ").append(this.eax).append(",\n");
      buf.append("ebx = ").append(this.ebx).append(",\n");
      buf.append("ecx = ").append(this.ecx).append(",\n");
      buf.append("edx = ").append(this.edx).append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }
}
