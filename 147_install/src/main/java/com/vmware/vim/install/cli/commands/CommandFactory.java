/*
 * Builds one Command per CLI verb by pairing a command-line option set with a constructor for the
 * matching command class. Most factories define an anonymous CommandArgumentsParser: it extends
 * the base options in createOptions, copies the parsed values into its own fields in
 * parseAdditionalOptions, and reads those fields in createCommand to build the command from the
 * RegistrationServiceProvider it is given, with parseCommand driving these steps. Because those
 * fields are assigned only while parsing, createCommand depends on parseAdditionalOptions having
 * run first on the same parser instance. The remaining factories hand the arguments to a dedicated
 * parser class or, for listing services, straight to the command's constructor.
 */
package com.vmware.vim.install.cli.commands;

import com.vmware.vim.install.RegistrationServiceProvider;
import com.vmware.vim.install.cli.Commands;
import com.vmware.vim.install.cli.commands.util.ParserUtil;
import com.vmware.vim.install.cli.util.FileCertificateUtil;
import com.vmware.vim.sso.admin.RoleManagement;

import java.security.cert.X509Certificate;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.OptionGroup;
import org.apache.commons.cli.Options;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Creates commands from the given arguments.
 */
public class CommandFactory {
    /**
     * Create a validate ls connection command
     */
    public static Command createValidateLsCommand(String[] cmdArgs) {
       // Overrides only createCommand, so this verb accepts just the options the base parser
       // defines, and the command receives the whole provider rather than one service taken from
       // it.
       return new CommandArgumentsParser(Commands.validateLsConnection, 2) {
          protected Command createCommand(RegistrationServiceProvider serviceProvider) {
             return new ValidateLsCommand(serviceProvider);
          }
       }.parseCommand(cmdArgs);
    }

    /**
     * Create a register service command
     */
    public static Command createRegisterServiceCommand(String[] cmdArgs) {
       // All option handling for service registration lives in RegisterServiceCommandParser; this
       // method only runs it on the arguments.
       return new RegisterServiceCommandParser().parseCommand(cmdArgs);
    }

    /**
     * Create a unregister service command
     */
    public static Command createUnregisterServiceCommand(String[] cmdArgs) {
       return new CommandArgumentsParser(Commands.unregisterService) {
          // Filled from the file named by -si during parsing and read by createCommand, so it
          // stays null until parseAdditionalOptions has run.
          private String[] _serviceIds;
          protected void parseAdditionalOptions(CommandLine line) {
             String siFile = line.getOptionValue("si");
             // The ids come from a file rather than the command line, so one invocation can
             // unregister several services; every id found becomes its own unregister command
             // below.
             _serviceIds = ParserUtil.extractServiceIdsFromFile(siFile).toArray(new String[0]);
          }

          @Override
          protected Options createOptions() {
             Options options = super.createOptions();

             Option option;
             option = new Option("si", "serviceId-file", true, "File, containing the serviceId of the service to be unregistered");
             // Marked required so that commons-cli rejects a command line without -si when it
             // parses against these options.
             option.setRequired(true);
             options.addOption(option);
             return options;
          }

          protected Command createCommand(RegistrationServiceProvider serviceProvider) {
             // Builds one UnregisterServiceCommand per id, all sharing the same lookup service,
             // and wraps them so the caller runs a single command; a file yielding ids a and b
             // gives a composite holding two commands in that array order.
             Command[] commands = new Command[_serviceIds.length];
             for (int i = 0; i < _serviceIds.length; ++i) {
                commands[i] = new UnregisterServiceCommand(serviceProvider.getLookupService(), _serviceIds[i]);
             }
             return new CompositeCommand(commands);
          }
       }.parseCommand(cmdArgs);
    }

    /**
     * Create a validate sso connection command
     */
    public static Command createValidateSsoCommand(String[] cmdArgs) {
       return new CommandArgumentsParser(Commands.validateSsoConnection, 2) {
          protected Command createCommand(RegistrationServiceProvider serviceProvider) {
             // Unlike the lookup-service check above, this command receives only the admin service
             // and the authenticated principal taken from the provider.
             return new ValidateSsoCommand(serviceProvider.getAdminService(), serviceProvider.getAuthenticatedPrincipal());
          }
       }.parseCommand(cmdArgs);
    }

    /**
     * Create a register solution command
     */
    public static Command createRegisterSolutionCommand(String[] cmdArgs) {
       return new RegisterSolutionCommandParser().parseCommand(cmdArgs);
    }

