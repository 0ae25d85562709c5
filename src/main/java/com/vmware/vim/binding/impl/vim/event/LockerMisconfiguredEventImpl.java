/*
 * Holds one extra datastore reference on top of the common event fields kept by the superclass,
 * and renders it as text for debugging. An instance is filled either by the full constructor,
 * which passes the thirteen common fields upward and keeps only the last argument here, or by the
 * no-argument constructor followed by setDatastore. toString prints this class's field first and
 * then appends the superclass's own text, so both layers appear in one string.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.LockerMisconfiguredEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class LockerMisconfiguredEventImpl extends LockerMisconfiguredEvent
{
   /**
    * Kept fixed at 1, so Java serialization treats older and newer builds of this class as the
    * same version even after fields change; stored instances then depend on the field set staying
    * compatible.
    */
   private static final long serialVersionUID = 1L;
    private DatastoreEventArgument datastore;

   public LockerMisconfiguredEventImpl() {
   }

   /**
    * Two DatastoreEventArgument parameters arrive here: ds goes up to the superclass with the
    * other common fields, while the final datastore argument is the only one this class stores;
    * swapping them compiles silently.
    */
   public LockerMisconfiguredEventImpl(int key,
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
                                       DatastoreEventArgument datastore) {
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
      this.datastore = datastore;
   }

   public DatastoreEventArgument getDatastore() {
      return this.datastore;
   }

   public void setDatastore(DatastoreEventArgument datastore) {
      this.datastore = datastore;
   }

   public String toString() {
      // 40 is only the starting capacity; the builder grows as the class name and superclass text
      // are appended.
      StringBuilder objString =
         new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.vim.event.LockerMisconfiguredEventImpl:\n");
      objString.append("datastore = ");
      // A null field prints as the word null. Otherwise only its class name and hex hash code are
      // printed, not its own toString; a hashCode of 255 appears as @ff.
      if (this.datastore == null) {
         objString.append("null");
      } else {
         objString.append(this.datastore.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.datastore.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
