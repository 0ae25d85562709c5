package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * The VolumeRelocateSpec is the spec for relocating a block volume's corresponding VMDKs to a new datastore.
 * */
@versionClass(version18.class)
@wsdlName("CnsVolumeRelocateSpec")
@data
@propertyOrder({"volumeId", "datastore", "profile"})
public interface VolumeRelocateSpec extends DynamicData {

   /**
    * The volume identifier.
    *
    */
   @versionClass(version18.class)
   public VolumeId getVolumeId();

   // Required; it identifies the block volume whose VMDKs are relocated.
   @versionClass(version18.class)
   public void setVolumeId(VolumeId volumeId);

   /**
    * The datastore this block volume's corresponding VMDKs will be relocated to
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version18.class)
   public ManagedObjectReference getDatastore();

   // Must reference a vim.Datastore, per @managedObjectType. It is not @optional, so every spec
   // names a target datastore.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version18.class)
   public void setDatastore(ManagedObjectReference datastore);

   /**
    * The profile spec(s) for an existing block volume.
    */
   @list
   @optional
   @versionClass(version18.class)
   public ProfileSpec[] getProfile();

   // Optional list; null leaves the profile unspecified, and several ProfileSpec entries may be
   // given.
   @list
   @optional
   @versionClass(version18.class)
   public void setProfile(ProfileSpec[] profile);
}
