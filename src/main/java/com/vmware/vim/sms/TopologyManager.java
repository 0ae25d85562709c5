/*
 * Declares a topology service contract: an implementation receives a DataMapper through init, then
 * queryTopology returns a topology Map for one entity or throws a query fault.
 */
package com.vmware.vim.sms;

import com.vmware.vim.binding.sms.EntityReference;
import com.vmware.vim.binding.sms.fault.EntityNotFound;
import com.vmware.vim.binding.sms.fault.QueryExecutionFault;
import com.vmware.vim.binding.sms.topology.Map;
import com.vmware.vim.sms.data.DataMapper;

/**
 * Interface for topology manager
 */
public interface TopologyManager {
   public void init(DataMapper dataMapper);

   public Map queryTopology(EntityReference entity)
         throws QueryExecutionFault, EntityNotFound;
}
