/*
 * Holds dotted property-path strings for a base config info object, all built from one prefix
 * given to the constructor. Plain String fields name a property directly. Fields ending in an
 * underscore are nested path objects built on the same segment, so their own paths continue from
 * it. Nested objects are created eagerly, so building one instance builds the whole tree below it.
 */
package com.vmware.vim.constants.vim.vslm;

import com.vmware.vim.constants.vim.KEY_VALUE;

public final class BASE_CONFIG_INFO
{
   public static final String TYPE_ = "BaseConfigInfo";
   /**
    * Type name qualified with the vim25 namespace, giving vim25:BaseConfigInfo.
    */
   public static final String NS_TYPE_ = "vim25" + ":" + TYPE_;

   public final String DYNAMIC_TYPE ;
   public final String ID ;
   public final ID ID_ ;
   public final String NAME ;
   public final String CREATE_TIME ;
   public final String KEEP_AFTER_DELETE_VM ;
   public final String RELOCATION_DISABLED ;
   public final String NATIVE_SNAPSHOT_SUPPORTED ;
   public final String CHANGED_BLOCK_TRACKING_ENABLED ;
   public final String BACKING ;
   public final BASE_CONFIG_INFO_BACKING_INFO BACKING_ ;
   public final String METADATA ;
   /**
    * Array properties get two length paths, one ending in ._length and one in .length. Their
    * element path object is built on the same segment with no index.
    */
   public final String METADATA_LENGTH_ ;
   public final String METADATA_LENGTH_PC ;
   public final KEY_VALUE METADATA_ ;
   public final String VCLOCK ;
   public final VCLOCK_INFO VCLOCK_ ;
   public final String IOFILTER ;
   public final String IOFILTER_LENGTH_ ;
   public final String IOFILTER_LENGTH_PC ;

   /**
    * A null prefix does not fail here: Java string concatenation turns it into the text null, so
    * paths start with null.
    */
   public BASE_CONFIG_INFO(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType" ;
      ID = prefix + ".id" ;
      ID_ = new ID(prefix + ".id" );
      NAME = prefix + ".name" ;
      CREATE_TIME = prefix + ".createTime" ;
      KEEP_AFTER_DELETE_VM = prefix + ".keepAfterDeleteVm" ;
      RELOCATION_DISABLED = prefix + ".relocationDisabled" ;
      NATIVE_SNAPSHOT_SUPPORTED = prefix + ".nativeSnapshotSupported" ;
      CHANGED_BLOCK_TRACKING_ENABLED = prefix + ".changedBlockTrackingEnabled" ;
      BACKING = prefix + ".backing" ;
      // With prefix cfg, this nested object's DATASTORE is cfg.backing.datastore.
      BACKING_ = new BASE_CONFIG_INFO_BACKING_INFO(prefix + ".backing" );
      METADATA = prefix + ".metadata" ;
      METADATA_LENGTH_ = prefix + ".metadata._length" ;
      METADATA_LENGTH_PC = prefix + ".metadata.length" ;
      METADATA_ = new KEY_VALUE(prefix + ".metadata" );
      VCLOCK = prefix + ".vclock" ;
      VCLOCK_ = new VCLOCK_INFO(prefix + ".vclock" );
      IOFILTER = prefix + ".iofilter" ;
      IOFILTER_LENGTH_ = prefix + ".iofilter._length" ;
      IOFILTER_LENGTH_PC = prefix + ".iofilter.length" ;
   }
}
