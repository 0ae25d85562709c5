package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.ProfilePropertyPath;

/**
 * Three plain strings naming a profile path, a policy id and a parameter id. None is parsed or
 * checked here, and any may be null.
 */
@SuppressWarnings("all")
public class ProfilePropertyPathImpl
      extends ProfilePropertyPath
{

   /**
    * Keep at 1L so instances serialized earlier still deserialize.
    */
   private static final long serialVersionUID = 1L;
   private String profilePath;
   private String policyId;
   private String parameterId;


   /**
    * Default constructor for class vim.profile.ProfilePropertyPath.
    */
   public ProfilePropertyPathImpl()
   {
      super();
   }


   /**
    * Constructor with arguments for class vim.profile.ProfilePropertyPath.
    */
   public ProfilePropertyPathImpl(
      final String profilePath,
      final String policyId,
      final String parameterId)
   {
      super();
      this.profilePath = profilePath;
      this.policyId = policyId;
      this.parameterId = parameterId;
   }


   public String getProfilePath( )
   {
      return this.profilePath;
   }

   public void setProfilePath(final String profilePath)
   {
      this.profilePath = profilePath;
   }

   public String getPolicyId( )
   {
      return this.policyId;
   }

   public void setPolicyId(final String policyId)
   {
      this.policyId = policyId;
   }

   public String getParameterId( )
   {
      return this.parameterId;
   }

   public void setParameterId(final String parameterId)
   {
      this.parameterId = parameterId;
   }


   /**
    * Returns a string representation of this object.
    * @return a string representation of this object.
    */
   public String toString() {
      // 120 is only an initial capacity.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.profile.ProfilePropertyPathImpl");
      objString.append(":\n");
      objString.append("profilePath = ");
      // All fields are strings, so null values append "null" and none of them needs a guard.
      objString.append(this.profilePath);
      objString.append(",\n");
      objString.append("policyId = ");
      objString.append(this.policyId);
      objString.append(",\n");
      objString.append("parameterId = ");
      objString.append(this.parameterId);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
