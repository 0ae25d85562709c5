package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Returned in the success case, which returns array of matching point in time copies.
 */
@versionClass(version11.class)
@wsdlName("QueryPointInTimeReplicaSuccessResult")
@data
@propertyOrder("replicaInfo")
public interface QueryPointInTimeReplicaSuccessResult extends GroupOperationResult {
    /**
     * @return array of point in time copies for a given replication group.
     */
    @list
    @optional
    @versionClass(version11.class)
   PointInTimeReplicaInfo[] getReplicaInfo();

   /**
    * Sets the replicaInfo.
    */
    @list
    @optional
    @versionClass(version11.class)
   void setReplicaInfo(PointInTimeReplicaInfo[] value);

   @wsdlName("PointInTimeReplicaInfo")
   @versionClass(version11.class)
   @data
   @propertyOrder(value = { "id", "pitName", "timeStamp", "tags"})
   /**
    * Contains a point in time copy id and its timestamp.
    */
   public interface PointInTimeReplicaInfo extends DynamicData {
       /**
        * @return point in time copy id.
        */
       @versionClass(version11.class)
       PointInTimeReplicaId getId();

       /**
        * @param value point in time copy.
        */
       @versionClass(version11.class)
       void setId(PointInTimeReplicaId value);

       /**
        * @return name of point in time. null if an array does not support point in time
        *  copies. Storage policies may be used here or any other meaningful name.
        */
       @versionClass(version11.class)
       String getPitName();
       /**
        * @param value.
        */
       @versionClass(version11.class)
       void setPitName(String value);

        /**
         * @return point in time copy timestamp.
         */
       @versionClass(version11.class)
       Calendar getTimeStamp();

       /**
        * @param value timestamp.
        */
       @versionClass(version11.class)
       void setTimeStamp(Calendar value);

       /**
        * @return additional custom tags for this point in time of other information.
        */
       @map
       @optional
       @versionClass(version11.class)
       public String[] getTags();

       /**
        * @param value additional custom tags.
        */
       @map
       @optional
       @versionClass(version11.class)
       void setTags(String[] value);
   }

    }
