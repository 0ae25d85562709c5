package com.vmware.srm.client.infrastructure.commonData;

import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;

/**
 * A text answer.
 */
public class StringDrData implements DrData {
   private static final long serialVersionUID = 1L;
   private String _value;

   public StringDrData() {
   }

   public StringDrData(String value) {
      _value = value;
   }

   public String getValue() {
      return _value;
   }

   public void setValue(String value) {
      _value = value;
   }
}
