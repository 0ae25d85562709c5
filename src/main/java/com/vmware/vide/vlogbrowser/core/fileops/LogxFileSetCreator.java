/*
 * Builds a list of LogxFile entries, checks them, and writes each one out as a .logx XML file.
 * addLogxFilesToList replaces the list's contents with entries made either from a set of host or
 * archive templates or from one selected format, and names each entry through
 * getUniqueLogxFilename. checkLogxFilenames then tests the entries marked for creation against
 * naming rules, against files already under the "root-dir" preference, and against each other. The
 * static createLogxFile handles one entry: it parses the entry's template with ConfigParser, adds
 * a source log file node, and writes the XML into the matching subdirectory of root-dir.
 * getLxFiles returns the list field itself, so callers edit that shared list in place.
 */
package com.vmware.vide.vlogbrowser.core.fileops;

import com.vmware.vide.vlogbrowser.core.DefaultLogBrowserManager;
import com.vmware.vide.vlogbrowser.core.ILogBrowserManager;
import com.vmware.vide.vlogbrowser.core.model.LogSystemType;
import com.vmware.vide.vlogbrowser.core.model.LogxFile;
import com.vmware.vide.vlogbrowser.core.parser.ConfigParser;
import com.vmware.vide.vlogbrowser.core.utils.Preferences;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class contains various methods to facilitate the use of the ConfigParser class to create
 * .logx files. It stores the list of .logx files to create.
 *
 */
public class LogxFileSetCreator {
   
   /**
    * A list of the files to create. This list represents the state of the table containing the
    * data. Use standard java.util list methods to manipulate and view the list info.
    */
   private List<LogxFile> myLxFiles;
   /**
    * Inside this class the value is only read into the uniqueness error message; isUniqueInProject
    * searches every subdirectory of root-dir, not this one.
    */
   private String projectContainer = "";
   private static final Logger logger = LoggerFactory.getLogger(LogxFileSetCreator.class);

   public LogxFileSetCreator() {
      this.myLxFiles = new ArrayList<LogxFile>();
   }

   public List<LogxFile> getLxFiles() {
      return this.myLxFiles;
   }

   public void setProject(String name) {
      this.projectContainer = name;
   }

   public String getProject() {
      return this.projectContainer;
   }

   /**
    * Checks the List for syntax errors.
    * 
    * If an error is encountered then the function exits without checking other entries.
    * 
    * @return null if valid, an error message string otherwise
    */
   public String checkLogxFilenames() {
      // Entries not marked for creation are skipped here, and isFileUniqueInTable ignores them as
      // conflicts too.
      for (LogxFile lxFile : this.myLxFiles) {
         if (!lxFile.isCreateThisFile()) {
            continue;
         }

         String fileName = lxFile.getLogxFileName();

         if ((fileName == null) || (fileName.length() == 0)) {
            return "File name for '" + lxFile.toSummaryString()
                  + "' must be specified";
         }

         // A non-null parent means the name contains a path separator, so "logs/a.logx" fails and
         // "a.logx" passes.
         if (new File(fileName).getParent() != null) {
            return "File name for '" + lxFile.toSummaryString() + "' " +
                   "must not include a" + " parent directory.";
         }

         // The last dot decides the extension: "a.b.LOGX" passes because the check ignores case,
         // ".logx" fails because its base is empty, and a name with no dot skips this step.
         int dotLoc = fileName.lastIndexOf('.');

         if (dotLoc != -1) {
            String ext = fileName.substring(dotLoc + 1);

            if (!ext.equalsIgnoreCase("logx")) {
               return "File extension for '" + lxFile.toSummaryString()
                     + "' must be \"logx\"";
            } else if (dotLoc == 0) {
               return "File name for '" + lxFile.toSummaryString()
                     + "' must be specified";
            }
         }

         // This runs after the syntax checks, so the message returned always names the first rule
         // that fails.
         if (!isUniqueInProject(lxFile.getLogxFileName())) {
            return "File name " + lxFile.getLogxFileName() + " already exists. It"
                  + " must be unique within project " + this.projectContainer;
         }

         if (!isFileUniqueInTable(lxFile)) {
            return "File name " + lxFile.getLogxFileName()
                  + " is already in use in" + " the table.";
         }
      }

      return null;
   }

   /**
    * A name is taken if any immediate subdirectory of "root-dir" holds a file of that name. A
    * missing root directory counts as unique.
    */
   private boolean isUniqueInProject(String proposedName) {
      String projectDir = Preferences.getInstance().getProperty("root-dir");
      File fProjectDir = new File(projectDir);

      if (!fProjectDir.exists()) {
         return true;
      }

      for (File f : fProjectDir.listFiles()) {
         if (f.isDirectory()) {
            File file = new File(f, proposedName);

            if (file.exists()) {
               return false;
            }
         }
      }

      return true;
   }

