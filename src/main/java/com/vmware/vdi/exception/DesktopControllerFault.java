/*
 * Holds a fault type; each enum constant maps to a fixed integer code, and UNKNOWN_FAULT_TYPE
 * takes Integer.MAX_VALUE, apart from the small codes.
 */
package com.vmware.vdi.exception;

public class DesktopControllerFault {
   public FaultType type;

   public static enum FaultType {
         SUCCESS(0), PO_ALREADY_SCHEDULED(1), INVALID_DATASTORE(2), UNKNOWN_FAULT_TYPE(Integer.MAX_VALUE);

         private int faultCode;

         FaultType(int faultCode) {
            this.faultCode = faultCode;
         }

         public int getFaultCode() {
            return this.faultCode;
         }
   };
}
