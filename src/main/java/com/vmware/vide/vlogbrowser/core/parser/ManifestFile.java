package com.vmware.vide.vlogbrowser.core.parser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The list of staged files of a configuration, kept in its staging directory (manifest.txt) so a
 * later session reads them without staging again. The first line is "config=" and the
 * configuration's path; then one line per file, its fields separated by tabs: canceled, host,
 * separator, archive, source path, time stamp (ms), size, numbers count down, staged path.
 */
public class ManifestFile {
   public static final String NAME = "manifest.txt";
   private static final String HEADER = "config=";

   private final File file;
   private final String configFilePath;

   /** With create set, the manifest starts anew, listing no file. */
   public ManifestFile(String stagingDir, String configFilePath, boolean create)
         throws IOException {
      this.file = new File(stagingDir, NAME);
      this.configFilePath = configFilePath;
      if (create) {
         initNewManifestFile(configFilePath);
      }
   }

   public File getFile() {
      return file;
   }

   /** A manifest is legal when it exists and starts with its header line. */
   public static boolean isLegalManifest(File f) {
      if (f == null || !f.isFile()) {
         return false;
      }
      try {
         BufferedReader r = reader(f);
         try {
            String first = r.readLine();
            return first != null && first.startsWith(HEADER);
         } finally {
            r.close();
         }
      } catch (IOException e) {
         return false;
      }
   }

   /**
    * True when the manifest belongs to this configuration, lists at least one file and every file
    * that was not canceled is still staged.
    */
   public boolean isValidFileList() throws IOException {
      if (!isLegalManifest(file) || !readLines().get(0).equals(HEADER + configFilePath)) {
         return false;
      }
      List<RAFile> files = getFileList();
      for (RAFile f : files) {
         if (!f.isCanceled() && (f.getTargetFilePath(true) == null
               || !new File(f.getTargetFilePath(true)).isFile())) {
            return false;
         }
      }
      return !files.isEmpty();
   }

   public void initNewManifestFile(String configPath) throws IOException {
      file.getParentFile().mkdirs();
      write(HEADER + configPath + "\n", false);
   }

   public List<RAFile> getFileList() throws IOException {
      List<RAFile> result = new ArrayList<RAFile>();
      if (!isLegalManifest(file)) {
         return result;
      }
      List<String> lines = readLines();
      for (String line : lines.subList(1, lines.size())) {
         String[] v = line.split("\t", -1);
         if (v.length < 9) {
            continue;
         }
         RAFile f = new RAFile();
         f.setCanceled(Boolean.parseBoolean(v[0]));
         f.setSrcFileHost(v[1]);
         f.setSrcSeparator(v[2].isEmpty() ? '/' : v[2].charAt(0));
         f.setSrcArchivePath(v[3].isEmpty() ? null : v[3]);
         f.setSrcFilePath(v[4]);
         f.setSrcFileTimestamp(v[5].isEmpty() ? null : new Date(Long.parseLong(v[5])));
         f.setSizeInBytes(Integer.parseInt(v[6]));
         f.setSeqNumInvertedForSort(Boolean.parseBoolean(v[7]));
         f.setTargetFilePath(v[8].isEmpty() ? null : v[8]);
         result.add(f);
      }
      return result;
   }

   /** Appends the files to the manifest, starting it first when it is not legal. */
   public void addRAFiles(List<RAFile> files) throws IOException {
      if (!isLegalManifest(file)) {
         initNewManifestFile(configFilePath);
      }
      StringBuilder sb = new StringBuilder();
      for (RAFile f : files) {
         sb.append(f.isCanceled()).append('\t');
         sb.append(str(f.getSrcFileHost())).append('\t');
         sb.append(f.getSrcSeparator()).append('\t');
         sb.append(str(f.getSrcArchivePath())).append('\t');
         sb.append(str(f.getSrcFilePath())).append('\t');
         sb.append(f.getSrcFileTimestamp() == null ? "" : f.getSrcFileTimestamp().getTime());
         sb.append('\t').append(f.getSizeInBytes()).append('\t');
         sb.append(f.isSeqNumInvertedForSort()).append('\t');
         sb.append(str(f.getTargetFilePath(true))).append('\n');
      }
      write(sb.toString(), true);
   }

   private static String str(String s) {
      return s == null ? "" : s;
   }

   private void write(String text, boolean append) throws IOException {
      Writer w = new OutputStreamWriter(new FileOutputStream(file, append),
            StandardCharsets.UTF_8);
      try {
         w.write(text);
      } finally {
         w.close();
      }
   }

   private List<String> readLines() throws IOException {
      List<String> lines = new ArrayList<String>();
      BufferedReader r = reader(file);
      try {
         String line;
         while ((line = r.readLine()) != null) {
            lines.add(line);
         }
      } finally {
         r.close();
      }
      return lines;
   }

   private static BufferedReader reader(File f) throws IOException {
      return new BufferedReader(new InputStreamReader(new FileInputStream(f),
            StandardCharsets.UTF_8));
   }
}
