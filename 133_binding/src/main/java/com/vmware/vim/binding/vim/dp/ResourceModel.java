/*
 * Exposes three managed operations, query, queryBatch and getSchema, each declared twice under one
 * wsdlName: an asynchronous form that hands its result to a Future and a synchronous form that
 * returns it. query takes a QuerySpec and yields a ResultSet, queryBatch takes a BatchQuerySpec
 * and yields a BatchResultSet, and getSchema yields an array of ResourceModelInfo.
 */
package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@internal
@wsdlName("DataProviderResourceModel")
@versionClass(version12.class)
@managed
public interface ResourceModel extends ManagedObject {

    /**
     * Only the Future forms carry the System.View privilege, internal and version annotations, and
     * only they name their parameter through the name annotation.
     */
    @internal
    @wsdlName("DataProviderQuery")
    @versionClass(version12.class)
    @privilege(value = "System.View")
    void query(@name("querySpec") @versionClass(version12.class) QuerySpec querySpec, Future<ResultSet> _returnFuture);

    @wsdlName("DataProviderQuery")
    ResultSet query(QuerySpec querySpec);

    @internal
    @wsdlName("DataProviderQueryBatch")
    @versionClass(version12.class)
    @privilege(value = "System.View")
    void queryBatch(@name("queryBatch") @versionClass(version12.class) BatchQuerySpec queryBatch, Future<BatchResultSet> _returnFuture);

    @wsdlName("DataProviderQueryBatch")
    BatchResultSet queryBatch(BatchQuerySpec queryBatch);

    @internal
    @wsdlName("DataProviderGetSchema")
    @versionClass(version12.class)
    @privilege(value = "System.View")
    @list
    void getSchema(@list Future<ResourceModelInfo[]> _returnFuture);

    @wsdlName("DataProviderGetSchema")
    ResourceModelInfo[] getSchema();

}
