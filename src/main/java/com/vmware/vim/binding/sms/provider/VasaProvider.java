/*
 * Declares the remote operations a client can invoke on a storage provider object: syncing,
 * certificate and connection management, replication-group queries and tasks, active-alarm
 * queries, and refreshing client authentication. Every operation appears twice, once as an
 * abstract method whose last parameter is a Future for the result, and once as a default method
 * with the same wire name. The default hands a lambda to BlockingFuture.call, which supplies that
 * Future to the abstract form, and returns what the call produces. Task operations yield a
 * ManagedObjectReference typed as sms.Task, while the queries yield result arrays or a single
 * AlarmResult. The annotations record wire names, required privileges, declared faults and the
 * version class of each operation and parameter.
 */
package com.vmware.vim.binding.sms.provider;

import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import com.vmware.vim.binding.sms.fault.CertificateRefreshFailed;
import com.vmware.vim.binding.sms.fault.CertificateRevocationFailed;
import com.vmware.vim.binding.sms.fault.InactiveProvider;
import com.vmware.vim.binding.sms.fault.InvalidCertificate;
import com.vmware.vim.binding.sms.fault.NotSupportedByProvider;
import com.vmware.vim.binding.sms.fault.ProviderBusy;
import com.vmware.vim.binding.sms.fault.ProviderConnectionFailed;
import com.vmware.vim.binding.sms.fault.ProviderOutOfResource;
import com.vmware.vim.binding.sms.fault.ProviderSyncFailed;
import com.vmware.vim.binding.sms.fault.ProviderUnavailable;
import com.vmware.vim.binding.sms.fault.QueryExecutionFault;
import com.vmware.vim.binding.sms.fault.SmsFault;
import com.vmware.vim.binding.sms.fault.TooMany;
import com.vmware.vim.binding.sms.fault.replication.ReplicationFault;
import com.vmware.vim.binding.sms.storage.replication.FailoverParam;
import com.vmware.vim.binding.sms.storage.replication.GroupOperationResult;
import com.vmware.vim.binding.sms.storage.replication.PromoteParam;
import com.vmware.vim.binding.sms.storage.replication.QueryPointInTimeReplicaParam;
import com.vmware.vim.binding.sms.storage.replication.QueryReplicationPeerResult;
import com.vmware.vim.binding.sms.storage.replication.TestFailoverParam;
import com.vmware.vim.binding.sms.version.v8_0_1_0;
import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.vm.replication.FaultDomainId;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The interface holds no state of its own and extends Provider. Implementations must supply every
 * abstract asynchronous method, while the blocking defaults come with the interface. The interface
 * itself is tagged version2, and operations tagged version5, version11 or v8_0_1_0 belong to those
 * later version classes.
 */
@wsdlName("VasaProvider")
@fullyQualifiedEvdatixName("sms.provider.VasaProvider")
@versionClass(version2.class)
@managed
public interface VasaProvider extends Provider
{
   /**
    * Read-only privilege is enough. arrayId is optional and dates from version2.
    */
   @faults({"ProviderSyncFailed"})
   @task
   @wsdlName("VasaProviderSync_Task")
   @privilege("StorageViews.View")
   @versionClass(version2.class)
   void sync(
                 @name("arrayId") @versionClass(version2.class) @optional String arrayId,
                 @managedObjectType("com.vmware.vim.binding.sms.Task") Future<ManagedObjectReference> task);

   /**
    * Returns the sms.Task reference; sync failures surface as ProviderSyncFailed.
    */
   @wsdlName("VasaProviderSync_Task")
   @managedObjectType(value = "com.vmware.vim.binding.sms.Task")
   default ManagedObjectReference sync(String arrayId) throws ProviderSyncFailed {
      // The lambda receives the Future that BlockingFuture.call passes in and gives it to the
      // asynchronous sync as its task slot. arrayId is forwarded unchanged, including null, to the
      // optional wire parameter.
      return BlockingFuture.call(f -> sync(arrayId, f));
   }

