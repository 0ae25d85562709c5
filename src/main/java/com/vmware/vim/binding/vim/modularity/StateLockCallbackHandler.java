package com.vmware.vim.binding.vim.modularity;

import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The callbackmanager client use it to implement this to receive notifications.
 */
@managed
@versionClass(dev.class)
@wsdlName("StateLockCallbackHandler")
public interface StateLockCallbackHandler extends ManagedObject
{
   /**
    * Call back from a managed entity when an operation has finished and the
    * locks have been released.
    *
    * @param id Unique id sent to the callback manager by work space manager during call back registration
    */
   @versionClass(dev.class)
   @wsdlName("LocksReleased")
   @privilege("Global.VCServer")
   void locksReleased(@name("id") @versionClass(dev.class) String id, 
                      Future<Void> _f);

   /**
    * Call back from a managed entity when an operation has finished and the
    * locks have been released.
    *
    * @param id Unique id sent to the callback manager by work space manager during call back registration
    */
   @wsdlName("LocksReleased")
   public void locksReleased(String id);

   /**
    * Call back from a managed entity when an operation has taken longer than
    * the designated lease time to finish and the locks have been released.
    *
    * @param id Unique id sent to the callback manager by work space manager during call back registration
    */
   @versionClass(dev.class)
   @wsdlName("LocksExpired")
   @privilege("Global.VCServer")
   void locksExpired(@name("id") @versionClass(dev.class) String id, 
                     Future<Void> _f);

   /**
    * Call back from a managed entity when an operation has taken longer than
    * the designated lease time to finish and the locks have been released.
    *
    * @param id Unique id sent to the callback manager by work space manager during call back registration
    */
   @wsdlName("LocksExpired")
   public void locksExpired(String id);
}
