package com.vmware.vim.vasa;

import com.vmware.vim.vasa.data.xsd.StorageArray;
import com.vmware.vim.vasa.xsd.InvalidArgumentE;
import com.vmware.vim.vasa.xsd.QueryArrays;
import com.vmware.vim.vasa.xsd.QueryArraysResponse;
import com.vmware.vim.vasa.xsd.QueryStorageContainerForArray;
import com.vmware.vim.vasa.xsd.QueryStorageContainerForArrayResponse;

/** A provider that answers queryArrays and refuses queryStorageContainerForArray. */
public class AnsweringSkeleton extends VasaServiceSkeleton {
    @Override
    public QueryArraysResponse queryArrays(QueryArrays request) {
        StorageArray array = new StorageArray();
        array.setUniqueIdentifier(request.getArrayUniqueId()[0]);
        array.getAlternateName().add("first");
        array.getAlternateName().add("second");
        QueryArraysResponse response = new QueryArraysResponse();
        response.setReturn(new StorageArray[] {array});
        return response;
    }

    @Override
    public QueryStorageContainerForArrayResponse queryStorageContainerForArray(QueryStorageContainerForArray request)
            throws InvalidArgument {
        InvalidArgument fault = new InvalidArgument("no array " + request.getArrayId());
        InvalidArgumentE detail = new InvalidArgumentE();
        detail.setInvalidArgument(new com.vmware.vim.vasa.fault.xsd.InvalidArgument());
        fault.setFaultMessage(detail);
        throw fault;
    }
}
