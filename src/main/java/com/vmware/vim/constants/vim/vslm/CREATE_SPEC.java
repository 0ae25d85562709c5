/*
 * Holds the property paths of a create spec, each one the constructor's prefix plus a dotted
 * segment. Nested objects for the backing spec, profile, crypto and metadata are built eagerly
 * with their full segment path, so one instance yields every path in the tree. The profile and
 * metadata arrays carry both a ._length path and a .length path.
 */
package com.vmware.vim.constants.vim.vslm;

import com.vmware.vim.constants.vim.KEY_VALUE;
import com.vmware.vim.constants.vim.encryption.CRYPTO_SPEC;
import com.vmware.vim.constants.vim.vm.PROFILE_SPEC;

public final class CREATE_SPEC
{
   public static final String TYPE_ = "VslmCreateSpec";
   public static final String NS_TYPE_ = "vim25" + ":" + TYPE_;

   public final String DYNAMIC_TYPE ;
   public final String NAME ;
   public final String KEEP_AFTER_DELETE_VM ;
   public final String BACKING_SPEC ;
   public final CREATE_SPEC_BACKING_SPEC BACKING_SPEC_ ;
   public final String CAPACITY_IN_MB ;
   public final String PROFILE ;
   public final String PROFILE_LENGTH_ ;
   public final String PROFILE_LENGTH_PC ;
   public final PROFILE_SPEC PROFILE_ ;
   public final String CRYPTO ;
   public final CRYPTO_SPEC CRYPTO_ ;
   public final String METADATA ;
   public final String METADATA_LENGTH_ ;
   public final String METADATA_LENGTH_PC ;
   public final KEY_VALUE METADATA_ ;

   public CREATE_SPEC(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType" ;
      NAME = prefix + ".name" ;
      KEEP_AFTER_DELETE_VM = prefix + ".keepAfterDeleteVm" ;
      BACKING_SPEC = prefix + ".backingSpec" ;
      // With prefix spec, BACKING_SPEC_.PATH is spec.backingSpec.path and BACKING_SPEC_.DATASTORE
      // is spec.backingSpec.datastore.
      BACKING_SPEC_ = new CREATE_SPEC_BACKING_SPEC(prefix + ".backingSpec" );
      CAPACITY_IN_MB = prefix + ".capacityInMB" ;
      PROFILE = prefix + ".profile" ;
      PROFILE_LENGTH_ = prefix + ".profile._length" ;
      PROFILE_LENGTH_PC = prefix + ".profile.length" ;
      PROFILE_ = new PROFILE_SPEC(prefix + ".profile" );
      CRYPTO = prefix + ".crypto" ;
      // Unlike the clone spec, the crypto spec here sits directly under .crypto, with no disk
      // crypto wrapper in between.
      CRYPTO_ = new CRYPTO_SPEC(prefix + ".crypto" );
      METADATA = prefix + ".metadata" ;
      METADATA_LENGTH_ = prefix + ".metadata._length" ;
      METADATA_LENGTH_PC = prefix + ".metadata.length" ;
      METADATA_ = new KEY_VALUE(prefix + ".metadata" );
   }
}
