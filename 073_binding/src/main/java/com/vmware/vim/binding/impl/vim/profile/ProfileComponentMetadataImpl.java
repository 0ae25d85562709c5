/*
 * Holds the metadata of a profile component: an extended description as its id, its category as a
 * String, and two String arrays of type names and paths. The category is plain text, as are the
 * component entries of ProfileCategoryMetadataImpl, so neither class holds a reference to the
 * other. An instance is built empty and filled by setters, or is filled at once by the
 * four-argument constructor. The fields are kept by reference. toString prints the four fields,
 * then the DynamicDataImpl text.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.profile.ProfileComponentMetadata;

@SuppressWarnings("all")
public class ProfileComponentMetadataImpl
      extends DynamicDataImpl
   implements ProfileComponentMetadata
{

   private static final long serialVersionUID = 1L;
   private ExtendedElementDescription id;
   private String profileCategory;
   private String[] profileTypeNames;
   /**
    * profileTypeNames and profilePaths are separate arrays; nothing here ties their lengths or
    * positions to each other.
    */
   private String[] profilePaths;


   /**
    * Default constructor for class vim.profile.ProfileComponentMetadata.
    */
   public ProfileComponentMetadataImpl()
   {
      super();
   }


   /**
    * Constructor with arguments for class vim.profile.ProfileComponentMetadata.
    */
   public ProfileComponentMetadataImpl(
      final ExtendedElementDescription id,
      final String profileCategory,
      final String[] profileTypeNames,
      final String[] profilePaths)
   {
      // Runs the DynamicDataImpl constructor first; the four fields are then stored as given, with
      // no null checks and no copies of the arrays.
      super();
      this.id = id;
      this.profileCategory = profileCategory;
      this.profileTypeNames = profileTypeNames;
      this.profilePaths = profilePaths;
   }


   public ExtendedElementDescription getId( )
   {
      return this.id;
   }

   public void setId(final ExtendedElementDescription id)
   {
      this.id = id;
   }

   public String getProfileCategory( )
   {
      return this.profileCategory;
   }

   public void setProfileCategory(final String profileCategory)
   {
      this.profileCategory = profileCategory;
   }

   public String[] getProfileTypeNames( )
   {
      return this.profileTypeNames;
   }

   public void setProfileTypeNames(final String[] profileTypeNames)
   {
      this.profileTypeNames = profileTypeNames;
   }

   public String[] getProfilePaths( )
   {
      return this.profilePaths;
   }

   public void setProfilePaths(final String[] profilePaths)
   {
      this.profilePaths = profilePaths;
   }


   /**
    * Returns a string representation of this object.
    * @return a string representation of this object.
    */
   public String toString() {
      // The capacity of 160 only sizes the first buffer; StringBuilder grows as needed, so longer
      // output is never cut off.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.vim.profile.ProfileComponentMetadataImpl");
      objString.append(":\n");
      objString.append("id = ");
      if (this.id == null) {
         objString.append("null");
      }
      else {
         // Only the class name and hex hash of the id appear, so the description's contents are
         // never printed here.
         objString.append(this.id.getClass().getName()).append("@").append(Integer.toHexString(this.id.hashCode()));
      }
      objString.append(",\n");
      objString.append("profileCategory = ");
      objString.append(this.profileCategory);
      objString.append(",\n");
      objString.append("profileTypeNames = ");
      // A String array prints as "[Ljava.lang.String;@" followed by a hex hash code rather than
      // its elements; a null array prints "null".
      objString.append(this.profileTypeNames);
      objString.append(",\n");
      objString.append("profilePaths = ");
      objString.append(this.profilePaths);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
