package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.rest.inventory.model.RDSServerInfo;

import java.util.List;

/**
 * Provides Read-only operations on RDS servers. The implementation specific to RDS server information is
 * outsourced into implementations of this class.
 *
 */
public interface RDSServerInfoReadOperation<T extends RDSServerInfo> {

   /**
    * List all RDS servers.
    *
    * @return the list of RDS servers
    */
   public List<T> listRDSServers();


   /**
    * Get the information about an RDS server.
    *
    * @param id
    *           {@link RDSServerInfo#getId()}
    * @return the information about the RDS server with the given id.
    */
   public T getRDSServerInfo(final String id);

}
