package com.vmware.vide.vlogbrowser.core.fileops;

import com.vmware.vide.vlogbrowser.core.parser.RAFile;
import com.vmware.vide.vlogbrowser.core.utils.ArchiveUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream;

/**
 * Contains functions used by other functions in this toolkit
 * 
 * 
 */
public class LogFileUtils {
   private static final int BUFFER_SIZE = 4096;
   public static final int ZIP_BUFFER_SIZE = 512;

   /**
    * An empty array gives "". The delimiter goes only between elements, so {"a","b"} with ","
    * gives "a,b".
    */
   public static String arrayToString(String[] stringArray, String delimiter) {
      StringBuffer resultBuffer = new StringBuffer();

      if (stringArray.length > 0) {
         resultBuffer.append(stringArray[0]);
         for (int i = 1; i < stringArray.length; i++) {
            resultBuffer.append(delimiter);
            resultBuffer.append(stringArray[i]);
         }
      }

      return resultBuffer.toString();
   }

   /**
    * Runs the command in parentDir and returns its exit code with its standard output. Each line
    * is prefixed by "\n", so non-empty output starts with a newline.
    */
   public static CommandData runLocalCommand(String[] localCommand,
         String parentDir) throws Exception {
      CommandData returnData = new CommandData();
      ProcessBuilder processBuilder = new ProcessBuilder(localCommand);
      processBuilder.directory(new File(parentDir));
      Process proc = processBuilder.start();
      InputStream input;
      BufferedReader reader;
      String line = null;

      StringBuffer resultBuffer = new StringBuffer();
      input = proc.getInputStream();

      reader = new BufferedReader(new InputStreamReader(input));

      while ((line = reader.readLine()) != null) {
         // Each line is preceded by a newline, so the output starts with one
         resultBuffer.append("\n");
         resultBuffer.append(line);
      }

      // Standard output is drained before waiting, so the child does not block on a full pipe.
      // Only standard output is collected.
      returnData.setReturnCode(proc.waitFor());

      returnData.setOutput(resultBuffer.toString());

      return returnData;
   }

   /**
    * Deletes files and directories depth-first. It returns false at the first failed delete and
    * leaves the remaining entries in place. A path that does not exist returns false.
    */
   public static boolean deleteDirTree(File directoryTree) {
      if (!directoryTree.isFile()) {
         // list() is null when the path is not a readable directory. An empty directory is removed
         // directly.
         if (directoryTree.list() != null && directoryTree.list().length == 0) {
            return directoryTree.delete();
         } else {
            File[] dirContents = directoryTree.listFiles();

            if (dirContents != null) {
               for (File file : dirContents) {
                  if (!deleteDirTree(file)) {
                     return false;
                  }
               }
            }

            return directoryTree.delete();
         }
      }

      return directoryTree.delete();
   }

   public static String computeMD5Hash(String plainText) throws Exception {
      MessageDigest md5;

      md5 = MessageDigest.getInstance("MD5");

      // Signum 1 keeps the digest positive. toString(16) drops leading zeros, so the result can be
      // shorter than 32 hex digits. The text is encoded with the platform default charset.
      return (new BigInteger(1, md5.digest(plainText.getBytes()))).toString(16);
   }

   /**
    * Left-pads to places digits: ("7", 3) gives "007". Longer input is returned unchanged.
    */
   public static String padZeros(String missingLeadingZeros, int places) {
      String leadingZeros = "";

      for (int i = 0; i < places - missingLeadingZeros.length(); i++) {
         leadingZeros += "0";
      }

      return leadingZeros + missingLeadingZeros;
   }

   /**
    * Replaces separators, drive colons and dots with glue, so "C:/a.txt" with '_' gives
    * "C__a_txt".
    */
   public static String concatPath(String path, char glue) {
      String returnStr = new String(path);

      returnStr = returnStr.replace('/', glue);
      returnStr = returnStr.replace('\\', glue);
      returnStr = returnStr.replace(':', glue);
      returnStr = returnStr.replace('.', glue);

      return returnStr;
   }