   /**
    * Certificate and connection tasks belong to version5 and need StorageViews.ConfigureService.
    */
   @task
   @wsdlName("VasaProviderRefreshCertificate_Task")
   @privilege("StorageViews.ConfigureService")
   @faults({"CertificateRefreshFailed"})
   @versionClass(version5.class)
   void refreshCertificate(
                 @managedObjectType("com.vmware.vim.binding.sms.Task") Future<ManagedObjectReference> task);

   /**
    * Blocking counterpart of the certificate refresh task. It takes no arguments, and the
    * reference it returns identifies the sms.Task, not the refreshed certificate.
    */
   @wsdlName("VasaProviderRefreshCertificate_Task")
   @managedObjectType(value = "com.vmware.vim.binding.sms.Task")
   default ManagedObjectReference refreshCertificate() throws CertificateRefreshFailed {
      // With f as its only argument, this call resolves to the overload that takes a Future rather
      // than to this no-argument default, so the method does not call itself.
      return BlockingFuture.call(f -> refreshCertificate(f));
   }

   /**
    * Revocation has the same privilege and version class as refresh, but declares
    * CertificateRevocationFailed, which is also the only checked exception its blocking form
    * declares.
    */
   @task
   @wsdlName("VasaProviderRevokeCertificate_Task")
   @privilege("StorageViews.ConfigureService")
   @faults({"CertificateRevocationFailed"})
   @versionClass(version5.class)
   void revokeCertificate(
                 @managedObjectType("com.vmware.vim.binding.sms.Task") Future<ManagedObjectReference> task);

   /**
    * The wire name matches the asynchronous form, so both methods describe one operation; keep the
    * two strings in step if either changes.
    */
   @wsdlName("VasaProviderRevokeCertificate_Task")
   @managedObjectType(value = "com.vmware.vim.binding.sms.Task")
   default ManagedObjectReference revokeCertificate() throws CertificateRevocationFailed {
      // As with refreshCertificate, the single-argument call resolves to the Future overload, so
      // this default never calls itself.
      return BlockingFuture.call(f -> revokeCertificate(f));
   }

   /**
    * Among the certificate and connection tasks, reconnect is the only one that declares two
    * faults: InvalidCertificate and ProviderConnectionFailed.
    */
   @task
   @wsdlName("VasaProviderReconnect_Task")
   @privilege("StorageViews.ConfigureService")
   @faults({"InvalidCertificate", "ProviderConnectionFailed"})
   @versionClass(version5.class)
   void reconnect(
                 @managedObjectType("com.vmware.vim.binding.sms.Task") Future<ManagedObjectReference> task);

   @wsdlName("VasaProviderReconnect_Task")
   @managedObjectType(value = "com.vmware.vim.binding.sms.Task")
   default ManagedObjectReference reconnect() throws InvalidCertificate, ProviderConnectionFailed {
      // Only the Future is forwarded, and its result type is the sms.Task reference named in the
      // annotation.
      return BlockingFuture.call(f -> reconnect(f));
   }

   /**
    * Internal, and unlike the other certificate and connection tasks it declares no faults.
    */
   @task
   @wsdlName("VasaProviderDisconnect_Task")
   @privilege("StorageViews.ConfigureService")
   @internal
   @versionClass(version5.class)
   void disconnect(
                 @managedObjectType("com.vmware.vim.binding.sms.Task") Future<ManagedObjectReference> task);

   /**
    * Declares no checked exceptions, matching the empty fault list on the asynchronous form.
    */
   @wsdlName("VasaProviderDisconnect_Task")
   @managedObjectType(value = "com.vmware.vim.binding.sms.Task")
   default ManagedObjectReference disconnect() {
      // The single Future argument selects the asynchronous overload. With no faults declared,
      // callers of this form need no catch for checked provider faults.
      return BlockingFuture.call(f -> disconnect(f));
   }

