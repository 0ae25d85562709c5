/*
 * Holds three nullable Boolean console-connection preferences: power on when a console opens,
 * enter full screen on power-on, and close on power-off or suspend. Each has a deprecated isX
 * getter, a getX getter returning the same field, and a setter. toString prints the inherited
 * dynamic data and then the three values through the isX getters.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @remarks This data object type contains properties related to connection to
 * the console.
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineConsolePreferences")
@data
@propertyOrder({"powerOnWhenOpened",
     "enterFullScreenOnPowerOn",
     "closeOnPowerOffOrSuspend",})
public class ConsolePreferences extends DynamicDataImpl {
   // Fixed serialization version; changing it breaks deserialization of previously written
   // instances.
   private static final long serialVersionUID = 1L;

   /** @remarks Automatically power on when a console connection is opened. */
   public Boolean powerOnWhenOpened;
   /** @remarks Automatically go full screen when the VM powers on. */
   public Boolean enterFullScreenOnPowerOn;
   /** @remarks Automatically close the connection when the VM powers off or suspends. */
   public Boolean closeOnPowerOffOrSuspend;

   // Leaves all three preferences null, meaning not set, which is distinct from false.
   public ConsolePreferences() {
   }

   // Assigns each Boolean as given; passing null leaves that preference unset.
   public ConsolePreferences(
         Boolean powerOnWhenOpened,
         Boolean enterFullScreenOnPowerOn,
         Boolean closeOnPowerOffOrSuspend) {
      this.powerOnWhenOpened = powerOnWhenOpened;
      this.enterFullScreenOnPowerOn = enterFullScreenOnPowerOn;
      this.closeOnPowerOffOrSuspend = closeOnPowerOffOrSuspend;
   }

   // Deprecated twin of getPowerOnWhenOpened that reads the same field. Because it returns
   // Boolean, a null value unboxed in a boolean context throws NullPointerException.
   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean isPowerOnWhenOpened() {
      return this.powerOnWhenOpened;
   }

   @optional
   @versionClass(version1.class)
   public Boolean getPowerOnWhenOpened() {
      return this.powerOnWhenOpened;
   }

   @optional
   @versionClass(version1.class)
   public void setPowerOnWhenOpened(Boolean powerOnWhenOpened) {
      this.powerOnWhenOpened = powerOnWhenOpened;
   }

   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean isEnterFullScreenOnPowerOn() {
      return this.enterFullScreenOnPowerOn;
   }

   @optional
   @versionClass(version1.class)
   public Boolean getEnterFullScreenOnPowerOn() {
      return this.enterFullScreenOnPowerOn;
   }

   @optional
   @versionClass(version1.class)
   public void setEnterFullScreenOnPowerOn(Boolean enterFullScreenOnPowerOn) {
      this.enterFullScreenOnPowerOn = enterFullScreenOnPowerOn;
   }

   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean isCloseOnPowerOffOrSuspend() {
      return this.closeOnPowerOffOrSuspend;
   }

   @optional
   @versionClass(version1.class)
   public Boolean getCloseOnPowerOffOrSuspend() {
      return this.closeOnPowerOffOrSuspend;
   }

   @optional
   @versionClass(version1.class)
   public void setCloseOnPowerOffOrSuspend(Boolean closeOnPowerOffOrSuspend) {
      this.closeOnPowerOffOrSuspend = closeOnPowerOffOrSuspend;
   }

   @Override
   public String toString() {
      // Pre-sizes the builder to 200 characters and prints each preference through its isX getter,
      // so an unset preference appears as "null".
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vm.ConsolePreferences) {\n");
      objString.append("   dynamicType = ").append(this.getDynamicType())
      .append(",\n");
      objString.append("   dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for ( int i = 0; i < this.getDynamicProperty().length; i++ ) {
          objString.append("      ");
          objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          if ( i < this.getDynamicProperty().length - 1 ) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   powerOnWhenOpened = ").append(this.isPowerOnWhenOpened()).append(",\n");
      objString.append("   enterFullScreenOnPowerOn = ").append(this.isEnterFullScreenOnPowerOn()).append(",\n");
      // closeOnPowerOffOrSuspend is the last property, so its line ends with a bare newline and no
      // comma before "}".
      objString.append("   closeOnPowerOffOrSuspend = ").append(this.isCloseOnPowerOffOrSuspend()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
