/*
 * Describes a request to move a CNS volume: which volume, the target datastore as a managed object
 * reference, and an array of storage profile specs, on top of DynamicDataImpl's dynamic type and
 * properties. Values are set through the constructor or the setters and read back unchanged.
 * toString prints them in that order, with the volume id and datastore as nested blocks and the
 * profiles as a bracketed list.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;
import com.vmware.vim.vsan.binding.vim.cns.VolumeRelocateSpec;

public class VolumeRelocateSpecImpl
   extends DynamicDataImpl
   implements VolumeRelocateSpec
{
   /** serialVersionUID */
   private static final long serialVersionUID = 1L;

   /** <code>VolumeRelocateSpec</code> property */
   private VolumeId volumeId;
   /** <code>VolumeRelocateSpec</code> property */
   private ManagedObjectReference datastore;
   /** <code>VolumeRelocateSpec</code> property */
   private ProfileSpec[] profile;

   /**
    * Leaves volumeId, datastore and profile null until the setters fill them.
    */
   public VolumeRelocateSpecImpl() {
   }

   /**
    * The profile array is kept by reference, so later changes to the caller's array show up here.
    */
   public VolumeRelocateSpecImpl(final VolumeId volumeId, final ManagedObjectReference datastore, final ProfileSpec[] profile)
   {
      super();
      this.volumeId = volumeId;
      this.datastore = datastore;
      this.profile = profile;
   }

   // *** <code>VolumeRelocateSpec</code> *** //

   public VolumeId getVolumeId()
   {
      return volumeId;
   }

   public void setVolumeId(final VolumeId volumeId)
   {
      this.volumeId = volumeId;
   }

   public ManagedObjectReference getDatastore()
   {
      return datastore;
   }

   public void setDatastore(final ManagedObjectReference datastore)
   {
      this.datastore = datastore;
   }

   public ProfileSpec[] getProfile()
   {
      // Returns the stored array itself, not a copy.
      return profile;
   }

   public void setProfile(final ProfileSpec[] profile)
   {
      this.profile = profile;
   }

   // *** java.lang.Object *** //

   @Override
   public String toString()
   {
      // 200 is only an initial capacity; the builder grows with long profile lists.
      final StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.cns.VolumeRelocateSpec) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i],true));

            if( i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("volumeId = ");
      if(getVolumeId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVolumeId(),false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("datastore = ");
      if(getDatastore() == null) {
         objString.append("null");
      } else {
         // The datastore reference is printed through its own toString and indented with the flag
         // false like the volume id.
         objString.append(StringUtil.indent("" + getDatastore(),false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("profile = ");
      if(getProfile() == null) {
         objString.append("null");
      } else {
         // The header names the element type, then each profile spec prints on its own indented
         // line, with commas between entries but none after the last.
         objString.append("(vim.vm.ProfileSpec) [\n");
         for(int i = 0; i < getProfile().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getProfile()[i],true));

            if( i < getProfile().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // profile is the last field, so the block ends with a newline and closing brace instead of a
      // comma.
      objString.append("\n}");

      return objString.toString();
   }

}
