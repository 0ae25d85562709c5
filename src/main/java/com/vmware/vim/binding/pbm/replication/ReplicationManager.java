package com.vmware.vim.binding.pbm.replication;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The <code>PbmReplicationManager</code> interface that defines API for
 * querying replication specific information.
 */
@managed
@versionClass(version11.class)
@wsdlName("PbmReplicationManager")
public interface ReplicationManager extends ManagedObject {

   /**
    * Queries the replication groups of the given entities.
    * <p>
    *
    * @param entities whose replication groups need to be retrieved.
    *           <p>
    * @return PbmQueryReplicationGroupResults associated with each
    *         PbmServerObjectRef in the input
    *         <p>
    * @throws
    *            <li> PbmFault
    */
   @versionClass(version11.class)
   @wsdlName("PbmQueryReplicationGroups")
   @privilege("StorageProfile.View")
   @list
   @faults("PbmFault")
   void queryReplicationGroups(@name("entities") @versionClass(version11.class) @optional @map ServerObjectRef[] entities,
                               @optional @list Future<QueryReplicationGroupResult[]> ret);


   /** Blocking form of queryReplicationGroups. */
   @wsdlName("PbmQueryReplicationGroups")
   @optional
   QueryReplicationGroupResult[] queryReplicationGroups(ServerObjectRef[] entities);
}
