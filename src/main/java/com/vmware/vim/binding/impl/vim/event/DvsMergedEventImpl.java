/*
 * Holds the source and destination switch arguments of a DvsMergedEvent beside the shared event
 * fields. The full constructor forwards thirteen base values to the superclass and then stores the
 * two arguments. Each accessor reads or replaces one field on its own, so one may be set while the
 * other is null. toString prints both references by identity and then the superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsMergedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

@SuppressWarnings("all")
public class DvsMergedEventImpl extends DvsMergedEvent {
   private static final long serialVersionUID = 1L;

   private DvsEventArgument sourceDvs;
   private DvsEventArgument destinationDvs;

   /**
    * Both sourceDvs and destinationDvs stay null until their setters run.
    */
   public DvsMergedEventImpl() {

   }

   public DvsMergedEventImpl(
      int key,
      int chainId,
      java.util.Calendar createdTime,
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
      DvsEventArgument sourceDvs,
      DvsEventArgument destinationDvs) {
      // dvs has the same type, DvsEventArgument, as sourceDvs and destinationDvs. Only the
      // parameter order sends dvs to the superclass and keeps the last two here, and a swap would
      // still compile.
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
         changeTag);
      this.sourceDvs = sourceDvs;
      this.destinationDvs = destinationDvs;
   }

   public DvsEventArgument getSourceDvs() {
      return this.sourceDvs;
   }

   public void setSourceDvs(DvsEventArgument val) {
      this.sourceDvs = val;
   }

   public DvsEventArgument getDestinationDvs() {
      return this.destinationDvs;
   }

   public void setDestinationDvs(DvsEventArgument val) {
      this.destinationDvs = val;
   }

   public String toString() {
      // 80 is an initial capacity only; the builder grows past it.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.event.DvsMergedEventImpl").append(":\n");
      // Each reference prints as its class name, an '@' and its hex hash code, or as null. Only
      // the first line ends with a comma, so the last field has no trailing separator.
      objString.append("sourceDvs = ").append(this.sourceDvs == null ? "null" : this.sourceDvs.getClass().getName() + "@" + Integer.toHexString(this.sourceDvs.hashCode())).append(",\n");
      objString.append("destinationDvs = ").append(this.destinationDvs == null ? "null" : this.destinationDvs.getClass().getName() + "@" + Integer.toHexString(this.destinationDvs.hashCode()));

      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}
