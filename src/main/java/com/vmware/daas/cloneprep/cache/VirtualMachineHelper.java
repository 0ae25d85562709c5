/*
 * Builds vSphere reconfiguration specs that attach disks to a virtual machine, and reads disk
 * lists back out of device arrays. addDisks layers pending changes over the VM's current devices
 * with getDevices and builds a sorted map of used unit numbers per controller key. It then picks a
 * controller type and, for each disk, asks findDiskAvailableSlot for a controller key and unit
 * number; that search may first add a new SCSI controller to the spec. Each chosen unit is written
 * into the shared map, so a later disk in the same call skips it. New devices get temporary
 * negative keys from a counter on the CPVirtualMachine, which addDisks resets to zero, and a
 * negative key is how a pending controller is recognized.
 */
package com.vmware.daas.cloneprep.cache;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVirtualDiskException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.vcsubsystem.GuestInfo;
import com.vmware.daas.cloneprep.vcsubsystem.VcUtil;
import com.vmware.daas.cloneprep.vcsubsystem.VirtualDisk;
import com.vmware.vim25hic.Description;
import com.vmware.vim25hic.VirtualBusLogicController;
import com.vmware.vim25hic.VirtualController;
import com.vmware.vim25hic.VirtualControllerOption;
import com.vmware.vim25hic.VirtualDevice;
import com.vmware.vim25hic.VirtualDeviceConfigSpec;
import com.vmware.vim25hic.VirtualDeviceConfigSpecFileOperation;
import com.vmware.vim25hic.VirtualDeviceConfigSpecOperation;
import com.vmware.vim25hic.VirtualDeviceFileBackingInfo;
import com.vmware.vim25hic.VirtualDeviceOption;
import com.vmware.vim25hic.VirtualDiskFlatVer2BackingInfo;
import com.vmware.vim25hic.VirtualLsiLogicController;
import com.vmware.vim25hic.VirtualMachineConfigOption;
import com.vmware.vim25hic.VirtualMachineConfigSpec;
import com.vmware.vim25hic.VirtualMachineProfileSpec;
import com.vmware.vim25hic.VirtualSCSIController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class VirtualMachineHelper {

   /**
    * Disk mode written into every backing that addDisks builds.
    */
   public static final String PERSISTENT_DISK_MODE = "persistent";
   public static final String DEFAULT_DISK_MODE = PERSISTENT_DISK_MODE;
   /**
    * New SCSI controllers are only placed on buses below this value, that is buses 0 to 3.
    */
   private static final int MAX_SCSI_CONTROLLERS_NUMBER = 4;
   /**
    * Summary text given to each SCSI controller created by addSCSIController.
    */
   private static final String SCSI_CONTROLLER_SUMMARY = "BusLogic";
   private static final Logger log = Logger.getLogger(VirtualMachineHelper.class);


   /**
    * Controller key and unit number chosen for one new disk; both start at 0 and are set before
    * the slot is returned.
    */
   private static class AvailableSlot {
      int controllerKey = 0;
      int unitNumber = 0;
   }

   /**
    * Key, bus number and highest allowed unit number of one controller; getDiskInfo derives the
    * highest unit from the VM's controller options.
    */
   private static class DiskControllerInfo {
      private int controllerKey;
      private int busNumber;
      private int maxUnitNumber;

      /**
       * @return the maxUnitNumber
       */
      public int getMaxUnitNumber() {
         return this.maxUnitNumber;
      }

      /**
       * @return the busNumber
       */
      public int getBusNumber() {
         return this.busNumber;
      }

      /**
       * @return the controllerKey
       */
      public int getControllerKey() {
         return this.controllerKey;
      }

      public DiskControllerInfo(int controllerKey, int busNumber, int maxUnitNumber) {
         this.controllerKey = controllerKey;
         this.busNumber = busNumber;
         this.maxUnitNumber = maxUnitNumber;
      }
   }

   /**
    * Applies the specified reconfiguration spec to the current device list and returns
    * the resulting device list.
    */
   public static VirtualDevice[] getDevices(VirtualDevice[] deviceArray, VirtualMachineConfigSpec reconfigSpec) {
      // Works on a copy, so the caller's array is untouched; a null spec or null change list
      // returns the same devices in a new array.
      List<VirtualDevice> devices = new ArrayList<VirtualDevice>(Arrays.asList(deviceArray));
      if (reconfigSpec != null && reconfigSpec.getDeviceChange() != null) {
         for (VirtualDeviceConfigSpec spec : reconfigSpec.getDeviceChange()) {
            VirtualDeviceConfigSpecOperation operation = spec.getOperation();
            if (VirtualDeviceConfigSpecOperation.ADD.equals(operation)) {
               // Added devices go to the end in change order, so pending controllers with negative
               // keys become visible to later lookups over this list.
               devices.add(spec.getDevice());
            } else if (VirtualDeviceConfigSpecOperation.EDIT.equals(operation)) {
               boolean match = false;
               int i = 0;
               // Finds the index of the first device whose key equals the edited device's key.
               for (VirtualDevice device : devices) {
                  if (device.getKey() == spec.getDevice().getKey()) {
                     match = true;
                     break;
                  }
                  i++;
               }

               if (match) {
                  // The edited device replaces the old one but moves to the end of the list
                  // instead of keeping its position.
                  devices.remove(i);
                  devices.add(spec.getDevice());
               } else {
                  if (log.isDebugEnabled()) {
                     log.debug("Existing device edited, but no match found");
                  }
               }
            } else if (VirtualDeviceConfigSpecOperation.REMOVE.equals(operation)) {
               // Removal uses equals on the device object, so if no listed device is equal to the
               // one in the spec, the list stays as it was.
               devices.remove(spec.getDevice());
            }
         }
      }
      return devices.toArray(new VirtualDevice[devices.size()]);
   }

   /**
    * @param minBusNumber use -1 if all diskControllers should be used
    * @param osType (Optional) If not specified and a new disk controller will be created, then LsiLogic will be used
    * @param allowAddController If no available slots and disk controller is SCSI controller,
    *                            attempt to create one.
    * @throws CPVirtualDiskException
    * @throws CPVcSubsystemException
    * @throws CPVcException
    */
   public static VirtualMachineConfigSpec addDisks(
         CPVirtualMachine vmCO,
         VirtualDisk[] disks,
         int minBusNumber,
         com.vmware.daas.cloneprep.vcsubsystem.GuestInfo.GuestOsType osType,
         boolean allowAddController)
         throws CPVirtualDiskException, CPVcSubsystemException, CPVcException {
      // Collects one ADD spec per disk; these join reconfigSpec only after the loop, while
      // controllers created during the slot search enter reconfigSpec right away.
      List<VirtualDeviceConfigSpec> deviceChange = new ArrayList<VirtualDeviceConfigSpec>();
      VirtualMachineConfigSpec reconfigSpec = new VirtualMachineConfigSpec();
      Map<Integer, List<Integer>> mUsedUnitNumberMap;
      // With the still-empty spec this is just the current devices; the map is built once and then
      // updated in place by each slot reservation and each new controller.
      mUsedUnitNumberMap = getUnitNumberMap(
            getDevices(vmCO.getCurrentDevices(), reconfigSpec));
      // Resets the temporary key counter so the new devices in this spec get keys -1, -2 and so
      // on.
      vmCO.newlyAddedDeviceKey = 0;

      for (int idx = 0; idx < disks.length; idx++) {
         VirtualDisk disk = disks[idx];
         VirtualDiskFlatVer2BackingInfo backing = new VirtualDiskFlatVer2BackingInfo();
         backing.setDiskMode(PERSISTENT_DISK_MODE);
         // Thin provisioning is set only when the sparse flag is both specified and true.
         if (disk.getIsSparseSpecified() && disk.getIsSparse()) {
            backing.setThinProvisioned(true);
         }
         backing.setFileName(disk.getFullDiskPath());

         com.vmware.vim25hic.VirtualDisk dev = new com.vmware.vim25hic.VirtualDisk();
         dev.setBacking(backing);
         // The negative key marks the disk as not yet created; it comes from the same counter as
         // any controller added in this call.
         dev.setKey(getNextDeviceKey(vmCO));


         // Falls back to Other, which maps to LsiLogic when no SCSI controller exists, and keeps a
         // null from reaching the switch in getDefaultDiskControllerType.
         GuestInfo.GuestOsType guestOsType = GuestInfo.GuestOsType.Other;
         if (osType != null) {
            guestOsType = osType;
         }

         // Recomputed for each disk over current devices plus controllers already added to
         // reconfigSpec, so once any SCSI controller exists its class is chosen.
         Class<?> controllerType = getDefaultDiskControllerType(
                 getDevices(vmCO.getCurrentDevices(), reconfigSpec),
                 guestOsType);
         AvailableSlot slot;
         // Passing false for the base-disk flag makes the search start at the first controller, by
         // bus, that already holds devices or is newly added; a returned slot is already reserved
         // in mUsedUnitNumberMap.
         slot = findDiskAvailableSlot(
                 vmCO,
                 allowAddController,
                 false,
                 controllerType,
                 minBusNumber,
                 reconfigSpec,
                 mUsedUnitNumberMap);
         // Null means no controller of the type had a free unit and no new controller yielded one.
         if (slot == null) {
            throw new CPVirtualDiskException(
                    "Could not find available slots on "
                            + (controllerType == null
                            ? "any disk controllers"
                            : "controllers of type " + controllerType.getName())
                            + " in VM: " + vmCO.getMoid(),
                    CPVirtualDiskException.Reason.DiskControllerNotFound);
         }
         // The slot is written both into the device spec and back into the caller's VirtualDisk
         // object.
         dev.setControllerKey(slot.controllerKey);
         disk.setControllerKey(slot.controllerKey);
         dev.setUnitNumber(slot.unitNumber);
         disk.setUnitNumber(slot.unitNumber);
         // An existing disk gets capacity 0; a new one gets its size times 1024, e.g. a size of 10
         // gives 10240 KB.
         dev.setCapacityInKB(disk.getAlreadyExists() ? 0L : (disk.getDiskSize() * 1024L));

         Description desc = new Description();
         desc.setLabel(disk.getDiskLabel());
         desc.setSummary(disk.getDiskSummary());
         dev.setDeviceInfo(desc);

         VirtualDeviceConfigSpec spec = new VirtualDeviceConfigSpec();
         spec.setDevice(dev);
         // CREATE is set only for disks that do not exist yet, so existing disk files are attached
         // rather than created.
         if (!disk.getAlreadyExists()) {
            spec.setFileOperation(VirtualDeviceConfigSpecFileOperation.CREATE);
         }
         // Storage profile specs are attached only when a non-empty profile id is given.
         if (!StringUtils.isEmpty(disk.getProfileId())) {
            VirtualMachineProfileSpec[] profileSpecs =
                    VcUtil.constructProfileSpecs(disk.getProfileId()).toArray(new VirtualMachineProfileSpec[0]);
            spec.getProfile().addAll(java.util.Arrays.asList(profileSpecs));
         }
         spec.setOperation(VirtualDeviceConfigSpecOperation.ADD);
         deviceChange.add(spec);
      }

      // The disk specs land after any controller specs already in reconfigSpec, so those
      // controllers come earlier in the change list.
      addDeviceChanges(deviceChange, reconfigSpec);
      return reconfigSpec;
   }

   public static void addDeviceChanges(
         List<VirtualDeviceConfigSpec> deviceChange,
         VirtualMachineConfigSpec reconfigSpec) {
      // A null list fails the assertion; an empty list leaves the spec untouched.
      Assert.notNull(deviceChange, "Invalid device change list");
      if (deviceChange.isEmpty()) {
         return;
      }
      // Builds a combined list of the spec's current changes followed by the new ones, then adds
      // that combined list to the spec's change list.
      List<VirtualDeviceConfigSpec> deviceChangeList = new ArrayList<VirtualDeviceConfigSpec>();
      if (reconfigSpec.getDeviceChange() != null) {
         for (VirtualDeviceConfigSpec spec : reconfigSpec.getDeviceChange()) {
            deviceChangeList.add(spec);
         }
      }

      deviceChangeList.addAll(deviceChange);
      reconfigSpec.getDeviceChange().addAll(java.util.Arrays.asList(deviceChangeList.toArray(new VirtualDeviceConfigSpec[deviceChangeList.size()])));
   }

   /*
    * Finds an available slot. If none is free and it is allowed, a new SCSI controller
    * is added and the search is repeated.
    */
   private static AvailableSlot findDiskAvailableSlot(
         CPVirtualMachine vmCO,
         boolean addNewController,
         boolean findBaseDiskSlot,
         Class<?> controllerType, int minBusNumber,
         VirtualMachineConfigSpec reconfigSpec,
         Map<Integer, List<Integer>> mUsedUnitNumberMap)
         throws CPVirtualDiskException, CPVcSubsystemException, CPVcException {
      // The first pass uses only controllers already present in the devices and pending changes.
      AvailableSlot result = findDiskAvailableSlot(
            vmCO,
            reconfigSpec,
            findBaseDiskSlot,
            controllerType,
            minBusNumber,
            mUsedUnitNumberMap);
      // A new controller is only tried for SCSI types; for any other controller type a full search
      // returns null.
      if (result == null && addNewController && isScsiController(controllerType)) {
         int busNumber;

         // Bus numbers are read from current devices plus pending changes, so a controller added
         // earlier in the same addDisks call counts as used.
         busNumber =
               getNextUnusedSCSIBusNumber(
                     getDevices(
                           vmCO.getCurrentDevices(),
                           reconfigSpec),
                     minBusNumber);

         // -1 means every bus below the limit is taken, so no controller is added and the result
         // stays null.
         if (busNumber != -1) {
            addSCSIController(vmCO, controllerType, busNumber, reconfigSpec, mUsedUnitNumberMap);

            // retry finding this time the new disk controller will be considered.
            result = findDiskAvailableSlot(vmCO, reconfigSpec, findBaseDiskSlot, controllerType, minBusNumber, mUsedUnitNumberMap);
         }
      }
      return result;
   }

   private static AvailableSlot findDiskAvailableSlot(
         CPVirtualMachine vmCO,
         VirtualMachineConfigSpec reconfigSpec,
         boolean findBaseDiskSlot,
         Class<?> controllerType, int minBusNumber,
         Map<Integer, List<Integer>> mUsedUnitNumberMap)
         throws CPVirtualDiskException, CPVcSubsystemException, CPVcException {
      int unitNumber = -1;
      int controllerKey = -1;
      AvailableSlot found = null;

      Assert.notNull(controllerType != null, "Controller type sould not be null.");
      // With findBaseDiskSlot false, the list is sorted by bus and begins at the first controller
      // that already has used units or a negative key.
      List<VirtualController> controllers = findAvailableControllers(
            getDevices(vmCO.getCurrentDevices(), reconfigSpec),
            controllerType,
            !findBaseDiskSlot,
            mUsedUnitNumberMap);
      List<DiskControllerInfo> diskInfos;
      if (controllers != null && !controllers.isEmpty()) {
         diskInfos = new ArrayList<DiskControllerInfo>();
         for (VirtualController controller : controllers) {
            // getDiskInfo throws if the VM's config options hold no entry for the controller's
            // class.
            diskInfos.add(getDiskInfo(vmCO.getVmConfigOption(), controller));
         }

         for (int i = 0; i < diskInfos.size(); i++) {
            DiskControllerInfo dci = diskInfos.get(i);
            // Controllers on buses below minBusNumber are skipped; -1 admits every bus.
            if (dci.getBusNumber() >= minBusNumber) {
               // Controllers after the first, and all controllers in a base-disk search, start at
               // unit 0 and so also fill gaps below their used units.
               int start = 0;

               if (!findBaseDiskSlot && i == 0) {
                  // On the first controller, start searching
                  // from its lowest used unit number.
                  start = -1;
               }
               // A non-negative result is already recorded in the map, so the slot is reserved as
               // soon as it is returned.
               unitNumber = getNextUnusedUnitNumber(dci.getControllerKey(), start, dci.getMaxUnitNumber(), mUsedUnitNumberMap);
               if (unitNumber >= 0) {
                  controllerKey = dci.getControllerKey();
                  found = new AvailableSlot();
                  found.controllerKey = dci.getControllerKey();
                  found.unitNumber = unitNumber;
                  return found;
               }
            }
         }
      }
      // Null here means no eligible controller had a free unit.
      return found;
   }

   private static boolean isScsiController(Class<?> controllerType) {
      // Subclasses such as the LsiLogic and BusLogic controllers count as SCSI.
      return VirtualSCSIController.class.isAssignableFrom(controllerType);
   }

   private static int getNextUnusedSCSIBusNumber(
         VirtualDevice[] devices,
         int minBusNumber) {
      List<Integer> busNumbers = new ArrayList<Integer>();
      for (VirtualDevice device : devices) {
         if (device instanceof VirtualSCSIController) {
            VirtualSCSIController controller = (VirtualSCSIController) device;
            // Two SCSI controllers on the same bus fail this assertion.
            Assert.that(!busNumbers.contains(controller.getBusNumber()),
                  "More than one SCSI controller with the same bus number (%s) found.",
                  controller.getBusNumber());
            busNumbers.add(controller.getBusNumber());
         }
      }
      Collections.sort(busNumbers);
      int result = -1;
      if (!busNumbers.isEmpty()) {
         // The search starts at the larger of minBusNumber and the lowest existing bus, so a bus
         // below it is never picked; e.g. buses [1, 2] with minBusNumber -1 give 3, [0, 1] gives
         // 2, and [0, 1, 2, 3] gives -1.
         int startBusNumber =
               Math.max(minBusNumber, busNumbers.get(0));
         for (int i = startBusNumber; i < MAX_SCSI_CONTROLLERS_NUMBER; i++) {
            if (!busNumbers.contains(i)) {
               result = i;
               break;
            }
         }
      } else {
         // With no SCSI controllers the bus is minBusNumber, or 0 when it is negative.
         result = minBusNumber < 0 ? 0 : minBusNumber;
      }
      return result;
   }

   /*
    * Returns the next unused unit number in the controller.
    * Also updates the controller's used unit number map
    */
   private static int getNextUnusedUnitNumber(int controllerKey, int unitNumber, int maxUnitNumber, Map<Integer, List<Integer>> mUsedUnitNumberMap) {
      // The list is kept sorted ascending, and the early break in the loop below depends on that.
      List<Integer> usedUnitNumbers =
            mUsedUnitNumberMap.get(controllerKey);
      Assert.notNull(usedUnitNumbers, "Controller " + controllerKey + " not found.");

      // Find the first free unit number in the controller
      if (unitNumber < 0) {
         // A negative start means begin at the lowest used unit, or at 0 when the controller has
         // none.
         unitNumber = usedUnitNumbers.size() > 0 ? usedUnitNumbers.get(0) : 0;
      }
      int index = 0;
      // Walks used units in order and bumps the candidate on each collision; e.g. used [0, 1, 3]
      // from 0 goes 0 to 1 to 2, stops at 3, and ends with candidate 2 at index 2.
      for (int usedUnitNumber : usedUnitNumbers) {
         if (usedUnitNumber > unitNumber) {
            break;
         }
         if (usedUnitNumber == unitNumber) {
            unitNumber++;
         }
         index++;
      }

      // Update the controller unit number map
      if (unitNumber <= maxUnitNumber) {
         // Inserting at the walk's index keeps the list sorted, e.g. [0, 1, 3] becomes [0, 1, 2,
         // 3], and reserves the unit for later searches.
         usedUnitNumbers.add(index, unitNumber);
      } else {
         // A candidate past the controller's highest unit yields -1 and leaves the map unchanged.
         unitNumber = -1;
      }
      return unitNumber;
   }

   private static int addSCSIController(
         CPVirtualMachine vmCO,
         Class<?> controllerType,
         int busNumber,
         VirtualMachineConfigSpec reconfigSpec,
         Map<Integer, List<Integer>> mUsedUnitNumberMap)
         throws CPVirtualDiskException {
      Assert.that(isScsiController(controllerType),
            "Specified type is not SCSI controller type.");
      // The controller is created as the generic SCSI class, whichever subtype controllerType
      // names.
      VirtualSCSIController controller = new VirtualSCSIController();
      controller.setBusNumber(busNumber);
      // Checked after the bus is set; findDiskAvailableSlot only calls this with a bus other than
      // -1.
      if (busNumber < 0) {
         throw new CPVirtualDiskException(
               "Could not find available SCSI bus numbers in VM: " + vmCO.getMoid(),
               CPVirtualDiskException.Reason.DiskControllerNotFound);
      }
      // Temporary negative key from the shared counter, which findAvailableControllers reads as a
      // newly added controller.
      controller.setKey(getNextDeviceKey(vmCO));
      Description descr = new Description();
      descr.setLabel("SCSI controller " + controller.getBusNumber());
      descr.setSummary(SCSI_CONTROLLER_SUMMARY);
      controller.setDeviceInfo(descr);

      VirtualDeviceConfigSpec spec = new VirtualDeviceConfigSpec();
      spec.setDevice(controller);
      spec.setOperation(VirtualDeviceConfigSpecOperation.ADD);
      List<VirtualDeviceConfigSpec> deviceChange =
            new ArrayList<VirtualDeviceConfigSpec>();
      deviceChange.add(spec);
      // The controller spec enters reconfigSpec at once, so later getDevices calls in the same
      // addDisks run include it.
      addDeviceChanges(deviceChange, reconfigSpec);
      // An empty unit list is registered under the new key, since getNextUnusedUnitNumber asserts
      // that an entry exists.
      mUsedUnitNumberMap.put(controller.getKey(), new ArrayList<Integer>());
      return controller.getKey();
   }

   private static Map<Integer, List<Integer>> getUnitNumberMap(VirtualDevice[] devices) {
      Map<Integer, List<Integer>> usedUnitNumbersMap = new HashMap<Integer, List<Integer>>();
      // Each controller gets an entry even with nothing attached; each device with a controller
      // key adds its unit number to that key's list, creating the entry even if no such controller
      // is in the array.
      for (VirtualDevice vDev : devices) {
         List<Integer> usedUnitNumbers = null;
         if (vDev instanceof VirtualController) {
            if (!usedUnitNumbersMap.containsKey(vDev.getKey())) {
               usedUnitNumbersMap.put(vDev.getKey(), new ArrayList<Integer>());
            }
            usedUnitNumbers = usedUnitNumbersMap.get(vDev.getKey());
         }
         // For a controller that itself sits on another controller, this replaces its own list, so
         // its unit number goes to its parent's list.
         if (vDev.getControllerKey() != null) {
            if (!usedUnitNumbersMap.containsKey(vDev.getControllerKey())) {
               usedUnitNumbersMap.put(vDev.getControllerKey(), new ArrayList<Integer>());
            }
            usedUnitNumbers = usedUnitNumbersMap.get(vDev.getControllerKey());
         }

         if (usedUnitNumbers != null && vDev.getUnitNumber() != null) {
            usedUnitNumbers.add(vDev.getUnitNumber());
         }
      }
      // Sorting each list is required by the early break in getNextUnusedUnitNumber.
      for (int controllerKey : usedUnitNumbersMap.keySet()) {
         Collections.sort(usedUnitNumbersMap.get(controllerKey));
      }
      return usedUnitNumbersMap;
   }

   /*
    * Returns list of available disk controllers of the specified type, which is either
    * a specific controller type or VirtualController, which specifies any type of
    * disk controller. It is sorted according to bus numbers.
    *
    * @param devices
    * @param controllerType
    * @param firstNonEmptyController if true, search for the first non-empty controller.
    * @return list of available controllers.
    */
   private static List<VirtualController> findAvailableControllers(
         VirtualDevice[] devices,
         Class<?> controllerType,
         boolean firstNonEmptyController,
         Map<Integer, List<Integer>> mUsedUnitNumberMap) {
      Assert.that(VcUtil.isSupportedControllerType(controllerType),
            "The specified type is not a valid controller type.");
      List<VirtualController> result = new ArrayList<VirtualController>();
      // Includes subclasses of controllerType, so VirtualController selects every controller.
      List<VirtualController> controllers = getControllers(devices, controllerType);

      // find first non-empty controller based on bus number order
      if (controllers != null && !controllers.isEmpty()) {
         // Sorts the fresh list from getControllers by bus number, so searches prefer lower buses.
         Collections.sort(controllers, new Comparator<VirtualController>() {
            @Override
            public int compare(VirtualController x,
                  VirtualController y) {
               Integer xb = x.getBusNumber();
               Integer yb = y.getBusNumber();
               return xb.compareTo(yb);
            }
         });

         int firstControllerIndex = -1;

         if (firstNonEmptyController) {
            int index = 0;
            for (VirtualController vCont : controllers) {
               int key = vCont.getKey();
               // Controllers missing from the map are skipped. A negative key qualifies even with
               // no used units; a non-negative key needs at least one used unit.
               if (mUsedUnitNumberMap.containsKey(key)) {
                  if (key < 0) {
                     // Newly added controller
                     firstControllerIndex = index;
                     break;
                  } else {
                     List<Integer> val = mUsedUnitNumberMap.get(key);
                     if (val != null && !val.isEmpty()) {
                        // if the controller already has disks.
                        firstControllerIndex = index;
                        break;
                     }
                  }
               }
               index++;
            }
         }
         if (firstControllerIndex != -1) {
            // A view of the sorted list starting at that controller; e.g. buses 0 (empty), 1 (has
            // disks) and 2 give the controllers on buses 1 and 2, and no qualifying controller
            // gives an empty list.
            result = controllers.subList(firstControllerIndex, controllers.size());
         }
      }
      return result;
   }

   /*
    * This method uses the specified controller option (VirtualControllerOption) to calculate
    * the maximum unit number and the bus number of the specified controller.
    */
   private static DiskControllerInfo getDiskInfo(
         VirtualMachineConfigOption configOption,
         VirtualDevice controller)
         throws CPVirtualDiskException {
      // Fails the assertion for any device that is not a controller.
      Assert.that((controller instanceof VirtualController),
            "The device is not a controller.");
      VirtualController diskController = (VirtualController) controller;

      // First, find the matching controller option.
      VirtualControllerOption contOpt = getMatchingControllerOption(
            configOption,
            diskController);

      // The matching controller option must be non-null.
      if (contOpt == null) {
         throw new CPVirtualDiskException(
               "Could not locate options for controller with key: "
                     + controller.getControllerKey(),
               CPVirtualDiskException.Reason.DiskControllerNotFound);
      }
      // The option's device maximum counts slots and unit numbers start at 0, so a maximum of 16
      // gives highest unit 15.
      return new DiskControllerInfo(
            diskController.getKey(),
            diskController.getBusNumber(),
            contOpt.getDevices().getMax() - 1);
   }

   private static Class<?> getDefaultDiskControllerType(VirtualDevice[] devices, GuestInfo.GuestOsType osType) {
      Class<?> result = null;
      List<VirtualController> scsiControllers = getControllers(devices, VirtualSCSIController.class);
      // An existing SCSI controller wins: the class of the first one in device order is returned,
      // so new disks join that type.
      if (scsiControllers != null && scsiControllers.size() > 0) {
         result = scsiControllers.get(0).getClass();
      } else {
         // WindowsXP picks BusLogic; every other guest type, Other included, picks LsiLogic. A
         // null osType cannot reach this switch from addDisks.
         switch (osType) {
            case WindowsXP:
               result = VirtualBusLogicController.class;
               break;

            case WindowsVista:
            case Windows7:
               result = VirtualLsiLogicController.class;
               break;

            default:
               result = VirtualLsiLogicController.class;
               break;
         }
      }
      return result;
   }

   private static int getNextDeviceKey(CPVirtualMachine vmCO) {
      // Pre-decrement, so the first key after a reset is -1 and later keys keep falling without
      // repeating until the next reset.
      vmCO.newlyAddedDeviceKey--;
      return vmCO.newlyAddedDeviceKey;
   }

   private static List<VirtualController> getControllers(
         VirtualDevice[] devices,
         Class<?> controllerType) {
      Assert.that(VcUtil.isSupportedControllerType(controllerType),
            "The specified type is not a valid controller type.");
      List<VirtualController> controllers = new ArrayList<VirtualController>();

      // Find compatible disk controllers in the current device list.
      for (VirtualDevice device : devices) {
         // Matches subclasses too, so asking for VirtualSCSIController returns all its subtypes,
         // in device order.
         if (isCompatibleDevice(device, controllerType)) {
            controllers.add((VirtualController) device);
         }
      }
      return controllers;
   }

   /*
    * This method finds the matching VirtualControllerOption for the specified
    * disk controller.
    */
   private static VirtualControllerOption getMatchingControllerOption(
         VirtualMachineConfigOption configOption,
         VirtualController controller) {
      Assert.notNull(configOption, "VirtualMachineConfigOption is not set");
      Assert.notNull(configOption.getHardwareOptions(), "Hardware option is null");
      // Fails earlier on the assertions if the config option or its hardware options are null.
      VirtualDeviceOption[] devOptions =
            configOption.getHardwareOptions().getVirtualDeviceOption().toArray(new VirtualDeviceOption[0]);
      if (devOptions != null) {
         for (VirtualDeviceOption vDevOpt : devOptions) {
            if (vDevOpt != null && (vDevOpt instanceof VirtualControllerOption)) {
               VirtualControllerOption vContOpt = (VirtualControllerOption) vDevOpt;
               String type1 = vContOpt.getType();
               String type2 = controller.getClass().getSimpleName();
               // Matches the option's type string to the controller's simple class name, e.g.
               // VirtualLsiLogicController; the first match wins and null means none.
               if (StringUtils.equals(type1, type2)) {
                  return vContOpt;
               }
            }
         }
      }
      return null;
   }

   private static <T> boolean isCompatibleDevice(
         VirtualDevice device,
         Class<T> deviceType) {
      // True when the device's class equals deviceType or extends it.
      return deviceType.isAssignableFrom(device.getClass());
   }

   public static com.vmware.vim25hic.VirtualDisk[] getVcDisks(VirtualDevice[] devices) {
      List<com.vmware.vim25hic.VirtualDisk> virtualDisks = new ArrayList<com.vmware.vim25hic.VirtualDisk>();
      for (VirtualDevice device : devices) {
         if (device instanceof com.vmware.vim25hic.VirtualDisk) {
            virtualDisks.add((com.vmware.vim25hic.VirtualDisk) device);
         }
      }

      // Returns a new array ordered by controller key, then unit number.
      return sortVirtualDisks(virtualDisks);
   }

   private static com.vmware.vim25hic.VirtualDisk[] sortVirtualDisks(List<com.vmware.vim25hic.VirtualDisk> disks) {
      List<com.vmware.vim25hic.VirtualDisk> result = new ArrayList<com.vmware.vim25hic.VirtualDisk>(disks);
      Collections.sort(result, new Comparator<com.vmware.vim25hic.VirtualDisk>() {
         @Override
         public int compare(
               com.vmware.vim25hic.VirtualDisk x,
               com.vmware.vim25hic.VirtualDisk y) {
            int comparisonResult;
            // Objects.equals lets two null controller keys fall through to the unit number
            // comparison.
            if (Objects.equals(x.getControllerKey(), y.getControllerKey())) {
               comparisonResult = x.getUnitNumber().compareTo(y.getUnitNumber());
            } else {
               comparisonResult = x.getControllerKey().compareTo(y.getControllerKey());
            }
            return comparisonResult;
         }
      });
      return result.toArray(new com.vmware.vim25hic.VirtualDisk[result.size()]);
   }

   public static TreeSet<VirtualDisk> getVirtualDisks(VirtualDevice[] devices)
         throws CPVirtualDiskException {
      // The set orders wrappers by their own comparison, and wrappers that compare equal are kept
      // once.
      TreeSet<VirtualDisk> vcDisks = new TreeSet<VirtualDisk>();
      for (VirtualDevice device : devices) {
         com.vmware.vim25hic.VirtualDisk vDisk =
               (device instanceof com.vmware.vim25hic.VirtualDisk) ?
                     (com.vmware.vim25hic.VirtualDisk) device : null;
         if (vDisk != null) {
            // One disk whose controller cannot be found aborts the whole call with an exception,
            // logged first.
            VirtualController diskController = getController(vDisk.getControllerKey(), devices);
            if (diskController == null) {
               VirtualDeviceFileBackingInfo backingInfo =
                     (vDisk.getBacking() instanceof VirtualDeviceFileBackingInfo) ?
                           (VirtualDeviceFileBackingInfo) vDisk.getBacking() : null;
               // The message names the disk file when the backing is file-based and has a name,
               // otherwise the backing's class.
               String extMsg = null;
               if (backingInfo != null && backingInfo.getFileName() != null) {
                  extMsg = String.format("The disk path is %s.", backingInfo.getFileName());
               } else {
                  extMsg = String.format("The backing type is %s.", vDisk.getBacking().getClass());
               }
               String msg = String.format(
                     "Could not locate controller with key: %s. %s",
                     vDisk.getControllerKey(),
                     extMsg);
               log.warn(msg);
               throw new CPVirtualDiskException(msg, CPVirtualDiskException.Reason.DiskControllerNotFound);
            }
            VirtualDisk vcDisk = new VirtualDisk(vDisk, diskController);
            vcDisks.add(vcDisk);
         }
      }
      return vcDisks;
   }

   private static VirtualController getController(final Integer key, VirtualDevice[] devices) {
      VirtualDevice ret = Util.findMatching(
            devices,
            key,
            new Util.Finder<VirtualDevice, Integer>() {
               @Override
               public boolean find(VirtualDevice device, Integer searchKey) {
                  if (device instanceof VirtualController) {
                     VirtualController vCont = (VirtualController) device;
                     // Compares the absolute value of each controller's key with the requested
                     // key, so a controller keyed 5 or -5 matches a request for 5.
                     return Math.abs(vCont.getKey()) == key.intValue();
                  } else {
                     return false;
                  }
               }
            });
      return (VirtualController) ret;
   }

   public static VirtualDiskFlatVer2BackingInfo getSystemBaseDiskBacking(CPVirtualMachine vmCO)
         throws CPException {
      VirtualDisk osDisk = vmCO.getSystemDisk();
      Assert.notNull(osDisk, "Failed to retrieve base disk for vm: " + vmCO.getMoid());
      VirtualDeviceFileBackingInfo backingInfo = osDisk.getBackingInfo();
      // The cast requires the system disk's backing to be a flat ver2 backing.
      VirtualDiskFlatVer2BackingInfo diskBacking = (VirtualDiskFlatVer2BackingInfo) backingInfo;
      VirtualDiskFlatVer2BackingInfo rootDisk = diskBacking;
      VirtualDiskFlatVer2BackingInfo parentDisk = diskBacking.getParent();
      // Follows parent links to the end and returns the last backing reached, or the disk's own
      // backing when it has no parent.
      while (parentDisk != null) {
         rootDisk = parentDisk;
         parentDisk = parentDisk.getParent();
      }
      return rootDisk;
   }

}
