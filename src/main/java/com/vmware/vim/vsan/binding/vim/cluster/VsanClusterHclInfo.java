/*
 * Holds a cluster-level hardware-compatibility-list result made of four values: an update time, an
 * age-health string, per-host results and update items. The values live in public fields, and each
 * getter and setter reads or writes one field directly. The constructors fill the fields, and the
 * accessors do no checking or copying. toString walks the same four fields in the order
 * @propertyOrder lists, after the inherited dynamicType and dynamicProperty, to build an indented
 * multi-line dump.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version9.class)
@wsdlName("VsanClusterHclInfo")
@data
@propertyOrder({"hclDbLastUpdate","hclDbAgeHealth","hostResults","updateItems"})
public class VsanClusterHclInfo extends DynamicDataImpl {
   // Keeping this value fixed lets serialized instances still deserialize after compatible edits;
   // if it changes, older serialized forms are rejected with InvalidClassException.
   private static final long serialVersionUID = 1L;
   
   /**
    * 当前使用的HCL的更新时间
    */
   
   public java.util.Calendar hclDbLastUpdate;
   
   /**
    * 当前使用的HCL的年龄健康状态
    */
   
   public java.lang.String hclDbAgeHealth;
   
   /**
    * HCL检查结果
    */
   
   public com.vmware.vim.vsan.binding.vim.host.VsanHostHclInfo[] hostResults;
   
   /**
    * 需要升级的item列表
    */
   
   public com.vmware.vim.vsan.binding.vim.vsan.VsanUpdateItem[] updateItems;
   
   // Leaves every field null, which toString prints as "null" for each of the four values.
   public VsanClusterHclInfo() {
   }
   
   // Arrays are stored by reference, not copied, so later writes by the caller into hostResults or
   // updateItems are seen by this object, and the reverse is also true.
   public VsanClusterHclInfo(
         java.util.Calendar hclDbLastUpdate,
         java.lang.String hclDbAgeHealth,
         com.vmware.vim.vsan.binding.vim.host.VsanHostHclInfo[] hostResults,
         com.vmware.vim.vsan.binding.vim.vsan.VsanUpdateItem[] updateItems) {
      this.hclDbLastUpdate = hclDbLastUpdate;
      this.hclDbAgeHealth = hclDbAgeHealth;
      this.hostResults = hostResults;
      this.updateItems = updateItems;
   }
   
   /**
    * 当前使用的HCL的更新时间
    */
   @optional
   @versionClass(version9.class)
   public java.util.Calendar getHclDbLastUpdate() {
      return this.hclDbLastUpdate;
   }
   
   // Accepts null and any Calendar as given, with no validation.
   @optional
   @versionClass(version9.class)
   public void setHclDbLastUpdate(java.util.Calendar hclDbLastUpdate) {
      this.hclDbLastUpdate = hclDbLastUpdate;
   }
   
   /**
    * 当前使用的HCL的年龄健康状态
    */
   @optional
   @versionClass(version9.class)
   public java.lang.String getHclDbAgeHealth() {
      return this.hclDbAgeHealth;
   }
   
   @optional
   @versionClass(version9.class)
   public void setHclDbAgeHealth(java.lang.String hclDbAgeHealth) {
      this.hclDbAgeHealth = hclDbAgeHealth;
   }
   
   /**
    * HCL检查结果
    */
   @list
   @optional
   @versionClass(version9.class)
   public com.vmware.vim.vsan.binding.vim.host.VsanHostHclInfo[] getHostResults() {
      return this.hostResults;
   }
   
   // Stores the caller's array itself; an empty array and null stay distinct, and toString prints
   // them differently.
   @list
   @optional
   @versionClass(version9.class)
   public void setHostResults(com.vmware.vim.vsan.binding.vim.host.VsanHostHclInfo[] hostResults) {
      this.hostResults = hostResults;
   }
   
   /**
    * 需要升级的item列表
    */
   @map
   @optional
   @versionClass(version3.class)
   public com.vmware.vim.vsan.binding.vim.vsan.VsanUpdateItem[] getUpdateItems() {
      return this.updateItems;
   }
   
   // The updateItems accessors carry @map and version3, while the other three fields carry
   // version9.
   @map
   @optional
   @versionClass(version3.class)
   public void setUpdateItems(com.vmware.vim.vsan.binding.vim.vsan.VsanUpdateItem[] updateItems) {
      this.updateItems = updateItems;
   }
   
   @Override
   public String toString() {
      // 240 is only the starting capacity; the builder grows as needed for long arrays.
      final StringBuilder objString = new StringBuilder(240);
   
      objString.append("(vim.cluster.VsanClusterHclInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // The null check comes before any use of .length, because reading .length on a null array
      // would throw NullPointerException; an empty array prints "(evdatix.DynamicProperty) [", a
      // newline, then "   ]".
      if( this.getDynamicProperty() == null ) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // The comma goes after every element but the last: with two elements the output is "
         // a,", newline, "      b", newline, then "   ]".
         for (int m = 0; m < this.getDynamicProperty().length; m++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[m], true));
            if (m < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hclDbLastUpdate = ");
      objString.append(this.getHclDbLastUpdate());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hclDbAgeHealth = ");
      objString.append(this.getHclDbAgeHealth());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostResults = ");
      if( this.getHostResults() == null ) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanHostHclInfo) [\n");
         for (int m = 0; m < this.getHostResults().length; m++) {
            objString.append("      ");
            // The "" + concatenation turns a null element into the text "null" instead of
            // throwing.
            objString.append(StringUtil.indent("" + this.getHostResults()[m], true));
            if (m < this.getHostResults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("updateItems = ");
      if( this.getUpdateItems() == null ) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanUpdateItem) [\n");
         for (int m = 0; m < this.getUpdateItems().length; m++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getUpdateItems()[m], true));
            if (m < this.getUpdateItems().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last field ends with a plain newline instead of ",\n", so the closing brace follows it
      // with no trailing comma.
      objString.append("\n");
      objString.append("}");
   
      return objString.toString();
   }
}
