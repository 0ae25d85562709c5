/*
 * Four mutable value holders for iSCSI management data, each a subclass of a nested binding type
 * of IscsiManager so it can be used wherever that type is expected. IscsiMigrationDependencyImpl
 * combines a migration flag, an IscsiStatus and an array of IscsiDependencyEntity, and
 * IscsiPortInfoImpl also holds an IscsiStatus, so instances of the other two classes can fill
 * those fields. Every field is set through the all-arguments constructor or its setter and read
 * back through its getter, with no validation and no state shared between instances. Each toString
 * lists the fields in declaration order and then appends the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

/**
 * Holds no state of its own and only encloses the four static nested classes.
 */
public class IscsiManager_Impl {

   public static class IscsiMigrationDependencyImpl extends com.vmware.vim.binding.vim.host.IscsiManager.IscsiMigrationDependency {
      /**
       * Explicit serialization id, so Java does not derive one from the class shape; it stays the
       * same after field changes unless edited by hand.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Leaves migrationAllowed false and both references null until the setters run.
       */
      public IscsiMigrationDependencyImpl() {
      }

      /**
       * Stores all three values as given; the dependency array is kept by reference, so later
       * changes to the caller's array show through getDependency.
       */
      public IscsiMigrationDependencyImpl(boolean migrationAllowed, com.vmware.vim.binding.vim.host.IscsiManager.IscsiStatus disallowReason, com.vmware.vim.binding.vim.host.IscsiManager.IscsiDependencyEntity[] dependency) {
         this.migrationAllowed = migrationAllowed;
         this.disallowReason = disallowReason;
         this.dependency = dependency;
      }
   
      private boolean migrationAllowed;
      public boolean isMigrationAllowed() {
         return migrationAllowed;
      }
   
      public void setMigrationAllowed(boolean migrationAllowed) {
         this.migrationAllowed = migrationAllowed;
      }

      private com.vmware.vim.binding.vim.host.IscsiManager.IscsiStatus disallowReason;
      public com.vmware.vim.binding.vim.host.IscsiManager.IscsiStatus getDisallowReason() {
         return disallowReason;
      }
   
      public void setDisallowReason(com.vmware.vim.binding.vim.host.IscsiManager.IscsiStatus disallowReason) {
         this.disallowReason = disallowReason;
      }

      /**
       * May be null or empty; nothing here requires entries when migrationAllowed is false.
       */
      private com.vmware.vim.binding.vim.host.IscsiManager.IscsiDependencyEntity[] dependency;
      public com.vmware.vim.binding.vim.host.IscsiManager.IscsiDependencyEntity[] getDependency() {
         return dependency;
      }
   
      public void setDependency(com.vmware.vim.binding.vim.host.IscsiManager.IscsiDependencyEntity[] dependency) {
         this.dependency = dependency;
      }

      
      public String toString() {
         // 120 is only an initial capacity hint; the builder grows if the text is longer.
         final StringBuilder str = new StringBuilder(120);
         str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.IscsiManager_Impl.IscsiMigrationDependencyImpl");
         str.append(":\n");
         str.append("migrationAllowed = ");
         str.append(this.migrationAllowed);
         str.append(",\n");
         str.append("disallowReason = ");
         // The null check is required because calling getClass on null would throw
         // NullPointerException.
         if (this.disallowReason == null) {
            str.append("null");
         } else {
            str.append(this.disallowReason.getClass().getName());
            str.append("@");
            str.append(Integer.toHexString(this.disallowReason.hashCode()));
         }
         str.append(",\n");
         str.append("dependency = ");
         // Appending an array prints its type and identity hash rather than its elements, or
         // "null" when unset.
         str.append(this.dependency);
         str.append("\n");
         str.append("inherited from ");
         // The superclass text comes last, so it always ends the result.
         str.append(super.toString());
         return str.toString();
      }
   }

   /**
    * Three name strings for a physical NIC, virtual NIC and adapter, stored without format checks.
    */
   public static class IscsiDependencyEntityImpl extends com.vmware.vim.binding.vim.host.IscsiManager.IscsiDependencyEntity {
      private static final long serialVersionUID = 1L;

      public IscsiDependencyEntityImpl() {
      }

      /**
       * Accepts null for any argument; fields keep exactly what is passed.
       */
      public IscsiDependencyEntityImpl(String pnicDevice, String vnicDevice, String vmhbaName) {
         this.pnicDevice = pnicDevice;
         this.vnicDevice = vnicDevice;
         this.vmhbaName = vmhbaName;
      }
   
