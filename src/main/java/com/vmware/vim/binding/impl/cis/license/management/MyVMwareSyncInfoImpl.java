package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.MyVMwareSyncContext;
import com.vmware.vim.binding.cis.license.management.MyVMwareSyncInfo;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import java.util.Calendar;

/**
 * MyVMwareSyncInfo data object implementation.
 */
public class MyVMwareSyncInfoImpl extends DynamicDataImpl implements MyVMwareSyncInfo {
   private static final long serialVersionUID = 1L;

   private int licensesAddedTotal;
   private int licensesUpdatedTotal;
   private int licensesRemovedTotal;
   private Calendar inventorySyncTimestamp;
   private MyVMwareSyncContext myVMwareSyncContext;

   public MyVMwareSyncInfoImpl() {
   }

   public MyVMwareSyncInfoImpl(int licensesAddedTotal, int licensesUpdatedTotal, int licensesRemovedTotal, Calendar inventorySyncTimestamp, MyVMwareSyncContext myVMwareSyncContext) {
      this.licensesAddedTotal = licensesAddedTotal;
      this.licensesUpdatedTotal = licensesUpdatedTotal;
      this.licensesRemovedTotal = licensesRemovedTotal;
      this.inventorySyncTimestamp = inventorySyncTimestamp;
      this.myVMwareSyncContext = myVMwareSyncContext;
   }

   public int getLicensesAddedTotal() {
      return this.licensesAddedTotal;
   }

   public void setLicensesAddedTotal(int licensesAddedTotal) {
      this.licensesAddedTotal = licensesAddedTotal;
   }

   public int getLicensesUpdatedTotal() {
      return this.licensesUpdatedTotal;
   }

   public void setLicensesUpdatedTotal(int licensesUpdatedTotal) {
      this.licensesUpdatedTotal = licensesUpdatedTotal;
   }

   public int getLicensesRemovedTotal() {
      return this.licensesRemovedTotal;
   }

   public void setLicensesRemovedTotal(int licensesRemovedTotal) {
      this.licensesRemovedTotal = licensesRemovedTotal;
   }

   public Calendar getInventorySyncTimestamp() {
      return this.inventorySyncTimestamp;
   }

   public void setInventorySyncTimestamp(Calendar inventorySyncTimestamp) {
      this.inventorySyncTimestamp = inventorySyncTimestamp;
   }

   public MyVMwareSyncContext getMyVMwareSyncContext() {
      return this.myVMwareSyncContext;
   }

   public void setMyVMwareSyncContext(MyVMwareSyncContext myVMwareSyncContext) {
      this.myVMwareSyncContext = myVMwareSyncContext;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.license.management.MyVMwareSyncInfo) {\n");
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
      objString.append("   ").append("licensesAddedTotal = ");
      objString.append(getLicensesAddedTotal());
      objString.append(",\n");
      objString.append("   ").append("licensesUpdatedTotal = ");
      objString.append(getLicensesUpdatedTotal());
      objString.append(",\n");
      objString.append("   ").append("licensesRemovedTotal = ");
      objString.append(getLicensesRemovedTotal());
      objString.append(",\n");
      objString.append("   ").append("inventorySyncTimestamp = ");
      objString.append(getInventorySyncTimestamp());
      objString.append(",\n");
      objString.append("   ").append("myVMwareSyncContext = ");
      if (getMyVMwareSyncContext() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getMyVMwareSyncContext(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
