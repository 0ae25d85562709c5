package com.vmware.vtop.data.collector.stats;

import com.vmware.vtop.VTopException;
import com.vmware.vtop.data.PerfCounter;
import com.vmware.vtop.data.PerfObject;
import com.vmware.vtop.data.PerfObjectType;
import com.vmware.vtop.data.VTopDataException;
import com.vmware.vtop.data.collector.SnapshotCollector;
import com.vmware.vtop.data.impl.StatsRepository;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.SimpleTypeConverter;
import org.springframework.util.Assert;

/**
 * Loads stats XML into a StatsRepository, one snapshot per fetch call.
 */
public class StatsFetchImpl implements StatsFetcher{
	/**
	 * Shared by every instance and every call to convert.
	 */
	private static SimpleTypeConverter converter = new SimpleTypeConverter();
	protected static Log _logger = LogFactory.getLog(PerfStatsParser.class);
	private PerfStatsParser parser = PerfStatsParser.getInstance();
	
	/**
	 * @see StatsFetcher#fetch
	 */
	public StatsRepository fetch(StatsRepository repo, long timestamp, CollectorType type, File statsFile) throws IOException, VTopException{		
		// try-with-resources closes the file even when parsing or loading throws.
		try (InputStream input = new FileInputStream(statsFile)) {
			return fetch(repo, timestamp, type, input);
		}
	}
	
	/**
	 * @see StatsFetcher#fetch
	 */
	public StatsRepository fetch(StatsRepository repo, long timestamp, CollectorType type, String fileName) throws IOException, VTopException {
		try (InputStream input = getInputStream(fileName)) {
			return fetch(repo, timestamp, type, input);
		}
	}
	
	/**
	 * @see StatsFetcher#fetch
	 */
	public StatsRepository fetch(StatsRepository repo, long timestamp, CollectorType type, InputStream input) throws VTopException {
		// The snapshot's timestamp string is the current wall-clock time, not the timestamp
		// argument. If parse or loadObj throws, the exception propagates before commit, so the
		// snapshot is not committed here.
		SnapshotCollector snap = repo.startSnapshotCollector(timestamp, new Date().toString());
		PerfStats stats = parser.parse(input, type);
		for( PerfStatsObject obj : stats.objArr ) {
			loadObj(obj, snap);
		}
		
		// Reached only after every top-level object and all of its children have loaded.
		repo.commitSnapshotCollector();
		return repo;
	}
	
	/**
	 * Not implemented; always returns null.
	 */
	public StatsRepository fetchFromServer(StatsRepository repo, long timestamp, CollectorType type, String serverName) {
		return null;
	}
	
	/**
	 * gets an input stream from the specified file name
	 * 
	 * @param fileName file name
	 * @return input stream corresponding to the specified name
	 * @throws FileNotFoundException if the file cannot be located using either
	 * the file system or the classpath.
	 */
	public static InputStream getInputStream(final String fileName)
			throws FileNotFoundException{
		InputStream inputStream = null;
		
		// A path that exists on disk wins over a classpath resource with the same name.
		final File inputFile = new File(fileName);
		// if the file exists use the file system
		if(inputFile.exists()){
			inputStream = new FileInputStream(inputFile);
		}
		// otherwise look the name up as a class path resource
		else{
			final ClassLoader loader = Thread.currentThread()
					.getContextClassLoader();
			 // getResourceAsStream returns null when the resource is missing, and the check below
			 // handles that.
			 inputStream = loader.getResourceAsStream(fileName);			
		}
		// can't locate the file return FileNotFoundException
		if(inputStream == null){
			final String errorMessage = fileName + 
				" not found in file system and class path." ;
			throw new FileNotFoundException(errorMessage);
		}
		return inputStream;
	}
	
	/**
	 * a simple function to convert a string to any specified value
	 */
	public static <T> T convert(String value, Class<T> type)
	{
		// A null value or a null type gives null instead of an exception.
		if ((value == null) || (type == null))
			return null;
		
		// Convert input object
		Object targetObj = converter.convertIfNecessary(value, type);
		// If the result is non-null but not of the requested type, Assert throws
		// IllegalArgumentException, so the unchecked cast below holds.
		if (targetObj == null) {
			return null;
		}
		
		// Verify result type
		Assert.isInstanceOf(type, targetObj);
		// determine the resulting result
		return (T) targetObj;
	}
	
	/**
	 * Loads one object, then its children depth-first, all into the same snapshot.
	 */
	private void loadObj(PerfStatsObject obj, SnapshotCollector snap ) throws VTopDataException {
		//first initialize snapshot objects
		PerfObjectType type = snap.getPerfObjectType(obj.type);
		PerfObject perfObj = snap.getPerfObject(type, obj.name);
		// Split on single spaces: keys "a b" with values "1 2" store a=1 and b=2. values needs at
		// least as many entries as keys. Extra values are ignored.
		String[] keys = (obj.counterKeys == null || obj.counterValues == null) ? new String[0] : obj.counterKeys.split(" ");
		String[] values = (obj.counterValues == null) ? new String[0] : obj.counterValues.split(" ");
		int i = 0;
		// keys and values are space separated and matched by position
		for(String key : keys) {
			// A key that is not a counter name of this type is skipped, since getCounter returns
			// null for an unknown name.
			PerfCounter counter = type.getCounter( key );
			// Converts the text to the counter's raw data type, for example "42" to 42 for an
			// Integer counter.
			if (counter != null) {
				snap.storeCounterValue(perfObj, counter, convert(values[i], counter.getRawDataType()));
			}
			i++;
		}
		
		//if no subobjects then return, otherwise recur load on each subobject
		if( obj.subObjArr == null ) {
			return;
		}
		
		for( PerfStatsObject subObj : obj.subObjArr ) {
			loadObj(subObj, snap);
		}
		
	}

}
