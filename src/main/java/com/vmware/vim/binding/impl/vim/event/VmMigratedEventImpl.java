package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.VmMigratedEvent;

/**
 * Event for a virtual machine that was migrated. It keeps the source host, datacenter and
 * datastore alongside the host, datacenter and ds fields set through VmEventImpl.
 */
public
class VmMigratedEventImpl
   extends VmMigratedEvent
{
   /**
    * Fixed serialization id. Changing it stops instances serialized earlier from being
    * deserialized.
    */
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.event.HostEventArgument _sourceHost;
   private com.vmware.vim.binding.vim.event.DatacenterEventArgument _sourceDatacenter;
   private com.vmware.vim.binding.vim.event.DatastoreEventArgument _sourceDatastore;

   /**
    * Default constructor.
    */
   public
   VmMigratedEventImpl()
   {
      // No-op.
   }

   /**
    * Constructor.
    */
   public
   VmMigratedEventImpl(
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
      com.vmware.vim.binding.vim.event.HostEventArgument sourceHost,
      com.vmware.vim.binding.vim.event.DatacenterEventArgument sourceDatacenter,
      com.vmware.vim.binding.vim.event.DatastoreEventArgument sourceDatastore)
   {
      // Java requires the base constructor call to come first, so the inherited host, datacenter
      // and ds values are set before the source ones.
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
      // The source arguments are stored by reference with no check. Any of them may be null, and
      // the source and inherited values may refer to the same place.
      this._sourceHost = sourceHost;
      this._sourceDatacenter = sourceDatacenter;
      this._sourceDatastore = sourceDatastore;
   }

   // Getters and setters.

   /**
    * Gets the sourceHost property.
    *
    * <p>
    * The virtual machine was originally running on this host.
    * <p>
    *
    * @return HostEventArgument value of property 'sourceHost'.
    */
   @Override
   public com.vmware.vim.binding.vim.event.HostEventArgument getSourceHost()
   {
      // Returns the stored reference, not a copy.
      return this._sourceHost;
   }

   /**
    * Sets the sourceHost property.
    *
    * <p>
    * The virtual machine was originally running on this host.
    * <p>
    *
    * @param sourceHost Property value.
    */
   @Override
   public void setSourceHost(com.vmware.vim.binding.vim.event.HostEventArgument sourceHost)
   {
      this._sourceHost = sourceHost;
   }

   /**
    * Gets the sourceDatacenter property.
    *
    * <p>
    * Datacenter of the source host.
    * <p>
    *
    * @return DatacenterEventArgument value of property 'sourceDatacenter'.
    */
   @Override
   public com.vmware.vim.binding.vim.event.DatacenterEventArgument getSourceDatacenter()
   {
      return this._sourceDatacenter;
   }

   /**
    * Sets the sourceDatacenter property.
    *
    * <p>
    * Datacenter of the source host.
    * <p>
    *
    * @param sourceDatacenter Property value.
    */
   @Override
   public void setSourceDatacenter(com.vmware.vim.binding.vim.event.DatacenterEventArgument sourceDatacenter)
   {
      this._sourceDatacenter = sourceDatacenter;
   }

   /**
    * Gets the sourceDatastore property.
    *
    * <p>
    * Datastore of the source host.
    * <p>
    *
    * @return DatastoreEventArgument value of property 'sourceDatastore'.
    */
   @Override
   public com.vmware.vim.binding.vim.event.DatastoreEventArgument getSourceDatastore()
   {
      return this._sourceDatastore;
   }

   /**
    * Sets the sourceDatastore property.
    *
    * <p>
    * Datastore of the source host.
    * <p>
    *
    * @param sourceDatastore Property value.
    */
   @Override
   public void setSourceDatastore(com.vmware.vim.binding.vim.event.DatastoreEventArgument sourceDatastore)
   {
      this._sourceDatastore = sourceDatastore;
   }

   @Override
   public String toString()
   {
      // The capacity is only a starting size, and the builder grows when the text runs longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmMigratedEventImpl");
      objString.append(":\n");
      objString.append("sourceHost = "); //$NON-NLS-1$
      // Each source argument is printed as class name and hex hash code, not through its own
      // toString, which keeps one short line per field. A hash code of 255, for example, prints as
      // "ff".
      if (this._sourceHost == null) {
          objString.append("null"); //$NON-NLS-1$
      } else {
          objString.append(this._sourceHost.getClass().getName());
          objString.append("@"); //$NON-NLS-1$
          objString.append(Integer.toHexString(this._sourceHost.hashCode()));
      }
      objString.append(",\n");
      objString.append("sourceDatacenter = "); //$NON-NLS-1$
      // The same null check is repeated per field, because calling getClass on a null field would
      // throw.
      if (this._sourceDatacenter == null) {
          objString.append("null"); //$NON-NLS-1$
      } else {
          objString.append(this._sourceDatacenter.getClass().getName());
          objString.append("@"); //$NON-NLS-1$
          objString.append(Integer.toHexString(this._sourceDatacenter.hashCode()));
      }
      objString.append(",\n");
      objString.append("sourceDatastore = "); //$NON-NLS-1$
      if (this._sourceDatastore == null) {
          objString.append("null"); //$NON-NLS-1$
      } else {
          objString.append(this._sourceDatastore.getClass().getName());
          objString.append("@"); //$NON-NLS-1$
          objString.append(Integer.toHexString(this._sourceDatastore.hashCode()));
      }
      // The last source field has no trailing comma, and the base class text follows after this
      // marker.
      objString.append("\ninherited from "); //$NON-NLS-1$
      objString.append(super.toString());
      return objString.toString();
   }
}
