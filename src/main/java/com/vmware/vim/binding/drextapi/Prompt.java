/*
 * Holds a prompt text for a callout script, adding it to the description and uuid kept by Callout.
 * The constructor passes those two values to Callout and stores promptText itself. toString prints
 * dynamicType, the dynamic properties, description, uuid and promptText in that order.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * SRM Callout script prompt.
 */
@versionClass(version3.class)
@wsdlName("SrmPrompt")
@data
@propertyOrder("promptText")
public class Prompt extends Callout {

   public Prompt () {
   }

   public Prompt (
      String description,
      String uuid,
      String promptText
   ) {
      // description and uuid are stored by Callout; only promptText is set here.
      super(description, uuid);
      this.promptText = promptText;
   }

   /**
    * Serial Version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Prompt text for a callout script.
    */
   @versionClass(version3.class)
   public String getPromptText () {
       return this.promptText;
   }

   /**
    * Prompt text for a callout script.
    */
   @versionClass(version3.class)
   public void setPromptText (String val) {
       this.promptText = val;
   }

   /**
    * Public field read and written directly by the accessors above, with no checks; it is null
    * after the no-arg constructor.
    */
   public String promptText;

   @Override
   public String toString() {
       // 200 is only the builder's starting capacity; it grows as needed.
       final StringBuilder objString = new StringBuilder(200);
       objString.append("(drextapi.Prompt) {").append('\n');
       objString.append("   ").append("dynamicType = ").append(this
           .getDynamicType()).append(',').append('\n');
       objString.append("   ").append("dynamicProperty = ");
       if (getDynamicProperty() == null) {
           objString.append("null");
       } else {
           objString.append("(evdatix.DynamicProperty) [").append('\n');
           for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent(""
                   + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                   objString.append(',');
               }
               objString.append('\n');
           }
           objString.append("   ").append(']');
       }
       objString.append(',').append('\n');
       objString.append("   ").append("description = ").append(this
           .getDescription()).append(',').append('\n');
       objString.append("   ").append("uuid = ").append(this.getUuid())
           .append(',').append('\n');
       // promptText is the last field, so its line has no trailing comma, and a null value prints
       // as null.
       objString.append("   ").append("promptText = ").append(this
           .getPromptText()).append('\n');
       objString.append('}');
       return objString.toString();
   }

}
