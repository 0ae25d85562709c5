/*
 * An exception type under DrFault that carries one QuestionInfo value, question. The one-argument
 * constructor or setQuestion stores it, and getQuestion returns it unchanged. toString prints the
 * inherited faultCause and faultMessage and then question, writing null for any missing object
 * value and sending every other object's text through StringUtil.indent.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.vim.vm.QuestionInfo;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * A VM has a running question.
 *
 *
 */
@versionClass(version0.class)
@wsdlName("DrFaultVmRuntimeQuestionFault")
@propertyOrder("question")
@fullyQualifiedEvdatixName("dr.fault.VmRuntimeQuestionFault")
public class VmRuntimeQuestionFault extends DrFault {
   private static final long serialVersionUID = 1L;


   /**
    *
    * The VM's question.
    *
    */
   @versionClass(version0.class)
   private QuestionInfo question;


   /**
    * Leaves question null; toString then prints question = null.
    */
   public VmRuntimeQuestionFault() {
   }



   public VmRuntimeQuestionFault(QuestionInfo question) {

      this.question = question;
   }


   /**
    *
    * The VM's question.
    *
    */
   @versionClass(version0.class)
   public QuestionInfo getQuestion() {

      return this.question;
   }


   /**
    *
    * The VM's question.
    *
    */
   @versionClass(version0.class)
   public void setQuestion(QuestionInfo question) {

      this.question = question;
   }

   @Override
   public String toString() {

      // 120 is just the starting size; the builder expands when the question's text is longer.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.fault.VmRuntimeQuestionFault) {\n");

      objString.append("   ");
      objString.append("faultCause = ");

      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getFaultCause()+"", false));
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");

      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message goes on its own line with a six-space indent. With two messages, only
         // index 0 gets a comma, because the test is i < length - 1.
         for (int i=0; i<this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getFaultMessage()[i]+"", true));
            if (i < (this.getFaultMessage().length - 1)) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("question = ");

      // The null check comes first because the other branch turns the question into text with +""
      // and passes that text to StringUtil.indent.
      if (this.getQuestion() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getQuestion()+"", false));
      }

      // question is the last entry, so the text closes without a trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
