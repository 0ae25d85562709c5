/*
 * Declares the remote operations of a queryable resource collection: running one QuerySpec,
 * running a BatchQuerySpec, and fetching the ResourceModelInfo schema. Each operation comes in two
 * forms sharing one wsdlName, so both map to the same remote call.
 */
package com.vmware.vim.binding.cis.data.provider;

import com.vmware.vim.binding.cis.data.provider.schema.ResourceModelInfo;
import com.vmware.vim.binding.cis.data.provider.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The <code>ResourceModel</code> managed object type represents a
 * collection of resources of the same type that can be queried.
 * 
 */
@managed
@versionClass(version1.class)
@wsdlName("DPResourceModel")
@fullyQualifiedEvdatixName("cis.data.provider.ResourceModel")
public interface ResourceModel extends ManagedObject {

   /**
    * Asynchronous form: returns nothing and hands the ResultSet to the Future; only this form
    * carries the version and System.View privilege annotations.
    */
   @wsdlName("Query")
   @versionClass(version1.class)
   @privilege("System.View")
   void query(@name("querySpec") @versionClass(version1.class) QuerySpec spec,
	           Future<ResultSet> _returnval);

   /**
    * Blocking form of Query, returning the ResultSet directly.
    */
   @wsdlName("Query")
   ResultSet query(QuerySpec spec);

   @wsdlName("QueryBatch")
   @versionClass(version1.class)
   @privilege("System.View")
   void queryBatch(@name("queryBatch") @versionClass(version1.class) BatchQuerySpec batchSpec,
	                Future<BatchResultSet> _returnval);

   @wsdlName("QueryBatch")
   BatchResultSet queryBatch(BatchQuerySpec batchSpec);

   @wsdlName("GetSchema")
   @versionClass(version1.class)
   @list
   @privilege("System.View")
   void getSchema(@list Future<ResourceModelInfo[]> _returnval);

   @wsdlName("GetSchema")
   ResourceModelInfo[] getSchema();

}
