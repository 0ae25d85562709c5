/*
 * Carries the data of an event raised when the network reservation of a Vnic resource pool could
 * not be satisfied, extending the DvsEvent fields with a pool key and a pool name. Each pool value
 * is held in one public field, which its getter and setter read and write directly. A caller can
 * build an empty object, set only the inherited fields, or also pass both pool values in one call.
 * toString lists the pool fields and then appends whatever the parent's toString produces.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * The <code>VmVnicPoolReservationViolationRaiseEvent</code> event records when
 * the network reservation could not be satisfied.
 */
@versionClass(dev.class)
@wsdlName("VmVnicPoolReservationViolationRaiseEvent")
@data
@propertyOrder({"vmVnicResourcePoolKey","vmVnicResourcePoolName"})
public class VmVnicPoolReservationViolationRaiseEvent extends DvsEvent {
   // Serialization id pinned at 1; a different value would reject objects serialized under this
   // one.
   private static final long serialVersionUID = 1L;

   /**
    * Key of the Vnic resource pool whose reservation could not be satisfied.
    */
   public String vmVnicResourcePoolKey;

   /* optional */
   /**
    * Name of the Vnic resource pool.
    */
   public String vmVnicResourcePoolName;

   // Builds an empty event: both pool fields null, inherited fields at their defaults, ready to be
   // filled through setters.
   public VmVnicPoolReservationViolationRaiseEvent() {

   }

   // Takes only the fields that DvsEvent holds: the form the Impl subclasses pass on.
   public VmVnicPoolReservationViolationRaiseEvent(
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
      // Only the parent's fields are set here, so both pool fields remain null until assigned.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   public VmVnicPoolReservationViolationRaiseEvent(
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
      String vmVnicResourcePoolKey,
      String vmVnicResourcePoolName) {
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
      // Assigned after super returns, as the language demands, and stored as given, with no null
      // check on either string.
      this.vmVnicResourcePoolKey = vmVnicResourcePoolKey;
      this.vmVnicResourcePoolName = vmVnicResourcePoolName;
   }

   /**
    * Key of the Vnic resource pool whose reservation could not be satisfied.
    */
   @versionClass(dev.class)
   public String getVmVnicResourcePoolKey() {
      return this.vmVnicResourcePoolKey;
   }

   @versionClass(dev.class)
   public void setVmVnicResourcePoolKey(String vmVnicResourcePoolKey) {
      this.vmVnicResourcePoolKey = vmVnicResourcePoolKey;
   }

   /**
    * Name of the Vnic resource pool.
    */
   @optional
   @versionClass(dev.class)
   public String getVmVnicResourcePoolName() {
      return this.vmVnicResourcePoolName;
   }

   // The name setter carries @optional while the key setter does not, so only the name is marked
   // as a value that may be left out.
   @optional
   @versionClass(dev.class)
   public void setVmVnicResourcePoolName(String vmVnicResourcePoolName) {
      this.vmVnicResourcePoolName = vmVnicResourcePoolName;
   }

   /** This function builds a string representation of a object */
   @Override
   public String toString() {
      // Starts with room for 80 characters and expands as needed once the appended text grows
      // longer.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.event.VmVnicPoolReservationViolationRaiseEvent");
      objString.append(":\n");
      objString.append("vmVnicResourcePoolKey = ");
      objString.append(this.vmVnicResourcePoolKey);
      objString.append(",\n");
      objString.append("vmVnicResourcePoolName = ");
      // An unset name prints as "null" rather than failing, because StringBuilder writes null
      // values as that text.
      objString.append(this.vmVnicResourcePoolName);
      objString.append("\ninherited from ");
      // Inherited fields are reported after the "inherited from" label, below this class's two
      // fields.
      objString.append(super.toString());
      return objString.toString();
   }

}
