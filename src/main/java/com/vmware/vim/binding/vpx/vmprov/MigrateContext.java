package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.host.VMotionManager;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version7;

import java.util.Calendar;

/**
 * Context for dest side of migrate.
 */
@versionClass(version7.class)
@wsdlName("VpxVmprovMigrateContext")
@data
@propertyOrder({"spec", "priority", "drmRecommended", "migrationId", "changeDiskDatastore",
                "startTime", "dstResult", "srcResult", "numVMotionDisks"})
public interface MigrateContext extends MobilityContext {
   /**
    * Relocate spec as specified by RelocateVm_Task.
    */
   @versionClass(version7.class)
   RelocateSpec getSpec();
   @versionClass(version7.class)
   void setSpec(RelocateSpec spec);
   /**
    * VMotion options as specified by RelocateVm_Task.
    */
   @versionClass(version7.class)
   VirtualMachine.MovePriority getPriority();
   @versionClass(version7.class)
   void setPriority(VirtualMachine.MovePriority priority);
   // This is a primitive boolean, so it is always present, unlike the optional Boolean below.
   @versionClass(version7.class)
   boolean isDrmRecommended();
   @versionClass(version7.class)
   void setDrmRecommended(boolean drmRecommended);
   /**
    * The migration id to use for this migrate operation.
    */
   @versionClass(version7.class)
   long getMigrationId();
   // migrationId is a primitive long and is required.
   @versionClass(version7.class)
   void setMigrationId(long migrationId);
   /**
    * Change storage datastore.
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   Boolean isChangeDiskDatastore();
   // This getter and the deprecated isChangeDiskDatastore refer to the same property. Prefer this
   // one. Null means the value is unset.
   @optional
   @versionClass(version7.class)
   Boolean getChangeDiskDatastore();
   @optional
   @versionClass(version7.class)
   void setChangeDiskDatastore(Boolean changeDiskDatastore);
   /**
    * The time at which VMotion StartDestination was invoked. Start of
    * migration.
    */
   @optional
   @versionClass(version7.class)
   Calendar getStartTime();
   // This is optional, so it may be null when StartDestination has not recorded a start time.
   @optional
   @versionClass(version7.class)
   void setStartTime(Calendar startTime);
   /**
    * The destination VMotion result from StartDestination
    */
   @optional
   @versionClass(version7.class)
   VMotionManager.VMotionResult getDstResult();
   // Destination and source results are separate optional members. Either may be null
   // independently of the other.
   @optional
   @versionClass(version7.class)
   void setDstResult(VMotionManager.VMotionResult dstResult);
   /**
    * The source VMotion result from StartSource
    */
   @optional
   @versionClass(version7.class)
   VMotionManager.SrcVMotionResult getSrcResult();
   @optional
   @versionClass(version7.class)
   void setSrcResult(VMotionManager.SrcVMotionResult srcResult);
   /**
    * The number of VMotion disks in the migration.
    */
   @optional
   @versionClass(version7.class)
   Integer getNumVMotionDisks();
   // This is an Integer, so null (unset) is distinct from zero disks.
   @optional
   @versionClass(version7.class)
   void setNumVMotionDisks(Integer numVMotionDisks);
}
