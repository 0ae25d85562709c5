package com.vmware.vide.vlogbrowser.service;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The projects under the workspace root: one folder each, "Log Analysis" being the default one,
 * created with the manager. Hands out one LogFileAnalyzer per .logx file of the default project.
 */
public class LogProjectManager {
   public static final String DEFAULT_PROJECT = "Log Analysis";

   private final File root;
   private final Map<String, LogFileAnalyzer> analyzers = new HashMap<String, LogFileAnalyzer>();

   public LogProjectManager(String rootPath) {
      root = new File(rootPath);
      new File(root, DEFAULT_PROJECT).mkdirs();
   }

   /** The project's folder, or null when there is none. */
   public File find(String projectName) {
      File dir = new File(root, projectName);
      return dir.isDirectory() ? dir : null;
   }

   public File getDefaultProject() {
      return find(DEFAULT_PROJECT);
   }

   /** The analyzer of the .logx file resName of the default project; null when there is none. */
   public synchronized LogFileAnalyzer getLogFileAnalyzer(String resName) {
      LogFileAnalyzer analyzer = analyzers.get(resName);
      File project = getDefaultProject();
      if (analyzer == null && project != null && resName != null
            && new File(project, resName).isFile()) {
         analyzer = new LogFileAnalyzer(resName, new File(project, resName).getAbsolutePath());
         analyzers.put(resName, analyzer);
      }
      return analyzer;
   }

   /** Forgets the analyzer of resName in the project and closes its files. */
   public synchronized void remove(String projectName, String resName) {
      LogFileAnalyzer analyzer = find(projectName) == null ? null : analyzers.remove(resName);
      if (analyzer != null && analyzer.getLogFormat() != null) {
         analyzer.getLogFormat().closeAllRandAccFiles();
      }
   }
}
