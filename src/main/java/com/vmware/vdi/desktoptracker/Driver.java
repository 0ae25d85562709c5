/*
 * Declares one method, returning an identifier string for a driver.
 */
package com.vmware.vdi.desktoptracker;

public interface Driver {
   public String getDriverId();
}
