/*
 * Holds the string names used to build vSphere property-collector queries: managed object type
 * names, property paths on tasks, virtual machines and datastores, and a few error and option
 * keys. Composite paths are built by joining names with a dot, so PROP_INFO_STATE becomes
 * "info.state". The PropertySpec and TraversalSpec fields are built once by VCUtils when the
 * interface is initialized, and every user of a constant shares that same instance.
 */
package com.vmware.vdi.vcsupport25;

import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.TraversalSpec;

/**
 * This is used to define constants.
 */
public interface Constants25 {
   static final String TASK_INFO = "TaskInfo";

   static final String PROP_PROGRESS = "progress";

   static final String PROP_STATE = "state";

   static final String PROP_ERROR = "error";

   static final String PROP_TASK = "task";

   static final String TASK = "Task";

   static final String PROP_TASK_INFO = "info";

   /**
    * Dotted paths reach nested fields of a task's info property; this one becomes "info.progress",
    * and the next three become "info.state", "info.error" and "info.task".
    */
   static final String PROP_INFO_PROGRESS = PROP_TASK_INFO + "."
         + PROP_PROGRESS;

   static final String PROP_INFO_STATE = PROP_TASK_INFO + "." + PROP_STATE;

   static final String PROP_INFO_ERROR = PROP_TASK_INFO + "." + PROP_ERROR;

   static final String PROP_INFO_TASK = PROP_TASK_INFO + "." + PROP_TASK;

   static final String PROP_INFO_RESULT = PROP_TASK_INFO + ".result";

   static final String PROP_INFO_NAME = PROP_TASK_INFO + ".name";

   static final String HOST_SYSTEM = "HostSystem";

   static final String PARENT = "parent";

   static final String RESOURCE_POOL = "resourcePool";

   static final String LAYOUT_DISK = "layout.disk";

   static public final String VIRTUAL_MACHINE = "VirtualMachine";

   static public final String VIRTUAL_MACHINE_SNAPSHOT = "VirtualMachineSnapshot";

   static public final String PROP_DATASTORE = "datastore";

   static public final String PROP_RECENT_TASK = "recentTask";

   static final String PROP_POWER_STATE = "runtime.powerState";

   static final String PROP_IP_ADDR = "summary.guest.ipAddress";

   static final String PROP_VM_CONFIG_HARDWARE = "config.hardware";

   /**
    * Becomes "config.hardware.memoryMB", a sub-path of the hardware property that
    * findApproximateVMSize reads whole to add up disk capacities.
    */
   static final String PROP_VM_CONFIG_HARDWARE_MEMORY = PROP_VM_CONFIG_HARDWARE + "."
         + "memoryMB";

   /**
    * The Datastore summary property; getAvailableFreeSpace fetches only this path and reads
    * accessibility and free bytes from it.
    */
   static final String PROP_DATASTORE_SUMMARY = "summary";

   static final String PROP_DATASTORE_VM = "vm";

   /**
    * Same value as LAYOUT_DISK, so both names address "layout.disk".
    */
   static final String PROP_LAYOUT_DISK = LAYOUT_DISK;

   static final String PROP_LAYOUTEX_SNAPSHOT = "layoutEx.snapshot";

   static final String PROP_LAYOUTEX_DISK = "layoutEx.disk";

   static final String PROP_LAYOUTEX_FILE = "layoutEx.file";

   static final String PROP_GUEST_DISK = "guest.disk";

   /* Key for retrieving VMTools-Running status */
   static final String PROP_GUEST_TOOLS_RUNNING_STATUS = "guest.toolsRunningStatus";

   public static final String SESPARSE_WIPE_TASK_ID = "VirtualMachine.wipeDisk";

   public static final String SESPARSE_SHRINK_TASK_ID = "VirtualMachine.shrinkDisk";

   public static final String ERROR_HOST_3D_HARDWARE_UNAVAILABLE = "com.vmware.vim.vm.device.video.hardware3dNotAvailable";

   final static String[] RUNNING_TASK_PROPS = new String[] { PROP_INFO_STATE };

   /**
    * Asks Task objects for "info.state" only, built from RUNNING_TASK_PROPS above, which must be
    * initialized first since fields initialize in textual order.
    */
   final static PropertySpec RUNNING_TASK_PROP_SPEC = VCUtils.newPropertySpec(
         Constants25.TASK, Boolean.FALSE, Constants25.RUNNING_TASK_PROPS);

   final static String[] VM_STATE_PROPS = new String[] { PROP_POWER_STATE };

   final static PropertySpec VM_STATE_SPEC = VCUtils.newPropertySpec(
         Constants25.VIRTUAL_MACHINE, Boolean.FALSE, Constants25.VM_STATE_PROPS);

   final static String[] TASK_PROPS = new String[] { PROP_TASK_INFO };

   final static PropertySpec TASK_SPEC = VCUtils.newPropertySpec(
         Constants25.TASK, Boolean.FALSE, Constants25.TASK_PROPS);

   final static String FOLDER = "Folder";

   final static String DATACENTER = "Datacenter";

   final static String PROP_CHILD_ENTITY = "childEntity";

   /**
    * Requests state, progress, error and result under info in one spec, so a single retrieval
    * returns all four task fields.
    */
   final static PropertySpec TASK_INFO_SPEC = VCUtils.newPropertySpec(
         Constants25.TASK, Boolean.FALSE, new String[] { PROP_INFO_STATE,
               PROP_INFO_PROGRESS, PROP_INFO_ERROR, PROP_INFO_RESULT });

   /**
    * Built from the Task and VirtualMachine type names and the recentTask property, with the last
    * two arguments left null.
    */
   public final static TraversalSpec VM_TASK_TRAVERSAL = VCUtils
         .newTraversalSpec (
               Constants25.TASK,
               Constants25.VIRTUAL_MACHINE, // virtual machine type
               Constants25.PROP_RECENT_TASK, null,
               null);

   public static final String EXTRA_CONFIG_OPTION_PSHARE_SALT = "sched.mem.pshare.salt";

   public static final String EXTRA_CONFIG_OPTION_ENABLE_SCREEN_DMA = "svga.enableScreenDMA";
}
