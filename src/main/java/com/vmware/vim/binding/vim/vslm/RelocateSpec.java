/*
 * Describes a disk relocation with the same four properties as MigrateSpec and declares no fields
 * of its own. Both constructors rely on the parent, and the getters come from the parent
 * unchanged. toString repeats the parent's layout under the label vim.vslm.RelocateSpec, so the
 * printed output tells a relocate spec apart from a plain migrate spec.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Describes how a virtual disk should be relocated.
 *
 * @since version11
 */
@versionClass(version11.class)
@wsdlName("VslmRelocateSpec")
@data
public class RelocateSpec extends MigrateSpec
{
   private final static long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public RelocateSpec()
   {
   }

   /**
    * Constructor with arguments
    * @param backingSpec Backing specification for the disk image
    * @param profile Profile(s) to associate with the virtual disk.
    * @param consolidate Whether to use consolidate disk operation.
    * @param disksCrypto Disk crypto spec.
    */
   public RelocateSpec(CreateSpec.BackingSpec backingSpec, ProfileSpec[] profile, Boolean consolidate, DiskCryptoSpec disksCrypto)
   {
       // Hands all four values to the MigrateSpec constructor, which stores each one as given.
       super(backingSpec, profile, consolidate, disksCrypto);
   }


   /**
    * Overriding toString() method to log all data defined in this class
    */
   @Override
   public String toString()
   {
      // The capacity of 240 is only a starting size; longer output grows the builder.
      StringBuilder objString = new StringBuilder(240);

      // This label is the only part of the output that differs from MigrateSpec.toString.
      objString.append("(vim.vslm.RelocateSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty prints null; otherwise each entry is printed inside brackets.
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
      // A null backingSpec prints null instead of being passed to StringUtil.indent.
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
      // Handles profile the same way as dynamicProperty: null prints null, an empty array prints
      // only the brackets.
      if (this.getProfile() == null)
      {
          objString.append("null");
      }
      else
      {
          objString.append("(vim.vm.ProfileSpec) [\n");
          for (int i = 0; i < this.getProfile().length; i++)
          {
              objString.append("      ").append(StringUtil.indent("" + this.getProfile()[i], true));
              // Puts a comma after every entry but the last; with two profiles, only index 0 is
              // followed by a comma.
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
      // isConsolidate returns the same field as getConsolidate; a null Boolean is appended as the
      // text null.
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
      // Closes the block with no trailing comma, because disksCrypto is the last property printed.
      objString.append("\n}");
      return objString.toString();
   }

}
