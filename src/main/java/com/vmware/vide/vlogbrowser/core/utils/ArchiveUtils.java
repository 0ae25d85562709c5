package com.vmware.vide.vlogbrowser.core.utils;

import com.vmware.vide.vlogbrowser.core.fileops.CommandData;
import com.vmware.vide.vlogbrowser.core.fileops.LogFileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Scanner;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream;
import org.apache.tools.bzip2.CBZip2InputStream;
import org.apache.tools.tar.TarEntry;
import org.apache.tools.tar.TarInputStream;
import org.apache.tools.zip.ZipEntry;
import org.apache.tools.zip.ZipFile;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class with common operations over the archive files, like tar, bzip2, zip, gzip and
 * tar + gzip, tar + bzip2 files.
 */
public class ArchiveUtils {

   /**
    * Each magic sequence is compared at a fixed offset inside the leading bytes read for its
    * format. The offset plus the magic length must fit within that format's MIN_HEADER_SIZE, or
    * compareBytes returns false.
    */
   private static final byte[] PAX_USTAR_MAGIC = new byte[] { 0x75, 0x73,
            0x74, 0x61, 0x72, 0x00 };

   private static final int PAX_USTAR_MAGIC_OFFSET = 257;

   private static final byte[] GNU_TAR_MAGIC = new byte[] { 0x75, 0x73, 0x74,
            0x61, 0x72, 0x20, 0x20, 0x00 };

   private static final int GNU_TAR_MAGIC_OFFSET = 257;

   /**
    * Both tar magics start at 257 and end by byte 265, well inside this 512-byte block.
    */
   private static final int TAR_MIN_HEADER_SIZE = 512;

   private static final byte[] BZIP2_MAGIC1 = new byte[] { 0x42, 0x5a };

   private static final int BZIP2_MAGIC1_OFFSET = 0;

   private static final byte[] BZIP2_MAGIC2 = new byte[] { 0x31, 0x41, 0x59,
            0x26, 0x53, 0x59 };

   private static final int BZIP2_MAGIC2_OFFSET = 4;

   /**
    * The second bzip2 sequence covers bytes 4 to 9, which lies within these 20 bytes.
    */
   private static final int BZIP2_MIN_HEADER_SIZE = 20;

   private static final byte[] GZIP_MAGIC = new byte[] { 0x1f, (byte)0x8b };

   private static final int GZIP_MAGIC_OFFSET = 0;

   private static final int GZIP_MIN_HEADER_SIZE = 10;

   private static final byte[] ZIP_MAGIC = new byte[] { 0x50, 0x4b, 0x03,
            0x04 };

   private static final int ZIP_MAGIC_OFFSET = 0;

   private static final int ZIP_MIN_HEADER_SIZE = 30;

   private static final String READ_IO_ERROR_MSG = "I/O Error on reading the archive file [%s].";

   private static final Logger logger = LoggerFactory
            .getLogger(ArchiveUtils.class);

   /**
    * Checks whether the given file is an archive or not. The supported archive
    * formats are: zip, tar, tar.gz, tgz, tar.bz2, tbz2.
    * 
    * @param filePath
    *           full path of the file to check
    * @return true if it is a supported archive, otherwise false
    */
   public static boolean isArchive(String filePath) {
      // Every check opens and reads the file on its own. A plain gzip or bzip2 file with no tar
      // inside returns false.
      File f = new File(filePath);
      if (isZipFile(f)) {
         return true;
      }
      if (isTarFile(f)) {
         return true;
      }
      if (isGZipTarFile(f)) {
         return true;
      }
      if (isBZip2TarFile(f)) {
         return true;
      }
      return false;
   }

   /**
    * Searches the given list of patterns in some of the entries of the zip archive file. The
    * searching stops as soon as a matching entry is found.
    * 
    * @param archiveFile
    *           archive file to search in (zip archive)
    * @param patterns
    *           regular expression patterns to search
    * @param checkSize
    *           specifies whether a found matching entry's size should be checked for non-zero
    * @return the full path of the archive's matched entry if the pattern is matched, otherwise null
    * @throws IOException
    *            if any
    */
   @SuppressWarnings("rawtypes")
   public static String searchPatternsInZipEntries(File archiveFile,
            Collection<Pattern> patterns, boolean checkSize)
            throws IOException {

      // Entry names become absolute paths resolved against the working directory, so the patterns
      // must match that absolute form.
      ZipFile zFile = new ZipFile(archiveFile);
      try {
         Enumeration e = zFile.getEntries();
         while (e.hasMoreElements()) {
            ZipEntry ze = (ZipEntry)e.nextElement();
            String name = ze.getName();
            File file = new File(name);
            String path = file.getAbsolutePath();

            for (Pattern p : patterns) {
               // The first entry that matches decides the result. With checkSize set, a zero-size
               // match returns null without looking at later entries.
               if (p.matcher(path).matches()) {
                  if (checkSize && (ze.getSize() == 0)) {
                     return null;
                  }
                  return path;
               }
            }
         }
         return null;
      } finally {
         // Closing in finally releases the file on every return path, including the early returns
         // inside the loop.
         zFile.close();
         zFile = null;
      }
   }

