package com.vmware.vide.vwcsdktools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vide.vwcsdktools.managers.CheckRule;
import com.vmware.vide.vwcsdktools.managers.CheckRuleManager;
import com.vmware.vide.vwcsdktools.managers.CheckTypeRule;
import com.vmware.vide.vwcsdktools.managers.DiagnosticLevel;
import com.vmware.vide.vwcsdktools.processors.CheckType;
import com.vmware.vide.vwcsdktools.whitelist.WhiteListItem;
import com.vmware.vide.vwcsdktools.whitelist.WhiteListManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.ILogListener;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The white-list and rule file loaders, with the errors they report to the plug-in's log.
 */
class LoadersTest {

   @TempDir
   Path dir;

   private final List<String> logged = new ArrayList<String>();
   private final ILogListener listener = (status, plugin) -> logged.add(
         status.getMessage() + (status.getException() != null ? status.getException().getMessage() : ""));

   @BeforeAll
   static void state() throws Exception {
      TestSupport.useTemporaryState();
   }

   @BeforeEach
   void listen() {
      Activator.getDefault().getLog().addLogListener(listener);
   }

   @AfterEach
   void unlisten() {
      Activator.getDefault().getLog().removeLogListener(listener);
   }

   private Path write(String name, String text) throws Exception {
      return Files.writeString(dir.resolve(name), text);
   }

   @Test
   void aWhiteListIncludesAnotherAndAddsToAndRemovesFromItsLists() throws Exception {
      write("base.whitelist", "types\n[\nHostSystem\nVirtualMachine\n]\n");
      Path main = write("main.whitelist", "# workspace lists\n@base.whitelist\n"
            + "+types\n[\nDatastore\n]\n-types\n[\nVirtualMachine\n]\n"
            + "names\n[\n\" spaced \"\n]\n");

      List<WhiteListItem> items = WhiteListManager.ANNOTATION_INSTANCE.load(main.toString());
      Map<String, Set<String>> table = new HashMap<String, Set<String>>();
      for (WhiteListItem item : items) {
         item.getOperator().operate(item, table);
      }

      assertEquals(Set.of("HostSystem", "Datastore"), table.get("types"));
      assertEquals(Set.of(" spaced "), table.get("names"));
      assertTrue(logged.isEmpty(), logged.toString());
   }

   @Test
   void aRecursiveIncludeAndBadLinesAreReportedWithTheirFileAndLine() throws Exception {
      Path first = write("first.whitelist", "@second.whitelist\nfirst\n[\na\n]\n");
      write("second.whitelist", "# back to the first\n@first.whitelist\n");
      Path bad = write("bad.whitelist", "kept\n[\nk\n]\n[\nx\n]\n");
      Path rules = write("check.rule", "# two rules\n@a.B\n  :p white[Maybe]=x\n@c.D\n  :q class[E]\n");

      List<WhiteListItem> fromFirst = WhiteListManager.ANNOTATION_INSTANCE.load(first.toString());
      List<WhiteListItem> fromBad = WhiteListManager.ANNOTATION_INSTANCE.load(bad.toString());
      List<CheckRule> loaded = CheckRuleManager.ANNOTATION_INSTANCE.load(rules.toString());

      assertEquals(3, logged.size(), logged.toString());
      assertTrue(logged.get(0).contains("second.whitelist:2:File [" + first.toAbsolutePath()
            + "] is included recursively."), logged.get(0));
      assertTrue(logged.get(1).contains("bad.whitelist:5:Items are defined without list name."),
            logged.get(1));
      assertTrue(logged.get(2).contains("check.rule:3:Bad parameter check type expression [white[Maybe]=x]"),
            logged.get(2));
      // what came before or after the bad part still loads
      assertEquals("first", fromFirst.get(0).getName());
      assertEquals(List.of("k"), fromBad.get(0).getList());
      assertEquals(1, loaded.size());
      assertEquals("c.D", loaded.get(0).getName());
      CheckTypeRule rule = loaded.get(0).getParameterRules().get(0).getCheckTypes().get(0);
      assertEquals(CheckType.EXIST_CLASSES, rule.getType());
      assertEquals(DiagnosticLevel.ERROR, rule.getLevel());
   }
}
