package com.vmware.vide.vlogbrowser.core.parser;

import com.vmware.vide.vlogbrowser.core.fileops.LogFileUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.Date;

/**
 * A log file: where it comes from (host, archive, path, time stamp, size) and the staged copy it is
 * read from (target path), opened for random access so that entries are read where they stand.
 */
public class RAFile implements Comparable<RAFile> {
   private String srcFilePath;
   private String srcFileHost;
   private String srcArchivePath;
   private char srcSeparator = '/';
   private Date srcFileTimestamp;
   private int sizeInBytes;
   private boolean seqNumInvertedForSort;
   private String targetFilePath;
   private boolean canceled;
   private RandomAccessFile raf;

   public String getSrcFilePath() {
      return srcFilePath;
   }

   public void setSrcFilePath(String srcFilePath) {
      this.srcFilePath = srcFilePath;
   }

   public String getSrcFileHost() {
      return srcFileHost;
   }

   public void setSrcFileHost(String srcFileHost) {
      this.srcFileHost = srcFileHost;
   }

   public String getSrcArchivePath() {
      return srcArchivePath;
   }

   public void setSrcArchivePath(String srcArchivePath) {
      this.srcArchivePath = srcArchivePath;
   }

   public char getSrcSeparator() {
      return srcSeparator;
   }

   public void setSrcSeparator(char srcSeparator) {
      this.srcSeparator = srcSeparator;
   }

   public Date getSrcFileTimestamp() {
      return srcFileTimestamp;
   }

   public void setSrcFileTimestamp(Date srcFileTimestamp) {
      this.srcFileTimestamp = srcFileTimestamp;
   }

   public int getSizeInBytes() {
      return sizeInBytes;
   }

   public void setSizeInBytes(int sizeInBytes) {
      this.sizeInBytes = sizeInBytes;
   }

   public boolean isSeqNumInvertedForSort() {
      return seqNumInvertedForSort;
   }

   public void setSeqNumInvertedForSort(boolean seqNumInvertedForSort) {
      this.seqNumInvertedForSort = seqNumInvertedForSort;
   }

   public boolean isCanceled() {
      return canceled;
   }

   public void setCanceled(boolean canceled) {
      this.canceled = canceled;
   }

   /** The source path (withDir) or only the name after its last separator. */
   public String getSrcFileName(boolean withDir) {
      if (withDir || srcFilePath == null) {
         return srcFilePath;
      }
      int sep = Math.max(srcFilePath.lastIndexOf(srcSeparator),
            srcFilePath.lastIndexOf('/'));
      return srcFilePath.substring(sep + 1);
   }

   /** The staged copy's absolute path, or its name only; null before staging. */
   public String getTargetFilePath(boolean absolute) {
      if (targetFilePath == null) {
         return null;
      }
      File f = new File(targetFilePath);
      return absolute ? f.getAbsolutePath() : f.getName();
   }

   public void setTargetFilePath(String targetFilePath) {
      this.targetFilePath = targetFilePath;
   }

   /** Opens the staged copy for reading; does nothing when it is open or not staged. */
   public synchronized void open() throws IOException {
      if (raf == null && targetFilePath != null) {
         raf = new RandomAccessFile(targetFilePath, "r");
      }
   }

   public synchronized void close() {
      if (raf != null) {
         try {
            raf.close();
         } catch (IOException e) {
            // nothing left to do with it
         }
         raf = null;
      }
   }

   /** Reads length bytes at offset of the staged copy as UTF-8 text. */
   public synchronized String read(long offset, int length) throws IOException {
      open();
      if (raf == null) {
         throw new IOException("File not staged: " + toDisplayString());
      }
      byte[] bytes = new byte[length];
      raf.seek(offset);
      raf.readFully(bytes);
      return new String(bytes, StandardCharsets.UTF_8);
   }

   public String toDisplayString() {
      return srcFileHost + ":"
            + (srcArchivePath != null ? srcArchivePath + "!" : "")
            + srcFilePath + " (" + sizeInBytes + " bytes)";
   }

   /**
    * Orders by base name, then by rotation number (the last number in the name): a file with no
    * number is the live one and comes last; numbered ones come highest first when the numbers
    * count down (seqNumInvertedForSort), lowest first otherwise.
    */
   @Override
   public int compareTo(RAFile other) {
      String name = getSrcFileName(false);
      String otherName = other.getSrcFileName(false);
      int comp = LogFileUtils.getFileNameWithoutExt(name).compareTo(
            LogFileUtils.getFileNameWithoutExt(otherName));
      if (comp != 0) {
         return comp;
      }
      long seq = seqNum(name);
      long otherSeq = seqNum(otherName);
      if (seq == otherSeq) {
         return name.compareTo(otherName);
      }
      if (seq < 0 || otherSeq < 0) {
         return seq < 0 ? 1 : -1;
      }
      return seqNumInvertedForSort ? Long.compare(otherSeq, seq)
                                   : Long.compare(seq, otherSeq);
   }

   private static long seqNum(String name) {
      String num = LogFileUtils.getLastSubStringByRegEx(name, "(\\d+)", 1);
      return num.isEmpty() ? -1 : Long.parseLong(num);
   }
}
