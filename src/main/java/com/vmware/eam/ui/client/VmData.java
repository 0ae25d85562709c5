/*
 * Serializable holder for one virtual machine's reference string passed through the remote
 * service. GWT RPC needs the public no-argument constructor to rebuild it.
 */
package com.vmware.eam.ui.client;

import java.io.Serializable;

public class VmData implements Serializable {

   private static final long serialVersionUID = 1L;
   
   private String _vmMoRef;   
      
   public VmData() {
   }

   public VmData(String vmMoRef) {
      _vmMoRef = vmMoRef;
   }
   
   /**
    * @param vmName the _vmMoRef to set
    */
   public void setVmMoRef(String vmName) {
      this._vmMoRef = vmName;
   }

   /**
    * @return the _vmMoRef
    */
   public String getVmMoRef() {
      return _vmMoRef;
   }
   
}