   /**
    * Searches the given list of patterns in some of the entries of the given tar.gz archive file.
    * The searching stops as soon as a matching entry is found.<br>
    * <b>Note:</b> Replace this method with <i>searchFileNamePatternsInTarGzEntries</i>
    * 
    * @param archiveFile
    *           archive file to search in (tar.gz archive)
    * @param patterns
    *           regular expression patterns to search
    * @param checkSize
    *           specifies whether a found matching entry's size should be checked for non-zero
    * @return the full path of the archive's matched entry if the pattern is matched, otherwise null
    * @throws IOException
    *            if any
    */
   @SuppressWarnings("deprecation")
   @Deprecated
   public static String searchFileNamePatternsInGzipTarEntries(
            File archiveFile, Collection<Pattern> patterns, boolean checkSize)
            throws IOException {
      FileInputStream fis = new FileInputStream(archiveFile);
      TarInputStream tis;
      try {
         tis = new TarInputStream(new GZIPInputStream(fis));
      } catch (IOException e) {
         fis.close();
         throw e;
      }
      TarEntry te = null;
      try {
         while ((te = tis.getNextEntry()) != null) {
            // Entry names are returned as stored in the archive, not made absolute as in the zip
            // search.
            String path = te.getName();
            for (Pattern p : patterns) {
               if (p.matcher(path).matches()) {
                  if (checkSize && (te.getSize() == 0)) {
                     return null;
                  }
                  return path;
               }
            }
         }
         return null;
      } finally {
         tis.close();
         tis = null;
      }
   }

   /**
    * Searches the given list of patterns in some of the entries of the given tar.gz archive file.
    * The searching stops as soon as a matching entry is found.
    * 
    * @param archiveFile
    *           archive file to search in (tar.gz archive)
    * @param patterns
    *           regular expression patterns to search
    * @param checkSize
    *           specifies whether a found matching entry's size should be checked for non-zero
    * @return the full path of the archive's matched entry if the pattern is matched, otherwise null
    * @throws IOException
    *            if any
    */
   public static String searchFileNamePatternsInTarGzEntries(File archiveFile,
            Collection<Pattern> patterns, boolean checkSize) throws IOException {
      FileInputStream fis = new FileInputStream(archiveFile);
      TarArchiveInputStream tis;
      try {
         tis = new TarArchiveInputStream(new GzipCompressorInputStream(fis));
      } catch (IOException e) {
         fis.close();
         throw e;
      }
      String path = null;
      TarArchiveEntry te = null;
      try {
         while ((te = tis.getNextTarEntry()) != null) {
            path = te.getName();
            for (Pattern p : patterns) {
               if (p.matcher(path).matches()) {
                  if (checkSize && (te.getSize() == 0)) {
                     return null;
                  }
                  return path;
               }
            }
         }
         return null;
      } finally {
         tis.close();
         tis = null;
      }
   }

   /**
    * Searches the given list of patterns in some of the entries of the given tar.gz archive file.
    * The searching stops as soon as a matching entry is found.<br>
    * Its objective is like method <i>searchFileNamePatternsInTarGzEntries</i>, however it launches
    * the command <i>tar -tvf &lt;fileName&gt;.&lt;ext&gt;</i>. Use this if the java way
    * fails.<br>
    * <br>
    * <b>Note:</b> Replace this method with <i>searchFileNamePatternsInTarGzEntries</i>
    * 
    * @param archiveFile
    *           archive file to search in (tar.gz archive)
    * @param patterns
    *           regular expression patterns to search
    * @param checkSize
    *           specifies whether a found matching entry's size should be checked for non-zero
    * @return the full path of the archive's matched entry if the pattern is matched, otherwise null
    * @throws Exception
    *            if any
    */
   @SuppressWarnings("deprecation")
   @Deprecated
   public static String searchFileNamePatternsInTgzEntries(File archiveFile,
            Collection<Pattern> patterns, boolean checkSize)
            throws Exception {

      // the path is passed as a separate argument, not through a shell
      String[] localCommand = new String[] { "tar", "-tvf",
               archiveFile.getAbsolutePath() };

      CommandData data = LogFileUtils.runLocalCommand(localCommand,
               LogFileUtils.getParentDir(archiveFile.getAbsolutePath()));

      // Each line is a full listing line from tar -tvf. The value returned is that whole line, and
      // find() lets a pattern match any part of it.
      Scanner sc = new Scanner(data.getOutput());
      while (sc.hasNextLine()) {
         String path = sc.nextLine();
         for (Pattern p : patterns) {
            // TODO improve to support exact matching start,end as well
            if (p.matcher(path).find()) {
               if (checkSize) {
                  // An entry counts as empty when a standalone 0 is followed by whitespace and a
                  // capitalized three-letter word.
                  Pattern psize = Pattern.compile("\\s+0\\s+[A-Z][a-z]{2}");
                  if (psize.matcher(path).find()) {
                     // ignore entries with size 0
                     return null;
                  }
               }
               return path;
            }
         }
      }
      return null;
   }

