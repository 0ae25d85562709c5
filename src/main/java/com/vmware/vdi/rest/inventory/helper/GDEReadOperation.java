/*
 * Read contract for global desktop entitlements: list them all, or fetch one by id.
 */
package com.vmware.vdi.rest.inventory.helper;

import java.util.List;

public interface GDEReadOperation<S, I> {

   public List<S> listGlobalDesktopEntitlements();

   public I getGlobalDesktopEntitlement(String gdeId);

}
