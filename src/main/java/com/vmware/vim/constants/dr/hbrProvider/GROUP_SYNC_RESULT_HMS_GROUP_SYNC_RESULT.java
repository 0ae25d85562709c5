package com.vmware.vim.constants.dr.hbrProvider;

/**
 * This class provides names helping to access data object type <code>dr0:HbrProviderGroupSyncResultHmsGroupSyncResult</code> in a Data Object Model. This class allows
 * applications to be written that are independent of the exact structure of the parameters.
 *
 */
public final class GROUP_SYNC_RESULT_HMS_GROUP_SYNC_RESULT {
   /**
    * The XML name of the data object type.
    */
   public static final String NS_TYPE_ = "dr0:HbrProviderGroupSyncResultHmsGroupSyncResult";

   /**
    * The name of the data object type.
    */
   public static final String TYPE_ = "HbrProviderGroupSyncResultHmsGroupSyncResult";

   /**
    * Refer to XSI type of the object.
    */
   public final String DYNAMIC_TYPE;
   /**
    * Refer to the key of the result.
    */
   public final String KEY;
   /**
    * Refer to the warnings.
    */
   public final String WARNING_LENGTH_;
   /**
    * Refer to the warnings.
    */
   public final String WARNING_LENGTH_PC;
   /**
    * Refer to the warnings.
    */
   public final String WARNING;
   /**
    * Refer to the errors.
    */
   public final String ERROR_LENGTH_;
   /**
    * Refer to the errors.
    */
   public final String ERROR_LENGTH_PC;
   /**
    * Refer to the errors.
    */
   public final String ERROR;

   /**
    * This constructor allows the navigation the data object model structure using the desired prefix.
    *
    * @param prefix The desired prefix.
    */
   public GROUP_SYNC_RESULT_HMS_GROUP_SYNC_RESULT(final String prefix) {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      KEY = prefix + ".key";
      // warning and error each get the array path plus "._length" and ".length" forms; prefix "h"
      // gives "h.warning", "h.warning._length" and "h.warning.length".
      WARNING = prefix + ".warning";
      WARNING_LENGTH_ = prefix + ".warning._length";
      WARNING_LENGTH_PC = prefix + ".warning.length";
      // The error set follows the same three-path pattern, and no helper object is built for
      // either array, so their elements have no named paths in this class.
      ERROR = prefix + ".error";
      ERROR_LENGTH_ = prefix + ".error._length";
      ERROR_LENGTH_PC = prefix + ".error.length";
   }
}
