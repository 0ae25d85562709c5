package com.vmware.vide.vlogbrowser.core;

import com.vmware.vide.vlogbrowser.core.model.LogSystemType;
import com.vmware.vide.vlogbrowser.core.model.LogxFile;
import com.vmware.vide.vlogbrowser.core.parser.ConfigParser;
import com.vmware.vide.vlogbrowser.core.parser.LogFormat;
import com.vmware.vide.vlogbrowser.core.utils.ArchiveUtils;
import com.vmware.vide.vlogbrowser.core.utils.Preferences;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The log formats shipped with the log browser: the templates listed, one resource name a line, in
 * formats/formats.txt beside them on the class path.
 */
public class DefaultLogBrowserManager implements ILogBrowserManager {
   public static final String FORMATS_DIR = "/com/vmware/vide/vlogbrowser/formats/";
   public static final String FORMATS_INDEX = FORMATS_DIR + "formats.txt";

   private static final Logger logger = LoggerFactory
         .getLogger(DefaultLogBrowserManager.class);

   @Override
   public void setRecentHost(String host) {
      Preferences.getInstance().setProperty("recent-host", host);
   }

   @Override
   public void setRecentHostFormat(String host, String format) {
      Preferences.getInstance().setProperty("recent-host-format." + host, format);
   }

   @Override
   public LogxFile[] getLogFormatsByHost(String host, boolean all) throws Exception {
      List<LogxFile> result = getTemplates();
      String recent = Preferences.getInstance().getProperty("recent-host-format." + host);
      if (!all && recent != null) {
         List<LogxFile> used = new ArrayList<LogxFile>();
         for (LogxFile t : result) {
            if (recent.equals(t.getCategory() + "/" + t.getLogFormatName())) {
               used.add(t);
            }
         }
         if (!used.isEmpty()) {
            result = used;
         }
      }
      return result.toArray(new LogxFile[result.size()]);
   }

   @Override
   public LogSystemType getTgzFileType(String host, String tgzFilepath) throws Exception {
      File archive = new File(tgzFilepath);
      for (LogxFile t : getTemplates()) {
         LogSystemType st = t.getSystemType();
         String live = st.getDir() + st.getLiveLogFilename();
         String path = findInArchive(archive, "(.*/)?" + Pattern.quote(live));
         if (path != null) {
            String top = path.substring(0, path.length() - live.length());
            if (top.endsWith("/")) {
               top = top.substring(0, top.length() - 1);
            }
            top = top.substring(top.lastIndexOf('/') + 1);
            return new LogSystemType(st.getSystem(), st.getVersion(),
                  top.isEmpty() ? host : top, st.getFileRegex(),
                  st.getLiveLogFilename(), st.isFileNumDescending(),
                  st.getSortMethod());
         }
      }
      return null;
   }

   @Override
   public LogxFile[] getLogFormatsByHosttype(LogSystemType systemType,
         String tgzFilepath) throws Exception {
      List<LogxFile> result = new ArrayList<LogxFile>();
      for (LogxFile t : getTemplates()) {
         LogSystemType st = t.getSystemType();
         if (st.getSystem().equals(systemType.getSystem())
               && Objects.equals(st.getVersion(), systemType.getVersion())
               && findInArchive(new File(tgzFilepath), "(.*/)?"
                     + Pattern.quote(st.getDir()) + "(" + st.getFileRegex() + ")") != null) {
            result.add(t);
         }
      }
      return result.toArray(new LogxFile[result.size()]);
   }

   /** The shipped templates, each with its format's name and category and its system type. */
   private List<LogxFile> getTemplates() throws Exception {
      List<LogxFile> result = new ArrayList<LogxFile>();
      InputStream index = getClass().getResourceAsStream(FORMATS_INDEX);
      if (index == null) {
         throw new IOException("Log formats not found: " + FORMATS_INDEX);
      }
      BufferedReader r = new BufferedReader(new InputStreamReader(index,
            StandardCharsets.UTF_8));
      try {
         String line;
         while ((line = r.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
               continue;
            }
            URL url = getClass().getResource(FORMATS_DIR + line);
            InputStream in = url.openStream();
            try {
               ConfigParser cfg = new ConfigParser(null, in);
               LogFormat fmt = cfg.getLogFormat();
               result.add(new LogxFile(fmt.getName(), fmt.getCategory(), url,
                     cfg.getSystemType()));
            } finally {
               in.close();
            }
         }
      } finally {
         r.close();
      }
      return result;
   }

   /**
    * The first entry of a zip or tar.gz bundle whose path matches regex, or null. When the Java
    * reader fails on the bundle, the tar command is asked instead (it must be installed).
    */
   private String findInArchive(File archive, String regex) throws Exception {
      List<Pattern> patterns = Collections.singletonList(Pattern.compile(regex));
      try {
         return ArchiveUtils.searchFileNamePatterns(archive, patterns, false);
      } catch (IOException e) {
         logger.warn("Reading " + archive + " failed (" + e.getMessage()
               + "), listing it with tar");
         String line = ArchiveUtils.searchFileNamePatternsInTgzEntries(archive,
               patterns, false);
         return line == null ? null : line.substring(line.lastIndexOf(' ') + 1);
      }
   }
}
