/*
 * Performs prompt-and-reply input and output over a plain input stream and print stream, logging
 * prompts and plain replies.
 */
package com.vmware.vr.client.impex.tool.io;

import java.io.InputStream;
import java.io.PrintStream;
import java.util.Scanner;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of {@link IOHelper} utilizing pure {@link Scanner} and {@link PrintStream}.
 */
public class StandardIOHelper implements IOHelper {
   private static final Logger LOGGER = LoggerFactory.getLogger(ConsoleIOHelper.class);

   private final PrintStream _printer;
   private final Scanner _scanner;

   public StandardIOHelper(InputStream reader, PrintStream printer) {
      _scanner = new Scanner(reader);
      _printer = printer;
   }

   @Override
   public void writeln(String message) {
      LOGGER.info(message);
      _printer.println(message);
   }

   @Override
   public String readln(String message) {
      LOGGER.info(message);
      // println puts the reply on the line after the prompt; nextLine throws
      // NoSuchElementException once input is exhausted.
      _printer.println(message);
      String input = _scanner.nextLine();
      LOGGER.info("Input: " + input);
      return input;
   }

   @Override
   public String readPass(String message) {
      LOGGER.info(message);
      // The password itself is not logged
      _printer.println(message);
      // The password is read as an ordinary line by the same Scanner.
      return _scanner.nextLine();
   }
}
