/*
 * Holds one resource as an array of OptionalPropertyValue entries, read and written through the
 * public field or the list-annotated accessors, and renders it as text. toString builds a nested
 * block: the dynamicType and dynamicProperty values inherited from DynamicDataImpl come first,
 * then each property value, indented under a typed array header.
 */
package com.vmware.vim.binding.cis.data.provider;

import com.vmware.vim.binding.cis.data.provider.version.version1;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>ResourceItem</code> data object type defines a generic resource
 * item, i.e. a collection of property names and their values.
 * 
 */
@versionClass(version1.class)
@wsdlName("DPResourceItem")
@data
@propertyOrder("propertyValues")
public class ResourceItem extends DynamicDataImpl {

   private static final long serialVersionUID   = 1L;
   /**
    * The <code>propertyValues</code> array member contains the
    * OptionalPropertyValue items belonging to this resource.
    * 
    */
   public OptionalPropertyValue[]   propertyValues;

   /**
    * Leaves propertyValues null, so toString then prints "propertyValues = null" instead of an
    * array block.
    */
   public ResourceItem() {
   }

   /**
    * <p>
    * Constructor for the <code>ResourceItem</code> data object taking in all
    * the data object's fields as arguments.
    * </p>
    * @param propertyValues corresponding initial value for the field
    *                       propertyValues
    */
   public ResourceItem(OptionalPropertyValue[] propertyValues) {
      // Keeps the array reference passed in, so later changes to that array show through
      // getPropertyValues.
      this.propertyValues = propertyValues;
   }

   @list
   @versionClass(version1.class)
   public OptionalPropertyValue[] getPropertyValues() {
      return this.propertyValues;
   }

   @list
   @versionClass(version1.class)
   public void setPropertyValues(OptionalPropertyValue[] propertyValues) {
      this.propertyValues = propertyValues;
   }

   @Override
   public String toString() {
      // 120 is only a starting capacity; the builder grows as needed for long value lists.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(cis.data.provider.ResourceItem) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text "null" instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Puts a comma after every element but the last: for three elements, after indexes 0
            // and 1 only.
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("propertyValues = ");
      // An empty, non-null array still prints its header and closing bracket with nothing between
      // them.
      if (getPropertyValues() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.data.provider.OptionalPropertyValue) [\n");
         for (int i = 0; i < getPropertyValues().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getPropertyValues()[i], true));
            if (i < getPropertyValues().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // propertyValues is the last field, so it ends with a bare newline rather than ",\n".
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