    /**
     * Create an unregister solution command
     */
    public static Command createUnregisterSolutionCommand(String[] cmdArgs) {
       return new CommandArgumentsParser(Commands.unregisterSolution) {
          private String _solutionUser;
          protected void parseAdditionalOptions(CommandLine line) {
             // The -su value is passed on unchanged as the solution user name; nothing is looked
             // up or validated at parse time.
             _solutionUser = line.getOptionValue("su");
          }

          @Override
          protected Options createOptions() {
             Options options = super.createOptions();

             Option suOption;
             suOption = new Option("su", "solution-username", true, "Username of the solution to be unregistered");
             suOption.setRequired(true);
             options.addOption(suOption);
             return options;
          }

          protected Command createCommand(RegistrationServiceProvider serviceProvider) {
             return new UnregisterSolutionCommand(serviceProvider, _solutionUser);
          }
       }.parseCommand(cmdArgs);
    }

    /**
     * Create a Validate solution user name command
     */
    public static Command createValidateUsernameCommand(String[] cmdArgs) {
       return new CommandArgumentsParser(Commands.validateUsername) {
          private final Log _log = LogFactory.getLog(getClass());
          private static final String SOLUTION_REG_CERT_OPT = "solutionRegistrationCert";
          private String _solutionUser;
          private String _subjectDN;

          @Override
          protected void parseAdditionalOptions(CommandLine line) {
             // Both values are read first; a DN given with -dn is used as typed, and the
             // certificate path is consulted only when the DN is null or empty.
             _solutionUser = line.getOptionValue("su");
             _subjectDN = line.getOptionValue("dn");

             if (_subjectDN == null || _subjectDN.isEmpty()) {
                String solutionCert = line.getOptionValue(SOLUTION_REG_CERT_OPT);
                _log.debug("Loading certificate from file " + solutionCert);

                // A DN taken from a certificate is always in the RFC 2253 string form that
                // getName() returns, while a DN supplied through -dn keeps whatever form the user
                // typed.
                X509Certificate cert = FileCertificateUtil.loadCertificate(solutionCert);
                _subjectDN = cert.getSubjectX500Principal().getName();
             }
             _log.debug("Successfully parsed command-line options");
          }

          @Override
          protected Options createOptions() {
             Options options = super.createOptions();

             Option suOption;
             suOption = new Option("su", "solution-username", true, "Username of the solution to be checked. REQUIRED");
             suOption.setRequired(true);
             options.addOption(suOption);

             Option dnOption = new Option("dn", "subject-dn", true,
                   "Subject DN of the solution certificate to be checked. REQUIRED, unless " + SOLUTION_REG_CERT_OPT + " is provided.");
             Option certOption = new Option("sr", SOLUTION_REG_CERT_OPT, true,
                   "The solution certificate to check. It's Subject DN will be verified against SSO. REQUIRED, unless subject DN is provided");
             // Putting -dn and -sr in one required OptionGroup makes commons-cli accept exactly
             // one of them, so giving neither or both fails parsing; this is why
             // parseAdditionalOptions can fall back to the certificate whenever the DN is absent.
             OptionGroup certDn = new OptionGroup();
             certDn.addOption(dnOption);
             certDn.addOption(certOption);
             certDn.setRequired(true);

             options.addOptionGroup(certDn);
             return options;
          }

          protected Command createCommand(RegistrationServiceProvider serviceProvider) {
             // Both SSO services come from the provider's admin service; the user name and DN
             // fixed during parsing are passed through unchanged.
             return new ValidateUsernameCommand(serviceProvider.getAdminService().getDomainManagement(), serviceProvider.getAdminService()
                   .getPrincipalDiscovery(), _solutionUser, _subjectDN);
          }
       }.parseCommand(cmdArgs);
    }

    /**
     * Create an assign role (read or admin) to user command
     */
    public static Command createAssignUserRoleCommand(String[] cmdArgs) {
       return new CommandArgumentsParser(Commands.assignUserRole) {
          // Only these two literal values are accepted for -r, and parsing replaces them with
          // RoleManagement.Role constant names before the command is built.
          private static final String READ_ROLE = "read";
          private static final String ADMIN_ROLE = "admin";
          private String _userRole;
          private String _username;

          @Override
          protected void parseAdditionalOptions(CommandLine line) {
             _username = line.getOptionValue("su");
             _userRole = line.getOptionValue("r");
             // Matching is case-sensitive and calls equals on the constants, so a null role also
             // reaches the error branch; 'read' becomes RegularUser, 'admin' becomes
             // Administrator, and 'Admin' throws IllegalArgumentException.
             if (READ_ROLE.equals(_userRole)) {
                _userRole = RoleManagement.Role.RegularUser.name();
             } else if (ADMIN_ROLE.equals(_userRole)) {
                _userRole = RoleManagement.Role.Administrator.name();
             } else {
                throw new IllegalArgumentException("Incorrect admin role");
             }
          }

          @Override
          protected Options createOptions() {
             Options options = super.createOptions();

             Option suOption;
             suOption = new Option("su", "local-user", true, "Local user to assign a role to. REQUIRED");
             suOption.setRequired(true);
             options.addOption(suOption);

             // The help text is built from the same constants, so it always lists exactly the
             // values the parser accepts.
             String roleDesc = "Role to assign to user. REQUIRED.\nCan be one of: " + READ_ROLE + ", " + ADMIN_ROLE;
             Option roleOption = new Option("r", "role", true, roleDesc);
             roleOption.setRequired(true);

             options.addOption(roleOption);
             return options;
          }

          protected Command createCommand(RegistrationServiceProvider serviceProvider) {
             return new AssignUserRoleCommand(serviceProvider.getAdminService().getDomainManagement(), serviceProvider.getAdminService()
                   .getRoleManagement(), _userRole, _username);
          }
       }.parseCommand(cmdArgs);
    }

