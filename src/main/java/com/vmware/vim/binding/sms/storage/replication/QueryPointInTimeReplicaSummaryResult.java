package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Returns the number of PIT replicas based on the day and count prefix specified.
 */
@versionClass(version11.class)
@wsdlName("QueryPointInTimeReplicaSummaryResult")
@data
@propertyOrder("intervalResults")
public interface QueryPointInTimeReplicaSummaryResult extends GroupOperationResult {
    /**
     * @return number of point in time copies that are on this array for this group id.
     */
    @list
    @optional
    @versionClass(version11.class)
    ReplicaIntervalQueryResult[] getIntervalResults();
    /**
     * @param value.
     */
    @list
    @optional
    @versionClass(version11.class)
    void setIntervalResults(ReplicaIntervalQueryResult[] value);


    /**
     * One counted interval in a summary. None of its fields is optional, so fromDate, toDate and
     * number are always expected.
     */
    @versionClass(version11.class)
    @wsdlName("ReplicaIntervalQueryResult")
    @data
    @propertyOrder(value = { "fromDate", "toDate", "number" })
    public interface ReplicaIntervalQueryResult extends DynamicData {

        /**
         * From which replica time onwards the result is returned
         */
       @versionClass(version11.class)
       Calendar getFromDate();

       /**
        * @param value fromDate
        */
       @versionClass(version11.class)
       void setFromDate(Calendar value);

       /**
        * The interval query result is returned till this date
        */
       @versionClass(version11.class)
       Calendar getToDate();

       // Setter for toDate. It carries the same version marker as getToDate so the pair stays one
       // property.
       @versionClass(version11.class)
       void setToDate(Calendar value);


        /**
         * Total number of replicas available for this interval
         */
       @versionClass(version11.class)
       int getNumber();

       // number is a primitive int, so an interval with no replicas reports 0 rather than null,
       // unlike the Integer limit in ReplicaQueryIntervalParam.
       @versionClass(version11.class)
       void setNumber(int value);

    }

}
