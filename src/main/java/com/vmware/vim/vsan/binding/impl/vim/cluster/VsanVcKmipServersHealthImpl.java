/*
 * Collects health results: an overall health string, an optional error, a provider id, per-entry
 * VsanKmsHealth results, client certificate health and expiry, the isAwsKms flag and a cmkHealth
 * string. Each field is set by the constructor or its setter and returned unchanged by its getter.
 * toString gathers them into an indented block in declaration order. The error, the kmsHealth
 * array and the nested values are handled separately from the plain text fields.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVcKmipServersHealth;
import com.vmware.vim.vsan.binding.vim.host.VsanKmsHealth;

import java.util.Calendar;

@SuppressWarnings({ "unused", "serial", "deprecation" })
public class VsanVcKmipServersHealthImpl extends VsanVcKmipServersHealth {
   private static final long serialVersionUID = 1L;
   private String                            health;
   // Holds an Exception as data, and nothing here throws it. It is null when no error is recorded.
   private Exception                         error;
   private String                            kmsProviderId;
   // May be null or empty, and toString prints the two cases differently: "null" versus an empty
   // bracketed list.
   private VsanKmsHealth[]                   kmsHealth;
   private String                            clientCertHealth;
   // The Calendar reference is stored and returned as is, so changes made through one holder are
   // seen by the other.
   private Calendar                          clientCertExpireDate;
   private Boolean                           isAwsKms;
   private String                            cmkHealth;

   public VsanVcKmipServersHealthImpl() {
   }

   public VsanVcKmipServersHealthImpl(String health, Exception error, String kmsProviderId, VsanKmsHealth[] kmsHealth, String clientCertHealth, Calendar clientCertExpireDate, Boolean isAwsKms, String cmkHealth) {
      this.health = health;
      this.error = error;
      this.kmsProviderId = kmsProviderId;
      this.kmsHealth = kmsHealth;
      this.clientCertHealth = clientCertHealth;
      this.clientCertExpireDate = clientCertExpireDate;
      this.isAwsKms = isAwsKms;
      this.cmkHealth = cmkHealth;
   }

   public String getHealth() {
      return this.health;
   }
   public void setHealth(String health) {
      this.health = health;
   }

   public Exception getError() {
      return this.error;
   }
   public void setError(Exception error) {
      this.error = error;
   }

   public String getKmsProviderId() {
      return this.kmsProviderId;
   }
   public void setKmsProviderId(String kmsProviderId) {
      this.kmsProviderId = kmsProviderId;
   }

   public VsanKmsHealth[] getKmsHealth() {
      return this.kmsHealth;
   }
   public void setKmsHealth(VsanKmsHealth[] kmsHealth) {
      this.kmsHealth = kmsHealth;
   }

   public String getClientCertHealth() {
      return this.clientCertHealth;
   }
   public void setClientCertHealth(String clientCertHealth) {
      this.clientCertHealth = clientCertHealth;
   }

   public Calendar getClientCertExpireDate() {
      return this.clientCertExpireDate;
   }
   public void setClientCertExpireDate(Calendar clientCertExpireDate) {
      this.clientCertExpireDate = clientCertExpireDate;
   }

   // Both isIsAwsKms and getIsAwsKms read the same Boolean, which may be null.
   public Boolean isIsAwsKms() {
      return this.isAwsKms;
   }
   public Boolean getIsAwsKms() {
      return this.isAwsKms;
   }
   public void setIsAwsKms(Boolean isAwsKms) {
      this.isAwsKms = isAwsKms;
   }

   public String getCmkHealth() {
      return this.cmkHealth;
   }
   public void setCmkHealth(String cmkHealth) {
      this.cmkHealth = cmkHealth;
   }

   /**
    * Returns a string representation of this object.
    */
   public String toString() {
      // 0x190 presizes the buffer to 400 chars, the largest in these classes, matching the largest
      // field set. Longer output grows it.
      final StringBuilder objString = new StringBuilder(0x190);
      objString.append("(vim.cluster.VsanVcKmipServersHealth) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
                  objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

      objString.append("   ").append("health = ");
         objString.append(getHealth()).append(",\n");

      objString.append("   ").append("error = ");
         // A null error prints "null". Otherwise "" + uses the exception's toString, which gives
         // its class name and message but no stack trace.
         if (getError() == null) {
            objString.append("null");
         } else {
                  objString.append(StringUtil.indent("" + getError(), false));
         }
         objString.append(",\n");

      objString.append("   ").append("kmsProviderId = ");
         objString.append(getKmsProviderId()).append(",\n");

      objString.append("   ").append("kmsHealth = ");
         if (getKmsHealth() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.VsanKmsHealth) [\n");
            // Each kmsHealth entry is indented with true as a list element. With two entries, the
            // first line ends in a comma and the second does not.
            for (int i = 0; i < getKmsHealth().length; i++) {
               objString.append("      ");
                  objString.append(StringUtil.indent("" + getKmsHealth()[i], true));
               if (i < getKmsHealth().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

      objString.append("   ").append("clientCertHealth = ");
         objString.append(getClientCertHealth()).append(",\n");

      objString.append("   ").append("clientCertExpireDate = ");
         // Appended through append(Object), so a set date prints as Calendar's own toString field
         // dump rather than a formatted date. A null date prints "null".
         objString.append(getClientCertExpireDate()).append(",\n");

      objString.append("   ").append("isAwsKms = ");
         objString.append(isIsAwsKms()).append(",\n");

      objString.append("   ").append("cmkHealth = ");
         // cmkHealth is the last field, so its line ends without a comma.
         objString.append(getCmkHealth()).append("\n");


      objString.append("}");
      return objString.toString();
   }
}
