package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vim.vm.replication.FaultDomainId;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Represents the result for a single query of replication peers. 
 */
@versionClass(version11.class)
@wsdlName("QueryReplicationPeerResult")
@data
@propertyOrder(value = { "sourceDomain", "targetDomain", "error", "warning" })
public interface QueryReplicationPeerResult extends DynamicData {
    /**
     * @return source fault domain for which replication peer information is being returned.
     */
    @versionClass(version11.class)
    FaultDomainId getSourceDomain();

    /**
     * @param value source fault domain.
     */
    @versionClass(version11.class)
    void setSourceDomain(FaultDomainId value);

    /**
     * if queryReplicationPeer returns an error, this array has no entries.
     * The array can have multiple targets if a source can replicate to more than
     * one target. If there is no supported target for the specified source,
     * instead of setting the target fault domain id to null, this field must
     * be set to an empty array.
     */
   @list
   @optional
   @versionClass(version11.class)
   FaultDomainId[] getTargetDomain();

   /**
    * @param value array of target domains.
    */
   @list
   @optional
   @versionClass(version11.class)
   void setTargetDomain(FaultDomainId[] value);

   /**
    * @return array of exceptions that as a part of querying the replication peers for
    * a given replication domain. This will be null if queryReplicationPeer API call
    * was a success. If the API call fails, this array must be set to an exception
    * and set to null if there is no error.
    */
   @list
   @optional
   @versionClass(version11.class)
   Exception[] getError();

   /**
    * @param value exception
    */
   @list
   @optional
   @versionClass(version11.class)
   void setError(Exception[] value);

   /**
    * @return array of exceptions and warnings that might have occurred during
    *  querying a replication peer for a given source.
    */
   @list
   @optional
   @versionClass(version11.class)
   Exception[] getWarning();

   /**
    * @param value of warning/exception
    */
   @list
   @optional
   @versionClass(version11.class)
   void setWarning(Exception[] value);
}
