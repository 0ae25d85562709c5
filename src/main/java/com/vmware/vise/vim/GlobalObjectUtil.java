package com.vmware.vise.vim;

import java.net.URI;

/**
 * The global objects of the client, which stand for the client itself rather than for an object
 * of a server.
 */
public final class GlobalObjectUtil {

   private static final URI CLIENT_INSTANCE = URI.create("urn:vri:vSphereClientInstance:default");

   private GlobalObjectUtil() {
   }

   /** The object that stands for this client instance (the target of client-wide queries). */
   public static URI getVSphereClientInstance() {
      return CLIENT_INSTANCE;
   }
}
