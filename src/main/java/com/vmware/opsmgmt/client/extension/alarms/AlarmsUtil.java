/*
 * Static helpers that map alarm-related vSphere values to display keys: entity status to a status
 * icon name, managed object type names to localized object type labels, and alarm expressions to
 * the type of object they monitor. Two lookup tables, filled once in the static initializer, are
 * keyed by the full class names of the managed object bindings plus the virtual center object
 * type. AlarmDetailsCreator passes the result of getMonitorType straight to
 * getLocalizedMonitorType.
 */
package com.vmware.opsmgmt.client.extension.alarms;

import com.vmware.opsmgmt.client.commons.util.ManagedObjectTypes;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.StoragePod;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.alarm.AlarmExpression;
import com.vmware.vim.binding.vim.alarm.AndAlarmExpression;
import com.vmware.vim.binding.vim.alarm.EventAlarmExpression;
import com.vmware.vim.binding.vim.alarm.MetricAlarmExpression;
import com.vmware.vim.binding.vim.alarm.OrAlarmExpression;
import com.vmware.vim.binding.vim.alarm.StateAlarmExpression;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.binding.evdatix.TypeName;

import java.util.HashMap;
import java.util.Map;

public class AlarmsUtil {
   
   /**
    * Image keys per managed object type; plain compute resources share the host system image and
    * both switch classes share one switch image.
    */
   private static Map<String, String> _imageKeyByMoType = new HashMap<String, String>();
   /**
    * Localization keys per managed object type; a type without an entry gets no localized label.
    */
   private static Map<String, String> _objectTypeKeyByMoType = new HashMap<String, String>();
   
   static {

      _imageKeyByMoType.put(VirtualMachine.class.getName(), "virtualmachine");
      _imageKeyByMoType.put(ClusterComputeResource.class.getName(), "clustercomputeresource");
      _imageKeyByMoType.put(Datacenter.class.getName(), "datacenter");
      _imageKeyByMoType.put(HostSystem.class.getName(), "hostsystem");
      _imageKeyByMoType.put(ComputeResource.class.getName(), "hostsystem");
      _imageKeyByMoType.put(DistributedVirtualPortgroup.class.getName(),
         "distributedvirtualportgroup");
      _imageKeyByMoType.put(Folder.class.getName(), "folder");
      _imageKeyByMoType.put(ResourcePool.class.getName(), "resourcepool");
      _imageKeyByMoType.put(VirtualApp.class.getName(), "virtualapp");
      _imageKeyByMoType.put(Datastore.class.getName(), "datastore");
      _imageKeyByMoType.put(Network.class.getName(), "network");
      _imageKeyByMoType.put(StoragePod.class.getName(), "storagepod");
      _imageKeyByMoType.put(DistributedVirtualSwitch.class.getName(), "distributedvirtualswitch");
      _imageKeyByMoType.put(VmwareDistributedVirtualSwitch.class.getName(), "distributedvirtualswitch");
      // The virtual center object type uses the root folder image.
      _imageKeyByMoType.put(ManagedObjectTypes.VIRTUAL_CENTER.getObjectType(), "rootFolder");

      _objectTypeKeyByMoType.put(ManagedEntity.class.getName(), "objectType.managedEntity");
      _objectTypeKeyByMoType.put(VirtualMachine.class.getName(), "objectType.vm");
      _objectTypeKeyByMoType.put(ClusterComputeResource.class.getName(), "objectType.cluster");
      _objectTypeKeyByMoType.put(Datacenter.class.getName(), "objectType.datacenter");
      _objectTypeKeyByMoType.put(HostSystem.class.getName(), "objectType.host");
      _objectTypeKeyByMoType.put(ComputeResource.class.getName(), "objectType.computeResource");
      _objectTypeKeyByMoType.put(DistributedVirtualPortgroup.class.getName(), "objectType.dvPortGroup");
      _objectTypeKeyByMoType.put(Folder.class.getName(), "objectType.folder");
      _objectTypeKeyByMoType.put(ResourcePool.class.getName(), "objectType.resourcePool");
      _objectTypeKeyByMoType.put(VirtualApp.class.getName(), "objectType.vapp");
      _objectTypeKeyByMoType.put(Datastore.class.getName(), "objectType.datastore");
      _objectTypeKeyByMoType.put(Network.class.getName(), "objectType.network");
      _objectTypeKeyByMoType.put(StoragePod.class.getName(), "objectType.storagePod");
      _objectTypeKeyByMoType.put(DistributedVirtualSwitch.class.getName(), "objectType.switch");
      _objectTypeKeyByMoType.put(VmwareDistributedVirtualSwitch.class.getName(), "objectType.dvVMSwitch");
      _objectTypeKeyByMoType.put(ManagedObjectTypes.VIRTUAL_CENTER.getObjectType(), "objectType.virtualCenter");
      
   }
   