   /*
    * General methods, that are independent of the supported archive types.
    */

   /**
    * Searches the given list of filename patterns in some of the entries of the given archive
    * formats: zip, tar.gz, tgz. The searching stops as soon as a matching entry is found.
    * 
    * @param archiveFile
    *           archive file to search in
    * @param patterns
    *           regular expression patterns to search
    * @param checkSize
    *           specifies whether a found matching entry's size should be checked for non-zero
    * @return the full path of the archive's matched entry if the pattern is matched, otherwise null
    * @throws IOException
    *            if any
    */
   public static String searchFileNamePatterns(File archiveFile,
            Collection<Pattern> patterns, boolean checkSize)
            throws IOException {

      // Only zip files and gzip-compressed tar files are searched, with zip tested first. Any
      // other file gives null.
      String result = null;
      if (isZipFile(archiveFile)) {
         result = searchPatternsInZipEntries(archiveFile, patterns, checkSize);
      } else if (isGZipTarFile(archiveFile)) {
         result = searchFileNamePatternsInTarGzEntries(archiveFile, patterns, checkSize);
      }
      return result;
   }

   /**
    * Checks whether the passed file is a compressed zip archive file or not.
    * <p>
    * The file is {@link #isZipFile(File)} if its leading bytes have been matched with zip format.
    * 
    * @param f
    *           file to check
    * @return true if the file is a compressed zip archive, otherwise false
    */
   public static boolean isZipFile(File f) {
      byte[] b = null;
      try {
         b = readBytes(f, ZIP_MIN_HEADER_SIZE);
      } catch (IOException e) {
         // unable to read
         logger.error(e.getMessage(), e);
         return false;
      }
      if (b == null) {
         // file was too short
         return false;
      }
      return compareBytes(b, ZIP_MAGIC_OFFSET, ZIP_MAGIC);
   }

   /**
    * Checks whether the passed file is a tar archive file or not.
    * <p>
    * The file is {@link #isTarFile(File)} if its leading bytes have been matched with GNU tar or
    * PAX ustar format.
    * 
    * @param f
    *           file to check
    * @return true if the file is a tar archive, otherwise false
    */
   public static boolean isTarFile(File f) {
      byte[] b = null;
      try {
         b = readBytes(f, TAR_MIN_HEADER_SIZE);
      } catch (IOException e) {
         // unable to read
         logger.error(e.getMessage(), e);
         return false;
      }
      if (b == null) {
         // file was too short
         return false;
      }
      // A tar file is accepted when either the GNU magic or the ustar magic is present.
      return (compareBytes(b, GNU_TAR_MAGIC_OFFSET, GNU_TAR_MAGIC) || compareBytes(b,
               PAX_USTAR_MAGIC_OFFSET, PAX_USTAR_MAGIC));
   }

   /**
    * Checks whether the passed file is a compressed gzip archive file or not.
    * <p>
    * The file is {@link #isGZipFile(File)} if its leading bytes have been matched with gzip format.
    * 
    * @param f
    *           file to check
    * @return true if the file is a compressed gzip, otherwise false
    */
   public static boolean isGZipFile(File f) {
      byte[] b = null;
      try {
         b = readBytes(f, GZIP_MIN_HEADER_SIZE);
      } catch (IOException e) {
         // unable to read
         logger.error(e.getMessage(), e);
         return false;
      }
      if (b == null) {
         // file was too short
         return false;
      }
      return compareBytes(b, GZIP_MAGIC_OFFSET, GZIP_MAGIC);
   }

   /**
    * Checks whether the passed file is a compressed bzip2 archive file or not.
    * <p>
    * The file is {@link #isBZip2File(File)} if its leading bytes have been matched with bzip2
    * format.
    * 
    * @param f
    *           file to check
    * @return true if the file is a compressed bzip2, otherwise false
    */
   public static boolean isBZip2File(File f) {
      byte[] b = null;
      try {
         b = readBytes(f, BZIP2_MIN_HEADER_SIZE);
      } catch (IOException e) {
         // unable to read
         logger.error(e.getMessage(), e);
         return false;
      }
      if (b == null) {
         // file was too short
         return false;
      }
      // Both bzip2 sequences must match. The first alone is not enough.
      return (compareBytes(b, BZIP2_MAGIC1_OFFSET, BZIP2_MAGIC1) && compareBytes(b,
               BZIP2_MAGIC2_OFFSET, BZIP2_MAGIC2));
   }

