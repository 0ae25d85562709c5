/*
 * Runs the pre-install steps against the SSO admin server and the database, then writes the server
 * config file. A primary node gets an admin group, an optional admin user, permission assignments,
 * an optional schema and bootstrap data, while a node with a cluster address instead copies
 * database settings from that node. The steps are Command objects run in order by executeCommands,
 * which undoes the completed ones in reverse when one fails. CreateServerConfigFile must run last
 * because both branches fill in the JDBC URL and database settings it writes. Any Throwable ends
 * the process with status -1.
 */
package com.vmware.vim.lookup.install;

import com.vmware.vim.lookup.install.database.CreateDbSchema;
import com.vmware.vim.lookup.install.database.DbConnection;
import com.vmware.vim.lookup.install.database.InsertBootstrapData;
import com.vmware.vim.sso.admin.PersonDetails;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.exception.ServiceException;
import com.vmware.vim.sso.client.exception.SsoException;

import java.net.URISyntaxException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PreInstaller {
    private final static Log _log = LogFactory.getLog(PreInstaller.class);
    private static final String UNDO_NOT_SUCCESSFUL = "Undo was not successful for command: ";
    private static final String COMMAND_EXECUTED = "Successful execution for command: ";
    private static final String UNDO_EXECUTED    = "Successful undo for command: ";

    private static final String ARG_DONT_CREATE_SCHEMA = "--dont-create-schema";

    public static void main(String[] args)  {
        try {
            PropertiesConfig config = new PropertiesConfig();
            SsoAdminServerConnector adminConnector = new SsoAdminServerConnector(config);
            AdminClient client = adminConnector.getClient();
            try {
                // A null cluster node address marks this machine as the primary node.
                if(config.getClusterNodeAddress() == null) {
                    installPrimaryNode(args, config, client);
                } else {
                    installClusterNode(config, adminConnector, client);
                }
            } finally {
                // disposeInstance runs whether or not the install steps succeed; the config file
                // is written only when they all do.
                adminConnector.disposeInstance();
            }
            // This write is outside executeCommands, so if it fails nothing already done is
            // undone.
            new CreateServerConfigFile(config).execute();
        }
        catch (Throwable th) {
            _log.error("Cannot perform pre-install script due to error", th);
            System.exit(-1);
        }
    }

    private static void installClusterNode(PropertiesConfig config, SsoAdminServerConnector adminConnector, AdminClient client)
            throws URISyntaxException, SsoException, ServiceException {
        // The admin token is acquired before the command is built, so a token failure stops the
        // install before any command runs.
        executeCommands(Arrays.asList((Command)new RetriveClusterNodeConfig(config, adminConnector.acquireAdminToken(client))));
    }

    private static void installPrimaryNode(String[] args, PropertiesConfig config, AdminClient client) throws SQLException, ClassNotFoundException {
        List<Command> commands = new ArrayList<Command>();
        Command createLsAdminGroup = new CreateLsAdminGroup(client, config.getLsAdminGroupName());
        commands.add(createLsAdminGroup);
        if(config.getLsAdminUserName() != null) {
            createLsAdmin(config, client, commands);
        }

        // The same command as for single users, here with the fixed principal name
        // __Administrators__ and a null domain.
        Command makeSsoAdminsLsAdmins = new AssignLsAdminPermissions(client, "__Administrators__", null, config.getLsAdminGroupName());
        commands.add(makeSsoAdminsLsAdmins);
        makeSsoAdminLsAdmin(config, client, commands);

        DbConnection dbCon = new DbConnection(config);

        // Schema creation is skipped only when the first argument is exactly --dont-create-schema;
        // with {} or {"x"} it is created, and later arguments are ignored.
        if (args.length == 0 || !ARG_DONT_CREATE_SCHEMA.equals(args[0])) {
            Command createDbSchema = CreateDbSchema.newInstance(config, dbCon);
            commands.add(createDbSchema);
        }
        // The URL is stored in the config even when schema creation is skipped, because the config
        // file written afterwards reads it from there.
        config.setJdbcUrl(dbCon.getJdbcUrl());

        // Added after the schema command, so bootstrap data is inserted only once the schema
        // exists.
        Command insertBoostrapData = new InsertBootstrapData(config, dbCon);
        commands.add(insertBoostrapData);

        executeCommands(commands);
    }

    private static void executeCommands(List<Command> commands) {
        // A command is pushed only after execute returns, so the one that threw is never undone,
        // and pop yields the others newest first.
        Stack<Command> executedCommands = new Stack<Command>();
        try {
            for (Command command : commands) {
                command.execute();
                executedCommands.add(command);
                _log.info(COMMAND_EXECUTED + command);
            }
        } catch (Exception ex) {
            _log.error("Install cannot proceed due to error.", ex);
            while (!executedCommands.empty()) {
                Command command = executedCommands.pop();
                try {
                    command.undo();
                    _log.info(UNDO_EXECUTED + command);
                } catch (Exception ex1) {
                    // An undo failure is logged and the loop continues, so the remaining commands
                    // still get their undo.
                    _log.error(UNDO_NOT_SUCCESSFUL + command, ex1);
                }
            }
            // The original exception is only logged above, not chained as the cause.
            throw new IllegalStateException("Thrown to stop execution - see the above error for details");
        }

    }

    private static Command createLsAdminUserCommand(AdminClient client, PropertiesConfig config) {
        PersonDetails.Builder builder = new PersonDetails.Builder();
        builder.setDescription(config.getLsAdminUserDescription());
        builder.setEmailAddress(config.getLsAdminUserEmail());
        builder.setFirstName(config.getLsAdminUserFirstname());
        builder.setLastName(config.getLsAdminUserLastname());
        PersonDetails details = builder.createPersonDetails();
        // The user name and password come straight from the config; the builder only carries the
        // descriptive details.
        return new CreateLsAdminUser(client, config.getLsAdminUserName(), details, config.getLsAdminUserPassword());
    }

    private static void createLsAdmin(PropertiesConfig config, AdminClient client, List<Command> commands) {
        Command createLsAdminUser = createLsAdminUserCommand(client, config);
        commands.add(createLsAdminUser);

        // Queued right after user creation, so the user exists before being added to the group.
        Command addLsAdminToAdminGroup = new AssignLsAdminPermissions(client, config.getLsAdminUserName(), null, config.getLsAdminGroupName());
        commands.add(addLsAdminToAdminGroup);
    }

    private static void makeSsoAdminLsAdmin(PropertiesConfig config,
            AdminClient client, List<Command> commands) {
        // Splits the SSO admin name at @: "admin@dom" gives name admin and domain dom, "admin"
        // gives a null domain, and "a@b@c" throws. StringTokenizer skips empty tokens, so "@admin"
        // yields name admin, and an empty string makes nextToken throw NoSuchElementException.
        StringTokenizer tokenizer = new StringTokenizer(config.getSsoAdminUser(), "@");
        String ssoUserName = tokenizer.nextToken();
        String ssoUserDomain = null;
        if (tokenizer.hasMoreTokens()) {
            ssoUserDomain = tokenizer.nextToken();
        }
        if (tokenizer.hasMoreElements()) {
            throw new IllegalStateException("Unknown username format " + config.getSsoAdminUser());
        }
        Command makeSsoAdminLsAdmin = new AssignLsAdminPermissions(client, ssoUserName, ssoUserDomain, config.getLsAdminGroupName());
        commands.add(makeSsoAdminLsAdmin);
    }
}
