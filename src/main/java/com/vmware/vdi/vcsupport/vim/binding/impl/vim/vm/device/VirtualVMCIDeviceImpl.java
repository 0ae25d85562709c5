package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualVMCIDevice;

/**
 * VMCI device. id and allowUnrestrictedCommunication are wrappers and remain null until set.
 */
public class VirtualVMCIDeviceImpl extends VirtualVMCIDevice {

   private static final long serialVersionUID = 1L;
   private Long id;
   private Boolean allowUnrestrictedCommunication;

   public VirtualVMCIDeviceImpl() {
   }

   public VirtualVMCIDeviceImpl(int key, Description deviceInfo, BackingInfo backing,
            ConnectInfo connectable, Integer controllerKey, Integer unitNumber,
            Long id, Boolean allowUnrestrictedCommunication) {
      super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber, null, null, id, allowUnrestrictedCommunication, null, null);
      this.id = id;
      this.allowUnrestrictedCommunication = allowUnrestrictedCommunication;
   }

   /**
    * {@inheritDoc}
    */
   public Long getId() {
      return this.id;
   }

   /**
    * {@inheritDoc}
    */
   public void setId(Long id) {
      this.id = id;
   }

   /**
    * {@inheritDoc}
    */
   public Boolean isAllowUnrestrictedCommunication() {
      // Both accessors return the same field. Null means unset, and unboxing it throws
      // NullPointerException.
      return this.allowUnrestrictedCommunication;
   }

   /**
    * {@inheritDoc}
    */
   public Boolean getAllowUnrestrictedCommunication() {
      return this.allowUnrestrictedCommunication;
   }

   /**
    * {@inheritDoc}
    */
   public void setAllowUnrestrictedCommunication(Boolean allowUnrestrictedCommunication) {
      this.allowUnrestrictedCommunication = allowUnrestrictedCommunication;
   }

   /**
   * {@inheritDoc}
   */
   public String toString() {
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualVMCIDeviceImpl");
      buf.append(":\n");
      // Fields are separated by ",\n". Null values print as "null", and the parent's text comes
      // last.
      buf.append("id = ");
      buf.append(id);
      buf.append(",\n");
      buf.append("allowUnrestrictedCommunication = ");
      buf.append(allowUnrestrictedCommunication);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
