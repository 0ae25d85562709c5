/*
 * Holds the property paths of a clone spec, each one the constructor's prefix plus a dotted
 * segment. It reuses the create spec's backing spec type and nests the profile, disk crypto and
 * metadata types, each built eagerly on its own segment. The profile and metadata arrays each get
 * a ._length path, a .length path and an element path object built without an index.
 */
package com.vmware.vim.constants.vim.vslm;

import com.vmware.vim.constants.vim.KEY_VALUE;
import com.vmware.vim.constants.vim.vm.PROFILE_SPEC;

public final class CLONE_SPEC
{
   public static final String TYPE_ = "VslmCloneSpec";
   public static final String NS_TYPE_ = "vim25" + ":" + TYPE_;

   public final String DYNAMIC_TYPE ;
   public final String BACKING_SPEC ;
   public final CREATE_SPEC_BACKING_SPEC BACKING_SPEC_ ;
   public final String PROFILE ;
   public final String PROFILE_LENGTH_ ;
   public final String PROFILE_LENGTH_PC ;
   public final PROFILE_SPEC PROFILE_ ;
   public final String CONSOLIDATE ;
   public final String DISKS_CRYPTO ;
   public final DISK_CRYPTO_SPEC DISKS_CRYPTO_ ;
   public final String NAME ;
   public final String KEEP_AFTER_DELETE_VM ;
   public final String METADATA ;
   public final String METADATA_LENGTH_ ;
   public final String METADATA_LENGTH_PC ;
   public final KEY_VALUE METADATA_ ;

   public CLONE_SPEC(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType" ;
      BACKING_SPEC = prefix + ".backingSpec" ;
      // This is the same nested type the create spec uses, so with prefix c the backing DATASTORE
      // path is c.backingSpec.datastore.
      BACKING_SPEC_ = new CREATE_SPEC_BACKING_SPEC(prefix + ".backingSpec" );
      PROFILE = prefix + ".profile" ;
      PROFILE_LENGTH_ = prefix + ".profile._length" ;
      PROFILE_LENGTH_PC = prefix + ".profile.length" ;
      PROFILE_ = new PROFILE_SPEC(prefix + ".profile" );
      CONSOLIDATE = prefix + ".consolidate" ;
      DISKS_CRYPTO = prefix + ".disksCrypto" ;
      // DISKS_CRYPTO_ nests a crypto spec one level further, giving paths under
      // .disksCrypto.crypto.
      DISKS_CRYPTO_ = new DISK_CRYPTO_SPEC(prefix + ".disksCrypto" );
      NAME = prefix + ".name" ;
      KEEP_AFTER_DELETE_VM = prefix + ".keepAfterDeleteVm" ;
      METADATA = prefix + ".metadata" ;
      METADATA_LENGTH_ = prefix + ".metadata._length" ;
      METADATA_LENGTH_PC = prefix + ".metadata.length" ;
      METADATA_ = new KEY_VALUE(prefix + ".metadata" );
   }
}