      private String pnicDevice;
      public String getPnicDevice() {
         return pnicDevice;
      }
   
      public void setPnicDevice(String pnicDevice) {
         this.pnicDevice = pnicDevice;
      }

      private String vnicDevice;
      public String getVnicDevice() {
         return vnicDevice;
      }
   
      public void setVnicDevice(String vnicDevice) {
         this.vnicDevice = vnicDevice;
      }

      private String vmhbaName;
      public String getVmhbaName() {
         return vmhbaName;
      }
   
      public void setVmhbaName(String vmhbaName) {
         this.vmhbaName = vmhbaName;
      }

      
      /**
       * Strings are appended directly and null prints as "null", so with pnicDevice "a" and the
       * others unset the text before "inherited from" reads "pnicDevice = a,\nvnicDevice =
       * null,\nvmhbaName = null\n".
       */
      public String toString() {
         final StringBuilder str = new StringBuilder(120);
         str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.IscsiManager_Impl.IscsiDependencyEntityImpl");
         str.append(":\n");
         str.append("pnicDevice = ");
         str.append(this.pnicDevice);
         str.append(",\n");
         str.append("vnicDevice = ");
         str.append(this.vnicDevice);
         str.append(",\n");
         str.append("vmhbaName = ");
         str.append(this.vmhbaName);
         str.append("\n");
         str.append("inherited from ");
         str.append(super.toString());
         return str.toString();
      }
   }

   /**
    * Describes one port binding with eleven independent fields: device names alongside the NIC
    * objects, switch and portgroup identifiers, and two status values.
    */
   public static class IscsiPortInfoImpl extends com.vmware.vim.binding.vim.host.IscsiManager.IscsiPortInfo {
      private static final long serialVersionUID = 1L;

      public IscsiPortInfoImpl() {
      }

      /**
       * Parameters follow field declaration order; eight of the eleven are Strings, so the
       * compiler cannot catch two String arguments passed in swapped positions.
       */
      public IscsiPortInfoImpl(String vnicDevice, com.vmware.vim.binding.vim.host.VirtualNic vnic, String pnicDevice, com.vmware.vim.binding.vim.host.PhysicalNic pnic, String switchName, String switchUuid, String portgroupName, String portgroupKey, String portKey, com.vmware.vim.binding.vim.host.IscsiManager.IscsiStatus complianceStatus, String pathStatus) {
         this.vnicDevice = vnicDevice;
         this.vnic = vnic;
         this.pnicDevice = pnicDevice;
         this.pnic = pnic;
         this.switchName = switchName;
         this.switchUuid = switchUuid;
         this.portgroupName = portgroupName;
         this.portgroupKey = portgroupKey;
         this.portKey = portKey;
         this.complianceStatus = complianceStatus;
         this.pathStatus = pathStatus;
      }
   
      private String vnicDevice;
      public String getVnicDevice() {
         return vnicDevice;
      }
   
      public void setVnicDevice(String vnicDevice) {
         this.vnicDevice = vnicDevice;
      }

      /**
       * Kept alongside vnicDevice, but nothing here keeps the name and the object consistent with
       * each other.
       */
      private com.vmware.vim.binding.vim.host.VirtualNic vnic;
      public com.vmware.vim.binding.vim.host.VirtualNic getVnic() {
         return vnic;
      }
   
      public void setVnic(com.vmware.vim.binding.vim.host.VirtualNic vnic) {
         this.vnic = vnic;
      }

      private String pnicDevice;
      public String getPnicDevice() {
         return pnicDevice;
      }
   
      public void setPnicDevice(String pnicDevice) {
         this.pnicDevice = pnicDevice;
      }

      /**
       * Like vnic, set independently of pnicDevice with no cross-check.
       */
      private com.vmware.vim.binding.vim.host.PhysicalNic pnic;
      public com.vmware.vim.binding.vim.host.PhysicalNic getPnic() {
         return pnic;
      }
   
      public void setPnic(com.vmware.vim.binding.vim.host.PhysicalNic pnic) {
         this.pnic = pnic;
      }

      private String switchName;
      public String getSwitchName() {
         return switchName;
      }
   
      public void setSwitchName(String switchName) {
         this.switchName = switchName;
      }

      private String switchUuid;
      public String getSwitchUuid() {
         return switchUuid;
      }
   
      public void setSwitchUuid(String switchUuid) {
         this.switchUuid = switchUuid;
      }

