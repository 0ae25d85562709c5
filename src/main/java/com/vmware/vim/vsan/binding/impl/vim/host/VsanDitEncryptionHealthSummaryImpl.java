/*
 * Groups a hostname, a health string, a LocalizableMessage reason and a nested
 * DataInTransitEncryptionInfo object into one mutable data object on top of DynamicDataImpl. The
 * four-argument constructor and the setters store references as given, without validation.
 * toString prints the inherited dynamic fields first, then the two strings directly. The two
 * nested objects go through StringUtil.indent, so their own text is embedded inside this object's
 * block.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanDitEncryptionHealthSummary;
import com.vmware.vim.vsan.binding.vim.vsan.host.DataInTransitEncryptionInfo;

/**
 * VsanDitEncryptionHealthSummary data object implementation.
 */
public class VsanDitEncryptionHealthSummaryImpl extends DynamicDataImpl implements VsanDitEncryptionHealthSummary {
   private static final long         serialVersionUID = 1L;

   private String                    hostname;

   private String                    health;

   /**
    * A nested object held by reference, so changes made to it after setReason are visible through
    * getReason.
    */
   private LocalizableMessage        reason;

   private DataInTransitEncryptionInfo ditEncryptionInfo;

   /** Default constructor */
   public VsanDitEncryptionHealthSummaryImpl() { }

   /** Constructor with parameters */
   public VsanDitEncryptionHealthSummaryImpl(
      String hostname,
      String health,
      LocalizableMessage reason,
      DataInTransitEncryptionInfo ditEncryptionInfo)
   {
      this.hostname = hostname;
      this.health = health;
      this.reason = reason;
      this.ditEncryptionInfo = ditEncryptionInfo;
   }

   /** @see VsanDitEncryptionHealthSummary */
   @Override
   public String getHostname() {
      return hostname;
   }

   @Override
   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   /** @see VsanDitEncryptionHealthSummary */
   @Override
   public String getHealth() {
      return health;
   }

   @Override
   public void setHealth(String health) {
      this.health = health;
   }

   /** @see VsanDitEncryptionHealthSummary */
   @Override
   public LocalizableMessage getReason() {
      return reason;
   }

   @Override
   public void setReason(LocalizableMessage reason) {
      this.reason = reason;
   }

   /** @see VsanDitEncryptionHealthSummary */
   @Override
   public DataInTransitEncryptionInfo getDitEncryptionInfo() {
      return ditEncryptionInfo;
   }

   @Override
   public void setDitEncryptionInfo(DataInTransitEncryptionInfo ditEncryptionInfo) {
      this.ditEncryptionInfo = ditEncryptionInfo;
   }

   /** Convert this object to string */
   @Override
   public String toString() {
      // 240 is only the starting capacity; the builder grows if the nested objects print longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.VsanDitEncryptionHealthSummary)").append(" {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null property array prints null. Otherwise each element goes on its own line inside
      // square brackets.
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      "); // 3 indent + 3 = 6
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) objString.append(",");
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Plain string fields are appended directly, and StringBuilder writes a null String as the
      // text null.
      objString.append("   ").append("hostname = ").append(getHostname()).append(",\n");
      objString.append("   ").append("health = ").append(getHealth()).append(",\n");
      // Both nested fields are null-checked, so a missing value prints as null rather than being
      // passed to StringUtil.indent. Only the last field line ends without a comma.
      objString.append("   ").append("reason = ").append((getReason() == null) ? "null" : StringUtil.indent("" + getReason(), false)).append(",\n");
      objString.append("   ").append("ditEncryptionInfo = ").append((getDitEncryptionInfo() == null) ? "null" : StringUtil.indent("" + getDitEncryptionInfo(), false)).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
