/*
 * Stand-in for the XML database API (no registry serves it): the members the query service
 * calls, implemented by local.stubs.xhive (documents and metadata kept in a directory, XQuery
 * handed to Saxon-HE).
 */
package com.xhive;

import com.xhive.core.interfaces.XhiveDriverIf;
import com.xhive.core.interfaces.XhiveFederationFactoryIf;

import local.stubs.xhive.StubDriver;
import local.stubs.xhive.StubFederationFactory;

/** Hands out drivers: a bootstrap file opens a federation in its directory, xhive://host:port a server. */
public class XhiveDriverFactory {
   public static XhiveDriverIf getDriver(String bootstrapOrUrl) {
      return StubDriver.create(bootstrapOrUrl);
   }

   public static XhiveFederationFactoryIf getFederationFactory() {
      return new StubFederationFactory();
   }
}
