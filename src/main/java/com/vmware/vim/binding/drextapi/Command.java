/*
 * Extends Callout with a command string, a timeout and a run-in-recovered-VM flag. The full
 * constructor passes description and uuid to Callout's constructor and stores the other three
 * itself. @propertyOrder lists only these three added properties. toString rebuilds the whole
 * layout, inherited fields included, instead of calling Callout.toString.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * \xA1See {@link drextapi}{@code .version} for version information.
 */
@versionClass(version3.class)
@wsdlName("SrmCommand")
@data
@propertyOrder({ "command", "timeout", "runInRecoveredVm", })
public class Command extends Callout {

   private static final long serialVersionUID = 1L;

   public String command;

   // This is a primitive, so it is 0 after the no-arg constructor, and no range or unit check is
   // applied here.
   public long timeout;

   // This is false after the no-arg constructor, because primitives cannot hold null.
   public boolean runInRecoveredVm;

   public Command(){
   }

   public Command(
      final String description,
      final String uuid,
      final String command,
      final long timeout,
      final boolean runInRecoveredVm)
   {
      // Sets the inherited description and uuid through Callout's constructor before this class's
      // own fields are assigned.
      super(
         description,
         uuid);
      this.command = command;
      this.timeout = timeout;
      this.runInRecoveredVm = runInRecoveredVm;
   }

   @versionClass(version3.class)
   public String getCommand() {
      return this.command;
   }

   @versionClass(version3.class)
   public void setCommand(final String command) {
      this.command = command;
   }

   @versionClass(version3.class)
   public long getTimeout() {
      return this.timeout;
   }

   @versionClass(version3.class)
   public void setTimeout(final long timeout) {
      this.timeout = timeout;
   }

   @versionClass(version3.class)
   public boolean isRunInRecoveredVm() {
      return this.runInRecoveredVm;
   }

   @versionClass(version3.class)
   public void setRunInRecoveredVm(final boolean runInRecoveredVm) {
      this.runInRecoveredVm = runInRecoveredVm;
   }

   // Repeats Callout's formatting so that the header reads "(drextapi.Command)", which means any
   // change to Callout.toString has to be copied here by hand.
   public String toString() {
      // 280 is only the starting capacity, and the builder grows past it if field text is longer.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(drextapi.Command) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("description = ");
      objString.append(getDescription());
      objString.append(",\n");
      objString.append("   ");
      objString.append("uuid = ");
      objString.append(getUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("command = ");
      objString.append(getCommand());
      objString.append(",\n");
      objString.append("   ");
      objString.append("timeout = ");
      // The long is appended as decimal digits, so a timeout of 300 prints as "timeout = 300".
      objString.append(getTimeout());
      objString.append(",\n");
      objString.append("   ");
      objString.append("runInRecoveredVm = ");
      // The boolean prints as true or false, and no closing comma follows because this is the last
      // field.
      objString.append(isRunInRecoveredVm());
      objString.append("\n}");
      return objString.toString();
   }

}
