/*
 * Builds the help command's output. For each command it prints the id and help string, then one
 * indented line per argument. The samples are read as UTF-8 from the classpath, and each gets a
 * dashed title banner. The command list is read only when the help text is built, so commands
 * added before then are included.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.vmware.vim.lookup.client.tool.CliArgumentDescriptor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

/**
 * Builds usage text for the given commands in list order, followed by two sample spec files.
 */
public class HelpCommand extends Command
{
   private final List<Command>   _commands;

   public HelpCommand (List<Command> commands)
   {
      super("help");
      setHelpString("Print help message");

      // Held by reference, so the output reflects the list's contents when execute runs.
      _commands = commands;
   }

   @Override
   public String execute(Map<String, String> args) throws Exception
   {
      return createHelpMessage(_commands);
   }

   public static String createHelpMessage(List<Command> commands)
   {
      StringBuffer sb = new StringBuffer();
      sb.append("Usage:\n\n");
      for (Command c : commands) {
         // Each command block already ends in a newline, so this extra newline leaves a blank line
         // between commands.
         sb.append(createHelpMessage(c)).append("\n");
      }

      sb.append("\n");
      appendResourceContent(sb, "svcspec-sample.properties", "Sample service registration spec");
      appendResourceContent(sb, "svcspec55-sample.properties", "Sample service registration 5.5 spec");

      return sb.toString();
   }

   private static void appendResourceContent(StringBuffer sb, String resName, String title)
   {
      sb.append("----------------------------------------\n");
      sb.append(title).append("\n");
      sb.append("----------------------------------------\n");

      // Loaded through the system class loader, so the file must sit at the root of the
      // application classpath.
      try (InputStream in = ClassLoader.getSystemClassLoader().getResourceAsStream(resName);
           BufferedReader br = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
         char c;
         // The resource is copied one character at a time until read returns -1 at end of stream.
         int i = br.read();
         while (i != -1) {
            c = (char)i;
            sb.append(c);
            i = br.read();
         }

      } catch (IOException e) {
         // The read error is written into the text instead of being thrown, so the rest of the
         // help output is still returned.
         sb.append(String.format("Failed to read resource %s [%s]\n", resName, e));
      }
      sb.append("\n");
   }

   private static String createHelpMessage(Command c)
   {
      StringBuffer sb = new StringBuffer();
      sb.append(c.getCommandId());
      sb.append(" - ").append(c.getHelpString()).append("\n");

      // Concatenate help strings for all arguments
      List<CliArgumentDescriptor> required = c.getRequiredArguments();
      // Required arguments are listed before optional ones.
      for (CliArgumentDescriptor d : required) {
         sb.append(createHelpMessage(d, false)).append("\n");
      }

      List<CliArgumentDescriptor> optional = c.getOptionalArguments();
      for (CliArgumentDescriptor d : optional) {
         // Passing true wraps the optional argument's line in square brackets.
         sb.append(createHelpMessage(d, true)).append("\n");
      }

      return sb.toString();
   }

   private static String createHelpMessage(CliArgumentDescriptor d, boolean isOptional)
   {
      StringBuffer sb = new StringBuffer();
      // For example, a non-switch optional argument whose option is "--name" gives "    [--name
      // NAME] - " followed by its help string. substring(2) drops the first two characters, so the
      // option must be at least two characters long. SWITCH arguments get no value placeholder.
      sb.append("    ").append(isOptional ? "[" : "")
        .append(d.getCliOption())
        .append(d.getParserAction() == CliArgumentDescriptor.PARSER_ACTION.SWITCH ? "" : " " + d.getCliOption().substring(2).toUpperCase())
        .append(isOptional ? "]" : "")
        .append(" - ").append(d.getHelpString());
      return sb.toString();
   }
}
