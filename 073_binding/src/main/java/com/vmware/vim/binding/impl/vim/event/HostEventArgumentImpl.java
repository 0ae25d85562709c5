/*
 * Holds a reference to a host as an event argument, adding it to the name kept by the parent
 * argument class; values arrive through the two-argument constructor or the setter, and toString
 * reports this field before the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

public
class HostEventArgumentImpl
   extends com.vmware.vim.binding.impl.vim.event.EntityEventArgumentImpl
   implements com.vmware.vim.binding.vim.event.HostEventArgument
{
   private final static long serialVersionUID = 1L;

   public HostEventArgumentImpl()
   {
   }

   /**
    * Null until set by the setter or the two-argument constructor; it is stored by reference, so
    * the getter hands back the same object that was passed in.
    */
   private com.vmware.vim.binding.evdatix.ManagedObjectReference host;

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getHost()
   {
      return this.host;
   }

   public void setHost(com.vmware.vim.binding.evdatix.ManagedObjectReference host)
   {
      this.host = host;
   }

   public HostEventArgumentImpl(
      String name, 
      com.vmware.vim.binding.evdatix.ManagedObjectReference host)
   {
      super(name);
      this.host = host;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostEventArgumentImpl");
      objString.append(":\n");
      objString.append("host = ");
      if (this.host == null) {
          objString.append("null");
      } else {
          // Prints only the reference's class name and hex hash code, not its contents; for
          // example, a hash code of 255 gives the class name followed by @ff.
          objString.append(this.host.getClass().getName());
          objString.append("@");
          objString.append(Integer.toHexString(this.host.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
