package com.vmware.vim.vasa._1_5;

import com.vmware.vim.vasa._1_5.xsd.GetAlarms;
import com.vmware.vim.vasa._1_5.xsd.GetAlarmsResponse;
import com.vmware.vim.vasa._1_5.xsd.LostAlarmE;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerForArray;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerForArrayResponse;

/** A provider that answers queryStorageContainerForArray and fails getAlarms. */
public class AnsweringSkeleton extends VasaServiceSkeleton {
    @Override
    public QueryStorageContainerForArrayResponse queryStorageContainerForArray(QueryStorageContainerForArray request) {
        QueryStorageContainerForArrayResponse response = new QueryStorageContainerForArrayResponse();
        response.setReturn(new String[] {request.getArrayId() + "-c1", request.getArrayId() + "-c2"});
        return response;
    }

    @Override
    public GetAlarmsResponse getAlarms(GetAlarms request) throws LostAlarm {
        LostAlarm fault = new LostAlarm("alarms before " + request.getLastAlarmId() + " are gone");
        LostAlarmE detail = new LostAlarmE();
        detail.setLostAlarm(new com.vmware.vim.vasa._1_5.fault.xsd.LostAlarm());
        fault.setFaultMessage(detail);
        throw fault;
    }
}
