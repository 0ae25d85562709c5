package emitters.generators;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import emitters.javac.EvdatixAnnotationProcessor;

import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.yaml.snakeyaml.Yaml;

/**
 * Runs the generators that the API-definition compiler's -A options start, through the JDK
 * compiler over the evdatix package and the sample namespace, as the README does.
 */
class GeneratorsTest {
   private static final Path SAMPLE = Paths.get("src/test/resources/evdatix-sample");

   @TempDir
   Path out;

   /** javac's errors, empty when it succeeded. */
   private String javac(List<Path> sources, String... options) throws IOException {
      JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
      DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<JavaFileObject>();
      try (StandardJavaFileManager files = compiler.getStandardFileManager(diagnostics, null, null)) {
         boolean success = compiler.getTask(null, files, diagnostics, Arrays.asList(options), null,
                                            files.getJavaFileObjectsFromPaths(sources)).call();
         String errors = diagnostics.getDiagnostics().stream()
               .filter(d -> d.getKind() == Diagnostic.Kind.ERROR)
               .map(d -> d.getMessage(null))
               .collect(Collectors.joining("\n"));
         return success ? "" : errors.isEmpty() ? "failed" : errors;
      }
   }

   private static List<Path> javaFiles(Path... roots) throws IOException {
      List<Path> files = new ArrayList<Path>();
      for (Path root : roots) {
         try (Stream<Path> walk = Files.walk(root)) {
            walk.filter(p -> p.toString().endsWith(".java")).forEach(files::add);
         }
      }
      return files;
   }

   /** Runs the processor, named with -processor, over the definitions with the given options. */
   private String generate(String... options) throws IOException {
      List<String> args = new ArrayList<String>(Arrays.asList(
            "-proc:only", "-d", out.toString(), "-cp", classes(), "-processor",
            EvdatixAnnotationProcessor.class.getName(), "-processorpath", classes(),
            "-Aver.prefix.evdatix=evdatix.version.version0"));
      args.addAll(Arrays.asList(options));
      return javac(javaFiles(Paths.get("src/main/java/evdatix"), SAMPLE), args.toArray(new String[0]));
   }

   private static String classes() {
      try {
         return Paths.get(EvdatixAnnotationProcessor.class.getProtectionDomain().getCodeSource()
                          .getLocation().toURI()).toString();
      } catch (URISyntaxException e) {
         throw new IllegalStateException(e);
      }
   }

   @Test
   void lifecycleFolderHoldsPackageInfoSedScriptAndNextRelease() throws IOException {
      Path folder = out.resolve("lifecycle");
      assertEquals("", generate("-Alifecycle.folder=" + folder, "-Alifecycle.product.vSphere=8.0.3.0"));

      String packageInfo = Files.readString(folder.resolve("sample-package-info.java"));
      assertTrue(packageInfo.contains("ltsVersion = \"sample.version.v1\""), packageInfo);
      assertTrue(packageInfo.endsWith("package sample;\n"), packageInfo);
      String sed = Files.readString(folder.resolve("sample-version-sed.sh"));
      assertTrue(sed.contains("-e 's/@sample.version.v1/@released(\"1.0\")/' \\"), sed);
      List<String> next = Files.readAllLines(folder.resolve("vSphere-next-release.pseudo-java"));
      assertEquals(List.of("@viJsonReleases({", "   \"8.0.3.0\",", "   \"8.0.2.0\","), next.subList(0, 3));
      assertEquals("   \"7.0.0.0\",", next.get(next.size() - 2));
   }

   @Test
   void reemittedStableSourcesCompileAgainAndBogusFilterStops() throws IOException {
      Path folder = out.resolve("reemit");
      assertEquals("", generate("-Areemit.folder=" + folder, "-Areemit.filter=stable"));
      Path classes = Files.createDirectories(out.resolve("recompiled"));
      assertEquals("", javac(javaFiles(folder.resolve("stable")), "-d", classes.toString(), "-cp", classes()));
      assertTrue(Files.exists(classes.resolve("sample/Greeter.class")));

      assertEquals("Unknown filter option given: \"bogus\"",
                   generate("-Areemit.folder=" + folder, "-Areemit.filter=bogus"));
   }

   @Test
   void openApiFilesParseAsYamlAndHoldTheMethodPath() throws IOException {
      Path folder = out.resolve("openapi");
      assertEquals("", generate("-Aver.target=sample.version.v1", "-Aopenapi3.folder=" + folder,
                                "-Aopenapi3.filter=stable"));
      Path sample = folder.resolve("stable/sample");
      List<Path> yamlFiles;
      try (Stream<Path> walk = Files.walk(folder)) {
         yamlFiles = walk.filter(p -> p.toString().endsWith(".yaml")).collect(Collectors.toList());
      }
      assertTrue(yamlFiles.contains(sample.resolve("Greeter_mo.yaml")), yamlFiles.toString());
      for (Path file : yamlFiles) {
         try (Reader reader = Files.newBufferedReader(file)) {
            assertTrue(new Yaml().load(reader) instanceof Map, file.toString());
         }
      }
      for (String name : List.of("sample_paths.yaml", "sample_all.yaml")) {
         try (Reader reader = Files.newBufferedReader(sample.resolve(name))) {
            Map<?, ?> paths = (Map<?, ?>)((Map<?, ?>)new Yaml().load(reader)).get("paths");
            assertTrue(paths.containsKey("/sample/Greeter/{mo_id}/greet"), name + ": " + paths.keySet());
         }
      }

      assertEquals("No filter given for EvdatixReemitter", generate("-Aopenapi3.folder=" + folder));
   }

