package com.vmware.vim.dataservices.vcregtool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.vim.ServiceDirectory.ServiceEndpoint;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The query service's endpoint is written to qs-endpoint.xml and found again there.
 */
class EndpointDumpUtilTest {

   private static final String TRANSFORMER = "javax.xml.transform.TransformerFactory";

   /**
    * The tool re-reads the file through the JAXP identity transform: the platform's, since the
    * xalan 2.6.0 jar that arrives with the messaging library drops namespace declarations.
    */
   @BeforeAll
   static void bindings() {
      System.setProperty(TRANSFORMER,
            "com.sun.org.apache.xalan.internal.xsltc.trax.TransformerFactoryImpl");
      try {
         EvdatixContext.initContext(new String[] { "com.vmware.vim.binding.vim" });
      } catch (IllegalArgumentException alreadyLoaded) {
         // loaded by an earlier test of this run
      }
   }

   @AfterAll
   static void platformTransformer() {
      System.clearProperty(TRANSFORMER);
   }

   @Test
   void theDumpedEndpointIsFoundByItsInstanceName(@TempDir Path dir) throws Exception {
      ServiceEndpoint ep = new ServiceEndpoint();
      ep.setKey("qs");
      ep.setInstanceUuid("qs-instance-1");
      ep.setInstanceName("VSPHERE-INVENTORY-SERVICE/vc-1234");
      ep.setProtocol("http");
      ep.setUrl("http://127.0.0.1:10080/");

      EndpointDumpUtil util = new EndpointDumpUtil("vc-1234", dir.toString());
      util.dumpEndpoint(ep);

      Path file = dir.resolve("qs-endpoint.xml");
      String xml = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
      assertTrue(xml.contains("versionId="), xml);
      assertEquals("qs-instance-1", util.findRegistrationFromFile());
      // another management server's endpoint is not this one; an unreadable file is skipped
      Files.write(dir.resolve("broken.xml"), "<not-closed".getBytes(StandardCharsets.UTF_8));
      assertNull(new EndpointDumpUtil("vc-other", dir.toString()).findRegistrationFromFile());
      assertEquals("qs-instance-1", util.findRegistrationFromFile());
   }

   @Test
   void aMissingDirectoryIsRefused(@TempDir Path dir) {
      assertThrows(IllegalArgumentException.class,
            () -> new EndpointDumpUtil("vc-1234", dir.resolve("missing").toString()));
   }
}
