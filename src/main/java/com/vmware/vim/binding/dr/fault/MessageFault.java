package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault carrying a message text and optional details.
 * 
 */
@versionClass(version0.class)
@wsdlName("DrFaultMessageFault")
@propertyOrder({
    "text",
    "details"
})
@fullyQualifiedEvdatixName("dr.fault.MessageFault")
public class MessageFault extends DrFault {
   private static final long serialVersionUID = 1L;
   
   /**
    * The text field is used for legacy messages. Attempts should be made to
    * avoid using this field.
    */
   @versionClass(version0.class)
   private String text;
   /**
    * Extra details about the message fault. This may or may not have any value.
    */
   @optional
   @versionClass(version0.class)
   private String details;
   
   public MessageFault() {
   }
   
   // Both values are stored as given. text is not marked optional, but a null is not rejected
   // here, while details may be null by design.
   public MessageFault(
         String text,
         String details)
   {
      this.text = text;
      this.details = details;
   }
   
   /**
    * The text field is used for legacy messages. Attempts should be made to
    * avoid using this field.
    */
   @versionClass(version0.class)
   public String getText() {
      return this.text;
   }

   /**
    * The text field is used for legacy messages. Attempts should be made to
    * avoid using this field.
    */
   @versionClass(version0.class)
   public void setText(String text) {
      this.text = text;
   }

   /**
    * Extra details about the message fault. This may or may not have any value.
    */
   @optional
   @versionClass(version0.class)
   public String getDetails() {
      return this.details;
   }

   /**
    * Extra details about the message fault. This may or may not have any value.
    */
   @optional
   @versionClass(version0.class)
   public void setDetails(String details) {
      this.details = details;
   }
   
   @Override
   public String toString() {
      // 160 is a starting capacity only, and long text or details make the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.fault.MessageFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(this.getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      }
      else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          // Each message is indented and followed by a comma except the last. With two messages,
          // only the first gets a comma.
          for (int i=0; i < this.getFaultMessage().length; i++) {
              objString.append("      ");
              objString.append(
                      StringUtil.indent(this.getFaultMessage()[i] + "", true));
              if (i < this.getFaultMessage().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      // text and details go in unchanged, not through StringUtil.indent as faultCause and the
      // messages do.
      objString.append("   ").append("text = ");
      objString.append(this.getText());
      objString.append(",\n");
      // details is printed even when null, so the output always has the same set of keys.
      objString.append("   ").append("details = ");
      objString.append(this.getDetails());
      objString.append("\n}");
      
      return objString.toString();
   }
}
