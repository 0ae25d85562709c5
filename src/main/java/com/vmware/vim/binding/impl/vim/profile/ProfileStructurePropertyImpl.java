package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.ProfileStructure;
import com.vmware.vim.binding.vim.profile.ProfileStructureProperty;

/**
 * One named property in a profile structure. Its element is another ProfileStructure, so the two
 * types nest into a tree.
 */
@SuppressWarnings("all")
public class ProfileStructurePropertyImpl
      extends ProfileStructureProperty
{

   private static final long serialVersionUID = 1L;
   private String propertyName;
   /**
    * Starts as false with the no-argument constructor, and nothing ties it to whether element is
    * set.
    */
   private boolean array;
   private ProfileStructure element;


   /**
    * Default constructor for class vim.profile.ProfileStructureProperty.
    */
   public ProfileStructurePropertyImpl()
   {
      super();
   }


   /**
    * Constructor with arguments for class vim.profile.ProfileStructureProperty.
    */
   public ProfileStructurePropertyImpl(
      final String propertyName,
      final boolean array,
      final ProfileStructure element)
   {
      super();
      this.propertyName = propertyName;
      this.array = array;
      // The element is stored by reference, so the same structure may be shared by several
      // properties.
      this.element = element;
   }


   public String getPropertyName( )
   {
      return this.propertyName;
   }

   public void setPropertyName(final String propertyName)
   {
      this.propertyName = propertyName;
   }

   public boolean isArray( )
   {
      return this.array;
   }

   public void setArray(final boolean array)
   {
      this.array = array;
   }

   public ProfileStructure getElement( )
   {
      return this.element;
   }

   public void setElement(final ProfileStructure element)
   {
      this.element = element;
   }


   /**
    * Returns a string representation of this object.
    * @return a string representation of this object.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.profile.ProfileStructurePropertyImpl");
      objString.append(":\n");
      objString.append("propertyName = ");
      objString.append(this.propertyName);
      objString.append(",\n");
      objString.append("array = ");
      objString.append(this.array);
      objString.append(",\n");
      objString.append("element = ");
      if (this.element == null) {
         objString.append("null");
      }
      else {
         // Prints only the element's class and hex hash. Without this, output would recurse into
         // the nested structure and could loop if structures refer to each other.
         objString.append(this.element.getClass().getName()).append("@").append(Integer.toHexString(this.element.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
