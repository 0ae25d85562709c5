package com.vmware.vim.installer.ssoinstaller;

import com.vmware.vim.installer.core.logging.CoreLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.URISyntaxException;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * This class is use to delete the lookup service schema from database.
 */

public class LookupServiceDB {

	/**
	* STMT_DELIMITER - Delimiter for sql statement it can be ';' or 'GO'.
	*/
	private final static String STMT_DELIMITER = "GO|;";
	
	/**
	* placeholder for the user name inside the sql file.
	*/
	private final static String DEFAULT_RSA_USER = "RSA_USER";
	
	/**
	* placeholder for the dba user name inside the sql file.
	*/
	private final static String DEFAULT_RSA_DBA = "RSA_DBA";
	
	/**
	* db - helper class which created database connection.
	*/
	private DatabaseImp db;
	
	/**
	* filePath - path of the sql file which is used to drop the lookup service schema.
	*/
	private String filePath;
	/**
	* instance of CoreLogger , logger instance which is use to log error,warnings and info messages
	*/
	private static CoreLogger logger = CoreLogger.getInstance();
	
	/**
	* Constructor constructs LookupServiceDB object.
	* 
	* @param rootDirectory
	* 			root directory which contains the sql files per database type
    *
	* @param sqlFilePath
	* 			properties file path which contains the database type, host and url
	*
	* @param user
	* 			DB user,whose password is provided during SSO installation
	*
    * @param passwd
	* 			DB user's password 
	*  
	* @thows	
	* 			FileNotFoundException - thrown if any issue is encounter while creating inputstream form properties file
	* 			IOException - thrown if any issue is encounter while reading file or creating inputstream 
	*/

	public LookupServiceDB(final String rootDirectory,final String sqlFilePath,final String user,final String passwd)
											throws FileNotFoundException,IOException {
		// Both paths are checked before any connection is opened; a failure throws
		// IllegalStateException, which is unchecked and so is not in the throws clause.
		File dirName = new File(rootDirectory);
		if (!dirName.isDirectory()) {
			logger.error("Directory " + rootDirectory + " does not exist.");
			throw new IllegalStateException("Directory " + rootDirectory + " does not exist.");
		}
		File file = new File(sqlFilePath);
		if (!file.exists() || !file.canRead()) {
			logger.error("file " + sqlFilePath + " does not exist or can not read.");
			throw new IllegalStateException("file " + sqlFilePath +" does not exist or can not read.");
		}
		String dbUser = user;
		String dbPassword = passwd;
		Properties props = new Properties();
		// The properties file must supply db.type and db.url; db.host is optional.
		FileInputStream propsStream = new FileInputStream(file);
		try {
			props.load(propsStream);
		} finally {
			propsStream.close();
		}
		// reading the values from file
		
		String dbType = props.getProperty("db.type");
		String host = props.getProperty("db.host");	
	String url = props.getProperty("db.url");
		Properties connProps = new Properties();
		
		// Properties is a Hashtable and rejects null values, so a null or empty user, password or
		// host is left out of connProps rather than stored.
		if ((dbUser == null) || (dbUser.isEmpty())) {
			logger.warn("user name is empty");
		} else {
			connProps.put("user", dbUser);
		}
		if ((dbPassword == null) || (dbPassword.isEmpty())) {
			logger.warn("password is empty");
		} else {
			connProps.put("password", dbPassword);
		}
		if ((host == null) || (host.isEmpty())) {
			logger.warn("Host name is empty");
		} else {
			connProps.put("serverName", host);
		}
		db = new DatabaseImp();
		if (db != null) {
			db.getJdbcConnection(url, connProps, dbType, true);
		} else {
			logger.error("could not initialized database connection");
			throw new IllegalStateException("could not initialized database connection");
		}

		// db.type must be present or toLowerCase throws NullPointerException. Example: root
		// "/opt/sql" and db.type "Mssql" give "/opt/sql/mssql/LS_MSSQL_DropSchema.sql" on a "/"
		// file system.
		filePath = rootDirectory + System.getProperty("file.separator") 
					+ dbType.toLowerCase()
					+ System.getProperty("file.separator") 
					+ "LS_"
					+ dbType.toUpperCase()
					+ "_DropSchema.sql";

		logger.info("SQL file used to delete the database is" + filePath);
	}
	
