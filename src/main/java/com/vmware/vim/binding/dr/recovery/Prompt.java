package com.vmware.vim.binding.dr.recovery;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Callout that shows a prompt to the user.
 */
@versionClass(
   version0.class
)
@wsdlName(
   "DrRecoveryPrompt"
)
@data
@propertyOrder("promptText")

public class Prompt extends Callout {
   /**
    * This is kept constant so that serialized forms stay compatible. Changing it breaks reading
    * instances written before the change.
    */
   private static final long serialVersionUID = 1L;

   /** Text to be shown to the user. */
   public String                          promptText;

   /**
    * Leaves promptText, description and uuid null.
    */
   public Prompt() {
   }

   /**
    * Create a new Prompt instance.
    * @param description Short, one-line description of the action for
    * administrators.
    * @param uuid Unique identifier of the callout.
    * @param promptText Text to be shown to the user.
    */
   public Prompt(String description, String uuid, String promptText) {
      // Java requires the superclass call first. It stores description and uuid through Callout's
      // constructor.
      super(description, uuid);
      // The text is stored as given, so it may be null or empty.
      this.promptText = promptText;
   }

   /**
    * @return Text to be shown to the user.
    */
   @versionClass(
      version0.class
   )

   public String getPromptText() {
      return this.promptText;
   }

   /**
    * Assign a new value to the promptText property.
    * @param promptText Text to be shown to the user.
    */
   @versionClass(
      version0.class
   )

   public void setPromptText(String promptText) {
      this.promptText = promptText;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      // Printed order is the inherited description and uuid, then promptText, the only property
      // this class lists in @propertyOrder.
      objString.append("(dr.recovery.Prompt) {\n");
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
            objString.append(this.getDescription());
      objString.append(',');
      objString.append('\n');
                  objString.append("   ");
                     objString.append("uuid = ");
            objString.append(this.getUuid());
      objString.append(',');
      objString.append('\n');
                  objString.append("   ");
                     objString.append("promptText = ");
            // promptText is appended raw, so a prompt with several lines is not indented with the
            // rest of the block.
            objString.append(this.getPromptText());
      objString.append('\n');
      objString.append('}');
      return objString.toString();
   }

}
