package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A representation of baseline compliance status.
 */
@versionClass(version1.class)
@wsdlName("BaselineComplianceStatus")
@data
@propertyOrder({"key", "status"})
public interface BaselineComplianceStatus extends DynamicData {
   // Allowed values for the status String here and in BaselineGroupComplianceStatus. Compliant is
   // also returned when nothing in the baseline applies, so it does not prove any content was
   // checked. Unknown only means the result is not ready yet and is distinct from NotCompliant.
   @versionClass(version1.class)
   @wsdlName("BaselineComplianceStatusStatus")
   public static enum Status {
      /**
       * No update is required for all patches and extensions in the baseline.
       * <p>
       * This value is also returned when no patches and extensions are
       * applicable.
       */
      Compliant,

      /**
       * Some update is required for either patches or extensions in the
       * baseline.
       */
      NotCompliant,

      /**
       * Status is not yet ready for display.
       */
      Unknown,

      /**
       * The baseline has non-patch content that was designed to work only on
       * distinct entities, and applied to some entity that would not recognize
       * the non-patch content.
       */
      Incompatible
   }

   /**
    * Returns ID of baseline.
    * 
    * @return <code>int</code>
    */
   @versionClass(version1.class)
   int getKey();

   /**
    * Sets ID of baseline.
    * 
    * @param key <code>int</code>
    */
   @versionClass(version1.class)
   void setKey(int key);

   /**
    * Returns compliance status of the referenced baseline.
    * 
    * @see Status
    * @return <code>String</code>
    */
   @versionClass(version1.class)
   String getStatus();

   /**
    * Sets compliance status of the referenced baseline.
    * 
    * @see Status
    * @param status <code>String</code>
    */
   @versionClass(version1.class)
   void setStatus(String status);
}
