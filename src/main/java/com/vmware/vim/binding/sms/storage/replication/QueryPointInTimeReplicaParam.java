package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Restricts the list point in time images that will be returned.
 */
@versionClass(version11.class)
@wsdlName("QueryPointInTimeReplicaParam")
@data
@propertyOrder(value = { "replicaTimeQueryParam", "pitName", "tags" })
public interface QueryPointInTimeReplicaParam extends DynamicData {
    /**
     * Optional query parameters that are used to narrow down the number of
     * copies returned by the querying plug-in.
     * If not specified, queryPointInTimeReplica will try to return all the
     * point in time target replica for the specified replication group.
     */
    @optional
    @versionClass(version11.class)
    ReplicaQueryIntervalParam getReplicaTimeQueryParam();
    /**
     * @param value.
     */
   @optional
   @versionClass(version11.class)
   void setReplicaTimeQueryParam(ReplicaQueryIntervalParam value);

   /**
    * @return Optional name for which queryPointInTimeReplica returns the copies.
    * Name can be a storage policy or an array specific image name.
    */
   @optional
   @versionClass(version11.class)
   String getPitName();

   /**
    * Sets the name for the query.
    */
   @optional
   @versionClass(version11.class)
   void setPitName(String value);

   /**
    * @return tags to further filter the query. Optional.
    */
   @map
   @optional
   @versionClass(version11.class)
   public String[] getTags();

   /**
    * tags to further filter the query. Optional.
    */
   @map
   @optional
   @versionClass(version11.class)
   void setTags(String[] value);

   // Time window and count limit for a point in time query. Every field is optional, and the names
   // in propertyOrder must match the accessor property names. If both dates are null, no date
   // filter applies and only number limits the result, when set. number is a boxed Integer so that
   // an unset limit differs from zero. For example, fromDate and toDate one week apart with number
   // 5 ask for at most the five latest copies taken in that week. Each setter carries the same
   // @optional and version markers as its getter, so the pair maps to one property.
   @versionClass(version11.class)
   @wsdlName("ReplicaQueryIntervalParam")
   @data
   @propertyOrder(value = { "fromDate", "toDate", "number" })
   public interface ReplicaQueryIntervalParam extends DynamicData {
       /**
        * Refine the point in time copies returned
        * by a plug-in to be within the specified from date and to date.
        * if null, copies older than toDate must be returned.
        * Date Range represents date specific filters.
        */
       @optional
       @versionClass(version11.class)
       Calendar getFromDate();

       /**
        * @param value. Optional.
        */
       @optional
       @versionClass(version11.class)
       void setFromDate(Calendar value);

       /**
        * Refine the point in time copies returned
        * by a plug-in to be within the specified from date and to date.
        * if null, copies newer than fromDate must be returned.
        */
       @optional
       @versionClass(version11.class)
       Calendar getToDate();

       /**
        * @param value. Optional.
        */
       @optional
       @versionClass(version11.class)
       void setToDate(Calendar value);

       /**
        * If specified, the number field refines the number
        * of items to a maximum of number specified starting with the
        * latest point in time copy.
        */
       @optional
       @versionClass(version11.class)
       Integer getNumber();

       /**
        * @param value. Optional.
        */
       @optional
       @versionClass(version11.class)
       void setNumber(Integer value);
   }
}
