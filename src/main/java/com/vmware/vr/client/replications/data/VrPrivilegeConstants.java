package com.vmware.vr.client.replications.data;

/**
 * VR privilege identifiers.
 */
public class VrPrivilegeConstants {

   /** VR privilege {@code Host.Hbr.HbrManagement} */
   public static final String HOST_HBR_MANAGEMENT =
         "Host.Hbr.HbrManagement";

   /** VR privilege {@code VirtualMachine.Hbr.ConfigureReplication} */
   public static final String VM_HBR_CONFIGURE_REPLICATION =
         "VirtualMachine.Hbr.ConfigureReplication";

   /** VR privilege {@code VirtualMachine.Hbr.ReplicaManagement} */
   public static final String VM_HBR_REPLICA_MANAGEMENT =
         "VirtualMachine.Hbr.ReplicaManagement";

   /**  VR privilege {@code HmsRemote.com.vmware.vcHms.Hbr.Manage} */
   public static final String HMS_REMOTE_HBR_MANAGE =
         "HmsRemote.com.vmware.vcHms.Hbr.Manage";
}
