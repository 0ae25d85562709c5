/*
 * Holds a flat record of a host's internal capability flags plus an array of compatible EVC mode
 * keys, as a data object that extends DynamicDataImpl. The no-argument constructor leaves every
 * field at its Java default, while the full constructor assigns all thirteen in the order given by
 * propertyOrder. Five flags are primitive booleans and always hold true or false; seven are boxed
 * Boolean and may be null. Each field is public and also reachable through accessors that read or
 * write it with no checks, and toString prints all of them in propertyOrder order.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * InternalCapability provides internal, possibly-transient indicatable
 * capability information for the server
 */
@versionClass(version5.class)
@wsdlName("HostInternalCapability")
@data
@propertyOrder({"enumerateExtentsSupported", 
                "fastSuspendResumeSupported", 
                "svmVmxDiskCopySupported", 
                "evcSoftwareSupported", 
                "compatibleEVCModeKeys", 
                "lunDisplayNameSupported", 
                "virtualDiskDigestSupported", 
                "hostProfileEngineSupported", 
                "controllableStatsCountersSupported", 
                "nfcCopyRawDiskMappingSupported", 
                "nfcCopyDeltaDiskSupported", 
                "vmotionHostLogStateSupported", 
                "operationCleanupManagerSupported"})
public class InternalCapability extends DynamicDataImpl {
   // Leaves the five primitive flags false and the array and the seven Boolean fields null, to be
   // filled in later through setters or the public fields.
   public InternalCapability() {
   }

   // Parameters map positionally onto the fields in propertyOrder order. The array is stored by
   // reference, not copied, so later edits to the caller's array show through here. Passing null
   // for any Boolean parameter leaves that field unset.
   public InternalCapability(boolean enumerateExtentsSupported,
                             boolean fastSuspendResumeSupported,
                             boolean svmVmxDiskCopySupported,
                             boolean evcSoftwareSupported,
                             String[] compatibleEVCModeKeys,
                             boolean lunDisplayNameSupported,
                             Boolean virtualDiskDigestSupported,
                             Boolean hostProfileEngineSupported,
                             Boolean controllableStatsCountersSupported,
                             Boolean nfcCopyRawDiskMappingSupported,
                             Boolean nfcCopyDeltaDiskSupported,
                             Boolean vmotionHostLogStateSupported,
                             Boolean operationCleanupManagerSupported) {
      this.enumerateExtentsSupported = enumerateExtentsSupported;
      this.fastSuspendResumeSupported = fastSuspendResumeSupported;
      this.svmVmxDiskCopySupported = svmVmxDiskCopySupported;
      this.evcSoftwareSupported = evcSoftwareSupported;
      this.compatibleEVCModeKeys = compatibleEVCModeKeys;
      this.lunDisplayNameSupported = lunDisplayNameSupported;
      this.virtualDiskDigestSupported = virtualDiskDigestSupported;
      this.hostProfileEngineSupported = hostProfileEngineSupported;
      this.controllableStatsCountersSupported = controllableStatsCountersSupported;
      this.nfcCopyRawDiskMappingSupported = nfcCopyRawDiskMappingSupported;
      this.nfcCopyDeltaDiskSupported = nfcCopyDeltaDiskSupported;
      this.vmotionHostLogStateSupported = vmotionHostLogStateSupported;
      this.operationCleanupManagerSupported = operationCleanupManagerSupported;
   }

   // Primitive flag: it reads false both when explicitly set false and when never assigned, so the
   // two cases cannot be told apart.
   @versionClass(version5.class)
   public boolean isEnumerateExtentsSupported() {
      return this.enumerateExtentsSupported;
   }

   @versionClass(version5.class)
   public void setEnumerateExtentsSupported(boolean enumerateExtentsSupported) {
      this.enumerateExtentsSupported = enumerateExtentsSupported;
   }

   @versionClass(version5.class)
   public boolean isFastSuspendResumeSupported() {
      return this.fastSuspendResumeSupported;
   }

   @versionClass(version5.class)
   public void setFastSuspendResumeSupported(boolean fastSuspendResumeSupported) {
      this.fastSuspendResumeSupported = fastSuspendResumeSupported;
   }

   @versionClass(version5.class)
   public boolean isSvmVmxDiskCopySupported() {
      return this.svmVmxDiskCopySupported;
   }

   @versionClass(version5.class)
   public void setSvmVmxDiskCopySupported(boolean svmVmxDiskCopySupported) {
      this.svmVmxDiskCopySupported = svmVmxDiskCopySupported;
   }

