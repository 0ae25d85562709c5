package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Snapshot options for rolling back a guest remediation.
 */
@versionClass(version1.class)
@wsdlName("GuestRemediationRollbackOption")
@data()
@propertyOrder({"createSnapshot", "takeMemoryDump", "hoursToKeepSnapshot",
   "snapshotName", "snapshotDesc"})
public interface GuestRemediationRollbackOption extends DynamicData {
   /**
    * Indicates if snapshot creation should be attempted.
    */
   @versionClass(version1.class)
   public boolean isCreateSnapshot();
   /**
    * Indicates if snapshot creation should be attempted.
    */
   @versionClass(version1.class)
   public void setCreateSnapshot(boolean isCreateSnapshot);
   /**
    * Indicates if memory dump should be created if there is a failure
    * to create a snapshot.
    */
   @versionClass(version1.class)
   public boolean isTakeMemoryDump();
   /**
    * Indicates if memory dump should be created if there is a failure
    * to create a snapshot.
    */
   @versionClass(version1.class)
   public void setTakeMemoryDump(boolean isTakeMemoryDump);
   /**
    * Minimum hours to keep the snapshot after a successful
    * remediation.
    * Only applies if createSnapshot is set true.
    * 
    * If the snapshot was created successfully, then it
    * will be retained for hoursToKeepSnapshot hrs after a
    * completion of remediation. By default, a snapshot is kept
    * infinitely until manually deleted. Use this option to specify a
    * minimum retention time.
    */
   @versionClass(version1.class)
   @optional()
   public Integer getHoursToKeepSnapshot();
   /**
    * Minimum hours to keep the snapshot after a successful
    * remediation.
    * Only applies if createSnapshot is set true.
    * 
    * If the snapshot was created successfully, then it
    * will be retained for hoursToKeepSnapshot hrs after a
    * completion of remediation. By default, a snapshot is kept
    * infinitely until manually deleted. Use this option to specify a
    * minimum retention time.
    */
   @versionClass(version1.class)
   @optional()
   public void setHoursToKeepSnapshot(Integer hoursToKeepSnapshot);
   /**
    * A non-empty Snapshot name.
    * Applicable only if createSnapshot is set true.
    */
   @versionClass(version1.class)
   @optional()
   public String getSnapshotName();
   /**
    * A non-empty Snapshot name.
    * Applicable only if createSnapshot is set true.
    */
   @versionClass(version1.class)
   @optional()
   public void setSnapshotName(String snapshotName);
   /**
    * A description of the snapshot.
    * Applicable only if createSnapshot is set true.
    */
   @versionClass(version1.class)
   @optional()
   public String getSnapshotDesc();
   /**
    * A description of the snapshot.
    * Applicable only if createSnapshot is set true.
    */
   @versionClass(version1.class)
   @optional()
   public void setSnapshotDesc(String snapshotDesc);
}
