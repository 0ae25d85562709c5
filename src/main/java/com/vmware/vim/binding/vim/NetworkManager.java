package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The <code>NetworkManager</code> managed object type manages MAC addresses.
 */
@fullyQualifiedEvdatixName(value = "vim.NetworkManager")
@managed()
@internal()
@versionClass(version10.class)
@wsdlName("NetworkManager")
public interface NetworkManager extends ManagedObject {
   /**
    * Fetches the relocated MAC addresses.
    * @param _returnFuture receives the return value of the invocation.
    */
   @versionClass(version10.class)
   @wsdlName("FetchRelocatedMACAddress")
   @privilege(value = "Global.VCServer")
   @internal()
   @map()
   public void fetchRelocatedMACAddress(@optional @map() Future<String[]> _returnFuture);

   /**
    * Fetches the relocated MAC addresses.
    * @return the relocated MAC addresses.
    */
   @wsdlName("FetchRelocatedMACAddress")
   @optional()
   public String[] fetchRelocatedMACAddress();

   /**
    * Checks whether MAC addresses are in use.
    * @param macAddress A list of MAC addresses.
    * @param _returnFuture receives the return value of the invocation.
    */
   @versionClass(version10.class)
   @wsdlName("CheckIfMACAddressInUse")
   @privilege(value = "Global.VCServer")
   @internal()
   @map()
   public void checkIfMACAddressInUse(@name("macAddress") @versionClass(version10.class) @map() String[] macAddress,
         @optional @map() Future<String[]> _returnFuture);

   /**
    * Checks whether MAC addresses are in use.
    * @param macAddress A list of MAC addresses.
    * @return the return value of the invocation.
    */
   @wsdlName("CheckIfMACAddressInUse")
   @optional()
  public String[] checkIfMACAddressInUse(String[] macAddress
   );
   /**
    * Reclaims the MAC addresses for the given locators.
    * @param locator the locators whose MAC addresses to reclaim
    * @param _returnFuture receives the return value of the invocation.
    */
   @versionClass(version10.class)
   @wsdlName("ReclaimMAC")
   @privilege(value = "Global.VCServer")
   @internal()
   @map()
   @faults({"InvalidArgument", "SystemError"})
   public void reclaimMAC(@name("locator") @versionClass(version10.class) @list() ServiceLocator[] locator,
         @optional @map() Future<String[]> _returnFuture);

   /**
    * Reclaims the MAC addresses for the given locators.
    * @param locator the locators whose MAC addresses to reclaim
    * @return the return value of the invocation.
    * @throws InvalidArgument
    * @throws SystemError
    */
   @wsdlName("ReclaimMAC")
   @optional()
   public String[] reclaimMAC(ServiceLocator[] locator
   )
         throws
            InvalidArgument,
            SystemError
   ;

}
