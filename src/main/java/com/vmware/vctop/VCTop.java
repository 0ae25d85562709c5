/*
 * Entry point of a top-like monitor that either replays a log file or connects to a live server
 * and shows refreshing statistics on the console. processArgs fills the instance fields and the
 * shared ExecutionContext settings, and init prepares the client factory only for live mode. main
 * then builds a DataFetchThread from either the log reader or a VpxClient, creates the display and
 * command threads, and stores all three in ExecutionContext. run starts them, executes any
 * commands passed with the command option, and waits for all three to finish. stop finally closes
 * the log reader or releases the server session.
 */
package com.vmware.vctop;

import com.vmware.vctop.cli.CommandThread;
import com.vmware.vctop.cli.DataFetchThread;
import com.vmware.vctop.cli.ExecutionContext;
import com.vmware.vctop.cli.ScreenDisplayThread;
import com.vmware.vctop.cli.cmd.CommandFactory;
import com.vmware.vctop.vlsi.VimClient;
import com.vmware.vctop.vlsi.VimClientFactoryImpl;
import com.vmware.vctop.vlsi.VpxClient;
import com.vmware.vim.binding.vpx.version.versions;

import java.io.BufferedReader;
import java.io.Console;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.net.URI;
import java.util.Arrays;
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

/** Main class of VCTop */
public class VCTop {
   private static Log _logger = LogFactory.getLog(VCTop.class);

   /*
    * Command Line Options
    */
   public static final String OPTION_REPLAY_LOG_FILE = "replayLog";
   public static final String OPTION_SERVER_NAME = "vc";
   public static final String OPTION_SERVER_PORT = "port";
   public static final String OPTION_USER_NAME = "userName";
   public static final String OPTION_SCREEN = "screen";
   public static final String OPTION_SORT = "sort";
   public static final String OPTION_ITERATIONS = "iteration";
   public static final String OPTION_DELAY = "delay";
   public static final String OPTION_WIN_HEIGHT = "height";
   public static final String OPTION_WIN_WIDTH = "width";
   public static final String OPTION_CLEAR = "clear";
   public static final String OPTION_COMMAND = "command";
   public static final String OPTION_BATCH_OUTPUT = "batch";
   public static final String OPTION_ALLOW_STDIN_FOR_PASSWORD = "allowStdinForPassword";
   public static final String OPTION_PASSWORD_FILE = "passwordFile";
   public static final String OPTION_PASSWORD_FILE_DELETE = "deletePasswordFile";
   
   /** 
    * Replay log file name parsed from the command line
    * @see #processArgs(String[])
    */
   protected String _replayLog = null;
   /*
    * Reader to read the replay log
    */
   protected BufferedReader _logReader = null;
   /** 
    * VC server name parsed from the command line
    * @see #processArgs(String[])
    */
   protected String _serverName = null;
   /** 
    * VC server port parsed from the command line. Default is 443.
    * @see #processArgs(String[])
    */
   protected String _port = "443";
   /** 
    * VC server user name parsed from the command line.
    * @see #processArgs(String[])
    */
   protected String _userName = null;
   /*
    *  VLSI vim client object
    */
   protected VimClient _vim = null;
   /*
    *  VLSI vpx client object
    */
   protected VpxClient _vpx = null;
   /** 
    * Iteration parsed from the command line. Default is <code>Integer.MAX_VALUE</code>.
    * When the counter goes beyond this number, the application exits.  
    */
   protected int _iteration = -1;
   /** 
    * Delay between two iterations. Default is 20 seconds.
    */
   protected int _delay = 20;
   /**
    * Clear the stats in VC before starting this run. Default is {@code false}.
    */
   protected boolean _clear = false;
   /**
    * A flag indicating that stdin can be used to read password in case the application does not have a console.
    */
   protected boolean _allowStdinForPassword = false;
   /**
    * The file we want to read password from.
    */
   protected String _passwordFile = null;
   /**
    * The flag indicating whether the password file needs to be deleted after use.
    */
   protected boolean _deletePasswordFile = false;
   /**
    * The interactive commands to execute once the threads are started.
    */
   protected String[] _commands = null;
   
