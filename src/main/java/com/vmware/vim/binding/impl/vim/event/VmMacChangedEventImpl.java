package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.VmMacChangedEvent;

/**
 * Event for a change of a virtual machine adapter's MAC address. It adds the adapter label and the
 * old and new addresses to the fields kept by VmEventImpl.
 */
public
class VmMacChangedEventImpl
   extends VmMacChangedEvent
{
   /**
    * Fixed serialization id. Changing it stops instances serialized earlier from being
    * deserialized.
    */
   private static final long serialVersionUID = 1L;

   private String _adapter;
   private String _oldMac;
   private String _newMac;

   /**
    * Default constructor.
    */
   public
   VmMacChangedEventImpl()
   {
      // No-op.
   }

   /**
    * Constructor.
    */
   public
   VmMacChangedEventImpl(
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
      java.lang.String adapter,
      java.lang.String oldMac,
      java.lang.String newMac)
   {
      // Java requires the base constructor call to come first, so the inherited fields are set
      // before this class's own.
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
      // The three values are stored as given, with no check. Null, an empty label, or an old
      // address equal to the new one are all accepted.
      this._adapter = adapter;
      this._oldMac = oldMac;
      this._newMac = newMac;
   }

   // Getters and setters.

   /**
    * Gets the adapter property.
    *
    * <p>
    * Virtual machine network adapter label whose MAC address has changed.
    * <p>
    *
    * @return String value of property 'adapter'.
    */
   @Override
   public java.lang.String getAdapter()
   {
      return this._adapter;
   }

   /**
    * Sets the adapter property.
    *
    * <p>
    * Virtual machine network adapter label whose MAC address has changed.
    * <p>
    *
    * @param adapter Property value.
    */
   @Override
   public void setAdapter(java.lang.String adapter)
   {
      this._adapter = adapter;
   }

   /**
    * Gets the oldMac property.
    *
    * <p>
    * Old MAC address of the virtual machine adapter
    * <p>
    *
    * @return String value of property 'oldMac'.
    */
   @Override
   public java.lang.String getOldMac()
   {
      return this._oldMac;
   }

   /**
    * Sets the oldMac property.
    *
    * <p>
    * Old MAC address of the virtual machine adapter
    * <p>
    *
    * @param oldMac Property value.
    */
   @Override
   public void setOldMac(java.lang.String oldMac)
   {
      this._oldMac = oldMac;
   }

   /**
    * Gets the newMac property.
    *
    * <p>
    * New MAC address of the virtual machine
    * <p>
    *
    * @return String value of property 'newMac'.
    */
   @Override
   public java.lang.String getNewMac()
   {
      return this._newMac;
   }

   /**
    * Sets the newMac property.
    *
    * <p>
    * New MAC address of the virtual machine
    * <p>
    *
    * @param newMac Property value.
    */
   @Override
   public void setNewMac(java.lang.String newMac)
   {
      this._newMac = newMac;
   }

   @Override
   public String toString()
   {
      // The capacity is only a starting size, and the builder grows when the text runs longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmMacChangedEventImpl");
      objString.append(":\n");
      objString.append("adapter = "); //$NON-NLS-1$
      // StringBuilder appends a null field as the text "null" rather than failing.
      objString.append(this._adapter);
      objString.append(",\n");
      objString.append("oldMac = "); //$NON-NLS-1$
      objString.append(this._oldMac);
      objString.append(",\n");
      objString.append("newMac = "); //$NON-NLS-1$
      objString.append(this._newMac);
      // This class's fields come first, and the base class text follows after this marker.
      objString.append("\ninherited from "); //$NON-NLS-1$
      objString.append(super.toString());
      return objString.toString();
   }
}
