/*
 * Links one canonicalName string with an array of HostBusAdapter values as a DynamicDataImpl
 * subclass implementing LunHbaAssociation. Both values are set by the two-argument constructor or
 * by separate setters. toString prints the name inline and the adapters one per line, after the
 * inherited dynamicType and dynamicProperty.
 */
package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.LunHbaAssociation;
import com.vmware.vim.binding.vim.host.HostBusAdapter;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class LunHbaAssociationImpl extends DynamicDataImpl implements LunHbaAssociation {

   private static final long serialVersionUID = 1L;

   public LunHbaAssociationImpl() {
   }

   public LunHbaAssociationImpl(
      final String canonicalName,
      final HostBusAdapter[] hba) {
      this.canonicalName = canonicalName;
      // The hba array is kept by reference rather than copied, so later changes to the caller's
      // array are visible here.
      this.hba = hba;
   }

   // Property's fields

   private String canonicalName;
   private HostBusAdapter[] hba;

   // Property's getters

   public String getCanonicalName() {
      return canonicalName;
   }

   public HostBusAdapter[] getHba() {
      return hba;
   }

   // Property's setters

   public void setCanonicalName(final String canonicalName) {
      this.canonicalName = canonicalName;
   }

   public void setHba(final HostBusAdapter[] hba) {
      // Passing null clears the adapters, and toString then prints hba = null.
      this.hba = hba;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(sms.storage.LunHbaAssociation) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("canonicalName = ");
      // A null name appends as the text null.
      objString.append(getCanonicalName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("hba = ");
      if (getHba() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.HostBusAdapter) [\n");
         for (int i = 0; i < getHba().length; ++i) {
            objString.append("      ");
            // Each adapter is converted through an empty-string concatenation, so a null element
            // prints as null; a comma follows every element except the last.
            objString.append(StringUtil.indent("" + getHba()[i], true));
            if (i < getHba().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