   @versionClass(version5.class)
   public boolean isEvcSoftwareSupported() {
      return this.evcSoftwareSupported;
   }

   @versionClass(version5.class)
   public void setEvcSoftwareSupported(boolean evcSoftwareSupported) {
      this.evcSoftwareSupported = evcSoftwareSupported;
   }

   // Returns the stored array itself, which is null when no keys were supplied. Writing into the
   // returned array changes this object's state.
   @optional
   @map
   @versionClass(version5.class)
   public String[] getCompatibleEVCModeKeys() {
      return this.compatibleEVCModeKeys;
   }

   // Keeps the given reference as is; null is accepted and clears the keys.
   @optional
   @map
   @versionClass(version5.class)
   public void setCompatibleEVCModeKeys(String[] compatibleEVCModeKeys) {
      this.compatibleEVCModeKeys = compatibleEVCModeKeys;
   }

   @versionClass(version5.class)
   public boolean isLunDisplayNameSupported() {
      return this.lunDisplayNameSupported;
   }

   @versionClass(version5.class)
   public void setLunDisplayNameSupported(boolean lunDisplayNameSupported) {
      this.lunDisplayNameSupported = lunDisplayNameSupported;
   }

   // Deprecated is-style alias that reads the same field as getVirtualDiskDigestSupported. The
   // result is a boxed Boolean, so using it directly in a condition throws NullPointerException
   // when the field is null.
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isVirtualDiskDigestSupported() {
      return this.virtualDiskDigestSupported;
   }

   // Preferred accessor for the field; it returns null when the value was never set, otherwise
   // true or false.
   @optional
   @versionClass(version7.class)
   public Boolean getVirtualDiskDigestSupported() {
      return this.virtualDiskDigestSupported;
   }

   @optional
   @versionClass(version7.class)
   public void setVirtualDiskDigestSupported(Boolean virtualDiskDigestSupported) {
      this.virtualDiskDigestSupported = virtualDiskDigestSupported;
   }

   // Deprecated alias of getHostProfileEngineSupported, with the same null-unboxing hazard as the
   // other is-style Boolean readers.
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isHostProfileEngineSupported() {
      return this.hostProfileEngineSupported;
   }

   @optional
   @versionClass(version7.class)
   public Boolean getHostProfileEngineSupported() {
      return this.hostProfileEngineSupported;
   }

   @optional
   @versionClass(version7.class)
   public void setHostProfileEngineSupported(Boolean hostProfileEngineSupported) {
      this.hostProfileEngineSupported = hostProfileEngineSupported;
   }

   // Deprecated alias of getControllableStatsCountersSupported, reading the same possibly-null
   // field.
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isControllableStatsCountersSupported() {
      return this.controllableStatsCountersSupported;
   }

   @optional
   @versionClass(version7.class)
   public Boolean getControllableStatsCountersSupported() {
      return this.controllableStatsCountersSupported;
   }

   @optional
   @versionClass(version7.class)
   public void setControllableStatsCountersSupported(Boolean controllableStatsCountersSupported) {
      this.controllableStatsCountersSupported = controllableStatsCountersSupported;
   }

   // Deprecated alias of getNfcCopyRawDiskMappingSupported, reading the same possibly-null field.
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isNfcCopyRawDiskMappingSupported() {
      return this.nfcCopyRawDiskMappingSupported;
   }

   @optional
   @versionClass(version7.class)
   public Boolean getNfcCopyRawDiskMappingSupported() {
      return this.nfcCopyRawDiskMappingSupported;
   }

   @optional
   @versionClass(version7.class)
   public void setNfcCopyRawDiskMappingSupported(Boolean nfcCopyRawDiskMappingSupported) {
      this.nfcCopyRawDiskMappingSupported = nfcCopyRawDiskMappingSupported;
   }

   // Deprecated alias of getNfcCopyDeltaDiskSupported, reading the same possibly-null field.
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isNfcCopyDeltaDiskSupported() {
      return this.nfcCopyDeltaDiskSupported;
   }

   @optional
   @versionClass(version7.class)
   public Boolean getNfcCopyDeltaDiskSupported() {
      return this.nfcCopyDeltaDiskSupported;
   }

   @optional
   @versionClass(version7.class)
   public void setNfcCopyDeltaDiskSupported(Boolean nfcCopyDeltaDiskSupported) {
      this.nfcCopyDeltaDiskSupported = nfcCopyDeltaDiskSupported;
   }

