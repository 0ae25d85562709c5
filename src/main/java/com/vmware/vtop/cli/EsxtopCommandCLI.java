/*
 * Connects to a vCenter or ESX server named on the command line and prints counter information
 * followed by one set of statistics, both fetched through the inherited esxtop command. main
 * parses the options with Commons CLI and fills in defaults for user, password and port. It then
 * builds and connects a ClientStub, and only after that constructs the instance, because the data
 * fetcher is created around the already connected client. The instance is closed before the client
 * is disconnected, and both steps run even when a fetch throws.
 */
package com.vmware.vtop.cli;

import com.vmware.pdt.vimutil.vc.ClientStub;
import com.vmware.vtop.VTopException;
import com.vmware.vtop.data.impl.collector.EsxtopCommand;
import com.vmware.vtop.data.impl.collector.EsxtopDataFetcherImpl;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;

public class EsxtopCommandCLI extends EsxtopCommand {

   public static final String OPTION_SERVER = "server";

   public static final String OPTION_PORT = "port";

   public static final String OPTION_HOST = "host";

   public static final String OPTION_USER = "user";

   public static final String OPTION_PASSWORD = "password";

   /**
    * host is the ESX host to query when the server is a vCenter; when the -h option is absent it
    * arrives here as null and is passed on unchanged.
    */
   public EsxtopCommandCLI(ClientStub client, String host) throws VTopException {

      super(new EsxtopDataFetcherImpl(client, host), null);
   }

   protected static Options initOptions() {

      Options options = new Options();

      Option option = new Option("s", OPTION_SERVER, true, "vc/esx server");
      // Server is the only required option, so leaving it out makes parse throw ParseException,
      // which is handled below.
      option.setRequired(true);
      options.addOption(option);

      option = new Option("r", OPTION_PORT, true, "port number, default is 443");
      options.addOption(option);

      option = new Option("h", OPTION_HOST, true, "esx host, if server is a VC. default is null.");
      options.addOption(option);

      option = new Option("u", OPTION_USER, true, "username, default is \"root\"");
      options.addOption(option);

      option = new Option("p", OPTION_PASSWORD, true, "password, default is \"\"");
      options.addOption(option);

      return options;
   }

   public static void main(String[] args) {

      Options options = initOptions();
      CommandLineParser parser = new PosixParser();
      CommandLine cmd = null;

      try {
         cmd = parser.parse(options, args);
      } catch (ParseException e1) {
         // On any parse error the usage text is printed and main returns before any connection is
         // attempted.
         HelpFormatter h = new HelpFormatter();
         h.printHelp("EsxtopCommandCLI", options);
         return;
      }

      String server = cmd.getOptionValue(OPTION_SERVER, null);
      String host = cmd.getOptionValue(OPTION_HOST, null);
      String user = cmd.getOptionValue(OPTION_USER, "root");
      String password = cmd.getOptionValue(OPTION_PASSWORD, "");
      int port = 443;

      try {

         // A non-numeric value keeps the 443 assigned above, and a negative one is reset to 443,
         // so "-r -5" connects to 443; zero is passed through unchanged.
         port = Integer.parseInt(cmd.getOptionValue(OPTION_PORT, "443"));
         if (port < 0) {
            port = 443;
         }
      } catch (NumberFormatException e) {
         System.err.println("Wrong port number from the command line, use 443 instead");
      }

      EsxtopCommandCLI instance = null;

      ClientStub client = new ClientStub();
      client.setHost(server);
      client.setPort(port);

      try {
         client.setupHttpClient();
         client.connectVc(user, password, "urn:vim25", "lanvolor/version5");

         // The local copy of the password is not needed after the connection is made.
         password = null;

         instance = new EsxtopCommandCLI(client, host);

         // Counter information is printed under its own heading before the statistics, which
         // follow with no heading.
         String info = instance.fetchCounterInfo();
         System.out.println("== Counter Info ==");
         System.out.println(info);

         String stats = instance.fetchStats();
         System.out.println(stats);
      } catch (Exception e) {
         e.printStackTrace();
      }

      // instance is still null when connecting or constructing failed, so close is skipped in that
      // case.
      if (instance != null) {
         instance.close();
      }

      // Disconnecting is attempted even when the connection failed; a failure here is only
      // reported on stderr.
      try {
         client.disconnectVc();
      } catch (Exception e) {
         System.err.println("Not able to disconnect");
      }
   }
}
