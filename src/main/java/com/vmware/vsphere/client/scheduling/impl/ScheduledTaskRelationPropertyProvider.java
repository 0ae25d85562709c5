package com.vmware.vsphere.client.scheduling.impl;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.type;

import java.util.ArrayList;
import java.util.List;

/**
 * The relation "scheduledTask" of an inventory object that the scheduled-operations search reads:
 * the management server's scheduled tasks whose info names the object as their entity.
 */
public class ScheduledTaskRelationPropertyProvider implements PropertyProviderBean {
   private final DataService _dataService;

   public ScheduledTaskRelationPropertyProvider(DataService dataService) {
      _dataService = dataService;
   }

   @type("Folder,Datacenter,ClusterComputeResource,ComputeResource,HostSystem,ResourcePool,"
         + "VirtualApp,VirtualMachine,Datastore,StoragePod,Network,DistributedVirtualPortgroup,"
         + "VmwareDistributedVirtualSwitch")
   public ManagedObjectReference[] getScheduledTask(ManagedObjectReference entity)
         throws Exception {
      Constraint scheduledTasks = new Constraint();
      scheduledTasks.targetType = "ScheduledTask";
      ResultSet result = QueryUtil.getData(_dataService,
            QueryUtil.buildQuerySpec(scheduledTasks, new String[] { "info.entity" }));
      List<ManagedObjectReference> tasks = new ArrayList<ManagedObjectReference>();
      for (ResultItem item : result == null || result.items == null ? new ResultItem[0]
            : result.items) {
         for (PropertyValue value : item.properties == null ? new PropertyValue[0]
               : item.properties) {
            if (entity.equals(value.value)) {
               tasks.add((ManagedObjectReference) item.resourceObject);
            }
         }
      }
      return tasks.toArray(new ManagedObjectReference[tasks.size()]);
   }
}
