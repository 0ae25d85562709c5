/*
 * Extends VolumeOperationResult with one optional queryResult, so a volume operation result can
 * also carry a query result.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * CNS query result is returned in the datamember.
 * 查询结果在数据成员中返回。
 */
@internal
@versionClass(version18.class)
@wsdlName("CnsAsyncQueryResult")
@data
@propertyOrder("queryResult")
public interface AsyncQueryResult extends VolumeOperationResult  {


   /**
    * The property is optional, so this can return null. Check for null before using the result.
    */
   @optional
   @versionClass(version18.class)
   QueryResult getQueryResult();


   @optional
   @versionClass(version18.class)
   void setQueryResult(QueryResult queryResult);

}
