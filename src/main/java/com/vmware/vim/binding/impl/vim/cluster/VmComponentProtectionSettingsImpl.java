package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.VmComponentProtectionSettings;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data holder whose fields are all boxed, so null means "not set". Nothing here checks values or
 * how the fields relate to each other.
 */
public class VmComponentProtectionSettingsImpl extends VmComponentProtectionSettings {
   /**
    * Fixed serial version. Changing it stops earlier serialized instances from deserializing.
    */
   private static final long serialVersionUID = 1L;


   private String vmStorageProtectionForAPD;

   public String getVmStorageProtectionForAPD() {
      return vmStorageProtectionForAPD;
   }

   public void setVmStorageProtectionForAPD(String vmStorageProtectionForAPD) {
      this.vmStorageProtectionForAPD = vmStorageProtectionForAPD;
   }

   private Boolean enableAPDTimeoutForHosts;

   /**
    * Both accessors read the same field. toString prints through this one.
    */
   public Boolean isEnableAPDTimeoutForHosts() {
      return enableAPDTimeoutForHosts;
   }

   public Boolean getEnableAPDTimeoutForHosts() {
      return enableAPDTimeoutForHosts;
   }

   public void setEnableAPDTimeoutForHosts(Boolean enableAPDTimeoutForHosts) {
      this.enableAPDTimeoutForHosts = enableAPDTimeoutForHosts;
   }

   private Integer vmTerminateDelayForAPDSec;

   public Integer getVmTerminateDelayForAPDSec() {
      return vmTerminateDelayForAPDSec;
   }

   public void setVmTerminateDelayForAPDSec(Integer vmTerminateDelayForAPDSec) {
      this.vmTerminateDelayForAPDSec = vmTerminateDelayForAPDSec;
   }

   private String vmReactionOnAPDCleared;

   public String getVmReactionOnAPDCleared() {
      return vmReactionOnAPDCleared;
   }

   public void setVmReactionOnAPDCleared(String vmReactionOnAPDCleared) {
      this.vmReactionOnAPDCleared = vmReactionOnAPDCleared;
   }

   private String vmStorageProtectionForPDL;

   public String getVmStorageProtectionForPDL() {
      return vmStorageProtectionForPDL;
   }

   public void setVmStorageProtectionForPDL(String vmStorageProtectionForPDL) {
      this.vmStorageProtectionForPDL = vmStorageProtectionForPDL;
   }

   public VmComponentProtectionSettingsImpl() {
   }

   /**
    * Assigns the arguments in parameter order without checks. Any of them may be null.
    */
   public VmComponentProtectionSettingsImpl(String vmStorageProtectionForAPD, Boolean enableAPDTimeoutForHosts, Integer vmTerminateDelayForAPDSec, String vmReactionOnAPDCleared, String vmStorageProtectionForPDL) {
      this.vmStorageProtectionForAPD = vmStorageProtectionForAPD;
      this.enableAPDTimeoutForHosts = enableAPDTimeoutForHosts;
      this.vmTerminateDelayForAPDSec = vmTerminateDelayForAPDSec;
      this.vmReactionOnAPDCleared = vmReactionOnAPDCleared;
      this.vmStorageProtectionForPDL = vmStorageProtectionForPDL;
   }

   @Override
   public String toString() {
      // The capacity is only a starting size. Longer output just grows the buffer.
      final StringBuilder sb = new StringBuilder(280);
      sb.append("(vim.cluster.VmComponentProtectionSettings) {\n");
      sb.append("   ");
      sb.append("dynamicType = ");
      sb.append(getDynamicType());
      sb.append(",\n");
      sb.append("   ");
      sb.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         // Elements are separated by commas, with none after the last. An empty array prints the
         // opening line and a closing bracket with nothing between.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            sb.append("      ");
            // Concatenating with "" turns a null element into the text "null" instead of throwing.
            sb.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("vmStorageProtectionForAPD = ");
      sb.append(getVmStorageProtectionForAPD());
      sb.append(",\n");
      sb.append("   ");
      sb.append("enableAPDTimeoutForHosts = ");
      sb.append(isEnableAPDTimeoutForHosts());
      sb.append(",\n");
      sb.append("   ");
      sb.append("vmTerminateDelayForAPDSec = ");
      sb.append(getVmTerminateDelayForAPDSec());
      sb.append(",\n");
      sb.append("   ");
      sb.append("vmReactionOnAPDCleared = ");
      sb.append(getVmReactionOnAPDCleared());
      sb.append(",\n");
      sb.append("   ");
      sb.append("vmStorageProtectionForPDL = ");
      // The final field ends with a newline and no comma. A field added after it must take over
      // this position and change this line to ",\n".
      sb.append(getVmStorageProtectionForPDL());
      sb.append("\n");
      sb.append("}");
      return sb.toString();
   }
}
