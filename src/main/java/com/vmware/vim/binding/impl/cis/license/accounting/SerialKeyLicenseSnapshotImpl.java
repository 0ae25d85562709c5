/*
 * Extends the license snapshot data of LicenseSnapshotImpl with an array of serial-key strings.
 * The full constructor passes eleven values up to LicenseSnapshotImpl by position and keeps only
 * serialKeys itself. The default constructor leaves all fields at their Java defaults for setters
 * to fill. toString lists every inherited field, read through its getter, then the nested
 * multiVcAssets snapshots and the serial keys, all in one indented text block.
 */
package com.vmware.vim.binding.impl.cis.license.accounting;

import com.vmware.vim.binding.cis.license.accounting.AssetSnapshot;
import com.vmware.vim.binding.cis.license.accounting.SerialKeyLicenseSnapshot;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SerialKeyLicenseSnapshotImpl
       extends    LicenseSnapshotImpl
       implements SerialKeyLicenseSnapshot
{
   /**
    * Under Java serialization this fixed value is the class version compared on reading; changing
    * it makes older streams fail to load.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Holds the same array reference that was passed in and is handed back out; null is allowed and
    * prints as null.
    */
   private String[]        serialKeys;

   /**
    * Default constructor for SerialKeyLicenseSnapshotImpl
    */
   public SerialKeyLicenseSnapshotImpl()
   {
   }

   /**
    * Full constructor for SerialKeyLicenseSnapshotImpl
    */
   public SerialKeyLicenseSnapshotImpl(
      long    capacity,
      boolean unlimitedCapacity,
      long    usage,
      long      timestamp,
      String    costUnit,
      String    licenseId,
      String    licenseName,
      String    productId,
      int       costUnitNum,
      boolean   expired,
      AssetSnapshot[] multiVcAssets,
      String[]        serialKeys)
   {
      // The order must follow LicenseSnapshotImpl's constructor exactly. Here productId comes
      // before costUnitNum, while SerialKeyLicenseUsageSnapshotImpl takes costUnitNum before
      // productId. Swapping any of the several String or long parameters would still compile.
      super(
         capacity,
         unlimitedCapacity,
         usage,
         timestamp,
         costUnit,
         licenseId,
         licenseName,
         productId,
         costUnitNum,
         expired,
         multiVcAssets);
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
    * Written out field by field rather than through a superclass toString, so a field added to
    * LicenseSnapshotImpl or SnapshotImpl shows up here only if it is added to this method as well.
    */
   public String toString()
   {
      // 560 only sizes the first buffer; longer output makes StringBuilder grow.
      StringBuilder objString = new StringBuilder(560);

      objString.append("(cis.license.accounting.SerialKeyLicenseSnapshot) {\n");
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
      objString.append("   "); objString.append("productId ").append("= ");
      objString.append(this.getProductId());
      objString.append(",\n");
      objString.append("   "); objString.append("costUnitNum ").append("= ");
      objString.append(this.getCostUnitNum());
      objString.append(",\n");
      objString.append("   "); objString.append("expired ").append("= ");
      objString.append(this.isExpired());
      objString.append(",\n");
      objString.append("   "); objString.append("multiVcAssets ").append("= ");
      // Each multiVcAssets entry is nested through its own toString and StringUtil.indent. A null
      // array prints null, and an empty one prints an empty bracket pair.
      if (this.getMultiVcAssets()==null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.accounting.AssetSnapshot) [\n");
         for (int i=0;i<this.getMultiVcAssets().length;++i) {
            objString.append("      "); objString.append(StringUtil.indent(""+this.getMultiVcAssets()[i], true));
            if (i<this.getMultiVcAssets().length-1) objString.append(",");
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
            // Keys are appended raw, with no indent call; with two keys, the first is followed by
            // a comma and the second by none.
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
