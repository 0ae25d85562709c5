package com.vmware.vim.common.props;

import com.vmware.cis.data.legacy.ResourceModelTypes.PropertyValue;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResourceItem;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Container of cached attribute names for VirtualMachine.
 */
public class VirtualMachineProperties extends ManagedEntityProperties {
   
   /**
    * Constant which represents an undefined fault tolerance role
    */
   public static final int NOT_CONFIGURED_FT_ROLE = 0;

   private String _powerState;
   private String _faultToleranceState;
   /**
    * 0 (NOT_CONFIGURED_FT_ROLE) until set.
    */
   private int _role;

   /**
    * Constructs a {@link VirtualMachineProperties}
    * from managed object reference. Initializes the managed object reference
    * property, derives the MoId from it and sets the name to an empty string.
    * 
    * @param maxReference
    */
   public VirtualMachineProperties(ManagedObjectReference maxReference) {
      super(maxReference);
   }
   
   /**
    * Constructs a VirtualMachineProperties from a ResourceItem object.
    * 
    * @param resourceItem
    * @param role
    * @throws PropertyPopulateException
    */
   public VirtualMachineProperties(ResourceItem resourceItem, int role) throws PropertyPopulateException {
      // Skips the base name search. A missing "VirtualMachine/name" throws nothing here, leaving
      // the name null.
      super(resourceItem, false);
      populateRequiredProperties(resourceItem);
      // Set after population, so this argument overrides any role read from the item.
      _role = role;
   }

   /**
    * Constructs a VirtualMachineProperties from a ResourceItem object.
    * 
    * @param resourceItem
    * @param throwExceptionOnMissingName
    * @throws PropertyPopulateException
    */
   public VirtualMachineProperties(ResourceItem resourceItem, boolean throwExceptionOnMissingName)
      throws PropertyPopulateException {
      super(resourceItem, false);

      // With the flag false, only the id is used. Name and states stay null and the role stays 0.
      if (throwExceptionOnMissingName) {
         populateRequiredProperties(resourceItem);
      }

      if (throwExceptionOnMissingName && getName() == null) {
         throw new PropertyPopulateException("Cannot populate name property for virtual machine.");
      }
   }

   /**
    * Constructs a VirtualMachineProperties from a ResourceItem object.
    * 
    * @param resourceItem
    * @throws PropertyPopulateException
    */
   public VirtualMachineProperties(ResourceItem resourceItem) throws PropertyPopulateException {
      super(resourceItem, false);
      // Needs the exact "VirtualMachine/name" property, not just any path containing "name".
      populateRequiredProperties(resourceItem);

      if (getName() == null) {
         throw new PropertyPopulateException("Cannot populate name property for virtual machine.");
      }
   }

   public String getPowerState() {
      return _powerState;
   }

   public void setPowerState(String powerState) {
      this._powerState = powerState;
   }

   public String getFaultToleranceState() {
      return _faultToleranceState;
   }

   public void setFaultToleranceState(String faultToleranceState) {
      this._faultToleranceState = faultToleranceState;
   }

   /**
    * Get VM Fault Tolerance role - also determines if the VM is enabled for
    * fault tolerance
    */
   public int getRole() {
      return _role;
   }

   /**
    * Set VM Fault Tolerance role - also determines if the VM is enabled for
    * fault tolerance
    */
   public void setRole(int role) {
      this._role = role;
   }

   /**
    * Extract values from ResourceItem object
    * 
    * @param resourceItem
    */
   private void populateRequiredProperties(ResourceItem resourceItem) {
      // A property that appears twice keeps its last value. Each matched value must be non-null.
      for (PropertyValue propValue : resourceItem.getPropertyValues()) {
         if ("VirtualMachine/name".equals(propValue.getProperty())) {
            setName(propValue.getValue().toString());
         } else if ("VirtualMachine/runtime/powerState".equals(propValue.getProperty())) {
            setPowerState(propValue.getValue().toString());
         } else if ("VirtualMachine/runtime/faultToleranceState".equals(propValue.getProperty())) {
            setFaultToleranceState(propValue.getValue().toString());
         } else if ("VirtualMachine/config/ftInfo/role".equals(propValue.getProperty())) {
            try {
               setRole(Integer.parseInt(propValue.getValue().toString()));
            } catch (NumberFormatException e) {
               // An unparsable role becomes "not configured" rather than failing the construction.
               setRole(NOT_CONFIGURED_FT_ROLE);
            }
         }
      }
   }
}
