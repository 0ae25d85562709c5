package com.vmware.srm.client.topology.impl.lspp;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.impl.lspp.monitor.model.LsppService;
import com.vmware.srm.client.topology.impl.vmomi.ClientUtils;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.lookup.version.version3_0;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.exception.CertificateValidationException;

import java.net.URI;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Asks a lookup service for the registrations of a type. A TLS certificate that is neither trusted
 * nor of the accepted thumbprint fails the query with an error whose cause is the
 * CertificateValidationException carrying the server's thumbprint.
 */
public class LsppNegotiator implements AutoCloseable {
   private final Client _client;

   public LsppNegotiator(URI lsppUrl, String thumbprint, X509Certificate[] trusted) {
      _client = ClientUtils.createClient(lsppUrl, version3_0.class, trusted, thumbprint);
   }

   public Promise<Set<LsppService>> query(ServiceRegistration.ServiceType type) {
      ServiceRegistration.Filter filter = new ServiceRegistration.Filter();
      filter.serviceType = type;
      ServiceRegistration registration = _client.createStub(ServiceRegistration.class,
            new ManagedObjectReference("LookupServiceRegistration", "ServiceRegistration"));
      FuturePromise<ServiceRegistration.Info[]> infos = new FuturePromise<>();
      registration.list(filter, infos);
      return infos.materialize().thenApply(result -> {
         if (!result.isSuccessful()) {
            CertificateValidationException cve = ClientUtils.findCause(result.getError(),
                  CertificateValidationException.class);
            throw new RuntimeException("Lookup service query failed: " + result.getError().getMessage(),
                  cve != null ? cve : result.getError());
         }
         ServiceRegistration.Info[] found = result.getResult();
         return found == null ? new LinkedHashSet<LsppService>()
               : Arrays.stream(found).map(LsppService::from)
                     .collect(Collectors.toCollection(LinkedHashSet::new));
      });
   }

   @Override
   public void close() {
      _client.shutdown();
   }
}
