/*
 * Holds four configuration values: a reference key, a restart priority, a power-off-on-isolation
 * flag and a settings object. Each value is set through the four-argument constructor or its
 * setter and is read back unchanged. The setters assign the reference they are given, so caller
 * and object share it. toString renders the inherited dynamicType and dynamicProperty entries,
 * then these four fields, as an indented block in braces. An absent reference prints as "null",
 * and a non-null nested object goes through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasVmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasVmSettings;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DasVmConfigInfoImpl extends DynamicDataImpl implements DasVmConfigInfo {

   /**
    * Serial Version UID
    */
   private static final long serialVersionUID = 1L;

   public DasVmConfigInfoImpl() {
   }

   /**
    * Stores each argument as given, nulls included; the no-argument constructor leaves all four
    * fields null.
    */
   public DasVmConfigInfoImpl(ManagedObjectReference key, DasVmConfigInfo.Priority restartPriority, Boolean powerOffOnIsolation, DasVmSettings dasSettings) {
      this.key = key;
      this.restartPriority = restartPriority;
      this.powerOffOnIsolation = powerOffOnIsolation;
      this.dasSettings = dasSettings;
   }

   private ManagedObjectReference key;

   public ManagedObjectReference getKey() {
      return this.key;
   }

   public void setKey(ManagedObjectReference key) {
      this.key = key;
   }

   private DasVmConfigInfo.Priority restartPriority;

   public DasVmConfigInfo.Priority getRestartPriority() {
      return this.restartPriority;
   }

   public void setRestartPriority(DasVmConfigInfo.Priority restartPriority) {
      this.restartPriority = restartPriority;
   }

   /**
    * A Boolean wrapper, so null is a third state distinct from true and false.
    */
   private Boolean powerOffOnIsolation;

   /**
    * Returns the same field as getPowerOffOnIsolation below, and toString reads through this one.
    */
   public Boolean isPowerOffOnIsolation() {
      return this.powerOffOnIsolation;
   }

   public Boolean getPowerOffOnIsolation() {
      return this.powerOffOnIsolation;
   }

   public void setPowerOffOnIsolation(Boolean powerOffOnIsolation) {
      this.powerOffOnIsolation = powerOffOnIsolation;
   }

   private DasVmSettings dasSettings;

   public DasVmSettings getDasSettings() {
      return this.dasSettings;
   }

   public void setDasSettings(DasVmSettings dasSettings) {
      this.dasSettings = dasSettings;
   }

   @Override
   public String toString() {
      // 240 is only the builder's starting capacity; longer output grows the buffer.
      StringBuilder str = new StringBuilder(240);

      str.append("(vim.cluster.DasVmConfigInfo) {\n");
      str.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      str.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         str.append("null");
      }
      else {
         str.append("(evdatix.DynamicProperty) [\n");
         // Each element is indented and followed by a comma except the last, so two properties
         // print as "      p0,\n      p1\n" inside the brackets.
         for( int i = 0; i < getDynamicProperty().length; i++ ) {
            str.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               str.append(",");
            }
            str.append("\n");
         }
         str.append("   ").append("]");
      }
      str.append(",\n");
      str.append("   ").append("key = ");
      if(getKey() == null) {
         str.append("null");
      }
      else {
         // The key is turned into text by string concatenation and indented with the false flag,
         // unlike array elements, which pass true.
         str.append(StringUtil.indent("" + getKey(), false));
      }
      str.append(",\n");
      // The enum and the Boolean are appended directly, so a null value prints as "null" without a
      // separate check.
      str.append("   ").append("restartPriority = ").append(getRestartPriority()).append(",\n");
      str.append("   ").append("powerOffOnIsolation = ").append(isPowerOffOnIsolation()).append(",\n");
      str.append("   ").append("dasSettings = ");
      if(getDasSettings() == null) {
         str.append("null");
      }
      else {
         str.append(StringUtil.indent("" + getDasSettings(), false));
      }
      // The last field ends with a bare newline instead of ",\n", so no comma comes before the
      // closing brace.
      str.append("\n");
      str.append("}");
      return str.toString();
   }

}