    /**
     * Check if given principal exists in SSO
     */
    public static Command createCheckPrincipalExistsCommand(String[] cmdArgs) {
       return new CommandArgumentsParser(Commands.checkPrincipalExists) {
          private String _principal;
          // False unless -g is present; the flag switches the check from person users to groups,
          // as the option's help text states.
          private boolean _checkIsGroup;

          @Override
          protected void parseAdditionalOptions(CommandLine line) {
             // The char overloads look up the same short names -P and -g that createOptions
             // registers.
             _principal = line.getOptionValue('P');
             _checkIsGroup = line.hasOption('g');
          }

          @Override
          protected Options createOptions() {
             Options options = super.createOptions();

             Option principal = new Option("P", "principal", true, "The principal to check for existence");
             principal.setRequired(true);
             options.addOption(principal);

             // -g takes no argument, so only its presence matters.
             options.addOption("g", "isGroup", false, "Check whether the provided principal is group. " +
                   "If the option is not provided then only person users are searched");

             return options;
          }

          protected Command createCommand(RegistrationServiceProvider serviceProvider) {
             return new CheckPrincipalExistsCommand(serviceProvider.getAdminService().getDomainManagement(), serviceProvider.getAdminService()
                   .getPrincipalDiscovery(),
                   _principal, _checkIsGroup);
          }
       }.parseCommand(cmdArgs);
    }

    /**
     * Create a command for storing sso data in file with given folder
     */
    public static Command createStoreSsoDataCommand(String[] cmdArgs) {
       return new CommandArgumentsParser(Commands.storeSsoData, false) {
          private String _folder;

          @Override
          protected void parseAdditionalOptions(CommandLine line) {
             _folder = line.getOptionValue('f');
          }

          @Override
          protected Options createOptions() {
             Options options = super.createOptions();

             Option option;
             option = new Option("f", "folder", true, "The directory in which ssoLocations file and sso certificates will be stored");
             option.setRequired(true);
             options.addOption(option);
             return options;
          }

          protected Command createCommand(RegistrationServiceProvider serviceProvider) {
             // The folder path is not checked here; it goes to StoreSsoDataCommand together with
             // the whole provider.
             return new StoreSsoDataCommand(serviceProvider, _folder);
          }
       }.parseCommand(cmdArgs);
    }

    /**
     * These factories delegate all option handling to dedicated parser classes and return whatever
     * command those parsers build.
     */
    public static Command createUpdateServiceCommand(String[] cmdArgs) {
       return new UpdateServiceCommandParser().parseCommand(cmdArgs);
    }

    public static Command createUpdateSolutionCommand(String[] cmdArgs) {
       return new UpdateSolutionCommandParser().parseCommand(cmdArgs);
    }

    public static Command createRegisterDomainCommand(String[] cmdArgs) {
       return new RegisterDomainCommandParser().parseCommand(cmdArgs);
    }
    
    public static Command createCheckDomainExistsCommand(String[] cmdArgs) {
       return new CheckDomainExistsCommandParser().parseCommand(cmdArgs);
    }

    public static Command createListServicesCommand(String[] cmdArgs) {
       // Listing services bypasses any parser: the raw arguments go straight to the command's
       // constructor.
       return new ListServicesCommand(cmdArgs);
    }

    public static Command createChangePasswordCommand(String[] cmdArgs) {
       return new ChangePasswordCommandParser().parseCommand(cmdArgs);
    }

    public static Command createCheckVersionCommand(String[] cmdArgs) {
       return new CheckVersionCommandParser().parseCommand(cmdArgs);
    }

    /**
     * Reading and parsing the import properties file happens entirely inside
     * ImportServicesCommandParser.
     */
    public static Command createImportServicesCommand(String[] mArgs) {
       return new ImportServicesCommandParser().parseCommand(mArgs);
    }
}
