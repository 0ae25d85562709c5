package com.vmware.vim.vasa.data.migration;

import com.vmware.vim.vasa.data.policy.ContainerId;
import com.vmware.vim.vasa.data.policy.DeviceId;

/**
 * Defines storage container mapping for a disk of a virtual machine.
 *
 * The mapping is specified using the ID's of the candidate containers on the
 * VASA Provider side.
 *
 */
public class DiskStoragePolicyContainerMapping
{
   /**
    * <pre>
    * The type ID of a device
    *
    * Used for disks.
    * </pre>
    */
   public DeviceId srcDeviceId;

   /**
    * <pre>
    * The container ID.
    *
    * This new container will accept the disk.
    * </pre>
    */
   public ContainerId destContainerId;

   // The destination policy for the disk.
   public String destPolicyId;

   /**
    * The no-argument constructor leaves all three fields null. Callers may set them through the
    * setters or write the public fields directly, so the getters can return null.
    */
   public DiskStoragePolicyContainerMapping() {
   }

   public DeviceId getSrcDeviceId()
   {
      return srcDeviceId;
   }

   public void setSrcDeviceId(DeviceId srcDeviceId)
   {
      this.srcDeviceId = srcDeviceId;
   }

   public ContainerId getDestContainerId()
   {
      return destContainerId;
   }

   public void setDestContainerId(ContainerId destContainerId)
   {
      this.destContainerId = destContainerId;
   }

   public String getDestPolicyId()
   {
      return destPolicyId;
   }

   /**
    * The policy is a plain string ID. Nothing here checks it against destContainerId.
    */
   public void setDestPolicyId(String destPolicyId)
   {
      this.destPolicyId = destPolicyId;
   }
}
