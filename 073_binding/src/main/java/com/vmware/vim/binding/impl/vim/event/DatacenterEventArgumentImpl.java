/*
 * Holds a reference to a datacenter object alongside the name kept by its EntityEventArgumentImpl
 * superclass, for use as an event argument. The two-argument constructor passes the name up before
 * storing the reference. toString prints this class's field first, then the superclass's text
 * after an "inherited from" line.
 */
package com.vmware.vim.binding.impl.vim.event;

public
class DatacenterEventArgumentImpl extends com.vmware.vim.binding.impl.vim.event.EntityEventArgumentImpl
      implements com.vmware.vim.binding.vim.event.DatacenterEventArgument {

   private static final long serialVersionUID = 1L;
   /**
    * May be null, since neither the no-argument constructor nor setDatacenter checks its input;
    * toString then prints "null".
    */
   private com.vmware.vim.binding.evdatix.ManagedObjectReference datacenter;

   public DatacenterEventArgumentImpl() {
   }

   public DatacenterEventArgumentImpl(
      String name, 
      com.vmware.vim.binding.evdatix.ManagedObjectReference datacenter) {
      super(name);
      this.datacenter = datacenter;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getDatacenter() {
      return this.datacenter;
   }

   public void setDatacenter(
      com.vmware.vim.binding.evdatix.ManagedObjectReference datacenter) {
      this.datacenter = datacenter;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append(DatacenterEventArgumentImpl.class.getName()).append(':').append("\n");
      objString.append("datacenter").append(" = ");
      if (datacenter == null) {
         objString.append("null");
      } else {
         objString.append(datacenter.getClass().getName()).append('@').append(Integer.toHexString(datacenter.hashCode()));
      }
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
