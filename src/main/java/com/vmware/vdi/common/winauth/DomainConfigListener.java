package com.vmware.vdi.common.winauth;

/** Told by the Windows authentication layer when the list of trusted domains has changed. */
public interface DomainConfigListener {

   void trustedDomainListChanged();
}
