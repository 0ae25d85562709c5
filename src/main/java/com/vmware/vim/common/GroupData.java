package com.vmware.vim.common;

import java.util.ArrayList;

/**
 * The instances of this server's group, as the directory records them.
 */
public interface GroupData {

   /** The instance of that id, or null when the directory holds none. */
   VcInstance getVcInstance(String instanceId);

   /** All instances, or null when the directory cannot be read. */
   ArrayList<VcInstance> getVcInstances();

   /**
    * The inventory service that serves the instance of that id, or null when the directory
    * holds none.
    */
   VcInstance getInvtSvcInstance(String instanceId);
}
