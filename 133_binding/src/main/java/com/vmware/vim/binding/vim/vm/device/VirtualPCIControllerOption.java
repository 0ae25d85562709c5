package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object type provides the virtual device option information
 * for PCI controllers.
 */
@versionClass(version2.class)
@wsdlName("VirtualPCIControllerOption")
@data
@propertyOrder({
    "numSCSIControllers",
    "numEthernetCards",
    "numVideoCards",
    "numSoundCards",
    "numVmiRoms",
    "numVmciDevices",
    "numPCIPassthroughDevices",
    "numSasSCSIControllers",
    "numVmxnet3EthernetCards",
    "numParaVirtualSCSIControllers",
    "numSATAControllers",
    "numNVMEControllers",
})
public interface VirtualPCIControllerOption extends VirtualControllerOption
{
   /**
    * The valid number of SCSI (Small Computer System Interface) host bus 
    * adapters on the bus.
    */
   @versionClass(version2.class)
   IntOption                      getNumSCSIControllers();
   
   // The five version2 counts are not @optional, while every later count is, so only the later
   // ones may be null.
   @versionClass(version2.class)
   void                           setNumSCSIControllers(IntOption numSCSIControllers);
   
   /**
    * The valid number of Ethernet cards on the bus.
    */
   @versionClass(version2.class)
   IntOption                       getNumEthernetCards();
   
   @versionClass(version2.class)
   void                            setNumEthernetCards(IntOption numEthernetCards);
   
   /**
    * The valid number of video cards on the bus.
    */
   @versionClass(version2.class)
   IntOption                       getNumVideoCards();
   
   @versionClass(version2.class)
   void                            setNumVideoCards(IntOption numVideoCards);
   
   /**
    * The valid number of sound cards on the bus.
    */
   @versionClass(version2.class)
   IntOption                       getNumSoundCards();
   
   @versionClass(version2.class)
   void                            setNumSoundCards(IntOption numSoundCards);
   
   /**
    * The valid number of VMI (Virtual Machine Interface) ROM cards on the bus.
    */
   @versionClass(version2.class)
   IntOption                       getNumVmiRoms();
   
   @versionClass(version2.class)
   void                            setNumVmiRoms(IntOption numVmiRoms);
   
   /**
    * The valid number of VMCI devices.
    */
   @optional
   @versionClass(version4.class)
   IntOption                       getNumVmciDevices();
   
   // Added at version4 and marked @optional, so treat null as not reported rather than as a count
   // of zero.
   @optional
   @versionClass(version4.class)
   void                            setNumVmciDevices(IntOption numVmciDevices);
   
   /**
    * The valid number of PCI pass through devices.
    */
   @optional
   @versionClass(version4.class)
   IntOption                       getNumPCIPassthroughDevices();
   
   @optional
   @versionClass(version4.class)
   void                            setNumPCIPassthroughDevices(
                                      IntOption numPCIPassthroughDevices
                                   );
   
   /**
    * The valid number of SAS SCSI controllers.
    */
   @optional
   @versionClass(version4.class)
   IntOption                       getNumSasSCSIControllers();
   
   @optional
   @versionClass(version4.class)
   void                            setNumSasSCSIControllers(
                                      IntOption numSasSCSIControllers
                                   );
   
   /**
    * The valid number of vmxnet3 NICs.
    */
   @optional
   @versionClass(version4.class)
   IntOption                       getNumVmxnet3EthernetCards();
   
   // The vmxnet3 NICs have their own count alongside numEthernetCards, also added at version4 and
   // optional.
   @optional
   @versionClass(version4.class)
   void                            setNumVmxnet3EthernetCards(
                                      IntOption numVmxnet3EthernetCards
                                   );
   
   /**
    * The valid number of Para Virtual SCSI controllers.
    */
   @optional
   @versionClass(version4.class)
   IntOption                       getNumParaVirtualSCSIControllers();
   
   @optional
   @versionClass(version4.class)
   void                            setNumParaVirtualSCSIControllers(
                                      IntOption numParaVirtualSCSIControllers
                                   );
   
   /**
    * The valid number of SATA controllers.
    */
   @optional
   @versionClass(version9.class)
   IntOption                       getNumSATAControllers();
   
   // The SATA count arrives at version9, between the version4 counts and the NVMe count.
   @optional
   @versionClass(version9.class)
   void                            setNumSATAControllers(
                                      IntOption numSATAControllers
                                   );
   
   /**
    * NVMe controller option. The valid number of supported NVMeControllers.
    */
   @optional
   @versionClass(version11.class)
   IntOption                       getNumNVMEControllers();
   
   // Added at version11, the newest version in this type, and optional like the other later
   // counts.
   @optional
   @versionClass(version11.class)
   void                            setNumNVMEControllers(
                                      IntOption numNVMEControllers
                                   );
}
