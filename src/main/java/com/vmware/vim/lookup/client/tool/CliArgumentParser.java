/*
 * Turns a flat argument array into a map from descriptor name to value, using required and
 * optional descriptor lists supplied by the caller. Each token must be an option starting with
 * "--" that matches a descriptor, followed by its value unless it is a switch. After the scan,
 * every required descriptor must have produced an entry. Malformed input raises CliUsageException,
 * and a value rejected by its validator raises CliInvalidArgumentException.
 */
package com.vmware.vim.lookup.client.tool;

import com.vmware.vim.lookup.client.tool.exception.CliInvalidArgumentException;
import com.vmware.vim.lookup.client.tool.exception.CliUsageException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CliArgumentParser {

   /**
    * A repeated option overwrites the earlier value. Empty args give an empty map when required is
    * empty and fail the missing-option check otherwise. Example: a descriptor named url for --url
    * and a switch named v for --v turn [--url, x, --v] into {url=x, v=""}.
    */
   public static Map<String, String> parse(
      String[] args, List<CliArgumentDescriptor> required, List<CliArgumentDescriptor> optional) throws Exception
   {
      Map<String, String> res = new HashMap<String, String>();
      Iterator<String> itArg = Arrays.asList(args).iterator();
      while (itArg.hasNext()) {
         String cliOption = itArg.next();
         if (!cliOption.startsWith("--")) {
            String msg = String.format("Command option must start with '--'; '%s'", cliOption);
            throw new CliUsageException(msg);
         }

         // Required descriptors are searched first, so if both lists contain the same option text
         // the required descriptor wins.
         CliArgumentDescriptor d = find(required, cliOption);
         if (d == null) {
            d = find(optional, cliOption);
         }
         if (d == null) {
            String msg = String.format("Unexpected command option '%s'", cliOption);
            throw new CliUsageException(msg);
         }

         String argValue;
         if (d.getParserAction() == CliArgumentDescriptor.PARSER_ACTION.SWITCH) {
            // A switch stores an empty string so that its presence still shows up as a non-null
            // map entry.
            argValue = "";
         } else {
            if (!itArg.hasNext()) {
               String msg = String.format("Missing value of command option '%s'", cliOption);
               throw new CliUsageException(msg);
            }
            // The next token is taken as the value even if it starts with "--"; for example, "--a
            // --b" gives a the value "--b".
            argValue = itArg.next();

            if (d.getValidator() != null) {
               try {
                  d.getValidator().validate(argValue);
               } catch (Exception ex) {
                  String msg = String.format(
                     "Invalid value of command option '%s', value:'%s'", cliOption, argValue);
                  // The validator's exception is kept as the cause.
                  throw new CliInvalidArgumentException(msg, ex);
               }
            }
         }
         res.put(d.getName(), argValue);
      }

      // check missing arguments
      for (CliArgumentDescriptor d : required) {
         // This check runs after the scan, against the map, because options may appear in any
         // order.
         if (res.get(d.getName()) == null) {
            String msg = String.format("Missing required command option '%s'", d.getCliOption());
            throw new CliUsageException(msg);
         }
      }
      return res;
   }

   /**
    * Matches the whole token exactly and case-sensitively, returning the first matching descriptor
    * or null.
    */
   private static CliArgumentDescriptor find(List<CliArgumentDescriptor> descriptors, String cliOption) {
      for (CliArgumentDescriptor d : descriptors) {
         if (d.getCliOption().equals(cliOption)) {
            return d;
         }
      }
      return null;
   }

}
