/*
 * A thread that copies text from an input stream to an output stream line by line, writing the
 * description text before each line.
 */
package com.vmware.vim.sms.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class RedirectStream extends Thread {

   private InputStream _inputStream;
   private OutputStream _outputStream;
   private String _description;

   public RedirectStream(InputStream inputStream, OutputStream outputStream, String description) {
      _inputStream = inputStream;
      _outputStream = outputStream;
      _description = description;
   }

   @Override
   public void run() {
      try {
         // Both the reader and the writer use the platform default charset.
         InputStreamReader isr = new InputStreamReader(_inputStream);
         BufferedReader br = new BufferedReader(isr);
         OutputStreamWriter osr = new OutputStreamWriter(_outputStream);
         BufferedWriter bw = new BufferedWriter(osr);

         String line = null;
         // readLine strips line terminators, so each line is written back with a single "\n". The
         // loop runs until end of input.
         while ((line = br.readLine()) != null) {
            bw.write(_description+line+"\n");
         }

         // Output is flushed only once, after input ends. Neither stream is closed here.
         bw.flush();
      } catch (IOException ioe) {
         ioe.printStackTrace();
      }
   }
}
