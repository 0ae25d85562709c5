package com.vmware.vr.client.impex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import local.stubs.hms.ReplicationServer;
import local.stubs.hms.ReplicationSites;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Export of a site pair's replications to XML through the tool's main, then import of the file
 * on another pair, against stand-ins of the sites.
 */
class ImpexRoundTripTest {

   @TempDir
   Path dir;

   private int main(String... args) throws Exception {
      List<String> command = new ArrayList<>(List.of(
            Path.of(System.getProperty("java.home"), "bin", "java").toString(),
            "-cp", System.getProperty("java.class.path"), Main.class.getName()));
      command.addAll(List.of(args));
      Process process = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true)
            .redirectOutput(dir.resolve("tool.log").toFile()).start();
      process.getOutputStream().close();
      assertTrue(process.waitFor(120, TimeUnit.SECONDS), "the tool did not end");
      return process.exitValue();
   }

   private String log() throws Exception {
      return Files.readString(dir.resolve("tool.log"));
   }

   private Path properties(ReplicationSites.Site local, String name) throws Exception {
      return properties(local, name, ReplicationSites.PASSWORD);
   }

   private Path properties(ReplicationSites.Site local, String name, String localPassword)
         throws Exception {
      Path properties = dir.resolve(name);
      Files.writeString(properties, String.join("\n",
            "lookup.service.address=127.0.0.1", "port=" + local.lookupPort(),
            "local.vr.name=VR a", "remote.vr.name=VR b",
            "local.auth.credentials.vc.username=" + ReplicationSites.USER,
            "local.auth.credentials.vc.password=" + localPassword,
            "remote.auth.credentials.vc.username=" + ReplicationSites.USER,
            "remote.auth.credentials.vc.password=" + ReplicationSites.PASSWORD));
      return properties;
   }

   private static List<String> groups(ReplicationSites.Site site) {
      return site.hms.replications().stream().map(r -> r.settings.name).collect(Collectors.toList());
   }

   @Test
   void exportedReplicationsAreRecreatedOnAPairWithoutThem() throws Exception {
      try (ReplicationSites sites = new ReplicationSites()) {
         ReplicationSites.Site[] source = sites.newPair();
         source[0].replicate("vm-a");
         source[1].replicate("vm-b");

         Path out = Files.createDirectory(dir.resolve("out"));
         int exit = main("--exportProperties", properties(source[0], "export.properties").toString(),
               "--exportPath", out.toString());
         assertEquals(IoConstants.EXIT_CODE_SUCCESS, exit, log());
         List<Path> files;
         try (Stream<Path> list = Files.list(out)) {
            files = list.collect(Collectors.toList());
         }
         assertEquals(1, files.size(), log());
         assertTrue(files.get(0).getFileName().toString().startsWith("VR_a_VR_b_"), files.toString());

         ReplicationSites.Site[] target = sites.newPair();
         exit = main("--importProperties", properties(target[0], "import.properties").toString(),
               "--path", files.get(0).toString());
         assertEquals(IoConstants.EXIT_CODE_SUCCESS, exit, log());
         assertFalse(log().contains("Unable to configure replication"), log());
         assertEquals(List.of("vm-a"), groups(target[0]), log());
         assertEquals(List.of("vm-b"), groups(target[1]), log());
         ReplicationServer.Replication recreated = target[0].hms.replications().get(0);
         assertEquals("vm-20", recreated.vmInfo.getVm().getValue());
         assertEquals("vm1.vmdk", recreated.vmInfo.getDisks()[0].getDestination().getFileName());
      }
   }

   @Test
   void aRefusedLoginEndsTopologyCreation() throws Exception {
      try (ReplicationSites sites = new ReplicationSites()) {
         ReplicationSites.Site[] pair = sites.newPair();
         int exit = main("--exportProperties",
               properties(pair[0], "export.properties", "wrong").toString());
         assertEquals(IoConstants.EXIT_CODE_CREATE_TOPOLOGY, exit, log());
         assertTrue(log().contains("Invalid credentials."), log());
      }
   }
}
