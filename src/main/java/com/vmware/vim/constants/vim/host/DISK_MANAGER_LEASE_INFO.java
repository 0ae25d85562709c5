package com.vmware.vim.constants.vim.host;

/**
 * <pre>
 *- NS_TYPE_: {@value com.vmware.vim.constants.vim.host.DISK_MANAGER_LEASE_INFO#NS_TYPE_}
 *- Namespace: vim25
 *- Derived from: HostDiskManagerLeaseInfo
 *  - extends DynamicData
 * 
 *- LEASE: (vim25:DISK_MANAGER_LEASE_INFO:lease)
 *  - type: HostDiskManagerLease => {@link com.vmware.vim.constants.vim.host.DISK_MANAGER_LEASE} - DECLARED TYPE
 * 
 *- DDB_OPTION: (vim25:DISK_MANAGER_LEASE_INFO:ddbOption)
 *  - type: OptionValue => {@link com.vmware.vim.constants.vim.option.OPTION_VALUE} - DECLARED TYPE
 *  - isArray: true
 * 
 *- DDB_OPTION_LENGTH_: (vim25:DISK_MANAGER_LEASE_INFO:ddbOption._length) = ddbOption array length
 *- DDB_OPTION_LENGTH_PC: (vim25:DISK_MANAGER_LEASE_INFO:ddbOption.length)  = ddbOption array length postcondition syntax
 * 
 *   - Use {@link #DDB_OPTION_} to access declared data type (OptionValue) field values.
 *- DDB_OPTION_: (vim25:DISK_MANAGER_LEASE_INFO:ddbOption.) -  
 *  - type: OptionValue => {@link com.vmware.vim.constants.vim.option.OPTION_VALUE} - DECLARED TYPE
 *  - isArray: true
 * 
 *- BLOCK_INFO: (vim25:DISK_MANAGER_LEASE_INFO:blockInfo)
 *  - type: HostDiskBlockInfo => {@link com.vmware.vim.constants.vim.host.DISK_BLOCK_INFO} - DECLARED TYPE
 *   - Use {@link #BLOCK_INFO_} to access declared data type (HostDiskBlockInfo) field values.
 *- BLOCK_INFO_: (vim25:DISK_MANAGER_LEASE_INFO:blockInfo.) -  
 *  - type: HostDiskBlockInfo => {@link com.vmware.vim.constants.vim.host.DISK_BLOCK_INFO} - DECLARED TYPE
 * 
 *- LEASE_TIMEOUT: (vim25:DISK_MANAGER_LEASE_INFO:leaseTimeout)
 *  - type: Long
 * 
 * </pre>
 */
public final class DISK_MANAGER_LEASE_INFO {

   public static final String NS_TYPE_ = "vim25:HostDiskManagerLeaseInfo";
   public static final String TYPE_ = "HostDiskManagerLeaseInfo";

   public final String DYNAMIC_TYPE; // type: String

   // datatype: com.vmware.vim.constants.vim.host.DISK_MANAGER_LEASE => type: HostDiskManagerLease - DECLARED TYPE
   public final String LEASE;

   // datatype: com.vmware.vim.constants.vim.option.OPTION_VALUE[] => type: OptionValue - DECLARED TYPE
   public final String DDB_OPTION, DDB_OPTION_LENGTH_, DDB_OPTION_LENGTH_PC;

   /**
    * One unindexed helper stands for every element of the ddbOption array.
    */
   public final com.vmware.vim.constants.vim.option.OPTION_VALUE DDB_OPTION_;

   // datatype: com.vmware.vim.constants.vim.host.DISK_BLOCK_INFO => type: HostDiskBlockInfo - DECLARED TYPE
   public final String BLOCK_INFO;

   /**
    * Building this builds DISK_BLOCK_INFO, which builds its map and extent helpers, creating a
    * chain three levels deep under blockInfo.
    */
   public final com.vmware.vim.constants.vim.host.DISK_BLOCK_INFO BLOCK_INFO_;

   // datatype: Long
   public final String LEASE_TIMEOUT;

   public DISK_MANAGER_LEASE_INFO(String objName) {
      this.DYNAMIC_TYPE = objName + ".dynamicType";
      // LEASE refers to a managed object type, so it gets a plain path and no helper.
      this.LEASE = objName + ".lease";
      this.DDB_OPTION = objName + ".ddbOption";
      this.DDB_OPTION_LENGTH_ = objName + ".ddbOption._length";
      this.DDB_OPTION_LENGTH_PC = objName + ".ddbOption.length";
      this.DDB_OPTION_ = new com.vmware.vim.constants.vim.option.OPTION_VALUE(objName + ".ddbOption");
      this.BLOCK_INFO = objName + ".blockInfo";
      // With objName "li", BLOCK_INFO_.MAP_LENGTH_ is "li.blockInfo.map._length" and its extent
      // helper is given "li.blockInfo.map.extent".
      this.BLOCK_INFO_ = new com.vmware.vim.constants.vim.host.DISK_BLOCK_INFO(objName + ".blockInfo");
      this.LEASE_TIMEOUT = objName + ".leaseTimeout";
   }
}
