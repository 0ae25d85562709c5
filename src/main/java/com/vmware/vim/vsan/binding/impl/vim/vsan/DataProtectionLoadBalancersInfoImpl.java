/*
 * Collects two arrays of load-balancer records, one of basic entries and one of detailed entries,
 * in a mutable value object. Both arrays are set by the two-argument constructor or the setters
 * and returned by the getters as the same references. Nothing copies them, handles nulls or checks
 * that the two arrays agree in length or content. toString prints the inherited dynamic type and
 * dynamic properties, then each array as a bracketed list whose elements are rendered by their own
 * toString and indented one level.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.DataProtectionLoadBalancerBasicInfo;
import com.vmware.vim.vsan.binding.vim.vsan.DataProtectionLoadBalancerDetailedInfo;
import com.vmware.vim.vsan.binding.vim.vsan.DataProtectionLoadBalancersInfo;

public class DataProtectionLoadBalancersInfoImpl extends DynamicDataImpl implements DataProtectionLoadBalancersInfo  {
   private static final long serialVersionUID = 1L;
   /**
    * Either array may be null, empty or hold null elements; nothing here relates an entry in one
    * array to an entry in the other.
    */
   private DataProtectionLoadBalancerBasicInfo[] basicLoadBalancerInfo;
   private DataProtectionLoadBalancerDetailedInfo[] detailedLoadBalancerInfo;

   public DataProtectionLoadBalancersInfoImpl() {
   }

   /**
    * Stores both references as given, without copying.
    */
   public DataProtectionLoadBalancersInfoImpl(DataProtectionLoadBalancerBasicInfo[] basicLoadBalancerInfo,
                                              DataProtectionLoadBalancerDetailedInfo[] detailedLoadBalancerInfo) {

      this.basicLoadBalancerInfo = basicLoadBalancerInfo;
      this.detailedLoadBalancerInfo = detailedLoadBalancerInfo;
   }

   /**
    * Returns the stored array itself, so changes to its elements are seen by this object.
    */
   public DataProtectionLoadBalancerBasicInfo[] getBasicLoadBalancerInfo() {
      return this.basicLoadBalancerInfo;
   }

   public void setBasicLoadBalancerInfo(DataProtectionLoadBalancerBasicInfo[] basicLoadBalancerInfo) {
      this.basicLoadBalancerInfo = basicLoadBalancerInfo;
   }

   public DataProtectionLoadBalancerDetailedInfo[] getDetailedLoadBalancerInfo() {
      return this.detailedLoadBalancerInfo;
   }

   public void setDetailedLoadBalancerInfo(DataProtectionLoadBalancerDetailedInfo[] detailedLoadBalancerInfo) {
      this.detailedLoadBalancerInfo = detailedLoadBalancerInfo;
   }

   /**
    * Prints all three arrays the same way. Null becomes the word null, and an empty array gives an
    * opening bracket line and a closing bracket. Otherwise each element sits on its own line
    * indented six spaces, with a comma after all but the last. A null element is joined to an
    * empty string first, so it becomes the text null before indenting.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.DataProtectionLoadBalancersInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty)");
         objString.append(" [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("basicLoadBalancerInfo");
      objString.append(" = ");
      // With two basic entries the output has the label, an opening bracket, two element lines
      // with a comma after the first, then the closing bracket.
      if (getBasicLoadBalancerInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.DataProtectionLoadBalancerBasicInfo)");
         objString.append(" [\n");
         for (int i = 0; i < getBasicLoadBalancerInfo().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getBasicLoadBalancerInfo()[i], true));
            if (i < getBasicLoadBalancerInfo().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("detailedLoadBalancerInfo");
      objString.append(" = ");
      if (getDetailedLoadBalancerInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.DataProtectionLoadBalancerDetailedInfo)");
         objString.append(" [\n");
         for (int i = 0; i < getDetailedLoadBalancerInfo().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDetailedLoadBalancerInfo()[i], true));
            if (i < getDetailedLoadBalancerInfo().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last field ends with a newline and no comma before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
