/*
 * Stand-in for the licence library's serial-number checker (native, not served by any registry).
 * It never accepts a serial: every check is refused.
 */
package com.vmware.licensecheck;

public class LicenseChecker {

   /** Always refuses the serial. */
   public LicenseAttributes checkSerial(String serial, String hostId, String productName,
                                        String licenseFileLocation)
      throws SerialNumException, DLFException {
      throw new SerialNumException("No licence check is available here: serial not accepted for "
         + productName);
   }
}
