package com.vmware.vim.srs.repository.xml.bean;

import com.vmware.vim.common.lifecycle.BaseDestroyable;
import com.vmware.vim.srs.repository.InitializationException;

import java.beans.IntrospectionException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.betwixt.io.BeanReader;
import org.apache.commons.jci.listeners.FileChangeListener;
import org.apache.commons.jci.monitor.FilesystemAlterationMonitor;
import org.apache.log4j.Logger;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * A proxy class to the parsed XML files, keeping one bean per file.
 *
 * @param <T> the type of the parsed beans.
 */
public class XMLBeanStorage<T> extends BaseDestroyable {
	
	private static Logger logger = Logger.getLogger(XMLBeanStorage.class);
	
	private final String betwixtConfigFilePath;

	/**
	 * This {@link BeanReader} will be used to generate the parsed beans.
	 */
	private BeanReader beanReader;

	/**
	 * The stored content from the XML files, keyed by file name.
	 */
	private Map<String, T> parsedBeans;

	/**
	 * Contains the monitor used for monitoring modifications of the XML
	 * files.
	 */
	private FilesystemAlterationMonitor filesMonitor;

	/**
	 * @param betwixtFile
	 *            the betwixt config file used for XML-JavaBean mapping.
	 * @param schemaFile
	 *            the XML schema file used for XML file validation.
	 * @param xmlFiles
	 *            the XML files used as datasource for XML-JavaBean mapping.
	 * @throws InitializationException
	 *             errors during the initialization.
	 */
	public XMLBeanStorage(File betwixtFile, File schemaFile, File... xmlFiles)
			throws InitializationException {
		// Kept only so toString can report which betwixt file configured this storage.
		this.betwixtConfigFilePath = betwixtFile.getPath();
		// The order matters: the reader must exist before any file is parsed. Because every file
		// is parsed before the monitor starts, a bad file aborts construction before any polling
		// begins.
		initializeBeanReader(betwixtFile, schemaFile);
		initializeBeans(xmlFiles);
		initializeFileListeners(xmlFiles);

		if (logger.isDebugEnabled()) {
			logger.debug(this + " was created.");
		}
	}

	/**
	 * Gets the stored content.
	 * 
	 * @return the stored content.
	 */
	public Map<String, T> getContent() {
		// Returns the synchronized map itself, not a copy; the monitor thread can replace entries
		// at any time.
		return parsedBeans;
	}

	public void destroyInternal() {
		// Only stops polling; beans parsed so far stay in the map.
		filesMonitor.stop();
		if (logger.isDebugEnabled()) {
			logger.debug(this + " was destroyed.");
		}
	}

	/**
	 * Initialize the {@link T beans} which will store the configuration and
	 * perform the initial assignment in {@link #parsedBeans parsedBeans}
	 * collection.
	 * 
	 * @param xmlFiles
	 *            the XML files which will be parsed in their corresponding
	 *            beans
	 * @throws InitializationException
	 *             exception which indicates an error while parsing the input
	 *             file
	 */
	private void initializeBeans(File... xmlFiles) throws InitializationException {

		// Synchronized because the monitor thread writes entries while other threads read them.
		// Keys are bare file names, so two files with the same name in different directories share
		// one entry, and the last one parsed wins.
		parsedBeans = Collections.synchronizedMap(new HashMap<String, T>(xmlFiles.length));

		for (File xmlFile : xmlFiles) {
			parseFile(xmlFile);
		}
	}

	/**
	 * Initialize the listeners for the corresponding input files. The
	 * {@link T bean} in the collection will be reloaded on any modifications.
	 * 
	 * @param xmlFiles
	 *            which should be observed for changes
	 */
	private void initializeFileListeners(File... xmlFiles) {

		FileChangeListener fileListener = new FileChangeListener() {
			public void onFileChange(final File Xmlfile) {
				try {
					// Errors are caught and logged so that one bad edit neither stops the monitor
					// nor removes the bean parsed earlier from that file.
					parseFile(Xmlfile);
					logger.info("Propagate changes from '" + Xmlfile.getName() + "' file to corresponding JavaBean model.");
				} catch (Exception e) {
					logger.error("Unable to propagate changes from '" + Xmlfile.getName() + "' file to corresponding JavaBean model.", e);
				}
			}
		};

		filesMonitor = new FilesystemAlterationMonitor();
		// Polls every 20000 ms, so an edit can take up to about 20 seconds to show up in the map.
		filesMonitor.setInterval(20000L);

		for (File xmlFile : xmlFiles) {

			// One listener is shared by all files; the file passed to the callback decides which
			// entry is replaced.
			filesMonitor.addListener(xmlFile, fileListener);
		}

		filesMonitor.start();
	}

