/*
 * Derives the property paths for a single group's result from a prefix given by the object that
 * contains it, such as "r.doneGroups" from a group operation result. The opInfo list gets a helper
 * built from its own path. The warning list gets only its path and two length paths, with no
 * helper object.
 */
package com.vmware.vim.constants.dr.replication;

/**
 * MOR: DrReplicationTestRecoveryBaseGroupResult
 */
public final class TEST_RECOVERY_BASE_GROUP_RESULT
{
   /**
    * Fully qualified type name, information used in serialization
    */
   public static final String NS_TYPE_ = "dr0:DrReplicationTestRecoveryBaseGroupResult";

   /**
    * Type name, information used in serialization
    */
   public static final String TYPE_ = "DrReplicationTestRecoveryBaseGroupResult";

   public final String DYNAMIC_TYPE;
   public final String GROUP;
   public final String OP_INFO;
   public final String OP_INFO_LENGTH_;
   public final String OP_INFO_LENGTH_PC;
   public final RECOVERY_OPERATION_INFO OP_INFO_;
   public final String WARNING;
   public final String WARNING_LENGTH_;
   public final String WARNING_LENGTH_PC;

   /**
    * Constructor
    * @param prefix optional prefix for intlite field name
    */
   public TEST_RECOVERY_BASE_GROUP_RESULT(String prefix)
   {
      // A null prefix is not rejected; string concatenation turns it into "null.dynamicType".
      DYNAMIC_TYPE = prefix + ".dynamicType";
      GROUP = prefix + ".group";
      OP_INFO = prefix + ".opInfo";
      OP_INFO_LENGTH_ = prefix + ".opInfo._length";
      OP_INFO_LENGTH_PC = prefix + ".opInfo.length";
      OP_INFO_ = new RECOVERY_OPERATION_INFO(prefix + ".opInfo");
      // For prefix "r.doneGroups" this gives "r.doneGroups.warning".
      WARNING = prefix + ".warning";
      WARNING_LENGTH_ = prefix + ".warning._length";
      WARNING_LENGTH_PC = prefix + ".warning.length";
   }
}
