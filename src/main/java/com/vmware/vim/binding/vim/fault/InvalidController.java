/*
 * Extends InvalidDeviceSpec with the key of the controller that a device spec pointed at. The
 * three-argument constructor passes property and deviceIndex to the parent and keeps
 * controllerKey. toString prints the inherited cause, messages, property and deviceIndex before
 * controllerKey.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault for a device spec that refers to an invalid controller.
*/
@versionClass(version1.class)
@wsdlName("InvalidController")
@propertyOrder("controllerKey")
@fullyQualifiedEvdatixName("vim.fault.InvalidController")
public class InvalidController extends InvalidDeviceSpec {
   private static final long serialVersionUID = 1L;

   /**
    * A primitive int, so a fault made with the no-argument constructor reports 0 here rather than
    * an absent value.
    */
   @versionClass(version1.class)
   private int controllerKey;

   public InvalidController() {
   }

   /**
    * controllerKey is assigned after the parent constructor runs with property and deviceIndex;
    * none of the three values is checked.
    */
   public InvalidController(String property, int deviceIndex, int controllerKey) {
      super(property, deviceIndex);
      this.controllerKey = controllerKey;
   }

   /**
    * The controller specified by this controller key is not valid.
    */
   @versionClass(version1.class)
   public int getControllerKey() {
      return this.controllerKey;
   }

   /**
    * The controller specified by this controller key is not valid.
    */
   @versionClass(version1.class)
   public void setControllerKey(int controllerKey) {
      this.controllerKey = controllerKey;
   }

   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString() {
      // The builder starts at 200 characters and expands when the cause or messages push the text
      // past that.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.InvalidController) {\n");
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            // Each message is indented and placed on its own line, with commas between messages
            // and never after the last.
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // This comma leads into the three trailing fields, and only controllerKey, the last of them,
      // closes with a bare newline.
      objString.append(",\n");
      objString.append("   ").append("property = ").append(getProperty()).append(",\n");
      objString.append("   ").append("deviceIndex = ").append(getDeviceIndex()).append(",\n");
      objString.append("   ").append("controllerKey = ").append(getControllerKey()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