   // Deprecated alias of getVmotionHostLogStateSupported, reading the same possibly-null field.
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isVmotionHostLogStateSupported() {
      return this.vmotionHostLogStateSupported;
   }

   @optional
   @versionClass(version7.class)
   public Boolean getVmotionHostLogStateSupported() {
      return this.vmotionHostLogStateSupported;
   }

   @optional
   @versionClass(version7.class)
   public void setVmotionHostLogStateSupported(Boolean vmotionHostLogStateSupported) {
      this.vmotionHostLogStateSupported = vmotionHostLogStateSupported;
   }

   // Deprecated alias of getOperationCleanupManagerSupported. Unlike the other Boolean flags, its
   // accessors are annotated with dev.class rather than version7.class.
   @optional
   @versionClass(dev.class)
   @Deprecated
   public Boolean isOperationCleanupManagerSupported() {
      return this.operationCleanupManagerSupported;
   }

   @optional
   @versionClass(dev.class)
   public Boolean getOperationCleanupManagerSupported() {
      return this.operationCleanupManagerSupported;
   }

   @optional
   @versionClass(dev.class)
   public void setOperationCleanupManagerSupported(Boolean operationCleanupManagerSupported) {
      this.operationCleanupManagerSupported = operationCleanupManagerSupported;
   }

   // Builds a multi-line dump: the class name, then one "name = value" line per field in
   // propertyOrder order, each ending in a comma except the last, and finally the superclass's own
   // string after "inherited from". A null Boolean prints as the text null.
   public String toString() {
      // 520 is only the starting capacity; the builder grows if the text turns out longer.
      StringBuilder objString = new StringBuilder(520);
      objString.append("com.vmware.vim.binding.vim.host.InternalCapability").append(":\n");
      objString.append("enumerateExtentsSupported").append(" = ").append(this.enumerateExtentsSupported).append(",\n");
      objString.append("fastSuspendResumeSupported").append(" = ").append(this.fastSuspendResumeSupported).append(",\n");
      objString.append("svmVmxDiskCopySupported").append(" = ").append(this.svmVmxDiskCopySupported).append(",\n");
      objString.append("evcSoftwareSupported").append(" = ").append(this.evcSoftwareSupported).append(",\n");
      objString.append("compatibleEVCModeKeys").append(" = ").append(this.compatibleEVCModeKeys).append(",\n");
      objString.append("lunDisplayNameSupported").append(" = ").append(this.lunDisplayNameSupported).append(",\n");
      objString.append("virtualDiskDigestSupported").append(" = ").append(this.virtualDiskDigestSupported).append(",\n");
      objString.append("hostProfileEngineSupported").append(" = ").append(this.hostProfileEngineSupported).append(",\n");
      objString.append("controllableStatsCountersSupported").append(" = ").append(this.controllableStatsCountersSupported).append(",\n");
      objString.append("nfcCopyRawDiskMappingSupported").append(" = ").append(this.nfcCopyRawDiskMappingSupported).append(",\n");
      objString.append("nfcCopyDeltaDiskSupported").append(" = ").append(this.nfcCopyDeltaDiskSupported).append(",\n");
      objString.append("vmotionHostLogStateSupported").append(" = ").append(this.vmotionHostLogStateSupported).append(",\n");
      // No trailing comma here because this is the last field before the inherited section.
      objString.append("operationCleanupManagerSupported").append(" = ").append(this.operationCleanupManagerSupported);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

   // Fixed value, so changing it makes previously serialized instances fail to deserialize into
   // this class.
   private static final long serialVersionUID = 1L;

   public boolean enumerateExtentsSupported;

   public boolean fastSuspendResumeSupported;

   public boolean svmVmxDiskCopySupported;

   public boolean evcSoftwareSupported;

   // Shared by reference with whoever supplied or fetched it through the accessors.
   public String[] compatibleEVCModeKeys;

   public boolean lunDisplayNameSupported;

   // Boxed, so null can mean "never set", unlike the five primitive flags above.
   public Boolean virtualDiskDigestSupported;

   public Boolean hostProfileEngineSupported;

   public Boolean controllableStatsCountersSupported;

   public Boolean nfcCopyRawDiskMappingSupported;

   public Boolean nfcCopyDeltaDiskSupported;

   public Boolean vmotionHostLogStateSupported;

   public Boolean operationCleanupManagerSupported;


}
