package com.vmware.vide.vwcsdktools.processors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vide.vwcsdktools.Activator;
import com.vmware.vide.vwcsdktools.TestSupport;
import com.vmware.vide.vwcsdktools.utils.Names;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import org.eclipse.jface.preference.IPreferenceStore;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * javac with the processor, outside any IDE project, so the shipped rules and white lists apply:
 * the value of @com.vmware.vise.data.query.type must be in the list "object-types".
 */
class VWCAnnotationProcessorTest {

   @TempDir
   Path dir;

   @BeforeAll
   static void state() throws Exception {
      TestSupport.useTemporaryState();
   }

   private List<Diagnostic<? extends JavaFileObject>> compile() throws Exception {
      Path pkg = Files.createDirectories(dir.resolve("com/vmware/vise/data/query"));
      Path type = Files.writeString(pkg.resolve("type.java"),
            "package com.vmware.vise.data.query;\npublic @interface type { String value(); }\n");
      Path provider = Files.writeString(dir.resolve("HostProvider.java"),
            "import com.vmware.vise.data.query.type;\n"
            + "@type(\"HostSystem, Datastore\")\n"
            + "public class HostProvider {\n"
            + "   @type(\"HostSytem\") public void hosts() {}\n"
            + "}\n");
      JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
      DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<JavaFileObject>();
      try (StandardJavaFileManager files = javac.getStandardFileManager(null, null, null)) {
         JavaCompiler.CompilationTask task = javac.getTask(null, files, diagnostics,
               List.of("-proc:only", "-Xlint:-options"), null,
               files.getJavaFileObjects(type.toFile(), provider.toFile()));
         task.setProcessors(List.of(new VWCAnnotationProcessor()));
         task.call();
      }
      return diagnostics.getDiagnostics().stream()
            .filter(d -> d.getMessage(null).startsWith("Bad parameter value"))
            .collect(Collectors.toList());
   }

   @Test
   void aValueOutsideTheWhiteListIsReportedAtTheRulesLevel() throws Exception {
      List<Diagnostic<? extends JavaFileObject>> found = compile();
      assertEquals(1, found.size(), found.toString());
      assertEquals(Diagnostic.Kind.WARNING, found.get(0).getKind());
      assertTrue(found.get(0).getMessage(null).contains("[HostSytem]"));
      assertEquals(4, found.get(0).getLineNumber());

      IPreferenceStore store = Activator.getDefault().getPreferenceStore();
      String key = Names.getPrefKeyForDiagnosticLevel("com.vmware.vise.data.query.type", "value",
            CheckType.WHITE_LIST.name());
      store.setValue(key, "Error");
      try {
         found = compile();
         assertEquals(1, found.size(), found.toString());
         assertEquals(Diagnostic.Kind.ERROR, found.get(0).getKind());

         store.setValue(key, "Ignore");
         assertFalse(compile().stream().anyMatch(d -> d.getKind() != Diagnostic.Kind.NOTE));
      } finally {
         store.setToDefault(key);
      }
   }
}