   /**
    * Reads the leading num bytes from the passed file.
    * 
    * @param f
    *           file to read bytes
    * @param num
    *           number of bytes to read
    * @return byte array of num bytes, or null if file length was lesser than num
    * @throws IOException
    *            if any I/O error
    */
   private static byte[] readBytes(File f, int num) throws IOException {
      // Only one read call is made. Any result below num, including -1 for an empty file, yields
      // null.
      byte[] b = null;
      FileInputStream fis = new FileInputStream(f);
      try {
         b = new byte[num];
         int n = fis.read(b);
         if (n < num) {
            return null;
         }
      } finally {
         if (fis != null) {
            fis.close();
            fis = null;
         }
      }
      return b;
   }

   /**
    * Compares two arrays of bytes.
    * 
    * @param buff
    *           array of bytes to be matched against with other array of bytes
    * @param offset
    *           offset of first array from where to start matching
    * @param pattern
    *           array of bytes of pattern to match against with first byte array
    * @return true if the pattern array bytes matched the byte array buff, otherwise false
    */
   private static boolean compareBytes(byte[] buff, int offset, byte[] pattern) {
      for (byte b : pattern) {
         // This returns false, rather than throwing, when the pattern would run past the end of
         // buff.
         if (offset >= buff.length) {
            return false;
         }
         if (buff[offset] != b) {
            return false;
         }
         offset++;
      }
      return true;
   }

   /**
    * Checks whether the passed gzip file is really a tar file compressed with gzip, or not.
    * 
    * @param f
    *           file to check
    * @return true if the passed file is a tar file compressed with gzip, otherwise false
    */
   public static boolean isGZipTarFile(File f) {
      // The gzip header is verified first. Only then are the first 512 decompressed bytes checked
      // for a tar magic.
      if (isGZipFile(f)) {
         GZIPInputStream gzis = null;
         byte[] b = null;
         try {
            FileInputStream fis = new FileInputStream(f);
            try {
               gzis = new GZIPInputStream(fis);
            } catch (IOException e) {
               fis.close();
               throw e;
            }
            b = new byte[TAR_MIN_HEADER_SIZE];
            int n = gzis.read(b);
            if (n < TAR_MIN_HEADER_SIZE) {
               return false;
            }
         } catch (IOException e) {
            // unable to read
            logger.error(e.getMessage(), e);
         } finally {
            if (gzis != null) {
               try {
                  gzis.close();
               } catch (IOException e) {
                  // If close fails, this return replaces any result chosen in the try block with
                  // false.
                  return false;
               }
               gzis = null;
            }
         }
         // b stays null only when the stream could not be opened. After a failed read it holds
         // zeros, which match neither magic, so both cases end in false.
         if (b == null) {
            // file was too short
            return false;
         }
         return (compareBytes(b, GNU_TAR_MAGIC_OFFSET, GNU_TAR_MAGIC) || compareBytes(b,
                  PAX_USTAR_MAGIC_OFFSET, PAX_USTAR_MAGIC));
      }
      return false;
   }

   /**
    * Checks whether the passed bzip2 file is really a tar file compressed with bzip2, or not.
    * 
    * @param f
    *           file to check
    * @return true if the passed file is a tar file compressed with bzip2, otherwise false
    */
   public static boolean isBZip2TarFile(File f) {
      if (isBZip2File(f)) {
         CBZip2InputStream bz2is = null;
         byte[] b = null;
         try {
            FileInputStream fis = new FileInputStream(f);
            // skip first 2 bytes during bz2 file open
            fis.read(new byte[2]);
            bz2is = new CBZip2InputStream(fis);
            b = new byte[TAR_MIN_HEADER_SIZE];
            int n = bz2is.read(b);
            if (n < TAR_MIN_HEADER_SIZE) {
               return false;
            }
         } catch (IOException e) {
            // unable to read
            logger.error(e.getMessage(), e);
         } finally {
            if (bz2is != null) {
               try {
                  bz2is.close();
               } catch (IOException e) {
                  return false;
               }
               bz2is = null;
            }
         }
         // As in the gzip check, a zero-filled buffer left by a failed read fails both magic
         // comparisons.
         if (b == null) {
            // file was too short
            return false;
         }
         return (compareBytes(b, GNU_TAR_MAGIC_OFFSET, GNU_TAR_MAGIC) || compareBytes(b,
                  PAX_USTAR_MAGIC_OFFSET, PAX_USTAR_MAGIC));
      }
      return false;
   }

}
