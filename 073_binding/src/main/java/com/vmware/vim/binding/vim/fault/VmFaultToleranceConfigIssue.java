package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault Tolerance configuration issue.
 *
 *
 */
@versionClass(version5.class)
@wsdlName("VmFaultToleranceConfigIssue")
@propertyOrder({ "reason", "entityName", "entity", })
public class VmFaultToleranceConfigIssue extends VmFaultToleranceIssue {
   // Java serialization checks this value. Changing it breaks deserialization of instances written
   // under the old value.
   private static final long serialVersionUID = 1L;

    /**
     * Reason for fault tolerance configuration issue.
     * @see ReasonForIssue
     */
   @optional
   @versionClass(version5.class)
   private String reason;


    /**
     * The name of the entity associated with the fault tolerance config issue.
     */
   @optional
   @versionClass(version5.class)
   private String entityName;


    /**
     * The entity associated with the fault tolerance config issue.
     * @see ManagedEntity
     */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version5.class)
   private ManagedObjectReference entity;


   /**
    * Default constructor
    */
   public VmFaultToleranceConfigIssue() { }

   // All three fields are @optional, so null is valid for each, and the default constructor leaves
   // them null. Parameter order matches @propertyOrder.
   public VmFaultToleranceConfigIssue(
        String reason,
        String entityName,
        ManagedObjectReference entity
   )
   {
      // reason is a String, and nothing here checks it against ReasonForIssue. Those constants are
      // lowerCamelCase, such as "haNotEnabled", so comparing with Enum.name() must match case
      // exactly.
      this.reason = reason;
      this.entityName = entityName;
      // The reference is stored as given, not copied, so it stays shared with the caller.
      this.entity = entity;
   }

    /**
     * Get reason for fault tolerance configuration issue.
     *
     * @return value reason for fault tolerance configuration issue.
     * @see ReasonForIssue
     */
   @optional
   @versionClass(version5.class)
   public String getReason()
   {
      return this.reason;
   }

    /**
     * Set reason for fault tolerance configuration issue.
     *
     * @param reason the new value
     * @see ReasonForIssue
     */
   @optional
   @versionClass(version5.class)
   public void setReason(
      String reason
   )
   {
      this.reason = reason;
   }


    /**
     * Get the name of the entity associated with the fault tolerance config
     * issue.
     *
     * @return value the name of the entity associated with the fault tolerance
     *         config issue.
     */
   @optional
   @versionClass(version5.class)
   public String getEntityName()
   {
      return this.entityName;
   }

    /**
     * Set the name of the entity associated with the fault tolerance config
     * issue.
     *
     * @param entityName the new value
     */
   @optional
   @versionClass(version5.class)
   public void setEntityName(
      String entityName
   )
   {
      this.entityName = entityName;
   }


    /**
     * Get the entity associated with the fault tolerance config issue.
     *
     * @return value the entity associated with the fault tolerance config
     *         issue.
     * @see ManagedEntity
     */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getEntity()
   {
      // Returns the same ManagedObjectReference instance that was stored, so changing it changes
      // this fault.
      return this.entity;
   }

    /**
     * Set the entity associated with the fault tolerance config issue.
     *
     * @param entity the new value
     * @see ManagedEntity
     */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version5.class)
   public void setEntity(
      ManagedObjectReference entity
   )
   {
      this.entity = entity;
   }

   /**
    * Returns a string representation of this structural object.
    * @return A string representation of this structural object.
    */
   @Override
   public String toString()
   {
      // 120 is only the initial capacity, and the builder grows past it as needed.
      StringBuilder buf = new StringBuilder(120);
      // reason and entityName are appended directly, so null ones print "null". entity is handled
      // separately below.
      buf
        .append("com.vmware.vim.binding.vim.fault.VmFaultToleranceConfigIssue")
        .append(":\n")
      .append("reason = ")
        .append(this.reason)
        .append(",\n")
      .append("entityName = ")
        .append(this.entityName)
        .append(",\n")
      .append("entity = ");
      // entity is @optional, so null is a normal state. Calling getClass() or hashCode() on it
      // would throw NullPointerException, so the "null" text is written explicitly.
      if (this.entity == null) {
        buf.append("null");
      } else {
        // Prints the class name and the hashCode in hex instead of the reference's own toString,
        // so its fields never appear here. Integer.toHexString reads the value as unsigned: a
        // hashCode of 255 gives "ff", and -1 gives "ffffffff".
        buf
          .append(this.entity.getClass().getName())
          .append("@")
          .append(Integer.toHexString(this.entity.hashCode()));
      }
      // The superclass text goes last, after "inherited from", the same as in the other fault
      // classes.
      buf.append("\ninherited from ")
      .append(super.toString());
      return buf.toString();
  }

    /**
     * Reasons for a fault tolerance configuration issue.
     * 
     *     <p>
     *     <br>- haNotEnabled: High Availability is not enabled for the virtual
     *     machine.
     *     <br>- moreThanOneSecondary: More than one secondary virtual machine.
     *     <br>- recordReplayNotSupported: Record/Replay is not supported for the
     *     virtual
     *     machine.
     *     <br>- replayNotSupported: Replay is not Supported for the virtual
     *     machine.
     *     <br>- templateVm: The virtual machine is a template.
     *     <br>- multipleVCPU: Multiple vCPU are not supported for the virtual
     *     machine.
     *     <br>- hostInactive: Host is inactive as the Fault Tolerant virtual
     *     machine is registered.
     *     <br>- ftUnsupportedHardware: Fault Tolerance is not supported for the current
     *     virtual machine.
     *     <br>- ftUnsupportedProduct: Fault Tolerance is not supported for the current
     *     product.
     *     <br>- missingVMotionNic: No VMotion NIC.
     *     <br>- missingFTLoggingNic: No FT Logging NIC.
     *     <br>- thinDisk: The disk backing files belonging to the virtual machine
     *     specified by this property and residing in a datastore on a shared
     *     storage are not thick provisioned.
     *     <br>- verifySSLCertificateFlagNotSet: 'vpxd.ft.verifySSLCertificates'
     *     option in VC setting to disable SSL certificate check for FT
     *     during secondary VM creation is not set.
     *     <br>- hasSnapshots: There exists snapshots of this virtual machine.
     *     <br>- noConfig: FT has not been configured for the virtual machine.
     *     <br>- ftSecondaryVm: Fault Tolerance is not supported for Fault Tolerant
     *     secondary virtual machine.
     *     <br>- hasLocalDisk: One or more disk backing files belonging to the
     *     virtual machine
     *     specified by this property and residing in a datastore on a local
     *     storage.
     *     <br>- esxAgentVm: Fault Tolerance is not supported for an esxAgent virtual
     *     machine.
     *     <br>- video3dEnabled: 3D Hardware is enabled on the virtual machine
     *     <br>- hasUnsupportedDisk: Virtual machine has a FT-unsupported disk
     *     <br>- insufficientBandwidth: Insufficient bandwidth on the VMotion NIC
     *     <br>- hasNestedHVConfiguration: Fault Tolerance is not supported for a
     *     virtual machine configured with nested hardware virtualization
     *     <br>- hasVFlashConfiguration: The virtual machine has virtual
     *     flash-enabled disks
     * 
     */
   @versionClass(version5.class)
   @wsdlName("VmFaultToleranceConfigIssueReasonForIssue")
   public enum ReasonForIssue
   {
       /**
        * High Availability is not enabled for the virtual machine.
        */
      haNotEnabled,
       /**
        * More than one secondary.
        */
      moreThanOneSecondary,
       /**
        * Record/Replay is not supported for the virtual machines specified in
        * this property.
        */
      recordReplayNotSupported,
       /**
        * Replay is not supported for the virtual machines specified in this
        * property.
        */
      replayNotSupported,
       /**
        * The virtual machine specified by this property is a template.
        */
      templateVm,
       /**
        * Multiple virtual CPU for the virtual machine.
        */
      multipleVCPU,
       /**
        * Host is inactive as the Fault Tolerant virtual machine is registered.
        */
      hostInactive,
       /**
        * Fault Tolerance is not supported for this hardware.
        */
      ftUnsupportedHardware,
       /**
        * Fault Tolerance is not supported for this product.
        */
      ftUnsupportedProduct,
       /**
        * The VMotionNic on the machine is missing or disabled.
        */
      missingVMotionNic,
       /**
        * The Fault Tolerance Logging Nic on the machine is missing or disabled.
        */
      missingFTLoggingNic,
       /**
        * The disk backing files belonging to the virtual machine specified by
        * this property and residing in a datastore on a shared storage are not
        * thick provisioned.
        */
      thinDisk,
       /**
        * The 'vpxd.ft.verifySSLCertificates' option in VC setting to disable
        * SSL certificate check for FT during secondary VM creation is not set.
        */
      verifySSLCertificateFlagNotSet,
       /**
        * The virtual machine specified by this property has snapshots.
        */
      hasSnapshots,
       /**
        * Config for the virtual machine specified by this property is NULL.
        */
      noConfig,
       /**
        * Fault Tolerance is not supported for the secondary virtual machine
        * specified by this property.
        */
      ftSecondaryVm,
       /**
        * One or more disk backing files belonging to the virtual machines
        * specified by this property and residing in a datastore on a local
        * storage.
        */
      hasLocalDisk,
       /**
        * Fault Tolerance is not supported for the esxAgent virtual machines
        * specified by this property.
        */
      esxAgentVm,
       /**
        * The 3D HW is enabled on the virtual machine specified by this
        * property.
        */
      video3dEnabled,
       /**
        * The virtual machine has a disk unsupported by Fault Tolerance.
        */
      hasUnsupportedDisk,
       /**
        * There is insufficient bandwidth on the vmotion NIC.
        */
      insufficientBandwidth,
       /**
        * Fault Tolerance is not supported for virtual machines configured with
        * nested hardware virtualization.
        */
      hasNestedHVConfiguration,
       /**
        * The virtual machines has virtual flash-enabled disks.
        */
      hasVFlashConfiguration
   }

}
