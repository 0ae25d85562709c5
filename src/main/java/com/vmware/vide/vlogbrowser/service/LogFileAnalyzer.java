/*
 * Loads a log set described by an XML configuration file at `_location` and lets callers filter,
 * search and save it. `open` parses the configuration once, stages the log files, marshals them if
 * needed and has `BaseLogWorker` parse them into the shared `FilterList`. `updateFilter` then
 * rebuilds the table's matcher from the active `LogFilter`, and `findPattern`, `findClosestDate`
 * and `findDate` search that same list. `useLogFilter` chooses the filter that `updateFilter`
 * applies. Registered listeners hear about each filter change.
 */
package com.vmware.vide.vlogbrowser.service;

import com.vmware.vide.vlogbrowser.core.chart.IFilterListener;
import com.vmware.vide.vlogbrowser.core.fileops.BaseLogWorker;
import com.vmware.vide.vlogbrowser.core.fileops.LogFileManager;
import com.vmware.vide.vlogbrowser.core.model.FilterList;
import com.vmware.vide.vlogbrowser.core.model.ILogItemList;
import com.vmware.vide.vlogbrowser.core.model.LogFilter;
import com.vmware.vide.vlogbrowser.core.model.LogItem;
import com.vmware.vide.vlogbrowser.core.parser.ConfigParser;
import com.vmware.vide.vlogbrowser.core.parser.DateMatcher;
import com.vmware.vide.vlogbrowser.core.parser.LogFormat;
import com.vmware.vide.vlogbrowser.core.parser.LogItemMatcher;
import com.vmware.vide.vlogbrowser.core.parser.MultiMatcher;
import com.vmware.vide.vlogbrowser.core.parser.MultiMatcherFactory;
import com.vmware.vide.vlogbrowser.core.parser.RAFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds one log set's state. `cfgParser`, `logFileMgr`, `myLogFormat` and `namedLogFilters` stay
 * null until `open` assigns them, so methods that read them need `open` to run first.
 */
public class LogFileAnalyzer {
	private LogFileManager logFileMgr;
	
	private LogFormat myLogFormat;

	private BaseLogWorker logWorker = new BaseLogWorker();

	private LogFilter fLogFilter;

	private LogFilter defaultLogFilter;
	public transient List<IFilterListener> filterListListener;

	private Map<String, LogFilter> namedLogFilters;
	
	private FilterList filterList;

	/**
	 * Caps how many row indices a single `findPattern` call returns.
	 */
	private static int MAX_FIND_COUNT = 1000;
	
	private DateFormat stdDateFormat;
	//TODO Allow format to be changed
	public static final String DATE_FORMAT_STRING = "yyyy-MM-dd HH:mm:ss.SSS";
	

	public String _name;
	public String _location;
	
	
	private static final Logger logger = LoggerFactory.getLogger(LogFileAnalyzer.class);

	/**
	 * Only the name, location, an empty `FilterList`, the default filter and the date parser are
	 * set here; no file is read until `open`.
	 */
	public LogFileAnalyzer(String name, String location) {
		_name = name;
		_location = location;
		
		filterList = new FilterList(name);
			
		defaultLogFilter = new LogFilter("", 0,
				2);
	
		// The default filter is active until `useLogFilter` picks a named one.
		fLogFilter = defaultLogFilter;

		filterListListener = new LinkedList<IFilterListener>();
		
		stdDateFormat = new SimpleDateFormat(DATE_FORMAT_STRING);
	}

	private ConfigParser cfgParser;

