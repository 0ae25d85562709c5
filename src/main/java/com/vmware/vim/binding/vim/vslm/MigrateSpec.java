package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Describes how a virtual disk should be migrated.
 *
 * @since version11
 */
@versionClass(version11.class)
@wsdlName("VslmMigrateSpec")
@data
@propertyOrder({ "backingSpec", "profile", "consolidate", "disksCrypto"})
public class MigrateSpec extends DynamicDataImpl
{
   // The class is tagged version11, but profile is tagged version12 and disksCrypto v7_0 on their
   // accessors. These two properties therefore carry a different version tag from the rest.
   private final static long serialVersionUID = 1L;
   public CreateSpec.BackingSpec backingSpec;
   public ProfileSpec[] profile;
   // Boxed Boolean, so null stays distinct from false, matching the @optional on its accessors.
   public Boolean consolidate;
   public DiskCryptoSpec disksCrypto;

   /**
    * Default constructor
    */
   public MigrateSpec()
   {
   }

   /**
    * Constructor with arguments
    * @param backingSpec Backing specification for the disk image
    * @param profile Profile(s) to associate with the virtual disk.
    * @param consolidate Whether to use consolidate disk operation.
    * @param disksCrypto Disk crypto spec.
    */
   public MigrateSpec(CreateSpec.BackingSpec backingSpec, ProfileSpec[] profile, Boolean consolidate, DiskCryptoSpec disksCrypto)
   {
       this.backingSpec = backingSpec;
       // The profile array is stored by reference, not copied. The other arguments are stored
       // unchecked, and any of them may be null.
       this.profile = profile;
       this.consolidate = consolidate;
       this.disksCrypto = disksCrypto;
   }

   /**
    * Get Backing specification for the disk image
    */ 
   @versionClass(version11.class)
   public CreateSpec.BackingSpec getBackingSpec()
   {
       return this.backingSpec;
   }

   /**
    * Set Backing specification for the disk image
    *
    * @param backingSpec
    */  
   @versionClass(version11.class)
   public void setBackingSpec(CreateSpec.BackingSpec backingSpec)
   {
       this.backingSpec = backingSpec;
   }

   /**
    * Get Profile(s) to associate with the virtual disk.
    */ 
   @list
   @optional
   @versionClass(version12.class)
   public ProfileSpec[] getProfile()
   {
       return this.profile;
   }

   /**
    * Set Profile(s) to associate with the virtual disk.
    *
    * @param profile
    */  
   @list
   @optional
   @versionClass(version12.class)
   public void setProfile(ProfileSpec[] profile)
   {
       this.profile = profile;
   }

   /**
    * Get Whether to use consolidate disk operation.
    */ 
   @optional
   @versionClass(version11.class)
   @Deprecated
   public Boolean isConsolidate()
   {
       // Returns the same field as getConsolidate; this one is marked @Deprecated. The result is
       // null when unset, so unboxing it into a boolean throws NullPointerException.
       return this.consolidate;
   }

   /**
    * Get Whether to use consolidate disk operation.
    */ 
   @optional
   @versionClass(version11.class)
   public Boolean getConsolidate()
   {
       return this.consolidate;
   }

   /**
    * Set Whether to use consolidate disk operation.
    *
    * @param consolidate
    */  
   @optional
   @versionClass(version11.class)
   public void setConsolidate(Boolean consolidate)
   {
       this.consolidate = consolidate;
   }

   /**
    * Get Disk crypto spec.
    */ 
   @optional
   @versionClass(v7_0.class)
   public DiskCryptoSpec getDisksCrypto()
   {
       return this.disksCrypto;
   }

   /**
    * Set Disk crypto spec.
    *
    * @param disksCrypto
    */  
   @optional
   @versionClass(v7_0.class)
   public void setDisksCrypto(DiskCryptoSpec disksCrypto)
   {
       this.disksCrypto = disksCrypto;
   }


   /**
    * Overriding toString() method to log all data defined in this class
    */
   @Override
   public String toString()
   {
      // 240 is an initial capacity only; nested backing or crypto text grows the builder.
      StringBuilder objString = new StringBuilder(240);

      objString.append("(vim.vslm.MigrateSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null)
      {
          objString.append("null");
      }
      else
      {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < this.getDynamicProperty().length; i++)
          {
              objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
              if (i < this.getDynamicProperty().length - 1)
              {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("backingSpec = ");
      if (this.getBackingSpec() == null)
      {
          objString.append("null");
      }
      else
      {
          objString.append(StringUtil.indent("" + this.getBackingSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("profile = ");
      // Null prints "null", while a zero-length array prints empty brackets, keeping unset and
      // empty apart in the log.
      if (this.getProfile() == null)
      {
          objString.append("null");
      }
      else
      {
          objString.append("(vim.vm.ProfileSpec) [\n");
          // A comma follows every ProfileSpec but the last. For two profiles, only index 0 gets
          // one.
          for (int i = 0; i < this.getProfile().length; i++)
          {
              objString.append("      ").append(StringUtil.indent("" + this.getProfile()[i], true));
              if (i < this.getProfile().length - 1)
              {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("consolidate = ");
      // The Boolean is appended as an Object. Null prints "null", and otherwise the text is "true"
      // or "false".
      objString.append(this.isConsolidate());
      objString.append(",\n");
      objString.append("   ").append("disksCrypto = ");
      if (this.getDisksCrypto() == null)
      {
          objString.append("null");
      }
      else
      {
          objString.append(StringUtil.indent("" + this.getDisksCrypto(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