	/**
	* perFormDBOperation -  peform database drop table operation by using sql file.
	* 
	* @param userName
	* 			user name which replaces the RSA_USER placeholder
	*
    * @param dbaUserName
	* 			dba user name which replaces the RSA_DBA placeholder
	*
	* @return
	* 			void 
	*  
	* @throws	
	* 			IOException - thrown if any issue is encounter while reading file or creating inputstream 
	*			SQLException - throw if any issue is encounter while interacting with database.
	*			URISyntaxException - throw if any issue is encounter while reading the database file.
	*/
	
	public void perFormDBOperation(final String userName,final String dbaUserName) 
											throws IOException,SQLException,URISyntaxException {
		// Only fails when both names are missing. A name that is merely empty removes its
		// placeholder from the SQL, while a null one makes String.replace throw
		// NullPointerException in executeStatement.
		if (((userName == null) || (userName.isEmpty())) && ((dbaUserName == null) || (dbaUserName.isEmpty()))) {
			logger.error("No Users are passed");
			throw new IllegalStateException("No users are passed");
		}
		List<String> statementList = parseFile(filePath, STMT_DELIMITER);
		executeStatement(statementList, dbaUserName, userName);
	}

	/**
	* parseFile -  readed the sql file and stored it into stmt list forms as a string.
	* 
	* @param sqlFilePath
	* 		 sql file path which is use to drop the schema
	*
    * @param stmtDelimiter
	* 		 statement delimiter which help us tospliet the statement which are provided inside file 
	*
	* @return
	* 			List<String > - return list which contains the statements, with the lines of each statement joined by spaces.
	*  
	* @throws	
	* 			IOException - thrown if any issue is encounter while reading the database sql file
	*			URISyntaxException - throw if any issue is encounter while reading the database file.
	*/
	private List<String > parseFile(final String sqlFilePath,final String stmtDelimiter) 
													throws IOException, URISyntaxException {
		List<String> stmtList = new ArrayList<String>();
		File sqlFile =  new File(sqlFilePath);
		BufferedReader dbFileBuff = null;
		// This only proves the path exists; a directory passes here and FileReader then throws
		// FileNotFoundException.
		if ((sqlFile.isFile()) || (sqlFile.exists())) {
				logger.info("Parsing the sql file...");
				dbFileBuff = new BufferedReader(new FileReader(sqlFile));	
			try {
				String recordLine = null;
				StringBuilder contents = new StringBuilder();
				while ((recordLine = dbFileBuff.readLine()) != null) {
					String line = recordLine.trim();
					// Only whole lines that start with "--" after trimming are skipped; a trailing
					// "--" comment stays in the statement.
					if (line.startsWith("--")) {
						continue;
					}
					// The delimiter must fill the entire trimmed line and is case-sensitive. A
					// line "DROP TABLE X;" is appended as text, and "go" is not a delimiter. Text
					// after the last delimiter line is never added. Example: "DROP TABLE X" then
					// "GO" yields "DROP TABLE X ".
					if (line.matches(stmtDelimiter)) {
						logger.info("Read SQL Statement from file :" + contents.toString());
						stmtList.add(contents.toString());
						contents.setLength(0);
					} else {
						contents.append(line).append(" ");
					}
				}
			} finally {
				if (dbFileBuff != null) {
					dbFileBuff.close();
				}
			}
		} else {
			logger.error("File does not exists " + sqlFilePath);
			throw new IOException("File does not exists " + sqlFilePath);
		}
		return stmtList;
	}

	/**
	* executeStatement -  Execute the sql statement.
	* 
	* @param stmts
	* 		 statements which are read from the sql file
	* @param dbaUserName
	* 		 dba user name which replaces the RSA_DBA placeholder
	*
    * @param userName
	* 		 user name which replaces the RSA_USER placeholder
	*
	* @return
	* 			void  
	*  
	* @throws	
	* 			SQLException - throw if any issue is encounter while interacting with database.
	*/
	private void executeStatement(final List <String>stmts,final String dbaUserName,final String userName)
																throws SQLException {
		logger.info("Executing the SQL statements..");
		for (String sqlStmt : stmts) {
			// Plain text replacement over the whole statement, so placeholders inside longer words
			// are replaced too.
			sqlStmt = sqlStmt.replace(DEFAULT_RSA_DBA, dbaUserName).replace(DEFAULT_RSA_USER, userName);
			Statement statement = null;
			try {
				// A fresh Statement per SQL text, closed even on failure; the first failing
				// statement stops the rest.
				statement = db.conn.createStatement();
				logger.info("Execuing query :" + sqlStmt);
				statement.executeUpdate(sqlStmt);
			} finally {
				if (statement != null) {
					statement.close();
				}
			}
		}
	}
}
