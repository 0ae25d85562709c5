/*
 * Adds a serial-key string array to the inherited license usage fields of
 * LicenseUsageSnapshotImpl, which cover product, expiration, asset, scope and VCenter group data.
 * The full constructor forwards sixteen values to LicenseUsageSnapshotImpl and then stores
 * serialKeys. The default constructor leaves everything at Java defaults for the setters. toString
 * writes every field in constructor order as an indented block, nesting each VCenter entry of
 * vcGroup through that entry's own toString.
 */
package com.vmware.vim.binding.impl.cis.license.accounting;

import com.vmware.vim.binding.cis.license.accounting.SerialKeyLicenseUsageSnapshot;
import com.vmware.vim.binding.cis.license.accounting.VCenter;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SerialKeyLicenseUsageSnapshotImpl
       extends    LicenseUsageSnapshotImpl
       implements SerialKeyLicenseUsageSnapshot
{
   /**
    * Under Java serialization this fixed value is the class version checked on reading; changing
    * it stops older streams from loading.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Stores the caller's array reference unchanged; it may be null and is then printed as null.
    */
   private String[]        serialKeys;

   /**
    * Default constructor for SerialKeyLicenseUsageSnapshotImpl
    */
   public SerialKeyLicenseUsageSnapshotImpl()
   {
   }

   /**
    * Full constructor for SerialKeyLicenseUsageSnapshotImpl
    */
   public SerialKeyLicenseUsageSnapshotImpl(
      long      capacity,
      boolean   unlimitedCapacity,
      long      usage,
      long      timestamp,
      String    costUnit,
      String    licenseId,
      String    licenseName,
      int       costUnitNum,
      String    productId,
      String    productName,
      long      expirationTimestamp,
      String    assetId,
      String    assetName,
      String    scope,
      String    vcName,
      VCenter[] vcGroup,
      String[]  serialKeys)
   {
      // The hand-off is by position. costUnitNum sits before productId here, the reverse of
      // SerialKeyLicenseSnapshotImpl, and timestamp and expirationTimestamp are both long, so a
      // swap compiles but stores the values in the wrong fields.
      super(
         capacity,
         unlimitedCapacity,
         usage,
         timestamp,
         costUnit,
         licenseId,
         licenseName,
         costUnitNum,
         productId,
         productName,
         expirationTimestamp,
         assetId,
         assetName,
         scope,
         vcName,
         vcGroup);
      this.serialKeys = serialKeys;
   }

   public String[] getSerialKeys()
   {
      return this.serialKeys;
   }

   public void setSerialKeys(String[] serialKeys)
   {
      this.serialKeys = serialKeys;
   }

   /**
    * Repeats all sixteen inherited fields through their getters instead of using a superclass
    * toString, so new inherited fields appear only if they are added here; the output order
    * matches the constructor parameters.
    */
   public String toString()
   {
      // 760 is the initial buffer size for this long field list; the builder still grows as
      // needed.
      StringBuilder objString = new StringBuilder(760);

      objString.append("(cis.license.accounting.SerialKeyLicenseUsageSnapshot) {\n");
      objString.append("   "); objString.append("dynamicType ").append("= ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty ").append("= ");
      if (this.getDynamicProperty()==null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0;i<this.getDynamicProperty().length;++i) {
            objString.append("      "); objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i<this.getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("capacity ").append("= ");
      objString.append(this.getCapacity());
      objString.append(",\n");
      objString.append("   "); objString.append("unlimitedCapacity ").append("= ");
      objString.append(this.isUnlimitedCapacity());
      objString.append(",\n");
      objString.append("   "); objString.append("usage ").append("= ");
      objString.append(this.getUsage());
      objString.append(",\n");
      objString.append("   "); objString.append("timestamp ").append("= ");
      objString.append(this.getTimestamp());
      objString.append(",\n");
      objString.append("   "); objString.append("costUnit ").append("= ");
      objString.append(this.getCostUnit());
      objString.append(",\n");
      objString.append("   "); objString.append("licenseId ").append("= ");
      objString.append(this.getLicenseId());
      objString.append(",\n");
      objString.append("   "); objString.append("licenseName ").append("= ");
      objString.append(this.getLicenseName());
      objString.append(",\n");
      objString.append("   "); objString.append("costUnitNum ").append("= ");
      objString.append(this.getCostUnitNum());
      objString.append(",\n");
      objString.append("   "); objString.append("productId ").append("= ");
      objString.append(this.getProductId());
      objString.append(",\n");
      objString.append("   "); objString.append("productName ").append("= ");
      objString.append(this.getProductName());
      objString.append(",\n");
      // Printed as its raw long value, with no date formatting applied.
      objString.append("   "); objString.append("expirationTimestamp ").append("= ");
      objString.append(this.getExpirationTimestamp());
      objString.append(",\n");
      objString.append("   "); objString.append("assetId ").append("= ");
      objString.append(this.getAssetId());
      objString.append(",\n");
      objString.append("   "); objString.append("assetName ").append("= ");
      objString.append(this.getAssetName());
      objString.append(",\n");
      objString.append("   "); objString.append("scope ").append("= ");
      objString.append(this.getScope());
      objString.append(",\n");
      objString.append("   "); objString.append("vcName ").append("= ");
      objString.append(this.getVcName());
      objString.append(",\n");
      objString.append("   "); objString.append("vcGroup ").append("= ");
      // Each VCenter entry is rendered by its own toString and passed through StringUtil.indent. A
      // null array prints null, and an empty array prints only the header and the closing bracket.
      if (this.getVcGroup()==null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.accounting.VCenter) [\n");
         for (int i=0;i<this.getVcGroup().length;++i) {
            // The empty-string concatenation turns a null entry into the text null rather than
            // throwing.
            objString.append("      "); objString.append(StringUtil.indent(""+this.getVcGroup()[i], true));
            if (i<this.getVcGroup().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("serialKeys ").append("= ");
      if (this.getSerialKeys()==null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0;i<this.getSerialKeys().length;++i) {
            // Serial keys are appended directly, not indented; a comma follows every key but the
            // last, so a single key gets no comma.
            objString.append("      "); objString.append(this.getSerialKeys()[i]);
            if (i<this.getSerialKeys().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