   /**
    * Replaces dest with a copy of src. If dest is a directory, its whole tree is deleted first.
    * createNewFile fails when the old dest could not be removed.
    */
   public static void localFileCopy(File src, File dest) throws Exception {
      if (src.exists() && src.canRead()) {
         FileChannel srcChannel;
         FileChannel destChannel;

         if (dest.isDirectory()) {
            deleteDirTree(dest);
         } else {
            dest.delete();
         }

         if (!dest.createNewFile()) {
            throw new Exception(
                  "Destination file could not be created or overwritten.");
         }

         srcChannel = new FileInputStream(src).getChannel();
         destChannel = new FileOutputStream(dest).getChannel();

         try {
            srcChannel.transferTo(0, srcChannel.size(), destChannel);
         } catch (Exception e) {
            // rethrow with context; the finally block still closes both channels
            throw new Exception("Failed to copy " + src.getAbsolutePath()
                  + " to " + dest.getAbsolutePath() + " " + e.getMessage());
         } finally {
            if (srcChannel != null) {
               srcChannel.close();
            }

            if (destChannel != null) {
               destChannel.close();
            }
         }
      } else {
         throw new Exception("Cannot read from source file");
      }
   }

   /**
    * Entry names are compared exactly. If no entry matches, entry ends as null and nothing is
    * written.
    */
   public static void extractFileFromTgz(String tgzFile, String srcFile,
         File destFile) throws Exception {
      TarArchiveInputStream tais = new TarArchiveInputStream(
            new GzipCompressorInputStream(new FileInputStream(new File(tgzFile))));
      TarArchiveEntry entry = null;

      while ((entry = tais.getNextTarEntry()) != null) {
         if (entry.getName().equals(srcFile)) {
            break;
         }
      }

      if (entry != null) {
         File targetDir = destFile.getParentFile();

         if (targetDir != null) {
            targetDir.mkdirs();
         }

         OutputStream fout = new BufferedOutputStream(new FileOutputStream(
               destFile));

         byte[] buffer = new byte[BUFFER_SIZE];

         int b_read;
         // Copies exactly the entry's declared size from the tar stream, which is positioned on
         // that entry.
         for (long n = 0, size = entry.getSize(); n < size; n += b_read) {
            b_read = tais.read(buffer);
            fout.write(buffer, 0, b_read);
         }

         fout.close();

         tais.close();
      }
   }

   /**
    * Decompresses a file stored inside a .zip or .zipx archive file
    * 
    * @param archiveFile
    *           The zip/zipx archive where the file is stored internally
    * @param internalFilePath
    *           Internal path where to find the file (within the archive)
    * @param targetFile
    *           A file object of the target file
    */
   public static void decompressFileInZipArchive(File archiveFile,
         String internalFilePath, File targetFile)
         throws ZipException, IOException {
      ZipFile zipFile = new ZipFile(archiveFile);
      // internalFilePath must equal an entry name as stored in the archive.
      ZipEntry zipEntry = zipFile.getEntry(internalFilePath);
      InputStream zipInputStrm = zipFile.getInputStream(zipEntry);
      BufferedInputStream buffInputStrm = new BufferedInputStream(zipInputStrm);
      byte[] byteBuffer = new byte[ZIP_BUFFER_SIZE];
      FileOutputStream fileOutputStrm = new FileOutputStream(targetFile);
      BufferedOutputStream buffOutputStrm = new BufferedOutputStream(
            fileOutputStrm, ZIP_BUFFER_SIZE);
      int count = 0;

      while ((count = buffInputStrm.read(byteBuffer, 0, ZIP_BUFFER_SIZE)) != -1) {
         buffOutputStrm.write(byteBuffer, 0, count);
      }

      buffOutputStrm.flush();

      buffOutputStrm.close();
      buffInputStrm.close();
   }

   /**
    * Decompresses a .gz file to a given output file
    * 
    * @param gZipFile
    *           The source .gz file
    * @param outputFilePath
    *           The absolute file path of the output file
    */
   public static void decompressGzipFile(File gZipFile, String outputFilePath)
         throws IOException {
      FileInputStream fileInputStrm = new FileInputStream(gZipFile);
      GZIPInputStream gZipInputStrm;
      try {
         gZipInputStrm = new GZIPInputStream(fileInputStrm);
      } catch (IOException e) {
         fileInputStrm.close();
         throw e;
      }
      byte[] byteBuffer = new byte[ZIP_BUFFER_SIZE];
      FileOutputStream fileOutputStrm = new FileOutputStream(outputFilePath);
      BufferedOutputStream buffOutputStrm = new BufferedOutputStream(
            fileOutputStrm, ZIP_BUFFER_SIZE);
      int count = 0;

      while ((count = gZipInputStrm.read(byteBuffer, 0, ZIP_BUFFER_SIZE)) != -1) {
         buffOutputStrm.write(byteBuffer, 0, count);
      }

      buffOutputStrm.flush();

      buffOutputStrm.close();
      gZipInputStrm.close();
   }

