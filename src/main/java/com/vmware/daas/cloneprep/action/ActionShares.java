package com.vmware.daas.cloneprep.action;

/**
 * Defines Shares for each Action type. Higher number indicate higher shares.
 */
public class ActionShares {
    // Shares For ActiveDirectory operations
    public static final int ADD_TO_ADDOMAIN = 20;
    /**
     * Every AD action below uses the same share, so none of them is weighted above another.
     */
    public static final int RESET_ADD_ACCOUNT = 20;
    public static final int RESET_ADD_ACCOUNT_PASSWORD = 20;
    public static final int REMOVE_FROM_DOMAIN = 20;

    // Shares For VirtualMachine Operations.
    public static final int CREATE_LINKED_CLONE = 100;
    public static final int DESTROY_VM = 100;

    public static final int POWERON_VM = 120;
    public static final int POWEROFF_VM = 120;
    /**
     * Shares only have meaning relative to one another: a guest shutdown (200) weighs more than a
     * power on or off (120).
     */
    public static final int SHUTDOWN_GUEST = 200;

    // Compound actions which wait internally and can take long.
    public static final int COMPLEX_ACTION = 0;

    public static final int REGISTER_VM = 40;
    /**
     * CLONE is the largest single share. At 5000 it is fifty times CREATE_LINKED_CLONE.
     */
    public static final int CLONE = 5000;
    public static final int SNAPSHOT = 40;
    public static final int SET_MACHINE_ID = 30;

    // guest operations
    public static final int GET_FILE_LIST = 10;
    public static final int COPY_FILE = 20;
    public static final int COPY_DISK = 100;
    public static final int DELETE_FILE = 10;
    /**
     * AddDiskAction multiplies this by the number of disks it adds. For example, 3 disks give 300.
     */
    public static final int ADD_DISK = 100;
    /**
     * Three times ADD_DISK for a single disk.
     */
    public static final int UFA_INITIALIZE_DISK = 300;
    public static final int UFA_CLEANUP_DISK = 30;
    public static final int DETACH_DISK = 30;

    // Methods on the EntityRef
    public static final int CONTROL_ENTITY_METHODS = 2;

    // Reconfig VM
    public static final int RECONFIG_VM = 50;
    public static final int CHECK_KMSERVER = 50;

    // upgrade VM
    public static final int UPGRADE_VM = 50;

    // cleanup actions
    public static final int CLEANUP_ACTION = 1;

    // Must be greater than or equal to CLEANUP_ACTION
    public static final int INVOKE_CREATE_CLEANUP_WRAPUP_ACTION = 1;

    /**
     * Trivial actions get the minimum share of 1.
     */
    public static final int NO_OP = 1;

    public static final int CREATE_FOLDER = 5;
    public static final int MOVE_TO_FOLDER = 5;

    public static final int GET_DISKCONTROLLER_TYPE = 50;

    // Reconcile base disks
    public static final int RECONCILE_BASE_DISK = 20;

    public static final int GET_VIRTUAL_MACHINE = 10;

    // DB Actions
    public static final int GET_SINGLE_PROPERTY = 5;

    public static final int DB_ACTION = 5;

    public static final int VALIDATE_RESYNC_HARDWARE_VERSION = 10;

    public static final int ADD_TAG = 2; // This action alone shouldn't be
                                         // allowed to throttle other operations

    public static final int ENABLE_CBRC = 500;

    /**
     * Each wait action below sits at or above the weight of the action it waits on.
     */
    public static final int WAIT_FOR_TEMPLATE_READY = 500;
    public static final int WAIT_FOR_REPLICA_READY = 500;

    public static final int WAIT_FOR_PARENT_TEMPLATE = 100;

    public static final int WAIT_FOR_CLONE_CUSTOMIZATION = 200;
    public static final int WAIT_FOR_CLONE_SHUTDOWN = 200;

    public static final int ENABLE_FORK_PARENT = 50;
    public static final int CREATE_FORKED_CLONE = 100;

    // internal VM garbage collection
    public static final int LOOKUP_INTERNAL_VMS = 1;
    /**
     * Both garbage collection lookups use the minimum share.
     */
    public static final int CHECK_INTERNAL_VM_SWEEPABLE = 1;

    // relocate internal vm
    public static final int RELOCATE_VM = 150;

}
