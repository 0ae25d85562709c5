/*
 * Chooses, per desktop pool type, which managed object properties are fetched for each kind of
 * inventory object, and groups those lists into two-dimensional arrays stored in inherited fields.
 * Every list starts with the managed object type name, followed by the property paths to read for
 * that type. The constructor first fixes vmProps and computeResourceProps from the pool type and
 * only then builds the arrays, since each array stores references to those lists at the moment it
 * is created. The static lists are shared by all instances.
 */
package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Type;

/**
 * Property lists to pre-load for each managed object type, per inventory traversal.
 */
public class DirectTypeInfo extends InventoryTraversal
{
    // Folder properties.
    protected static final String[] folderProps =
        new String[] { "Folder", "name", "parent", "childType" };

    // Datacenter properties.
    protected static final String[] datacenterProps =
        new String[] { "Datacenter", "name", "parent" };

    /**
     * Set by the constructor from the pool type and null until then.
     */
    protected String[] computeResourceProps = null;
    
    private static final String[] defaultComputeResourceProps =
        new String[] { "ComputeResource", "name", "parent", "datastore", "network", "host"};

    private static final String[] sviComputeResourceProps =
        new String[] { "ComputeResource", "name", "parent", "datastore", "network", "host"};
    
    protected static final String[] resourcePoolProps =
        new String[] { "ResourcePool", "name", "parent" };

    /**
     * Host lists also read the product version and build under config.product.
     */
    protected static final String[] hostProps =  new String[] { "HostSystem", "name", "parent", "config.product.version", "config.product.build"};

    // VM properties, chosen by pool type.
   protected String[] vmProps = null;
    /**
     * Used for Manual pools and for any pool type that no other branch matches.
     */
    private static final String[] defaultVmProps =
        new String[] { "VirtualMachine", "name", "parent", "config.template", "guest.guestFullName", "guest.ipAddress", "guest.hostName",
            "guest.guestId", "config.guestFullName", "config.guestId", "config.extraConfig", "config.version", "summary.runtime.host"};

    // Transfer server VMs also load their hardware devices.
    private static final String[] transferServerVmProps =
        new String[] { "VirtualMachine", "name", "parent", "config.template", "guest.guestFullName", "guest.ipAddress", "guest.hostName",
            "guest.guestId", "config.guestFullName", "config.guestId", "config.extraConfig", "config.hardware.device"};

    /**
     * Used for Persistent, NonPersistent and both OnRequestVc types; it drops the guest name and
     * network fields, extraConfig and the runtime host of the default list.
     */
    private static final String[] persistentVmProps =
        new String[] { "VirtualMachine", "name", "parent", "config.template", "guest.guestId",
            "config.guestId", "config.version" };

    /**
     * Used for the Svi, OnRequestSvi, TerminalServiceSvi and Instant types; it is the only list
     * that reads snapshot and tag.
     */
    private static final String[] sviVmProps =
        new String[] { "VirtualMachine", "name", "parent", "config.template", "guest.guestId",
            "config.guestId", "snapshot", "summary.runtime.host", "tag" };

    // Datastore properties.
    protected static final String[] datastoreProps =
        new String[] { "Datastore", "summary.name", "summary", "host", "info", "capability"};

    // Datastore cluster properties.
    protected static final String[] storagePodProps =
        new String[] { "StoragePod", "name", "childEntity", "summary", "podStorageDrsEntry.storageDrsConfig.podConfig.enabled" };

    // Network properties.
    protected static final String[] networkProps = new String[] { "Network", "summary.name", "summary", "host", "vm"};

    // dv port groups properties.
    protected static final String[] dvPortgroupProps =
        new String[] { "DistributedVirtualPortgroup", "summary.name", "key", "summary", "host", "vm"};

