package emitters.javac;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import emitters.ObjectRegistry;
import emitters.Versions;
import emitters.model.Version;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.processing.Processor;
import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the API-definition compiler through the JDK compiler over the evdatix package and the
 * sample namespace of src/test/resources/evdatix-sample.
 */
class EvdatixAnnotationProcessorTest {
   private static final String VERSION_PREFIX = "-Aver.prefix.evdatix=evdatix.version.version0";

   @TempDir
   Path out;

   /** The result of one javac run: whether it succeeded, and its error messages. */
   private static class Run {
      boolean success;
      String errors;
   }

   /**
    * Compiles the definitions, plus the given sources, which replace the definitions of the same
    * file name and package. The processor is named with -processor, as in the README, unless one
    * is given.
    */
   private Run compile(Processor processor, List<Path> extra, String... options) throws IOException {
      List<Path> sources = new ArrayList<Path>(extra);
      try (Stream<Path> core = Files.walk(Paths.get("src/main/java/evdatix"));
           Stream<Path> sample = Files.walk(Paths.get("src/test/resources/evdatix-sample"))) {
         Stream.concat(core, sample)
               .filter(p -> p.toString().endsWith(".java"))
               .filter(p -> extra.stream().noneMatch(e -> e.endsWith(p.getFileName())
                                                          && e.getParent().endsWith(p.getParent().getFileName())))
               .forEach(sources::add);
      }
      String classPath = classes();
      List<String> args = new ArrayList<String>(Arrays.asList(
            "-proc:only", "-d", out.toString(), "-cp", classPath, VERSION_PREFIX));
      if (processor == null) {
         args.addAll(Arrays.asList("-processor", EvdatixAnnotationProcessor.class.getName(),
                                   "-processorpath", classPath));
      }
      args.addAll(Arrays.asList(options));
      JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
      DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<JavaFileObject>();
      try (StandardJavaFileManager files = compiler.getStandardFileManager(diagnostics, null, null)) {
         JavaCompiler.CompilationTask task = compiler.getTask(
               null, files, diagnostics, args, null,
               files.getJavaFileObjectsFromPaths(sources));
         if (processor != null) {
            task.setProcessors(List.of(processor));
         }
         Run run = new Run();
         run.success = task.call();
         run.errors = diagnostics.getDiagnostics().stream()
               .filter(d -> d.getKind() == Diagnostic.Kind.ERROR)
               .map(d -> d.getMessage(null))
               .collect(Collectors.joining("\n"));
         return run;
      }
   }

   /**
    * @return the directory (or jar) of the compiler's classes, which also holds the evdatix and
    *         product definitions.
    */
   private static String classes() {
      try {
         return Paths.get(EvdatixAnnotationProcessor.class.getProtectionDomain().getCodeSource()
                          .getLocation().toURI()).toString();
      } catch (URISyntaxException e) {
         throw new IllegalStateException(e);
      }
   }

   private Path write(String relative, String... lines) throws IOException {
      Path file = out.resolve("src").resolve(relative);
      Files.createDirectories(file.getParent());
      Files.write(file, Arrays.asList(lines));
      return file;
   }

