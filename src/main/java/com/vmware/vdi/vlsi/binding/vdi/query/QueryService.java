package com.vmware.vdi.vlsi.binding.vdi.query;

import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.DataObject;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * 'QueryService' (Managed Object): runs a query of the vlsi API, the entities of one type that pass
 * a filter, at most the definition's limit of them (all when it is unset), or counts them. The
 * JSON facade hands the whole request body to query as its one parameter. Each operation reports
 * through its Future.
 */
@managed
@wsdlName("QueryService")
@versionClass(version1.class)
public interface QueryService extends ManagedObject {

   @wsdlName("QueryService_Query")
   @versionClass(version1.class)
   @optional
   void query(@name("queryDefinition") @versionClass(version1.class) QueryDefinition queryDefinition,
         Future<DataObject[]> _returnCallback);

   @wsdlName("QueryService_GetCount")
   @versionClass(version1.class)
   void getCount(@name("queryDefinition") @versionClass(version1.class) QueryDefinition queryDefinition,
         Future<Integer> _returnCallback);
}
