/*
 * Defines the list query service. init supplies the DataMapper, and queryList then returns a page
 * of related-type entities for one entity, or for all entities when, in the implementation, the
 * entity is null.
 */
package com.vmware.vim.sms;

import com.vmware.vim.binding.sms.EntityReference;
import com.vmware.vim.binding.sms.fault.EntityNotFound;
import com.vmware.vim.binding.sms.fault.QueryExecutionFault;
import com.vmware.vim.binding.sms.list.QueryResult;
import com.vmware.vim.binding.sms.list.QuerySpec;
import com.vmware.vim.sms.data.DataMapper;

/**
 * Answers list queries for storage management entities.
 */

public interface ListManager {

   public void init(DataMapper dataMapper);

   public QueryResult queryList(EntityReference entity,
                                EntityReference.EntityType relatedEntityType,
                                QuerySpec querySpec)
                                throws QueryExecutionFault, EntityNotFound;
}