   /**
    * The replication queries below share one fault set and need only StorageViews.View.
    */
   @list
   @wsdlName("QueryReplicationPeer")
   @privilege("StorageViews.View")
   @faults({"ProviderUnavailable", "InactiveProvider", "ProviderBusy", "QueryExecutionFault"})
   @versionClass(version11.class)
   void queryReplicationPeer(
                 @name("faultDomainId") @versionClass(version11.class) @optional @list FaultDomainId[] faultDomainIds,
                 @optional @list Future<QueryReplicationPeerResult[]> result);

   @optional
   @wsdlName("QueryReplicationPeer")
   default QueryReplicationPeerResult[] queryReplicationPeer(
         FaultDomainId[] faultDomainIds) throws ProviderUnavailable, InactiveProvider, ProviderBusy, QueryExecutionFault {
      // faultDomainIds is passed through as given. The wire parameter is optional, and its wire
      // name is the singular faultDomainId even though it carries an array.
      return BlockingFuture.call(f -> queryReplicationPeer(faultDomainIds, f));
   }

   /**
    * Same shape as queryReplicationPeer, but keyed by ReplicationGroupId and returning
    * GroupOperationResult entries. The wire parameter is named groupId although it carries a list.
    */
   @list
   @wsdlName("QueryReplicationGroup")
   @privilege("StorageViews.View")
   @faults({"ProviderUnavailable", "InactiveProvider", "ProviderBusy", "QueryExecutionFault"})
   @versionClass(version11.class)
   void queryReplicationGroup(
                 @name("groupId") @versionClass(version11.class) @optional @list ReplicationGroupId[] groupIds,
                 @optional @list Future<GroupOperationResult[]> result);

   /**
    * Blocking query form; like the peer query, it returns the array carried by the asynchronous
    * result Future, which is marked optional.
    */
   @optional
   @wsdlName("QueryReplicationGroup")
   default GroupOperationResult[] queryReplicationGroup(
         ReplicationGroupId[] groupIds) throws ProviderUnavailable, InactiveProvider, ProviderBusy, QueryExecutionFault {
      // groupIds is forwarded as the same reference, so a null array reaches the asynchronous call
      // as null rather than as an empty list.
      return BlockingFuture.call(f -> queryReplicationGroup(groupIds, f));
   }

   /**
    * Adds a QueryPointInTimeReplicaParam alongside the group-id list. The result type is the same
    * GroupOperationResult array the group query uses.
    */
   @list
   @wsdlName("QueryPointInTimeReplica")
   @privilege("StorageViews.View")
   @faults({"ProviderUnavailable", "InactiveProvider", "ProviderBusy", "QueryExecutionFault"})
   @versionClass(version11.class)
   void queryPointInTimeReplica(
                 @name("groupId") @versionClass(version11.class) @optional @list ReplicationGroupId[] groupIds,
                 @name("queryParam") @versionClass(version11.class) @optional QueryPointInTimeReplicaParam queryParam,
                 @optional @list Future<GroupOperationResult[]> result);

   /**
    * Both groupIds and queryParam are optional on the wire.
    */
   @optional
   @wsdlName("QueryPointInTimeReplica")
   default GroupOperationResult[] queryPointInTimeReplica(
         ReplicationGroupId[] groupIds,
         QueryPointInTimeReplicaParam queryParam) throws ProviderUnavailable, InactiveProvider, ProviderBusy, QueryExecutionFault {
      // Both arguments are forwarded in declaration order ahead of the Future, matching the
      // parameter order of the asynchronous overload.
      return BlockingFuture.call(f -> queryPointInTimeReplica(groupIds, queryParam, f));
   }

