package com.vmware.openstack.plugin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Writes the properties into a plug-in's archive (the entry of its properties file, replaced or
 * added; the other entries stay).
 */
public class NgcZipPacker {

   private final Properties properties;
   private final NgcPluginInfo pluginInfo;

   public NgcZipPacker(Properties properties, NgcPluginInfo pluginInfo) {
      this.properties = properties;
      this.pluginInfo = pluginInfo;
   }

   /** Rewrites the archive; a missing archive is an IOException. */
   public void repack() throws IOException {
      Path zip = Paths.get(pluginInfo.getPath(), pluginInfo.getZipName());
      Path repacked = Files.createTempFile(zip.toAbsolutePath().getParent(), "repack", ".zip");
      try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip));
            ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(repacked))) {
         for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
            if (!entry.getName().equals(pluginInfo.getPropFile())) {
               out.putNextEntry(new ZipEntry(entry.getName()));
               copy(in, out);
               out.closeEntry();
            }
         }
         out.putNextEntry(new ZipEntry(pluginInfo.getPropFile()));
         ByteArrayOutputStream text = new ByteArrayOutputStream();
         properties.store(text, null);
         out.write(text.toByteArray());
         out.closeEntry();
      } catch (IOException e) {
         Files.deleteIfExists(repacked);
         throw e;
      }
      Files.move(repacked, zip, StandardCopyOption.REPLACE_EXISTING);
   }

   private static void copy(InputStream in, OutputStream out) throws IOException {
      byte[] buffer = new byte[8192];
      for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
         out.write(buffer, 0, n);
      }
   }
}
