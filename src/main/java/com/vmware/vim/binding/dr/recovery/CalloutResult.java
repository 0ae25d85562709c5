package com.vmware.vim.binding.dr.recovery;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The result of callout execution.
 */
@versionClass(
   version0.class
)
@wsdlName(
   "DrRecoveryCalloutResult"
)
@data
@propertyOrder({ "commandLine", "output", "returnValue" })

public class CalloutResult extends DynamicDataImpl {
   // This is kept constant so that serialized forms stay compatible. Changing it breaks reading
   // instances written before the change.
   private static final long serialVersionUID = 1L;

   /** Command line that was invoked. */
   public String                          commandLine;

   /** Output of the command line. */
   public String                          output;

   /** Return value of the command line. */
   public int                          returnValue;

   // Leaves commandLine and output null and returnValue 0, so an unset result reads like a command
   // that returned zero.
   public CalloutResult() {
   }

   /**
    * Create a new CalloutResult instance.
    * @param commandLine Command line that was invoked.
    * @param output Output of the command line.
    * @param returnValue Return value of the command line.
    */
   public CalloutResult(String commandLine, String output, int returnValue) {
      this.commandLine = commandLine;
      this.output = output;
      // Any int is accepted here, and no sign or range is enforced.
      this.returnValue = returnValue;
   }

   /**
    * @return Command line that was invoked.
    */
   @versionClass(
      version0.class
   )

   public String getCommandLine() {
      return this.commandLine;
   }

   /**
    * Assign a new value to the commandLine property.
    * @param commandLine Command line that was invoked.
    */
   @versionClass(
      version0.class
   )

   public void setCommandLine(String commandLine) {
      this.commandLine = commandLine;
   }

   /**
    * @return Output of the command line.
    */
   @versionClass(
      version0.class
   )

   public String getOutput() {
      return this.output;
   }

   /**
    * Assign a new value to the output property.
    * @param output Output of the command line.
    */
   @versionClass(
      version0.class
   )

   public void setOutput(String output) {
      this.output = output;
   }

   /**
    * @return Return value of the command line.
    */
   @versionClass(
      version0.class
   )

   public int getReturnValue() {
      return this.returnValue;
   }

   /**
    * Assign a new value to the returnValue property.
    * @param returnValue Return value of the command line.
    */
   @versionClass(
      version0.class
   )

   public void setReturnValue(int returnValue) {
      this.returnValue = returnValue;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // 200 is an initial capacity hint only, and the builder grows past it as needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.recovery.CalloutResult) {\n");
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
               // "" + element turns a null element into the text null instead of throwing.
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
                     objString.append("commandLine = ");
            objString.append(this.getCommandLine());
      objString.append(',');
      objString.append('\n');
                  objString.append("   ");
                     objString.append("output = ");
            // output is appended raw, so output with several lines breaks the three-space
            // indentation of the block.
            objString.append(this.getOutput());
      objString.append(',');
      objString.append('\n');
                  objString.append("   ");
                     objString.append("returnValue = ");
            // This is the last field, so no comma follows it before the closing brace.
            objString.append(this.getReturnValue());
      objString.append('\n');
      objString.append('}');
      return objString.toString();
   }

}
