/*
 * Holds a pending question about a virtual machine: an id, the question text, a ChoiceOption
 * listing the possible answers, and an optional array of Message objects. The id, text and choice
 * accessors carry version1, while the message accessors carry version2. The class only stores
 * values, with no validation. toString prints every field, calling ChoiceOption's and each
 * Message's own toString for the nested objects.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A question about a virtual machine state that requires the user to
 * explicitly decide what to do.
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineQuestionInfo")
@data
@propertyOrder({ "id", "text", "choice", "message" })
public class QuestionInfo extends DynamicDataImpl {

   // Java serialization compares this value when reading a stream, so it must stay the same for
   // old streams to stay readable.
   private static final long serialVersionUID = 1L;

   public String id;

   public String text;

   // A single nested object rather than an array, so toString prints it as one block and not as a
   // list.
   public ChoiceOption choice;

   // Null when there are no messages.
   public Message[] message;

   /** Default constructor */
   public QuestionInfo()
   {
   }

   /**
    * Fully initializing constructor
    */
   public QuestionInfo(
           String id,
           String text,
           com.vmware.vim.binding.vim.option.ChoiceOption choice,
           com.vmware.vim.binding.vim.vm.Message[] message)
   {
      // All four values are stored as given; the message array is kept by reference.
      this.id = id;
      this.text = text;
      this.choice = choice;
      this.message = message;
   }

   /**
    * Symbolic identifier for the question.
    */
   @versionClass(version1.class)
   public String getId() { 
      return this.id;
   }

   /**
    * Symbolic identifier for the question.
    */
   @versionClass(version1.class)
   public void setId(String id) { 
      this.id = id;
   }

   /**
    * The question text.
    */
   @versionClass(version1.class)
   @localizable
   public String getText() { 
      // The text accessors are marked @localizable; the getter returns the stored String
      // unchanged.
      return this.text;
   }

   /**
    * The question text.
    */
   @versionClass(version1.class)
   @localizable
   public void setText(String text) { 
      this.text = text;
   }

   /**
    * The options the user can choose from to answer the question.
    */
   @versionClass(version1.class)
   public ChoiceOption getChoice() { 
      // Returns the stored reference, so changes made through it affect this question.
      return this.choice;
   }

   /**
    * The options the user can choose from to answer the question.
    */
   @versionClass(version1.class)
   public void setChoice(ChoiceOption choice) { 
      this.choice = choice;
   }

   // Marked @optional and version2, unlike id, text and choice, so a null result is an expected
   // value here.
   @list
   @optional
   @versionClass(version2.class)
   public Message[] getMessage() { 
      return this.message;
   }

   @list
   @optional
   @versionClass(version2.class)
   public void setMessage(Message[] message) { 
      // Replaces the whole array; passing null clears the messages.
      this.message = message;
   }


   /**
    * Return a human-readable string representation of vim.vm.QuestionInfo.
    */
   @Override
   public String toString() {
      // The 240 is only an initial capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vm.QuestionInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         } 
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("id = ");
      objString.append(this.getId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("text = ");
      objString.append(this.getText());
      objString.append(",\n");
      objString.append("   ");
      objString.append("choice = ");
      // A null choice prints "null"; otherwise its toString goes through StringUtil.indent with
      // false rather than the true used for list elements.
      if (this.getChoice() == null)
         objString.append("null");
      else 
         objString.append(StringUtil.indent("" + this.getChoice(), false));
      objString.append(",\n");
      objString.append("   ");
      objString.append("message = ");
      // A null array prints "null"; an empty one prints an empty bracket pair.
      if (this.getMessage() == null)
         objString.append("null");
      else {
         objString.append("(vim.vm.Message) [\n");
         for (int i = 0; i < this.getMessage().length; i++) {
            objString.append("      ");
            // The "" + concatenation turns a null Message entry into "null" instead of throwing.
            objString.append(StringUtil.indent("" + this.getMessage()[i], true));
            // The comma goes after every entry but the last, so two messages print as "      A,"
            // and "      B".
            if (i < this.getMessage().length - 1)
               objString.append(",");
            objString.append("\n");
         } 
         objString.append("   ");
         objString.append("]");
      }
      // Closes the block with a newline and brace and no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
