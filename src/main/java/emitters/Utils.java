package emitters;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Stream;

/**
 * Names of the core types and small helpers shared by the processor and the emitters.
 */
public class Utils {
   private Utils() {
   }

   public static final String ManagedObjectClassName = "evdatix.ManagedObject";
   public static final String DataObjectClassName = "evdatix.DataObject";
   public static final String DynamicDataClassName = "evdatix.DynamicData";
   public static final String DynamicPropertyClassName = "evdatix.DynamicProperty";
   public static final String DynamicArrayClassName = "evdatix.DynamicArray";
   public static final String MethodFaultClassName = "evdatix.MethodFault";
   public static final String RuntimeFaultClassName = "evdatix.RuntimeFault";
   public static final String ManagedObjectReferenceClassName = "evdatix.ManagedObjectReference";
   public static final String ManagedObjectNotFoundClassName = "evdatix.fault.ManagedObjectNotFound";
   public static final String AnyClassName = "evdatix.Any";

   /**
    * Capitalizes the first character, e.g. "foo" gives "Foo"; null and "" come back unchanged.
    */
   public static String capitalize(String s) {
      if (s == null || s.isEmpty()) {
         return s;
      }
      return s.substring(0, 1).toUpperCase() + s.substring(1);
   }

   /**
    * @return a new digest for version wire ids.
    */
   public static MessageDigest initDigest() {
      try {
         return MessageDigest.getInstance("SHA-256");
      } catch (NoSuchAlgorithmException e) {
         throw new RuntimeException(e);
      }
   }

   public static void updateDigest(MessageDigest digest, String s) {
      digest.update(s.getBytes(StandardCharsets.UTF_8));
   }

   /**
    * @return the absolute paths of the .java files under dir.
    */
   public static Set<String> discoverEmitFiles(String dir) {
      Set<String> files = new HashSet<String>();
      try (Stream<Path> paths = Files.walk(Paths.get(dir))) {
         paths.filter(p -> p.toString().endsWith(".java"))
              .forEach(p -> files.add(p.toAbsolutePath().normalize().toString()));
      } catch (IOException e) {
         throw new UncheckedIOException("Can't list emit directory " + dir, e);
      }
      return files;
   }

   /**
    * @return the names of the set, the relative ones resolved against dir, as absolute paths.
    */
   public static Set<String> resolve(Set<String> names, String dir) {
      Set<String> resolved = new HashSet<String>();
      for (String name : names) {
         File file = new File(name);
         if (!file.isAbsolute()) {
            file = new File(dir, name);
         }
         resolved.add(file.toPath().toAbsolutePath().normalize().toString());
      }
      return resolved;
   }
}
