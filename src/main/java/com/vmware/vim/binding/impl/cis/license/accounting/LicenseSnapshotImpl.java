/*
 * Extends SnapshotImpl, whose constructor takes capacity, an unlimited-capacity flag, usage,
 * timestamp and cost unit. This class adds license details: a string license id, a name, a product
 * id, a cost unit count, an expired flag and an array of AssetSnapshot. The eleven-argument
 * constructor hands the first five values to SnapshotImpl and keeps the rest here. toString prints
 * the inherited values before its own and ends with the asset array as a bracketed list.
 */
package com.vmware.vim.binding.impl.cis.license.accounting;

import com.vmware.vim.binding.cis.license.accounting.AssetSnapshot;
import com.vmware.vim.binding.cis.license.accounting.LicenseSnapshot;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class LicenseSnapshotImpl extends SnapshotImpl
      implements LicenseSnapshot
{
   private static final long serialVersionUID = 1L;

   /**
    * A String here, unlike the long licenseId of LicenseEntryImpl, so matching the two needs a
    * conversion.
    */
   private String licenseId;

   private String licenseName;

   private String productId;

   private int costUnitNum;

   private boolean expired;

   /**
    * Stored by reference: the constructor, setter and getter share one array, so changes to its
    * elements show in this snapshot and in toString.
    */
   private AssetSnapshot[] multiVcAssets;

   /**
    * Default constructor
    */
   public LicenseSnapshotImpl()
   {
      super();
   }

   public LicenseSnapshotImpl(long capacity,
        boolean unlimitedCapacity,
        long usage,
        long timestamp,
        String costUnit,
        String licenseId,
        String licenseName,
        String productId,
        int costUnitNum,
        boolean expired,
        AssetSnapshot[] multiVcAssets)
   {
      // The types here run long, boolean, long, long, String, so passing capacity, usage and
      // timestamp in the wrong order would compile unnoticed.
      super(capacity,
           unlimitedCapacity,
           usage,
           timestamp,
           costUnit);

      this.licenseId = licenseId;
      this.licenseName = licenseName;
      this.productId = productId;
      this.costUnitNum = costUnitNum;
      this.expired = expired;
      this.multiVcAssets = multiVcAssets;
   }

   public String getLicenseId()
   {
      return this.licenseId;
   }

   public void setLicenseId(String licenseId)
   {
      this.licenseId = licenseId;
   }

   public String getLicenseName()
   {
      return this.licenseName;
   }

   public void setLicenseName(String licenseName)
   {
      this.licenseName = licenseName;
   }

   public String getProductId()
   {
      return this.productId;
   }

   public void setProductId(String productId)
   {
      this.productId = productId;
   }

   public int getCostUnitNum()
   {
      return this.costUnitNum;
   }

   public void setCostUnitNum(int costUnitNum)
   {
      this.costUnitNum = costUnitNum;
   }

   public boolean isExpired()
   {
      return this.expired;
   }

   public void setExpired(boolean expired)
   {
      this.expired = expired;
   }

   public AssetSnapshot[] getMultiVcAssets()
   {
      return this.multiVcAssets;
   }

   public void setMultiVcAssets(AssetSnapshot[] multiVcAssets)
   {
      this.multiVcAssets = multiVcAssets;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(520);
      
      objString.append("(cis.license.accounting.LicenseSnapshot) {\n");
      objString.append("   ").append("dynamicType = ").append(this . getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this . getDynamicProperty() == null) {
                   objString.append("null");
               } else { 
          objString.append("(evdatix.DynamicProperty) [\n");
      for (int i = 0; i < this . getDynamicProperty().length; i++) {
                      objString.append("      ").append(StringUtil.indent(this . getDynamicProperty()[i] + "", true));
                      if (i < this . getDynamicProperty().length - 1) { objString.append(","); }
                      objString.append("\n");
                   }
            objString.append("   ");
            objString.append("]");
               }
   objString.append(",").append("\n");
   // Inherited values are read through SnapshotImpl getters, so an override of those getters
   // changes what is printed.
   objString.append("   ").append("capacity = ").append(this . getCapacity()).append(",").append("\n");
   objString.append("   ").append("unlimitedCapacity = ").append(this . isUnlimitedCapacity()).append(",").append("\n");
   objString.append("   ").append("usage = ").append(this . getUsage()).append(",").append("\n");
   objString.append("   ").append("timestamp = ").append(this . getTimestamp()).append(",").append("\n");
   objString.append("   ").append("costUnit = ").append(this . getCostUnit()).append(",").append("\n");
   objString.append("   ").append("licenseId = ").append(this . getLicenseId()).append(",").append("\n");
   objString.append("   ").append("licenseName = ").append(this . getLicenseName()).append(",").append("\n");
   objString.append("   ").append("productId = ").append(this . getProductId()).append(",").append("\n");
   objString.append("   ").append("costUnitNum = ").append(this . getCostUnitNum()).append(",").append("\n");
   objString.append("   ").append("expired = ").append(this . isExpired()).append(",").append("\n");
   objString.append("   ").append("multiVcAssets = ");
   if (this . getMultiVcAssets() == null) {
                   objString.append("null");
               } else { 
          objString.append("(cis.license.accounting.AssetSnapshot) [\n");
      // For two assets the output is the header line, the first asset with a comma, the second
      // without one, then the indented closing bracket; a null element prints as null.
      for (int i = 0; i < this . getMultiVcAssets().length; i++) {
                      objString.append("      ").append(StringUtil.indent(this . getMultiVcAssets()[i] + "", true));
                      if (i < this . getMultiVcAssets().length - 1) { objString.append(","); }
                      objString.append("\n");
                   }
            objString.append("   ");
            objString.append("]");
               }
   // No comma, since the asset list is the last field; a null array prints just null before the
   // closing brace.
   objString.append("\n}");
   return objString.toString();
   }
}
