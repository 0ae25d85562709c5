/*
 * Carries the outcome of a successful replication group sync: a required completion time stamp
 * plus an optional point-in-time replica identifier and name, serialized in that property order.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * The successful result of synchronizing a replication group.
 */
@versionClass(version11.class)
@wsdlName("SyncReplicationGroupSuccessResult")
@data
@propertyOrder({ "timeStamp", "pitId", "pitName" })
public interface SyncReplicationGroupSuccessResult extends GroupOperationResult {

   /**
    * The time-stamp on the vendor when resync completed.
    */
   @versionClass(version11.class)
   Calendar getTimeStamp();

   // The time stamp is required, unlike the two point-in-time properties below.
   @versionClass(version11.class)
   void setTimeStamp(Calendar timeStamp);

   // Optional identifier of type PointInTimeReplicaId that may be left unset.
   @optional
   @versionClass(version11.class)
   PointInTimeReplicaId getPitId();

   @optional
   @versionClass(version11.class)
   void setPitId(PointInTimeReplicaId pitId);

   // Optional string name that follows pitId in the property order.
   @optional
   @versionClass(version11.class)
   String getPitName();

   @optional
   @versionClass(version11.class)
   void setPitName(String pitName);

}