	/**
	 * Returns true straight away if a configuration was already parsed on an earlier call, so the
	 * files are loaded at most once per instance. It returns false when a load step throws or when
	 * no log files are found.
	 */
	public boolean open()
			throws Exception {
		boolean parsed = false;
		if (cfgParser == null) {
			try {
				File cfgFile = new File(_location);
				InputStream configInputStream = new FileInputStream(cfgFile);
				cfgParser = new ConfigParser(cfgFile, configInputStream);
				logFileMgr = new LogFileManager(cfgParser);

				// TODO - Instead of this, we should persist the
				// ConfigParser/cfgParser
				myLogFormat = cfgParser.getLogFormat();

				namedLogFilters = cfgParser.getLogFilters();
				
				// Decides between the full load below and the branch that only reopens files
				// listed in the manifest.
				parsed = verifyIfParsedBefore();
			} catch (Exception ex) {
				logger.error(ex.getMessage(), ex);
			}

			// TODO - add support to access LxFile element from configuration
			// for validation

			if (!parsed) {
				boolean forceReload = false; // TODO need to support UI option
				// note this is to allow for a quick load, without waiting for
				// the set to re-download, etc.

				logger.debug("Waiting for access to log entry list...");
				try {
					logger.debug("Initializing log entry table...");

					logger.debug("Checking log file staging area...");
					// Closes any files held from a previous load before a new list of files is
					// attached.
					myLogFormat.closeAllRandAccFiles();

					List<RAFile> raFiles = null;

					logFileMgr.prepareStagingDir(forceReload);

					// Read manifest file
					if (!forceReload) {
						raFiles = logFileMgr.loadFilesFromManifest();
					}

					logger.debug("Preparing to load " + _name);
					logWorker.setEventList(filterList);
					logWorker.setLogFormat(myLogFormat);
					logWorker.setLogWorkerType("FILE");
					logWorker.setLogFileMgr(logFileMgr);

					// A non-empty manifest list is used as it stands. Only a list built fresh from
					// the configuration is size-trimmed and marshalled.
					if (raFiles == null || raFiles.size() == 0) {
						// no files specified, let's just load the allowed types
						// from LxFileSet
						raFiles = logFileMgr.getFileList();

						// With no files to load, the worker still parses, which leaves the table
						// empty, and the method reports failure.
						if (raFiles.size() == 0) { // marshal log files only if
													// file list is not empty
							logWorker.parseFilesIntoTable();
							return false;
						}

						int lim = myLogFormat.getSizeLimitMB();
						// A limit of -1 means no size limit, so the list is trimmed only for other
						// values.
						if (lim != -1) {
							raFiles = logFileMgr.trimFileList(raFiles, lim);
						}

						logWorker.marshalLogFiles(raFiles);
					}

					// Both paths attach the chosen files to the format before parsing, so
					// `parseFilesIntoTable` reads exactly this list.
					myLogFormat.loadNewRAFileList(raFiles);

					logWorker.parseFilesIntoTable();
					parsed = true;
				} catch (Exception e) {
					logger.error(e.getMessage(), e);
					return false;
				}
			} else {
				// No need to remarshal, reparse files
				myLogFormat.loadNewRAFileList(getRAFiles());
			}
		}
		return true;
	}

	// TODO Check if all files in the cfg had sizes to ensure we dont
	// remarshal/reparse files
	private boolean verifyIfParsedBefore() {
		return false;
	}

	/**
	 * Reopens each file listed in the manifest. It returns null if the manifest yields nothing or
	 * if a step throws, and the error is only logged.
	 */
	private List<RAFile> getRAFiles() {
		List<RAFile> result = null;

		try {
			result = logFileMgr.loadFilesFromManifest();
			if (result != null) {
				for (RAFile raFile : result) {
					raFile.open(); // TODO validate and set to null if not
									// exists
				}
			}

		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}

		return result;

	}

	/**
	 * Serializes the parser's document and overwrites the configuration file with it. It returns
	 * false if writing or closing fails.
	 */
	public boolean save() {
		// Convert to a dom and then save
		String content = cfgParser.getXmlFromDocument();
		File cfgFile = new File(_location);
		FileWriter writer = null;
		try {
			writer = new FileWriter(cfgFile);
			writer.write(content);
			return true;
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
			return false;
		} finally {
			if (writer != null) {
				try {
					writer.close();
				} catch (IOException e) {
					logger.error(e.getMessage(), e);
					return false;
				}
			}
		}

	}