   /**
    * The equals test keeps an entry from clashing with itself; only other entries marked for
    * creation with an identical name count.
    */
   private boolean isFileUniqueInTable(LogxFile lxFile) {
      for (LogxFile otherLxFile : this.myLxFiles) {
         if (otherLxFile.isCreateThisFile() && !lxFile.equals(otherLxFile)
               && lxFile.getLogxFileName().equals(otherLxFile.getLogxFileName())) {
            return false;
         }
      }

      return true;
   }

   /**
    * For example, host "esx 1", format "vmkernel" and isVMSuppArc true give
    * "esx_1_vmkernel_vmsp.logx". If that name exists on disk, it tries
    * "esx_1_vmkernel_vmsp1.logx", then "...2", and so on. Only disk is consulted, so duplicate
    * names within the table are caught later by checkLogxFilenames.
    */
   public String getUniqueLogxFilename(String srcHost, String logFormat,
         boolean isVMSuppArc) {
      String lxFilenamePrefix = srcHost + "_" + logFormat
            + (isVMSuppArc ? "_vmsp" : "");

      lxFilenamePrefix = lxFilenamePrefix.replace(' ', '_');

      int count = 1;
      String uniqueNumStr = "";

      while (!isUniqueInProject(lxFilenamePrefix + uniqueNumStr + ".logx")) {
         uniqueNumStr = Integer.toString(count++);
      }

      return lxFilenamePrefix + uniqueNumStr + ".logx";
   }

   /**
    * Builds the same name as getUniqueLogxFilename but without the numeric suffix or the disk
    * check.
    */
   public String getLogxFilename(String srcHost, String logFormat,
         boolean isVMSuppArc) {
      String lxFilenamePrefix = srcHost + "_" + logFormat
            + (isVMSuppArc ? "_vmsp" : "");

      lxFilenamePrefix = lxFilenamePrefix.replace(' ', '_');

      return lxFilenamePrefix + ".logx";
   }

   /**
    * The recent host and format are saved through the manager before the list is cleared. The
    * saved format is "category/name" when a template object is given, otherwise the raw
    * selectedFormatName.
    */
   public void addLogxFilesToList(String hostname, LogxFile selectedFormat,
         String selectedFormatName, String tgzFilepath, String parentDir,
         String filePatterns) throws Exception {
      ILogBrowserManager manager = new DefaultLogBrowserManager();

      manager.setRecentHost(hostname);

      String formatToSave = (selectedFormat == null) ? selectedFormatName
                                                          : (selectedFormat.getCategory() + "/" + selectedFormat.getLogFormatName());

      manager.setRecentHostFormat(hostname, formatToSave);

      this.myLxFiles.clear();

      // Only these two marker strings select package mode. Any other name needs a non-null
      // selectedFormat, because the else branch dereferences it.
      boolean isStdPkg = selectedFormatName.equals("[Standard Log Package]");
      boolean isVMSuppArc = selectedFormatName.equals("[vm-support Log Package]");

      if (isStdPkg || isVMSuppArc) {
         LogxFile[] templates = null;

         if (isStdPkg) {
            templates = manager.getLogFormatsByHost(hostname, true);
         }

         String orgHostname = hostname;

         // If the archive type cannot be determined, templates stays null and the list is left
         // empty.
         if (isVMSuppArc) {
            LogSystemType tgzSysType = manager.getTgzFileType(hostname,
                  tgzFilepath);

            if (tgzSysType != null) {
               templates = manager.getLogFormatsByHosttype(tgzSysType,
                     tgzFilepath);
               // Only the generated file name uses the archive system's directory; setSrcHost
               // below still receives the original hostname.
               orgHostname = tgzSysType.getDir();
            }
         }

         if (templates != null) {
            for (LogxFile template : templates) {
               String logFormatName = template.getLogFormatName();
               String category = template.getCategory();
               URL templateFile = template.getTemplateURL();
               LogSystemType systemType = template.getSystemType();
               LogxFile lxFile = new LogxFile(logFormatName, category,
                     templateFile, systemType);
               lxFile.setSrcHost(hostname);
               lxFile.setLogxFileName(getUniqueLogxFilename(orgHostname,
                     logFormatName, isVMSuppArc));
               lxFile.setCreateThisFile(true);
               lxFile.setOpenEditor(false);

               if (isVMSuppArc) {// is vm-support archive
                  // The two strings are joined with no separator added, so any separator must
                  // already end parentDir or start filePatterns.
                  lxFile.setArchivePath(parentDir + filePatterns);
               }
               // Duplicate detection relies on LogxFile.equals, so the first equal template wins.
               if (!this.myLxFiles.contains(lxFile)) {
                  this.myLxFiles.add(lxFile);
               }
            }
         }
      } else {
         LogxFile selectedTemplate = selectedFormat;
         String filePtrns = "";

         // A pattern string starting with this marker means "use the template system type's own
         // regex". Anything else is taken as a semicolon-separated list of file names.
         if (filePatterns.startsWith("(Regular Expression: ")) {
            filePtrns = selectedTemplate.getSystemType().getFileRegex();
         } else {
            filePtrns = filePatterns;
         }

         LogSystemType sysType = selectedTemplate.getSystemType();
         // A new system type copies the template's settings but swaps in parentDir and the chosen
         // patterns, leaving the template's own system type unchanged.
         LogSystemType newSysType = new LogSystemType(sysType.getSystem(),
               sysType.getVersion(), parentDir, filePtrns,
               sysType.getLiveLogFilename(), sysType.isFileNumDescending(),
               sysType.getSortMethod());
         LogxFile lxFile = new LogxFile(selectedTemplate.getLogFormatName(),
               selectedTemplate.getCategory(),
               selectedTemplate.getTemplateURL(), newSysType);

         lxFile.setSrcHost(hostname);

         // Both package flags are false in this branch, so the name never gets the "_vmsp" part.
         String logxFilename = getUniqueLogxFilename(hostname,
               selectedTemplate.getLogFormatName(), isVMSuppArc);

         lxFile.setLogxFileName(logxFilename);
         lxFile.setCreateThisFile(true);
         lxFile.setOpenEditor(true);

         // For example, "vmkernel.log;hostd.log" becomes ["vmkernel.log$", "hostd.log$"], so each
         // name must match at the end. In regex mode no list is set, and createLogxFile falls back
         // to the system type's regex.
         if (!filePatterns.startsWith("(Regular Expression: ")) {
            String[] logFileArr = filePtrns.split(";");
            List<String> logFileList = new ArrayList<String>();

            for (String logFileStr : logFileArr) {
               logFileList.add(logFileStr + "$");
            }

            lxFile.setFileRegexes(logFileList);
         }

         if (!this.myLxFiles.contains(lxFile)) {// add only unique config files.
            this.myLxFiles.add(lxFile);
         }
      }
   }

