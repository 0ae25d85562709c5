/*
 * Represents a NAS configuration fault caused by missing permissions, adding an optional userName
 * to the name held by NasConfigFault. Callers either build it empty and fill it through
 * setUserName, or pass both values at once. toString prints the inherited faultCause and
 * faultMessage first, then name and userName, in a nested block headed by the qualified fault
 * name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Are thrown when a configuration operation fails for NAS volumes due to lack
 * of permission.
 */
@versionClass(version4.class)
@wsdlName("NoPermissionOnNasVolume")
@propertyOrder("userName")
@fullyQualifiedEvdatixName("vim.fault.NoPermissionOnNasVolume")
public class NoPermissionOnNasVolume extends NasConfigFault {

   //Class version serial UID
   private static final long serialVersionUID = 1L;

   /**
    * May stay null, since the no-argument constructor never assigns it.
    */
   @optional
   @versionClass(version4.class)
   private String userName;

   public NoPermissionOnNasVolume() {}

   public NoPermissionOnNasVolume(
      String name,
      String userName) {
      // Passes name to NasConfigFault, which holds that value; only userName is stored in this
      // class.
      super(name);
      this.userName = userName;
   }

    /**
     * @return the value of property
     */
    @optional
    @versionClass(version4.class)
   public String getUserName() {
      return this.userName;
   }

    /**
     * <p>Set property value.</p>
     * @param userName New property value.
     */
    @optional
    @versionClass(version4.class)
   public void setUserName(String userName) {
      this.userName = userName;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.NoPermissionOnNasVolume) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            // The last message gets no trailing comma, so three messages produce two commas.
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      // StringBuilder appends a null userName as the text null, so no guard is needed here, unlike
      // the faultCause and faultMessage branches above.
      objString.append(this.getUserName());
      objString.append("\n}");
      return objString.toString();
   }
}