	/**
	 * Adds every named filter to the parser's document and then writes the whole document through
	 * `save`. The first filter that fails stops the loop and returns false, and nothing is
	 * written.
	 */
	public boolean saveFilters() {
		// Convert to a dom and then save
		Set<Map.Entry<String, LogFilter>> names = namedLogFilters.entrySet();
		Iterator<Map.Entry<String, LogFilter>> x = names.iterator();
		while (x.hasNext()) {
			Map.Entry<String, LogFilter> e = x.next();
			try {
				cfgParser.addLogFilterNode(e.getValue());
			} catch (Exception e1) {
				logger.error(e1.getMessage(), e1);
				return false;
			}
		}
		return save();

	}

	public synchronized void addFilterListener(IFilterListener listener) {
		filterListListener.add(listener);
	}

	public synchronized void removeFilterListener(IFilterListener listener) {
		filterListListener.remove(listener);
	}

	/**
	 * Passes the shared `filterList` to every listener. `updateFilter` calls this after each
	 * change.
	 */
	public void notifyFilteredListeners() {
		for (IFilterListener listener : filterListListener) {
			listener.filterPerformed(this.filterList);
		}
	}

	public FilterList getFilterList() {
		return filterList;
	}

	public LogFormat getLogFormat() {
		return myLogFormat;
	}

	public boolean isWorking() {
		return logWorker.isWorking();
	}

	/**
	 * An empty, null or unknown name falls back to the default filter, so the result is never
	 * null. Example: `useLogFilter("x")` with no filter named x returns `defaultLogFilter`.
	 */
	public LogFilter useLogFilter(String name) {

		if ((name == null) || name.isEmpty()) {
			fLogFilter = defaultLogFilter;
		} else {
			Map<String, LogFilter> filters = getNamedFilterList();
			fLogFilter = filters.get(name);
			if (fLogFilter == null) {
				fLogFilter = defaultLogFilter;
			}
		}

		return fLogFilter;
	}

	public LogFilter getLogFilter() {
		return fLogFilter;
	}

	/**
	 * Re-applies the active filter to the table and then notifies listeners, including when the
	 * filter is disabled.
	 */
	public void updateFilter() throws Exception {

		// For a disabled filter the matcher is removed and each row's match flag and group id are
		// reset.
		if (!fLogFilter.isFilterEnabled()) {
			logger.debug("Removing filter from table...");

			filterList.setMatcher(null);

			for (int i = 0; i < filterList.size(); i++) {
				// TODO - must ensure non-uber access to list (don't use
				// get/update)
				LogItem item = filterList.get(i);
				item.setAlwaysMatched(false);
				item.setGroupId(0);
				filterList.updateLogItem(i, item);
			}

		} else {
			logger.debug("Removing previous filter from table...");

			// Clears the flags of every unfiltered row, not just the visible ones, so marks from
			// the previous filter cannot remain.
			ILogItemList allItems = filterList.getUnfilteredItems();
			for (int i = 0; i < allItems.size(); i++) {
				LogItem item = allItems.get(i);
				item.setAlwaysMatched(false);
				item.setGroupId(0);
				allItems.updateLogItem(i, item);
			}

			MultiMatcher matcher = MultiMatcherFactory.getMultiMatcher(
					fLogFilter, getLogFormat());

			int threshold = fLogFilter.getNumSurroundingLines();
			// TODO make this logic cleaner
			if (threshold > 0) {
				logger.debug("Building filter... Total log entries to process: "
						+ filterList.size());
				logger.debug("Processing log entries...", filterList.size());

				ILogItemList items = filterList.getUnfilteredItems();

				for (int i = 0; i < items.size(); i++) {
					LogItem myItem = items.get(i);
					if (matcher.matchesSomeField(myItem)) {
						myItem.setAlwaysMatched(true); // regex match,
														// set it on
						items.updateLogItem(i, myItem);

						// also mark the surrounding lines as matched
						int count = 1;
						// Flags up to `threshold` rows on each side of a match, with bounds checks
						// at both ends. Example: a threshold of 2 and a match at row 1 flag rows 0
						// to 3, because row -1 is skipped.
						while (count <= threshold) {
							int arrayIndex;
							if ((arrayIndex = i - count) >= 0) {
								LogItem aLogItem = items
										.get(arrayIndex);
								aLogItem.setAlwaysMatched(true);
								items.updateLogItem(arrayIndex,
										aLogItem);
							}

							if ((arrayIndex = i + count) < items.size()) {
								LogItem aLogItem = items
										.get(arrayIndex);
								aLogItem.setAlwaysMatched(true);
								items.updateLogItem(arrayIndex,
										aLogItem);
							}
							count++;
						}
					}

				}

				logger.debug("Alternating background color for adjacent match groups...");
				int groupId = 0;
				// Gives each run of consecutive flagged rows one group id, counting up from 0.
				// Example: runs at rows 4–6 and 10–12 get ids 0 and 1. The inner loop moves `i`
				// forward itself, and the outer `i++` then steps over the unflagged row that ended
				// the run.
				for (int i = 0; i < items.size(); i++) {
					LogItem item = items.get(i);
					while (item.isAlwaysMatched()) {
						item.setGroupId(groupId);
						items.updateLogItem(i, item);
						if (i + 1 < items.size()) {
							i++;
							item = items.get(i);
							if ((item == null)
									|| (false == item
											.isAlwaysMatched())) {
								groupId++;
								break;
							}
						} else {
							groupId++;
							break;
						}
					}
				}
			}

			logger.debug("Applying new filter to table...");

			// The new matcher is set only after all flags and group ids are in place.
			filterList.setMatcher(matcher);

		}

		notifyFilteredListeners();

	}

