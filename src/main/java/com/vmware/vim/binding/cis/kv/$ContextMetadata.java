package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.vmomi.core.types.impl.EvdatixContextMetadata;

/**
 * Registers the cis.kv types with the EVDATIX runtime. wsdlNames and types, dataObjectNames and
 * dataObjectTypes are pairs of parallel arrays matched by index.
 */
public class $ContextMetadata extends EvdatixContextMetadata {
   public $ContextMetadata() {
      version = 1;
      namespace = "keyvalue";
      versions = new String[] {
            "com.vmware.vim.binding.cis.kv.version.version1",
            "com.vmware.vim.binding.cis.kv.version.internal.version1",
      };
      wsdlNames = new String[] {
            "KVValue",
            "KVOptionalValue",
            "KVEntry",
            "KVPutSpec",
            "KVDeleteSpec",
            "KVConflictResolution",
            "KVSearchClause",
            "KVReplicationRange",
            "KVReplicationRangeScope",
            "KVCreateFlags",
            "KVChange",
            "KVChangeChangeType",
            "KVChangeSet",
            "KVMultiPutSpec",
            "KVMultiPutSpecBatchPutSpec",
            "KVMultiDeleteSpec",
            "KVMultiDeleteSpecBatchDeleteSpec",
            "KVManager",
            "KVSessionManager",
            "KVAlreadyExistsFault",
            "KVNotFoundFault",
            "KVOptimisticLockingFault",
            "KVNotAuthenticatedFault",
            "KVInvalidPatternFault",
      };
      types = new String[] {
            "com.vmware.vim.binding.cis.kv.Value",
            "com.vmware.vim.binding.cis.kv.OptionalValue",
            "com.vmware.vim.binding.cis.kv.Entry",
            "com.vmware.vim.binding.cis.kv.PutSpec",
            "com.vmware.vim.binding.cis.kv.DeleteSpec",
            "com.vmware.vim.binding.cis.kv.ConflictResolution",
            "com.vmware.vim.binding.cis.kv.SearchClause",
            "com.vmware.vim.binding.cis.kv.ReplicationRange",
            "com.vmware.vim.binding.cis.kv.ReplicationRange$Scope",
            "com.vmware.vim.binding.cis.kv.CreateFlags",
            "com.vmware.vim.binding.cis.kv.Change",
            "com.vmware.vim.binding.cis.kv.Change$ChangeType",
            "com.vmware.vim.binding.cis.kv.ChangeSet",
            "com.vmware.vim.binding.cis.kv.MultiPutSpec",
            "com.vmware.vim.binding.cis.kv.MultiPutSpec$BatchPutSpec",
            "com.vmware.vim.binding.cis.kv.MultiDeleteSpec",
            "com.vmware.vim.binding.cis.kv.MultiDeleteSpec$BatchDeleteSpec",
            "com.vmware.vim.binding.cis.kv.Manager",
            "com.vmware.vim.binding.cis.kv.authentication.SessionManager",
            "com.vmware.vim.binding.cis.kv.fault.AlreadyExistsFault",
            "com.vmware.vim.binding.cis.kv.fault.NotFoundFault",
            "com.vmware.vim.binding.cis.kv.fault.OptimisticLockingFault",
            "com.vmware.vim.binding.cis.kv.fault.NotAuthenticatedFault",
            "com.vmware.vim.binding.cis.kv.fault.InvalidPatternFault",
      };
      dataObjectNames = new String[] {
            "com.vmware.vim.binding.cis.kv.Value",
            "com.vmware.vim.binding.cis.kv.OptionalValue",
            "com.vmware.vim.binding.cis.kv.Entry",
            "com.vmware.vim.binding.cis.kv.PutSpec",
            "com.vmware.vim.binding.cis.kv.DeleteSpec",
            "com.vmware.vim.binding.cis.kv.ConflictResolution",
            "com.vmware.vim.binding.cis.kv.SearchClause",
            "com.vmware.vim.binding.cis.kv.ReplicationRange",
            "com.vmware.vim.binding.cis.kv.CreateFlags",
            "com.vmware.vim.binding.cis.kv.Change",
            "com.vmware.vim.binding.cis.kv.ChangeSet",
            "com.vmware.vim.binding.cis.kv.MultiPutSpec",
            "com.vmware.vim.binding.cis.kv.MultiPutSpec$BatchPutSpec",
            "com.vmware.vim.binding.cis.kv.MultiDeleteSpec",
            "com.vmware.vim.binding.cis.kv.MultiDeleteSpec$BatchDeleteSpec",
      };
      dataObjectTypes = new String[] {
            "com.vmware.vim.binding.impl.cis.kv.ValueImpl",
            "com.vmware.vim.binding.impl.cis.kv.OptionalValueImpl",
            "com.vmware.vim.binding.impl.cis.kv.EntryImpl",
            "com.vmware.vim.binding.impl.cis.kv.PutSpecImpl",
            "com.vmware.vim.binding.impl.cis.kv.DeleteSpecImpl",
            "com.vmware.vim.binding.impl.cis.kv.ConflictResolutionImpl",
            "com.vmware.vim.binding.impl.cis.kv.SearchClauseImpl",
            "com.vmware.vim.binding.impl.cis.kv.ReplicationRangeImpl",
            "com.vmware.vim.binding.impl.cis.kv.CreateFlagsImpl",
            "com.vmware.vim.binding.impl.cis.kv.ChangeImpl",
            "com.vmware.vim.binding.impl.cis.kv.ChangeSetImpl",
            "com.vmware.vim.binding.impl.cis.kv.MultiPutSpecImpl",
            "com.vmware.vim.binding.impl.cis.kv.MultiPutSpecImpl$BatchPutSpecImpl",
            "com.vmware.vim.binding.impl.cis.kv.MultiDeleteSpecImpl",
            "com.vmware.vim.binding.impl.cis.kv.MultiDeleteSpecImpl$BatchDeleteSpecImpl",
      };
   }
}