      private String portgroupName;
      public String getPortgroupName() {
         return portgroupName;
      }
   
      public void setPortgroupName(String portgroupName) {
         this.portgroupName = portgroupName;
      }

      private String portgroupKey;
      public String getPortgroupKey() {
         return portgroupKey;
      }
   
      public void setPortgroupKey(String portgroupKey) {
         this.portgroupKey = portgroupKey;
      }

      private String portKey;
      public String getPortKey() {
         return portKey;
      }
   
      public void setPortKey(String portKey) {
         this.portKey = portKey;
      }

      /**
       * Holds a status object, unlike pathStatus, which is a plain String.
       */
      private com.vmware.vim.binding.vim.host.IscsiManager.IscsiStatus complianceStatus;
      public com.vmware.vim.binding.vim.host.IscsiManager.IscsiStatus getComplianceStatus() {
         return complianceStatus;
      }
   
      public void setComplianceStatus(com.vmware.vim.binding.vim.host.IscsiManager.IscsiStatus complianceStatus) {
         this.complianceStatus = complianceStatus;
      }

      private String pathStatus;
      public String getPathStatus() {
         return pathStatus;
      }
   
      public void setPathStatus(String pathStatus) {
         this.pathStatus = pathStatus;
      }

      
      /**
       * Uses a larger initial capacity of 440 for eleven fields; the three object fields vnic,
       * pnic and complianceStatus print as class name and hex hash, while all String fields print
       * their value or "null".
       */
      public String toString() {
         final StringBuilder str = new StringBuilder(440);
         str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.IscsiManager_Impl.IscsiPortInfoImpl");
         str.append(":\n");
         str.append("vnicDevice = ");
         str.append(this.vnicDevice);
         str.append(",\n");
         str.append("vnic = ");
         // Each object field needs its own null check before getClass, or toString would throw on
         // a partly filled instance.
         if (this.vnic == null) {
            str.append("null");
         } else {
            str.append(this.vnic.getClass().getName());
            str.append("@");
            str.append(Integer.toHexString(this.vnic.hashCode()));
         }
         str.append(",\n");
         str.append("pnicDevice = ");
         str.append(this.pnicDevice);
         str.append(",\n");
         str.append("pnic = ");
         if (this.pnic == null) {
            str.append("null");
         } else {
            str.append(this.pnic.getClass().getName());
            str.append("@");
            str.append(Integer.toHexString(this.pnic.hashCode()));
         }
         str.append(",\n");
         str.append("switchName = ");
         str.append(this.switchName);
         str.append(",\n");
         str.append("switchUuid = ");
         str.append(this.switchUuid);
         str.append(",\n");
         str.append("portgroupName = ");
         str.append(this.portgroupName);
         str.append(",\n");
         str.append("portgroupKey = ");
         str.append(this.portgroupKey);
         str.append(",\n");
         str.append("portKey = ");
         str.append(this.portKey);
         str.append(",\n");
         str.append("complianceStatus = ");
         if (this.complianceStatus == null) {
            str.append("null");
         } else {
            str.append(this.complianceStatus.getClass().getName());
            str.append("@");
            str.append(Integer.toHexString(this.complianceStatus.hashCode()));
         }
         str.append(",\n");
         str.append("pathStatus = ");
         str.append(this.pathStatus);
         str.append("\n");
         str.append("inherited from ");
         str.append(super.toString());
         return str.toString();
      }
   }

   /**
    * Wraps an array of exceptions as the reasons behind a status.
    */
   public static class IscsiStatusImpl extends com.vmware.vim.binding.vim.host.IscsiManager.IscsiStatus {
      private static final long serialVersionUID = 1L;

      public IscsiStatusImpl() {
      }

      /**
       * The array is stored by reference; null and empty arrays are both accepted.
       */
      public IscsiStatusImpl(Exception[] reason) {
         this.reason = reason;
      }
   
      private Exception[] reason;
      public Exception[] getReason() {
         return reason;
      }
   
      public void setReason(Exception[] reason) {
         this.reason = reason;
      }

      
      public String toString() {
         final StringBuilder str = new StringBuilder(40);
         str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.IscsiManager_Impl.IscsiStatusImpl");
         str.append(":\n");
         str.append("reason = ");
         // Prints the array's identity string, not the exception messages it contains.
         str.append(this.reason);
         str.append("\n");
         str.append("inherited from ");
         str.append(super.toString());
         return str.toString();
      }
   }

}
