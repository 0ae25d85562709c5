/*
 * Carries one license record as a plain data object: edition key, cost unit, total and used
 * counts, product name and version, an optional expiry given as days and as a date, and an
 * optional list of features in use. The getters and setters only read and write the public fields,
 * so direct field access and accessor calls share the same state. toString prints the inherited
 * dynamic type and dynamic properties, then each field in declared property order, as an indented
 * multi-line block.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * <p>Provides license information.
 *
 */
@data
@wsdlName("SrmLicenseInfo")
@versionClass(version11.class)
@propertyOrder({ "editionKey", "costUnit",
   "total", "used", "productName", "productVersion",
   "expiryDays", "expiryDate", "inUseFeatures" })
public class LicenseInfo extends DynamicDataImpl {
   // Leaves every field at its Java default: the strings, expiryDays, expiryDate and inUseFeatures
   // are null, and total and used are zero, so a zero count may simply mean it was never set.
   public LicenseInfo() { }

   // Assigns all nine fields in property order. The Calendar and the inUseFeatures array are
   // stored by reference, so later changes the caller makes to them show through this object.
   public LicenseInfo(String editionKey, String costUnit, int total,
                      int used, String productName, String productVersion,
                      Integer expiryDays, Calendar expiryDate,
                      String[] inUseFeatures) {
      this.editionKey = editionKey;
      this.costUnit = costUnit;
      this.total = total;
      this.used = used;
      this.productName = productName;
      this.productVersion = productVersion;
      this.expiryDays = expiryDays;
      this.expiryDate = expiryDate;
      this.inUseFeatures = inUseFeatures;
   }

   /**
    * License edition key.
    */
   @versionClass(version11.class)
   public String getEditionKey() {
      return this.editionKey;
   }

   /**
    * License edition key.
    */
   @versionClass(version11.class)
   public void setEditionKey(String editionKey) {
      this.editionKey = editionKey;
   }

   /**
    * License cost unit.
    */
   @versionClass(version11.class)
   public String getCostUnit() {
      return this.costUnit;
   }

   /**
    * License cost unit.
    */
   @versionClass(version11.class)
   public void setCostUnit(String costUnit) {
      this.costUnit = costUnit;
   }

   /**
    * Total number of licenses.
    */
   @versionClass(version11.class)
   public int getTotal() {
      return this.total;
   }

   /**
    * Total number of licenses.
    */
   @versionClass(version11.class)
   public void setTotal(int total) {
      // No check ties total to used. A used count above total, or a negative value, is stored as
      // given.
      this.total = total;
   }

   /**
    * Number of licenses in use.
    */
   @versionClass(version11.class)
   public int getUsed() {
      return this.used;
   }

   /**
    * Number of licenses in use.
    */
   @versionClass(version11.class)
   public void setUsed(int used) {
      this.used = used;
   }

   /**
    * Product name.
    */
   @versionClass(version11.class)
   public String getProductName() {
      return this.productName;
   }

   /**
    * Product name.
    */
   @versionClass(version11.class)
   public void setProductName(String productName) {
      this.productName = productName;
   }

   /**
    * Product version.
    */
   @versionClass(version11.class)
   public String getProductVersion() {
      return this.productVersion;
   }

   /**
    * Product version.
    */
   @versionClass(version11.class)
   public void setProductVersion(String productVersion) {
      this.productVersion = productVersion;
   }

   /**
    * Days until the license expires.
    */
   @optional
   @versionClass(version11.class)
   public Integer getExpiryDays() {
      // Null means no day count was supplied, which is not the same as zero. Unboxing this value
      // into an int throws NullPointerException when it is null.
      return this.expiryDays;
   }

   /**
    * Days until the license expires.
    */
   @optional
   @versionClass(version11.class)
   public void setExpiryDays(Integer expiryDays) {
      this.expiryDays = expiryDays;
   }

   /**
    * The date and time of the license expiry.
    */
   @optional
   @versionClass(version11.class)
   public Calendar getExpiryDate() {
      return this.expiryDate;
   }

   /**
    * The date and time of the license expiry.
    */
   @optional
   @versionClass(version11.class)
   public void setExpiryDate(Calendar expiryDate) {
      this.expiryDate = expiryDate;
   }

   /**
    * The features in use.
    */
   @map
   @optional
   @versionClass(version11.class)
   public String[] getInUseFeatures() {
      // Returns the stored array itself, so writing into its elements changes this object.
      return this.inUseFeatures;
   }

   /**
    * The features in use.
    */
   @map
   @optional
   @versionClass(version11.class)
   public void setInUseFeatures(String[] inUseFeatures) {
      this.inUseFeatures = inUseFeatures;
   }

   @Override
   public String toString() {
      // The capacity is only a starting size; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(drextapi.LicenseInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(
         getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints as the word null. An empty array prints the opening
      // bracket line and then the closing bracket straight after it.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            // Each element is turned into text by string concatenation, so a null element becomes
            // null. It is then passed through StringUtil.indent with true and placed after six
            // spaces.
            objString.append("      ").append(
               StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element except the last. With two elements, the first line
            // ends in a comma and the second does not.
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("editionKey = ").append(
         getEditionKey()).append(",\n");
      objString.append("   ").append("costUnit = ").append(
         getCostUnit()).append(",\n");
      objString.append("   ").append("total = ").append(
         getTotal()).append(",\n");
      objString.append("   ").append("used = ").append(
         getUsed()).append(",\n");
      objString.append("   ").append("productName = ").append(
         getProductName()).append(",\n");
      objString.append("   ").append("productVersion = ").append(
         getProductVersion()).append(",\n");
      // StringBuilder.append writes null for a null Integer or Calendar. A Calendar that is set is
      // written through its own toString, not as a formatted date.
      objString.append("   ").append("expiryDays = ").append(
         getExpiryDays()).append(",\n");
      objString.append("   ").append("expiryDate = ").append(
         getExpiryDate()).append(",\n");
      objString.append("   ").append("inUseFeatures = ");
      if (getInUseFeatures() == null) {
         objString.append("null");
      } else {
         // Feature strings are appended as they are, without the StringUtil.indent call used for
         // dynamic properties, so a null entry shows as null.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getInUseFeatures().length; ++i) {
            objString.append("      ").append(
               getInUseFeatures()[i]);
            if (i < getInUseFeatures().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last field ends with a newline instead of a comma, just before the closing brace.
      objString.append("\n").append("}");
      return objString.toString();
   }

   public String editionKey;
   public String costUnit;
   public int total;
   public int used;
   public String productName;
   public String productVersion;
   public Integer expiryDays;
   public Calendar expiryDate;
   public String[] inUseFeatures;
   private static final long serialVersionUID = 1L;
}
