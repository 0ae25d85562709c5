package com.vmware.h4.common.diagnostics;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.UUID;

/**
 * The support bundles of a service (named by serviceName) as files in its support folder: the
 * bundle of an id is the file {@code <id>.zip} there. The timeout (milliseconds) bounds the making
 * of a bundle.
 */
public class SupportBundleService {
   protected final Path supportFolder;
   protected final long timeout;
   protected final String serviceName;

   public SupportBundleService(String supportFolder, long timeout, String serviceName) {
      this.supportFolder = Paths.get(supportFolder);
      this.timeout = timeout;
      this.serviceName = serviceName;
   }

   public Path bundleFile(UUID bundleId) {
      return supportFolder.resolve(bundleId + ".zip");
   }

   /** Deletes the bundle's file; a bundle whose file is gone already is left as it is. */
   public void deleteBundle(UUID bundleId) {
      try {
         Files.deleteIfExists(bundleFile(bundleId));
      } catch (IOException e) {
         throw new UncheckedIOException("Cannot delete the support bundle " + bundleId, e);
      }
   }
}
