package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.ProfileStructure;
import com.vmware.vim.binding.vim.profile.ProfileStructureProperty;

/**
 * A node of a profile structure: a type name and its child properties. Each child may in turn hold
 * another ProfileStructure.
 */
@SuppressWarnings("all")
public class ProfileStructureImpl
      extends ProfileStructure
{

   private static final long serialVersionUID = 1L;
   private String profileTypeName;
   private ProfileStructureProperty[] child;


   /**
    * Default constructor for class vim.profile.ProfileStructure.
    */
   public ProfileStructureImpl()
   {
      super();
   }


   /**
    * Constructor with arguments for class vim.profile.ProfileStructure.
    */
   public ProfileStructureImpl(
      final String profileTypeName,
      final ProfileStructureProperty[] child)
   {
      super();
      this.profileTypeName = profileTypeName;
      // The child array is stored by reference, so later edits to it change this node.
      this.child = child;
   }


   public String getProfileTypeName( )
   {
      return this.profileTypeName;
   }

   public void setProfileTypeName(final String profileTypeName)
   {
      this.profileTypeName = profileTypeName;
   }

   public ProfileStructureProperty[] getChild( )
   {
      // Returns the same array, so callers can add or replace children in place.
      return this.child;
   }

   public void setChild(final ProfileStructureProperty[] child)
   {
      this.child = child;
   }


   /**
    * Returns a string representation of this object.
    * @return a string representation of this object.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.profile.ProfileStructureImpl");
      objString.append(":\n");
      objString.append("profileTypeName = ");
      objString.append(this.profileTypeName);
      objString.append(",\n");
      objString.append("child = ");
      // Prints only the child array's identity. This never walks into nested structures, so it
      // cannot loop even if structures refer back to each other.
      objString.append(this.child);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
