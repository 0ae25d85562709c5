/*
 * Extends the IO filter fault with one more string, lwdSupportEntity, marked with a later version
 * class than its parent. The five-argument constructor hands its first four values to the parent
 * constructor and stores only the fifth itself; the no-arg constructor leaves all five unset.
 * toString rebuilds the parent's whole listing field by field through the inherited getters and
 * adds lwdSupportEntity last, so the header carries this class's name.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.version.version20;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * propertyOrder lists only the field declared here; the parent's own annotation covers the four
 * inherited fields.
 */
@versionClass(version20.class)
@wsdlName("DrReplicationFaultNotSupportedIndependentIOFilterEx")
@propertyOrder({"lwdSupportEntity",})
@fullyQualifiedEvdatixName("dr.replication.fault.NotSupportedIndependentIOFilterEx")
public class NotSupportedIndependentIOFilterEx extends NotSupportedIndependentIOFilter {
   // A plain string with no format enforced; it is null after the no-arg constructor and prints as
   // null.
   @versionClass(version20.class) private String lwdSupportEntity ;

   public NotSupportedIndependentIOFilterEx() {
   }

   public NotSupportedIndependentIOFilterEx(
      ManagedObjectReference vm,
      String vmName,
      String ioFilterName,
      int deviceKey,
      String lwdSupportEntity) {
      // Java requires this call to come first, and it is the only place in this constructor where
      // the four inherited fields get set.
      super(vm, vmName, ioFilterName, deviceKey) ;
      this.lwdSupportEntity = lwdSupportEntity ;
   }

   /**
    * @return entity id corresponding to the LWD filter
    */
   @versionClass(version20.class)
   public String getLwdSupportEntity() {
      return lwdSupportEntity ;
   }

   /**
    * @param lwdSupportEntity entity id corresponding to the LWD filter
    */
   @versionClass(version20.class)
   public void setLwdSupportEntity(String lwdSupportEntity) {
      this.lwdSupportEntity = lwdSupportEntity ;
   }

   @SuppressWarnings("nls")
   @Override
   public String toString() {
      // Starts 40 characters larger than the parent's builder to allow for the extra field.
      StringBuilder objString = new StringBuilder(280);
      // super.toString is not called, so a change to the parent's listing has to be copied here by
      // hand to keep the two dumps alike.
      objString.append("(dr.replication.fault.NotSupportedIndependentIOFilterEx) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Same layout as the parent: one message per line after six spaces, with commas between
         // messages and none after the last.
         for (int i=0; i<getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getFaultMessage()[i], true));
            if (i < getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vmName = ");
      objString.append(getVmName());
      objString.append(",\n");
      objString.append("   ").append("ioFilterName = ");
      objString.append(getIoFilterName());
      objString.append(",\n");
      objString.append("   ").append("deviceKey = ");
      // Read through the inherited getter; it prints 0 when never set.
      objString.append(getDeviceKey());
      objString.append(",\n");
      objString.append("   ").append("lwdSupportEntity = ");
      // The only field not printed by the parent; being last, its line ends with the closing brace
      // rather than a comma.
      objString.append(getLwdSupportEntity());
      objString.append("\n}");
      return objString.toString();
   }

   // Held at 1L; changing it stops Java serialization from reading instances written with the old
   // value.
   private static final long serialVersionUID = 1L;
}
