package com.vmware.vim.install.cli.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vim.binding.lookup.LookupService;
import com.vmware.vim.binding.lookup.SearchCriteria;
import com.vmware.vim.binding.lookup.Service;
import com.vmware.vim.binding.lookup.ServiceEndpoint;
import com.vmware.vim.binding.lookup.ServiceRegistrationForm;
import com.vmware.vim.install.RegistrationServiceProvider;
import com.vmware.vim.install.cli.ReturnCode;
import com.vmware.vim.install.impl.Constants;
import com.vmware.vim.lookup.client.LookupSpecFactory;

import java.io.StringReader;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Properties;

import local.stubs.lookup.LookupServer;
import local.stubs.sso.SsoServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The installer's importServices command against the lookup-service stand-in (its 5.5 registry),
 * whose writing calls carry a token of the single sign-on stand-in.
 */
class ImportServicesCommandTest {
   private static SsoServer sso;
   private static LookupServer lookup;

   @TempDir
   static Path dir;

   @BeforeAll
   static void start() throws Exception {
      sso = SsoServer.start(0);
      sso.addUser("administrator", "Admin#123");
      lookup = LookupServer.start("Site-A");
      Properties spec = new Properties();
      spec.load(new StringReader(String.join("\n", "serviceType.product=com.vmware.cis",
            "serviceType.type=cs.identity", "serviceVersion=2.0", "ownerId=sso@vsphere.local",
            "nodeId=node-1", "endpoint0.url=" + sso.stsUri(), "endpoint0.type.protocol=wsTrust",
            "endpoint0.type.id=com.vmware.cis.cs.identity.sso", "endpoint1.url=" + sso.adminUri(),
            "endpoint1.type.protocol=vmomi", "endpoint1.type.id=com.vmware.cis.cs.identity.admin")));
      lookup.create("sso-1", LookupSpecFactory.createCreateSpec(spec));
   }

   @AfterAll
   static void stop() {
      lookup.close();
      sso.close();
   }

   private static Command parse(Path importFile) {
      return new ImportServicesCommandParser().parseCommand(new String[] { "-ls",
            lookup.uri().toString(), "--no-check-cert", "-u", "administrator", "-p", "Admin#123",
            "-ip", importFile.toString() });
   }

   private static Service[] find(LookupService ls, String type) throws Exception {
      Service[] found = ls.find(new SearchCriteria(URI.create(type), null, null));
      return found == null ? new Service[0] : found;
   }

   @Test
   void importRegistersTheServicesAndOnlyChecksTheSsoOnes() throws Exception {
      Path file = dir.resolve("import.properties");
      Files.writeString(file, String.join("\n", "ServiceIDs=sts,,web",
            "ServiceRegistration.sts.type=urn:sso:sts", "ServiceRegistration.sts.version=1.0",
            "ServiceRegistration.sts.Endpoints=[https://sso.example.com/sts]",
            "ServiceRegistration.web.type=urn:example:web", "ServiceRegistration.web.version=5.5",
            "ServiceRegistration.web.serviceName=Web", "ServiceRegistration.web.ownerID=web-owner",
            "ServiceRegistration.web.Endpoints=[https://web.example.com/sdk, https://web.example.com/ui]",
            "ServiceRegistration.web.Endpoint.https\\://web.example.com/sdk.protocol=vmomi",
            "ServiceRegistration.web.Endpoint.https\\://web.example.com/ui.protocol=http"));
      LookupService ls = new RegistrationServiceProvider(lookup.uri().toString(), true,
            "administrator", "Admin#123").getLookupService();

      // no STS in the site yet: the import stops at it, before the web service
      assertThrows(IllegalStateException.class, () -> parse(file).execute());
      assertEquals(0, find(ls, "urn:example:web").length);

      ServiceRegistrationForm sts = new ServiceRegistrationForm();
      sts.setType(Constants.SSO_STS_TYPE);
      sts.setVersion("1.0");
      sts.setEndpoints(new ServiceEndpoint[] { new ServiceEndpoint(null,
            sso.stsUri(), "wsTrust") });
      ls.registerService(sts);

      assertEquals(ReturnCode.Success, parse(file).execute());
      assertEquals(1, find(ls, "urn:sso:sts").length, "the STS of the file is not registered");
      Service[] web = find(ls, "urn:example:web");
      assertEquals(1, web.length);
      assertEquals("Web", web[0].getServiceName());
      assertEquals("web-owner", web[0].getOwnerId());
      ServiceEndpoint[] endpoints = web[0].getEndpoints().clone();
      Arrays.sort(endpoints, Comparator.comparing(e -> e.getUrl().toString()));
      assertEquals(URI.create("https://web.example.com/sdk"), endpoints[0].getUrl());
      assertEquals("vmomi", endpoints[0].getProtocol());
      assertEquals("http", endpoints[1].getProtocol());
   }

   @Test
   void serviceIdsListedWithASpaceAfterTheCommaAreImported() throws Exception {
      Path file = dir.resolve("spaced.properties");
      Files.writeString(file, String.join("\n", "ServiceIDs=first, second",
            "ServiceRegistration.first.type=urn:example:first",
            "ServiceRegistration.second.type=urn:example:second"));
      LookupService ls = new RegistrationServiceProvider(lookup.uri().toString(), true,
            "administrator", "Admin#123").getLookupService();

      assertEquals(ReturnCode.Success, parse(file).execute());
      assertEquals(1, find(ls, "urn:example:second").length);
   }

   @Test
   void aMissingImportFileImportsNothingAndAMissingLookupServerIsRefused() {
      assertEquals(ReturnCode.Success, parse(dir.resolve("none.properties")).execute());
      assertThrows(IllegalArgumentException.class, () -> new ImportServicesCommandParser()
            .parseCommand(new String[] { "-ip", dir.resolve("none.properties").toString() }));
      assertThrows(IllegalArgumentException.class, () -> parse(dir));
   }
}
