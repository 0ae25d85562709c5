/*
 * Stand-in for the XML database (no registry serves it): part of local.stubs.xhive.
 */
package local.stubs.xhive;

import com.xhive.core.interfaces.XhiveFederationFactoryIf;

import java.io.File;

/** Creates the bootstrap file of an empty federation; its directory holds the databases. */
public class StubFederationFactory implements XhiveFederationFactoryIf {
   @Override
   public void createFederation(String bootstrapPath, String logDir, int pageSize,
         String superuserPassword) {
      Federation.create(new File(bootstrapPath), superuserPassword);
   }
}