   protected Options getOptions() {
      Options options = new Options();
   
      options.addOption(new Option("r", OPTION_REPLAY_LOG_FILE, true, "VPXD log file name."));
      options.addOption(new Option("v", OPTION_SERVER_NAME, true, "VC Server Name."));
      options.addOption(new Option("p", OPTION_SERVER_PORT, true, "VC Server Port."));
      options.addOption(new Option("u", OPTION_USER_NAME, true, "User Name."));

      options.addOption(new Option("s", OPTION_SCREEN, true, "Which screen? none, task, hostsync, or lock."));
      options.addOption(new Option("t", OPTION_SORT, true, "Sort Order? none, rate, avglat or latency"));
      
      options.addOption(new Option("n", OPTION_ITERATIONS, true, "Number of iterations."));
      options.addOption(new Option("d", OPTION_DELAY, true, "Delay between two snapshots in sec."));
      options.addOption(new Option("l", OPTION_WIN_HEIGHT, true, "Number of lines in console."));
      options.addOption(new Option("w", OPTION_WIN_WIDTH, true, "Number of columns in console."));
      // Options built with false take no value and are read with hasOption.
      options.addOption(new Option("c", OPTION_CLEAR, false, "Clear the stats before the run."));
      options.addOption(new Option("b", OPTION_BATCH_OUTPUT, true, "Save the data to batch output, only for live VC connection."));
      options.addOption(new Option("m", OPTION_COMMAND, true, "Execute the given interactive commands separated by ';'."));
      
      // Options with a null short name can be given only in their long '--' form.
      options.addOption(new Option(null, OPTION_ALLOW_STDIN_FOR_PASSWORD, false, "Allow the use of stdin for password."));
      options.addOption(new Option(null, OPTION_PASSWORD_FILE, true, "Reading the password for a file. This is not secure, please avoid it."));
      options.addOption(new Option(null, OPTION_PASSWORD_FILE_DELETE, false, "Delete the password file after use."));
      
      return options;
   }
   
   /**
    * Parse the given argument and return whether we should keep going or not.
    * @param args the argument
    * @return {@code true} if the program should keep going.
    *         {@code false} if the program should stop.
    */
   protected boolean processArgs(String[] args) {
      // Window size precedence is an explicit height or width option first, then a positive LINES
      // or COLUMNS system property, then 50 by 80.
      int defHeight = 50;
      int defWidth = 80;
      CommandLineParser parser = new PosixParser();
      Options options = getOptions();
      CommandLine cmdline = null;

      try {
         cmdline = parser.parse(options, args);
         _replayLog = cmdline.getOptionValue(OPTION_REPLAY_LOG_FILE, null);
         _serverName = cmdline.getOptionValue(OPTION_SERVER_NAME, null);
         _port = cmdline.getOptionValue(OPTION_SERVER_PORT, "443").trim();
         _userName = cmdline.getOptionValue(OPTION_USER_NAME, null);
         // -1 marks an absent count. It is turned into Integer.MAX_VALUE below, as is any zero or
         // negative value.
         _iteration = Integer.parseInt(cmdline.getOptionValue(OPTION_ITERATIONS, "-1"));
         _delay = Integer.parseInt(cmdline.getOptionValue(OPTION_DELAY, "20"));
         String cmds = cmdline.getOptionValue(OPTION_COMMAND, null);
         // For example, "a;b" becomes {"a", "b"}, and each piece is later handed to CommandFactory
         // unchanged.
         _commands = cmds == null ? null : cmds.split(";");
         
         // Screen and sort settings go straight into ExecutionContext, so they are in place before
         // any thread is created.
         ExecutionContext.setCurrentScreen(cmdline.getOptionValue(OPTION_SCREEN, "task"));
         ExecutionContext.setScreenSort(cmdline.getOptionValue(OPTION_SORT, "rate"));
         
         String sh;
         String sw;
         // System properties, not environment variables, are consulted here. Unparsable or
         // non-positive values are silently ignored and the default is kept.
         if ((sh = System.getProperty("LINES")) != null) {
            try {
               int h = Integer.parseInt(sh);
               if (h > 0) {
                  defHeight = h;
               }
            } catch (Exception e) {}
         }
         if ((sw = System.getProperty("COLUMNS")) != null) {
            try {
               int w = Integer.parseInt(sw);
               if (w > 0) {
                  defWidth = w;
               }
            } catch (Exception e) {}
         }
         int height = Integer.parseInt(cmdline.getOptionValue(OPTION_WIN_HEIGHT, Integer.toString(defHeight)));
         int width = Integer.parseInt(cmdline.getOptionValue(OPTION_WIN_WIDTH, Integer.toString(defWidth)));
         ExecutionContext.setScreenHeight(height);
         ExecutionContext.setScreenWidth(width);
         
         // A count of zero or less means effectively unlimited, and a delay of zero or less
         // becomes 20 seconds.
         if (_iteration <= 0) {
            _iteration = Integer.MAX_VALUE;
         }
         if (_delay <= 0) {
            _delay = 20;
         }
         
         ExecutionContext.setBatchOutputFile(cmdline.getOptionValue(OPTION_BATCH_OUTPUT, null));
         _clear = cmdline.hasOption(OPTION_CLEAR);
         _allowStdinForPassword = cmdline.hasOption(OPTION_ALLOW_STDIN_FOR_PASSWORD);
         _passwordFile = cmdline.getOptionValue(OPTION_PASSWORD_FILE, null);
         _deletePasswordFile = cmdline.hasOption(OPTION_PASSWORD_FILE_DELETE);

         return true;
      } catch (ParseException e1) {
         HelpFormatter formatter = new HelpFormatter();
         formatter.printHelp(this.getClass().getSimpleName(), options);
      } catch (NumberFormatException e2) {
         // A non-numeric iteration, delay, height or width ends startup with this message instead
         // of the usage text.
         System.err.println("Wrong number: " + e2);
      }

      return false;
   }