   /**
    * A null status gives null; red, yellow and green map to their own icon names, and any other
    * status falls to statusUnknown.
    */
   public static String getAlarmStatusIcon(ManagedEntity.Status status) {
      if (status == null) {
         return null;
      } else if (status == ManagedEntity.Status.red) {
         return "statusRed";
      } else if (status == ManagedEntity.Status.yellow) {
         return "statusYellow";
      } else if (status == ManagedEntity.Status.green) {
         return "statusGreen";
      } else {
         return "statusUnknown";
      }
   }
   
   public static String getLocalizedMonitorType(TypeName monitorType) {
      if (monitorType == null) {
         return null;
      }
      
      // Delegates with the type's name, so the lookup succeeds only when that name equals one of
      // the map's keys.
      return getLocalizedMonitorType(monitorType.getName());
   }
   
   public static String getLocalizedMonitorType(String monitorType) {
      if (monitorType == null) {
         return null;
      }
      
      // Example: the VirtualMachine class name maps to objectType.vm, which is then localized; an
      // unmapped type returns null rather than a fallback label.
      String localizationKey = _objectTypeKeyByMoType.get(monitorType);
      if (localizationKey != null) {
         return Localization.getString(localizationKey);
      }
      
      return null;
   }
   
   public static String getMonitorType(AlarmExpression expression) {
      String monitorType = null;
      
      // Composite expressions are resolved recursively from their first sub-expression only, so
      // later sub-expressions do not affect the result. Example: an OR of a virtual machine metric
      // and a host state condition reports the virtual machine type.
      if (expression instanceof OrAlarmExpression) {
         OrAlarmExpression orAlarmExpression = (OrAlarmExpression) expression; 
         // An empty composite leaves the result null, which later yields no localized label.
         if (orAlarmExpression.expression.length > 0) {
            monitorType = getMonitorType(orAlarmExpression.expression[0]);
         }
      } else if (expression instanceof AndAlarmExpression) {
         AndAlarmExpression andAlarmExpression = (AndAlarmExpression) expression;
         if (andAlarmExpression.expression.length > 0) {
            monitorType = getMonitorType(andAlarmExpression.expression[0]);
         }
      } else if (expression instanceof MetricAlarmExpression) {
         MetricAlarmExpression metricAlarmExpression = (MetricAlarmExpression) expression;
         // Metric and state expressions report the name of the type they are declared on.
         monitorType = metricAlarmExpression.type.getName();
      } else if (expression instanceof StateAlarmExpression) {
         StateAlarmExpression stateAlarmExpression = (StateAlarmExpression) expression;
         monitorType = stateAlarmExpression.type.getName();
      } else if (expression instanceof EventAlarmExpression) {
         EventAlarmExpression eventAlarmExpression = (EventAlarmExpression) expression;
         // An event expression without an object type is treated as monitoring the virtual center
         // itself.
         if (eventAlarmExpression.objectType == null) {
            monitorType = ManagedObjectTypes.VIRTUAL_CENTER.getObjectType();
         } else {
            monitorType = eventAlarmExpression.objectType.getName();
         }
      }
      
      // Folder is replaced by the virtual center type, including when it came from a nested
      // sub-expression, so folder alarms are labelled as virtual center ones; expressions of any
      // other kind return null.
      if (Folder.class.getName().equals(monitorType)) {
         monitorType = ManagedObjectTypes.VIRTUAL_CENTER.getObjectType();
      }
      
      return monitorType;
   }
}
