/*
 * Provides the base for lookup-service CLI commands: a shared static table of well-known argument
 * descriptors, each command's required and optional argument lists and help text, and an abstract
 * execute that turns a parsed argument map into result text. Subclasses pick descriptors from the
 * table in their constructors. In execute they wrap their remote call in an LsCall or LsCall55
 * callback and pass it to callLs or callLs55. Both funnel into callLsEx, which builds a client
 * from the url and no-check-cert entries, creates a stub (authenticated when a user is given),
 * runs the callback and shuts the client down even on failure.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.vmware.vim.binding.lookup.LookupService;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.lookup.client.tool.CliArgumentDescriptor;
import com.vmware.vim.lookup.client.tool.util.LookupHelper;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Command
{
   /*** Start of well-known CLI arguments ***/

   public static final String ARGNAME_URL           = "url";
   public static final String ARGNAME_NO_CHECK_CERT = "no-check-cert";
   public static final String ARGNAME_USER          = "user";
   public static final String ARGNAME_PASSWORD      = "password";

   public static final String ARGNAME_SPEC          = "spec";
   public static final String ARGNAME_ID            = "id";
   public static final String ARGNAME_AS_SPEC       = "as-spec";
   public static final String ARGNAME_ID_ONLY       = "id-only";

   /**
    * Shared by every subclass and filled once by the static block below, keyed by the ARGNAME_
    * constants. A lookup with an unregistered key returns null, and that null would go straight
    * into a command's argument list.
    */
   protected static Map<String, CliArgumentDescriptor> _knownArguments = new HashMap<String, CliArgumentDescriptor>();

   /*** End of well-known CLI arguments ***/
   static {
      // The validator checks URI syntax only; nothing here contacts the server.
      _knownArguments.put(ARGNAME_URL,
            new CliArgumentDescriptor(ARGNAME_URL, "--url")
               .setHelpString("URL of lookup service")
               .setValidator(new CliArgumentDescriptor.Validator() {
                  @Override
                  public void validate(String value) throws Exception
                  {
                     //This will throw a very descriptive exception to the user if URI is malformed
                     URI.create(value);
                  }
               }));
      // SWITCH arguments are read only by presence: callLsEx and the subclasses test the map value
      // against null and ignore its content.
      _knownArguments.put(ARGNAME_NO_CHECK_CERT,
            new CliArgumentDescriptor(ARGNAME_NO_CHECK_CERT, "--no-check-cert")
               .setHelpString("Don't validate the server SSL certificate.")
               .setParserAction(CliArgumentDescriptor.PARSER_ACTION.SWITCH));
      _knownArguments.put(ARGNAME_USER,
            new CliArgumentDescriptor(ARGNAME_USER, "--user")
               .setHelpString("SSO user name"));
      _knownArguments.put(ARGNAME_PASSWORD,
            new CliArgumentDescriptor(ARGNAME_PASSWORD, "--password")
               .setHelpString("SSO user password"));
      _knownArguments.put(ARGNAME_SPEC,
            new CliArgumentDescriptor(ARGNAME_SPEC, "--spec")
               .setHelpString("Service spec file path"));
      _knownArguments.put(ARGNAME_ID,
            new CliArgumentDescriptor(ARGNAME_ID, "--id")
               .setHelpString("Service identifier"));
      _knownArguments.put(ARGNAME_AS_SPEC,
            new CliArgumentDescriptor(ARGNAME_AS_SPEC, "--as-spec")
               .setHelpString("Print service in spec file format.")
               .setParserAction(CliArgumentDescriptor.PARSER_ACTION.SWITCH));
      _knownArguments.put(ARGNAME_ID_ONLY,
            new CliArgumentDescriptor(ARGNAME_ID_ONLY, "--id-only")
               .setHelpString("Output service ID(s) only.")
               .setParserAction(CliArgumentDescriptor.PARSER_ACTION.SWITCH));
   }

   private final String                     _commandId;
   /**
    * Both lists start as empty lists, so the getters never return null even if a subclass sets no
    * arguments; the setters below replace them.
    */
   private List<CliArgumentDescriptor>      _required;
   private List<CliArgumentDescriptor>      _optional;
   private String                           _helpString;

   protected Command(String commandId)
   {
      _commandId  = commandId;
      _required   = new ArrayList<CliArgumentDescriptor>();
      _optional   = new ArrayList<CliArgumentDescriptor>();
      _helpString = "";
   }

   protected Command setRequiredArguments(List<CliArgumentDescriptor> args)
   {
      // Collections.unmodifiableList wraps the given list rather than copying it, so callers of
      // the getter cannot modify it, but later changes made through the original list would still
      // show.
      _required = Collections.unmodifiableList(args);
      return this;
   }

   protected Command setOptionalArguments(List<CliArgumentDescriptor> args)
   {
      _optional = Collections.unmodifiableList(args);
      return this;
   }

   protected Command setHelpString(String helpString)
   {
      _helpString = helpString;
      return this;
   }

   public String getCommandId()
   {
      return _commandId;
   }

   public List<CliArgumentDescriptor> getRequiredArguments()
   {
      return _required;
   }

   public List<CliArgumentDescriptor> getOptionalArguments()
   {
      return _optional;
   }

   public String getHelpString()
   {
      return _helpString;
   }

   /**
    * Receives the parsed arguments keyed by argument name (the ARGNAME_ values and any
    * command-local names) and returns the command's result text; a switch counts as set when its
    * key maps to a non-null value.
    */
   public abstract String execute(Map<String, String> args) throws Exception;

   /**
    * Callback run against a stub of type T; the string it returns becomes the return value of
    * callLsEx.
    */
   protected static interface LsCallEx<T>
   {
      public String execute(T ls) throws Exception;
   }

   protected static interface LsCall extends LsCallEx<ServiceRegistration>
   {}
   protected static interface LsCall55 extends LsCallEx<LookupService>
   {}

   /**
    * Utility to execute a LS call.
    */
   protected static String callLs(Map<String, String> args, final LsCall call) throws Exception
   {
       // Requests a ServiceRegistration stub using the fixed object name "ServiceRegistration".
       return callLsEx(args, ServiceRegistration.class, "ServiceRegistration", call);
   }

   /**
    * Utility to execute a LS55 call.
    */
   protected static String callLs55(Map<String, String> args, final LsCall55 call) throws Exception
   {
       // Same path as callLs, but requests a LookupService stub using the object name
       // "lookupService".
       return callLsEx(args, LookupService.class, "lookupService", call);
   }


   protected static <T> String callLsEx(Map<String, String> args,
         Class<T> lsKlass, String moid, LsCallEx<T> call) throws Exception
   {
      // Presence of the key is enough; the stored value is not inspected.
      boolean skipServerCertCheck = (null != args.get(ARGNAME_NO_CHECK_CERT));

      // The client is created before the try block, so if creation throws there is nothing to shut
      // down and the exception propagates directly.
      LookupHelper.LsClient lsCli = LookupHelper.createLsClient(args.get(ARGNAME_URL), skipServerCertCheck);
      try {
         String user = args.get(ARGNAME_USER);
         String passwd = args.get(ARGNAME_PASSWORD);

         // With no user the stub is created without credentials; when a user is given, the
         // password is passed as found, which may be null.
         T ls = (null == user) ?
            lsCli.createStub(lsKlass, moid) :
            lsCli.createStub(lsKlass, moid, user, passwd);
         return call.execute(ls);
      } finally {
         // Runs whether the callback returns or throws, so the client is always released before
         // any exception reaches the caller.
         lsCli.shutdown();
      }
   }
}
