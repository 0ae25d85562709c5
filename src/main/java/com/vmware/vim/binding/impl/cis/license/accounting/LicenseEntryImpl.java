/*
 * Describes one license as a mutable data object: a numeric id, a key, an edition name, a cost
 * unit with its count, a capacity and an expiration timestamp. Values come in through the
 * seven-argument constructor or the individual setters and are read back through the getters.
 * toString prints the inherited dynamic type and properties, then every field in declaration
 * order, one per line.
 */
package com.vmware.vim.binding.impl.cis.license.accounting;

import com.vmware.vim.binding.cis.license.accounting.LicenseEntry;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class LicenseEntryImpl extends DynamicDataImpl
      implements LicenseEntry
{
   private static final long serialVersionUID = 1L;

   private long licenseId;

   private String licenseKey;

   private String editionName;

   private String costUnit;

   /**
    * Held as int while capacity and the timestamp are long, so a caller narrowing a long into it
    * must range-check first.
    */
   private int costUnitNum;

   private long capacity;

   private long expirationTimestamp;

   /**
    * Default constructor
    */
   public LicenseEntryImpl()
   {
      super();
   }

   /**
    * Assigned without checks; licenseId, capacity and expirationTimestamp are all long, so
    * swapping them compiles, whereas costUnit and costUnitNum differ in type and cannot be
    * swapped.
    */
   public LicenseEntryImpl(long licenseId,
        String licenseKey,
        String editionName,
        String costUnit,
        int costUnitNum,
        long capacity,
        long expirationTimestamp)
   {
      super();

      this.licenseId = licenseId;
      this.licenseKey = licenseKey;
      this.editionName = editionName;
      this.costUnit = costUnit;
      this.costUnitNum = costUnitNum;
      this.capacity = capacity;
      this.expirationTimestamp = expirationTimestamp;
   }

   public long getLicenseId()
   {
      return this.licenseId;
   }

   public void setLicenseId(long licenseId)
   {
      this.licenseId = licenseId;
   }

   public String getLicenseKey()
   {
      return this.licenseKey;
   }

   public void setLicenseKey(String licenseKey)
   {
      this.licenseKey = licenseKey;
   }

   public String getEditionName()
   {
      return this.editionName;
   }

   public void setEditionName(String editionName)
   {
      this.editionName = editionName;
   }

   public String getCostUnit()
   {
      return this.costUnit;
   }

   public void setCostUnit(String costUnit)
   {
      this.costUnit = costUnit;
   }

   public int getCostUnitNum()
   {
      return this.costUnitNum;
   }

   public void setCostUnitNum(int costUnitNum)
   {
      this.costUnitNum = costUnitNum;
   }

   public long getCapacity()
   {
      return this.capacity;
   }

   public void setCapacity(long capacity)
   {
      this.capacity = capacity;
   }

   public long getExpirationTimestamp()
   {
      return this.expirationTimestamp;
   }

   public void setExpirationTimestamp(long expirationTimestamp)
   {
      this.expirationTimestamp = expirationTimestamp;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(360);
      
      objString.append("(cis.license.accounting.LicenseEntry) {\n");
      objString.append("   ").append("dynamicType = ").append(this . getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this . getDynamicProperty() == null) {
                   objString.append("null");
               } else { 
          objString.append("(evdatix.DynamicProperty) [\n");
      // An empty dynamic property array renders as the header line, three spaces and a closing
      // bracket.
      for (int i = 0; i < this . getDynamicProperty().length; i++) {
                      objString.append("      ").append(StringUtil.indent(this . getDynamicProperty()[i] + "", true));
                      if (i < this . getDynamicProperty().length - 1) { objString.append(","); }
                      objString.append("\n");
                   }
            objString.append("   ");
            objString.append("]");
               }
   objString.append(",").append("\n");
   objString.append("   ").append("licenseId = ").append(this . getLicenseId()).append(",").append("\n");
   // A null key, edition name or cost unit appears as the word null.
   objString.append("   ").append("licenseKey = ").append(this . getLicenseKey()).append(",").append("\n");
   objString.append("   ").append("editionName = ").append(this . getEditionName()).append(",").append("\n");
   objString.append("   ").append("costUnit = ").append(this . getCostUnit()).append(",").append("\n");
   objString.append("   ").append("costUnitNum = ").append(this . getCostUnitNum()).append(",").append("\n");
   objString.append("   ").append("capacity = ").append(this . getCapacity()).append(",").append("\n");
   // With the default expirationTimestamp of 0, the output ends with the line expirationTimestamp
   // = 0 and a closing brace on its own line.
   objString.append("   ").append("expirationTimestamp = ").append(this . getExpirationTimestamp()).append("\n}");
   return objString.toString();
   }
}
