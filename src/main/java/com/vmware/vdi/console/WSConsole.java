package com.vmware.vdi.console;

import java.io.BufferedReader;
import java.io.Console;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The console of the command-line tools: prompts' answers and passwords are read from the
 * terminal when there is one (passwords without echo), else line by line from standard input.
 * One instance per process.
 */
public final class WSConsole {

   private static WSConsole instance;

   private final boolean unicode;
   private Charset charset = Charset.defaultCharset();
   private BufferedReader in;

   private WSConsole(boolean unicode) {
      this.unicode = unicode;
   }

   /** The process's console, made on first use with the platform's character set. */
   public static synchronized WSConsole getInstance() {
      return getInstance(false);
   }

   /**
    * The process's console; the first call decides whether it reads and writes UTF-8 (true) or
    * the platform's character set.
    */
   public static synchronized WSConsole getInstance(boolean unicode) {
      if (instance == null) {
         instance = new WSConsole(unicode);
      }
      return instance;
   }

   /** Sets the character set of standard output and input; call before the first prompt. */
   public synchronized void init() {
      if (unicode) {
         charset = StandardCharsets.UTF_8;
         System.setOut(new PrintStream(System.out, true, charset));
      }
      in = null;
   }

   /**
    * One line typed by the user, without its line end. The end of the input is an error: the
    * callers prompt again until they get an answer.
    */
   public synchronized String readLine() {
      Console console = System.console();
      String line;
      if (console != null) {
         line = console.readLine();
      } else {
         System.out.flush();
         try {
            line = reader().readLine();
         } catch (IOException e) {
            throw new UncheckedIOException(e);
         }
      }
      if (line == null) {
         throw new IllegalStateException("end of input");
      }
      return line;
   }

   /** A password typed by the user, not echoed on a terminal, as the bytes of its text. */
   public synchronized byte[] readPassword() {
      Console console = System.console();
      char[] chars = console != null ? console.readPassword() : readLine().toCharArray();
      if (chars == null) {
         throw new IllegalStateException("end of input");
      }
      byte[] bytes = new String(chars).getBytes(StandardCharsets.UTF_8);
      Arrays.fill(chars, '\0');
      return bytes;
   }

   private BufferedReader reader() {
      if (in == null) {
         in = new BufferedReader(new InputStreamReader(System.in, charset));
      }
      return in;
   }
}
