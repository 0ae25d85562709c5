package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.fault.NotApplicableEulaState;
import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.vim.fault.DatabaseError;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The EulaManager provides methods to deal with EULAs
 * (Electronic User License Agreements). Once a vendor initiated
 * an upload to Update Manager, the appropriate license checking
 * methods at the Patch level will make sure that individual EULAs
 * are accepted prior to using the patch. Supported EULAs can be
 * checked or approved through this interface. A list of approved
 * vendor EULAs will be managed within Update Manager.
 */
@versionClass(version1.class)
@wsdlName("EulaManager")
@managed()
public interface EulaManager extends ManagedObject {
   /**
    * EulaStatus defines the state of a managed EULA
    */
   @wsdlName("EulaManagerEulaStatus")
   @versionClass(version1.class)
   public enum EulaStatus {
      /**
       * EULA is not applicable, use this value to query for EULA
       * applicability, return value could be any of these values.
       */
      EULA_NOTAPPLICABLE, 
      /**
       * EULA is accepted.
       */
      EULA_ACCEPTED, 
      /**
       * EULA is not yet accepted.
       */
      EULA_NOTACCEPTED
   }

   /**
    * Retrieve the EULA Details.
    */
   @wsdlName("RetrieveEulaDetails")
   @versionClass(version1.class)
   @privilege("System.Read")
   @map()
   @faults({"NotFound", "DatabaseError"})
   public String[] retrieveEulaDetails(@name("updateId") @versionClass(version1.class) int updateId)
   throws NotFound, DatabaseError;

   /**
    * Set the EULA State.
    */
   @wsdlName("SetEulaState")
   @versionClass(version1.class)
   @privilege("VcIntegrity.Updates.com.vmware.vcIntegrity.Remediate")
   @faults({"NotFound", "NotApplicableEulaState", "DatabaseError"})
   public void setEulaState(@name("updateId") @versionClass(version1.class) int updateId,
         @name("accepted") @versionClass(version1.class) boolean isAccepted)
   throws NotFound, NotApplicableEulaState, DatabaseError;

   /**
    * Get the EULA State.
    */
   @wsdlName("GetEulaState")
   @versionClass(version1.class)
   @privilege("System.Read")
   @faults({"NotFound", "DatabaseError"})
   public EulaStatus getEulaState(@name("updateId") @versionClass(version1.class) int updateId)
   throws NotFound, DatabaseError;
}
