package com.vmware.vim.binding.dr.recovery;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Callout that runs a command line.
 */
@versionClass(
   version0.class
)
@wsdlName(
   "DrRecoveryCommand"
)
@data
@propertyOrder({ "command", "timeout", "runInRecoveredVm" })

public class Command extends Callout {
   // This is kept constant so that serialized forms stay compatible. Changing it breaks reading
   // instances written before the change.
   private static final long serialVersionUID = 1L;

   /** The command line to be invoked. */
   public String                          command;

   /** The time the callout is allowed to run. */
   public long                         timeout;

   /** Indicates whether the callout should be executed in target virtual
    * machine. */
   public boolean                          runInRecoveredVm;

   // Leaves command, description and uuid null, timeout 0 and runInRecoveredVm false.
   public Command() {
   }

   /**
    * Create a new Command instance.
    * @param description Short, one-line description of the action for
    * administrators.
    * @param uuid Unique identifier of the callout.
    * @param command The command line to be invoked.
    * @param timeout The time the callout is allowed to run.
    * @param runInRecoveredVm Indicates whether the callout should be
    * executed in target virtual machine.
    */
   public Command(String description, String uuid, String command, long timeout, boolean runInRecoveredVm) {
      // Java requires the superclass call first. Callout's constructor stores description and
      // uuid, so both are kept exactly as in a plain Callout.
      super(description, uuid);
      this.command = command;
      // No unit or range is fixed in this class. Zero and negative values are stored as given.
      this.timeout = timeout;
      this.runInRecoveredVm = runInRecoveredVm;
   }

   /**
    * @return The command line to be invoked.
    */
   @versionClass(
      version0.class
   )

   public String getCommand() {
      return this.command;
   }

   /**
    * Assign a new value to the command property.
    * @param command The command line to be invoked.
    */
   @versionClass(
      version0.class
   )

   public void setCommand(String command) {
      this.command = command;
   }

   /**
    * @return The time the callout is allowed to run.
    */
   @versionClass(
      version0.class
   )

   public long getTimeout() {
      return this.timeout;
   }

   /**
    * Assign a new value to the timeout property.
    * @param timeout The time the callout is allowed to run.
    */
   @versionClass(
      version0.class
   )

   public void setTimeout(long timeout) {
      this.timeout = timeout;
   }

   /**
    * @return Indicates whether the callout should be executed in target
    * virtual machine.
    */
   @versionClass(
      version0.class
   )

   public boolean isRunInRecoveredVm() {
      // The boolean getter uses the is prefix by JavaBeans convention, so bean tools look for this
      // name and not getRunInRecoveredVm.
      return this.runInRecoveredVm;
   }

   /**
    * Assign a new value to the runInRecoveredVm property.
    * @param runInRecoveredVm Indicates whether the callout should be
    * executed in target virtual machine.
    */
   @versionClass(
      version0.class
   )

   public void setRunInRecoveredVm(boolean runInRecoveredVm) {
      this.runInRecoveredVm = runInRecoveredVm;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // 280 is the starting capacity only. A long command line just makes the builder grow.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.recovery.Command) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(',');
      objString.append('\n');
                     objString.append("   ");
               objString.append("dynamicProperty = ");
               if (this.getDynamicProperty() == null) {
            objString.append("null");
      } else {
            objString.append("(evdatix.DynamicProperty) [");
            objString.append('\n');
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append('\n');
            }
            objString.append("   ");
            objString.append("]");
      }
      objString.append(',');
      objString.append('\n');
                  objString.append("   ");
                     objString.append("description = ");
            // Inherited fields print first, then the fields this class declares, in the order of
            // its @propertyOrder.
            objString.append(this.getDescription());
      objString.append(',');
      objString.append('\n');
                  objString.append("   ");
                     objString.append("uuid = ");
            objString.append(this.getUuid());
      objString.append(',');
      objString.append('\n');
                  objString.append("   ");
                     objString.append("command = ");
            // The command is appended raw, so a newline inside it breaks the block layout, and
            // null prints as null.
            objString.append(this.getCommand());
      objString.append(',');
      objString.append('\n');
                  objString.append("   ");
                     objString.append("timeout = ");
            objString.append(this.getTimeout());
      objString.append(',');
      objString.append('\n');
                  objString.append("   ");
                     objString.append("runInRecoveredVm = ");
            // Prints true or false. This is the last field, so no comma follows it.
            objString.append(this.isRunInRecoveredVm());
      objString.append('\n');
      objString.append('}');
      return objString.toString();
   }

}
