package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown when the operation may cause the associated VM to lose
 * HA protection.
 */
@versionClass(version7.class)
@wsdlName("WillLoseHAProtection")
@propertyOrder("resolution")
public class WillLoseHAProtection extends MigrationFault {
    
   private static final long serialVersionUID = 1L;
   
   
   
   /**
    * Resolution for this fault if any.
    */
   @versionClass(version7.class)
   @wsdlName("WillLoseHAProtectionResolution")
   public enum Resolution {
      
      
      /**
       * Use storage vmotion instead of regular vmotion to relocate or migrate
       * VMs.
       */
      svmotion,
      /**
       * Use vmotion for VM relocation or migration.
       */
      relocate
   }
   
   
   
   /**
    * Held as a String, not as the Resolution enum. The getter's comment gives the expected texts,
    * "relocate" or "svmotion", which are the constant names.
    */
   @versionClass(version7.class)
   private String resolution;
   public WillLoseHAProtection() {
   }
   
   
   
   /**
    * Any string, including null or one outside Resolution, is stored unchanged.
    */
   public WillLoseHAProtection(String resolution) {
      this.resolution = resolution;
   }
   
   
   /**
    * The resolution could be "relocate" or "svmotion".
    * @see Resolution
    */
   @versionClass(version7.class)
   public String getResolution() {
        return this.resolution;
   }
   
   
   
   /**
    * Nothing here checks the value against Resolution. Resolution.relocate.name() yields the
    * matching text "relocate".
    */
   @versionClass(version7.class)
   public void setResolution(String resolution) {
      this.resolution = resolution;
   }
   
   
   
   /**
    * This method returns a string representation of this object.
    * @return a string representation of this object.
    */
   @Override
   public String toString() {
      // Prints the raw string, so an unset value shows as "resolution = null". Then "\ninherited
      // from " and the parent's text follow.
      final StringBuilder buffer = new StringBuilder(40);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.WillLoseHAProtection");
      buffer.append(":\n");
      buffer.append("resolution = ");
      buffer.append(this.resolution);
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}
