/*
 * A mutable pair of a string id and an EntityType value, on top of the inherited dynamic type and
 * properties, with a text dump built by toString. Both values are stored exactly as passed, null
 * included.
 */
package com.vmware.vim.binding.impl.sms;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.EntityReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class EntityReferenceImpl extends DynamicDataImpl implements EntityReference {
   private static final long    serialVersionUID = 1L;

   private String               id;
   private EntityType           type;

   public EntityReferenceImpl() {
   }

   /**
    * No checking is done, so either argument may be null; toString then prints the word null for
    * it.
    */
   public EntityReferenceImpl(String id, EntityType type) {
      this.id = id;
      this.type = type;
   }

   @Override
   public String getId() {
      return this.id;
   }

   @Override
   public void setId(String id) {
      this.id = id;
   }

   @Override
   public EntityType getType() {
      return this.type;
   }

   @Override
   public void setType(EntityType type) {
      this.type = type;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(sms.EntityReference) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Adding an empty string turns each element, even a null one, into text before it is
            // handed to StringUtil.indent.
            objString.append("      ").append(StringUtil.indent((getDynamicProperty()[i]) + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("id = ").append(getId()).append(",\n");

      // The type value is appended through its own toString, and a null type is printed as null.
      objString.append("   ").append("type = ").append(getType()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
