/*
 * Carries a vCenter health report for KMIP key servers as plain data. The report holds overall and
 * per-server health, client certificate state and an attached error. It is filled either through
 * the no-argument constructor followed by setters or through the all-arguments constructor. The
 * fields are public and also reachable through getter and setter pairs that only read or assign
 * them. toString renders the whole object, nested arrays included, in a fixed indented layout.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanKmsHealth;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version8;

import java.util.Calendar;

/**
 * propertyOrder fixes the order in which the eight properties are laid out. Most properties are
 * tagged version3, while isAwsKms and cmkHealth, the last two in that order, carry version8.
 */
@versionClass(version3.class)
@wsdlName("VsanVcKmipServersHealth")
@data
@propertyOrder({ "health", "error", "kmsProviderId", "kmsHealth", "clientCertHealth", "clientCertExpireDate", "isAwsKms", "cmkHealth" })
public class VsanVcKmipServersHealth extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Leaves every field null; the setters fill it in afterwards.
   public VsanVcKmipServersHealth() {
   }

   // Assigns each argument straight to its field with no checks; the kmsHealth array and the
   // Calendar are kept as the same objects the caller passed, so later changes by the caller show
   // through.
   public VsanVcKmipServersHealth(String health, Exception error,
         String kmsProviderId, VsanKmsHealth[] kmsHealth,
         String clientCertHealth,
         Calendar clientCertExpireDate, Boolean isAwsKms,
         String cmkHealth) {
      this.health = health;
      this.error = error;
      this.kmsProviderId = kmsProviderId;
      this.kmsHealth = kmsHealth;
      this.clientCertHealth = clientCertHealth;
      this.clientCertExpireDate = clientCertExpireDate;
      this.isAwsKms = isAwsKms;
      this.cmkHealth = cmkHealth;
   }

   @optional
   @versionClass(version3.class)
   public String getHealth() {
      return health;
   }

   @optional
   @versionClass(version3.class)
   public void setHealth(String health) {
      this.health = health;
   }

   @optional
   @versionClass(version3.class)
   public Exception getError() {
      return error;
   }

   @optional
   @versionClass(version3.class)
   public void setError(Exception error) {
      this.error = error;
   }

   @optional
   @versionClass(version3.class)
   public String getKmsProviderId() {
      return kmsProviderId;
   }

   @optional
   @versionClass(version3.class)
   public void setKmsProviderId(String kmsProviderId) {
      this.kmsProviderId = kmsProviderId;
   }

   // The array may be null; toString then prints null, and otherwise one indented entry per
   // element.
   @list
   @optional
   @versionClass(version3.class)
   public VsanKmsHealth[] getKmsHealth() {
      return kmsHealth;
   }

   @list
   @optional
   @versionClass(version3.class)
   public void setKmsHealth(VsanKmsHealth[] kmsHealth) {
      this.kmsHealth = kmsHealth;
   }

   @optional
   @versionClass(version3.class)
   public String getClientCertHealth() {
      return clientCertHealth;
   }

   @optional
   @versionClass(version3.class)
   public void setClientCertHealth(String clientCertHealth) {
      this.clientCertHealth = clientCertHealth;
   }

   @optional
   @versionClass(version3.class)
   public Calendar getClientCertExpireDate() {
      return clientCertExpireDate;
   }

   @optional
   @versionClass(version3.class)
   public void setClientCertExpireDate(
         Calendar clientCertExpireDate) {
      this.clientCertExpireDate = clientCertExpireDate;
   }

   // Deprecated getter that reads the same field as getIsAwsKms; toString still calls this one,
   // and both return null when the flag was never set.
   @optional
   @versionClass(version8.class)
   @Deprecated
   public Boolean isIsAwsKms() {
      return isAwsKms;
   }

   @optional
   @versionClass(version8.class)
   public Boolean getIsAwsKms() {
      return isAwsKms;
   }

   @optional
   @versionClass(version8.class)
   public void setIsAwsKms(Boolean isAwsKms) {
      this.isAwsKms = isAwsKms;
   }

   @optional
   @versionClass(version8.class)
   public String getCmkHealth() {
      return cmkHealth;
   }

   @optional
   @versionClass(version8.class)
   public void setCmkHealth(String cmkHealth) {
      this.cmkHealth = cmkHealth;
   }

   // Builds a multi-line dump that opens with the wire type name, then shows dynamicType and
   // dynamicProperty from the base class, then each property in propertyOrder order.
   @Override
   public String toString() {
      // 400 is only the starting capacity; the builder grows if the dump runs longer.
      final StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.cluster.VsanVcKmipServersHealth) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      // Arrays print as null when absent; otherwise they print as a bracketed block with one entry
      // per line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element but the last: with three elements, commas follow only
            // the first and second.
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("health = ").append(getHealth()).append(",\n");
      objString.append("   ").append("error = ");
      // A present error is printed through its string form, which for an Exception shows its class
      // name and message.
      if (getError() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getError(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("kmsProviderId = ").append(getKmsProviderId()).append(",\n");

      objString.append("   ").append("kmsHealth = ");
      if (getKmsHealth() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanKmsHealth) [\n");
         for (int i = 0; i < getKmsHealth().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getKmsHealth()[i], true));
            if (i < getKmsHealth().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("clientCertHealth = ").append(getClientCertHealth()).append(",\n");
      objString.append("   ").append("clientCertExpireDate = ").append(getClientCertExpireDate()).append(",\n");
      // isAwsKms prints through the deprecated accessor, which gives the same value as
      // getIsAwsKms.
      objString.append("   ").append("isAwsKms = ").append(isIsAwsKms()).append(",\n");
      // The final property ends with a bare newline instead of a comma, closing the list before
      // the brace.
      objString.append("   ").append("cmkHealth = ").append(getCmkHealth()).append("\n");

      objString.append("}");

      return objString.toString();
   }

   // The fields are public, so code may read or write them directly without the accessors; any of
   // them may be null.
   public String health;
   public Exception error;
   public String kmsProviderId;
   public VsanKmsHealth[] kmsHealth;
   public String clientCertHealth;
   public Calendar clientCertExpireDate;
   public Boolean isAwsKms;
   public String cmkHealth;
}
