package com.vmware.vide.vlogbrowser.core.fileops;

import com.vmware.vide.vlogbrowser.core.consts.LogBrowserConsts;
import com.vmware.vide.vlogbrowser.core.model.LogSystemType;
import com.vmware.vide.vlogbrowser.core.parser.ConfigParser;
import com.vmware.vide.vlogbrowser.core.parser.ManifestFile;
import com.vmware.vide.vlogbrowser.core.parser.RAFile;
import com.vmware.vide.vlogbrowser.core.parser.SolFileParser;
import com.vmware.vide.vlogbrowser.core.utils.ArchiveUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.apache.tools.tar.TarEntry;
import org.apache.tools.tar.TarInputStream;
import org.apache.tools.zip.ZipEntry;
import org.apache.tools.zip.ZipFile;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stages log files for processing, considering where the file is coming from
 * and deciding whether it needs to be copied into the staging area.
 */
public class LogFileManager {

   protected ConfigParser cfgParser;
   protected File stagingDirectory;
   protected ManifestFile mfstFile; // Opened when stageLogFiles is called.

   public static final String LOCALHOST = "Local";
   public static final String LOCALHOSTURL = "localhost";
   public static final String SHELL_EXEC = "/bin/sh";
   public static final String SHELL_CMD_SWITCH = "-c";
   public static final String SHELL_LS_CMD = "ls";
   public static final String SHELL_TAR_CMD = "tar";

   public static final String GNU_LS_PARAMS = " -l --time-style=long-iso ";
   public static final int GNU_LS_LINE_REGEX_FILENAME_GROUP = 3;
   /**
    * Group 1 is the size and group 2 the timestamp; parseFileList appends the filename as group 3.
    * These groups must stay in step with the FILENAME_GROUP constants.
    */
   public static final String GNU_LS_LINE_REGEX = "[-rwx]+\\s+\\d+\\s+\\S+\\s+\\S+\\s+(\\d+)\\s(\\d\\d\\d\\d-\\d\\d-\\d\\d\\s\\d\\d:\\d\\d)\\s";
   public static final String LONG_ISO_TIMESTAMP = "yyyy-MM-dd HH:mm";

   public static final String BUSYBOX_LS_PARAMS = " -lu -e ";
   public static final int BUSYBOX_LS_LINE_REGEX_FILENAME_GROUP = 3;
   public static final String BUSYBOX_LS_LINE_REGEX = "[-rwx]+\\s+\\d+\\s+\\S+\\s+\\S+\\s+(\\d+)\\s(\\w\\w\\w\\s\\w\\w\\w\\s+\\d+\\s\\d\\d:\\d\\d:\\d\\d\\s\\d\\d\\d\\d)\\s";
   public static final String BUSYBOX_LS_TIMESTAMP = "EEE MMM d HH:mm:ss yyyy";

   public static final String TGZ_LIST_PARAMS = " -tzvf ";
   public static final String TGZ_EXTRACT_PARAMS = " -xzf ";
   public static final String TGZ_CHANGE_DIR_PARAM = " -C ";
   public static final int TAR_LINE_REGEX_FILENAME_GROUP = 4;
   /**
    * Group 3 is the optional seconds field, so the filename group that parseFileList appends is
    * group 4. For "-rw-r--r-- vmware/vmware 2885 2008-09-12 19:53:44 x.log", group 1 is "2885",
    * group 2 is "2008-09-12 19:53:44" and group 3 is ":44".
    */
   public static final String TAR_LINE_REGEX = "[-rwx]+\\s+\\S+\\s+(\\d+)\\s(\\d\\d\\d\\d-\\d\\d-\\d\\d\\s\\d\\d:\\d\\d(:\\d\\d)*)\\s";
   // Example:
   // -rw-rr- vmware/vmware 2885 2008-09-12 19:53:44 vmware-fdm/fdm.log.2
   public static final String TAR_TIMESTAMP = "yyyy-MM-dd HH:mm:ss";

   private final static Logger logger = LoggerFactory
         .getLogger(LogFileManager.class);

   // -------------------------------------------------------------------------

   public LogFileManager(ConfigParser cfgParser) throws Exception {
      this.cfgParser = cfgParser;
      String cfgFilePathID =
            cfgParser.getUniqueID();
      // There is one staging directory per configuration, named by its unique ID under the cache
      // directory.
      stagingDirectory = new File(LogBrowserConsts.CACHE_DIR, cfgFilePathID);
   }

