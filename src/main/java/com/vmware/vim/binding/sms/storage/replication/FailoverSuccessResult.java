package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * An entry in the returned array represents one replication group that
 * was successful in failover.
 */
@versionClass(version11.class)
@wsdlName("FailoverSuccessResult")
@data
@propertyOrder(value = { "newState", "pitId", "pitIdBeforeFailover",
        "recoveredDeviceInfo", "timeStamp" })
public interface FailoverSuccessResult extends GroupOperationResult {
    /**
     * @return text description of the state of the recovered device.
     *  Since this will be included as part of extension, we want this
     *  as a string to begin with.
     */
    @versionClass(version11.class)
    String getNewState();
    /**
     * @param value.
     */
    @versionClass(version11.class)
    void setNewState(String value);

    /**
     * @return id of the recovered PointInTimeReplica or the "Latest".
     * This is the PointInTimeReplicaId after failover operation is complete.
     * For uncommitted replicas, this is the replicaId corresponding to
     * the uncommitted entity.
     */
    @optional
    @versionClass(version11.class)
    PointInTimeReplicaId getPitId();
    /**
     * @param value.
     */
    @optional
    @versionClass(version11.class)
    void setPitId(PointInTimeReplicaId value);

    /**
     * @return pit Id before failover. A null value is considered as the
     * latest replica.
     */
    @optional
    @versionClass(version11.class)
    PointInTimeReplicaId getPitIdBeforeFailover();
    /**
     * @param value .
     */
    @optional
    @versionClass(version11.class)
    void setPitIdBeforeFailover(PointInTimeReplicaId value);

    /**
     * @return list of devices that are failed over.
     */
    @list
    @optional
    @versionClass(version11.class)
    RecoveredDevice[] getRecoveredDeviceInfo();
    /**
     * @param value.
     */
    @list
    @optional
    @versionClass(version11.class)
    void setRecoveredDeviceInfo(RecoveredDevice[] value);

    /**
     * @return timeStamp of the recovered Point in time target. if pit is latest,
     * timestamp of the timestamp of the recovered target.
     */
    @optional
    @versionClass(version11.class)
    Calendar getTimeStamp();
    /**
     * @param value timestamp.
     */
    @optional
    @versionClass(version11.class)
    void setTimeStamp(Calendar value);


    /**
     * Device that is failed over as a part of this thread.
     */
   @wsdlName("RecoveredDevice")
   @versionClass(version11.class)
   @data
   @propertyOrder(value = { "targetDeviceId", "recoveredDeviceId",
           "sourceDeviceId", "info", "datastore", "recoveredDiskInfo", "error",
           "warnings" })
   public interface RecoveredDevice extends DynamicData {
       /**
        * @return replicaId of the target that is used for recovery. Unknown if target array is not replicating it.
        */
       @optional
       @versionClass(version11.class)
       public ReplicaId getTargetDeviceId();
       /**
        * @param value.
        */
       @optional
       @versionClass(version11.class)
       public void setTargetDeviceId(ReplicaId value);

       /**
        * @return device that corresponds to the targetDeviceId.
        * The replication management solution must return this information,
        * so the consumer can perform various actions on the vims side
        * while recovering replicated devices.
        */
       @optional
       @versionClass(version11.class)
       public DeviceId getRecoveredDeviceId();
       /**
        * @param value.
        */
       @optional
       @versionClass(version11.class)
       public void setRecoveredDeviceId(DeviceId value);


       /**
        * @return sourceDevice ID, for which this device represents failed
        *   over device.
        */
       @versionClass(version11.class)
       public DeviceId getSourceDeviceId();
       /**
        * @param value.
        */
       @versionClass(version11.class)
       public void setSourceDeviceId(DeviceId value);


       /**
        * @return implementation specific information that may be necessary
        *  for failing over this device. If SRM extensions are present,
        *  this MUST include the SRM extension returned by SRM for this VM.
        * If sourceDevice has a disk file that needs to be created, such
        * information may be returned here to help with failover.
        * This map may be empty if there is no information to pass on.
        */
       @map
       @optional
       @versionClass(version11.class)
       public String[] getInfo();
       /**
        * @param value.
        */
       @map
       @optional
       @versionClass(version11.class)
       public void setInfo(String[] value);

       /**
        * @return MOR to the datastore where the device may need to be created or was recovered.
        */
       @managedObjectType("com.vmware.vim.binding.vim.Datastore")
       @versionClass(version11.class)
       public ManagedObjectReference getDatastore();
       /**
        * @param value.
        */
       @managedObjectType("com.vmware.vim.binding.vim.Datastore")
       @versionClass(version11.class)
       public void setDatastore(ManagedObjectReference value);

       /**
        * @return Array of disks of the source VM that need to be converted
        *         to IID disks.  If this is ReSync failback, then the delta link to the
        *         shadow must be masked away before converting the disk to IID.
        *         This field is optional.
        */
       @list
       @optional
       @versionClass(version11.class)
       public RecoveredDiskInfo[] getRecoveredDiskInfo();
       /**
        * @param value.
        */
       @list
       @optional
       @versionClass(version11.class)
       public void setRecoveredDiskInfo(RecoveredDiskInfo[] value);

       /**
        * @return Exception if any occurred during failover of this device.
        *         optional.
        */
       @optional
       @versionClass(version11.class)
       public Exception getError();
       /**
        * @param value.
        */
       @optional
       @versionClass(version11.class)
       public void setError(Exception value);

       /**
        * @return array of exceptions and warnings that might have occurred during
        *   failover operation.
        */
       @list
       @optional
       @versionClass(version11.class)
       public Exception[] getWarnings();
       /**
        * @param value.
        */
       @list
       @optional
       @versionClass(version11.class)
       public void setWarnings(Exception[] value);

   }

    /**
     * Identifies a disk that needs to be converted. 
     */
   @wsdlName("RecoveredDiskInfo")
   @versionClass(version11.class)
   @data
   @propertyOrder(value = { "deviceKey", "dsUrl", "diskPath" })
   public interface RecoveredDiskInfo extends DynamicData {

       /**
        * @return deviceKey of the disk.
        */
       @versionClass(version11.class)
       public int getDeviceKey();
       /**
        * @param value.
        */
       @versionClass(version11.class)
       public void setDeviceKey(int value);

       /**
        * @return URL of the source datastore.
        */
       @versionClass(version11.class)
       public String getDsUrl();
       /**
        * @param value.
        */
       @versionClass(version11.class)
       public void setDsUrl(String value);

       /**
        * @return Path of the cross linked disk.
        */
       @versionClass(version11.class)
       public String getDiskPath();
       /**
        * @param value.
        */
       @versionClass(version11.class)
       public void setDiskPath(String value);

   }
    }
