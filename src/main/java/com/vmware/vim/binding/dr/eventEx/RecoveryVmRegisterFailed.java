package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *  This event is used to indicate failure to register a virtual machine during recovery.
 */
@versionClass(version0.class)
@wsdlName("DrEventExRecoveryVmRegisterFailed")
@data
@propertyOrder({"vmName", "planName"})
public class RecoveryVmRegisterFailed extends Event {
   private static final long serialVersionUID = 1L;

   public String vmName;
   public String planName;

   /**
    * Default constructor initializes all values to null
    */
   public RecoveryVmRegisterFailed() {
   }

   /**
    * All-args constructor.
    */
   public RecoveryVmRegisterFailed(String vmName,
                                   String planName) {
      this.vmName = vmName;
      this.planName = planName;
   }

   /**
    *  The name of the virtual machine whose registration failed.
   */
   @versionClass(version0.class)
   public String getVmName() {
      return vmName;
   }

   /**
    *  The name of the virtual machine whose registration failed.
   */
   @versionClass(version0.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   /**
    *  The name of the plan during which registration of the virtual machine failed.
   */
   @versionClass(version0.class)
   public String getPlanName() {
      return planName;
   }

   /**
    *  The name of the plan during which registration of the virtual machine failed.
   */
   @versionClass(version0.class)
   public void setPlanName(String planName) {
      this.planName = planName;
   }

   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(0x00A0);
      objString.append("(dr.eventEx.RecoveryVmRegisterFailed) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1)
             objString.append(",");
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vmName = ").append(getVmName()).append(",\n");
      objString.append("   ").append("planName = ").append(getPlanName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
