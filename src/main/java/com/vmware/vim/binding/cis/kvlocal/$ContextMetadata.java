package com.vmware.vim.binding.cis.kvlocal;

import com.vmware.vim.vmomi.core.types.impl.EvdatixContextMetadata;

/**
 * Registers the cis.kvlocal types with the EVDATIX runtime. wsdlNames and types, dataObjectNames and
 * dataObjectTypes are pairs of parallel arrays matched by index.
 */
public class $ContextMetadata extends EvdatixContextMetadata {
   public $ContextMetadata() {
      version = 1;
      namespace = "LocalKeyValue";
      versions = new String[] {
            "com.vmware.vim.binding.cis.kvlocal.version.version1",
            "com.vmware.vim.binding.cis.kvlocal.version.internal.version1",
      };
      wsdlNames = new String[] {
            "LocalKVDeleteSpec",
            "LocalKVEntry",
            "LocalKVEntryResult",
            "LocalKVManager",
            "LocalKVMultiDeleteSpec",
            "LocalKVMultiDeleteSpecBatchDeleteSpec",
            "LocalKVMultiPutSpec",
            "LocalKVMultiPutSpecBatchPutSpec",
            "LocalKVPrivilegeFlags",
            "LocalKVPutSpec",
            "LocalKVSearchClause",
            "LocalKVSecondaryEntry",
            "LocalKVValue",
            "LocalKVValueResult",
            "LocalKVSessionManager",
            "LocalKVAlreadyExistsFault",
            "LocalKVInvalidPatternFault",
            "LocalKVNotAuthenticatedFault",
            "LocalKVNotFoundFault",
            "LocalKVStoreUnavailableFault",
      };
      types = new String[] {
            "com.vmware.vim.binding.cis.kvlocal.DeleteSpec",
            "com.vmware.vim.binding.cis.kvlocal.Entry",
            "com.vmware.vim.binding.cis.kvlocal.EntryResult",
            "com.vmware.vim.binding.cis.kvlocal.Manager",
            "com.vmware.vim.binding.cis.kvlocal.MultiDeleteSpec",
            "com.vmware.vim.binding.cis.kvlocal.MultiDeleteSpec$BatchDeleteSpec",
            "com.vmware.vim.binding.cis.kvlocal.MultiPutSpec",
            "com.vmware.vim.binding.cis.kvlocal.MultiPutSpec$BatchPutSpec",
            "com.vmware.vim.binding.cis.kvlocal.PrivilegeFlags",
            "com.vmware.vim.binding.cis.kvlocal.PutSpec",
            "com.vmware.vim.binding.cis.kvlocal.SearchClause",
            "com.vmware.vim.binding.cis.kvlocal.SecondaryEntry",
            "com.vmware.vim.binding.cis.kvlocal.Value",
            "com.vmware.vim.binding.cis.kvlocal.ValueResult",
            "com.vmware.vim.binding.cis.kvlocal.authentication.SessionManager",
            "com.vmware.vim.binding.cis.kvlocal.fault.AlreadyExistsFault",
            "com.vmware.vim.binding.cis.kvlocal.fault.InvalidPatternFault",
            "com.vmware.vim.binding.cis.kvlocal.fault.NotAuthenticatedFault",
            "com.vmware.vim.binding.cis.kvlocal.fault.NotFoundFault",
            "com.vmware.vim.binding.cis.kvlocal.fault.StoreUnavailableFault",
      };
      dataObjectNames = new String[] {
            "com.vmware.vim.binding.cis.kvlocal.DeleteSpec",
            "com.vmware.vim.binding.cis.kvlocal.Entry",
            "com.vmware.vim.binding.cis.kvlocal.EntryResult",
            "com.vmware.vim.binding.cis.kvlocal.MultiDeleteSpec",
            "com.vmware.vim.binding.cis.kvlocal.MultiDeleteSpec$BatchDeleteSpec",
            "com.vmware.vim.binding.cis.kvlocal.MultiPutSpec",
            "com.vmware.vim.binding.cis.kvlocal.MultiPutSpec$BatchPutSpec",
            "com.vmware.vim.binding.cis.kvlocal.PrivilegeFlags",
            "com.vmware.vim.binding.cis.kvlocal.PutSpec",
            "com.vmware.vim.binding.cis.kvlocal.SearchClause",
            "com.vmware.vim.binding.cis.kvlocal.SecondaryEntry",
            "com.vmware.vim.binding.cis.kvlocal.Value",
            "com.vmware.vim.binding.cis.kvlocal.ValueResult",
      };
      dataObjectTypes = new String[] {
            "com.vmware.vim.binding.impl.cis.kvlocal.DeleteSpecImpl",
            "com.vmware.vim.binding.impl.cis.kvlocal.EntryImpl",
            "com.vmware.vim.binding.impl.cis.kvlocal.EntryResultImpl",
            "com.vmware.vim.binding.impl.cis.kvlocal.MultiDeleteSpecImpl",
            "com.vmware.vim.binding.impl.cis.kvlocal.MultiDeleteSpecImpl$BatchDeleteSpecImpl",
            "com.vmware.vim.binding.impl.cis.kvlocal.MultiPutSpecImpl",
            "com.vmware.vim.binding.impl.cis.kvlocal.MultiPutSpecImpl$BatchPutSpecImpl",
            "com.vmware.vim.binding.impl.cis.kvlocal.PrivilegeFlagsImpl",
            "com.vmware.vim.binding.impl.cis.kvlocal.PutSpecImpl",
            "com.vmware.vim.binding.impl.cis.kvlocal.SearchClauseImpl",
            "com.vmware.vim.binding.impl.cis.kvlocal.SecondaryEntryImpl",
            "com.vmware.vim.binding.impl.cis.kvlocal.ValueImpl",
            "com.vmware.vim.binding.impl.cis.kvlocal.ValueResultImpl",
      };
   }
}
