package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A fault tolerance configuration issue.
 */
@versionClass(version5.class)
@wsdlName("VmFaultToleranceConfigIssue")
@propertyOrder(value={"reason", "entityName", "entity"})
public class VmFaultToleranceConfigIssue extends VmFaultToleranceIssue {

   private static final long serialVersionUID = 1L;

   /**
    * Reasons for a fault tolerance configuration issue.
    */
   @versionClass(version5.class)
   @wsdlName("VmFaultToleranceConfigIssueReasonForIssue")
   public enum ReasonForIssue {
      haNotEnabled,
      moreThanOneSecondary,
      recordReplayNotSupported,
      replayNotSupported,
      templateVm,
      multipleVCPU,
      hostInactive,
      ftUnsupportedHardware,
      ftUnsupportedProduct,
      missingVMotionNic,
      missingFTLoggingNic,
      thinDisk,
      verifySSLCertificateFlagNotSet,
      hasSnapshots,
      noConfig,
      ftSecondaryVm,
      hasLocalDisk,
      esxAgentVm,
      video3dEnabled,
      hasUnsupportedDisk,
      insufficientBandwidth,
      hasNestedHVConfiguration,
      hasVFlashConfiguration,
      unsupportedProduct,
      cpuHvUnsupported,
      cpuHwmmuUnsupported,
      cpuHvDisabled,
   }

   // The reason is held as a plain String, not as a ReasonForIssue. Any text, or null, is stored
   // without a check against the constants.
   @optional
   @versionClass(version5.class)
   private String reason;

   @optional
   @versionClass(version5.class)
   private String entityName;

   @managedObjectType("com.vmware.vdi.vcsupport.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version5.class)
   private ManagedObjectReference entity;

   public VmFaultToleranceConfigIssue() {
   }

   // All three values are optional and stored as given. The superclass is set up by its
   // no-argument constructor.
   public VmFaultToleranceConfigIssue(String reason, String entityName, ManagedObjectReference entity) {
      this.reason = reason;
      this.entityName = entityName;
      this.entity = entity;
   }

   /**
    * Reason for the configuration issue.
    *
    * @return reason
    */
   @optional
   @versionClass(version5.class)
   public String getReason() {
      // This may be null, or a name that matches no constant. ReasonForIssue.valueOf throws
      // IllegalArgumentException for an unknown name and NullPointerException for null, so check
      // before converting.
      return reason;
   }

   @optional
   @versionClass(version5.class)
   public void setReason(String val) {
      reason = val;
   }

   /**
    * Name of the entity having problem.
    *
    * @return entityName
    */
   @optional
   @versionClass(version5.class)
   public String getEntityName() {
      return entityName;
   }

   @optional
   @versionClass(version5.class)
   public void setEntityName(String val) {
      entityName = val;
   }

   /**
    * Entity having problem.
    *
    * @return entity
    */
   @managedObjectType("com.vmware.vdi.vcsupport.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getEntity() {
      return entity;
   }

   @managedObjectType("com.vmware.vdi.vcsupport.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version5.class)
   public void setEntity(ManagedObjectReference val) {
      entity = val;
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(120);
      result.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VmFaultToleranceConfigIssue");
      result.append(":\n");
      result.append("reason = ");
      // A null reason or entityName is written as "null", and the field line is kept either way.
      result.append(reason);
      result.append(",\n");
      result.append("entityName = ");
      result.append(entityName);
      result.append(",\n");
      result.append("entity = ");
      // The entity is shown as its class name and hex hash code, never its contents.
      if (entity == null)
         result.append("null");
      else {
         result.append(entity.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(entity.hashCode()));
      }
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
