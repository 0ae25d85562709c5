package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.LicenseAddSpec;
import com.vmware.vim.binding.cis.license.management.LicenseUpdateSpec;
import com.vmware.vim.binding.cis.license.management.MyVMwareSyncContext;
import com.vmware.vim.binding.cis.license.management.MyVMwareSyncSpec;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import java.net.URI;

/**
 * MyVMwareSyncSpec data object implementation.
 */
public class MyVMwareSyncSpecImpl extends DynamicDataImpl implements MyVMwareSyncSpec {
   private static final long serialVersionUID = 1L;

   private LicenseAddSpec[] licensesToAdd;
   private LicenseUpdateSpec[] licensesToUpdate;
   private URI[] licensesToRemove;
   private MyVMwareSyncContext myVMwareSyncContext;

   public MyVMwareSyncSpecImpl() {
   }

   public MyVMwareSyncSpecImpl(LicenseAddSpec[] licensesToAdd, LicenseUpdateSpec[] licensesToUpdate, URI[] licensesToRemove, MyVMwareSyncContext myVMwareSyncContext) {
      this.licensesToAdd = licensesToAdd;
      this.licensesToUpdate = licensesToUpdate;
      this.licensesToRemove = licensesToRemove;
      this.myVMwareSyncContext = myVMwareSyncContext;
   }

   public LicenseAddSpec[] getLicensesToAdd() {
      return this.licensesToAdd;
   }

   public void setLicensesToAdd(LicenseAddSpec[] licensesToAdd) {
      this.licensesToAdd = licensesToAdd;
   }

   public LicenseUpdateSpec[] getLicensesToUpdate() {
      return this.licensesToUpdate;
   }

   public void setLicensesToUpdate(LicenseUpdateSpec[] licensesToUpdate) {
      this.licensesToUpdate = licensesToUpdate;
   }

   public URI[] getLicensesToRemove() {
      return this.licensesToRemove;
   }

   public void setLicensesToRemove(URI[] licensesToRemove) {
      this.licensesToRemove = licensesToRemove;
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
      objString.append("(cis.license.management.MyVMwareSyncSpec) {\n");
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
      objString.append("   ").append("licensesToAdd = ");
      if (getLicensesToAdd() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.management.LicenseAddSpec) [\n");
         for (int i = 0; i < getLicensesToAdd().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getLicensesToAdd()[i], true));
            if (i < getLicensesToAdd().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   ").append("licensesToUpdate = ");
      if (getLicensesToUpdate() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.management.LicenseUpdateSpec) [\n");
         for (int i = 0; i < getLicensesToUpdate().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getLicensesToUpdate()[i], true));
            if (i < getLicensesToUpdate().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   ").append("licensesToRemove = ");
      if (getLicensesToRemove() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.management.URI) [\n");
         for (int i = 0; i < getLicensesToRemove().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getLicensesToRemove()[i], true));
            if (i < getLicensesToRemove().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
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
