package com.vmware.daas.cloneprep.action;

/**
 * Define the number of shares for each actions.
 *
 * This constants are used in every action to make each action relatively cheap
 * or expensive to run. The number is arbitrarily chosen such that the
 * relationship relative to other actions makes sense. If an action should be
 * cheaper or more costly, determine which action has a similar value already
 * chosen and just set the same value, or scale up / down from this value
 * depending on whether it is faster / slower.
 */
public class ActionShares {
    public static final int ADD_TO_ADDOMAIN = 20;
    public static final int RESET_ADD_ACCOUNT = 20;
    public static final int RESET_ADD_ACCOUNT_PASSWORD = 20;
    public static final int REMOVE_FROM_DOMAIN = 20;
    public static final int CREATE_LINKED_CLONE = 100;
    public static final int DESTROY_VM = 100;
    public static final int POWERON_VM = 120;
    public static final int POWEROFF_VM = 120;
    public static final int SHUTDOWN_GUEST = 200;
    /**
     * Zero weight, so an action using this value weighs nothing relative to the others.
     */
    public static final int COMPLEX_ACTION = 0;
    public static final int REGISTER_VM = 40;
    /**
     * Fifty times CREATE_LINKED_CLONE, so one full clone weighs as much as fifty linked clones.
     */
    public static final int CLONE = 5000;
    public static final int SNAPSHOT = 40;
    public static final int SET_MACHINE_ID = 30;
    public static final int GET_FILE_LIST = 10;
    public static final int COPY_FILE = 20;
    public static final int COPY_DISK = 100;
    public static final int DELETE_FILE = 10;
    /**
     * This is a per-disk weight. AddDiskAction multiplies it by the disk count, so adding three
     * disks gives 300.
     */
    public static final int ADD_DISK = 100;
    public static final int UFA_INITIALIZE_DISK = 300;
    public static final int UFA_CLEANUP_DISK = 30;
    public static final int DETACH_DISK = 30;
    public static final int CONTROL_ENTITY_METHODS = 2;
    public static final int RECONFIG_VM = 50;
    public static final int UPGRADE_VM = 50;
    /**
     * One is the smallest positive weight used. Actions with this value are treated as almost
     * free.
     */
    public static final int CLEANUP_ACTION = 1;
    public static final int INVOKE_CREATE_CLEANUP_WRAPUP_ACTION = 1;
    public static final int NO_OP = 1;
    public static final int CREATE_FOLDER = 5;
    public static final int MOVE_TO_FOLDER = 5;
    public static final int GET_DISKCONTROLLER_TYPE = 50;
    public static final int RECONCILE_BASE_DISK = 20;
    public static final int GET_VIRTUAL_MACHINE = 10;
    public static final int GET_SINGLE_PROPERTY = 5;
    public static final int DB_ACTION = 5;
    public static final int VALIDATE_RESYNC_HARDWARE_VERSION = 10;
    public static final int ADD_TAG = 2;
    public static final int ENABLE_CBRC = 500;
    public static final int WAIT_FOR_TEMPLATE_READY = 500;
    public static final int WAIT_FOR_REPLICA_READY = 500;
    public static final int WAIT_FOR_PARENT_TEMPLATE = 100;
    public static final int WAIT_FOR_CLONE_SHUTDOWN = 200;
    public static final int ENABLE_FORK_PARENT = 50;
    public static final int CREATE_FORKED_CLONE = 100;
    public static final int LOOKUP_INTERNAL_VMS = 1;
    public static final int CHECK_INTERNAL_VM_SWEEPABLE = 1;
}