   @Test
   void recursiveDefsNameTheSelfReferencingDataObject() throws IOException {
      Path file = out.resolve("rdef.txt");
      assertEquals("", generate("-Ardef.output=" + file));
      String loops = Files.readString(file);
      assertTrue(loops.contains("Encountered loop for sample.Greeting\n   sample.Greeting reply"), loops);
   }

   @Test
   void cppHeaderDeclaresTheManagedObject() throws IOException {
      Path folder = out.resolve("hpp");
      assertEquals("", generate("-Ahpp.dir=" + folder));
      String decl = Files.readString(folder.resolve("Sample/Greeter-decl.h"));
      assertTrue(decl.contains("class EVDATIX_SAMPLE_API Greeter : virtual public Vmomi::ManagedObject {"), decl);
      assertTrue(decl.contains("virtual void Greet(const Vmomi::String& name, Vmomi::Ref<Sample::Greeting>& result) = 0;"),
                 decl);
      assertTrue(Files.readString(folder.resolve("Sample/Greeter.h")).contains("#include \"Sample/Greeter-decl.h\""));
      assertTrue(Files.readString(folder.resolve("Sample/Versions.h")).contains("V1,"));
   }

   @Test
   void pythonStubsHoldTypeInfoAndInterfaces() throws IOException {
      Path folder = out.resolve("py");
      assertEquals("", generate("-Apy=" + folder));
      String typeInfo = Files.readString(folder.resolve("_typeinfo_sample.py"));
      assertTrue(typeInfo.contains("CreateManagedType(\"sample.Greeter\", \"Greeter\", \"evdatix.ManagedObject\""),
                 typeInfo);
      assertTrue(typeInfo.contains("newestVersions.Add(\"sample.version.v1\")"), typeInfo);
      String greeter = Files.readString(folder.resolve("sample/Greeter.pyi"));
      assertTrue(greeter.contains("class Greeter(ManagedObject):\n   def greet(self, name: str) -> Greeting: ..."),
                 greeter);
      assertTrue(Files.exists(folder.resolve("sample/__init__.pyi")));
   }

   @Test
   void wsdlDescribesTheTypesAndTheOperation() throws Exception {
      Path folder = out.resolve("wsdl");
      assertEquals("", generate("-Awsdl.dir=" + folder));
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      Document xsd = factory.newDocumentBuilder().parse(folder.resolve("sample.xsd").toFile());
      XPath xpath = XPathFactory.newInstance().newXPath();
      assertEquals("vim25:DynamicData", xpath.evaluate(
            "/*[local-name()='schema']/*[@name='Greeting']//*[local-name()='extension']/@base", xsd));
      assertEquals("sample:Greeting", xpath.evaluate(
            "//*[local-name()='element'][@name='GreetResponse']//*[@name='returnval']/@type", xsd));
      Document wsdl = factory.newDocumentBuilder().parse(folder.resolve("sample.wsdl").toFile());
      assertEquals("interface:GreetingFaultFaultMsg", xpath.evaluate(
            "//*[local-name()='portType']/*[@name='Greet']/*[local-name()='fault']/@message", wsdl));

      assertEquals("Missing required option -Awsdl.dir or -Axsd", generate("-Awsdl.changing.dir=" + folder));
   }

   @Test
   void privilegeHeaderDefinesTheSamplePrivilegeAndUnknownOnesStop() throws IOException {
      Path folder = out.resolve("priv");
      assertEquals("", generate("-Aprivheader=" + folder,
                                "-Aprivheader.xml=" + SAMPLE.resolve("privileges.xml")));
      String header = Files.readString(folder.resolve("EvdatixPrivilege.h"));
      assertTrue(header.contains("#define PRIV_SAMPLE_GREET \"Sample.Greet\""), header);
      assertTrue(Files.readString(folder.resolve("EvdatixPrivilege.c"))
                 .contains("g_hash_table_replace(table, g_strdup(\"Sample.Greet\"), (gpointer)FALSE);"));

      Path none = out.resolve("none");
      assertEquals("Method/Property \"sample.Greeter.greet\" refers to unknown privilege Sample.Greet",
                   generate("-Aprivheader=" + none));
      assertFalse(Files.exists(none));
   }
}
