/*
 * Holds the metadata of one policy: an extended description that serves as its id, and an array of
 * option metadata for the choices the policy allows. An instance starts empty through the
 * no-argument constructor and is filled by setters, or is filled at once by the two-argument
 * constructor. Either way, the fields keep the exact references passed in. toString prints both
 * fields and then the text produced by DynamicDataImpl.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.profile.PolicyMetadata;
import com.vmware.vim.binding.vim.profile.PolicyOptionMetadata;

@SuppressWarnings("all")
public class PolicyMetadataImpl
      extends DynamicDataImpl
   implements PolicyMetadata
{

   private static final long serialVersionUID = 1L;
   private ExtendedElementDescription id;
   private PolicyOptionMetadata[] possibleOption;


   /**
    * Default constructor for class vim.profile.PolicyMetadata.
    */
   public PolicyMetadataImpl()
   {
      super();
   }


   /**
    * Constructor with arguments for class vim.profile.PolicyMetadata.
    */
   public PolicyMetadataImpl(
      final ExtendedElementDescription id,
      final PolicyOptionMetadata[] possibleOption)
   {
      super();
      // Stores the caller's array itself, not a copy, so later changes to that array are seen
      // through getPossibleOption.
      this.id = id;
      this.possibleOption = possibleOption;
   }


   public ExtendedElementDescription getId( )
   {
      return this.id;
   }

   public void setId(final ExtendedElementDescription id)
   {
      this.id = id;
   }

   public PolicyOptionMetadata[] getPossibleOption( )
   {
      return this.possibleOption;
   }

   public void setPossibleOption(final PolicyOptionMetadata[] possibleOption)
   {
      this.possibleOption = possibleOption;
   }


   /**
    * Returns a string representation of this object.
    * @return a string representation of this object.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.profile.PolicyMetadataImpl");
      objString.append(":\n");
      objString.append("id = ");
      if (this.id == null) {
         objString.append("null");
      }
      else {
         // Prints only the runtime class name and the hex hash code, never the description's
         // contents; for example, a hash code of 255 ends in "@ff".
         objString.append(this.id.getClass().getName()).append("@").append(Integer.toHexString(this.id.hashCode()));
      }
      objString.append(",\n");
      objString.append("possibleOption = ");
      objString.append(this.possibleOption);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
