/*
 * Holds a containerId string on top of the IP address data inherited from IpAddressImpl, and
 * renders both as text for debugging. The two-argument constructor hands negate to the superclass
 * constructor and stores containerId itself. toString lists containerId first, then appends the
 * superclass's string after "inherited from ".
 */
package com.vmware.vim.binding.impl.vim.dvs;

public class IpContainerImpl extends com.vmware.vim.binding.impl.vim.IpAddressImpl implements com.vmware.vim.binding.vim.dvs.IpContainer {
   private static final long serialVersionUID = 1L;
   private java.lang.String containerId;

   public IpContainerImpl() {}

   public IpContainerImpl(
      java.lang.Boolean negate,
      java.lang.String containerId) {
      super(negate);
      this.containerId = containerId;
   }

   public java.lang.String getContainerId() {
      return this.containerId;
   }

   public void setContainerId(java.lang.String containerId) {
      this.containerId = containerId;
   }

   @Override
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.dvs.IpContainerImpl");
      objString.append(":\n");
      // A null containerId prints as the text null, because StringBuilder.append(String) writes
      // that for a null argument.
      objString.append("containerId = "); objString.append(this.containerId); 
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
