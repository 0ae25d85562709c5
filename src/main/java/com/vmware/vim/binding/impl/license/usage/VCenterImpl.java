/*
 * Holds a vCenter id and name as a mutable value on top of the dynamic data base, and renders them
 * with the inherited dynamic type and dynamic properties as multi-line text. Fields are set by the
 * two-argument constructor or the setters. Nothing is validated, so null values are stored and
 * print as "null".
 */
package com.vmware.vim.binding.impl.license.usage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.license.usage.VCenter;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** vCenter Server identification details including id and its logical name
 * Standard implementation of a dynamic data value.
 **/
public class VCenterImpl extends DynamicDataImpl implements VCenter  {

   private static final long serialVersionUID = 1L; 

   private String id;
   private String name;

   /**
    * Leaves both fields null until the setters run.
    */
   public VCenterImpl() {
   }

   public VCenterImpl(String id,
                      String name) {
      this.id = id;
      this.name = name;
   }

   public String getId()  {
      return this.id;
   }

   public void setId(String id){
      this.id = id;
   }

   public String getName()  {
      return this.name;
   }

   public void setName(String name){
      this.name = name;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder grows for longer output.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(license.usage.VCenter) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints "null", while an empty array prints an opening and closing bracket
      // with no entries between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            // String concatenation turns a null element into "null" before it is indented.
            objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            // A comma follows every element but the last; with three properties, only indexes 0
            // and 1 get one.
            if (i < (this.getDynamicProperty().length-1)) {
               objString.append(",");
            }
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
      objString.append("name = ");
      objString.append(this.getName());
      // The name is the last field, so it has no trailing comma and the closing brace goes on its
      // own line.
      objString.append("\n}");
      return objString.toString();
   }
}
