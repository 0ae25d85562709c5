/*
 * Pairs a TagId with the array-update fields from ArrayUpdateSpec, the operation and removeKey, as
 * a data object. The id is the only property this class adds, and its property order lists just
 * "id". The init constructor passes operation and removeKey to the superclass and stores the id
 * itself. toString prints the inherited fields and then the nested TagId text, indented.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.version.v9_1_0_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(v9_1_0_0.class) @wsdlName("TagSpec") @data
@propertyOrder("id")
public class TagSpec
      extends ArrayUpdateSpec
{

   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
   */
   public TagSpec()
   {
      super();
   }
   /**
    * Init constructor.
    * @param operation = <code>(vim.TagSpec) inherited from ArrayUpdateSpec</code>
    * @param removeKey = <code>(vim.TagSpec) inherited from ArrayUpdateSpec</code>
    * @param id = <code>(vim.TagSpec)</code>
   */
   public TagSpec(ArrayUpdateSpec.Operation operation, Object removeKey, TagId id)
   {
      // The superclass constructor receives operation and removeKey first; only the id is kept in
      // this class.
      super(operation, removeKey);
      this.id = id;
   }

   /**
    * Public and shared with getId/setId; null is allowed and toString prints it as "null".
    */
   public TagId id;

   @versionClass(v9_1_0_0.class)
   public TagId getId()
   {
      return this.id;
   }

   @versionClass(v9_1_0_0.class)
   public void setId(TagId id)
   {
      this.id = id;
   }

   public String toString()
   {
      // Starts larger than in TagId because the output also holds the inherited operation and
      // removeKey fields.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.TagSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The operation is appended through its own string form; a null operation prints "null".
      objString.append("   ").append("operation = ").append(getOperation()).append(",\n");
      objString.append("   ").append("removeKey = ");
      // removeKey is typed Object, so any key value is printed through its toString, indented,
      // unless it is null.
      if (getRemoveKey() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getRemoveKey(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("id = ");
      if (getId() == null) {
         objString.append("null");
      } else {
         // Embeds the full TagId text, which itself nests the NameId text, so each level adds its
         // own indentation.
         objString.append(StringUtil.indent("" + getId(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