    public DirectTypeInfo(DesktopPool.Type type)
    {
      // The tests run in order: Manual first, then the four VC types, then the eight Svi and
      // Instant types, then TransferServer, and anything else, null included, falls back to
      // defaultVmProps. For example, InstantPersistent yields sviVmProps, and TransferServer
      // yields the list with config.hardware.device.
      vmProps = type == Type.Manual ? defaultVmProps :
         (type == Type.Persistent || type == Type.NonPersistent || type == Type.OnRequestVcPersistent || type == Type.OnRequestVcNonPersistent) ?
            persistentVmProps :
            (type == Type.SviPersistent || type == Type.SviNonPersistent || type == Type.OnRequestSviPersistent
               || type == Type.OnRequestSviNonPersistent || type == Type.TerminalServiceSviNonPersistent
               || type == Type.InstantNonPersistent || type == Type.InstantPersistent
               || type == Type.InstantTerminalServiceNonPersistent) ?
                  sviVmProps :
                     type == Type.TransferServer ? transferServerVmProps : defaultVmProps;

      // Tests the same eight types as the sviVmProps branch; every other type, null included, gets
      // defaultComputeResourceProps.
      computeResourceProps =
         (type == Type.SviPersistent
            || type == Type.SviNonPersistent
            || type == Type.OnRequestSviPersistent
            || type == Type.OnRequestSviNonPersistent
            || type == Type.TerminalServiceSviNonPersistent
            || type == Type.InstantNonPersistent
            || type == Type.InstantPersistent
            || type == Type.InstantTerminalServiceNonPersistent)
               ? sviComputeResourceProps : defaultComputeResourceProps;

        // For pre-loading of properties, we create a list of origo mo types and the type of properties we are to preload recursively.
        k = new String[][] {folderProps, datacenterProps,
                computeResourceProps, vmProps};

        // The arrays below differ only in which lists they combine and in what order. Each holds
        // the vmProps and computeResourceProps references current at this point, so reassigning
        // those fields later would not change them.
        l = new String[][] {folderProps};

        // Some different type specs for being able to pre-load different properties depending on pre-load settings for each inventory type.

        m = new String[][] {folderProps};
        n = new String[][] {folderProps, datacenterProps};
        o = new String[][] {folderProps, datacenterProps};
        p = new String[][] {folderProps, datacenterProps};
        q = new String[][] {folderProps, datacenterProps, computeResourceProps};

        r = new String[][] {folderProps, datacenterProps, computeResourceProps};
        s = new String[][] {folderProps, datacenterProps, computeResourceProps};
        // Unlike its neighbours, this array adds the VM list chosen above instead of the compute
        // resource list.
        t = new String[][] {folderProps, datacenterProps, this.vmProps};
        u = new String[][] {folderProps, datacenterProps, computeResourceProps};

        // From here on, the datacenter list comes before the folder list.
        w = new String[][] {datacenterProps, folderProps};
        x = new String[][] {datacenterProps, folderProps};
        y = new String[][] {datacenterProps, folderProps};
        z = new String[][] {datacenterProps};
        A = new String[][] {datacenterProps, folderProps};
        v = new String[][] {datacenterProps, folderProps, computeResourceProps};
        B = new String[][] {datacenterProps, folderProps};
        C = new String[][] {datacenterProps, folderProps};
        D = new String[][] {datacenterProps, folderProps};
        E = new String[][] {datacenterProps, folderProps};

        // The arrays below start from the compute resource list and add the list for each object
        // type reachable from it: resource pools, hosts and datastores, or both standard and
        // distributed port group networks.
        F = new String[][] {computeResourceProps, resourcePoolProps, hostProps, datastoreProps};
        G = new String[][] {computeResourceProps};
        H = new String[][] {computeResourceProps, resourcePoolProps};
        I = new String[][] {computeResourceProps, hostProps};
        J = new String[][] {computeResourceProps, datastoreProps};
        K = new String[][] {computeResourceProps, networkProps, dvPortgroupProps};

        L = new String[][] {resourcePoolProps};
        M = new String[][] {resourcePoolProps};
        N = new String[][] {resourcePoolProps};

        O = new String[][] {hostProps};

        P = new String[][] {vmProps};
    }
}
