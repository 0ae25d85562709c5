/*
 * Holds health results for the server named by serverName: an overall health string, an optional
 * exception, trust and certificate health strings and a certificate expiry time. The empty
 * constructor plus setters, or the six-argument constructor, fill it without validation, and the
 * getters return the stored objects themselves. toString lists the inherited dynamic data and then
 * all six fields in declaration order.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanKmsHealth;

public class VsanKmsHealthImpl extends DynamicDataImpl
   implements VsanKmsHealth
{

   private static final long serialVersionUID = 1L;

   private String serverName;
   private String health;
   /**
    * The exception is stored and printed as data only; nothing in this class throws it.
    */
   private java.lang.Exception error;
   private String trustHealth;
   private String certHealth;
   /**
    * Calendar is mutable and is stored by reference, so changing the caller's Calendar after
    * setting it also changes the value held here.
    */
   private java.util.Calendar certExpireDate;

   /**
    * Create an empty VsanKmsHealth.
    */
   public VsanKmsHealthImpl()
   {
   }

   /**
    * Create a VsanKmsHealth with fields.
    * @param serverName The value to initialize field serverName.
    * @param health The value to initialize field health.
    * @param error The value to initialize field error.
    * @param trustHealth The value to initialize field trustHealth.
    * @param certHealth The value to initialize field certHealth.
    * @param certExpireDate The value to initialize field certExpireDate.
    */
   public VsanKmsHealthImpl(
      String serverName,
      String health,
      java.lang.Exception error,
      String trustHealth,
      String certHealth,
      java.util.Calendar certExpireDate)
   {
      // Plain assignment: the Exception and Calendar arguments are shared with the caller, not
      // copied.
      this.serverName = serverName;
      this.health = health;
      this.error = error;
      this.trustHealth = trustHealth;
      this.certHealth = certHealth;
      this.certExpireDate = certExpireDate;
   }

   public String getServerName()
   {
      return this.serverName;
   }

   public void setServerName(String serverName)
   {
      this.serverName = serverName;
   }

   public String getHealth()
   {
      return this.health;
   }

   public void setHealth(String health)
   {
      this.health = health;
   }

   public java.lang.Exception getError()
   {
      return this.error;
   }

   public void setError(java.lang.Exception error)
   {
      this.error = error;
   }

   public String getTrustHealth()
   {
      return this.trustHealth;
   }

   public void setTrustHealth(String trustHealth)
   {
      this.trustHealth = trustHealth;
   }

   public String getCertHealth()
   {
      return this.certHealth;
   }

   public void setCertHealth(String certHealth)
   {
      this.certHealth = certHealth;
   }

   public java.util.Calendar getCertExpireDate()
   {
      return this.certExpireDate;
   }

   public void setCertExpireDate(java.util.Calendar certExpireDate)
   {
      this.certExpireDate = certExpireDate;
   }

   public String toString()
   {
      // The capacity is a starting size only; a long exception text just makes the builder grow.
      StringBuilder objString = new StringBuilder(320);

      objString.append("(vim.host.VsanKmsHealth) {\n");
      objString.append("   "); // 3 spaces
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            objString.append("      "); // 6 spaces
            // Each dynamic property element passes through StringUtil.indent with true, the same
            // treatment array elements get in the other result types.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   "); // 3 spaces
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("serverName = ");
      // The string fields need no null check, because StringBuilder.append writes a null String as
      // null.
      objString.append(getServerName());
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("health = ");
      objString.append(getHealth());
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("error = ");
      // String concatenation renders a non-null error through the exception's toString, which
      // gives its class name and any message. That text then goes to StringUtil.indent with false,
      // like the other single nested values.
      if (getError() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getError(), false));
      }
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("trustHealth = ");
      objString.append(getTrustHealth());
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("certHealth = ");
      objString.append(getCertHealth());
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("certExpireDate = ");
      // The Calendar is appended through its own toString, which lists its internal fields rather
      // than a formatted date; a null value prints null.
      objString.append(getCertExpireDate());
      objString.append("\n}");
      return objString.toString();
   }
}
