package com.vmware.vim.constants.vim;

/**
 * Set of VM replication status information. ReplicationVmProgressInfo is the Data Object
 */
public final class HBR_MANAGER_REPLICATION_VM_INFO_PROGRESS_INFO {

   /**
    * This is the namespaced form of TYPE_. Keep the "vim25:" prefix and the type name in step with
    * each other.
    */
   public static final String NS_TYPE_ = "vim25:ReplicationVmProgressInfo";

   public static final String TYPE_ = "ReplicationVmProgressInfo";

   /**
    * Data Object field's property names
    */

   public final String DYNAMIC_TYPE;

   public final String PROGRESS;

   public final String BYTES_TRANSFERRED;

   public final String BYTES_TO_TRANSFER;

   public final String CHECKSUM_TOTAL_BYTES;

   public final String CHECKSUM_COMPARED_BYTES;


   /**
    * Constructor that requires a parent string, to which it will correctly create the fully-qualified property name.
    * @param parent String representing the starting point of this property reference
    */
   public HBR_MANAGER_REPLICATION_VM_INFO_PROGRESS_INFO(String parent) {

     // Every field is the parent plus one segment. With parent "a.progressInfo", BYTES_TRANSFERRED
     // is "a.progressInfo.bytesTransferred".
     DYNAMIC_TYPE = parent + ".dynamicType";

     PROGRESS = parent + ".progress";

     BYTES_TRANSFERRED = parent + ".bytesTransferred";

     BYTES_TO_TRANSFER = parent + ".bytesToTransfer";

     CHECKSUM_TOTAL_BYTES = parent + ".checksumTotalBytes";

     CHECKSUM_COMPARED_BYTES = parent + ".checksumComparedBytes";

   }
}
