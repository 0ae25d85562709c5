/*
 * Holds two arrays of long values, nodeWwns and portWwns, for an event about a virtual machine, on
 * top of the fields inherited from VmEvent, including its template flag. The arrays are public and
 * also exposed through list-marked getters and setters, which store and return the same array
 * reference. The constructors either leave the arrays null or take them from the caller. toString
 * prints both arrays and then appends the parent's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version2.class)
@wsdlName("VmWwnAssignedEvent")
@data
@propertyOrder({"nodeWwns","portWwns"})
public class VmWwnAssignedEvent extends VmEvent {
   // Serialization id fixed at 1; changing it breaks reading objects written with the old id.
   private static final long serialVersionUID = 1L;

   // The caller's arrays are kept as is, without copying, so any later change to their elements
   // also shows through this event.
   public long[] nodeWwns;
   public long[] portWwns;

   // Both arrays start null here, as do all object fields inherited from VmEvent.
   public VmWwnAssignedEvent() {

   }

   // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
   public VmWwnAssignedEvent(
         int key,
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
         boolean template) {
      // On this path both arrays stay null until a setter or direct field write supplies them.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, template);
   }

   public VmWwnAssignedEvent(
      int key,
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
      boolean template,
      long[] nodeWwns,
      long[] portWwns) {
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
      // Neither array is checked, so the two may be null or of different lengths.
      this.nodeWwns = nodeWwns;
      this.portWwns = portWwns;
   }

   // Returns the stored array itself, so writing into the result changes this event's data.
   @list
   @versionClass(version2.class)
   public long[] getNodeWwns() {
      return this.nodeWwns;
   }

   @list
   @versionClass(version2.class)
   public void setNodeWwns(long[] nodeWwns) {
      this.nodeWwns = nodeWwns;
   }

   @list
   @versionClass(version2.class)
   public long[] getPortWwns() {
      return this.portWwns;
   }

   @list
   @versionClass(version2.class)
   public void setPortWwns(long[] portWwns) {
      this.portWwns = portWwns;
   }

   /** This function builds a string representation of a object */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.event.VmWwnAssignedEvent");
      objString.append(":\n");
      objString.append("nodeWwns = ");
      // StringBuilder.append(Object) on a long[] writes the array's type-and-hash text, not its
      // elements, and a null array prints as "null".
      objString.append(this.nodeWwns);
      objString.append(",\n");
      objString.append("portWwns = ");
      objString.append(this.portWwns);
      objString.append("\ninherited from ");
      // The parent's output follows the "inherited from" label, so the VM event fields come after
      // the two arrays.
      objString.append(super.toString());
      return objString.toString();
   }

}
