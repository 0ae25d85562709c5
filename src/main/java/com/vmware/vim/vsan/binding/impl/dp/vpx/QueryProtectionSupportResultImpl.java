/*
 * Holds the result of a protection-support query as a mutable data object: a support string and an
 * array of host references. The fields are set either together through the two-argument
 * constructor or one at a time after the no-argument constructor. Accessors read and write the
 * fields directly, with no checks or copies, so callers share the same array. toString renders the
 * inherited dynamic fields and then both own fields as an indented, multi-line text block.
 */
package com.vmware.vim.vsan.binding.impl.dp.vpx;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.QueryProtectionSupportResult;

public class QueryProtectionSupportResultImpl extends DynamicDataImpl
   implements QueryProtectionSupportResult {

   private static final long           serialVersionUID = 1L;
   private String               protectionSupport;
   /**
    * The array is stored as given. In toString, null prints as the word null, while an empty array
    * prints as the header line followed directly by the closing bracket.
    */
   private ManagedObjectReference[]    unsupportedHosts;

   public QueryProtectionSupportResultImpl() {
   }

   public QueryProtectionSupportResultImpl(
      String protectionSupport,
      ManagedObjectReference[] unsupportedHosts)
   {
      this.protectionSupport = protectionSupport;
      this.unsupportedHosts = unsupportedHosts;
   }


   public String getProtectionSupport() {
      return this.protectionSupport;
   }

   public void setProtectionSupport(String protectionSupport) {
      this.protectionSupport = protectionSupport;
   }

   public ManagedObjectReference[] getUnsupportedHosts() {
      return this.unsupportedHosts;
   }

   public void setUnsupportedHosts(ManagedObjectReference[] unsupportedHosts) {
      this.unsupportedHosts = unsupportedHosts;
   }


   public String toString() {
      // The capacity is only a starting size, and the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dp.vpx.QueryProtectionSupportResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            objString.append("      ").append(StringUtil.indent("" +
                  getDynamicProperty()[i], true));
            // A comma follows every element except the last: with three hosts, commas come after
            // indices 0 and 1 only.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("protectionSupport = ").append(getProtectionSupport()).append(",\n");
      objString.append("   ").append("unsupportedHosts = ");
      if (getUnsupportedHosts() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.HostSystem) [\n");
         for (int i = 0; i < getUnsupportedHosts().length; i ++) {
            // Concatenating with the empty string turns a null element into the text null instead
            // of throwing.
            objString.append("      ").append(StringUtil.indent("" +
                  getUnsupportedHosts()[i], true));
            if (i < getUnsupportedHosts().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
