package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HealthStatusChangedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Extends EventImpl directly, so it carries no host or session fields. The four status strings
 * belong to this class alone.
 */
public class HealthStatusChangedEventImpl extends HealthStatusChangedEvent {

   /**
    * Fixed stream version. Changing it breaks deserialization of instances serialized before the
    * change.
    */
   private static final long serialVersionUID = 1L;

   /**
    * All four status strings stay null until they are set.
    */
   public HealthStatusChangedEventImpl() {
   }

   /**
    * All-args constructor
    */
   public HealthStatusChangedEventImpl(int key, int chainId,
                                       Calendar createdTime, String userName,
                                       DatacenterEventArgument datacenter,
                                       ComputeResourceEventArgument computeResource,
                                       HostEventArgument host, VmEventArgument vm,
                                       DatastoreEventArgument ds,
                                       NetworkEventArgument net,
                                       DvsEventArgument dvs, String fullFormattedMessage,
                                       String changeTag, String componentId, String oldStatus,
                                       String newStatus, String componentName) {
      // Base fields go up first, then the four strings are kept in parameter order. All four are
      // Strings, so callers must keep componentId, oldStatus, newStatus and componentName in that
      // order, because a swap still compiles.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, componentId, oldStatus, newStatus, componentName);
      this.componentId = componentId;
      this.oldStatus = oldStatus;
      this.newStatus = newStatus;
      this.componentName = componentName;
   }

   private String componentId;

   @Override
   public String getComponentId() {
      return this.componentId;
   }

   @Override
   public void setComponentId(String componentId) {
      this.componentId = componentId;
   }

   private String oldStatus;

   @Override
   public String getOldStatus() {
      return this.oldStatus;
   }

   @Override
   public void setOldStatus(String oldStatus) {
      this.oldStatus = oldStatus;
   }

   private String newStatus;

   @Override
   public String getNewStatus() {
      return this.newStatus;
   }

   @Override
   public void setNewStatus(String newStatus) {
      this.newStatus = newStatus;
   }

   private String componentName;

   @Override
   public String getComponentName() {
      return this.componentName;
   }

   @Override
   public void setComponentName(String componentName) {
      this.componentName = componentName;
   }

   @Override
   public String toString() {
      // The capacity is only an initial size; the builder grows past it as needed.
      StringBuilder buf = new StringBuilder(160);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HealthStatusChangedEventImpl");
      buf.append(":\n");
      buf.append("componentId = ");
      buf.append(this.componentId);
      // Fields are separated by ",\n". The last one gets none, because "\ninherited from " follows
      // it.
      buf.append(",\n");
      buf.append("oldStatus = ");
      buf.append(this.oldStatus);
      buf.append(",\n");
      buf.append("newStatus = ");
      buf.append(this.newStatus);
      buf.append(",\n");
      buf.append("componentName = ");
      // Any unset field prints as "null".
      buf.append(this.componentName);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

}
