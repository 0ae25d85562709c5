/*
 * Records a failed deployment by adding a destination datastore argument and the failure, held as
 * an Exception, to the parent event's fields. An object is built either with everything at once,
 * with fourteen values forwarded to the parent, or empty, with the two setters called afterwards.
 * toString differs from its sibling classes: it does not embed the text of the two objects but
 * prints each as its class name, an at sign and its hash code in hex, or as null, before appending
 * the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.EntityEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmDeployFailedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * 
 * This event records a failed attempt to deploy a virtual machine, with the destination datastore and the reason of the failure. <code>
 *   vim.event.VmDeployFailedEvent
 * </code>
 */

public class VmDeployFailedEventImpl extends VmDeployFailedEvent {

   private static final long serialVersionUID = 1L;
   private EntityEventArgument destDatastore;
   /**
    * Holds the failure object itself, not a message; this class stores and returns it but never
    * throws it.
    */
   private Exception reason;

   /**
    * Both destDatastore and reason stay null until the setters assign them.
    */
   public VmDeployFailedEventImpl() {
   }

   public VmDeployFailedEventImpl(int _key, 
         int _chainId, 
         Calendar _createdTime, 
         String _userName, 
         DatacenterEventArgument _datacenter, 
         ComputeResourceEventArgument _computeResource, 
         HostEventArgument _host, 
         VmEventArgument _vm, 
         DatastoreEventArgument _ds, 
         NetworkEventArgument _net, 
         DvsEventArgument _dvs, 
         String _fullFormattedMessage, 
         String _changeTag, 
         boolean _template, 
         EntityEventArgument _destDatastore, 
         Exception _reason) {
      // The first fourteen values go to the parent in its parameter order; the last two are kept
      // here.
      super(_key, _chainId, _createdTime, _userName, _datacenter, _computeResource, _host, _vm, _ds, _net, _dvs, _fullFormattedMessage, _changeTag, _template);
      this.destDatastore = _destDatastore;
      this.reason = _reason;
   }

   public EntityEventArgument getDestDatastore() {
      return this.destDatastore;
   }

   public void setDestDatastore(EntityEventArgument _destDatastore) {
      this.destDatastore = _destDatastore;
   }

   public Exception getReason() {
      return this.reason;
   }

   public void setReason(Exception _reason) {
      this.reason = _reason;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(80);      
      objString.append("com.vmware.vim.binding.impl.vim.event.VmDeployFailedEventImpl");
      objString.append(":\n");
      objString.append("destDatastore = ");
      // This check is needed because calling getClass on an unset field would throw a
      // NullPointerException.
      if (this.destDatastore == null) {
         objString.append("null");
      } else {
         // Identity-style text is used instead of the argument's own toString, so the argument's
         // contents never appear in this output.
         objString.append(this.destDatastore.getClass().getName());
         objString.append("@");
         // For example, a hash code of 255 prints as ff, so the line ends with the class name
         // followed by @ff.
         objString.append(Integer.toHexString(this.destDatastore.hashCode()));         
      }
      objString.append(",\n");
      objString.append("reason = ");
      // The same null guard applies here, because reason may be unset when the empty constructor
      // was used.
      if (this.reason == null) {
         objString.append("null");   
      } else {
         objString.append(this.reason.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.reason.hashCode()));         
      }

      // The parent's text is appended last, after both identity-style entries.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
