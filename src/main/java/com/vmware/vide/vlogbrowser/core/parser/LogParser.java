package com.vmware.vide.vlogbrowser.core.parser;

import com.vmware.vide.vlogbrowser.core.fileops.BaseLogWorker;
import com.vmware.vide.vlogbrowser.core.model.LogDate;
import com.vmware.vide.vlogbrowser.core.model.LogItem;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Splits the staged files of a log format into entries: a line that starts an entry (see
 * LogFormat.parseEntryDate) opens a new one, the lines after it up to the next such line belong to
 * it. Lines before the first entry of a file are skipped.
 */
public class LogParser {

   public void loadFromFiles(LogFormat fmt, BaseLogWorker worker)
         throws IOException {
      List<RAFile> files = fmt.getRandAccFileList();
      for (int i = 0; i < files.size(); i++) {
         RAFile f = files.get(i);
         if (!f.isCanceled() && f.getTargetFilePath(true) != null) {
            loadFromFile(fmt, f.getTargetFilePath(true), i, worker);
         }
      }
      worker.loadLogItems();
   }

   private void loadFromFile(LogFormat fmt, String path, int fileIndex,
         BaseLogWorker worker) throws IOException {
      InputStream in = new BufferedInputStream(new FileInputStream(path));
      try {
         ByteArrayOutputStream line = new ByteArrayOutputStream();
         LogItem current = null;
         long pos = 0;
         long lineStart = 0;
         int lineNumber = 0;
         int b;
         do {
            b = in.read();
            if (b != -1 && b != '\n') {
               line.write(b);
               pos++;
               continue;
            }
            if (b != -1 || line.size() > 0) {
               lineNumber++;
               String text = new String(line.toByteArray(),
                     StandardCharsets.UTF_8).replace("\r", "");
               Long time = fmt.parseEntryDate(text);
               if (time != null) {
                  current = new LogItem(fileIndex, lineStart,
                        (int) (pos - lineStart), new LogDate(time,
                              fmt.getDateFormat(), lineNumber));
                  worker.loadLogItem(current);
               } else if (current != null) {
                  current.setLength((int) (pos - current.getOffset()));
               }
            }
            line.reset();
            pos++;
            lineStart = pos;
         } while (b != -1);
      } finally {
         in.close();
      }
   }
}
