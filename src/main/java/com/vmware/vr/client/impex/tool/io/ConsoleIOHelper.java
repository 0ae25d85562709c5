/*
 * Performs prompt-and-reply input and output through the system Console, logging every prompt and
 * each plain reply, but never a typed password.
 */
package com.vmware.vr.client.impex.tool.io;

import java.io.Console;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of {@link IOHelper} utilizing {@link Console}.
 */
public class ConsoleIOHelper implements IOHelper {
   private static final Logger LOGGER = LoggerFactory.getLogger(ConsoleIOHelper.class);

   private final Console _console;

   public ConsoleIOHelper(Console console) {
      _console = console;
   }

   @Override
   public void writeln(String message) {
      LOGGER.info(message);
      _console.writer().println(message);
   }

   @Override
   public String readln(String message) {
      LOGGER.info(message);
      // write adds no line break, so the reply is typed on the prompt's own line.
      write(message);
      String input = _console.readLine();
      LOGGER.info("Input: " + input);
      return input;
   }

   @Override
   public String readPass(String message) {
      LOGGER.info(message);
      write(message);
      return new String(_console.readPassword());
   }

   private void write(String message) {
      _console.writer().write(message);
      // Flushing pushes the prompt out before readLine or readPassword blocks waiting for input.
      _console.writer().flush();
   }
}
