package com.vmware.vide.vwcsdktools.as.checkers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vide.vwcsdktools.TestSupport;
import com.vmware.vide.vwcsdktools.as.managers.MetadataTagManager;
import com.vmware.vide.vwcsdktools.as.model.MetadataTag;
import com.vmware.vide.vwcsdktools.as.parser.ActionScriptMetadataTag;
import com.vmware.vide.vwcsdktools.managers.DiagnosticLevel;
import com.vmware.vide.vwcsdktools.managers.MetadataTagProjectDataManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.core.resources.IFile;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The metadata tag checker over a folder of .as files in no project, as MetadataCheckerHandler
 * runs it: the shipped rules and white lists apply.
 */
class MetadataTagCheckerTest {

   @TempDir
   Path dir;

   @BeforeAll
   static void state() throws Exception {
      TestSupport.useTemporaryState();
   }

   @Test
   void theFolderGivesOneProblemPerBadValue() throws Exception {
      Files.writeString(dir.resolve("HostView.as"), "package demo {\n"
            + "   [Event(name=\"change\")]\n"
            + "   [Event(name=\"hostMoved\", type=\"demo.HostEvent\")]\n"
            + "   public class HostView {}\n}\n");
      Path sub = Files.createDirectories(dir.resolve("model"));
      Files.writeString(sub.resolve("HostData.as"), "package demo.model {\n"
            + "   [RemoteClass(alias=\"com.acme.HostData\")]\n"
            + "   [ResponseHandler(name='result')]\n"
            + "   public class HostData {}\n}\n");
      Files.writeString(sub.resolve("notes.txt"), "[Event(name=\"ignored\")]\n");

      List<MetadataTagProblem> problems = new ArrayList<MetadataTagProblem>();
      try (Stream<Path> paths = Files.walk(dir)) {
         for (Path path : paths.filter(p -> p.toString().endsWith(".as")).sorted()
               .collect(Collectors.toList())) {
            IFile file = TestSupport.file(path);
            for (MetadataTag tag : new ActionScriptMetadataTag(file).getMetadataTags()) {
               for (MetadataTagChecker checker : MetadataTagManager.INSTANCE.getCheckers(file, tag)) {
                  problems.addAll(checker.run().getProblems());
               }
            }
         }
      }

      assertEquals(2, problems.size(), problems.toString());
      MetadataTagProblem notListed = problems.get(0);
      assertEquals(MetadataTagProblemType.NOT_IN_WHITE_LIST, notListed.getType());
      assertEquals("HostView.as:3:16: Bad value [hostMoved] on parameter [name] of metadata tag "
            + "[Event]: not in the white list [event-names].", notListed.toString());
      MetadataTagProblem noProject = problems.get(1);
      assertEquals(MetadataTagProblemType.NO_JAVA_PROJECT, noProject.getType());
      assertEquals("com.acme.HostData", noProject.getParameter().getSimpleValue());
      assertEquals(DiagnosticLevel.WARNING, MetadataTagProjectDataManager.INSTANCE.getDiagnosticLevel(
            notListed.getFile(), "Event", "name", notListed.getCheckType()));
   }
}
