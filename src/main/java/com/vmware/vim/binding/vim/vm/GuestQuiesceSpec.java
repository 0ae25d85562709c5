/*
 * Holds one optional Integer timeout behind a getter and setter. Its toString lists dynamicType,
 * dynamicProperty and then timeout.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class) @wsdlName("VirtualMachineGuestQuiesceSpec") @data @propertyOrder({"timeout"}) public class GuestQuiesceSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // Boxed so it can be absent: the no-argument constructor leaves it null. Nothing here rejects
   // zero or negative values, and this class sets no unit for it.
   public Integer timeout;

   public GuestQuiesceSpec() {
   }

   public GuestQuiesceSpec(Integer timeout) {
      this.timeout = timeout;
   }

   @optional @versionClass(version11.class) public Integer getTimeout() {
      return this.timeout;
   }

   @optional @versionClass(version11.class) public void setTimeout(Integer timeout) {
      this.timeout = timeout;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vm.GuestQuiesceSpec) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         // Each dynamic property is indented onto its own line, with commas between entries but
         // none after the last.
         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("timeout = ");
      // A null timeout is appended as "null"; with a timeout of 30 the line reads "timeout = 30".
      objString.append(this.getTimeout());
      objString.append("\n}");
      return objString.toString();
   }
}
