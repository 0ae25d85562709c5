/*
 * Managed-object interface for listing, adding and removing Fault entries; each method returns
 * nothing directly and instead hands its result to the Future it is given, and each needs the
 * Global.VCServer privilege.
 */
package com.vmware.vim.binding.vpx.faultInjector;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version1.class)
@wsdlName("VpxFaultInjectorFaultInjectionManager")
public interface FaultInjectionManager extends ManagedObject
{
   /**
    * Exposed as the read-only property faults, so its Future receives the whole Fault array at
    * once.
    */
   @readonly
   @name("faults")
   @privilege("Global.VCServer")
   @versionClass(version1.class)
   @map
   void getFaults(Future<Fault[]> future);

   @versionClass(version1.class)
   @wsdlName("AddFault")
   @privilege("Global.VCServer")
   void addFault(@name("fault") @versionClass(version1.class) Fault fault, Future<Integer> future);

   /**
    * Removal goes by the int key that each Fault carries; its Future gets a Boolean, while
    * addFault's Future gets an Integer.
    */
   @versionClass(version1.class)
   @wsdlName("RemoveFault")
   @privilege("Global.VCServer")
   void removeFault(@name("key") @versionClass(version1.class) int key, Future<Boolean> future);
}
