/*
 * Prepares DRS fault data for the faults grid. getVmReferences and collectDrsFaultHosts gather the
 * VM and host references the faults mention; makeGridData then builds one row per non-null fault,
 * with a detail entry per faulted VM and the host of the first VM as the row target. Maps passed
 * in are keyed by the UID that ObjectReferenceService gives a reference. Host references are read
 * from each fault exception by reflection in getHostProperty.
 */
package com.vmware.vsphere.client.clusterui.util;

import com.vmware.vim.binding.vim.cluster.DrsFaults;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vsphere.client.clusterui.model.monitor.DrsFaultDetailItem;
import com.vmware.vsphere.client.clusterui.model.monitor.DrsFaultListItem;
import com.vmware.vsphere.client.clusterui.model.monitor.FaultVmTargetData;
import com.vmware.vsphere.client.clusterui.model.monitor.TargetNameData;
import com.vmware.vsphere.client.clusterui.model.monitor.drs.faults.PreventedRecommendation;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DrsFaultsUtil {

   /**
    * Values of the fault reason that buildFaultDetailsList compares against to choose the
    * recommendation and icon.
    */
   public static final String DRSFAULT_POWERONVM = "powerOnVm";
   public static final String DRSFAULT_INCREASECAP = "increaseCapacity";
   public static final String DRSFAULT_ENTERSTANDBY = "enterStandby";
   public static final String DRSFAULT_INSUFFICIENT_RESOURCES = "unreservedCapacity";

   /**
    * Icon class names set as the prevented recommendation icon for the host power-on, cluster-edit
    * and standby cases.
    */
   public static final String HOST_POWER_ON_ICON_CLASS = "vx-icon-hostPowerOn";
   public static final String CLUSTER_EDIT_ICON_CLASS = "vx-icon-cluster-edit";
   public static final String HOST_ENTER_STANDBY_MODE_ICON_CLASS = "vx-icon-hostShutDown";

   /**
    * Private constructor keeps the class from being instantiated outside itself.
    */
   private DrsFaultsUtil() {
   }

   /**
    * Null faults and null VM references are skipped, and the set keeps each VM once even when
    * several faults name it.
    */
   public static Set<ManagedObjectReference> getVmReferences(DrsFaults[] drsFaultsArray) {
      Set<ManagedObjectReference> vmRefs = new HashSet<>();
      for (DrsFaults drsFault : drsFaultsArray) {
         if (drsFault != null) {
            for (DrsFaults.FaultsByVm vmFault : drsFault.getFaultsByVm()) {
               ManagedObjectReference vmRef = vmFault.getVm();
               if (vmRef != null) {
                  vmRefs.add(vmRef);
               }
            }
         }
      }
      return vmRefs;
   }

   /**
    * Adds to the caller's set instead of returning one; only entries with a non-null VM are
    * scanned, and every exception of such an entry may contribute a host.
    */
   public static void collectDrsFaultHosts(DrsFaults[] drsFaultsArray,
         Set<ManagedObjectReference> hostRefs) {
      for (DrsFaults fault : drsFaultsArray) {
         if (fault != null) {
            for (DrsFaults.FaultsByVm vmFault : fault.faultsByVm) {
               if (vmFault != null && vmFault.vm != null) {
                  for (Exception exception : vmFault.fault) {
                     ManagedObjectReference hostRef = getHostProperty(exception);
                     if (hostRef != null) {
                        hostRefs.add(hostRef);
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * The host map is keyed by VM UID and the name maps by host or VM UID. The row target is taken
    * from the first VM only: its UID gives a host reference, whose UID must be present in
    * hostNamesByRef, otherwise the row has no target.
    */
   public static List<DrsFaultListItem> makeGridData(DrsFaults[] drsFaults,
         Map<String, ManagedObjectReference> hostsByVmRef,
         Map<String, ? extends TargetNameData> hostNamesByRef,
         ObjectReferenceService objectReferenceService,
         Map<String, FaultVmTargetData> vmData) {

      List<DrsFaultListItem> drsFaultItems = new ArrayList<>();
      for (DrsFaults fault : drsFaults) {
         if (fault != null) {
            DrsFaultListItem faultListItem = new DrsFaultListItem();
            List<DrsFaultDetailItem> drsFaultDetailItems = buildFaultDetailsList(fault,
                  hostNamesByRef, objectReferenceService, vmData);
            faultListItem.setReason(fault.getReason());
            faultListItem.setDetails(drsFaultDetailItems);

            // A fault with no VM entries, or a first entry without a VM, still yields a row, just
            // without a target.
            if (fault.faultsByVm != null && fault.faultsByVm.length > 0) {
               DrsFaults.FaultsByVm firstFault = fault.faultsByVm[0];
               if (firstFault != null && firstFault.vm != null) {
                  String vmId = objectReferenceService.getUid(firstFault.vm);
                  ManagedObjectReference hostObject = hostsByVmRef.get(vmId);

                  if (hostObject != null) {
                     String hostId = objectReferenceService.getUid(hostObject);

                     if (hostNamesByRef.containsKey(hostId)) {
                        TargetNameData host = hostNamesByRef.get(hostId);
                        faultListItem.setTarget(host);
                     }
                  }
               }
            }
            drsFaultItems.add(faultListItem);
         }
      }
      return drsFaultItems;
   }

   /**
    * Returns the map entry for the reference's UID, or null when the UID is not a key.
    */
   private static <T extends TargetNameData> TargetNameData getTargetData(ManagedObjectReference mor, Map<String, T> list, ObjectReferenceService objectReferenceService) {
      String id = objectReferenceService.getUid(mor);
      TargetNameData target = null;
      if (list.containsKey(id)) {
         target = list.get(id);
      }

      return target;
   }

   /**
    * One detail per VM entry that has at least one exception; only the first exception is used for
    * the message and host lookup.
    */
   private static List<DrsFaultDetailItem> buildFaultDetailsList(
         DrsFaults fault, Map<String, ? extends TargetNameData> hostNamesByRef,
         ObjectReferenceService objectReferenceService,
         Map<String, FaultVmTargetData> vmData) {

      List<DrsFaultDetailItem> faultDetailItems = new ArrayList<>();
      for (DrsFaults.FaultsByVm vmFault : fault.faultsByVm) {
         // Entries whose fault array is null or empty produce no detail, so a fault can end up
         // with an empty detail list.
         if (!ArrayUtil.isNullOrEmpty(vmFault.fault)) {
            DrsFaultDetailItem faultDetailItem = new DrsFaultDetailItem();
            faultDetailItem.setFaultDetailMessage(vmFault.getFault()[0].getMessage());
            boolean includeVmTarget = false;
            PreventedRecommendation preventedRecommendation = new PreventedRecommendation();
            // powerOnVm and unrecognized reasons attach the VM; increaseCapacity and enterStandby
            // only name a host and set a fixed icon; unreservedCapacity keeps the empty
            // recommendation created above and only sets the cluster-edit icon.
            if (fault.getReason().equals(DrsFaultsUtil.DRSFAULT_POWERONVM)) {
               includeVmTarget = true;
               preventedRecommendation = buildPreventedRecommendationWithTargetHost(vmFault
                     .getFault()[0], hostNamesByRef, objectReferenceService);
            } else if (fault.getReason().equals(DrsFaultsUtil.DRSFAULT_INCREASECAP)) {
               preventedRecommendation = buildPreventedRecommendation(vmFault.getFault()[0],
                     hostNamesByRef, objectReferenceService);
               faultDetailItem.setPreventedRecommendationIcon(HOST_POWER_ON_ICON_CLASS);
            } else if (fault.getReason().equals(DrsFaultsUtil.DRSFAULT_ENTERSTANDBY)) {
               preventedRecommendation = buildPreventedRecommendationWithTargetHost(vmFault.getFault()[0],
                     hostNamesByRef, objectReferenceService);
               faultDetailItem.setPreventedRecommendationIcon(HOST_ENTER_STANDBY_MODE_ICON_CLASS);
            } else if (fault.getReason().equals(DrsFaultsUtil.DRSFAULT_INSUFFICIENT_RESOURCES)) {
               faultDetailItem.setPreventedRecommendationIcon(CLUSTER_EDIT_ICON_CLASS);
            } else {
               includeVmTarget = true;
               preventedRecommendation = buildPreventedRecommendation(vmFault.getFault()[0],
                     hostNamesByRef, objectReferenceService);
            }

            if (preventedRecommendation != null) {
               if (includeVmTarget) {
                  String vmId = objectReferenceService.getUid(vmFault.getVm());
                  if (vmId != null && vmData.get(vmId) != null) {
                     // VMs without an entry in vmData get no VM icon or target. The VM icon
                     // replaces any icon set above.
                     faultDetailItem.setPreventedRecommendationIcon(vmData.get(vmId)
                           .primaryIconId);
                     TargetNameData target = getTargetData(vmFault.getVm(), vmData, objectReferenceService);

                     if (target != null) {
                        preventedRecommendation.setTargetVm(target);
                     }
                  }
               }

               // Every branch leaves a non-null recommendation, so each detail carries one,
               // possibly with neither host nor VM set.
               faultDetailItem.setPreventedRecommendation(preventedRecommendation);
            }
            faultDetailItems.add(faultDetailItem);
         }
      }
      return faultDetailItems;
   }

   /**
    * Resolves the host named in the exception to its name data; with no host reference or no entry
    * for its UID, the returned recommendation has no target host.
    */
   private static PreventedRecommendation buildPreventedRecommendation(
         Exception vmFault, Map<String, ? extends TargetNameData> hostNamesByRef,
         ObjectReferenceService objectReferenceService) {

      PreventedRecommendation preventedRecommendation = new PreventedRecommendation();

      ManagedObjectReference hostRef = getHostProperty(vmFault);

      if (hostRef != null) {
         TargetNameData target = getTargetData(hostRef, hostNamesByRef, objectReferenceService); 

         if (target != null) {
            preventedRecommendation.setTargetHost(target);
         }
      }
      return preventedRecommendation;
   }

   /**
    * Same lookup as buildPreventedRecommendation, giving a recommendation with at most the target
    * host set.
    */
   private static PreventedRecommendation buildPreventedRecommendationWithTargetHost(
         Exception vmFault, Map<String, ? extends TargetNameData> hostNamesByRef,
         ObjectReferenceService objectReferenceService) {

      PreventedRecommendation preventedRecommendation = new PreventedRecommendation();

      ManagedObjectReference hostRef = getHostProperty(vmFault);

      if (hostRef != null) {
         TargetNameData target = getTargetData(hostRef, hostNamesByRef, objectReferenceService); 

         if (target != null) {
            preventedRecommendation.setTargetHost(target);
         }
      }
      return preventedRecommendation;
   }

   /**
    * Looks first for a public field named host, then, if that field does not exist or cannot be
    * read, for a public getHost method; any failure there returns null.
    */
   private static ManagedObjectReference getHostProperty(Exception methodFault) {
      ManagedObjectReference hostRef = null;
      try {
         Class<? extends Exception> exceptionClass = methodFault.getClass();
         Field hostField = exceptionClass.getField("host");
         // If the field exists but holds something other than a reference, the result stays null
         // and getHost is not tried.
         if (hostField.get(methodFault) instanceof ManagedObjectReference) {
            hostRef = (ManagedObjectReference) hostField.get(methodFault);
         }
      } catch (NoSuchFieldException | IllegalAccessException noSuchFieldEx) {
         try {
            Class<? extends Exception> faultClass = methodFault.getClass();
            Method faultMethod = faultClass.getMethod("getHost");
            // The getter's result is cast to a reference; an exception thrown inside the getter
            // arrives as InvocationTargetException and leaves the result null.
            hostRef = (ManagedObjectReference) faultMethod.invoke(methodFault);
         } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException noSuchMethodEx) {
         }
      }
      return hostRef;
   }
}