   /**
    * Check currently VCTop is running on replay mode
    * @return {@code true} if it is running in replay mode.
    *         {@code false} otherwise.
    */
   protected boolean isReplayMode() {
      // Replay mode is chosen purely by the presence of the replay log option, even when a server
      // is also given.
      return _replayLog != null;
   }

   /**
    * Initialization
    * @param args - the command line arguments
    * @return {@code true} if everything is ready.
    *         {@code false} something wrong.
    */
   protected boolean init(String[] args) {
      if (!processArgs(args)) {
         return false;
      }

      // Replay mode never talks to a server, so the client factory is initialized only for live
      // runs; stop mirrors this when it shuts the factory down.
      if (!isReplayMode()) {
         VimClientFactoryImpl.init();
      }

      return true;
   }

   /**
    * Stop VCTop and clean resources and connections.
    */
   protected void stop() {
      // Only the resources of the active mode are touched. In replay mode an IOException on
      // closing the reader is ignored; in live mode the VpxClient is cleared before the VimClient
      // logs out and the factory shuts down.
      if (isReplayMode()) {
         try {
            if (_logReader != null) {
               _logReader.close();
            }
         } catch (IOException e) {
         }
      } else {
         /*
          * Clear resources at VC side
          */
         if (_vpx != null) {
            _vpx.clear();
         }
   
         if (_vim != null) {
            _vim.logout();
         }
   
         VimClientFactoryImpl.shutdown();
      }
   }
   
   protected void excuteCommands() {
      // Commands run in the given order on the calling thread, after run has started the worker
      // threads.
      if (_commands == null || _commands.length == 0) {
         return;
      }
      
      for (String cmd : _commands) {
         CommandFactory.executeCommand(cmd);
      }
   }

   /**
    * The main execution logic of VCTop. It fetches data from VC or replay file and display the data on the console.
    */
   protected void run() throws InterruptedException, ExecutionException, IOException {
      // Counters are cleared only against a live server, and before the fetcher thread starts, so
      // clearing precedes the first fetch.
      if (_clear && !isReplayMode()) {         
         _vpx.clearCounters();
      }

      ExecutionContext.getCurrentScreen().clearScreen();

      // main must have assigned all three threads in ExecutionContext before run is called.
      ExecutionContext._display.start();
      ExecutionContext._command.start();
      ExecutionContext._dataFetcher.start();
      
      /*
       * Execute extra commands
       */
      excuteCommands();

      // The joins make run return only after the display, command and data-fetching threads have
      // all ended.
      ExecutionContext._display.join();
      ExecutionContext._command.join();
      ExecutionContext._dataFetcher.join();
   }
   
