package com.vmware.vdi.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.sdk.web.IComponentLink;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The console's component registry: each component folder's descriptor (components.xml) with its
 * localized bundle, ordered, filtered and matched to request paths as the console filter uses it.
 */
class ComponentsTest {
   @TempDir
   static Path adminDir;

   private static Components components;

   private static ComponentDescriptor load(String dir, String xml, String... bundles) throws IOException {
      File cdir = adminDir.resolve(dir).toFile();
      File locale = new File(cdir, "locale");
      locale.mkdirs();
      Files.write(new File(cdir, "components.xml").toPath(), xml.getBytes(StandardCharsets.UTF_8));
      for (int i = 0; i < bundles.length; i += 2) {
         Files.write(new File(locale, bundles[i]).toPath(), bundles[i + 1].getBytes(StandardCharsets.ISO_8859_1));
      }
      try (InputStream in = new FileInputStream(new File(cdir, "components.xml"))) {
         return new ComponentDescriptor(cdir, in);
      }
   }

   @BeforeAll
   static void register() throws IOException {
      components = new Components();
      components.add(load("reports",
               "<components><component privileges=\"FOLDER_VIEW,POOL_VIEW\">"
                        + "<title labelRef=\"title\"/><entry>index.html</entry><visible>true</visible>"
                        + "<order>2</order><links><link action=\"view\" labelRef=\"viewLabel\">view.html</link></links>"
                        + "</component></components>",
               "bundle.properties", "title=Reports\nviewLabel=View reports\n",
               "bundle_fr.properties", "title=Rapports\n"));
      components.add(load("tools",
               "<components><component license=\"Offline\"><title labelRef=\"title\"/>"
                        + "<visible>TRUE</visible><order>1</order></component></components>",
               "bundle.properties", "title=Tools\n"));
      components.add(load("hidden",
               "<components><component><title labelRef=\"title\"/><visible>false</visible></component></components>",
               "bundle.properties", "title=Hidden\n"));
   }

   @Test
   void descriptorsAreReadWithTheirLinksAndPrivileges() {
      ComponentDescriptor reports = components.get("reports");
      assertEquals("reports/index.html", reports.getEntryPage());
      assertEquals(EnumSet.of(AdminPrivilege.FOLDER_VIEW, AdminPrivilege.POOL_VIEW), reports.getPrivileges());
      List links = reports.getLinks(Locale.ENGLISH);
      assertEquals(1, links.size());
      IComponentLink link = (IComponentLink) links.get(0);
      assertEquals("view_cmd", link.getId());
      assertEquals("View reports", link.getLabel());
   }

   @Test
   void textsFallBackFromTheLanguageToTheDefaultBundle() {
      ComponentDescriptor reports = components.get("reports");
      assertEquals("Rapports", reports.getTitle(Locale.FRANCE));
      assertEquals("View reports", ((IComponentLink) reports.getLinks(Locale.FRANCE).get(0)).getLabel());
      assertEquals("Reports", reports.getTitle(Locale.GERMANY));
      assertEquals("Reports", reports.getTitle(Locale.ENGLISH));
   }

   @Test
   void visibleComponentsComeInViewOrderAndMatchTheirRequestPaths() {
      ComponentDescriptor[] shown = components.getArray();
      assertEquals(2, shown.length);
      assertEquals("tools", shown[0].getId());
      assertEquals("reports", shown[1].getId());
      assertSame(components.get("reports"), components.findComponent("/admin/reports/view.html"));
      assertNull(components.findComponent("/admin/other/page.html"));
   }

   @Test
   void anOfflineLicensedComponentStaysUnlicensed() {
      assertFalse(components.get("tools").isLicensed(null));
      assertTrue(components.get("reports").isLicensed(null));
   }

   @Test
   void theScriptListingKeepsQuotesInsideTheirStrings() throws IOException {
      Components listed = new Components();
      listed.add(load("quoted",
               "<components><component><title labelRef=\"title\"/><entry>index.html</entry>"
                        + "<visible>true</visible></component></components>",
               "bundle.properties", "title=Say \"hi\"\n"));
      String script = listed.getJSON();
      assertTrue(script.startsWith("[{id:\"quoted\", label:\"Say \\\"hi\\\"\", url:\"quoted/index.html\""), script);
   }
}
