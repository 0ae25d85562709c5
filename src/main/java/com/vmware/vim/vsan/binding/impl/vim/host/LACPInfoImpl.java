/*
 * Pairs a dvsName string with an array of LAGInfo records in a DynamicDataImpl-based data object,
 * filled through the constructor or setters and read through getters. toString prints the
 * inherited dynamic fields, then the name, then each LAGInfo through that element's own toString
 * passed to StringUtil.indent. The LAGInfo blocks therefore appear nested inside this one.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.LACPInfo;
import com.vmware.vim.vsan.binding.vim.host.LAGInfo;

public
class LACPInfoImpl extends DynamicDataImpl implements LACPInfo {

   /**
    * version id
    */
   private static final long serialVersionUID = 1L;

   private String  dvsName;
   /**
    * The array reference is kept as given and not copied, so later edits to the caller's array
    * show here and through getLags.
    */
   private LAGInfo[] lags;

   public LACPInfoImpl() { }

   public
   LACPInfoImpl(String  dvsName, LAGInfo[] lags) {
      this.dvsName = dvsName;
      this.lags = lags;
   }

   public String               getDvsName() {
      return dvsName;
   }
   public void                setDvsName(String dvsName) {
      this.dvsName = dvsName;
   }

   public LAGInfo[]           getLags() {
      return lags;
   }
   public void                setLags(LAGInfo[] lags) {
      this.lags = lags;
   }
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.LACPInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ").append(
                      StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1)
                  objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("dvsName = ");
      // StringBuilder.append writes a null dvsName as the text null.
      objString.append(getDvsName()).append(",\n");
      objString.append("   ").append("lags = ");
      // A null array prints as null, while an empty array prints the type header and the closing
      // bracket with no entries between them.
      if (getLags() == null) {
          objString.append("null");
      } else {
          objString.append("(vim.host.LAGInfo) [\n");
          for (int i = 0; i < getLags().length; i++) {
              // Concatenating with "" turns a null element into the text null instead of throwing.
              objString.append("      ").append(
                      StringUtil.indent("" + getLags()[i], true));
              if (i < getLags().length - 1)
                  objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