   /**
    * Read the password from a stream (System.in for example).
    * @param in - the input stream
    * @return - the password
    * @throws IOException if an I/O error occurs.
    */
   protected static char[] readPassword(InputStream in) throws IOException {
      // Reads one line byte by byte into a 128-char buffer. It stops at end of stream, at '\n', at
      // "\r\n", or at a '\r' followed by end of stream, and none of these terminators is stored.
      char[] cbuf = new char[128];
      char[] lb;
      int len=cbuf.length;
      int inl=0;
      int c;
      
      lb = cbuf;

      for (;;) {
         switch (c = in.read()) {
         case -1:
         case (int)'\n':
         {
            break;
         }

         case (int)'\r':
         {
            // A lone '\r' followed by another byte is kept. The byte is pushed back through a
            // PushbackInputStream wrapper, and the switch falls through to store the '\r' itself.
            int c2 = in.read();
            if ((c2 == '\n') || (c2 == -1)) {
               break;
            }
            if (!(in instanceof PushbackInputStream)) {
               in = new PushbackInputStream(in);
            }
            ((PushbackInputStream)in).unread(c2);
         }       
         
         default:
         {
            // After 128 chars, inl is 128 and len is 0, so the 129th char drives len to -1. The
            // method then allocates 256 chars, sets len to 256-128-1 = 127 to account for the slot
            // about to be filled, copies the old content, and blanks the old array with spaces.
            if (--len < 0) {
               lb = new char[inl + 128];
               len = lb.length - inl - 1;
               System.arraycopy(cbuf, 0, lb, 0, inl);
               Arrays.fill(cbuf, ' ');
               cbuf = lb;
            }
            // Each byte becomes one char, with no charset decoding.
            lb[inl++] = (char) c;
            continue;
         }
         }
         break;
      }

      // An empty line, or an immediate end of stream, gives an empty array rather than null.
      if (inl == 0) {
          return new char[0];
      }
      
      char[] out = new char[inl];
      System.arraycopy(lb, 0, out, 0, inl);
      // The working buffer is overwritten once the exact-length copy exists, so only the returned
      // array holds the characters.
      Arrays.fill(lb, ' ');
      return out;
   }
   
   /**
    * Read the password from a file
    * @param file - the file name
    * @param deleteFile - flag indicating deleting the file or not.
    * @return - password
    * @throws IOException if an I/O error occurs.
    */
   protected static char[] readPasswordFile(String file, boolean deleteFile) throws IOException {
      // A missing or unreadable file yields an empty password after a message. Other I/O errors
      // propagate after the stream is closed.
      File pwdFile = new File(file);
      char[] password = new char[0]; 
      FileInputStream fis = null;
      
      try {
         fis = new FileInputStream(pwdFile);
         password = readPassword(fis);
      } catch (FileNotFoundException e) {
         System.err.println("Error: Cannot find the password file. Try with no password.");
      } catch (SecurityException e) {
         System.err.println("Error: Cannot read the password file. Try with no password.");
      } finally {
         if (fis != null) {
            fis.close();
         }
      }
      
      // Deletion is attempted whenever it is requested, even if reading failed. Any failure,
      // whether delete returns false or throws, only prints a message.
      if (deleteFile) {
         boolean success = false;
         try {
            success = pwdFile.delete();
         } catch (Exception e) {
         } finally {
            if (!success) {
               System.err.println("Error: Failed to delete the password file. Please do it manually.");
            }
         }
      }
      
      return password;
   }

