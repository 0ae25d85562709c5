package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Event recording a change in a component's health status, available from version5. The
 * propertyOrder list names the fields in declaration order; keep the two in step when adding
 * a field.
 */
@versionClass(version5.class)
@wsdlName("HealthStatusChangedEvent")
@data
@propertyOrder({
   "componentId",
   "oldStatus",
   "newStatus",
   "componentName",
   "serviceId"
})
public class HealthStatusChangedEvent extends Event {

   private static final long serialVersionUID = 1L;

   public String componentId;
   // Both statuses are plain strings. Nothing here limits them to a fixed set or checks that old
   // and new differ.
   public String oldStatus;
   public String newStatus;
   public String componentName;
   /** The service whose health changed, when the server names one. */
   public java.net.URI serviceId;

   public HealthStatusChangedEvent() {}

   public HealthStatusChangedEvent(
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
      String componentId,
      String oldStatus,
      String newStatus,
      String componentName
   ) {
      // The first thirteen arguments go to Event in the same order. The last four are kept here.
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
      // All four parameters are strings, so passing them in the wrong order still compiles. Each
      // is stored under the field of the same name.
      this.componentId = componentId;
      this.oldStatus = oldStatus;
      this.newStatus = newStatus;
      this.componentName = componentName;
   }

   /** The identifier of the component. */
   @versionClass(version5.class)
   public String getComponentId() {
      return this.componentId;
   }

   /** The identifier of the component. */
   @versionClass(version5.class)
   public void setComponentId(
      String componentId
   ) {
      this.componentId = componentId;
   }

   /** The old health status. */
   @versionClass(version5.class)
   public String getOldStatus() {
      return this.oldStatus;
   }

   /** The old health status. */
   @versionClass(version5.class)
   public void setOldStatus(
      String oldStatus
   ) {
      this.oldStatus = oldStatus;
   }

   /** The new health status. */
   @versionClass(version5.class)
   public String getNewStatus() {
      return this.newStatus;
   }

   /** The new health status. */
   @versionClass(version5.class)
   public void setNewStatus(
      String newStatus
   ) {
      this.newStatus = newStatus;
   }

   /** The name of the component. */
   @versionClass(version5.class)
   public String getComponentName() {
      return this.componentName;
   }

   /** The name of the component. */
   @versionClass(version5.class)
   public void setComponentName(
      String componentName
   ) {
      this.componentName = componentName;
   }

   /** The service whose health changed, when the server names one. */
   @versionClass(version5.class)
   public java.net.URI getServiceId() {
      return this.serviceId;
   }

   /** The service whose health changed, when the server names one. */
   @versionClass(version5.class)
   public void setServiceId(java.net.URI serviceId) {
      this.serviceId = serviceId;
   }

   @Override
   public String toString() {
      // A capacity of 160 only sets the starting size; longer output grows the builder.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.vim.event.HealthStatusChangedEvent");
      objString.append(":\n");
      objString.append("componentId = ");
      objString.append(this.componentId);
      // Each field is followed by ",\n" except the last. After componentName comes "\ninherited
      // from " and then Event's own text.
      objString.append(",\n");
      objString.append("oldStatus = ");
      objString.append(this.oldStatus);
      objString.append(",\n");
      objString.append("newStatus = ");
      objString.append(this.newStatus);
      objString.append(",\n");
      objString.append("componentName = ");
      objString.append(this.componentName);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
