/*
 * Builds a DrData fault that carries a caller's message and a fixed detail tag; from is the
 * one-step factory, and toString wraps the superclass's text.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrFaultImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VmxAlreadyExistsFaultData extends DrFaultImpl implements DrData {

   public static VmxAlreadyExistsFaultData from(String message) {
      VmxAlreadyExistsFaultData faultData = new VmxAlreadyExistsFaultData();
      faultData.setMessage(message);
      // The detail is always the constant vmxAlreadyExistsFault, whatever message is passed; only
      // the message varies between instances.
      faultData.setDetail("vmxAlreadyExistsFault");
      return faultData;
   }

   @Override
   public String toString() {
      return "VmxAlreadyExistsFaultData {" +
            //super
            StringUtil.indent("\nsuper = " + super.toString(), false) + "\n}";
   }
}
