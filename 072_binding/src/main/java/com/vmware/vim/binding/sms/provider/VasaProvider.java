/*
 * Declares the remote operations of a VASA storage provider as a managed interface extending
 * Provider, with each method annotated with its wire name, required privilege string and the fault
 * names it may raise. Every method returns void and hands its outcome back through a trailing
 * Future parameter. Task-marked methods fill that Future with a reference to a Task managed
 * object, while the queries fill it with result arrays or an AlarmResult. The version classes mark
 * when each operation appears: sync in version2, certificate and connection operations in
 * version5, and replication and alarm operations in version11.
 */
package com.vmware.vim.binding.sms.provider;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version2.class)
@wsdlName("VasaProvider")
public interface VasaProvider extends Provider {

   /**
    * Starts a provider sync and yields a Task reference through the future. Because arrayId is
    * optional it may be null, and the call still goes out. It requires only StorageViews.View,
    * while every other task method here requires StorageViews.ConfigureService.
    */
   @versionClass(version2.class)
   @wsdlName("VasaProviderSync_Task")
   @privilege("StorageViews.View")
   @task
   @faults({"ProviderSyncFailed"})
   public void sync(
      @name("arrayId") @versionClass(version2.class) @optional java.lang.String arrayId,
      @managedObjectType("com.vmware.vim.binding.sms.Task") Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> task);

   /**
    * Takes no input besides the future, so the target provider is this managed object itself;
    * failure is reported under the CertificateRefreshFailed fault name.
    */
   @versionClass(version5.class)
   @wsdlName("VasaProviderRefreshCertificate_Task")
   @privilege("StorageViews.ConfigureService")
   @task
   @faults({"CertificateRefreshFailed"})
   public void refreshCertificate(
      @managedObjectType("com.vmware.vim.binding.sms.Task") Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> task);

   @versionClass(version5.class)
   @wsdlName("VasaProviderRevokeCertificate_Task")
   @privilege("StorageViews.ConfigureService")
   @task
   @faults({"CertificateRevocationFailed"})
   public void revokeCertificate(
      @managedObjectType("com.vmware.vim.binding.sms.Task") Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> task);

   /**
    * Lists two fault names, one for a bad certificate and one for a failed connection, so callers
    * handling reconnect errors should expect either.
    */
   @versionClass(version5.class)
   @wsdlName("VasaProviderReconnect_Task")
   @privilege("StorageViews.ConfigureService")
   @task
   @faults({"InvalidCertificate","ProviderConnectionFailed"})
   public void reconnect(
      @managedObjectType("com.vmware.vim.binding.sms.Task") Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> task);

   /**
    * Marked internal, and unlike reconnect it declares no fault names in a faults annotation.
    */
   @versionClass(version5.class)
   @wsdlName("VasaProviderDisconnect_Task")
   @privilege("StorageViews.ConfigureService")
   @task
   @internal
   public void disconnect(
      @managedObjectType("com.vmware.vim.binding.sms.Task") Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> task);

   /**
    * A plain query, not a task: the future receives the QueryReplicationPeerResult array directly.
    * faultDomainId is an optional list, so a null or empty array is a legal argument.
    */
   @versionClass(version11.class)
   @wsdlName("QueryReplicationPeer")
   @privilege("StorageViews.View")
   @list
   @faults({"ProviderUnavailable","InactiveProvider","ProviderBusy","QueryExecutionFault"})
   public void queryReplicationPeer(
      @name("faultDomainId") @versionClass(version11.class) @optional @list com.vmware.vim.binding.vim.vm.replication.FaultDomainId[] faultDomainId,
      @optional @list Future<com.vmware.vim.binding.sms.storage.replication.QueryReplicationPeerResult[]> result);

   @versionClass(version11.class)
   @wsdlName("QueryReplicationGroup")
   @privilege("StorageViews.View")
   @list
   @faults({"ProviderUnavailable","InactiveProvider","ProviderBusy","QueryExecutionFault"})
   public void queryReplicationGroup(
      @name("groupId") @versionClass(version11.class) @optional @list com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId[] groupId,
      @optional @list Future<com.vmware.vim.binding.sms.storage.replication.GroupOperationResult[]> result);

   /**
    * Both inputs are optional, and queryParam is a single object rather than a list; results come
    * back as GroupOperationResult entries, the same element type queryReplicationGroup returns.
    */
   @versionClass(version11.class)
   @wsdlName("QueryPointInTimeReplica")
   @privilege("StorageViews.View")
   @list
   @faults({"ProviderUnavailable","InactiveProvider","ProviderBusy","QueryExecutionFault"})
   public void queryPointInTimeReplica(
      @name("groupId") @versionClass(version11.class) @optional @list com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId[] groupId,
      @name("queryParam") @versionClass(version11.class) @optional com.vmware.vim.binding.sms.storage.replication.QueryPointInTimeReplicaParam queryParam,
      @optional @list Future<com.vmware.vim.binding.sms.storage.replication.GroupOperationResult[]> result);

