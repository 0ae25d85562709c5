/*
 * Builds a command-line tool that pulls esxtop statistics from an ESX host, directly or through a
 * VC server, and stores one snapshot of them in a Lucene index or in MongoDB. main parses the
 * options, connects a ClientStub, and creates an instance that fetches the counter info and two
 * stats samples. It then calls setUp to load the type manager and parses both samples into a
 * StatsRepository. The last snapshot goes to LuceneSnapshotIndexer when a Lucene directory is
 * given, and to MongoDBSnapshotIndexer otherwise. setUp must run before the parsing methods,
 * because they share _typeManager, which stays null until then.
 */
package com.vmware.vtop.data.indexer;

import com.vmware.pdt.vimutil.vc.ClientStub;
import com.vmware.vtop.VTopException;
import com.vmware.vtop.data.collector.stats.StatsParser;
import com.vmware.vtop.data.impl.PerfObjectTypeManager;
import com.vmware.vtop.data.impl.StatsRepository;
import com.vmware.vtop.data.impl.collector.EsxtopCommand;
import com.vmware.vtop.data.impl.collector.EsxtopDataFetcherImpl;
import com.vmware.vtop.data.reader.SnapshotReader;

import java.io.IOException;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;

/**
 * Esxtop Snapshot indexer: 
 * This class fetches the esxtop stats from an ESX host and adds them to Lucene Directory if specified in the command line or uses MongoDB 
 * 
 */
public class ESXTopSnapshotIndexer extends EsxtopCommand {
    /**
     * These names both register the options in initOptions and look up their values in main, so a
     * change must keep the two in step.
     */
    public static final String OPTION_SERVER = "server";
    public static final String OPTION_PORT = "port";
    public static final String OPTION_HOST = "host";
    public static final String OPTION_USER = "user";
    public static final String OPTION_PASSWORD = "password";
    public static final String OPTION_LUCENE_DIRECTORY = "Lucene Directory";
    public static final String OPTION_MONGO_HOST = "MongoDB HostName";
    public static final String OPTION_MONGO_PORT = "MongoDB Port";
    public static final String OPTION_MONGO_DB = "MongoDB Database";
    public static final String OPTION_MONGO_COLLECTION = "MongoDB Collection";

    /**
     * Null until setUp runs; getTestingStats and testStatsParser both depend on it.
     */
    PerfObjectTypeManager _typeManager;
    /**
     * Resource path that setUp passes to the type manager's init call.
     */
    public final String COUNTER_TYPE_FILE = "resource/esxtop5";
    public static final String ESX_HOST = "Esxtop-TestHost";
    
	/**
	 * Must be called before testStatsParser; main calls it after the raw stats are fetched and
	 * before they are parsed.
	 */
	protected void setUp() throws Exception {
        _typeManager = new PerfObjectTypeManager();
        _typeManager.init(COUNTER_TYPE_FILE);
	}


	public ESXTopSnapshotIndexer(ClientStub client, String host)
			throws VTopException {
		// The fetcher wraps the connected client and the target host; per the option help, the
		// host is null when the server is an ESX host itself.
		super(new EsxtopDataFetcherImpl(client, host), null);
	}

	/**
	 * Only the server option is required, so parsing without -s fails and main prints usage
	 * instead of connecting.
	 */
	protected static Options initOptions() {
		Options options = new Options();
		Option option = new Option("s", OPTION_SERVER, true, "vc/esx server");
		option.setRequired(true);
		options.addOption(option);
		option = new Option("r", OPTION_PORT, true,
				"port number, default is 443");
		options.addOption(option);
		option = new Option("h", OPTION_HOST, true,
				"esx host, if server is a VC. default is null.");
		options.addOption(option);
		option = new Option("u", OPTION_USER, true,
				"username, default is \"root\"");
		options.addOption(option);
		option = new Option("p", OPTION_PASSWORD, true,
				"password, default is \"\"");
		options.addOption(option);
		option = new Option("ld", OPTION_LUCENE_DIRECTORY, true,
				"Lucene Index Output Directory");
		options.addOption(option);
		option = new Option("mh", OPTION_MONGO_HOST, true,
		"MongoDB Host Name by default it is localhost");
		options.addOption(option);
		option = new Option("mp", OPTION_MONGO_PORT, true,
		"MongoDB Port No. by default it is 27017");
		options.addOption(option);
		option = new Option("md", OPTION_MONGO_DB, true,
		"MongoDB DB Name by default it is esxtop");
		options.addOption(option);
		option = new Option("mc", OPTION_MONGO_COLLECTION, true,
		"MongoDB Collection Name by default it is esxtop");
		options.addOption(option);

		return options;
	}

    /**
     * Parses the two given stats strings into the repository
     */
    public void getTestingStats(StatsRepository repo, String statsStr, String statsStr2, String counterInfoStr) throws IOException, VTopException {
        // One parser, built from the counter info text, feeds both samples into the same
        // repository, first statsStr and then statsStr2.
        StatsParser parser = new StatsParser(counterInfoStr,
                                             _typeManager);

        parser.fetchStats(repo,  statsStr);
        parser.fetchStats(repo,  statsStr2);
    }

