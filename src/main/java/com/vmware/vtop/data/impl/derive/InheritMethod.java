/*
 * Derivation method that keeps all inherited behaviour and only reports the name "None".
 */
package com.vmware.vtop.data.impl.derive;

import com.vmware.vtop.data.impl.DerivationMethod;

public class InheritMethod extends DerivationMethod {
   @Override
   public String getName() {
      return "None";
   }
}
