/*
 * Holds one cluster configuration record as a mutable data object on DynamicDataImpl: a
 * ConfigInfo, a name, an array of host names and a to-be-deleted flag. Fields are filled either
 * all at once by the four-argument constructor or one at a time through setters, with no
 * validation, so any of them may stay null. toString reads every field back through its getter and
 * lays them out as indented multi-line text, in the same fixed order each time.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterConfig;

public class VsanClusterConfigImpl extends DynamicDataImpl implements VsanClusterConfig {

   /**
    * Fixed at 1, so serialization compatibility is decided by this constant rather than by a hash
    * computed from the class.
    */
   private static final long serialVersionUID = 1L;

   private ConfigInfo config;
   private String name;
   private String[] hosts;
   /**
    * Boxed, so it can be null. toString prints that case as "null".
    */
   private Boolean toBeDeleted;

   /**
    * Leaves all four fields null until setters are called.
    */
   public VsanClusterConfigImpl() {
      super();
   }

   /**
    * Stores each argument as given. The hosts array is kept by reference, so later changes the
    * caller makes to its elements show up in getHosts and toString.
    */
   public VsanClusterConfigImpl(ConfigInfo config, String name, String[] hosts,
                              Boolean toBeDeleted) {
      super();
      this.config = config;
      this.name = name;
      this.hosts = hosts;
      this.toBeDeleted = toBeDeleted;
   }

   @Override
   public ConfigInfo getConfig() {
      return config;
   }

   @Override
   public void setConfig(ConfigInfo config) {
      this.config = config;
   }

   @Override
   public String getName() {
      return name;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String[] getHosts() {
      return hosts;
   }

   @Override
   public void setHosts(String[] hosts) {
      this.hosts = hosts;
   }

   /**
    * Reads the same field as getToBeDeleted. Because the result is a Boolean, unboxing it into a
    * boolean throws NullPointerException while the field is unset.
    */
   @Override
   public Boolean isToBeDeleted() {
      return toBeDeleted;
   }

   @Override
   public Boolean getToBeDeleted() {
      return toBeDeleted;
   }

   @Override
   public void setToBeDeleted(Boolean toBeDeleted) {
      this.toBeDeleted = toBeDeleted;
   }

   @Override
   public String toString() {
      // 240 is only the starting capacity; the builder grows when the output is longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanClusterConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints the word null. Otherwise each element goes on its own line, with a
      // comma after every element but the last. For example, two properties give "a," then "b",
      // each on its own line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("config = ");
      if (getConfig() == null) {
         objString.append("null");
      } else {
         // A single nested object goes through StringUtil.indent with false, while elements of
         // lists use true.
         objString.append(StringUtil.indent("" + getConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("hosts = ");
      if (getHosts() == null) {
         objString.append("null");
      } else {
         // Host names are appended as plain strings with no indent call, and a null element prints
         // "null". An empty array yields the header line followed directly by the closing bracket.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getHosts().length; i++) {
            objString.append("      ")
                     .append(getHosts()[i]);
            if (i < getHosts().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The last field ends with a bare newline and no comma, so the closing brace follows it
      // directly.
      objString.append("   ").append("toBeDeleted = ").append(isToBeDeleted()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
