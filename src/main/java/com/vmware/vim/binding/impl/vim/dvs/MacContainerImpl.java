/*
 * Holds a containerId string on top of the MacContainer base, whose constructor receives the
 * negate flag from the two-argument constructor. toString lists containerId, which prints as null
 * when unset, then the base class's text after "inherited from ".
 */
package com.vmware.vim.binding.impl.vim.dvs;

public class MacContainerImpl extends com.vmware.vim.binding.vim.dvs.MacContainer {
   private static final long serialVersionUID = 1L;
   private java.lang.String containerId;

   public MacContainerImpl() {}

   public MacContainerImpl(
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
      // 40 is only the initial builder capacity; a longer containerId simply grows it.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.dvs.MacContainerImpl");
      objString.append(":\n");
      objString.append("containerId = "); objString.append(this.containerId); 
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
