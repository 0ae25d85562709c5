/*
 * Declares a data interface extending VirtualControllerOption with eleven properties, each exposed
 * as a get/set pair typed IntOption. The names in @propertyOrder match the getters one for one and
 * in the same order, so a new property must be added both to that list and as an accessor pair.
 * The first four pairs carry version1 and no @optional; every later pair is @optional and tagged
 * version2, version4 or version9. A getter and its setter always share the same annotations.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Marks the interface as a version1 data type under the wire name VirtualPCIControllerOption; its
 * members may carry later version tags than this type-level one.
 */
@versionClass(version1.class)
@wsdlName("VirtualPCIControllerOption")
@data
@propertyOrder({"numSCSIControllers", "numEthernetCards", "numVideoCards",
   "numSoundCards", "numVmiRoms", "numVmciDevices", "numPCIPassthroughDevices",
   "numSasSCSIControllers", "numVmxnet3EthernetCards",
   "numParaVirtualSCSIControllers", "numSATAControllers"})
public interface VirtualPCIControllerOption extends VirtualControllerOption {

   // These four version1 properties lack @optional, unlike every property added in a later version
   // below.
   @versionClass(version1.class)
   IntOption getNumSCSIControllers();
   @versionClass(version1.class)
   void setNumSCSIControllers(IntOption numSCSIControllers);

   @versionClass(version1.class)
   IntOption getNumEthernetCards();
   @versionClass(version1.class)
   void setNumEthernetCards(IntOption numEthernetCards);

   @versionClass(version1.class)
   IntOption getNumVideoCards();
   @versionClass(version1.class)
   void setNumVideoCards(IntOption numVideoCards);

   @versionClass(version1.class)
   IntOption getNumSoundCards();
   @versionClass(version1.class)
   void setNumSoundCards(IntOption numSoundCards);

   // numVmiRoms is the only version2 property and the first one marked @optional.
   @optional
   @versionClass(version2.class)
   IntOption getNumVmiRoms();
   @optional
   @versionClass(version2.class)
   void setNumVmiRoms(IntOption numVmiRoms);

   // The six version4 properties, from numVmciDevices to numParaVirtualSCSIControllers, follow the
   // same @optional pattern and stay contiguous in @propertyOrder.
   @optional
   @versionClass(version4.class)
   IntOption getNumVmciDevices();
   @optional
   @versionClass(version4.class)
   void setNumVmciDevices(IntOption numVmciDevices);

   @optional
   @versionClass(version4.class)
   IntOption getNumPCIPassthroughDevices();
   @optional
   @versionClass(version4.class)
   void setNumPCIPassthroughDevices(IntOption numPCIPassthroughDevices);

   @optional
   @versionClass(version4.class)
   IntOption getNumSasSCSIControllers();
   @optional
   @versionClass(version4.class)
   void setNumSasSCSIControllers(IntOption numSasSCSIControllers);

   @optional
   @versionClass(version4.class)
   IntOption getNumVmxnet3EthernetCards();
   @optional
   @versionClass(version4.class)
   void setNumVmxnet3EthernetCards(IntOption numVmxnet3EthernetCards);

   @optional
   @versionClass(version4.class)
   IntOption getNumParaVirtualSCSIControllers();
   @optional
   @versionClass(version4.class)
   void setNumParaVirtualSCSIControllers(IntOption numParaVirtualSCSIControllers);

   // numSATAControllers is the newest property at version9 and the last entry in @propertyOrder.
   @optional
   @versionClass(version9.class)
   IntOption getNumSATAControllers();
   @optional
   @versionClass(version9.class)
   void setNumSATAControllers(IntOption numSATAControllers);

}