	public Map<String, LogFilter> getNamedFilterList() {
		return namedLogFilters;
	}

	/**
	 * Scans the filtered rows from `startingRow` to the end and returns the indices whose fields
	 * match the keyword. It stops early once `MAX_FIND_COUNT` rows have been found.
	 */
	public List<Integer> findPattern(String findKeyword, int startingRow) {
		FilterList filterList = this.getFilterList();
		ILogItemList items = filterList.getFilteredItems();
		LogItemMatcher lim = new LogItemMatcher(findKeyword, myLogFormat);
		List<Integer> matchedIndices = new ArrayList<Integer>();
		for (int i = startingRow; i < filterList.size(); i++) {
			LogItem li = items.get(i);
			if (lim.matchesSomeField(li)) {
				matchedIndices.add(i);
				if (matchedIndices.size() == MAX_FIND_COUNT) {
					// TODO Message that more found?
					break;
				}
			}
		}
		return matchedIndices;
	}

	/**
	 * Takes the format's date delta off the target before matching. Example: with a delta of
	 * 3600000 ms, a target of 12:00 is matched against 11:00 in the log. Every row of `filterList`
	 * is offered to the `DateMatcher`, which returns the closest index.
	 */
	public int findClosestDate(Date findDate) {
		
		LogFormat format = this.getLogFormat();
		// adjust find date to account for date delta
		long findDateInMillis = findDate.getTime()
				- format.getDateDelta();

		DateMatcher dateMatcher = new DateMatcher(new Date(findDateInMillis));

		// Adding all the date to date matcher to find 
		// the closest match
		for (int i = 0; i < filterList.size(); i++) {
			LogItem logItem = filterList.get(i);
			dateMatcher.submitMatchCandidate(logItem, i);
		}
		int result = dateMatcher.getClosestMatchIndex();
		return result;
	}
	
	/**
	 * Parses the text with `DATE_FORMAT_STRING`. It returns a list with one row index, or an empty
	 * list if parsing fails.
	 */
	public List<Integer> findDate(String theDate) {
		List<Integer> foundRow = new ArrayList<Integer>(); 
		try {
			Date date = stdDateFormat.parse(theDate);
			int row = findClosestDate(date);
			foundRow.add(row);
			
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return foundRow;
	}

	/**
	 * Returns null until `open` has set a log format.
	 */
	public List<RAFile> getAllFiles() {
		if (this.myLogFormat == null) {
			return null;
		}
		return this.myLogFormat.getRandAccFileList();
	}

}
