package com.vmware.vdi.vlsi.binding.vdi.query;

import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.DataObject;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * 'QueryService' (Managed Object): runs a query of the vlsi API, the entities of one type that pass
 * a filter, at most limit of them (all when limit is unset), or counts them.
 */
@managed
@wsdlName("QueryService")
@versionClass(version1.class)
public interface QueryService extends ManagedObject {

   @wsdlName("QueryService_Query")
   @versionClass(version1.class)
   @optional
   DataObject[] query(@name("queryDefinition") @versionClass(version1.class) QueryDefinition queryDefinition,
         @name("limit") @optional @versionClass(version1.class) Integer limit);

   @wsdlName("QueryService_GetCount")
   @versionClass(version1.class)
   int getCount(@name("queryDefinition") @versionClass(version1.class) QueryDefinition queryDefinition);
}