   /**
    * "SmsReplicationFault" is the wire name that the blocking form declares as ReplicationFault;
    * the two names differ, so a search for one will not find the other.
    */
   @task
   @wsdlName("TestFailoverReplicationGroupStart_Task")
   @privilege("StorageViews.ConfigureService")
   @faults({"ProviderUnavailable", "ProviderOutOfResource", "InactiveProvider", "TooMany", "ProviderBusy", "SmsReplicationFault"})
   @versionClass(version11.class)
   void testFailoverReplicationGroupStart(
                 @name("testFailoverParam") @versionClass(version11.class) TestFailoverParam testFailoverParam,
                 @managedObjectType("com.vmware.vim.binding.sms.Task") Future<ManagedObjectReference> task);

   @wsdlName("TestFailoverReplicationGroupStart_Task")
   @managedObjectType(value = "com.vmware.vim.binding.sms.Task")
   default ManagedObjectReference testFailoverReplicationGroupStart(
         TestFailoverParam testFailoverParam) throws ProviderUnavailable, ProviderOutOfResource, InactiveProvider, TooMany, ProviderBusy, ReplicationFault {
      // Six checked faults are declared, the same count as the asynchronous @faults list.
      return BlockingFuture.call(f -> testFailoverReplicationGroupStart(testFailoverParam, f));
   }

   /**
    * force is a primitive boolean, so it is always sent, while groupIds is optional. This is the
    * only replication task that also declares NotSupportedByProvider.
    */
   @task
   @wsdlName("TestFailoverReplicationGroupStop_Task")
   @privilege("StorageViews.ConfigureService")
   @faults({"ProviderUnavailable", "ProviderOutOfResource", "InactiveProvider", "TooMany", "ProviderBusy", "SmsReplicationFault", "NotSupportedByProvider"})
   @versionClass(version11.class)
   void testFailoverReplicationGroupStop(
                 @name("groupId") @versionClass(version11.class) @optional @list ReplicationGroupId[] groupIds,
                 @name("force") @versionClass(version11.class) boolean force,
                 @managedObjectType("com.vmware.vim.binding.sms.Task") Future<ManagedObjectReference> task);

   /**
    * Stop takes the group ids directly, while start takes a single TestFailoverParam object.
    */
   @wsdlName("TestFailoverReplicationGroupStop_Task")
   @managedObjectType(value = "com.vmware.vim.binding.sms.Task")
   default ManagedObjectReference testFailoverReplicationGroupStop(
         ReplicationGroupId[] groupIds,
         boolean force) throws ProviderUnavailable, ProviderOutOfResource, InactiveProvider, TooMany, ProviderBusy, ReplicationFault, NotSupportedByProvider {
      // Arguments reach the asynchronous overload in the order groupIds, force, Future. Because
      // the types differ, any reordering would fail to compile.
      return BlockingFuture.call(f -> testFailoverReplicationGroupStop(groupIds, force, f));
   }

   /**
    * The replication tasks from here on need StorageViews.ConfigureService and return an sms.Task
    * reference rather than the group results.
    */
   @task
   @list
   @wsdlName("PromoteReplicationGroup_Task")
   @privilege("StorageViews.ConfigureService")
   @faults({"ProviderUnavailable", "ProviderOutOfResource", "InactiveProvider", "TooMany", "ProviderBusy", "SmsReplicationFault"})
   @versionClass(version11.class)
   void promoteReplicationGroup(
                 @name("promoteParam") @versionClass(version11.class) PromoteParam promoteParam,
                 @managedObjectType("com.vmware.vim.binding.sms.Task") Future<ManagedObjectReference> task);

   @wsdlName("PromoteReplicationGroup_Task")
   @managedObjectType(value = "com.vmware.vim.binding.sms.Task")
   default ManagedObjectReference promoteReplicationGroup(
         PromoteParam promoteParam) throws ProviderUnavailable, ProviderOutOfResource, InactiveProvider, TooMany, ProviderBusy, ReplicationFault {
      // Forwards promoteParam and the Future. The returned reference is for the sms.Task tracking
      // the promotion, not a group result.
      return BlockingFuture.call(f -> promoteReplicationGroup(promoteParam, f));
   }

