/*
 * Represents a fault raised because a question is still pending, extending InvalidState with one
 * localizable text field. The text can be passed to the one-argument constructor or set later; the
 * no-argument constructor leaves it null. toString prints the inherited faultCause and
 * faultMessage, then text, as an indented block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version6.class)
@wsdlName("QuestionPending")
@propertyOrder("text")
@fullyQualifiedEvdatixName("vim.fault.QuestionPending")
public class QuestionPending extends InvalidState {
   private static final long serialVersionUID = 1L;

   /**
    * Typed as a plain String even though the accessors document evdatix.xml.LocalizableString. Any
    * value is stored unchanged.
    */
   @versionClass(version6.class)
   @localizable
   private String text;

   /**
    * Leaves text null; toString then prints "text = null".
    */
   public QuestionPending() {
   }

   public QuestionPending(
      String text)
   {
      // Stores the argument as given; null is allowed.
      this.text = text;
   }

   /**
    * @return evdatix.xml.LocalizableString
    */
   @versionClass(version6.class)
   @localizable
   public String getText() {
      return this.text;
   }

   /**
    * @param text evdatix.xml.LocalizableString
    */
   @versionClass(version6.class)
   @localizable
   public void setText(String text) {
      this.text= text;
   }



   @Override
   public String toString() {
      // 120 is an initial capacity, not a limit; longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.QuestionPending) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // faultCause is printed as "null" when absent; otherwise its string form is passed through
      // StringUtil.indent with the flag false.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""
                  + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
                  + getFaultMessage()[i], true));
            // The last message entry gets no trailing comma; for two entries, only index 0 is
            // followed by ",". An empty array still prints the bracket lines.
            if (i < getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("text = ");
      // A null text appends the four characters "null", so the output cannot tell a null text from
      // the literal string "null".
      objString.append(getText());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
