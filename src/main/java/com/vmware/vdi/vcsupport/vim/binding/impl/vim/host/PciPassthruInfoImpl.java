/*
 * Holds the passthrough details of one device as a mutable bean: two strings (id and
 * dependentDevice) and three boolean flags. They can be set all at once through the five-argument
 * constructor or one at a time through setters that override the accessors declared by
 * PciPassthruInfo. No value is checked or normalised on the way in or out.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.PciPassthruInfo;

public class PciPassthruInfoImpl extends PciPassthruInfo {
   private static final long serialVersionUID = 1L;
   private String id;
   private String dependentDevice;
   private boolean passthruEnabled;
   private boolean passthruCapable;
   private boolean passthruActive;

   /**
    * Leaves id and dependentDevice null and all three flags false until setters are called.
    */
   public PciPassthruInfoImpl() {
   }

   /**
    * Sets all five fields in one call, in declaration order; no argument is checked, so null
    * strings are stored as given.
    */
   public PciPassthruInfoImpl(
      final String id,
      final String dependentDevice,
      final boolean passthruEnabled,
      final boolean passthruCapable,
      final boolean passthruActive)
   {
      this.id = id;
      this.dependentDevice = dependentDevice;
      this.passthruEnabled = passthruEnabled;
      this.passthruCapable = passthruCapable;
      this.passthruActive = passthruActive;
   }

   @Override
   public String getId() {
      return id;
   }

   @Override
   public void setId(final String id) {
      this.id = id;
   }

   @Override
   public String getDependentDevice() {
      return dependentDevice;
   }

   @Override
   public void setDependentDevice(final String dependentDevice) {
      this.dependentDevice = dependentDevice;
   }

   @Override
   public boolean isPassthruEnabled() {
      return passthruEnabled;
   }

   @Override
   public void setPassthruEnabled(final boolean passthruEnabled) {
      this.passthruEnabled = passthruEnabled;
   }

   @Override
   public boolean isPassthruCapable() {
      return passthruCapable;
   }

   @Override
   public void setPassthruCapable(final boolean passthruCapable) {
      this.passthruCapable = passthruCapable;
   }

   @Override
   public boolean isPassthruActive() {
      return passthruActive;
   }

   @Override
   public void setPassthruActive(final boolean passthruActive) {
      this.passthruActive = passthruActive;
   }

   @Override
   public String toString() {
      // 200 is only a starting capacity; the builder grows if the field values are longer.
      final StringBuilder sb = new StringBuilder(200);
      // Each field goes on its own line as name = value, with null strings printed as null and
      // flags as true or false; the parent's toString text is appended last.
      sb.append(PciPassthruInfoImpl.class.getName())
         .append(":\n")
         .append("id = ").append(id).append(",\n")
         .append("dependentDevice = ").append(dependentDevice).append(",\n")
         .append("passthruEnabled = ").append(passthruEnabled).append(",\n")
         .append("passthruCapable = ").append(passthruCapable).append(",\n")
         .append("passthruActive = ").append(passthruActive)
         .append("\ninherited from ").append(super.toString());
      return sb.toString();
   }

}