   /**
    * testFailoverParam carries no optional marker, so a caller is expected to supply it; the fault
    * list adds TooMany and ProviderOutOfResource to the query-style faults.
    */
   @versionClass(version11.class)
   @wsdlName("TestFailoverReplicationGroupStart_Task")
   @privilege("StorageViews.ConfigureService")
   @task
   @faults({"ProviderUnavailable","ProviderOutOfResource","InactiveProvider","TooMany","ProviderBusy","SmsReplicationFault"})
   public void testFailoverReplicationGroupStart(
      @name("testFailoverParam") @versionClass(version11.class) com.vmware.vim.binding.sms.storage.replication.TestFailoverParam testFailoverParam,
      @managedObjectType("com.vmware.vim.binding.sms.Task") Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> task);

   /**
    * force is a primitive boolean, so it is always sent, as false when not set. This is the only
    * replication task that also declares NotSupportedByProvider.
    */
   @versionClass(version11.class)
   @wsdlName("TestFailoverReplicationGroupStop_Task")
   @privilege("StorageViews.ConfigureService")
   @task
   @faults({"ProviderUnavailable","ProviderOutOfResource","InactiveProvider","TooMany","ProviderBusy","SmsReplicationFault","NotSupportedByProvider"})
   public void testFailoverReplicationGroupStop(
      @name("groupId") @versionClass(version11.class) @optional @list com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId[] groupId,
      @name("force") @versionClass(version11.class) boolean force,
      @managedObjectType("com.vmware.vim.binding.sms.Task") Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> task);

   /**
    * Carries a list marker on the method itself while still returning its result as a single Task
    * reference through the future.
    */
   @versionClass(version11.class)
   @wsdlName("PromoteReplicationGroup_Task")
   @privilege("StorageViews.ConfigureService")
   @task
   @list
   @faults({"ProviderUnavailable","ProviderOutOfResource","InactiveProvider","TooMany","ProviderBusy","SmsReplicationFault"})
   public void promoteReplicationGroup(
      @name("promoteParam") @versionClass(version11.class) com.vmware.vim.binding.sms.storage.replication.PromoteParam promoteParam,
      @managedObjectType("com.vmware.vim.binding.sms.Task") Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> task);

   /**
    * groupId is optional but pitName has no optional marker, so a point-in-time name is expected
    * with each sync request.
    */
   @versionClass(version11.class)
   @wsdlName("SyncReplicationGroup_Task")
   @privilege("StorageViews.ConfigureService")
   @task
   @list
   @faults({"ProviderUnavailable","ProviderOutOfResource","InactiveProvider","ProviderBusy","SmsReplicationFault","TooMany"})
   public void syncReplicationGroup(
      @name("groupId") @versionClass(version11.class) @optional @list com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId[] groupId,
      @name("pitName") @versionClass(version11.class) java.lang.String pitName,
      @managedObjectType("com.vmware.vim.binding.sms.Task") Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> task);

   /**
    * Takes only the optional group ids; like the other replication tasks it yields a Task
    * reference rather than per-group results.
    */
   @versionClass(version11.class)
   @wsdlName("PrepareFailoverReplicationGroup_Task")
   @privilege("StorageViews.ConfigureService")
   @task
   @list
   @faults({"ProviderUnavailable","ProviderOutOfResource","InactiveProvider","TooMany","ProviderBusy","SmsReplicationFault"})
   public void prepareFailoverReplicationGroup(
      @name("groupId") @versionClass(version11.class) @optional @list com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId[] groupId,
      @managedObjectType("com.vmware.vim.binding.sms.Task") Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> task);

   /**
    * Input is a single required FailoverParam object rather than a list of group ids, matching
    * promoteReplicationGroup and testFailoverReplicationGroupStart.
    */
   @versionClass(version11.class)
   @wsdlName("FailoverReplicationGroup_Task")
   @privilege("StorageViews.ConfigureService")
   @task
   @list
   @faults({"ProviderUnavailable","ProviderOutOfResource","InactiveProvider","TooMany","ProviderBusy","SmsReplicationFault"})
   public void failoverReplicationGroup(
      @name("failoverParam") @versionClass(version11.class) com.vmware.vim.binding.sms.storage.replication.FailoverParam failoverParam,
      @managedObjectType("com.vmware.vim.binding.sms.Task") Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> task);

   @versionClass(version11.class)
   @wsdlName("ReverseReplicateGroup_Task")
   @privilege("StorageViews.ConfigureService")
   @task
   @list
   @faults({"ProviderUnavailable","ProviderOutOfResource","InactiveProvider","TooMany","ProviderBusy","SmsReplicationFault"})
   public void reverseReplicateGroup(
      @name("groupId") @versionClass(version11.class) @optional @list com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId[] groupId,
      @managedObjectType("com.vmware.vim.binding.sms.Task") Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> task);

   /**
    * Not marked as a list, so the future receives one AlarmResult. AlarmFilter and AlarmResult
    * each carry a pageMarker field, and the filter is optional, so null is accepted. Unlike the
    * other queries, it also lists NotFound among its faults.
    */
   @versionClass(version11.class)
   @wsdlName("QueryActiveAlarm")
   @privilege("StorageViews.View")
   @faults({"NotFound","ProviderBusy","InactiveProvider","ProviderUnavailable","QueryExecutionFault"})
   public void queryActiveAlarm(
      @name("alarmFilter") @versionClass(version11.class) @optional com.vmware.vim.binding.sms.provider.AlarmFilter alarmFilter,
      @optional Future<com.vmware.vim.binding.sms.provider.AlarmResult> result);
}
