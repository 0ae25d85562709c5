/*
 * Carries two datastore references, the one before and the one after a change, alongside the
 * common event fields kept by the superclass. The full constructor forwards the first thirteen
 * arguments upward unchanged and stores the last two here; the no-argument constructor leaves both
 * fields null until the setters are called. toString lists both fields in declaration order and
 * then appends the superclass's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.LockerReconfiguredEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class LockerReconfiguredEventImpl extends LockerReconfiguredEvent
{
   private static final long serialVersionUID = 1L;
    private DatastoreEventArgument oldDatastore;
    private DatastoreEventArgument newDatastore;

   public LockerReconfiguredEventImpl() {
   }

   /**
    * Argument order matters: ds is a common field passed to the superclass, while oldDatastore and
    * newDatastore, the last two, are kept here. Both share the same type, so swapping them is not
    * caught by the compiler.
    */
   public LockerReconfiguredEventImpl(int key,
                                      int chainId,
                                      Calendar createdTime,
                                      String userName,
                                      DatacenterEventArgument datacenter,
                                      ComputeResourceEventArgument computeResource,
                                      HostEventArgument host,
                                      VmEventArgument vm,
                                      DatastoreEventArgument ds,
                                      NetworkEventArgument net,
                                      DvsEventArgument dvs,
                                      String fullFormattedMessage,
                                      String changeTag,
                                      DatastoreEventArgument oldDatastore,
                                      DatastoreEventArgument newDatastore) {
      super(key,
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
            changeTag);
      // Neither value is checked, so either may be null; toString handles that case explicitly.
      this.oldDatastore = oldDatastore;
      this.newDatastore = newDatastore;
   }

   public DatastoreEventArgument getOldDatastore() {
      return this.oldDatastore;
   }

   public void setOldDatastore(DatastoreEventArgument oldDatastore) {
      this.oldDatastore = oldDatastore;
   }

   public DatastoreEventArgument getNewDatastore() {
      return this.newDatastore;
   }

   public void setNewDatastore(DatastoreEventArgument newDatastore) {
      this.newDatastore = newDatastore;
   }

   public String toString() {
      StringBuilder objString =
         new StringBuilder(80);

      objString.append("com.vmware.vim.binding.impl.vim.event.LockerReconfiguredEventImpl:\n");
      objString.append("oldDatastore = ");
      // Each field is shown as class name plus hex hash, not expanded. With oldDatastore null and
      // newDatastore of class X whose hashCode is 26, the start of the result reads oldDatastore =
      // null, then a comma and newline, then newDatastore = X@1a.
      if (this.oldDatastore == null) {
         objString.append("null");
      } else {
         objString.append(this.oldDatastore.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.oldDatastore.hashCode()));
      }
      // The comma and newline separate the two fields; the last field is followed directly by the
      // inherited-from line instead.
      objString.append(",\n");
      objString.append("newDatastore = ");
      if (this.newDatastore == null) {
         objString.append("null");
      } else {
         objString.append(this.newDatastore.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.newDatastore.hashCode()));
      }
      // Whatever the superclass's toString returns is appended verbatim after this marker, so the
      // full text nests one layer per class.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