   public static void extractFileFromArchive(String srcArchivePath,
         String srcLogFilePath, File targetFile, String uniqueId,
         Set<TempUnpackDir> unpackDirs, RAFile raFile) throws Exception {
      File archive = new File(srcArchivePath);

      // Gzip-tar is tested before zip. Archives of any other type are left alone and nothing is
      // written.
      if (ArchiveUtils.isGZipTarFile(archive)) {
         extractFileFromTgz(srcArchivePath, srcLogFilePath, targetFile);
      } else if (ArchiveUtils.isZipFile(archive)) {
         decompressFileInZipArchive(archive, srcLogFilePath, targetFile);
      }
   }

   /**
    * Returns the string representation of the parent directory of a give path
    * 
    * @param fullPath
    *           The full path. e.g. "C:/temp/a.cfg"
    * @return The string containing the parent directory, including the ending
    *         slash. e.g. "C:/temp/"
    */
   public static String getParentDir(String fullPath, String pathSep) {
      int sepLoc;

      if (fullPath == null || fullPath.length() == 0) {
         return "";
      }

      if (pathSep == null || pathSep.isEmpty()) {
         pathSep = File.separator;
      }

      // The separator is matched literally. With the default separator on Windows, a path written
      // with "/" yields "".
      sepLoc = fullPath.lastIndexOf(pathSep);

      if (sepLoc == -1) {
         return "";
      }

      // The trailing separator is kept: "C:/temp/a.cfg" with "/" gives "C:/temp/".
      return fullPath.substring(0, sepLoc + 1);
   }

   public static String getParentDir(String fullPath) {
      return getParentDir(fullPath, null);
   }

   /**
    * Returns the name of the file, including the extension
    * 
    * @param fullPath
    *           The full path. e.g. "C:/temp/a.cfg"
    * @return The string containing the file name (and the file extension).
    *         e.g. "a.cfg"
    */
   public static String getFileName(String fullPath) {
      if (fullPath == null || fullPath.length() == 0) {
         return "";
      }

      return (new File(fullPath)).getName();
   }

   /**
    * Returns the name of the file, without the extension
    * 
    * @param fullPath
    *           The full path. e.g. "C:/temp/a.cfg"
    * @return The string containing the file name without the file extension.
    *         e.g. "a"
    */
   public static String getFileNameWithoutExt(String fullPath) {
      String fileName = getFileName(fullPath);

      // Extract the leading characters up to, but not including, the first
      // period or digit
      return getSubStringByRegEx(fileName, "^([^\\.\\d]+)", 0);
   }

   /**
    * Gets the specific group of the Nth specified match of a regular expression
    * 
    * @param srcStr
    *           The source string
    * @param regEx
    *           The regular expression string
    * @param regExGroup
    *           The regular expression group (starting from 0 = entire string)
    * @param desiredMatchIndex
    *           The 1-based index of the match to use. If there are fewer
    *           matches, the substring from the last match is returned.
    * 
    * @return The matched substring, or an empty string if nothing matched
    */
   private static String getSubStringByRegEx(String srcStr, String regEx,
         int regExGroup, int desiredMatchIndex) {
      String retStr = "";
      Pattern regexMatch = Pattern.compile(regEx);
      Matcher matcher = regexMatch.matcher(srcStr);
      int matchCount = 0;

      while (matcher.find()) {
         matchCount++;

         try {
            int startIdx = matcher.start(regExGroup);
            int endIdx = matcher.end(regExGroup);

            retStr = srcStr.substring(startIdx, endIdx);
         } catch (Exception e) {
            // If there's no match for that particular group, do nothing
            // and continue
         }

         if (matchCount == desiredMatchIndex) {
            break;
         }
      }

      return retStr;
   }

