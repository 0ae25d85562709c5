package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.EVCMode;
import com.vmware.vim.binding.vim.host.CpuIdInfo;

/**
 * Label, summary and key come from ElementDescriptionImpl. Only the four fields below are held
 * here.
 */
public class EVCModeImpl extends EVCMode {
   private static final long serialVersionUID = 1L;

   private CpuIdInfo[] guaranteedCPUFeatures;
   private String vendor;
   private String[] track;
   private int vendorTier;

   public EVCModeImpl() {
   }

   /**
    * The first three arguments go to the parent constructor. The rest are stored on this class.
    */
   public EVCModeImpl(String label, String summary, String key,
         CpuIdInfo[] guaranteedCPUFeatures, String vendor, String[] track,
         int vendorTier) {
      super(label, summary, key, guaranteedCPUFeatures, null, null, null, vendor, track, vendorTier);
      // Both arrays are kept by reference, not copied. Later changes by the caller show through
      // the getters, which return the same arrays.
      this.guaranteedCPUFeatures = guaranteedCPUFeatures;
      this.vendor = vendor;
      this.track = track;
      this.vendorTier = vendorTier;
   }

   public CpuIdInfo[] getGuaranteedCPUFeatures() {
      return guaranteedCPUFeatures;
   }

   public void setGuaranteedCPUFeatures(CpuIdInfo[] guaranteedCPUFeatures) {
      this.guaranteedCPUFeatures = guaranteedCPUFeatures;
   }

   public String getVendor() {
      return vendor;
   }

   public void setVendor(String vendor) {
      this.vendor = vendor;
   }

   public String[] getTrack() {
      return track;
   }

   public void setTrack(String[] track) {
      this.track = track;
   }

   public int getVendorTier() {
      return vendorTier;
   }

   public void setVendorTier(int vendorTier) {
      this.vendorTier = vendorTier;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder(160);
      builder
            .append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.EVCModeImpl")
            .append(":\n");
      // An array is appended as an Object, so this prints its type code and hash, not its
      // elements. A null array prints "null".
      builder
            .append("guaranteedCPUFeatures")
            .append(" = ")
            .append(guaranteedCPUFeatures).append(",\n");
      builder.append("vendor").append(" = ").append(vendor).append(",\n");
      builder.append("track").append(" = ").append(track).append(",\n");
      builder.append("vendorTier").append(" = ").append(vendorTier).append("\n");
      builder.append("inherited from").append(" ").append(super.toString());
      return builder.toString();
   }
}
