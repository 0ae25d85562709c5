package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The key-value store manager: providers (named key spaces), their entries, and subscriptions
 * that report the changes of a provider's entries.
 */
@managed
@versionClass(version1.class)
@wsdlName("KVManager")
public interface Manager
   extends ManagedObject
{
   @wsdlName("GetAllProviders")
   @versionClass(version1.class)
   void getAllProviders(@optional Future<String[]> _returnval);

   @wsdlName("GetCreateFlags")
   @versionClass(version1.class)
   @faults({"KVNotFoundFault"})
   void getCreateFlags(@name("provider") @versionClass(version1.class) String provider,
                       Future<CreateFlags> _returnval);

   @wsdlName("AddProvider")
   @versionClass(version1.class)
   @faults({"KVAlreadyExistsFault"})
   void addProvider(@name("provider") @versionClass(version1.class) String provider,
                    @name("flags") @versionClass(version1.class) CreateFlags flags,
                    Future<Void> _returnval);

   @wsdlName("DeleteProvider")
   @versionClass(version1.class)
   @faults({"KVNotFoundFault"})
   void deleteProvider(@name("provider") @versionClass(version1.class) String provider,
                       Future<Void> _returnval);

   /**
    * Puts an entry; with an expected generation and last writer, or checkForCreate, the put
    * is made only when the stored entry matches (else OptimisticLockingFault / AlreadyExistsFault).
    * @Return The change made.
    */
   @wsdlName("Put")
   @versionClass(version1.class)
   @faults({"KVNotFoundFault", "KVOptimisticLockingFault", "KVAlreadyExistsFault"})
   void put(@name("provider") @versionClass(version1.class) String provider,
            @name("spec") @versionClass(version1.class) PutSpec spec,
            Future<Change> _returnval);

   @wsdlName("Delete")
   @versionClass(version1.class)
   @faults({"KVNotFoundFault", "KVOptimisticLockingFault"})
   void delete(@name("provider") @versionClass(version1.class) String provider,
               @name("spec") @versionClass(version1.class) DeleteSpec spec,
               Future<Change> _returnval);

   @wsdlName("BatchPut")
   @versionClass(version1.class)
   @faults({"KVNotFoundFault", "KVOptimisticLockingFault", "KVAlreadyExistsFault"})
   void batchPut(@name("spec") @versionClass(version1.class) MultiPutSpec spec,
                 Future<ChangeSet> _returnval);

   @wsdlName("BatchDelete")
   @versionClass(version1.class)
   @faults({"KVNotFoundFault", "KVOptimisticLockingFault"})
   void batchDelete(@name("spec") @versionClass(version1.class) MultiDeleteSpec spec,
                    Future<ChangeSet> _returnval);

   /**
    * @Return One OptionalValue per key, in order; unset where the key holds no value.
    */
   @wsdlName("Get")
   @versionClass(version1.class)
   @faults({"KVNotFoundFault"})
   void get(@name("provider") @versionClass(version1.class) String provider,
            @name("keys") @versionClass(version1.class) String[] keys,
            Future<OptionalValue[]> _returnval);

   @wsdlName("FindKeys")
   @versionClass(version1.class)
   @faults({"KVNotFoundFault", "KVInvalidPatternFault"})
   void findKeys(@name("provider") @versionClass(version1.class) String provider,
                 @name("sc") @versionClass(version1.class) SearchClause sc,
                 @optional Future<String[]> _returnval);

   @wsdlName("FindKeyValues")
   @versionClass(version1.class)
   @faults({"KVNotFoundFault", "KVInvalidPatternFault"})
   void findKeyValues(@name("provider") @versionClass(version1.class) String provider,
                      @name("sc") @versionClass(version1.class) SearchClause sc,
                      @optional Future<Entry[]> _returnval);

   @wsdlName("ResolveConflict")
   @versionClass(version1.class)
   @faults({"KVNotFoundFault", "KVOptimisticLockingFault"})
   void resolveConflict(@name("provider") @versionClass(version1.class) String provider,
                        @name("spec") @versionClass(version1.class) ConflictResolution spec,
                        Future<Change> _returnval);

   /**
    * Subscribes to the listed keys of a provider.
    * @Return Their present entries, as PUT changes.
    */
   @wsdlName("RegisterSubscriptionByList")
   @versionClass(version1.class)
   @faults({"KVNotFoundFault", "KVAlreadyExistsFault"})
   void registerSubscriptionByList(@name("id") @versionClass(version1.class) String id,
                                   @name("provider") @versionClass(version1.class) String provider,
                                   @name("keys") @versionClass(version1.class) String[] keys,
                                   Future<ChangeSet> _returnval);

   /**
    * Subscribes to the keys of a provider that start with a prefix.
    * @Return Their present entries, as PUT changes.
    */
   @wsdlName("RegisterSubscriptionByPrefix")
   @versionClass(version1.class)
   @faults({"KVNotFoundFault", "KVAlreadyExistsFault"})
   void registerSubscriptionByPrefix(@name("id") @versionClass(version1.class) String id,
                                     @name("provider") @versionClass(version1.class) String provider,
                                     @name("prefix") @versionClass(version1.class) String prefix,
                                     Future<ChangeSet> _returnval);

   /**
    * @Return The changes of the subscribed keys since the last check (or the registration).
    */
   @wsdlName("CheckSubscription")
   @versionClass(version1.class)
   @faults({"KVNotFoundFault"})
   void checkSubscription(@name("id") @versionClass(version1.class) String id,
                          Future<ChangeSet> _returnval);

   @wsdlName("CancelSubscription")
   @versionClass(version1.class)
   @faults({"KVNotFoundFault"})
   void cancelSubscription(@name("id") @versionClass(version1.class) String id,
                           Future<Void> _returnval);
}
