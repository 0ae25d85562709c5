package com.vmware.cis.tagging.utility;

import com.vmware.vim.common.vdb.VdbConfig;
import com.vmware.vim.common.vdb.VdbConnectionPoolFactory;
import com.vmware.vim.common.vdb.VdbException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Command-line utility that replaces the server GUID inside key-value keys of the permissions and
 * tagging providers. It reads one vcdb properties file and one file holding the new instanceUuid.
 */
public class FixGuids
{
   private static final Log _log = LogFactory.getLog(FixGuids.class);

   private static final String _authzProvider = "ACL_DOCUMENT_LOCALKV_PERMISSIONS";

   private static final String _taggingProvider = "tagging:TagAssociations:default-scope";

   public static final String DB_TYPE_VPOSTGRES = "PostgreSQL";

   public static final String DB_TYPE_ORACLE = "oracle";

   public static final String DB_TYPE_MSSQLSERVER = "mssql";

   // Whether to use setString or setNString for PreparedStatement
   private static boolean _useNStrings = false;

   static DataSource _dataSource;

   /**
    * REPLACE swaps every occurrence of the old GUID within a key. The LIKE pattern limits the
    * update to keys containing it, and only for the two providers bound as parameters 4 and 5.
    */
   static String _updateStmt = "UPDATE"
      + " CIS_KV_KEYVALUE SET KV_KEY = REPLACE(KV_KEY , ? , ?)"
      + " WHERE KV_KEY LIKE ? AND KV_PROVIDER IN (?,?)";

   /**
    * '!' is declared as the LIKE escape, so the search term can contain a literal '%' instead of a
    * wildcard.
    */
   static String _selectStmt = "SELECT KV_KEY FROM CIS_KV_KEYVALUE WHERE KV_PROVIDER = ? AND KV_KEY LIKE ? ESCAPE '!'";

   static String _oldGuid;

   static String _newGuid;

   /**
    * Identifies the old GUID stored in the database and sets the new GUID to
    * replace it.
    * 
    * @param fileName
    *           -- The name of the properties file that has the new guid
    * @throws Exception
    */
   public static void setGuids(String fileName) throws Exception
   {
      _log.debug("Identifying old and new server guids...");

      // Extract the current VC's instance UUID.
      Properties prop = new Properties();
      InputStream is;
      try {
         is = new FileInputStream(fileName);
      } catch (FileNotFoundException e) {
         throw new Exception("Unable to extract new server guid" + e);
      }

      try {
         prop.load(is);
      } finally {
         is.close();
      }
      _newGuid = prop.getProperty("instanceUuid");
      _log.info("New GUID to replace is " + _newGuid);

      // Extract the current VC's old GUID stored in vcdb.
      _oldGuid = getOldGuid();
      _log.info("Old GUID to be replaced is " + _oldGuid);
   }

   /**
    * @param fileName path of the properties file having vcdb info
    */
   public static void init(String fileName) throws Exception
   {
      // Read VCDB properties
      Properties prop = new Properties();
      InputStream is;
      try {
         is = new FileInputStream(fileName);
      } catch (FileNotFoundException e) {
         throw new Exception("Unable to extract vcdb properties" + e);
      }

      try {
         prop.load(is);
      } finally {
         is.close();
      }
      String configName = prop
         .getProperty("dataservice.vcdb.config.name");
      String configFullPath = prop
         .getProperty("dataservice.vcdb.config.fullPath");
      String dbType = prop
         .getProperty("dataservice.vcdb.kv.db.type");

      // The comparison is exact and case-sensitive. Any other type, including PostgreSQL, binds
      // with plain setString.
      _useNStrings = dbType.equals(DB_TYPE_ORACLE)
         || dbType.equals(DB_TYPE_MSSQLSERVER);

      try {
         VdbConfig vdbConfig = new VdbConfig(configName, configFullPath);
         _dataSource = VdbConnectionPoolFactory.createDataSource(vdbConfig);
      } catch (VdbException e) {
         throw new Exception("Unable to establish DB Connection " + e);
      }
   }

   public static Connection getConnection() throws Exception
   {
      try {
         return _dataSource.getConnection();
      } catch (SQLException e) {
         throw new Exception("Unable to get connection", e);
      }
   }