   @task
   @list
   @wsdlName("SyncReplicationGroup_Task")
   @privilege("StorageViews.ConfigureService")
   @faults({"ProviderUnavailable", "ProviderOutOfResource", "InactiveProvider", "ProviderBusy", "SmsReplicationFault", "TooMany"})
   @versionClass(version11.class)
   void syncReplicationGroup(
                 @name("groupId") @versionClass(version11.class) @optional @list ReplicationGroupId[] groupIds,
                 @name("pitName") @versionClass(version11.class) String pitName,
                 @managedObjectType("com.vmware.vim.binding.sms.Task") Future<ManagedObjectReference> task);

   @wsdlName("SyncReplicationGroup_Task")
   @managedObjectType(value = "com.vmware.vim.binding.sms.Task")
   default ManagedObjectReference syncReplicationGroup(
         ReplicationGroupId[] groupIds,
         String pitName) throws ProviderUnavailable, ProviderOutOfResource, InactiveProvider, ProviderBusy, ReplicationFault, TooMany {
      // Forwards groupIds, then pitName, then the Future, the same order as the parameters of the
      // asynchronous overload.
      return BlockingFuture.call(f -> syncReplicationGroup(groupIds, pitName, f));
   }

   /**
    * groupIds is optional, as it is for the sync and reverse-replicate tasks.
    */
   @task
   @list
   @wsdlName("PrepareFailoverReplicationGroup_Task")
   @privilege("StorageViews.ConfigureService")
   @faults({"ProviderUnavailable", "ProviderOutOfResource", "InactiveProvider", "TooMany", "ProviderBusy", "SmsReplicationFault"})
   @versionClass(version11.class)
   void prepareFailoverReplicationGroup(
                 @name("groupId") @versionClass(version11.class) @optional @list ReplicationGroupId[] groupIds,
                 @managedObjectType("com.vmware.vim.binding.sms.Task") Future<ManagedObjectReference> task);

   /**
    * Blocking prepare step. Only the optional group-id array is passed, and the result is the
    * sms.Task reference for the whole request.
    */
   @wsdlName("PrepareFailoverReplicationGroup_Task")
   @managedObjectType(value = "com.vmware.vim.binding.sms.Task")
   default ManagedObjectReference prepareFailoverReplicationGroup(
         ReplicationGroupId[] groupIds) throws ProviderUnavailable, ProviderOutOfResource, InactiveProvider, TooMany, ProviderBusy, ReplicationFault {
      // The lambda passes two arguments, so the call resolves to the two-parameter asynchronous
      // overload and this one-parameter default does not recurse.
      return BlockingFuture.call(f -> prepareFailoverReplicationGroup(groupIds, f));
   }

   /**
    * Takes a single FailoverParam instead of a groupIds array.
    */
   @task
   @list
   @wsdlName("FailoverReplicationGroup_Task")
   @privilege("StorageViews.ConfigureService")
   @faults({"ProviderUnavailable", "ProviderOutOfResource", "InactiveProvider", "TooMany", "ProviderBusy", "SmsReplicationFault"})
   @versionClass(version11.class)
   void failoverReplicationGroup(
                 @name("failoverParam") @versionClass(version11.class) FailoverParam failoverParam,
                 @managedObjectType("com.vmware.vim.binding.sms.Task") Future<ManagedObjectReference> task);

   /**
    * failoverParam, like the other parameter objects in this interface, is not marked optional.
    */
   @wsdlName("FailoverReplicationGroup_Task")
   @managedObjectType(value = "com.vmware.vim.binding.sms.Task")
   default ManagedObjectReference failoverReplicationGroup(
         FailoverParam failoverParam) throws ProviderUnavailable, ProviderOutOfResource, InactiveProvider, TooMany, ProviderBusy, ReplicationFault {
      // Forwards failoverParam and the Future. The returned reference identifies the sms.Task
      // created for the failover.
      return BlockingFuture.call(f -> failoverReplicationGroup(failoverParam, f));
   }

