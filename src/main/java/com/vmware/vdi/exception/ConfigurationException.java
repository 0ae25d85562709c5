/*
 * Checked exception for configuration errors that always passes its fault type up to the base
 * class.
 */
package com.vmware.vdi.exception;

public class ConfigurationException extends DesktopControllerException {

   private static final long serialVersionUID = -696524219020542647L;

   public ConfigurationException(String msg, DesktopControllerFault.FaultType fault) {
      super(msg, fault);
   }
}