    /**
     * host only labels the repository. The result is whatever the repository reports as its last
     * snapshot after both samples are parsed.
     */
    public SnapshotReader testStatsParser(String statsStr, String statsStr2, String counterInfoStr, String host) throws IOException, VTopException {
        StatsRepository repo = new StatsRepository(_typeManager, host);

        getTestingStats(repo, statsStr, statsStr2, counterInfoStr);
        SnapshotReader snapshot = repo.getLastSnapshot();
        
        return snapshot;
    }


	/**
	 * Main Function accepts command line options and adds stats to the Lucene Directory if one is given, otherwise to MongoDB
	 */
	public static void main(String[] args) {
		Options options = initOptions();
		CommandLineParser parser = new PosixParser();
		CommandLine cmd = null;
		try
		{
			// Any parse failure, such as a missing -s, prints usage and returns before a
			// connection is made.
			cmd = parser.parse(options, args);
		}
		catch ( ParseException e1 )
		{
			HelpFormatter h = new HelpFormatter();
			h.printHelp( "ESXTopSnapshotIndexer", options );
			return;
		}

	    // Unset options fall back to these defaults: user root, empty password, and MongoDB on
	    // localhost with database and collection both named esxtop.
	    String server = cmd.getOptionValue(OPTION_SERVER, null);
	    String host = cmd.getOptionValue(OPTION_HOST, null);
	    String user = cmd.getOptionValue(OPTION_USER, "root");
	    String password = cmd.getOptionValue(OPTION_PASSWORD, "");
	    String luceneDirectory = cmd.getOptionValue(OPTION_LUCENE_DIRECTORY, null);
	    String mongodbHost = cmd.getOptionValue(OPTION_MONGO_HOST, "localhost");
	    String mongodbDB = cmd.getOptionValue(OPTION_MONGO_DB, "esxtop");
	    String mongodbCollection = cmd.getOptionValue(OPTION_MONGO_COLLECTION, "esxtop");

	    int port = 443;
	    try {
	        // A non-numeric value such as "-r abc" leaves port at 443 and prints a warning, and a
	        // negative value such as -5 is reset to 443. Zero is kept, because only values below
	        // zero are replaced.
	        port = Integer.parseInt(cmd.getOptionValue(OPTION_PORT, "443"));
	        if (port < 0) port = 443;
	    } catch (NumberFormatException e) {
	        System.err.println("Wrong port number from the command line, use 443 instead");
	    }
	    
	    int mongoPort = 27017;
	    try {
	    	// Same fallback rules as the server port, with 27017 as the default.
	    	mongoPort = Integer.parseInt(cmd.getOptionValue(OPTION_MONGO_PORT, "27017"));
	        if (mongoPort < 0) mongoPort = 27017;
	    } catch (NumberFormatException e) {
	        System.err.println("Wrong port number from the command line, use 27017 instead");
	    }

	    
	    ESXTopSnapshotIndexer instance = null;

	    // Host and port must be set before setupHttpClient and connectVc are called.
	    ClientStub client = new ClientStub();
	    client.setHost(server);
	    client.setPort(port);

	    try {
	        client.setupHttpClient();
	        client.connectVc(user, password, "urn:vim25",
	                         "lanvolor/version5");

	        // The local reference to the password is dropped once the login has used it.
	        password = null;

	        instance = new ESXTopSnapshotIndexer(client, host);
	        
	        String info = instance.fetchCounterInfo();
	        
	        // Two consecutive samples are fetched, and both are parsed into the repository below.
	        String stats = instance.fetchStats();
	        String stats2 = instance.fetchStats();
	        
	        instance.setUp();
	        
	        // The server name, not the ESX host option, labels the repository and becomes the Host
	        // field of every stored document.
	        SnapshotReader snapshot = instance.testStatsParser(stats, stats2, info,  server);

	        // Passing -ld always selects Lucene, and the MongoDB options are then ignored.
	        if (luceneDirectory != null) {
	        	LuceneSnapshotIndexer snapshotIndexer = new LuceneSnapshotIndexer(luceneDirectory, server);
	        	snapshotIndexer.add(snapshot);
	        } else {
	        	MongoDBSnapshotIndexer mongoDBSnapshotIndexer = new MongoDBSnapshotIndexer(server, mongodbHost, mongoPort, mongodbDB, mongodbCollection);
	        	mongoDBSnapshotIndexer.add(snapshot);	        	
	        }
	    } catch (Exception e) {
	        // A failure anywhere from connecting to indexing is only printed, and the cleanup
	        // below still runs.
	        e.printStackTrace();
	    }


	    // Close the esxtop instance
	    if (instance != null) {
	        // instance is still null if the failure happened before the constructor finished.
	        instance.close();
	    }
	    
	    try {
	    	// Disconnect is attempted even if connecting failed, and a failure here is only
	    	// reported.
	    	client.disconnectVc();
	    } catch (Exception e) {
	    	System.err.println("Not able to disconnect");
	    }	    
	}
}
