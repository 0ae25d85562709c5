package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.MyVMwareEntitlementAccountFolders;
import com.vmware.vim.binding.cis.license.management.MyVMwareSyncContext;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import java.util.Calendar;

/**
 * MyVMwareSyncContext data object implementation.
 */
public class MyVMwareSyncContextImpl extends DynamicDataImpl implements MyVMwareSyncContext {
   private static final long serialVersionUID = 1L;

   private String username;
   private MyVMwareEntitlementAccountFolders[] entitlementAccountFolders;
   private Calendar syncFromDate;
   private Calendar syncToDate;

   public MyVMwareSyncContextImpl() {
   }

   public MyVMwareSyncContextImpl(String username, MyVMwareEntitlementAccountFolders[] entitlementAccountFolders, Calendar syncFromDate, Calendar syncToDate) {
      this.username = username;
      this.entitlementAccountFolders = entitlementAccountFolders;
      this.syncFromDate = syncFromDate;
      this.syncToDate = syncToDate;
   }

   public String getUsername() {
      return this.username;
   }

   public void setUsername(String username) {
      this.username = username;
   }

   public MyVMwareEntitlementAccountFolders[] getEntitlementAccountFolders() {
      return this.entitlementAccountFolders;
   }

   public void setEntitlementAccountFolders(MyVMwareEntitlementAccountFolders[] entitlementAccountFolders) {
      this.entitlementAccountFolders = entitlementAccountFolders;
   }

   public Calendar getSyncFromDate() {
      return this.syncFromDate;
   }

   public void setSyncFromDate(Calendar syncFromDate) {
      this.syncFromDate = syncFromDate;
   }

   public Calendar getSyncToDate() {
      return this.syncToDate;
   }

   public void setSyncToDate(Calendar syncToDate) {
      this.syncToDate = syncToDate;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.license.management.MyVMwareSyncContext) {\n");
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
      objString.append("   ").append("username = ");
      objString.append(getUsername());
      objString.append(",\n");
      objString.append("   ").append("entitlementAccountFolders = ");
      if (getEntitlementAccountFolders() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.management.MyVMwareEntitlementAccountFolders) [\n");
         for (int i = 0; i < getEntitlementAccountFolders().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getEntitlementAccountFolders()[i], true));
            if (i < getEntitlementAccountFolders().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   ").append("syncFromDate = ");
      objString.append(getSyncFromDate());
      objString.append(",\n");
      objString.append("   ").append("syncToDate = ");
      objString.append(getSyncToDate());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