   public static void main(String[] args) {     
      VCTop top = new VCTop();
      
      if (!top.init(args)) {
         System.err.println("Cannot start vctop");
         return;
      }

      try {
         if (top.isReplayMode()) {
            // Replay mode takes no server name, so this fixed name is what ExecutionContext
            // receives.
            top._serverName = "UnknownServer";
            ExecutionContext._serverName = top._serverName;
            try {
               top._logReader = new BufferedReader(new FileReader(top._replayLog));
            } catch (FileNotFoundException e) {
               System.err.println("Cannot open log file: " + top._replayLog + e);
               // Returning here still runs stop in the finally block, which then finds a null
               // reader.
               return;
            }
            ExecutionContext._dataFetcher =  new DataFetchThread(top._logReader, top._iteration, top._delay);
         } else {
            Console cons = System.console();
            // Without a console, at least one of the two fallbacks must be enabled. Otherwise the
            // option hints print and main returns through stop.
            if (cons == null && !top._allowStdinForPassword && top._passwordFile == null) {
               System.err.println("Error: No console is available!");
               System.err.print("       Please use option '--");
               System.err.print(VCTop.OPTION_ALLOW_STDIN_FOR_PASSWORD);
               System.err.println("' to read password from stdin.");
               System.err.print("       Or, use option '--");
               System.err.print(VCTop.OPTION_PASSWORD_FILE);
               System.err.println("' to read password from a file.");
               System.err.println("Warning: Password will echo on your screen if stdin is used!");
               System.err.println("Warning: Storing password in a file is not secure!");
               System.err.print("         If you want to delete the file after use, please use option '--");
               System.err.print(VCTop.OPTION_PASSWORD_FILE_DELETE);
               System.err.println("'.");
               
               return;
            }
            if (top._serverName == null || top._serverName.length() == 0) {
               // Server and user names are read from System.in with readPassword, with the prompt
               // on stderr, so this works with or without a console. An empty answer picks
               // localhost or root.
               System.err.print("Server Name [localhost]: ");
               top._serverName = new String(readPassword(System.in)).trim();
               if (top._serverName.length() == 0) {
                  top._serverName = "localhost";
               }
            }
            ExecutionContext._serverName = top._serverName;

            if (top._userName == null || top._userName.length() == 0) {
               System.err.print("User Name [root]: ");
               top._userName = new String(readPassword(System.in)).trim();
               if (top._userName.length() == 0) {
                  top._userName = "root";
               }
            }

            char[] passwd = new char[0];
            // Password sources are tried in order: the console if present, then the password file,
            // then stdin. The file wins over stdin when both options are given.
            if (cons != null) {
               passwd = cons.readPassword("Password: ");
            } else if (top._passwordFile != null) {
               if (top._deletePasswordFile) {
                  System.err.println("Warning: Reading a password file. We will try to delete it after use.");
               } else {
                  System.err.println("Warning: Reading a password file. Please delete it after use.");
               }
               passwd = readPasswordFile(top._passwordFile, top._deletePasswordFile);
            } else if (top._allowStdinForPassword) {
               System.err.println("Warning: Password will echo on screen! Ctrl+C to exit.");
               System.err.print("Password: ");
               passwd = readPassword(System.in);
            }

            top._vim = VimClientFactoryImpl.getVimClientFactory().createVimClient(new URI("https://" + top._serverName + ":" + top._port + "/sdk"),
                                                                  versions.VPX_VERSION_OLDEST, top._userName, passwd);
            top._vpx = top._vim.createVpxClient();
        
            // The live fetcher pulls from the VpxClient while the replay fetcher reads the log;
            // both get the same iteration count and delay.
            ExecutionContext._dataFetcher =  new DataFetchThread(top._vpx, top._iteration, top._delay);
         }

         // The display and command threads are built the same way in both modes, and the command
         // thread reads from System.in.
         ExecutionContext._display = new ScreenDisplayThread();
         ExecutionContext._command = new CommandThread(System.in);

         ExecutionContext._display.setName("Display Thread");
         ExecutionContext._command.setName("Command Thread");
         ExecutionContext._dataFetcher.setName("Data Fetching Thread");

         top.run();
      } catch (Exception ex) {
         // Any failure during setup or the run is reported by its message only, with a stack trace
         // when debug logging is on.
         System.err.println("Error: " + ex.getMessage());
         if (_logger.isDebugEnabled()) {
            ex.printStackTrace();
         }
      } finally {
         // stop runs on every path past init, including the early returns above.
         top.stop();
      }
   }
}
