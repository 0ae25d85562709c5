package com.vmware.vim.binding.vasa;

import com.vmware.vim.binding.sms.storage.replication.GroupOperationResult;
import com.vmware.vim.binding.vasa.data.replication.QueryFaultDomainResult;
import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.vim.vm.replication.FaultDomainId;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Managed class that extends from {@link ManagedObject}
 */
@managed
@internal
@versionClass(version1.class)
@fullyQualifiedEvdatixName("vasa.ReplicationManager")
@wsdlName("VasaReplicationManager")
public interface ReplicationManager extends
   com.vmware.vim.binding.evdatix.ManagedObject {

   /**
    * This method is used to query information from the fault domain hierarchy.
    * It specifies a set of fault domains to retrieve fault domain information
    * with regards to their relationship with each other and/or with replication
    * groups.
    * If immediateChildrenOnly is true and faultDomainId is null then the
    * union of all the immediate children along with their properties of all
    * unattached nodes (aka orphan fault domains) without a parent should be
    * returned. If faultDomainId is not null and immediateChildrenOnly is true
    * then callee gets physical children/fault domains immediately under the
    * fault domains represented by faultDomainId along with their properties. If
    * faultDomainId is not null then that means caller wants to get the
    * entire hierarchy beneath and including the faultDomainId.
    *
    * @param faultDomainId (optional) The metadata IDs of the fault domains are marshalled for
    * the call. This is a list of fault domains to query.
    * @param immediateChildrenOnly Whether we get the immediate children of the faultDomainId
    * @param return (AsyncMethod) This is the out variable for the query results. Mapped,
    * possibly one to many, per input sequence. All fields of the fault
    * domain are marshalled for the call.
    * @exception ProviderBusy If the provider is too busy to serve the request
    * @exception VasaStorageFault Fault on storage side
    */
   @internal
   @wsdlName("VasaQueryFaultDomain")
   @versionClass(version1.class)
   @list
   @faults({
      "ProviderBusy",
      "VasaStorageFault"
   })
   void queryFaultDomain(
      @optional
      @versionClass(version1.class)
      @list
      @name("faultDomainId")
      FaultDomainId[] faultDomainId,
      @versionClass(version1.class)
      @name("immediateChildrenOnly")
      boolean immediateChildrenOnly,
      @optional
      @list
      Future<QueryFaultDomainResult[]> _returnval);

   /**
    * This method is used to query each of the Replication Groups, as specified in
    * the input array.
    *
    * @param groupIds (optional) Unique consistency group IDs to query.
    * @param return (AsyncMethod) Return back all information about each of the ReplicationGroups.
    * @exception ProviderBusy Throw if the provider is too busy to serve the
    * request.
    * @exception VasaStorageFault For any storage fault from provider.
    */
   @internal
   @wsdlName("VasaQueryReplicationGroup")
   @versionClass(version1.class)
   @list
   @faults({
      "ProviderBusy",
      "VasaStorageFault"
   })
   void queryReplicationGroup(
      @optional
      @versionClass(version1.class)
      @list
      @name("groupId")
      ReplicationGroupId[] groupIds,
      @optional
      @list
      Future<GroupOperationResult[]> _returnval);
}
