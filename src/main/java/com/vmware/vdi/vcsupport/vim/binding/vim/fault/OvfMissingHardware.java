package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;

/**
 * The <code>OvfMissingHardware</code> exception records a fault when a required
 * hardware is missing the virtual Hardware section.
 */
@com.vmware.vim.binding.evdatix.versionClass(version5.class)
@com.vmware.vim.binding.evdatix.wsdlName("OvfMissingHardware")
@com.vmware.vim.binding.evdatix.propertyOrder({ "name", "resourceType" })
public class OvfMissingHardware extends OvfImport {

   private static final long serialVersionUID = 1L;

   /**
    * The <code>name</code> element records the missing hardware device.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   private String name;

   /**
    * The <code>resourceType</code> element records the value of the
ResourceType element provided in the OVF package.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   private int resourceType;


   // name stays null and resourceType stays 0.
   public OvfMissingHardware() {
   }

   // OvfImport gets nothing from this constructor. The implicit super() leaves the inherited
   // fields at their defaults, and only name and resourceType are set.
   public OvfMissingHardware(
         String name,
         int resourceType) {
      this.name = name;
      // Any int is stored, with no check that it is a known resource type.
      this.resourceType = resourceType;
   }

   /**
    * Get the missing hardware device.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   public String getName() {
      return name;
   }

   /**
    * Set the missing hardware device.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Get the value of the <code>ResourceType</code> element provided in the OVF
    * package.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   public int getResourceType() {
      return resourceType;
   }

   /**
    * Set the value of the <code>ResourceType</code> element provided in the OVF
    * package.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   public void setResourceType(int resourceType) {
      this.resourceType = resourceType;
   }

   public String toString() {
      // 80 is a sizing hint of 40 per own field times 2 fields.
      StringBuilder str = new StringBuilder(80);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfMissingHardware").append(":\n");
      // name prints before resourceType, matching propertyOrder.
      str.append("name = ").append(name);
      str.append(",\n");
      str.append("resourceType = ").append(resourceType);
      str.append("\ninherited from ").append(super.toString());
      return str.toString();
   }
}
