/*
 * Reports a fault tolerance configuration problem for a managed entity. It extends
 * VmFaultToleranceIssue with three optional fields: a reason string, the entity's name and a
 * reference typed as ManagedEntity. A nested enum lists named reasons, but the reason field is a
 * plain String, so nothing in this code ties the two together. The accessors read and write the
 * fields directly, and toString prints the inherited faultCause and faultMessage, then reason,
 * entityName and entity in the declared property order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The fault is thrown when fault tolerance has a configuration
 * error.
 */
@versionClass(version5.class)
@wsdlName("VmFaultToleranceConfigIssue")
@propertyOrder({"reason", "entityName", "entity"})
@fullyQualifiedEvdatixName("vim.fault.VmFaultToleranceConfigIssue")
public class VmFaultToleranceConfigIssue extends
      VmFaultToleranceIssue {

    private static final long serialVersionUID = 1L;

    // The enum has its own wsdlName and version tag, separate from those on the enclosing class.
    @versionClass(version5.class)
    @wsdlName("VmFaultToleranceConfigIssueReasonForIssue")
    public enum ReasonForIssue {
        /**
         * The order of the constants fixes their ordinal values, so inserting one in the middle
         * shifts ordinal() for every constant after it; name() and valueOf use these exact
         * spellings.
         */
        haNotEnabled, moreThanOneSecondary, recordReplayNotSupported, replayNotSupported, templateVm, multipleVCPU, hostInactive, ftUnsupportedHardware, ftUnsupportedProduct, missingVMotionNic, missingFTLoggingNic, thinDisk, verifySSLCertificateFlagNotSet, hasSnapshots, noConfig, ftSecondaryVm, hasLocalDisk, esxAgentVm, video3dEnabled, hasUnsupportedDisk, insufficientBandwidth, hasNestedHVConfiguration, hasVFlashConfiguration, unsupportedProduct, cpuHvUnsupported, cpuHwmmuUnsupported, cpuHvDisabled, hasEFIFirmware, tooManyVCPUs, tooMuchMemory, vMotionNotLicensed, ftNotLicensed, haAgentIssue, unsupportedSPBM, hasLinkedCloneDisk, unsupportedPMemHAFailOver, unsupportedEncryptedDisk
    }
    // Any text is accepted, including text that matches no ReasonForIssue constant.
    @optional
    @versionClass(version5.class)
    private String reason;
    @optional
    @versionClass(version5.class)
    private String entityName;
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @optional
    @versionClass(version5.class)
    private ManagedObjectReference entity;

    /** 
    * Default constructor.
    */
   public VmFaultToleranceConfigIssue() {
   }

   /** 
    * Constructor which sets all properties.
    */
   public VmFaultToleranceConfigIssue(
        String reason,
        String entityName,
        ManagedObjectReference entity) {
        // All three values are stored unchecked and may be null; toString handles each null case.
        this.reason = reason;
        this.entityName = entityName;
        this.entity = entity;
    }

   /**
    * FT configuration error.
    */
   @optional
   @versionClass(version5.class)
   public String getReason() {
      return this.reason;
   }

   /**
    * FT configuration error.
    */
   @optional
   @versionClass(version5.class)
   public void setReason(String val) {
      this.reason = val;
   }

   /**
    * The name of the entity.
    */
   @optional
   @versionClass(version5.class)
   public String getEntityName() {
      return this.entityName;
   }

   /**
    * The name of the entity.
    */
   @optional
   @versionClass(version5.class)
   public void setEntityName(String val) {
      this.entityName = val;
   }

   /**
    * The entity.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getEntity() {
      return this.entity;
   }

   /**
    * The entity.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version5.class)
   public void setEntity(ManagedObjectReference val) {
      this.entity = val;
   }

    /** 
    * Return a human readable String for this class.
    */
   public String toString() {
        // 200 is a starting size for the five printed properties; the builder grows as needed.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.VmFaultToleranceConfigIssue) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.LocalizableMessage) [\n");
           for (int i = 0; i < getFaultMessage().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
              if (i < getFaultMessage().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("reason = ");
        // reason and entityName are appended directly, because StringBuilder writes a null String
        // as the word null.
        objString.append(getReason());
        objString.append(",\n");
        objString.append("   ").append("entityName = ");
        objString.append(getEntityName());
        objString.append(",\n");
        objString.append("   ").append("entity = ");
        // Only entity gets an explicit null branch, since its non-null form goes through
        // StringUtil.indent.
        if (getEntity() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + getEntity(), false));
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
