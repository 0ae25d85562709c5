/*
 * Holds the single parameter of a notification search, a starting sequence id, on top of the
 * dynamic type and dynamic properties from DynamicDataImpl, and formats it as a short text block.
 * The id is a primitive long with no range check. The no-argument constructor leaves it at 0, and
 * the constructor and setter accept any value, negative included.
 */
package com.vmware.vim.binding.impl.cis.license.notification;

import com.vmware.vim.binding.cis.license.notification.NotificationSearchSpec;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class NotificationSearchSpecImpl extends DynamicDataImpl
   implements NotificationSearchSpec {

   private static final long serialVersionUID = 1L;


   private long                             startSequenceId;


   public NotificationSearchSpecImpl() {
      super();
   }


   public NotificationSearchSpecImpl(
         final long startSequenceId) {
      super();
      // Stored unchanged; nothing compares it with any latest id.
      this.startSequenceId = startSequenceId;
   }


   /**
    * Getter for startSequenceId
    *
    * @return Property startSequenceId.
    */
   public long getStartSequenceId() {
      return startSequenceId;
   }


   /**
    * Setter for startSequenceId
    *
    * @param startSequenceId
    */
   public void setStartSequenceId(final long startSequenceId) {
      this.startSequenceId = startSequenceId;
   }


   @Override
   public String toString() {
      // 120 is the starting capacity; the builder still grows if dynamic properties make the
      // output longer.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(cis.license.notification.NotificationSearchSpec) {\n");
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
            objString.append(StringUtil.indent(getDynamicProperty()[i] + "",
                  true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("startSequenceId = ");
      // Printed as a decimal number, for example 0 when never set, followed by the closing brace.
      objString.append(getStartSequenceId());
      objString.append("\n}");
      return objString.toString();
   }

}
