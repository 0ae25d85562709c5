package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.MyVMwareEntitlementAccountFolders;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * MyVMwareEntitlementAccountFolders data object implementation.
 */
public class MyVMwareEntitlementAccountFoldersImpl extends DynamicDataImpl implements MyVMwareEntitlementAccountFolders {
   private static final long serialVersionUID = 1L;

   private String eaNumber;
   private String eaName;
   private String[] folderIds;

   public MyVMwareEntitlementAccountFoldersImpl() {
   }

   public MyVMwareEntitlementAccountFoldersImpl(String eaNumber, String eaName, String[] folderIds) {
      this.eaNumber = eaNumber;
      this.eaName = eaName;
      this.folderIds = folderIds;
   }

   public String getEaNumber() {
      return this.eaNumber;
   }

   public void setEaNumber(String eaNumber) {
      this.eaNumber = eaNumber;
   }

   public String getEaName() {
      return this.eaName;
   }

   public void setEaName(String eaName) {
      this.eaName = eaName;
   }

   public String[] getFolderIds() {
      return this.folderIds;
   }

   public void setFolderIds(String[] folderIds) {
      this.folderIds = folderIds;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.license.management.MyVMwareEntitlementAccountFolders) {\n");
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
         objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   ").append("eaNumber = ");
      objString.append(getEaNumber());
      objString.append(",\n");
      objString.append("   ").append("eaName = ");
      objString.append(getEaName());
      objString.append(",\n");
      objString.append("   ").append("folderIds = ");
      if (getFolderIds() == null) {
         objString.append("null");
      } else {
         objString.append("(String) [\n");
         for (int i = 0; i < getFolderIds().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFolderIds()[i], true));
            if (i < getFolderIds().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
