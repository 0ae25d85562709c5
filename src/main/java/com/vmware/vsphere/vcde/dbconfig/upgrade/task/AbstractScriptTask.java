package com.vmware.vsphere.vcde.dbconfig.upgrade.task;

import com.vmware.upgrade.UpgradeContext;
import com.vmware.upgrade.logging.UpgradeLogger;
import com.vmware.upgrade.progress.ExecutionState;
import com.vmware.upgrade.task.AbstractSimpleTask;
import com.vmware.vsphere.vcde.dbconfig.upgrade.DbUpgradeContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs SQL scripts on the upgrade's database, in the order getScripts gives. A script name is looked
 * up in the settings' script folder (and the task's sub-folder), else as a file path, else as a
 * class-path resource. A statement ends with a line ending in ";"; lines starting with "--" are
 * comments.
 */
public abstract class AbstractScriptTask extends AbstractSimpleTask {

   private final DbUpgradeContext upgradeContext;
   private final UpgradeLogger logger;

   protected AbstractScriptTask(UpgradeContext upgradeContext) {
      super(null);
      this.upgradeContext = (DbUpgradeContext) upgradeContext;
      this.logger = upgradeContext.getLogger(getClass());
   }

   /**
    * @return the sub-folder of the script folder that holds the scripts, or null
    */
   public abstract String getScriptPathSubFolder();

   public abstract List<String> getScripts();

   public DbUpgradeContext getDbUpgradeContext() {
      return upgradeContext;
   }

   @Override
   public Void call() throws Exception {
      setState(ExecutionState.RUNNING);
      for (String script : getScripts()) {
         logger.info("Running SQL script {}", script);
         try (InputStream in = open(script);
               Statement st = upgradeContext.getConnection().createStatement()) {
            for (String sql : statements(new String(in.readAllBytes(), StandardCharsets.UTF_8))) {
               st.execute(sql);
            }
         }
      }
      return null;
   }

   private InputStream open(String script) throws IOException {
      String folder = upgradeContext.getConfigAgent().getConfigParams().getScriptPath();
      String sub = getScriptPathSubFolder();
      if (folder != null) {
         File dir = sub == null ? new File(folder) : new File(folder, sub);
         if (new File(dir, script).isFile()) {
            return new FileInputStream(new File(dir, script));
         }
      }
      if (new File(script).isFile()) {
         return new FileInputStream(script);
      }
      String resource = sub == null ? script : sub + "/" + script;
      InputStream in = getClass().getClassLoader().getResourceAsStream(resource);
      if (in == null) {
         throw new FileNotFoundException("SQL script not found: " + script);
      }
      return in;
   }

   static List<String> statements(String text) {
      List<String> result = new ArrayList<>();
      StringBuilder current = new StringBuilder();
      for (String line : text.split("\r?\n")) {
         String trimmed = line.trim();
         if (trimmed.isEmpty() || trimmed.startsWith("--")) {
            continue;
         }
         current.append(line).append('\n');
         if (trimmed.endsWith(";")) {
            String sql = current.toString().trim();
            result.add(sql.substring(0, sql.length() - 1));
            current.setLength(0);
         }
      }
      if (current.toString().trim().length() > 0) {
         result.add(current.toString().trim());
      }
      return result;
   }
}
