/*
 * Holds constants for the MultiSiteOperationTester managed object: its type names and, for each of
 * its six array properties, the property name plus two length paths. All of them are static, so
 * unlike the data-object classes there is no parent path, and each path starts at the property
 * itself.
 */
package com.vmware.vim.constants.dr.test.multiSiteOperation;

/**
Managed object: MultiSiteOperationTester
 */
public final class MULTI_SITE_OPERATION_TESTER
{
   public final static String
         NS_TYPE_ = "dr0:DrTestMultiSiteOperationMultiSiteOperationTester",
         TYPE_ = "DrTestMultiSiteOperationMultiSiteOperationTester";


   /**
    * Each array property comes as a triple: the bare name, the name with "._length" and the name
    * with ".length". For example, operationsInProgress gives operationsInProgress._length and
    * operationsInProgress.length.
    */
   public final static String OPERATIONS_IN_PROGRESS = "operationsInProgress";
   public final static String OPERATIONS_IN_PROGRESS_LENGTH_ = "operationsInProgress._length";
   public final static String OPERATIONS_IN_PROGRESS_LENGTH_PC = "operationsInProgress.length";
   public final static String OPERATIONS_FAILED = "operationsFailed";
   public final static String OPERATIONS_FAILED_LENGTH_ = "operationsFailed._length";
   public final static String OPERATIONS_FAILED_LENGTH_PC = "operationsFailed.length";
   public final static String OPERATIONS_COMPLETE = "operationsComplete";
   public final static String OPERATIONS_COMPLETE_LENGTH_ = "operationsComplete._length";
   public final static String OPERATIONS_COMPLETE_LENGTH_PC = "operationsComplete.length";
   public final static String OPERATIONS_IN_ABORT = "operationsInAbort";
   public final static String OPERATIONS_IN_ABORT_LENGTH_ = "operationsInAbort._length";
   public final static String OPERATIONS_IN_ABORT_LENGTH_PC = "operationsInAbort.length";
   /**
    * The commit, abort and prepare triples follow the same pattern, and adding a property means
    * adding all three constants to keep the set uniform.
    */
   public final static String OPERATIONS_IN_COMMIT = "operationsInCommit";
   public final static String OPERATIONS_IN_COMMIT_LENGTH_ = "operationsInCommit._length";
   public final static String OPERATIONS_IN_COMMIT_LENGTH_PC = "operationsInCommit.length";
   public final static String OPERATIONS_IN_PREPARE = "operationsInPrepare";
   public final static String OPERATIONS_IN_PREPARE_LENGTH_ = "operationsInPrepare._length";
   public final static String OPERATIONS_IN_PREPARE_LENGTH_PC = "operationsInPrepare.length";
};
