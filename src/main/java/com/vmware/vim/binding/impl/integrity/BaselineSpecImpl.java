/*
 * Carries a baseline's name, description and attribute as a plain data object built from a
 * constructor or setters, with no checks on any value. toString prints the two strings directly
 * and the attribute as a class name and hex hash code, then appends the superclass string.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.BaselineAttribute;
import com.vmware.vim.binding.integrity.BaselineSpec;

/**
 * <pre>
 * The BaselineSpec holds the name, description and BaselineAttribute
 * of a baseline.
 * </pre>
**/
public
class BaselineSpecImpl
      extends DynamicDataImpl
      implements BaselineSpec {

   /**
    * Fixed at 1 so that serialized forms stay compatible. Changing it makes existing streams fail
    * on read.
    */
   private static final long serialVersionUID = 1L;


   private String name;

   private String description;

   private BaselineAttribute attribute;

   public BaselineSpecImpl() {
   }

   /**
    * Stores all three arguments unchanged, and null is accepted for each.
    */
   public BaselineSpecImpl(final String name, final String description, final BaselineAttribute attribute) {
      this.name = name;
      this.description = description;
      this.attribute = attribute;
   }

   /**
    * <pre>
    * The baseline name.
    * </pre>
    *
   **/
   public String getName() {
      return this.name;
   }


   /**
    * 
    * @see #getName
    *
   **/
   public void setName(final String name) {
      this.name = name;
   }

   /**
    * <pre>
    * The baseline description.
    * </pre>
    *
   **/
   public String getDescription() {
      return this.description;
   }


   /**
    * 
    * @see #getDescription
    *
   **/
   public void setDescription(final String description) {
      this.description = description;
   }

   /**
    * <pre>
    * The baseline attribute.
    * </pre>
    *
   **/
   public BaselineAttribute getAttribute() {
      return this.attribute;
   }


   /**
    * 
    * @see #getAttribute
    *
   **/
   public void setAttribute(final BaselineAttribute attribute) {
      this.attribute = attribute;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.integrity.BaselineSpecImpl");
      objString.append(":\n");
         objString.append("name");
         objString.append(" = ");
         // Strings are appended directly, so a null name or description prints as "null".
         objString.append(name);
         objString.append(",\n");
         objString.append("description");
         objString.append(" = ");
         objString.append(description);
         objString.append(",\n");
         objString.append("attribute");
         objString.append(" = ");
            // The attribute is printed as class name, "@" and hex hash code rather than through
            // its own toString, and null prints as "null".
            if (attribute == null) {
               objString.append("null");
            } else {
               objString.append(attribute.getClass().getName());
               objString.append("@");
               objString.append(Integer.toHexString(attribute.hashCode()));
            }
         objString.append("\n");


      objString.append("inherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
