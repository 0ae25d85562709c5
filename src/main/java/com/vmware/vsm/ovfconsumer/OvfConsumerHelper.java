package com.vmware.vsm.ovfconsumer;

import com.vmware.vsm.ProviderStubFactory;
import com.vmware.vsm.model.ObjectRepository;
import com.vmware.vsm.utils.L10n;
import com.vmware.vsm.vc.VcConnection;

/** What each part of the OVF consumer works with: the repository, the server, messages, provider stubs. */
public abstract class OvfConsumerHelper {
   protected final ObjectRepository _repo;
   protected final VcConnection _vcConnection;
   protected final L10n _l10n;
   protected final ProviderStubFactory _providerStubFactory;

   protected OvfConsumerHelper(ObjectRepository repo, VcConnection vcConnection, L10n l10n,
         ProviderStubFactory providerStubFactory) {
      _repo = repo;
      _vcConnection = vcConnection;
      _l10n = l10n;
      _providerStubFactory = providerStubFactory;
   }
}
