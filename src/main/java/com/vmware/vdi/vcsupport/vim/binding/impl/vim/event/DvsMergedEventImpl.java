package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsMergedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event class for DvsMerged
 * 
 */
public class DvsMergedEventImpl extends DvsMergedEvent {
   /**
    * Fixed serialization version; field changes here do not alter it.
    */
   private static final long serialVersionUID = 1L;

   private DvsEventArgument sourceDvs;
   private DvsEventArgument destinationDvs;

   /**
    * Leaves sourceDvs and destinationDvs null until the setters fill them.
    */
   public DvsMergedEventImpl() {
      super();
   }

   /**
    * sourceDvs and destinationDvs share the type DvsEventArgument with each other and with the
    * inherited dvs argument, so passing them in the wrong order compiles and silently reverses the
    * merge direction.
    */
   public DvsMergedEventImpl(int key, int chainId,
            Calendar createdTime, String userName,
            DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource,
            HostEventArgument host, VmEventArgument vm,
            DatastoreEventArgument ds, NetworkEventArgument net,
            DvsEventArgument dvs, String fullFormattedMessage,
            String changeTag, DvsEventArgument sourceDvs,
            DvsEventArgument destinationDvs) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, sourceDvs, destinationDvs);
      this.sourceDvs = sourceDvs;
      this.destinationDvs = destinationDvs;
   }

   /**
    * Return source dvs.
    *
    * @return sourceDvs
    *             Source dvs.
    */
   public DvsEventArgument getSourceDvs() {
      return sourceDvs;
   }

   /**
    * Sets the value of sourceDvs property.
    *
    * @param sourceDvs
    *             Source dvs.
    */
   public void setSourceDvs(DvsEventArgument sourceDvs) {
      this.sourceDvs = sourceDvs;
   }

   /**
    * Return destination dvs.
    *
    * @return destinationDvs
    *             Destination dvs.
    */
   public DvsEventArgument getDestinationDvs() {
      return destinationDvs;
   }

   /**
    * Sets the value of destinationDvs property.
    *
    * @param destinationDvs
    *             Destination dvs.
    */
   public void setDestinationDvs(DvsEventArgument destinationDvs) {
      this.destinationDvs = destinationDvs;
   }

   @Override
   public String toString() {
      // 80 is a starting capacity only; longer output grows the builder.
      StringBuilder builder = new StringBuilder(80);
      builder.append(
               com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DvsMergedEventImpl.class
                        .getName()).append(":\n");
      // Each switch is shown as class name plus hex hash code, not through its own toString; a
      // null one prints "null".
      builder.append("sourceDvs = ");
      if (sourceDvs == null) {
         builder.append("null");
      } else {
         builder.append(sourceDvs.getClass().getName()).append("@").append(
                  Integer.toHexString(sourceDvs.hashCode()));
      }
      // ",\n" separates the two own fields; only the last one ends with a bare "\n" before the
      // base class output.
      builder.append(",\n");
      builder.append("destinationDvs = ");
      if (destinationDvs == null) {
         builder.append("null");
      } else {
         builder.append(destinationDvs.getClass().getName()).append("@").append(
                  Integer.toHexString(destinationDvs.hashCode()));
      }
      builder.append("\n");
      builder.append("inherited from ").append(super.toString());
      return builder.toString();
   }

}
