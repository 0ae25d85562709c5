/*
 * Data object for a replication device identifier that adds no fields of its own and renders its
 * inherited dynamic type and dynamic properties as multi-line text.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

public
class DeviceIdImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.binding.sms.storage.replication.DeviceId
{
   private static final long  serialVersionUID = 1L;

   public DeviceIdImpl() {
   }

   public
   String
   toString()
   {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(sms.storage.replication.DeviceId) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, while an empty array prints as empty brackets.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            // String concatenation lets null elements print as null before indenting.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + this.getDynamicProperty()[i]), true));
            // Commas separate elements, so none follows the last.
            if (i < (this.getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
