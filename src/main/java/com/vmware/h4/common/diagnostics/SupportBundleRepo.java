package com.vmware.h4.common.diagnostics;

import com.vmware.h4.common.api.diagnostics.SupportBundleInfo;
import com.vmware.h4.common.diagnostics.jpa.SupportBundleRepository;

import java.util.Optional;
import java.util.UUID;

/**
 * The records of a service's support bundles.
 */
public class SupportBundleRepo {
   protected final SupportBundleRepository repo;

   public SupportBundleRepo(SupportBundleRepository repo) {
      this.repo = repo;
   }

   public Optional<SupportBundleInfo> findById(UUID bundleId) {
      return repo.findById(bundleId).map(e -> new SupportBundleInfo(e.getId(), e.getOwner(), e.getCreated(), e.getSize()));
   }

   /** Deletes the record; an unknown id is ignored. */
   public void delete(UUID bundleId) {
      if (repo.existsById(bundleId)) {
         repo.deleteById(bundleId);
      }
   }
}
