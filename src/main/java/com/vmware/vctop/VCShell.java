/*
 * An interactive shell that logs in to a server and then reads console commands to browse a path
 * registry and print counter values. main prompts for any server or user name not given on the
 * command line, and always for a password. It builds a VimClient and from it a VpxClient, then
 * hands control to run, which loops over runCommand until exit, end of input or "disconnect". The
 * current path in _pwd is shared by cd, list, get and shortName, and all output goes through
 * System.console(), so main refuses to start without one. After each session stop releases server
 * resources, and a fresh instance starts the next session.
 */
package com.vmware.vctop;

import com.vmware.vctop.vlsi.VimClient;
import com.vmware.vctop.vlsi.VimClientFactoryImpl;
import com.vmware.vctop.vlsi.VpxClient;
import com.vmware.vim.binding.vpx.profiler.Query;
import com.vmware.vim.binding.vpx.profiler.QueryResult;
import com.vmware.vim.binding.vpx.version.versions;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.io.Console;
import java.net.URI;
import java.util.concurrent.ExecutionException;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VCShell {
   private static Log _logger = LogFactory.getLog(VCShell.class);
   
   public static final String OPTION_SERVER_NAME = "serverName";
   public static final String OPTION_SERVER_PORT = "port";
   public static final String OPTION_USER_NAME = "userName";
   
   private String _serverName = null;
   /**
    * Static, unlike the other connection fields, so a port parsed once carries over to the new
    * instances main creates for each later session.
    */
   private static String _port = "443";
   private String _userName = null;
   private VimClient _vim = null;
   private VpxClient _vpx = null;
   /**
    * Current path. cd keeps it ending in '/', which shortName and the joining of relative paths
    * rely on.
    */
   private String _pwd = "/";
   
   protected Options getOptions() {
      Options options = new Options();
   
      options.addOption(new Option("s", OPTION_SERVER_NAME, true, "VC Server Name."));
      options.addOption(new Option("p", OPTION_SERVER_PORT, true, "VC Server Port."));
      options.addOption(new Option("u", OPTION_USER_NAME, true, "User Name."));
      
      return options;
   }
   
   /**
    * Parse the given argument and return whether we should keep going or not.
    * @param args the argument
    * @return {@code true} if the program should keep going.
    *         {@code false} if the program should stop.
    */
   protected boolean processArgs(String[] args) {
      // A parse failure prints usage and returns false. Missing options leave the server and user
      // null, so main prompts for them, and the port falls back to 443.
      CommandLineParser parser = new PosixParser();
      Options options = getOptions();
      CommandLine cmdline = null;
      
      try {
         cmdline = parser.parse(options, args);
         _serverName = cmdline.getOptionValue(OPTION_SERVER_NAME, null);       
         // trim drops surrounding whitespace, because the value is spliced directly into the
         // connection URI.
         _port = cmdline.getOptionValue(OPTION_SERVER_PORT, "443").trim();
         _userName = cmdline.getOptionValue(OPTION_USER_NAME, null);
         
         return true;
      } catch (ParseException e1) {
         HelpFormatter formatter = new HelpFormatter();
         formatter.printHelp(this.getClass().getSimpleName(), options);
      }
   
      return false;
   }
   
   protected boolean init(String[] args) {
      if (!processArgs(args)) {
         return false;
      }
      
      // Factory setup runs only after the arguments parse; main pairs it with
      // VimClientFactoryImpl.shutdown once its reconnect loop ends.
      VimClientFactoryImpl.init();
      return true;
   }
   
   protected void stop() {
      /*
       * Clear resources at VC side
       */
      if (_vpx != null) {
         // The null checks let stop run after a failed connect, when either client may still be
         // unset. The VpxClient is cleared before the VimClient logs out.
         _vpx.clear();
      }

      if (_vim != null) {
         _vim.logout();
      }
   }
   
   protected String shortName(String path) {
      // Strips the current directory prefix: with _pwd "/a/", the path "/a/b" prints as "b". Paths
      // outside _pwd are returned whole.
      if (path.startsWith(_pwd)) {
         return path.substring(_pwd.length());
      }
      
      return path;
   }
   
   protected void help() {
      System.console().printf("%s", "cd [<path>]       : change/show the current path \n" +
                                   "ls/dir [<path>]   : list the current path\n" +
                                   "cat/get [<regexp>]: get the value of the counters in regexp\n" +
                                   "disconnect        : disconnect the server\n" +
                                   "quit/exit         : exit\n");
   }
   
   protected void list(String path) throws InterruptedException, ExecutionException {
      Future<String[]> future = new BlockingFuture<String[]>();
      // An empty argument lists the current directory itself.
      if (path.length() == 0) {
         path = _pwd;
      } else if (!path.startsWith("/")) {
         // Relative paths are resolved against the current directory.
         path = _pwd + path;
      }
      
      // enumeratePath fills the future; get blocks until the enumeration completes, and its
      // checked exceptions propagate up to main.
      _vpx.getRegistry().enumeratePath(path, future);
      String [] paths = future.get();
      
      // A null result prints nothing.
      if (paths == null) {
         return;
      }

      for (String item : paths) {
         System.console().printf("%s\n", shortName(item));
      }
   }
   
   protected void cd(String path) {
      // An empty argument only prints the current path. An absolute path replaces _pwd as given,
      // ".." drops the last component, and anything else is appended to _pwd.
      if (path.length() != 0) {
         if (path.startsWith("/")) {
            _pwd = path;
         } else if (path.compareTo("..") == 0) {
            // Starting the search at length-2 skips the trailing slash. For "/a/b/" the search
            // starts at index 3 and finds 2, giving "/a"; for "/a/" it finds 0, giving "/"; for
            // "/" it finds -1 and _pwd stays unchanged.
            int slash = _pwd.lastIndexOf('/', _pwd.length() - 2);
            if (slash > 0) {
               _pwd = _pwd.substring(0, slash);
            } else if (slash == 0) {
               _pwd = "/";
            }
         } else {
            _pwd += path;
         }
      }
      // Restores the trailing slash that shortName and path joining expect, e.g. "/a" becomes
      // "/a/".
      if (!_pwd.endsWith("/")) {
         _pwd += "/";
      }
      System.console().printf("%s\n", _pwd);
   }
   
   protected void get(String path) throws InterruptedException, ExecutionException {
      if (path.length() == 0) {
         path = _pwd;
      } else if (!path.startsWith("/")) {
         path = _pwd + path;
      }

      // The query is destroyed, and that destroy awaited, right after execution and before the
      // null check, so it is released even when nothing prints.
      Query query = _vpx.createQuery(path);
      QueryResult[] result = VpxClient.executeQuery(query);
      Future future = new BlockingFuture();
      query.destroy(future);
      future.get();
      
      if (result == null) {
         return;
      }

      for (QueryResult item : result) {
         // Each row prints as its name relative to _pwd, followed by its value formatted with %d.
         System.console().printf("%s = %d\n", shortName(item.getMetadata().getName()), item.getValue());
      }
   }
   
   protected boolean runCommand(String line) throws InterruptedException, ExecutionException {
      // Splitting on single whitespace characters means a line of only spaces yields no tokens and
      // is ignored. An empty line, or one with leading whitespace, yields an empty first token,
      // which falls through to help.
      String[] commands = line.split("\\s");
      if (commands.length < 1) {
         return true;
      }
      
      String command = commands[0];
      String para = null;
      if (command.length() > 0) {
         // The parameter is everything after the first occurrence of the command word, trimmed, so
         // "ls  vpxd/" gives "vpxd/".
         para = line.substring(line.indexOf(command) + command.length()).trim(); 
      }
      
      // Returning false ends the run loop; an unknown command shows help and keeps the loop going.
      if ((command.compareTo("exit") == 0) || (command.compareTo("quit") == 0)) {
         return false;
      }
      if ((command.compareTo("ls") == 0) || (command.compareTo("dir") == 0)) {
         list(para);
      } else if (command.compareTo("cd") == 0 ) {
         cd(para);
      } else if ((command.compareTo("cat") == 0) || (command.compareTo("get") == 0)) {
         get(para);
      } else {
         help();
      }
      return true;
   }
   
   protected boolean run() throws InterruptedException, ExecutionException {
      Console cons = System.console();
      String line;
      
      do {
        cons.printf("vcsh> ");
        line = cons.readLine();
        // End of input returns false, which makes main leave its reconnect loop. "disconnect"
        // returns true, so main tears down this session and prompts for a new one.
        if (line == null) {
           return false;
        }
        if (line.trim().compareTo("disconnect") == 0) {
           return true;
        }
      } while (runCommand(line));
      
      return false;
   }
   
   public static void main(String[] args) {
      Console cons = System.console();
      if (cons == null) {
         System.err.println("You need a console");
         return;
      }

      VCShell shell = new VCShell();
      
      if (!shell.init(args)) {
         System.err.println("Cannot start vcsh");
         return;
      }
      
      for (;;) {
         try {
            // Names from the command line serve only the first session, because each later session
            // runs on a new instance with null names. Empty answers default to localhost and root.
            if (shell._serverName == null || shell._serverName.length() == 0) {
               shell._serverName = cons.readLine("Server Name [localhost]: ").trim();
               if (shell._serverName.length() == 0) {
                  shell._serverName = "localhost";
               } 
            }
            
            if (shell._userName == null || shell._userName.length() == 0) {
               shell._userName = cons.readLine("User Name [root]: ").trim();
               if (shell._userName.length() == 0) {
                  shell._userName = "root";
               } 
            }
            
            // The password is asked for on every attempt, including after a failed connection.
            char[] passwd = cons.readPassword("Password: ");
            
            shell._vim = VimClientFactoryImpl.getVimClientFactory().createVimClient(new URI("https://" + shell._serverName + ":" + _port + "/sdk"), 
                                                       versions.VPX_VERSION_OLDEST, 
                                                       shell._userName, 
                                                       passwd);
            
            shell._vpx = shell._vim.createVpxClient();
   
            if (!shell.run()) {
               break;
            }
         } catch(Exception ex) {
            // Any failure, whether from connecting or from a command, is reported and the loop
            // retries with a fresh session. The stack trace prints only when debug logging is on.
            System.err.println("Error: " + ex.getMessage());
            if (_logger.isDebugEnabled()) {
               ex.printStackTrace();               
            }
         } finally {
            // stop runs after every session, whether it ended by exit, by disconnect or by an
            // error.
            shell.stop();            
         }
         
         // A new instance resets _pwd and both clients, while the static port carries over.
         shell = new VCShell();
      }
      
      // Reached only when run returns false, after exit, quit or end of input.
      VimClientFactoryImpl.shutdown();
   }
}