   public static void executeUpdate() throws Exception
   {
      Connection conn = getConnection();

      Statement stmt = null;
      PreparedStatement updateStmt = null;
      try {
         stmt = conn.createStatement();

         // Keys of both the authz provider and the tagging provider are
         // updated.

         updateStmt = getPreparedStatement(conn, _updateStmt);

         if (_useNStrings) {
            // Following is required for oracle and mssql where
            // strings are stored using NVARCHAR
            updateStmt.setNString(1, _oldGuid);
            updateStmt.setNString(2, _newGuid);
            // Wrapping the GUID in '%' matches it anywhere in the key.
            updateStmt.setNString(3, "%" + _oldGuid + "%");
            updateStmt.setNString(4, _authzProvider);
            updateStmt.setNString(5, _taggingProvider);
         } else {
            updateStmt.setString(1, _oldGuid);
            updateStmt.setString(2, _newGuid);
            updateStmt.setString(3, "%" + _oldGuid + "%");
            updateStmt.setString(4, _authzProvider);
            updateStmt.setString(5, _taggingProvider);
         }

         _log.debug("Executing statement " + _updateStmt);
         int numRows = updateStmt.executeUpdate();
         _log.info("Number of rows updated: " + numRows);

      } catch (SQLException e) {
         throw new Exception("Failed to execute SQL statement: " + e);
      } finally {
         try {
            // closeStatement logs and swallows its own failure, so conn.close is still reached.
            closeStatement(stmt);
            closeStatement(updateStmt);
            if (conn != null) {
               conn.close();
            }
         } catch (SQLException e) {
            _log.warn("Unable to close DB connection");
         }
      }
   }

   private static void closeStatement(Statement stm) {

      if (stm != null) {
         try {
            stm.close();
         } catch (SQLException e) {
            _log.warn("Unable to close DB Statement");
         }
      }
   }

   private static PreparedStatement getPreparedStatement(Connection connection,
                                                         String statement) throws Exception
   {
      try {
         PreparedStatement prep = connection.prepareStatement(statement);
         return prep;
      } catch (SQLException e) {
         throw new Exception("Failed to get prepared statement" + e);
      }
   }

   private static String getOldGuid() throws Exception
   {
      Connection connection = getConnection();
      String result = null;

      // '!%' is an escaped literal '%', so this matches the URL-encoded form of 'Folder:group-d1'.
      String searchClause = "Folder!%3Agroup-d1";
      PreparedStatement stm = null;

      try {
         stm = getPreparedStatement(connection, _selectStmt);

         if (_useNStrings) {
            // Following is required for oracle and mssql where
            // strings are stored using NVARCHAR
            stm.setNString(1, _authzProvider);
            stm.setNString(2, "%" + searchClause + "%");
         } else {
            stm.setString(1, _authzProvider);
            stm.setString(2, "%" + searchClause + "%");
         }

         _log.debug("Executing select statement to get OLD GUID..."+ _selectStmt);
         ResultSet rs = stm.executeQuery();
         // Only the first matching row is used, and any further rows are ignored.
         if (rs.next()) {

            // oracle and mssql use NVARCHAR
            if(_useNStrings )
            {
               result = rs.getNString(1);
            } else {
               result = rs.getString(1);
            }
         }

         // The permissions key is expected to have three '@'-separated parts,
         // the last one being a URL-encoded urn.
         String[] arr = result.split("@");
         if (arr.length != 3) {
            throw new Exception("Invalid format of permissions key");
         }

         // Only the third part is decoded. For example, '%3A' becomes ':' so the urn can be split
         // on colons.
         String urn = URLDecoder.decode(arr[2], "UTF-8");
         // The decoded urn is expected to have five ':'-separated parts,
         // the last one being the GUID.
         String[] moRefParts = urn.split(":");
         if (moRefParts.length != 5) {
            throw new Exception("Invalid format of root urn");
         }

         // Index 4 is the fifth and last part of the urn, which holds the old GUID.
         result = moRefParts[4];
      } catch (Exception e) {
         // The format errors thrown above are wrapped here too, so callers get one message with
         // the specific cause attached.
         throw new Exception("Failed to get Old Guid to replace", e);
      } finally {
         try {
            closeStatement(stm);
            connection.close();
         } catch (SQLException e) {
            _log.warn("Unable to close DB connection");
         }
      }

      return result;
   }

   public static void main(String[] args) throws Exception
   {
      // Expects exactly two arguments: first the vcdb properties file, then the file holding the
      // new instanceUuid.
      if (args.length != 2) {
         throw new Exception("Invalid arguments passed");
      }

      // Get DB properties from the first properties file
      init(args[0]);

      // old guid is automatically fetched and set
      // new guid is retrieved from the second properties file
      setGuids(args[1]);

      // Runs last, because the update needs both the data source from init and the GUIDs from
      // setGuids.
      executeUpdate();
      _log.info("Update has been completed");
   }
}