   @Test
   void writesTheVersionsListOfTheService() throws IOException {
      Run run = compile(null, List.of(), "-Aversions=sample");
      assertTrue(run.success, run.errors);

      Path list = out.resolve("Versions/sample/newest/list");
      assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><versions-list><sample>"
                   + "<version>sample.version.v1</version><version>evdatix.version.version2</version>"
                   + "<version>evdatix.version.version1</version><version>evdatix.version.version0</version>"
                   + "</sample></versions-list>\n",
                   Files.readString(list.resolve("names.xml")));
      assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><namespaces version=\"1.0\">"
                   + "<namespace><name>urn:sample</name><version>1.0</version></namespace>"
                   + "<namespace><name>urn:vim25</name><version>2.0</version>"
                   + "<priorVersions><version>1.0</version><version>0.0</version></priorVersions>"
                   + "</namespace></namespaces>\n",
                   Files.readString(list.resolve("ids.xml")));
   }

   @Test
   void rootTypeWithAnotherVersionStops() throws IOException {
      Path dynamicData = write("evdatix/DynamicData.java",
            "package evdatix;",
            "@evdatix.version.version1",
            "@data",
            "public class DynamicData {}");
      Run run = compile(null, List.of(dynamicData), "-Aversions=sample");
      assertTrue(!run.success);
      assertEquals("Version of class evdatix.DynamicData (evdatix.version.version1) should be version0",
                   run.errors);
      assertTrue(!Files.exists(out.resolve("Versions")));
   }

   @Test
   void unknownOptionAndEmitWithNoemitStop() throws IOException {
      Run unknown = compile(null, List.of(), "-Aversions=sample", "-Abogus=1");
      assertTrue(!unknown.success);
      assertEquals("Unsupported option -Abogus", unknown.errors);

      Run both = compile(null, List.of(), "-Aemit=a", "-Anoemit=b");
      assertTrue(!both.success);
      assertEquals("Cannot specify both -Aemit and -Anoemit", both.errors);
   }

   @Test
   void typesTakeTheVersionOfTheirBase() throws IOException {
      Path reply = write("sample/Reply.java",
            "package sample;",
            "public class Reply extends Greeting { String to; }");
      Run run = compile(new EvdatixAnnotationProcessor(), List.of(reply));
      assertTrue(run.success, run.errors);
      assertEquals("sample.version.v1", ObjectRegistry.getObject("sample.Reply").getVersion().getEvdatixName());
      assertEquals("sample.version.v1",
                   ObjectRegistry.getObject("sample.Reply").getPropertyList().get(0).getVersion().getEvdatixName());
      assertEquals("evdatix.version.version0",
                   ObjectRegistry.getObject("evdatix.fault.SystemError").getVersion().getEvdatixName());
   }

   @Test
   void featureTaggedTypesGetFeatureVersionsOfTheMetaVersion() throws IOException {
      Path product = write("prod/SampleTest.java",
            "package prod;",
            "@evdatix.syntheticBaseList({@evdatix.syntheticBase(namespace = \"sample\")})",
            "@evdatix.featureList({@evdatix.featureSpec(name = \"extra\", dependencies = {\"base\"}),",
            "                      @evdatix.featureSpec(name = \"base\")})",
            "@evdatix.releasedFeaturesList({})",
            "@evdatix.viJsonReleases({\"1.0\"})",
            "public @interface SampleTest {}");
      Path packageInfo = write("sample/package-info.java",
            "@evdatix.nsDescription(product = prod.SampleTest.class, useLegacyVersions = true,",
            "   releases = @evdatix.releaseVersionsList({",
            "      @evdatix.releaseVersions(id = \"1.0\", ltsVersion = \"sample.version.v1\")}))",
            "@evdatix.service(name = \"sample\", namespace = \"sample\")",
            "@evdatix.metaVersion",
            "package sample;");
      Path extra = write("sample/Extra.java",
            "package sample;",
            "@evdatix.feature(\"extra\") @evdatix.data",
            "public class Extra extends evdatix.DynamicData { String x; }");
      Run run = compile(new EvdatixAnnotationProcessor(), List.of(product, packageInfo, extra));
      assertTrue(run.success, run.errors);

      Version version = ObjectRegistry.getObject("sample.Extra").getVersion();
      assertEquals("sample.version.extra", version.getEvdatixName());
      assertTrue(version.isAncestor(Versions.getVersion("sample.version.base")));
      assertTrue(version.isAncestor(Versions.getVersion("sample.version.v1")));
      assertTrue(version.getWireId().matches("f[0-9A-F]{8}"), version.getWireId());
      assertTrue(Versions.getVersion("sample.version.unstable").isAncestor(version));
   }

   @Test
   void linkablePropertyNeedsKeyedDataObject() throws IOException {
      Path holder = write("sample/Holder.java",
            "package sample;",
            "@sample.version.v1 @evdatix.data",
            "public class Holder extends evdatix.DynamicData { @evdatix.linkable Greeting greeting; }");
      Run run = compile(new EvdatixAnnotationProcessor(), List.of(holder));
      assertTrue(!run.success);
      assertTrue(run.errors.endsWith("@linkable property greeting of data object Holder must refer to a "
                                     + "data object that contains a String key property"), run.errors);

      Path keyed = write("sample/Greeting.java",
            "package sample;",
            "@sample.version.v1 @evdatix.data",
            "public class Greeting extends evdatix.DynamicData { String key; }");
      assertTrue(compile(new EvdatixAnnotationProcessor(), List.of(holder, keyed)).success);
   }

   @Test
   void subclassPrivilegesNameSubclasses() throws IOException {
      Path other = write("sample/Other.java",
            "package sample;",
            "@sample.version.v1",
            "public interface Other extends evdatix.ManagedObject {",
            "   @evdatix.subprivileges({@evdatix.subprivilege(privilegeId = \"P\", className = \"sample.Greeter\")})",
            "   void ping();",
            "}");
      Run run = compile(new EvdatixAnnotationProcessor(), List.of(other));
      assertTrue(!run.success);
      assertTrue(run.errors.endsWith("sample.Other: sample.Greeter is not a subclass of this object"),
                 run.errors);
   }
}
