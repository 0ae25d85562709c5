/*
 * Holds a localizable message's key, its KeyAnyValue argument array and its message text, on top
 * of the dynamic type and dynamic properties that DynamicDataImpl supplies. LocMsgSuid1InputStream
 * resolves stream entries for the evdatix LocalizableMessageImpl with serialVersionUID 1 to this
 * class, so old streams can still be read. Writing an instance out again always fails. toString
 * renders all five values as one indented block.
 */
package com.vmware.vim.binding.impl.evdatix.suid1;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.io.IOException;
import java.io.ObjectOutputStream;

public class LocalizableMessageImpl
                                   extends DynamicDataImpl
                                   implements
                                      LocalizableMessage {
   /**
    * Java deserialization only accepts this class if this value equals the serialVersionUID
    * recorded in the stream, which is 1 for the form LocMsgSuid1InputStream routes here.
    */
   private static final long serialVersionUID = 1L;

   private String key;
   private KeyAnyValue[] arg;
   private String message;

   public LocalizableMessageImpl() {
      super();
   }

   public LocalizableMessageImpl(String key, KeyAnyValue[] arg,
         String message) {
      super();
      this.key = key;
      this.arg = arg;
      this.message = message;
   }

   /**
    * ObjectOutputStream calls this private hook when it writes the object. Throwing makes writing
    * this object, or any object graph that contains it, fail.
    */
   @SuppressWarnings("unused")
   private void writeObject(ObjectOutputStream out) throws IOException {
      throw new IOException(
            "Instance of this class must not be serialized.");
   }

   @Override
   public String getKey() {
      return key;
   }

   @Override
   public void setKey(String key) {
      this.key = key;
   }

   @Override
   public KeyAnyValue[] getArg() {
      return arg;
   }

   @Override
   public void setArg(KeyAnyValue[] arg) {
      this.arg = arg;
   }

   @Override
   public String getMessage() {
      return message;
   }

   @Override
   public void setMessage(String message) {
      this.message = message;
   }

   @Override
   public String toString() {
      // 200 is only the starting capacity; the builder grows as needed for long argument lists.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(evdatix.LocalizableMessage) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as "null", while an empty array prints an opening line and a closing
      // bracket with nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // The empty-string concatenation turns a null element into "null" rather than
            // throwing.
            objString.append(StringUtil.indent(""
                   + getDynamicProperty()[i], true));
            // A comma goes after every element except the last, so three elements produce two
            // commas.
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      // A null key or message is appended as the text "null".
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("arg = ");
      if (getArg() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.KeyAnyValue) [\n");
         for (int i = 0; i < getArg().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
                  + getArg()[i], true));
            if (i < getArg().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("message = ");
      objString.append(getMessage());
      objString.append("\n}");

      return objString.toString();
   }
}
