/*
 * Holds a host event together with an array of switch UUID strings, using the same layout as the
 * detected form of this event. The array can be set through the full constructor, the setter or
 * the public field. The shorter constructor leaves the array null and only passes the inherited
 * values to HostEvent. toString lists the array, then the text from HostEvent's toString, under an
 * "inherited from" line.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version5.class)
@wsdlName("GhostDvsProxySwitchRemovedEvent")
@data
@propertyOrder("switchUuid")
public class GhostDvsProxySwitchRemovedEvent extends HostEvent {

   /**
    * Java serialization checks this value when reading, and a stream written with a different
    * value fails with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Because the field is public, code can read or replace it without the getter and setter.
    */
   public String[] switchUuid;

   public GhostDvsProxySwitchRemovedEvent() {}

   // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
   public GhostDvsProxySwitchRemovedEvent(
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
         String changeTag) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   public GhostDvsProxySwitchRemovedEvent(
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
      String[] switchUuid
   ) {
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
         changeTag
      );
      // The reference is kept as given, so later changes to the passed array's contents show
      // through this event.
      this.switchUuid = switchUuid;
   }

   @map
   @versionClass(version5.class)
   public String[] getSwitchUuid() {
      return this.switchUuid;
   }

   @map
   @versionClass(version5.class)
   public void setSwitchUuid(
      String[] switchUuid
   ) {
      // Assigning null is accepted and clears the field.
      this.switchUuid = switchUuid;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.event.GhostDvsProxySwitchRemovedEvent");
      objString.append(":\n");
      objString.append("switchUuid = ");
      // Appending an array prints its type and hash code, not its elements, and null prints as
      // "null".
      objString.append(this.switchUuid);
      objString.append("\ninherited from ");
      // The parent's description follows, so the subclass field always comes before the inherited
      // ones.
      objString.append(super.toString());
      return objString.toString();
   }
}
