package com.vmware.vdi.vlsicli.command;

import com.vmware.vdi.vlsi.binding.vdi.util.SecureString;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsicli.core.Base;

import java.net.URI;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The command-line tool over the vlsi API: decodes the switches, checks that exactly one operation
 * is given with the switches it needs and none it does not take, connects to the API server named
 * by the system property vlsi.url (its SOAP endpoint, http://HOST:PORT/sdk) and runs the operation.
 * Subclasses register their switches and run their operations; an operation no subclass handles
 * reaches {@link #runOperation} here. The exit code is the operation's; 1 when a switch is misused,
 * the server is not set or no subclass runs the operation. It makes no login: each call runs with
 * the privileges the server gives the SOAP session.
 */
public class LmvUtil {
   /** Switches any operation may take. */
   private static final CmdLineSwitch[] GENERAL = { CmdLineSwitch.VERBOSE };

   private final Map<CmdLineSwitch, OptionDecode> switches = new LinkedHashMap<>();
   private String cliName = getClass().getSimpleName();
   protected Base base;

   protected LmvUtil() {
      addSwitch(new OptionDecode(CmdLineSwitch.VERBOSE, false, false));
      addSwitch(new OptionDecode(CmdLineSwitch.USER_NAME, true, false));
      addSwitch(new OptionDecode(CmdLineSwitch.GROUP_NAME, true, false));
      addSwitch(new OptionDecode(CmdLineSwitch.DESCRIPTION, true, false));
   }

   protected void addSwitch(OptionDecode decode) {
      switches.put(decode.cmdSwitch, decode);
   }

   protected void setCliName(String cliName) {
      this.cliName = cliName;
   }

   /** Decodes, checks and runs the command; the result is the exit code. */
   public int run(String[] args) {
      Map<CmdLineSwitch, String> params = new EnumMap<>(CmdLineSwitch.class);
      Map<CmdLineSwitch, SecureString> secureParams = new EnumMap<>(CmdLineSwitch.class);
      CmdLineSwitch operation = null;
      for (int i = 0; i < args.length; i++) {
         CmdLineSwitch s = CmdLineSwitch.fromArgument(args[i]);
         OptionDecode decode = s == null ? null : switches.get(s);
         if (decode == null) {
            err("Unknown switch " + args[i]);
            return usage();
         }
         String value = null;
         if (decode.hasValue) {
            if (i + 1 >= args.length) {
               err("--" + s.getName() + " needs a value");
               return usage();
            }
            value = args[++i];
         }
         params.put(s, value);
         if (decode.operation) {
            if (operation != null) {
               err("Only one operation may be given: --" + operation.getName() + ", --" + s.getName());
               return usage();
            }
            operation = s;
         }
      }
      if (operation == null) {
         err("No operation given");
         return usage();
      }
      Set<CmdLineSwitch> found = params.keySet();
      int retCode = validateRequiredSwitches(found, operation);
      if (retCode == 0) {
         retCode = validateAtLeastOneOptionalSwitch(found, operation);
      }
      if (retCode == 0) {
         Set<CmdLineSwitch> others = new java.util.HashSet<>(found);
         others.remove(operation);
         retCode = validateForUnrelatedSwitches(others, operation);
      }
      if (retCode != 0) {
         return retCode;
      }
      String url = System.getProperty("vlsi.url");
      if (url == null) {
         err("The vlsi API server is not set: -Dvlsi.url=http://HOST:PORT/sdk");
         return 1;
      }
      try (Connection connection = new Connection(URI.create(url))) {
         base = new Base(connection);
         return runOperation(operation, params, secureParams);
      }
   }

   /** Runs an operation no subclass handles: there is none here. */
   int runOperation(CmdLineSwitch specifiedOperation, Map<CmdLineSwitch, String> params,
         Map<CmdLineSwitch, SecureString> secureParams) {
      err("Operation --" + specifiedOperation.getName() + " is not supported by " + cliName);
      return 1;
   }

   /** 1 unless the switches found hold what the switch needs (all, or one when any of them will do). */
   protected int validateRequiredSwitches(Set<CmdLineSwitch> switchesFound, CmdLineSwitch cmdSwitch) {
      OptionDecode decode = switches.get(cmdSwitch);
      int present = 0;
      for (CmdLineSwitch s : decode.required) {
         if (switchesFound.contains(s)) {
            present++;
         }
      }
      boolean ok = decode.requiredAnyOf ? (decode.required.length == 0 || present > 0)
            : present == decode.required.length;
      if (!ok) {
         err("--" + cmdSwitch.getName() + " needs " + (decode.requiredAnyOf ? "one of" : "all of")
               + names(decode.required));
         return 1;
      }
      return 0;
   }

   /** 1 unless at least one switch of each of the switch's groups was found. */
   protected int validateAtLeastOneOptionalSwitch(Set<CmdLineSwitch> switchesFound, CmdLineSwitch cmdSwitch) {
      for (CmdLineSwitch[] group : switches.get(cmdSwitch).oneOfEach) {
         boolean any = false;
         for (CmdLineSwitch s : group) {
            any |= switchesFound.contains(s);
         }
         if (!any) {
            err("--" + cmdSwitch.getName() + " needs one of" + names(group));
            return 1;
         }
      }
      return 0;
   }

   /**
    * 1 when a switch found is one the switch does not name; operations and the general switches
    * (--verbose) go with any switch.
    */
   protected int validateForUnrelatedSwitches(Set<CmdLineSwitch> switchesFound, CmdLineSwitch cmdSwitch) {
      OptionDecode decode = switches.get(cmdSwitch);
      for (CmdLineSwitch s : switchesFound) {
         if (!decode.relates(s) && !switches.get(s).operation && !java.util.Arrays.asList(GENERAL).contains(s)) {
            err("--" + s.getName() + " does not go with --" + cmdSwitch.getName());
            return 1;
         }
      }
      return 0;
   }

   private int usage() {
      StringBuilder text = new StringBuilder("Usage: " + cliName + " OPERATION [SWITCHES]\nOperations:");
      for (OptionDecode d : switches.values()) {
         if (d.operation) {
            text.append(" --").append(d.cmdSwitch.getName());
         }
      }
      System.err.println(text);
      return 1;
   }

   private static String names(CmdLineSwitch[] list) {
      StringBuilder text = new StringBuilder();
      for (CmdLineSwitch s : list) {
         text.append(" --").append(s.getName());
      }
      return text.toString();
   }

   protected void err(String message) {
      System.err.println("Error: " + message);
   }

   protected void err(String highLevelError, String detail) {
      err(highLevelError + ": " + detail);
   }

   protected void err(String highLevelError, Exception e) {
      String detail = e.getMessage();
      err(highLevelError, e.getClass().getSimpleName() + (detail == null ? "" : " (" + detail + ")"));
   }
}
