package com.vmware.identity.vecs;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in (no registry serves the host certificate store's client): creates stores of the
 * certificate-store stand-in ({@code local.stubs.vecs.VecsProvider}), a store being the directory
 * of its name under the directory the system property {@code vecs.dir} names (default
 * {@code ./vecs}).
 */
public final class VecsStoreFactory {

   private VecsStoreFactory() {
   }

   /** The factory of this host's store service (reached locally, hence "via IPC"). */
   public static VecsStoreFactory getVecsStoreFactoryViaIPC() {
      return new VecsStoreFactory();
   }

   public void createCertStore(String storeName) throws AlreadyExistsException, IOException {
      Path dir = Paths.get(System.getProperty("vecs.dir", "vecs"), storeName);
      if (Files.isDirectory(dir)) {
         throw new AlreadyExistsException("Store " + storeName + " exists");
      }
      Files.createDirectories(dir);
   }
}
