/*
 * Carries per-host statistics as a mutable data object: a managed-object reference naming the
 * host, an opaque binary payload and a separate read-locality flag. The constructor and setters
 * store values as given. toString prints the inherited dynamic fields, then the host reference and
 * the payload, in the same brace-delimited layout as the sibling data classes.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.DrsStats;

/**
 * The xml element is "vim.vsan.host.DrsStats".
 * The Java datatype is {@link DrsStats}.
 */
public class DrsStatsImpl extends DynamicDataImpl implements DrsStats {

   private static final long serialVersionUID = 1L;
   /**
    * Not set by the two-argument constructor, so it stays null until setReadLocalityPresented is
    * called.
    */
   private Boolean readLocalityPresented;

   private ManagedObjectReference host;
   /**
    * Held as a Binary and appended by toString with no null branch and no indentation.
    */
   private Binary stats;

   public DrsStatsImpl() {}

   @SuppressWarnings("unused")
   public DrsStatsImpl(ManagedObjectReference host, Binary stats) {
      this.host = host;
      this.stats = stats;
   }

   /**
    * Get The host the statistic pertains to.
    *
    * @return host.
    */
   public ManagedObjectReference getHost() {
      return host;
   }

   /**
    * Set The host the statistic pertains to.
    *
    * @param host.
    */
   public void setHost(ManagedObjectReference host) {
     this.host = host;
   }

   /**
    * Get STATS Vsan LB-internal format statistics.
    *
    * @return stats.
    */
   public Binary getStats() {
      return stats;
   }

   /**
    * Set STATS Vsan LB-internal format statistics.
    *
    * @param stats.
    */
   public void setStats(Binary stats) {
     this.stats = stats;
   }


   @SuppressWarnings("nls")
   @Override
   public String toString() {
      // Initial capacity only; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.host.DrsStats) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         // The host reference is turned to text by concatenation and indented in the same way as
         // other nested single objects.
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      // Relies on StringBuilder.append(Object), which prints "null" when the payload is absent.
      objString.append("   ").append("stats = ").append(getStats()).append("\n");
      objString.append("}");
      return objString.toString();
   }

   /**
    * isReadLocalityPresented and getReadLocalityPresented both return the same field, so either
    * bean-style name reads it.
    */
   public Boolean isReadLocalityPresented() {
      return readLocalityPresented;
   }

   public Boolean getReadLocalityPresented() {
      return readLocalityPresented;
   }

   public void setReadLocalityPresented(Boolean readLocalityPresented) {
      this.readLocalityPresented = readLocalityPresented;
   }
}
