/*
 * Pairs two strings, vibId and filterType, and renders them as text. Values come from the
 * two-argument constructor or the setters, and none is checked or normalized.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.IofilterInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Filter information: VIB id and filter type.
 *
 * @see IofilterInfo
 */
public class IofilterInfoImpl extends DynamicDataImpl implements IofilterInfo {

   private static final long serialVersionUID = 1L;

   private String vibId;

   private String filterType;

   public IofilterInfoImpl() {
   }

   public IofilterInfoImpl(
      String vibId,
      String filterType) {
      this.vibId = vibId;
      this.filterType = filterType;
   }

   public String getVibId() {
      return this.vibId;
   }

   public void setVibId(String vibId) {
      this.vibId = vibId;
   }

   public String getFilterType() {
      return this.filterType;
   }

   public void setFilterType(String filterType) {
      this.filterType = filterType;
   }

   @Override
   public String toString() {
      // The starting capacity of 160 only sizes the first buffer; longer strings grow it.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(pbm.profile.IofilterInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");

      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // A null element still prints, since concatenation with an empty string yields the
            // text null.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if ((i + 1) < getDynamicProperty().length) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // Unlike nested objects, both strings skip StringUtil.indent and are appended raw; a null
      // prints as null.
      objString.append("   ").append("vibId = ").append(getVibId()).append(",\n");
      // filterType is the last field, so it ends with a plain newline rather than a comma.
      objString.append("   ").append("filterType = ").append(getFilterType()).append("\n");

      objString.append("}");
      return objString.toString();
   }

}
