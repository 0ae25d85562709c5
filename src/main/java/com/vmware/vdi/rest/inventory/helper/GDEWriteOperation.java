package com.vmware.vdi.rest.inventory.helper;

/**
 * Defines operations related to writing (creation, update) of global entitlements.
 *
 * @param <C>
 *           Global desktop entitlement create spec model.
 * @param <U>
 *           Global entitlement update spec model.
 * @param <I>
 *           Global desktop entitlement info model.
 */
public interface GDEWriteOperation<C, U, I> {

   String createGlobalDesktopEntitlement(final C createSpec);

   /**
    * Both info snapshots, before and after the change, are handed in together with the update
    * spec.
    */
   void updateGlobalDesktopEntitlement(final String gdeId, final U gdeUpdateSpec,
            I gdeInfoBeforeChange, I gdeInfoAfterChange);

}