   public static String getSubStringByRegEx(String srcStr, String regEx,
         int regExGroup) {
      return getSubStringByRegEx(srcStr, regEx, regExGroup, 1);
   }

   public static String getLastSubStringByRegEx(String srcStr, String regEx,
         int regExGroup) {
      return getSubStringByRegEx(srcStr, regEx, regExGroup, Integer.MAX_VALUE);
   }

   /**
    * Takes a list of RAFile objects and generate a user-friendly string
    * representation containing the file names and the sizes of the files
    * 
    * @param raFiles
    *           The source list of RAFile objects
    * 
    * @return The string representation of the list of RAFile objects passed in
    */
   public static String getFileListStr(List<RAFile> raFiles) {
      StringBuffer retBuff = new StringBuffer(100);
      int totalSizeInBytes = 0;

      for (int i = 0; i < raFiles.size(); i++) {
         totalSizeInBytes += raFiles.get(i).getSizeInBytes();
         retBuff.append(i + ". " + raFiles.get(i).toDisplayString() + "\n");
      }

      // The part after the dot is the byte remainder padded to three digits, not a decimal
      // fraction. For example, 1536 bytes shows as "1.512 KB", and a remainder of 1023 shows as
      // "1.1023 KB".
      retBuff.append("\nTotal Size = " + (totalSizeInBytes / 1024) + "."
            + padZeros(Integer.toString(totalSizeInBytes % 1024), 3) + " KB");

      return retBuff.toString();
   }

   /**
    * Converts elapsed time in milliseconds to a human readable format
    * 
    * @param timeInMillis
    *           The time duration in milliseconds
    * 
    * @return The string representation of the time duration passed in (e.g.
    *         "+1d 2h 3m 45.678s")
    */
   public static String formatElapsedTime(long timeInMillis) {
      long days, dayFraction, hours, hourFraction, minutes, minuteFraction, seconds, secondFraction;
      String sign;

      // Zero returns a bare "0". Every other value carries an explicit sign.
      if (timeInMillis == 0) {
         return "0";
      }

      if (timeInMillis < 0) {
         sign = "-";
      } else {
         sign = "+";
      }

      timeInMillis = Math.abs(timeInMillis);

      days = timeInMillis / (1000 * 60 * 60 * 24);
      dayFraction = timeInMillis % (1000 * 60 * 60 * 24);
      hours = dayFraction / (1000 * 60 * 60);
      hourFraction = dayFraction % (1000 * 60 * 60);
      minutes = hourFraction / (1000 * 60);
      minuteFraction = hourFraction % (1000 * 60);
      seconds = minuteFraction / (1000);
      secondFraction = minuteFraction % (1000);

      // Zero-valued units are left out. Seconds only show when something below a minute remains,
      // so 60000 gives "+1m " with a trailing space. 90061001 gives "+1d 1h 1m 1.001s".
      return sign + (days > 0 ? (days + "d ") : "")
            + (hours > 0 ? (hours + "h ") : "")
            + (minutes > 0 ? (minutes + "m ") : "")
            + (minuteFraction > 0 ? (seconds + "."
                  + padZeros(Long.toString(secondFraction), 3) + "s") : "");
   }

   /**
    * The full Date.getTime() value, milliseconds since the epoch, is formatted as a duration.
    */
   public static String formatElapsedTime(Date myDate) {
      long elapsedTime = myDate.getTime();

      return formatElapsedTime(elapsedTime);
   }

   /**
    * Null or empty input and a null value all return false. Matching uses each element's equals.
    */
   public static boolean arrayContains(Object[] objArr, Object value) {
      if (objArr == null || objArr.length == 0 || value == null) {
         return false;
      }

      for (Object objArrValue : objArr) {
         if (objArrValue.equals(value)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Escapes spaces in a directory path. For instances the result value of
    * "C:\Program Files" is changed to "C:\Program\ Files"
    */
   public static String escapeSpaces(String inputStr) {
      // The trim runs first, so only inner whitespace is escaped. Every whitespace character, tabs
      // included, becomes a backslash and a space. quoteReplacement is needed because a bare
      // backslash in a replacement string is read as an escape.
      return inputStr.trim()
                     .replaceAll("\\s", Matcher.quoteReplacement("\\ "));
   }
}
