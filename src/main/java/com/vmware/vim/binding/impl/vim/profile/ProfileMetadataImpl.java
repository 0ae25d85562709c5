package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedDescription;
import com.vmware.vim.binding.vim.profile.ProfileMetadata;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Metadata for one profile type: key, description, sort rules, category and component. All are
 * stored by reference without checks.
 */
@SuppressWarnings("all")
public class ProfileMetadataImpl
      extends ProfileMetadata
{

   private static final long serialVersionUID = 1L;
   private TypeName key;
   private String profileTypeName;
   private ExtendedDescription description;
   /**
    * Holds any ProfileSortSpec implementation. The entries keep the order given, since the array
    * is never copied or sorted here.
    */
   private ProfileSortSpec[] sortSpec;
   private String profileCategory;
   private String profileComponent;


   /**
    * Default constructor for class vim.profile.ProfileMetadata.
    */
   public ProfileMetadataImpl()
   {
      super();
   }


   /**
    * Constructor with arguments for class vim.profile.ProfileMetadata.
    */
   public ProfileMetadataImpl(
      final TypeName key,
      final String profileTypeName,
      final ExtendedDescription description,
      final ProfileSortSpec[] sortSpec,
      final String profileCategory,
      final String profileComponent)
   {
      super();
      this.key = key;
      this.profileTypeName = profileTypeName;
      this.description = description;
      this.sortSpec = sortSpec;
      this.profileCategory = profileCategory;
      this.profileComponent = profileComponent;
   }


   /**
    * Being static, an instance holds no reference to an enclosing ProfileMetadataImpl. It can be
    * built and serialized on its own.
    */
   public static class ProfileSortSpecImpl
         extends ProfileSortSpec
   {

      /**
       * This class has its own serialVersionUID. Keep it at 1L so stored sort specs still
       * deserialize.
       */
      private static final long serialVersionUID = 1L;
      /**
       * Both fields are plain strings, and neither is checked against any policy.
       */
      private String policyId;
      private String parameter;


      /**
       * Default constructor for class vim.profile.ProfileMetadata.ProfileSortSpec.
       */
      public ProfileSortSpecImpl()
      {
         super();
      }


      /**
       * Constructor with arguments for class vim.profile.ProfileMetadata.ProfileSortSpec.
       */
      public ProfileSortSpecImpl(
         final String policyId,
         final String parameter)
      {
         super();
         this.policyId = policyId;
         this.parameter = parameter;
      }


      public String getPolicyId( )
      {
         return this.policyId;
      }

      public void setPolicyId(final String policyId)
      {
         this.policyId = policyId;
      }

      public String getParameter( )
      {
         return this.parameter;
      }

      public void setParameter(final String parameter)
      {
         this.parameter = parameter;
      }


      /**
       * Returns a string representation of this object.
       * @return a string representation of this object.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         // The dot differs from Class.getName, which gives
         // "ProfileMetadataImpl$ProfileSortSpecImpl", so this text is not the runtime class name.
         objString.append("com.vmware.vim.binding.impl.vim.profile.ProfileMetadataImpl.ProfileSortSpecImpl");
         objString.append(":\n");
         objString.append("policyId = ");
         objString.append(this.policyId);
         objString.append(",\n");
         objString.append("parameter = ");
         objString.append(this.parameter);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   public TypeName getKey( )
   {
      return this.key;
   }

   public void setKey(final TypeName key)
   {
      this.key = key;
   }

   public String getProfileTypeName( )
   {
      return this.profileTypeName;
   }

   public void setProfileTypeName(final String profileTypeName)
   {
      this.profileTypeName = profileTypeName;
   }

   public ExtendedDescription getDescription( )
   {
      return this.description;
   }

   public void setDescription(final ExtendedDescription description)
   {
      this.description = description;
   }

   public ProfileSortSpec[] getSortSpec( )
   {
      return this.sortSpec;
   }

   public void setSortSpec(final ProfileSortSpec[] sortSpec)
   {
      // Stores the caller's array, so later changes to it alter the sort order seen here.
      this.sortSpec = sortSpec;
   }

   public String getProfileCategory( )
   {
      return this.profileCategory;
   }

   public void setProfileCategory(final String profileCategory)
   {
      this.profileCategory = profileCategory;
   }

   public String getProfileComponent( )
   {
      return this.profileComponent;
   }

   public void setProfileComponent(final String profileComponent)
   {
      this.profileComponent = profileComponent;
   }


   /**
    * Returns a string representation of this object.
    * @return a string representation of this object.
    */
   public String toString() {
      // 240 is only an initial capacity.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("com.vmware.vim.binding.impl.vim.profile.ProfileMetadataImpl");
      objString.append(":\n");
      objString.append("key = ");
      // The key appends through its own toString, and a null key appends "null" with no guard
      // needed.
      objString.append(this.key);
      objString.append(",\n");
      objString.append("profileTypeName = ");
      objString.append(this.profileTypeName);
      objString.append(",\n");
      objString.append("description = ");
      if (this.description == null) {
         objString.append("null");
      }
      else {
         // Only the description's class and hex hash are printed. The null branch avoids a
         // NullPointerException.
         objString.append(this.description.getClass().getName()).append("@").append(Integer.toHexString(this.description.hashCode()));
      }
      objString.append(",\n");
      objString.append("sortSpec = ");
      // Prints the array's identity, not the sort entries.
      objString.append(this.sortSpec);
      objString.append(",\n");
      objString.append("profileCategory = ");
      objString.append(this.profileCategory);
      objString.append(",\n");
      objString.append("profileComponent = ");
      objString.append(this.profileComponent);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
