/*
 * Derives the dotted paths of a VM-details record from a prefix and builds a VM_INFO for its
 * source VM; GROUP_DETAILS creates one under ".vmDetails". Only the profiles list gets length
 * paths here.
 */
package com.vmware.vim.constants.dr.vvolProvider;

public final class VM_DETAILS {      
   public final String DYNAMIC_TYPE;
   public final String MIGRATION_SUPPORTED;
   public final String KEY;
   public final String GROUP;
   public final String SOURCE_VM_INFO;
   public final VM_INFO SOURCE_VM_INFO_;
   public final String PROFILES;
   public final String PROFILES_LENGTH_;
   public final String PROFILES_LENGTH_PC;
   public final String CONFIG_FILE_DEVICE_ID;
   public final String PRIMARY;
   
   public VM_DETAILS(String prefix) {
      this.DYNAMIC_TYPE  =  prefix + ".dynamicType";  
      this.MIGRATION_SUPPORTED  =  prefix + ".migrationSupported";  
      this.KEY  =  prefix + ".key";  
      this.GROUP  =  prefix + ".group";  
      this.SOURCE_VM_INFO  =  prefix + ".sourceVmInfo";  
      // With prefix "v", SOURCE_VM_INFO_.KEY is "v.sourceVmInfo.key", sharing the root of
      // SOURCE_VM_INFO.
      this.SOURCE_VM_INFO_ = new VM_INFO(prefix + ".sourceVmInfo");      
      this.PROFILES  =  prefix + ".profiles";  
      this.PROFILES_LENGTH_  =  prefix + ".profiles._length";  
      this.PROFILES_LENGTH_PC  =  prefix + ".profiles.length";  
      // CONFIG_FILE_DEVICE_ID and PRIMARY are plain path strings with no nested object.
      this.CONFIG_FILE_DEVICE_ID  =  prefix + ".configFileDeviceId";  
      this.PRIMARY  =  prefix + ".primary";  
   }
   
   public static final String TYPE_ = "DrVvolProviderVmDetails";   
   public static final String NS_TYPE_ = "dr0:DrVvolProviderVmDetails";
}