   public File getStagingDirectory() {
      return stagingDirectory;
   }

   /**
    * @param host
    * @return True if the given hostname exactly matches "Local", or matches
    *         "localhost" ignoring case. For example, "localhost2" is NOT
    *         considered a local host.
    */
   public static boolean isLocalHost(String host) {
      // host must not be null. "Local" is case-sensitive, while "localhost" is not.
      if ( host.equals(LOCALHOST) || host.equalsIgnoreCase(LOCALHOSTURL) ) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Loops thru the given list and, if the file is local, copies or extracts
    * it into the staging directory. (Deletes temporary unpack directories when
    * finished with them.)
    *
    * @param fileList
    * @param logWorker
    */
   public void stageLogFiles(List<RAFile> fileList, BaseLogWorker logWorker)
         throws Exception {

      List<RAFile> unpackedFiles = new ArrayList<RAFile>();
      // Create a set of the temporary directories created when unpacking
      // archives.
      Set<TempUnpackDir> unpackDirs = new HashSet<TempUnpackDir>();
      // For each file, do the following prep work:
      for ( RAFile remoteFile : fileList ) {
         try {
            // 1) Create a temporary file within a directory specifically
            // allotted for it:
            //
            // target parent dir = staging dir/MD5 hash of (source file host +
            // source file parent dir)
            //
            // Hashing keeps the directory structure flat and the local path
            // length short.
            String parentDir = LogFileUtils.getParentDir(remoteFile
                  .getSrcFilePath());
            // Files with the same host and parent directory share one target directory.
            String hashTargetDir =
                  LogFileUtils.computeMD5Hash(remoteFile.getSrcFileHost()
                        + parentDir);
            String targetDirPath =
                  stagingDirectory.getAbsolutePath() + File.separator
                        + hashTargetDir;
            File targetDir = new File(targetDirPath);
            if ( !targetDir.exists() ) {
               targetDir.mkdirs();
            }

            File targetFile =
                  new File(targetDirPath + File.separator
                        + remoteFile.getSrcFileName(false));

            // 2) Look at the target host and archive, and perform a local copy
            // or extraction accordingly.
            String fullSrcFilePath = remoteFile.getSrcFilePath();
            String archivePath = remoteFile.getSrcArchivePath();

            // Files from non-local hosts are not copied here. They succeed only if a file with the
            // target name already exists in the staging area.
            if ( isLocalHost(remoteFile.getSrcFileHost()) ) {
               if (archivePath != null && !archivePath.isEmpty()) {
                  LogFileUtils
                        .extractFileFromArchive(archivePath,
                              fullSrcFilePath, targetFile, cfgParser
                                    .getUniqueID(), unpackDirs, remoteFile);
               } else {
                  LogFileUtils
                        .localFileCopy(new File(fullSrcFilePath), targetFile);
               }
            }

            if ( targetFile.exists() ) {
               // 3) If the new file is compressed, decompress locally and
               // delete the original.
               if ( targetFile.getName().endsWith(".gz") ) {
                  String name = remoteFile.getSrcFileName(false);
                  // The name is cut at the first ".gz". For example, "vmkernel.1.gz" becomes
                  // "vmkernel.1".
                  int gzStrIdx = name.indexOf(".gz");
                  String gunzipName = name.substring(0, gzStrIdx);
                  String gunzipPath =
                        targetDirPath + File.separator + gunzipName;
                  try {
                     LogFileUtils.decompressGzipFile(targetFile, gunzipPath);
                  } catch (IOException ex) {
                     throw new IOException(
                           ex.getMessage() + ":\n" + targetFile, ex);
                  }
                  LogFileUtils.deleteDirTree(targetFile);
                  targetFile = new File(gunzipPath);
               } else if ( targetFile.getName().endsWith(".sol") ) {
               // 4) If the new file is binary - cannot be parsed as text -
               // decode it into a .log file
                  String name = remoteFile.getSrcFileName(false);
                  // For example, "trace.sol" is decoded to "trace.log", and the .sol copy is
                  // removed.
                  name = name.substring(0, name.lastIndexOf('.'));
                  String solLogFileName = name + ".log";
                  String solLogFilePath =
                        targetDirPath + File.separator + solLogFileName;
                  SolFileParser.decode(targetFile, new File(solLogFilePath));
                  LogFileUtils.deleteDirTree(targetFile);
                  targetFile = new File(solLogFilePath);
               }

               remoteFile.setTargetFilePath(targetFile.getAbsolutePath());
            } else {
               String msg =
                     "Unable to stage a temporary copy of file '{0}' for parsing";
               msg =
                     MessageFormat.format(msg, remoteFile
                           .toDisplayString());
               throw new Exception(msg);
            }
         } catch (Exception e) {
            logger.error("Error staging log files.", e);
            remoteFile.setCanceled(true);
         }
      }

      // Clean up leftover unpacked tarfiles.
      for ( TempUnpackDir unpackDir : unpackDirs.toArray(new TempUnpackDir[]{}) ) {
         // Delete dirs only from local hosts.
         if ( isLocalHost(unpackDir.getSourceFileHost()) ) {
            LogFileUtils.deleteDirTree(new File(unpackDir.toString()));
         }
      }

      // Write results to the manifest file, creating a new one if none is
      // open or the existing one is not legal, so the list can be used in a
      // future session.
      if ( this.mfstFile == null
            || !ManifestFile.isLegalManifest(mfstFile.getFile()) ) {
         mfstFile =
               new ManifestFile(stagingDirectory.getCanonicalPath(),
                     cfgParser.getConfigFilePath(), false);
      }
      // Canceled files are recorded too, with their canceled flag set.
      mfstFile.addRAFiles(fileList);
   }

   /**
    * Prepare the staging directory for the configuration of log files to be
    * parsed.
    * @param forceReload True if the staging directory should be cleared and
    *    recreated. False to preserve an existing directory.
    * @throws Exception
    */
   public void prepareStagingDir(boolean forceReload) throws Exception {
      if ( forceReload ) {
         // Remove previous temp files.
         LogFileUtils.deleteDirTree(stagingDirectory);
         // Deletion is verified by checking existence rather than relying on the delete call.
         if ( stagingDirectory.exists() ) {
            throw new Exception(
                  "Cannot remove old temp directory to make room for new one: '"
                        + stagingDirectory.getAbsolutePath() + "'.");
         }
      }

      // Make sure the temp folder exists.
      stagingDirectory.mkdirs();
      if ( !stagingDirectory.exists() ) {
         throw new Exception("Cannot create temp directory '"
               + stagingDirectory.getAbsolutePath() + "'.");
      }
   }

   /**
    * Load the file list from the manifest in the staging directory,
    * initializing a new manifest if the existing file list is not valid.
    */
   public List<RAFile> loadFilesFromManifest() throws Exception {

      mfstFile =
            new ManifestFile(stagingDirectory.getCanonicalPath(),
                  cfgParser.getConfigFilePath(), false);
      // An invalid list is replaced by a new, empty manifest rather than raising an error.
      if ( !mfstFile.isValidFileList() ) {
         mfstFile.initNewManifestFile(cfgParser.getConfigFilePath());
      }
      return mfstFile.getFileList();
   }

   /**
    * Map the log files to their sources, either local or remote.
    */
   public List<RAFile> getFileList() throws Exception {

      List<RAFile> raFiles = new ArrayList<RAFile>();

      // For each source, in order:
      String[] sourceIDs = cfgParser.getSourceIDs();
      for ( String srcID : sourceIDs ) {
         // The srcID is "host;[archive;]parentDir".
         String[] srcIDparts = srcID.split(";");
         String host = srcIDparts[0];
         String archiveFilepath = null;
         if ( srcIDparts.length > 2 ) {
            archiveFilepath = srcIDparts[srcIDparts.length - 2];
         }
         String parentDir = srcIDparts[srcIDparts.length - 1];
         String[] fileRegExArr = cfgParser.getFileRegExesInSrc(srcID);
         LogSystemType systemType = cfgParser.getSystemType();
         boolean fileSeqNumIsDescending =
               systemType.isFileNumDescending();

         for ( String fileRegEx : fileRegExArr ) {
            // Alternative parent dirs are separated by '|'; the first one
            // with matches wins.
            String[] paths = parentDir.split(Pattern.quote("|"));
            for ( String path : paths ) {
               List<RAFile> fileList;
               fileList =
                     getMatchingFiles(host, archiveFilepath, path.trim(),
                           fileRegEx, fileSeqNumIsDescending);
               if ( fileList.size() > 0 ) {
                  // add this set of files to the results
                  raFiles.addAll(fileList);
                  // This leaves only the alternative-path loop, so every file regex is still tried
                  // for this source.
                  break;
               }
            }
         }

         // Sort the list of files according to the system type's sort method.
         if ( systemType.getSortMethod() == LogSystemType.SortMethod.Time ) {
            Comparator<RAFile> comp = new Comparator<RAFile>() {
               @Override
               public int compare(RAFile f1, RAFile f2) {
                  Date date1 = f1.getSrcFileTimestamp();
                  Date date2 = f2.getSrcFileTimestamp();
                  int comp = date1.compareTo(date2);
                  return comp;
               }
            };
            Collections.sort(raFiles, comp);
         } else if ( systemType.getSortMethod() == LogSystemType.SortMethod.Filename ) {
            Comparator<RAFile> comp = new Comparator<RAFile>() {
               @Override
               public int compare(RAFile f1, RAFile f2) {
                  String name1 = f1.getSrcFileName(false);
                  String name2 = f2.getSrcFileName(false);
                  int comp = name1.compareTo(name2);
                  return comp;
               }
            };
            Collections.sort(raFiles, comp);
         } else {
            // Otherwise use the comparison method from RAFile.
            Collections.sort(raFiles);
         }
      }

      return raFiles;
   }

   public List<RAFile> trimFileList(List<RAFile> fileList, int limitMB) {
      long size = 0;
      long limit = (long)limitMB;
      // The multiplication is done in long because the int result would overflow. For example,
      // 4096 MB * 1048576 = 4294967296, which does not fit in an int.
      limit = limit * 1024L * 1024L;

      // Keep the newest files (from the end of the list) until the
      // accumulated size exceeds the limit.
      for (int indx = fileList.size() - 1; indx >= 0; indx--) {
         RAFile f = fileList.get(indx);
         // Raise the file size for a gzipped file, to estimate its
         // uncompressed size.
         if (f.getSrcFileName(false).endsWith(".gz")) {
            // For example, a 2 MB .gz file counts as 20 MB. With limitMB 0, the first file of
            // nonzero size ends the loop and only that last file is kept.
            size += (f.getSizeInBytes() * 10L);
         } else {
            size += f.getSizeInBytes();
         }
         if (size > limit) {
            return fileList.subList(indx, fileList.size());
         }
      }

      return fileList;
   }
   
   private static CommandData getTarFileListFromZip(File archive) {
      CommandData cmdResult = new CommandData();

      // In order to work with zip, provide a virtual file listing,
      // restricting to only the filename and size.

      // Open the zip file and iterate its file list, producing a
      // line of output for each one that is similar to the output of
      // "tar -ztvf tarfile.tgz".
      ZipFile zFile = null;
      StringBuilder sb = new StringBuilder();
      try {
         zFile = new ZipFile(archive);
         Enumeration<?> e = zFile.getEntries();
         while (e.hasMoreElements()) {
            ZipEntry ze = (ZipEntry) e.nextElement();
            String name = ze.getName();
            // Look like this...
            // -r--r--r-- root/root 10036 1983-12-31 18:18:48 2.txt
            sb.append("-r--r--r-- root/root  ");
            sb.append(ze.getSize());
            sb.append(" 2011-11-11 00:00:00 ");
            sb.append(name);
            sb.append("\n");
         }
      } catch (IOException e) {
         e.printStackTrace();
      } finally {
         if (zFile != null) {
            try {
               zFile.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }
      }
      cmdResult.setOutput(sb.toString());
      return cmdResult;
   }

   /**
    * Get the filenames and modification times which match the given
    * regular expression found under the src info.
    *
    * @param host
    * @param archiveFilepath
    * @param parentDir
    * @param fileRegEx
    * @param fileSeqNumIsDescending
    */
   public static List<RAFile> getMatchingFiles(String host,
         String archiveFilepath, String parentDir, final String fileRegEx,
         boolean fileSeqNumIsDescending) throws Exception {

      // Output of a (simulated) listing is used by the parser below.
      CommandData cmdResult = null;
      boolean isRemoteESXi = false;
      // A non-local host leaves cmdResult null, so the result is an empty list. isRemoteESXi stays
      // false on this path.
      if ( isLocalHost(host) ) {
         if ( archiveFilepath == null ) {
            return getLocalMatchingFiles(parentDir, fileRegEx,
                  fileSeqNumIsDescending);
         } else {
            // Read a gzipped tar directly; for a zip, build a tar-like
            // listing to be parsed.
            File archiveFile = new File(archiveFilepath);
            if (ArchiveUtils.isGZipTarFile(archiveFile)) {
               return getLocalFilesFromTar(archiveFilepath, parentDir,
                  fileRegEx, fileSeqNumIsDescending);
            } else if (ArchiveUtils.isZipFile(archiveFile)){
               cmdResult = getTarFileListFromZip(archiveFile);
            }
         }
      }
      if (cmdResult != null && cmdResult.getReturnCode() == 0) {
         // the command return code is 0
         return parseFileList(host, archiveFilepath, parentDir, fileRegEx,
               cmdResult.getOutput(), fileSeqNumIsDescending, isRemoteESXi);
      } else {
         return new ArrayList<RAFile>();
      }
   }

   /**
    *
    * @param parentDir
    * @param fileRegEx
    * @param fileSeqNumIsDescending
    *           Used to initialize the field in RAFile.
    */
   private static List<RAFile> getLocalMatchingFiles(String parentDir,
         final String fileRegEx, boolean fileSeqNumIsDescending) {
      List<RAFile> raFiles = new ArrayList<RAFile>();
      File[] fileArr = new File[] {};

      final Pattern namePattern = Pattern.compile(fileRegEx);

      try {
         if ( parentDir != null ) {
            File file = new File(parentDir);
            if ( file.exists() && file.isDirectory() ) {
               fileArr = file.listFiles(new FileFilter() {
                  @Override
                  public boolean accept(File path) {
                     Matcher myMatcher = namePattern.matcher(path.getName());
                     // find() matches anywhere in the name unless the regex is anchored.
                     // Subdirectories are excluded, and any error leaves the list empty.
                     return path.isFile() && myMatcher.find();
                  }
               });
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      // create RAFiles out of the java File objects
      for ( File file : fileArr ) {
         RAFile newRAFile = new RAFile();
         newRAFile.setSrcFileTimestamp(new Date(file.lastModified()));
         newRAFile.setSrcFilePath(file.getAbsolutePath());
         newRAFile.setSrcFileHost(LOCALHOST);
         newRAFile.setSrcSeparator(File.separatorChar);
         newRAFile.setSizeInBytes((int) file.length());
         newRAFile.setSeqNumInvertedForSort(fileSeqNumIsDescending);
         raFiles.add(newRAFile);

      }
      return raFiles;
   }

   private static List<RAFile> getLocalFilesFromTar(String archiveFilepath,
         final String parentDir, final String fileRegEx,
         boolean fileSeqNumIsDescending)
         throws Exception {
      List<RAFile> raFiles = new ArrayList<RAFile>();

      // parentDir is quoted so it matches literally, while fileRegEx keeps its regex meaning.
      // Because find() is used, an entry with a prefix such as "host/var/log/vmkernel" still
      // matches "var/log/" + "vmkernel.*".
      String quotedParentDir = Pattern.quote(parentDir);
      final Pattern dirFilePattern =
            Pattern.compile(quotedParentDir + fileRegEx);
      // Read the gzip file in as a tar
      GZIPInputStream gis =
            new GZIPInputStream(new FileInputStream(
                  new File(archiveFilepath)));
      TarInputStream tarInStrm =
            new TarInputStream(gis);
      TarEntry tarEntry = null;

      try {
      tarEntry = tarInStrm.getNextEntry();
      while ( tarEntry != null ) {
         if ( !tarEntry.isDirectory() ) {
            Matcher dirFileMatcher = dirFilePattern.matcher(tarEntry.getName());
            if ( dirFileMatcher.find() ) {
               RAFile newRAFile = new RAFile();
               newRAFile.setSrcFileTimestamp(tarEntry.getModTime());
               newRAFile.setSrcFilePath(tarEntry.getName());
               newRAFile.setSrcFileHost(LOCALHOST);
               newRAFile.setSrcSeparator(File.separatorChar);
               newRAFile.setSizeInBytes((int) tarEntry.getSize());
               newRAFile.setSeqNumInvertedForSort(fileSeqNumIsDescending);
               newRAFile.setSrcArchivePath(archiveFilepath);
               raFiles.add(newRAFile);
            }
         }

         try {
            tarEntry = tarInStrm.getNextEntry();
         } catch (IOException ioe) {
            System.err.println("Caught an I/O exception: " + ioe.getMessage());
            throw new Exception(
                  "Tar file entry unreadable. Try re-creating the vm-support log without core files using 'vm-support -n'... "
                        + ioe.getMessage());
         }
      }
      } finally {
         tarInStrm.close();
      }

      return raFiles;
   }

   /**
    * @param host
    * @param archiveFilepath
    * @param parentDir
    * @param fileRegEx
    * @param fileListStr
    * @param fileSeqNumIsDescending
    * @param isRemoteESXi
    * @throws Exception
    */
   public static List<RAFile> parseFileList(String host,
         String archiveFilepath, String parentDir, String fileRegEx,
         String fileListStr, boolean fileSeqNumIsDescending,
         boolean isRemoteESXi)
         throws Exception {

      List<RAFile> fileList = new ArrayList<RAFile>();
      String lineRegexStr = null;
      DateFormat dateFormat = null;
      int filenameGroup = 0;

      // Pick the line pattern and timestamp format: a tar-like listing for
      // archives, busybox ls for ESXi, and GNU ls otherwise.
      if (archiveFilepath != null &&
            (archiveFilepath.endsWith(".tgz")
                  || archiveFilepath.endsWith(".zip"))) {
         // Tar has one extra space before filename:
         // -rw-rr- vmware/vmware 2885 2008-09-12 19:53:44 vmware-fdm/fdm.log.2
         lineRegexStr =
               "^" + TAR_LINE_REGEX + "([^/]*" + parentDir + fileRegEx + "\\S*)$";
         dateFormat =
               new SimpleDateFormat(TAR_TIMESTAMP);
         filenameGroup = TAR_LINE_REGEX_FILENAME_GROUP;
      } else {
         if (isRemoteESXi) {
            StringBuilder sb = new StringBuilder();
            sb.append("^");
            sb.append(BUSYBOX_LS_LINE_REGEX);
            sb.append("(");
            sb.append(fileRegEx);
            sb.append("\\S*)$");
            lineRegexStr = sb.toString();
            dateFormat =
                  new SimpleDateFormat(BUSYBOX_LS_TIMESTAMP);
            filenameGroup = BUSYBOX_LS_LINE_REGEX_FILENAME_GROUP;
         } else {
            lineRegexStr =
                  "^" + GNU_LS_LINE_REGEX + "(" + fileRegEx
                        + "\\S*)$";
         	dateFormat = new SimpleDateFormat(LONG_ISO_TIMESTAMP);
         	filenameGroup = GNU_LS_LINE_REGEX_FILENAME_GROUP;
         }
      }

      Pattern lineRegexPattern =
            Pattern.compile(lineRegexStr);
      Matcher lineMatcher = null;

      RAFile newRAFile;
      String sizeValueStr = null;
      String dateValueStr = null;
      String fileNameValueStr = null;
      Date date = null;

      String[] lines = fileListStr.split("\n");

      for ( String line : lines ) {
         lineMatcher = lineRegexPattern.matcher(line);
         // matches() anchors the whole line. The trailing "\S*" lets a name continue past the
         // regex match, such as a ".1" rotation suffix.
         if ( !lineMatcher.matches() ) {
            continue;
         }

         try {
            // Get the three values from their respective groups inside the line
            // pattern.
            // Note: Group 0 is the entire regex expression...
            sizeValueStr = line.substring(lineMatcher.start(1), lineMatcher
                  .end(1));
            dateValueStr = line.substring(lineMatcher.start(2), lineMatcher
                  .end(2));
            fileNameValueStr =
                  line.substring(lineMatcher.start(filenameGroup),
                        lineMatcher.end(filenameGroup));

            if ( archiveFilepath == null ) { // not an archive...
               // Include the full path in the filename that was searched...
               fileNameValueStr = parentDir + fileNameValueStr;
            }

            // If the date can't be parsed, fall back to the long-iso format.
            try {
               // A fallback replaces dateFormat for all remaining lines. Any line that still
               // fails, in date or size, is printed and skipped without stopping the others.
               date = dateFormat.parse(dateValueStr);
            } catch (Exception ex) {
               dateFormat = new SimpleDateFormat(LONG_ISO_TIMESTAMP);
               date = dateFormat.parse(dateValueStr);
            }

            newRAFile = new RAFile();
            newRAFile.setSrcFileTimestamp(date);
            newRAFile.setSrcFilePath(fileNameValueStr);
            newRAFile.setSrcFileHost(host);
            newRAFile.setSrcSeparator('/');
            newRAFile.setSizeInBytes(Integer.parseInt(sizeValueStr));
            newRAFile.setSeqNumInvertedForSort(fileSeqNumIsDescending);
            newRAFile.setSrcArchivePath(archiveFilepath);
            fileList.add(newRAFile);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return fileList;
   }

   /**
    * @return the cfgParser
    */
   public ConfigParser getCfgParser() {
      return cfgParser;
   }
}
