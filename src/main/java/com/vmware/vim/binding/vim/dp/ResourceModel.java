/*
 * Declares the operations of a managed data-provider object: a query from a QuerySpec to a
 * ResultSet, a batch query from a BatchQuerySpec to a BatchResultSet, and a schema lookup
 * returning ResourceModelInfo entries. Each operation appears twice, once taking a Future that
 * receives the result and once returning it directly, and both forms share one wsdlName.
 */
package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedEvdatixName("vim.dp.ResourceModel")
@managed
@internal
@versionClass(version12.class)
@wsdlName("DataProviderResourceModel")
public interface ResourceModel extends ManagedObject {

   /**
    * Only the Future-taking forms carry the System.View privilege and the version annotations.
    */
   @versionClass(version12.class)
   @wsdlName("DataProviderQuery")
   @privilege("System.View")
   @internal
   void query(
               @name("querySpec")
               @versionClass(version12.class)
               QuerySpec querySpec
               , Future<ResultSet> _futureResult
   );

   @wsdlName("DataProviderQuery")
   ResultSet query(
         QuerySpec querySpec
      ) ;

   /**
    * The parameter's wire name is queryBatch, although its Java name is querySpec.
    */
   @versionClass(version12.class)
   @wsdlName("DataProviderQueryBatch")
   @privilege("System.View")
   @internal
   void queryBatch(
               @name("queryBatch")
               @versionClass(version12.class)
               BatchQuerySpec querySpec
               , Future<BatchResultSet> _futureResult
   );

   @wsdlName("DataProviderQueryBatch")
   BatchResultSet queryBatch(
                             BatchQuerySpec querySpec
   ) ;

   @versionClass(version12.class)
   @wsdlName("DataProviderGetSchema")
   @privilege("System.View")
   @internal
   @list
   void getSchema(
               @list
               Future<ResourceModelInfo[]> _futureResult
   );

   @wsdlName("DataProviderGetSchema")
   ResourceModelInfo[] getSchema(
   ) ;
}