   /**
    * Returns the first immediate subdirectory of root-dir whose name equals containerName. It
    * returns null when root-dir does not exist or no subdirectory matches.
    */
   public static File getLogxResource(String containerName) throws Exception {
      String projectDir = Preferences.getInstance().getProperty("root-dir");
      File fProjectDir = new File(projectDir);
      if (!fProjectDir.exists()) {
         return null;
      }
      File returnValue = null;
      for (File f : fProjectDir.listFiles()) {
         if (f.isDirectory() && f.getName().equals(containerName)) {
            returnValue = f;
            break;
         }
      }
      return returnValue;
   }
   /**
    * The result is true on every path that returns, even when no container is found or an
    * IOException is only logged. Exceptions other than IOException propagate to the caller.
    */
   public static boolean createLogxFile(String containerName, LogxFile lxFile)
         throws Exception {
      String ext = ".logx";
      String archivePath = lxFile.getArchivePath();
      String logFilePaths = lxFile.getSystemType().getFileRegex();
      String srcHostChoice = lxFile.getSrcHost();
      String parentDir = lxFile.getSystemType().getDir();
      List<String> fileRegexList = lxFile.getFileRegexes();

      String tmpFileName = lxFile.getLogxFileName();
      if (!tmpFileName.endsWith(ext)) {
         tmpFileName = tmpFileName + ext;
      }

      String fileName = tmpFileName;
      logger.debug("Creating " + fileName);

      File container = getLogxResource(containerName);
      if (container != null) { 
         File file = new File(container, fileName);
         try {
            InputStream beforeStream = lxFile.getTemplateURL().openStream();

            ConfigParser cfgParser = null;

            // The template stream is closed whether or not parsing succeeds; only the parsed
            // document is needed afterwards.
            try {
               cfgParser = new ConfigParser(null, beforeStream);
            } finally {
               beforeStream.close();
            }

            String[] fileRegexArr = null;
            // The entry's own regex list takes priority; if it is null or empty, the system type's
            // single regex is used as a one-element array.
            if ((fileRegexList != null) && (fileRegexList.size() > 0)) {
               fileRegexArr = fileRegexList.toArray(new String[fileRegexList.size()]);
            } else {
               fileRegexArr = new String[] { logFilePaths };
            }

            cfgParser.addSrcLogFileNode(srcHostChoice, parentDir,
                  archivePath, fileRegexArr);

            
            if (!file.exists()) {
               file.createNewFile();
            }

            // FileWriter truncates any existing file, so an existing .logx of the same name is
            // replaced.
            FileWriter writer = new FileWriter(file);

            try {
               writer.write(cfgParser.getXmlFromDocument());
            } finally {
               writer.close();
            }
         } catch (IOException e) {
            logger.error(e.getMessage(), e);
         }
      }
      return true;

   }
}
