package com.vmware.vtop.data.collector.stats;

import com.vmware.vtop.VTopException;
import com.vmware.vtop.data.impl.StatsRepository;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads stats into a StatsRepository from a File, a name looked up on disk and then on the
 * classpath, a stream, or a server.
 */
public interface StatsFetcher {
	
	/**
	 * Only COLLECTED input is parsed by PerfStatsParser. BATCH and VSI produce no objects.
	 */
	enum CollectorType {
		COLLECTED, BATCH, VSI
	}
	
	/**
	 * Loads performance statistics data from a local file into the repository
	 * 
	 * @param repo
	 * @param timestamp
	 * @param type
	 * @param statsFile
	 * @return repo
	 */
	StatsRepository fetch(StatsRepository repo, long timestamp, CollectorType type, File statsFile) throws IOException, VTopException;
	
	/**
	 * Same function as fetch with file but input is a string representation of the file Instead
	 * 
	 * @param repo
	 * @param timestamp
	 * @param type
	 * @param fileName
	 * @return repo
	 */
	StatsRepository fetch(StatsRepository repo, long timestamp, CollectorType type, String fileName) throws IOException, VTopException;
	
	/**
	 * Loads performance statistics data from an input stream into the repository
	 * 
	 * @param repo
	 * @param timestamp
	 * @param type
	 * @param input
	 * @return repo
	 */
	StatsRepository fetch(StatsRepository repo, long timestamp, CollectorType type, InputStream input) throws VTopException;
	
	/**
	 * Collects the performance statistics data from a server
	 * 
	 * @param repo
	 * @param timestamp
	 * @param type
	 * @param serverName
	 * @return repo
	 */
	StatsRepository fetchFromServer(StatsRepository repo, long timestamp, CollectorType type, String serverName);
}
