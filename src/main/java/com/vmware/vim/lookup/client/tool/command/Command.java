/*
 * Base for CLI commands. It holds a shared static table of known command-line argument
 * descriptors, keyed by the ARGNAME constants. Each subclass supplies its id and uses the chaining
 * setters to choose required and optional descriptors and help text, then implements execute. The
 * static callLs helpers resolve the lookup service URL, build a client and stub from the parsed
 * args map, run a callback and shut the client down afterwards.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.vmware.af.VmAfClient;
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
   // argument names, to be used for lookup in the args map
   public static final String ARGNAME_URL = "url";
   public static final String ARGNAME_NO_CHECK_CERT = "no-check-cert";
   public static final String ARGNAME_USER = "user";
   public static final String ARGNAME_PASSWORD = "password";
   public static final String ARGNAME_SPEC = "spec";
   public static final String ARGNAME_ID = "id";
   public static final String ARGNAME_AS_SPEC = "as-spec";
   public static final String ARGNAME_ID_ONLY = "id-only";
   public static final String ARGNAME_AS_JSON = "as-json";

   /**
    * Filled once by the static block below and shared by all subclasses. Entries are keyed by the
    * same names that the parsed args map uses.
    */
   protected static Map<String, CliArgumentDescriptor> _knownArguments;
   static
   {
      _knownArguments = new HashMap<String, CliArgumentDescriptor>();

      _knownArguments.put(ARGNAME_URL,
         new CliArgumentDescriptor(ARGNAME_URL, "--url").
            setHelpString("URL of lookup service").
            setValidator(new CliArgumentDescriptor.Validator()
            {
               @Override
               public void validate(String value) throws Exception
               {
                  // The only check is that URI.create accepts the syntax, which throws
                  // IllegalArgumentException otherwise. The scheme and host are not checked.
                  URI.create(value);
               }
            })
      );

      // callLsEx treats this switch as set whenever the args map holds any non-null value for it.
      _knownArguments.put(ARGNAME_NO_CHECK_CERT,
         new CliArgumentDescriptor(ARGNAME_NO_CHECK_CERT, "--no-check-cert").
            setHelpString("Don't validate the server SSL certificate.").
            setParserAction(CliArgumentDescriptor.PARSER_ACTION.SWITCH));

      _knownArguments.put(ARGNAME_USER,
         new CliArgumentDescriptor(ARGNAME_USER, "--user").
            setHelpString("SSO user name"));

      _knownArguments.put(ARGNAME_PASSWORD,
         new CliArgumentDescriptor(ARGNAME_PASSWORD, "--password").
            setHelpString("SSO user password"));

      _knownArguments.put(ARGNAME_SPEC,
         new CliArgumentDescriptor(ARGNAME_SPEC, "--spec").
            setHelpString("Service spec file path"));

      _knownArguments.put(ARGNAME_ID,
         new CliArgumentDescriptor(ARGNAME_ID, "--id").
            setHelpString("Service identifier"));

      _knownArguments.put(ARGNAME_AS_SPEC,
         new CliArgumentDescriptor(ARGNAME_AS_SPEC, "--as-spec").
            setHelpString("Print service in spec file format.").
            setParserAction(CliArgumentDescriptor.PARSER_ACTION.SWITCH));

      _knownArguments.put(ARGNAME_ID_ONLY,
         new CliArgumentDescriptor(ARGNAME_ID_ONLY, "--id-only").
            setHelpString("Output service ID(s) only.").
            setParserAction(CliArgumentDescriptor.PARSER_ACTION.SWITCH));

      _knownArguments.put(ARGNAME_AS_JSON,
         new CliArgumentDescriptor(ARGNAME_AS_JSON, "--as-json").
            setHelpString("Print service in json format.").
            setParserAction(CliArgumentDescriptor.PARSER_ACTION.SWITCH));
   }

   /////////////////////////////////////////////////////////////////////////

   private final String _commandId;
   private List<CliArgumentDescriptor> _required;
   private List<CliArgumentDescriptor> _optional;
   private String _helpString;

   protected Command(String commandId)
   {
      _commandId = commandId;
      // Empty defaults mean the getters return empty lists for a command that never calls the
      // setters.
      _required = new ArrayList<CliArgumentDescriptor>();
      _optional = new ArrayList<CliArgumentDescriptor>();
      _helpString = "";
   }

   protected Command setRequiredArguments(List<CliArgumentDescriptor> args)
   {
      // The list is wrapped, not copied, so later changes to the caller's list still show through.
      // A null argument makes unmodifiableList throw NullPointerException.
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

   ////////////////////////////////////////////////////////////////////////


   /**
    * Executes the command with the given arguments.
    * @param args command line arguments
    * @return the execution result or null on no results.
    */
   public abstract String execute(Map<String, String> args) throws Exception;

   /**
    * Creates a lookup.ServiceRegistration stub by the provided arguments and calls the provided
    * method
    */
   protected static String callLs(Map<String, String> args, LsCall call) throws Exception
   {
      // Builds a ServiceRegistration stub with the managed object id "ServiceRegistration".
      return callLsEx(args, ServiceRegistration.class, "ServiceRegistration", call);
   }

   /**
    * Creates a lookup.LookupService stub by the provided arguments and calls the provided
    * method
    */
   protected static String callLs55(Map<String, String> args, LsCall55 call) throws Exception
   {
      // Builds a LookupService stub with the managed object id "lookupService".
      return callLsEx(args, LookupService.class, "lookupService", call);
   }

   /**
    * Creates a LS stub by the provided arguments and calls the provided method
    * @param lsKlass is the type of stub to create
    * @param moid is the managed object id of the stub to create
    */
   protected static <T> String callLsEx(Map<String, String> args,
      Class<T> lsKlass, String moid, LsCallEx<T> call) throws Exception
   {
      boolean skipCertCheck = args.get(ARGNAME_NO_CHECK_CERT) != null;
      String lsUrl = args.get(ARGNAME_URL);
      // When --url is not given, the lookup service location is asked of a VmAfClient on
      // localhost.
      if (lsUrl == null)
      {
         VmAfClient client = new VmAfClient("localhost");
         lsUrl = client.getLSLocation();
      }

      LookupHelper.LsClient lsCli = LookupHelper.createLsClient(lsUrl, skipCertCheck);
      try
      {
         String user = args.get(ARGNAME_USER);
         String password = args.get(ARGNAME_PASSWORD);
         // A stub without credentials is made only when no user is given. If a user is given
         // without a password, the null password is passed on as is.
         T ls = (user == null)
            ? lsCli.createStub(lsKlass, moid)
            : lsCli.createStub(lsKlass, moid, user, password);

         return call.execute(ls);
      }
      finally
      {
         // The client is shut down even if stub creation or the callback throws. The stub must not
         // be kept or used after this method returns.
         lsCli.shutdown();
      }
   }

   ////////////////////////////////////////////////////////////////////////

   protected interface LsCallEx<T>
   {
      /**
       * Receives the ready stub and returns the text that the command outputs.
       */
      String execute(T lsStub) throws Exception;
   }

   /**
    * Fixes T to LookupService so callers can pass a callback for callLs55 without spelling out the
    * generic type.
    */
   protected interface LsCall55 extends LsCallEx<LookupService> { }
   protected interface LsCall extends LsCallEx<ServiceRegistration> { }
}
