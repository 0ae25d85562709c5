package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;

/**
 *
 * The <code>OvfMappedOsId</code> exception records a fault when the target and
 * ovf descriptions of a guest operating system id do not match.
 */
@com.vmware.vim.binding.evdatix.versionClass(version5.class)
@com.vmware.vim.binding.evdatix.wsdlName("OvfMappedOsId")
@com.vmware.vim.binding.evdatix.propertyOrder({ "ovfId", "ovfDescription", "targetDescription" })
public class OvfMappedOsId extends OvfImport {

   private static final long serialVersionUID = 1L;

   /**
    * The <code>ovfId</code> element records the OS id in the OVF descriptor.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   private int ovfId;

   /**
    * The <code>ovfDescription</code> element provides the description of the
    * operating system identified by <code>ovfId</code>.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   private String ovfDescription;

   /**
    * The <code>targetDescription</code> element provides the description of
    * the target operating system.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   private String targetDescription;


   // ovfId stays 0 and both descriptions stay null, so a fault built here cannot be told apart
   // from one reporting OS id 0.
   public OvfMappedOsId() {
   }

   // OvfImport gets nothing from this constructor. The implicit super() leaves every inherited
   // field at its default, and only the three OS fields are filled.
   public OvfMappedOsId(
         int ovfId,
         String ovfDescription,
         String targetDescription) {
      // Any int is stored without a range check against known OS ids.
      this.ovfId = ovfId;
      this.ovfDescription = ovfDescription;
      this.targetDescription = targetDescription;
   }

   /**
    * Get the OS id in the OVF descriptor.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   public int getOvfId() {
      return ovfId;
   }

   /**
    * Set the OS id in the OVF descriptor.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   public void setOvfId(int ovfId) {
      this.ovfId = ovfId;
   }

   /**
    * Get the description of the operating system identified by <code>ovfId</code>.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   public String getOvfDescription() {
      return ovfDescription;
   }

   /**
    * Set the description of the operating system identified by <code>ovfId</code>.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   public void setOvfDescription(String ovfDescription) {
      this.ovfDescription = ovfDescription;
   }

   /**
    * Get the description of the target operating system.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   public String getTargetDescription() {
      return targetDescription;
   }

   /**
    * Set the description of the target operating system.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   public void setTargetDescription(String targetDescription) {
      this.targetDescription = targetDescription;
   }

   public String toString() {
      // 120 is a sizing hint of 40 per own field times 3 fields.
      StringBuilder str = new StringBuilder(120);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfMappedOsId").append(":\n");
      // Fields print in the same order as propertyOrder: ovfId, then ovfDescription, then
      // targetDescription. Keep the two in step when adding a field.
      str.append("ovfId = ").append(ovfId);
      str.append(",\n");
      str.append("ovfDescription = ").append(ovfDescription);
      str.append(",\n");
      str.append("targetDescription = ").append(targetDescription);
      str.append("\ninherited from ").append(super.toString());
      return str.toString();
   }
}
