package com.vmware.srm.client.infrastructure.commonData;

import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;

/**
 * A boolean answer.
 */
public class BooleanDrData implements DrData {
   private static final long serialVersionUID = 1L;
   private boolean _value;

   public BooleanDrData() {
   }

   public BooleanDrData(boolean value) {
      _value = value;
   }

   public boolean getValue() {
      return _value;
   }

   public void setValue(boolean value) {
      _value = value;
   }
}
