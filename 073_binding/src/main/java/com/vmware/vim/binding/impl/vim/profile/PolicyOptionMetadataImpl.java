/*
 * Holds the metadata of one policy option: an extended description as its id and an array of
 * parameter metadata. Instances can fill the option array of PolicyMetadataImpl, which gives a
 * path from a policy through its options down to their parameter metadata. The fields are stored
 * and returned by reference. toString prints them, followed by the DynamicDataImpl text.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.profile.ParameterMetadata;
import com.vmware.vim.binding.vim.profile.PolicyOptionMetadata;

@SuppressWarnings("all")
public class PolicyOptionMetadataImpl
      extends DynamicDataImpl
   implements PolicyOptionMetadata
{

   private static final long serialVersionUID = 1L;
   private ExtendedElementDescription id;
   private ParameterMetadata[] parameter;


   /**
    * Default constructor for class vim.profile.PolicyOptionMetadata.
    */
   public PolicyOptionMetadataImpl()
   {
      super();
   }


   /**
    * Constructor with arguments for class vim.profile.PolicyOptionMetadata.
    */
   public PolicyOptionMetadataImpl(
      final ExtendedElementDescription id,
      final ParameterMetadata[] parameter)
   {
      super();
      this.id = id;
      // Keeps the caller's array, so the caller and this object share it; replacing entries in one
      // changes what the other sees.
      this.parameter = parameter;
   }


   public ExtendedElementDescription getId( )
   {
      return this.id;
   }

   public void setId(final ExtendedElementDescription id)
   {
      this.id = id;
   }

   public ParameterMetadata[] getParameter( )
   {
      return this.parameter;
   }

   public void setParameter(final ParameterMetadata[] parameter)
   {
      this.parameter = parameter;
   }


   /**
    * Returns a string representation of this object.
    * @return a string representation of this object.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.profile.PolicyOptionMetadataImpl");
      objString.append(":\n");
      objString.append("id = ");
      if (this.id == null) {
         objString.append("null");
      }
      else {
         // As in the other metadata classes, only the class name and hex hash of the id are
         // printed, never its fields.
         objString.append(this.id.getClass().getName()).append("@").append(Integer.toHexString(this.id.hashCode()));
      }
      objString.append(",\n");
      objString.append("parameter = ");
      // Shows the array's type and hash code rather than its entries, or "null" if no array is
      // set.
      objString.append(this.parameter);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
