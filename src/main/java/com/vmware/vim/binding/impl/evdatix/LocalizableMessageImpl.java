package com.vmware.vim.binding.impl.evdatix;

import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.vmomi.core.util.StringUtil;


/**
 * The current form of a localizable message: a key, its arguments and the message text in the
 * server's locale. Instances serialize; data of the old form (serialVersionUID 1) is read by
 * LocMsgSuid1InputStream into the suid1 class.
 */
public class LocalizableMessageImpl
                                   extends DynamicDataImpl
                                   implements
                                      LocalizableMessage {
   private static final long serialVersionUID = 2L;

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

   /**
    * Prints one field per line, indented three spaces: dynamicType, dynamicProperty, key, arg and
    * message. Array elements are indented six spaces and separated by commas, and a null array
    * prints "null".
    */
   @Override
   public String toString() {
      // 200 is only the initial capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(evdatix.LocalizableMessage) {\n");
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
            objString.append(StringUtil.indent(""
                   + getDynamicProperty()[i], true));
            // Leaves out the comma after the last element.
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
