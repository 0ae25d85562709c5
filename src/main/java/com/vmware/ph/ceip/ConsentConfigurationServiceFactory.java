package com.vmware.ph.ceip;

import com.vmware.ph.ceip.impl.ClosableStubWrapper;
import com.vmware.ph.ceip.impl.DisallowAllThumbprintVerifier;
import com.vmware.vim.binding.phonehome.service.ConsentConfigurationService;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

/**
 * Factory for authenticated {@link ConsentConfigurationService} stubs.
 */
public interface ConsentConfigurationServiceFactory {
   /**
    * Interface fields are implicitly public, static and final, so every implementation shares this
    * identifier.
    */
   final static String CONSENT_CONFIG_SERVICE_MO_ID = "ccService";
   /**
    * A single instance is created once with the interface and is shared by all implementations and
    * callers.
    */
   final static ThumbprintVerifier disallowAllowVerifier = new DisallowAllThumbprintVerifier();

   /**
    * get an authenticated stub of {@link ConsentConfigurationService}
    * @return the VMOMI stub of {@link ConsentConfigurationService} in an
    *         authenticated state
    */
   ClosableStubWrapper<ConsentConfigurationService> getAuthenticatedStub();
}
