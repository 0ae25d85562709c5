/*
 * Holds the metadata of a profile category: an extended description as its id and the components
 * that belong to it as a plain String array. The no-argument constructor leaves both fields null
 * until the setters run. The two-argument constructor stores the given references directly.
 * toString prints the id in short form, then the array, then the DynamicDataImpl text.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.profile.ProfileCategoryMetadata;

@SuppressWarnings("all")
public class ProfileCategoryMetadataImpl
      extends DynamicDataImpl
   implements ProfileCategoryMetadata
{

   private static final long serialVersionUID = 1L;
   private ExtendedElementDescription id;
   /**
    * These are Strings, not component objects; ProfileComponentMetadataImpl in turn keeps its
    * category as a String, so neither class holds a reference to the other.
    */
   private String[] profileComponents;


   /**
    * Default constructor for class vim.profile.ProfileCategoryMetadata.
    */
   public ProfileCategoryMetadataImpl()
   {
      super();
   }


   /**
    * Constructor with arguments for class vim.profile.ProfileCategoryMetadata.
    */
   public ProfileCategoryMetadataImpl(
      final ExtendedElementDescription id,
      final String[] profileComponents)
   {
      super();
      this.id = id;
      // Stores the array reference itself, so the caller's later edits to the array show up here.
      this.profileComponents = profileComponents;
   }


   public ExtendedElementDescription getId( )
   {
      return this.id;
   }

   public void setId(final ExtendedElementDescription id)
   {
      this.id = id;
   }

   public String[] getProfileComponents( )
   {
      return this.profileComponents;
   }

   public void setProfileComponents(final String[] profileComponents)
   {
      this.profileComponents = profileComponents;
   }


   /**
    * Returns a string representation of this object.
    * @return a string representation of this object.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.profile.ProfileCategoryMetadataImpl");
      objString.append(":\n");
      objString.append("id = ");
      if (this.id == null) {
         objString.append("null");
      }
      else {
         // Prints the class name and hex hash code instead of the description's text; for example,
         // a hash code of 4096 ends in "@1000".
         objString.append(this.id.getClass().getName()).append("@").append(Integer.toHexString(this.id.hashCode()));
      }
      objString.append(",\n");
      objString.append("profileComponents = ");
      // Prints the array's type and hash code, not the component strings.
      objString.append(this.profileComponents);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
