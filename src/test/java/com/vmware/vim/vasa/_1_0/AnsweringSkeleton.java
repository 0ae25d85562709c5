package com.vmware.vim.vasa._1_0;

import com.vmware.vim.vasa._1_0.data.xsd.StorageArray;
import com.vmware.vim.vasa._1_0.data.xsd.StorageProcessor;
import com.vmware.vim.vasa._1_0.data.xsd.VasaAssociationObject;
import com.vmware.vim.vasa._1_0.xsd.GetEvents;
import com.vmware.vim.vasa._1_0.xsd.LostEventE;
import com.vmware.vim.vasa._1_0.xsd.QueryArrays;
import com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArray;
import com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse;

/** A provider that answers queryArrays and queryAssociatedProcessorsForArray and fails getEvents. */
public class AnsweringSkeleton extends VasaServiceSkeleton {
    @Override
    public QueryArraysResponse queryArrays(QueryArrays request) {
        StorageArray array = new StorageArray();
        array.setUniqueIdentifier(request.getArrayUniqueId()[0]);
        array.setArrayName("array of " + request.getArrayUniqueId()[0]);
        QueryArraysResponse response = new QueryArraysResponse();
        response.setReturn(new StorageArray[] {array});
        return response;
    }

    @Override
    public QueryAssociatedProcessorsForArrayResponse queryAssociatedProcessorsForArray(QueryAssociatedProcessorsForArray request) {
        StorageArray array = new StorageArray();
        array.setUniqueIdentifier(request.getArrayUniqueId()[0]);
        StorageProcessor sp = new StorageProcessor();
        sp.setUniqueIdentifier("sp1");
        VasaAssociationObject association = new VasaAssociationObject();
        association.setEntityId(new com.vmware.vim.vasa._1_0.data.xsd.BaseStorageEntity[] {array});
        association.setAssociatedId(new com.vmware.vim.vasa._1_0.data.xsd.BaseStorageEntity[] {sp});
        QueryAssociatedProcessorsForArrayResponse response = new QueryAssociatedProcessorsForArrayResponse();
        response.setReturn(new VasaAssociationObject[] {association});
        return response;
    }

    @Override
    public com.vmware.vim.vasa._1_0.xsd.GetEventsResponse getEvents(GetEvents request) throws LostEvent {
        LostEvent fault = new LostEvent("events before " + request.getLastEventId() + " are gone");
        LostEventE detail = new LostEventE();
        detail.setLostEvent(new com.vmware.vim.vasa._1_0.fault.xsd.LostEvent());
        fault.setFaultMessage(detail);
        throw fault;
    }
}
