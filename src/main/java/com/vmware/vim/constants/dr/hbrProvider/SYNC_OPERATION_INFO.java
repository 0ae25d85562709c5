package com.vmware.vim.constants.dr.hbrProvider;

/**
 * This class provides names helping to access data object type <code>dr0:HbrSyncOperationInfo</code> in a Data Object Model. This class allows applications to be written that are
 * independent of the exact structure of the parameters.
 *
 */
public final class SYNC_OPERATION_INFO {
   /**
    * The XML name of the data object type.
    */
   public static final String NS_TYPE_ = "dr0:HbrSyncOperationInfo";

   /**
    * The name of the data object type.
    */
   public static final String TYPE_ = "HbrSyncOperationInfo";

   /**
    * Refer to XSI type of the object.
    */
   public final String DYNAMIC_TYPE;
   /**
    * Refer to Number of warnings.
    */
   public final String WARNING_CNT;
   /**
    * Refer to Number of errors.
    */
   public final String ERROR_CNT;
   /**
    * Refer to the results of the sync.
    */
   public final GROUP_SYNC_RESULT RESULT_;
   /**
    * Refer to the results of the sync.
    */
   public final String RESULT;

   /**
    * This constructor allows the navigation the data object model structure using the desired prefix.
    *
    * @param prefix The desired prefix.
    */
   public SYNC_OPERATION_INFO(final String prefix) {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      WARNING_CNT = prefix + ".warningCnt";
      ERROR_CNT = prefix + ".errorCnt";
      RESULT = prefix + ".result";
      // The helper reuses the result segment, so prefix "op" gives RESULT_.KEY of "op.result.key"
      // and RESULT_.HMS_GROUP_SYNC_RESULT_.ERROR of "op.result.hmsGroupSyncResult.error"; no
      // length paths are built for result itself.
      RESULT_ = new GROUP_SYNC_RESULT(prefix + ".result");
   }
}
