/*
 * Records a user-initiated event with one extra field, a reference to the related managed entity
 * argument, on top of the fields the superclass constructor takes. The full constructor passes
 * everything else up and stores the entity. The no-argument constructor leaves the entity null for
 * a later setEntity call. toString prints the entity in short form and then the superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.GeneralUserEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/** 
 * This event records a user initiated action, with information 
 * about the related managed entity. 
 */
@SuppressWarnings("all")
public class GeneralUserEventImpl extends GeneralUserEvent {
   private static final long serialVersionUID = 1L;

   private ManagedEntityEventArgument entity;

   public GeneralUserEventImpl() {
   }

   public GeneralUserEventImpl(final int key,
                               final int chainId,
                               final Calendar createdTime,
                               final String userName,
                               final DatacenterEventArgument datacenter,
                               final ComputeResourceEventArgument computeResource,
                               final HostEventArgument host,
                               final VmEventArgument vm,
                               final DatastoreEventArgument ds,
                               final NetworkEventArgument net,
                               final DvsEventArgument dvs,
                               final String fullFormattedMessage,
                               final String changeTag,
                               final String message,
                               final ManagedEntityEventArgument entity) {
      // All fourteen leading arguments, message included, go to the superclass; unlike the general
      // event class, message is not stored in this class.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, message);
      this.entity = entity;
   }

   /** 
    * The managed entity related to this event. 
    */
   @Override
   public ManagedEntityEventArgument getEntity() {
      return entity;
   }

   /** 
    * @param entity
    * @see #getEntity
    */
   @Override
   public void setEntity(final ManagedEntityEventArgument entity) {
      // Stored as given, and getEntity returns this same object, so later changes made to it
      // through another reference show here.
      this.entity = entity;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.GeneralUserEventImpl");
      objString.append(":\n");

      objString.append("entity");
      objString.append(" = ");
      // A null entity prints as null; otherwise only its class name and hashCode in hex appear, so
      // the entity's own fields are not listed.
      if (this.entity == null) {
         objString.append("null");
      } else {
         objString.append(this.entity.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.entity.hashCode()));
      }

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