   /**
    * Reverse replication has the same fault list, in the same order, and the same privilege as
    * prepareFailoverReplicationGroup; the two differ in wire name.
    */
   @task
   @list
   @wsdlName("ReverseReplicateGroup_Task")
   @privilege("StorageViews.ConfigureService")
   @faults({"ProviderUnavailable", "ProviderOutOfResource", "InactiveProvider", "TooMany", "ProviderBusy", "SmsReplicationFault"})
   @versionClass(version11.class)
   void reverseReplicateGroup(
                 @name("groupId") @versionClass(version11.class) @optional @list ReplicationGroupId[] groupIds,
                 @managedObjectType("com.vmware.vim.binding.sms.Task") Future<ManagedObjectReference> task);

   /**
    * Blocking form of ReverseReplicateGroup_Task. Its throws clause matches that of
    * prepareFailoverReplicationGroup exactly.
    */
   @wsdlName("ReverseReplicateGroup_Task")
   @managedObjectType(value = "com.vmware.vim.binding.sms.Task")
   default ManagedObjectReference reverseReplicateGroup(
         ReplicationGroupId[] groupIds) throws ProviderUnavailable, ProviderOutOfResource, InactiveProvider, TooMany, ProviderBusy, ReplicationFault {
      // groupIds goes through unchanged, including null, ahead of the Future argument.
      return BlockingFuture.call(f -> reverseReplicateGroup(groupIds, f));
   }

   /**
    * Neither a task nor a list: the provider answers with a single AlarmResult. It is the only
    * operation here that declares NotFound.
    */
   @wsdlName("QueryActiveAlarm")
   @privilege("StorageViews.View")
   @faults({"NotFound", "ProviderBusy", "InactiveProvider", "ProviderUnavailable", "QueryExecutionFault"})
   @versionClass(version11.class)
   void queryActiveAlarm(
                 @name("alarmFilter") @versionClass(version11.class) @optional AlarmFilter alarmFilter,
                 @optional Future<AlarmResult> result);

   /**
    * alarmFilter may be omitted on the wire. The result is a single AlarmResult marked optional,
    * not an array.
    */
   @optional
   @wsdlName("QueryActiveAlarm")
   default AlarmResult queryActiveAlarm(
         AlarmFilter alarmFilter) throws NotFound, ProviderBusy, InactiveProvider, ProviderUnavailable, QueryExecutionFault {
      // Of the five declared faults, NotFound comes from the vim fault package and the other four
      // come from sms.fault.
      return BlockingFuture.call(f -> queryActiveAlarm(alarmFilter, f));
   }

   @task
   @wsdlName("RefreshVcClientAuthentication_Task")
   @privilege("StorageViews.ConfigureService")
   @faults({"SmsFault"})
   @internal
   @versionClass(v8_0_1_0.class)
   void refreshVcClientAuthentication(
                 @name("username") @versionClass(v8_0_1_0.class) String username,
                 @name("password") @versionClass(v8_0_1_0.class) @secret String password,
                 @managedObjectType("com.vmware.vim.binding.sms.Task") Future<ManagedObjectReference> task);

   /**
    * Returns a reference to an sms.Task, not the outcome of the refresh. SmsFault is the only
    * fault declared.
    */
   @wsdlName("RefreshVcClientAuthentication_Task")
   @managedObjectType(value = "com.vmware.vim.binding.sms.Task")
   default ManagedObjectReference refreshVcClientAuthentication(
         String username,
         String password) throws SmsFault {
      // Forwards username, password and the Future in that order. Swapping the two String
      // arguments would still compile, so the order has to be kept by hand.
      return BlockingFuture.call(f -> refreshVcClientAuthentication(username, password, f));
   }
}