	/**
	 * Initialize the XML reader which will operate with betwixt
	 * 
	 * @param betwixtFile
	 *            the betwixt file which provides the configuration for this
	 *            reader
	 * @param schemaFile
	 *            the XML schema for validation of the input xml files
	 * @throws InitializationException
	 *             exception which indicates an error while reading the input
	 *             files
	 */
	private void initializeBeanReader(File betwixtFile, File schemaFile) throws InitializationException {

		beanReader = new BeanReader();
		// The error handler below rethrows every problem, warnings included, so any schema
		// violation fails the parse.
		beanReader.setValidating(true);
		beanReader.setSchema(schemaFile.getAbsolutePath());
		beanReader.setErrorHandler(new ErrorHandler());

		FileReader betwixtReader = null;
		try {
			betwixtReader = new FileReader(betwixtFile);
			beanReader.registerMultiMapping(new InputSource(betwixtReader));

		} catch (FileNotFoundException e) {
			throw new InitializationException("The betwixt file could not be found: " + betwixtFile, e);
		}

		catch (IntrospectionException e) {
			throw new InitializationException("Error while configuring the betwixt", e);
		}

		catch (IOException e) {
			throw new InitializationException("Error while reading the betwixt", e);
		}

		catch (SAXException e) {
			throw new InitializationException("Error while parsing the betwixt config", e);
		}

		finally {

			// Close failures are only logged, so they never hide an exception thrown from the try
			// block.
			if (betwixtReader != null) {
				try {
					betwixtReader.close();
					betwixtReader = null;

				} catch (IOException e) {
					logger.error("Error while closing the betwixt: " + betwixtFile, e);
				}
			}
		}
	}

	/**
	 * Parses the single xml file into a {@link T bean}. The old bean state will
	 * be replaced in the parsedBeans collection with the newly created
	 * {@link T bean}.
	 * 
	 * @param xmlFile
	 *            the Xml file which should be parsed in a bean
	 * @throws InitializationException
	 *             exception which indicates an error while parsing the input
	 *             file
	 */
	private void parseFile(File xmlFile) throws InitializationException {

		FileReader reader = null;
		try {
			reader = new FileReader(xmlFile);

			@SuppressWarnings("unchecked")
			T bean = (T) beanReader.parse(reader);
			// The entry is replaced only after a complete, successful parse; if parsing fails, the
			// previous bean stays.
			parsedBeans.put(xmlFile.getName(), bean);
		}

		catch (FileNotFoundException e) {
			throw new InitializationException("The input file could not be found: " + xmlFile, e);
		}

		catch (IOException e) {
			throw new InitializationException("Could not read the input file: " + xmlFile, e);
		}

		catch (SAXException e) {
			throw new InitializationException("Could not parse the input file: " + xmlFile, e);
		} catch (ClassCastException ccex) {
			throw new InitializationException("The input file content is incorrect: " + xmlFile, ccex);
		}

		finally {

			if (reader != null) {
				try {
					reader.close();
					reader = null;

				} catch (IOException e) {
					logger.error("Could not close the input file: " + xmlFile, e);
				}
			}
		}
	}

	@Override
	public String toString() {

		StringBuilder statGroupsStr = new StringBuilder();
		for (String statGroupName : getContent().keySet()) {

			statGroupsStr.append(statGroupName);
			statGroupsStr.append(", ");
		}

		int length = statGroupsStr.length();
		if (length > 0) {
			// Removes the trailing ", " (two characters), so "a, b, " becomes "a, b".
			statGroupsStr.delete(length - ", ".length(), length);
		}

		return super.toString() + String.format("(betwixtFile=%s, beanReader=%s, parsedBeans=[%s, keys=%s], filesMonitor=%s)"
				, betwixtConfigFilePath
				, beanReader
				, this.getContent()
				, statGroupsStr
				, filesMonitor);
	}

	/**
	 * Warnings are rethrown as well, so a document that is merely suspicious is rejected just like
	 * an invalid one.
	 */
	private static class ErrorHandler implements org.xml.sax.ErrorHandler {

		public void error(SAXParseException e) throws SAXException {
			throw e;
		}

		public void fatalError(SAXParseException e) throws SAXException {
			throw e;
		}

		public void warning(SAXParseException e) throws SAXException {
			throw e;
		}

	}
}
