package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.InvalidBundle;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.MismatchedBundle;
import com.vmware.vim.binding.vim.fault.TooManyWrites;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The FirmwareSystem managed object provides access to host firmware settings.
 */
@fullyQualifiedEvdatixName("vim.host.FirmwareSystem")
@managed
@versionClass(version2.class)
@wsdlName("HostFirmwareSystem")
public interface FirmwareSystem extends ManagedObject {

   /**
    * Reset the firmware to factory defaults.
    *
    * @throws InvalidState
    *
    * @privilege Host.Config.Firmware
    */
   @versionClass(version2.class)
   @wsdlName("ResetFirmwareToFactoryDefaults")
   @privilege("Host.Config.Firmware")
   @faults({"InvalidState"})
   void resetToFactoryDefaults(Future<Void> _done__) ;
   
   /**
    * Reset the firmware to factory defaults.
    *
    * @throws InvalidState
    *
    * @privilege Host.Config.Firmware
    */
   @wsdlName("ResetFirmwareToFactoryDefaults")
   void resetToFactoryDefaults() 
      throws InvalidState;

   /**
    * Backup firmware configuration.
    *
    * @return String - URL for backup operation
    *
    * @privilege Host.Config.Firmware
    */
   @versionClass(version2.class)
   @wsdlName("BackupFirmwareConfiguration")
   @privilege("Host.Config.Firmware")
   void backupConfiguration(Future<String> _done__);
   
   /**
    * Backup firmware configuration.
    *
    * @return String - URL for backup operation
    *
    * @privilege Host.Config.Firmware
    */
   @wsdlName("BackupFirmwareConfiguration")
   String backupConfiguration();

   /**
    * Get the URL that can be used to upload firmware configuration.
    *
    * @return String - The URL which supports configuration upload
    *
    * @privilege Host.Config.Firmware
    */
   @versionClass(version2.class)
   @wsdlName("QueryFirmwareConfigUploadURL")
   @privilege("Host.Config.Firmware")
   void queryConfigUploadURL(Future<String> _done__);
   
   /**
    * Get the URL that can be used to upload firmware configuration.
    *
    * @return String - The URL which supports configuration upload
    *
    * @privilege Host.Config.Firmware
    */
   @wsdlName("QueryFirmwareConfigUploadURL")
   String queryConfigUploadURL();

   /**
    * Restore firmware configuration.
    *
    * @param force - Used to force the restore operation.
    *
    * @throws InvalidState
    * @throws FileFault
    * @throws MismatchedBundle
    *           Thrown if the supplied bundle does not match the
    *           current bundle.
    * @throws InvalidBundle
    *           Thrown if the supplied bundle is invalid.
    *
    * @privilege Host.Config.Firmware
    */
   @versionClass(version2.class)
   @wsdlName("RestoreFirmwareConfiguration")
   @privilege("Host.Config.Firmware")
   @faults({"InvalidState","FileFault","MismatchedBundle","InvalidBundle"})
   void restoreConfiguration(
      @name("force") @versionClass(version2.class) boolean force,
      Future<Void> _done__) ;
   
   /**
    * Restore firmware configuration.
    *
    * @param force - Used to force the restore operation.
    *
    * @throws InvalidState
    * @throws FileFault
    * @throws MismatchedBundle
    *           Thrown if the supplied bundle does not match the
    *           current bundle.
    * @throws InvalidBundle
    *           Thrown if the supplied bundle is invalid.
    *
    * @privilege Host.Config.Firmware
    */
   @wsdlName("RestoreFirmwareConfiguration")
   void restoreConfiguration(
      boolean force) 
      throws InvalidState, 
             FileFault, 
             MismatchedBundle, 
             InvalidBundle;

   /**
    * Copies any modified configuration to the configuration store.
    *
    * @throws TooManyWrites
    *
    * @privilege Host.Config.Firmware
    */
   @versionClass(version2.class)
   @wsdlName("SyncFirmwareConfiguration")
   @privilege("Host.Config.Firmware")
   @internal
   @faults({"TooManyWrites"})
   void syncConfiguration(Future<Void> _done__) ;
   
   /**
    * Copies any modified configuration to the configuration store.
    *
    * @throws TooManyWrites
    *
    * @privilege Host.Config.Firmware
    */
   @wsdlName("SyncFirmwareConfiguration")
   void syncConfiguration() 
      throws TooManyWrites;

   /**
    * Returns the configuration store write quantum time in minutes.
    *
    * @return int - The configuration store write quantum time in minutes.
    *
    * @privilege System.Read
    */
   @versionClass(disabled.class)
   @wsdlName("QueryFirmwareQuantumMinutes")
   @privilege("System.Read")
   @internal
   void queryQuantumMinutes(Future<Integer> _done__);
   
   /**
    * Returns the configuration store write quantum time in minutes.
    *
    * @return int - The configuration store write quantum time in minutes.
    *
    * @privilege System.Read
    */
   @wsdlName("QueryFirmwareQuantumMinutes")
   int queryQuantumMinutes();

   /**
    * Returns the number of configuration syncs permitted within a quantum
    * time frame, as returned by <code>queryQuantumMinutes</code>.
    *
    * @return int - Permitted number of syncs within a quantum time frame.
    *
    * @privilege System.Read
    */
   @versionClass(disabled.class)
   @wsdlName("QueryFirmwareSyncsPerQuantum")
   @privilege("System.Read")
   @internal
   void querySyncsPerQuantum(Future<Integer> _done__);
   
   /**
    * Returns the number of configuration syncs permitted within a quantum
    * time frame, as returned by <code>queryQuantumMinutes</code>.
    *
    * @return int - Permitted number of syncs within a quantum time frame.
    *
    * @privilege System.Read
    */
   @wsdlName("QueryFirmwareSyncsPerQuantum")
   int querySyncsPerQuantum();

}
