/*
 * Data holder for a virtual machine event that adds one host reference, destHost, to the fields
 * kept by the superclass. The full constructor passes the fourteen shared event arguments to the
 * superclass and then stores destHost, while the no-argument constructor leaves destHost null
 * until setDestHost is called. toString prints this class's field first and then appends the
 * superclass's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.VmNoNetworkAccessEvent;

public
class VmNoNetworkAccessEventImpl
   extends VmNoNetworkAccessEvent
{
   /**
    * Fixed at 1L, so changing it makes instances serialized before the change fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The getter and setter share this reference directly with no copy, so changes made to the
    * returned object show through this event.
    */
   private com.vmware.vim.binding.vim.event.HostEventArgument _destHost;

   /**
    * Default constructor.
    */
   public
   VmNoNetworkAccessEventImpl()
   {
      // No-op.
   }

   /**
    * Constructor.
    */
   public
   VmNoNetworkAccessEventImpl(
      int key,
      int chainId,
      java.util.Calendar createdTime,
      java.lang.String userName,
      com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
      com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
      com.vmware.vim.binding.vim.event.HostEventArgument host,
      com.vmware.vim.binding.vim.event.VmEventArgument vm,
      com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
      com.vmware.vim.binding.vim.event.NetworkEventArgument net,
      com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
      java.lang.String fullFormattedMessage,
      java.lang.String changeTag,
      boolean template,
      com.vmware.vim.binding.vim.event.HostEventArgument destHost)
   {
      // Java requires the superclass call to come first, so destHost is assigned only afterwards.
      super(
         key,
         chainId,
         createdTime,
         userName,
         datacenter,
         computeResource,
         host,
         vm,
         ds,
         net,
         dvs,
         fullFormattedMessage,
         changeTag,
         template);
      this._destHost = destHost;
   }

   // Getters and setters.

   /**
    * Gets the destHost property.
    *
    * <p>
    * The virtual machine is being migrated to this destination host.
    * <p>
    *
    * @return HostEventArgument value of property 'destHost'.
    */
   @Override
   public com.vmware.vim.binding.vim.event.HostEventArgument getDestHost()
   {
      return this._destHost;
   }

   /**
    * Sets the destHost property.
    *
    * <p>
    * The virtual machine is being migrated to this destination host.
    * <p>
    *
    * @param destHost Property value.
    */
   @Override
   public void setDestHost(com.vmware.vim.binding.vim.event.HostEventArgument destHost)
   {
      this._destHost = destHost;
   }

   @Override
   public String toString()
   {
      // The capacity is only a starting size; the builder grows when the class name alone exceeds
      // it.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmNoNetworkAccessEventImpl");
      objString.append(":\n");
      objString.append("destHost = "); //$NON-NLS-1$
      // A null field prints as "null". Otherwise only the class name and hex hash are printed, for
      // example hash 255 gives "@ff", so the argument's own toString is never called.
      if (this._destHost == null) {
          objString.append("null"); //$NON-NLS-1$
      } else {
          objString.append(this._destHost.getClass().getName());
          objString.append("@"); //$NON-NLS-1$
          objString.append(Integer.toHexString(this._destHost.hashCode()));
      }
      // The superclass text always comes last, after this class's field.
      objString.append("\ninherited from "); //$NON-NLS-1$
      objString.append(super.toString());
      return objString.toString();
   }
}
