/*
 * Checked exception that carries only the message string it is given.
 */
package com.vmware.vsphere.client.hostprofile.data;

public class HostCustomizationsValidationError extends Exception {
   private static final long serialVersionUID = 6860480184915326101L;

   public HostCustomizationsValidationError(String msg) {
      super(msg);
   }
}
