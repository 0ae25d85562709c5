package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.VmMacConflictEvent;

/**
 * Event for a MAC address clash. On top of the VmEventImpl fields, it names the other virtual
 * machine involved and the address in question.
 */
public
class VmMacConflictEventImpl
   extends VmMacConflictEvent
{
   /**
    * Fixed serialization id. Changing it stops instances serialized earlier from being
    * deserialized.
    */
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.event.VmEventArgument _conflictedVm;
   private String _mac;

   /**
    * Default constructor.
    */
   public
   VmMacConflictEventImpl()
   {
      // No-op.
   }

   /**
    * Constructor.
    */
   public
   VmMacConflictEventImpl(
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
      com.vmware.vim.binding.vim.event.VmEventArgument conflictedVm,
      java.lang.String mac)
   {
      // Java requires the base constructor call to come first.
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
      // The argument object is kept by reference, not copied, and neither value is checked for
      // null.
      this._conflictedVm = conflictedVm;
      this._mac = mac;
   }

   // Getters and setters.

   /**
    * Gets the conflictedVm property.
    *
    * <p>
    * Indicates the virtual machine which had conflict with this MAC address.
    * <p>
    *
    * @return VmEventArgument value of property 'conflictedVm'.
    */
   @Override
   public com.vmware.vim.binding.vim.event.VmEventArgument getConflictedVm()
   {
      return this._conflictedVm;
   }

   /**
    * Sets the conflictedVm property.
    *
    * <p>
    * Indicates the virtual machine which had conflict with this MAC address.
    * <p>
    *
    * @param conflictedVm Property value.
    */
   @Override
   public void setConflictedVm(com.vmware.vim.binding.vim.event.VmEventArgument conflictedVm)
   {
      this._conflictedVm = conflictedVm;
   }

   /**
    * Gets the mac property.
    *
    * <p>
    * Specifies the conflicted MAC address.
    * <p>
    *
    * @return String value of property 'mac'.
    */
   @Override
   public java.lang.String getMac()
   {
      return this._mac;
   }

   /**
    * Sets the mac property.
    *
    * <p>
    * Specifies the conflicted MAC address.
    * <p>
    *
    * @param mac Property value.
    */
   @Override
   public void setMac(java.lang.String mac)
   {
      this._mac = mac;
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmMacConflictEventImpl");
      objString.append(":\n");
      objString.append("conflictedVm = "); //$NON-NLS-1$
      // The conflicting machine is printed only as its class name and hex hash code, so its own
      // toString is never called. A hash code of 255, for example, prints as "ff". Null prints as
      // "null".
      if (this._conflictedVm == null) {
          objString.append("null"); //$NON-NLS-1$
      } else {
          objString.append(this._conflictedVm.getClass().getName());
          objString.append("@"); //$NON-NLS-1$
          objString.append(Integer.toHexString(this._conflictedVm.hashCode()));
      }
      objString.append(",\n");
      objString.append("mac = "); //$NON-NLS-1$
      // A null address prints as "null".
      objString.append(this._mac);
      objString.append("\ninherited from "); //$NON-NLS-1$
      objString.append(super.toString());
      return objString.toString();
   }
}
