/*
 * Loads a JSON description of the SQL used by a key-value store and exposes it as lookups by name.
 * The constructor reads the file, keeps three top-level strings (type, location, driver) and
 * builds one TableDescription for the providers table and one for the storage table. Each
 * TableDescription copies the string entries of its columns, statements and optional triggers
 * objects into maps. Its getColumn, getStatement and getTrigger methods throw
 * SQLStatementNotFoundException for absent names. StatementConstants names the JSON keys, the
 * statement keys looked up in those maps, the database type strings and the column names.
 */
package com.vmware.cis.core.kv.impl.Provider;

import com.vmware.cis.core.kv.impl.Exception.SQLStatementNotFoundException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holder class for the statements configured for a SQLProvider
 *
 */
public class SQLStatement
{

  /**
   * Taken from the required top-level "type" key, as _location and _driver are from "location" and
   * "driver".
   */
  private String _type;

  private String _location;

  private String _driver;

  /**
   * Public class implements constants for StatementConstants
   * 
   */
  public final class StatementConstants
  {
    /**
     * Holds only compile-time constants. The statement keys further down are the names passed to
     * TableDescription.getStatement, so a catalogue file must use exactly these spellings.
     */
    public static final String JSON_TYPE = "type";

    public static final String JSON_LOCATION = "location";

    public static final String JSON_DRIVER = "driver";

    public static final String JSON_PROVIDERS_TABLE = "providersTable";

    public static final String JSON_STORAGE_TABLE = "storageTable";

    public static final String JSON_NAME = "name";

    public static final String JSON_COLUMNS = "columns";

    public static final String JSON_STATEMENTS = "statements";

    public static final String JSON_TRIGGERS = "triggers";

    public static final String CREATE_TABLE = "CREATE_TABLE";

    /**
     * Several statement keys come in per-database variants suffixed VPOSTGRES, MSSQLSERVER or
     * ORACLE; the put path in VCDBProvider, for instance, picks MERGE_ORACLE or MERGE by database
     * type.
     */
    public static final String CREATE_TABLE_VPOSTGRES = "CREATE_TABLE_VPOSTGRES";

    public static final String CREATE_TABLE_MSSQLSERVER =
        "CREATE_TABLE_MSSQLSERVER";

    public static final String CREATE_TABLE_ORACLE = "CREATE_TABLE_ORACLE";

    public static final String CREATE_SEQUENCE_ORACLE =
        "CREATE_SEQUENCE_ORACLE";

    /**
     * These values are compared with equals against the factory's database provider name, so they
     * must match it exactly, including case.
     */
    public static final String DB_TYPE_VPOSTGRES = "PostgreSQL";

    public static final String DB_TYPE_ORACLE = "oracle";

    public static final String DB_TYPE_MSSQLSERVER = "mssql";

    public static final String TABLE_EXISTS = "TABLE_EXISTS";

    public static final String TABLE_EXISTS_ORACLE = "TABLE_EXISTS_ORACLE";

    public static final String INDEX_EXISTS_VPOSTGRES =
        "INDEX_EXISTS_VPOSTGRES";

    public static final String INDEX_EXISTS_MSSQLSERVER =
        "INDEX_EXISTS_MSSQLSERVER";

    public static final String INDEX_EXISTS_ORACLE = "INDEX_EXISTS_ORACLE";

    public static final String ALTER_ADD_CONSTRAINT = "ALTER_ADD_CONSTRAINT";

    public static final String ALTER_KEY_COLUMN_VPOSTGRES =
        "ALTER_KEY_COLUMN_VPOSTGRES";

    public static final String ALTER_KEY_COLUMN_MSSQLSERVER =
        "ALTER_KEY_COLUMN_MSSQLSERVER";

    public static final String ALTER_KEY_COLUMN_ORACLE =
        "ALTER_KEY_COLUMN_ORACLE";

    public static final String GET_AND_DELETE_DUPLICATES =
        "GET_AND_DELETE_DUPLICATES";

    public static final String DELETE_BY_PK = "DELETE_BY_PK";

    public static final String CREATE_KV_GEN_INDEX_ORACLE =
        "CREATE_KV_GEN_INDEX_ORACLE";

    /**
     * The constant name says COVERING but its value says COVER; the catalogue file has to use the
     * value.
     */
    public static final String CREATE_COVERING_INDEX_MSSQLSERVER =
        "CREATE_COVER_INDEX_MSSQLSERVER";

    public static final String DROP_TABLE = "DROP_TABLE";

    public static final String DROP_SEQUENCE_ORACLE = "DROP_SEQUENCE_ORACLE";

    public static final String INSERT = "INSERT";

    public static final String INSERT_ORACLE = "INSERT_ORACLE";

    public static final String UPSERT_POSTGRES = "UPSERT_POSTGRES";

    public static final String MERGE = "MERGE";

    public static final String MERGE_ORACLE = "MERGE_ORACLE";

    public static final String DELETE = "DELETE";

    public static final String DELETE_ALL = "DELETE_ALL";

    public static final String GET = "GET";

    public static final String GET_ALL = "GET_ALL";

    public static final String KEY_EXISTS = "KEY_EXISTS";

    public static final String HAS_CHANGED = "HAS_CHANGED";

    public static final String FIND_KEYS_ALL = "FIND_KEYS_ALL";

    public static final String FIND_KEYS = "FIND_KEYS";

    public static final String FIND_KEYS_BY_VALUE = "FIND_KEYS_BY_VALUE";

    public static final String FIND_KEYS_WITH_VALUE = "FIND_KEYS_WITH_VALUE";

    public static final String FIND_KV_ALL = "FIND_KV_ALL";

    public static final String FIND_KV_ALL_PAGE_VPOSTGRES = "FIND_KV_ALL_PAGE_VPOSTGRES";

    public static final String FIND_KV_ALL_PAGE_MSSQLSERVER = "FIND_KV_ALL_PAGE_MSSQLSERVER";

    public static final String FIND_KV_ALL_PAGE_ORACLE = "FIND_KV_ALL_PAGE_ORACLE";

    public static final String FIND_KV = "FIND_KV";

    public static final String FIND_KV_BY_VALUE = "FIND_KV_BY_VALUE";

    public static final String FIND_KV_WITH_VALUE = "FIND_KV_WITH_VALUE";

    public static final String GET_MAX_GENERATION = "GET_MAX_GENERATION";

    public static final String STORAGE_SURRKEY_COLUMN = "surr_key";

    public static final String STORAGE_PROVIDER_COLUMN = "provider";

    public static final String STORAGE_KEY_COLUMN = "key";

    public static final String STORAGE_VALUE_COLUMN = "value";

    public static final String STORAGE_GENERATION_COLUMN = "generation";

    public static final String PROVIDER_NAME_COLUMN = "name";

    public static final String PROVIDER_READPRIVILEGES_COLUMN = "readPrivileges";

    public static final String PROVIDER_WRITEPRIVILEGES_COLUMN = "writePrivileges";

  }; // StatementConstants

  /**
   * Built from "providersTable", as _storageTable is from "storageTable"; both are required, so a
   * file lacking either fails in the constructor.
   */
  private TableDescription _providerTable;

  private TableDescription _storageTable;

  /**
   * 
   * Descriptor class for a SQL table
   */

  public class TableDescription
  {
    /**
     * Required "name" string; getString throws JSONException if the key is missing.
     */
    private String _name;

    private Map<String, String> _columns;

    /**
     * Maps a statement key such as DELETE to its SQL text.
     */
    private Map<String, String> _statements;

    /**
     * Stays an empty map rather than null when the JSON has no triggers object, so getTrigger then
     * throws SQLStatementNotFoundException.
     */
    private Map<String, String> _triggers;

    /**
     * Return an instance of SQLStatement.TableDescription
     * 
     * @param json 
     */
    public TableDescription(JSONObject json) throws JSONException
    {
      _name = json.getString(StatementConstants.JSON_NAME);

      _columns = new HashMap<String, String>();
      // Unlike triggers, columns and statements are required: getJSONObject throws JSONException
      // when the key is missing or does not hold an object.
      addObjectKeysToMap(_columns,
          json.getJSONObject(StatementConstants.JSON_COLUMNS));

      _statements = new HashMap<String, String>();
      addObjectKeysToMap(_statements,
          json.getJSONObject(StatementConstants.JSON_STATEMENTS));

      _triggers = new HashMap<String, String>();
      if (json.has(StatementConstants.JSON_TRIGGERS)) {
        addObjectKeysToMap(_triggers,
            json.getJSONObject(StatementConstants.JSON_TRIGGERS));
      }
    }

    public String getName()
    {
      return _name;
    }

    public Map<String, String> getColumns()
    {
      // Returns the live map, not a copy, so changes made through it are seen by getColumn; the
      // statement and trigger getters behave the same way.
      return _columns;
    }

    public Map<String, String> getStatements()
    {
      return _statements;
    }

    public Map<String, String> getTriggers()
    {
      return _triggers;
    }

    /**
     * Get a column by name.
     * 
     * @param name 
     * @return column 
     * @throws SQLStatementNotFoundException 
     */
    public String getColumn(String name) throws SQLStatementNotFoundException
    {
      // The containsKey test turns a missing name into SQLStatementNotFoundException carrying that
      // name, which SQLProviderFactory rethrows as a configuration exception.
      if (!_columns.containsKey(name)) {
        throw new SQLStatementNotFoundException(name);
      }
      return _columns.get(name);
    }

    /**
     * Get a statement by name.
     * 
     * @param name 
     * @return statement 
     * @throws SQLStatementNotFoundException 
     */
    public String getStatement(String name) throws SQLStatementNotFoundException
    {
      if (!_statements.containsKey(name)) {
        throw new SQLStatementNotFoundException(name);
      }
      return _statements.get(name);
    }

    /**
     * Get a trigger by name.
     * 
     * @param name 
     * @return trigger 
     * @throws SQLStatementNotFoundException 
     */
    public String getTrigger(String name) throws SQLStatementNotFoundException
    {
      if (!_triggers.containsKey(name)) {
        throw new SQLStatementNotFoundException(name);
      }

      return _triggers.get(name);
    }

    
    /**
     * Only string values are kept; an entry holding a number, boolean, array or nested object is
     * skipped. For example, {"GET": "...", "LIMIT": 5} yields a map with GET only, and a later
     * getStatement("LIMIT") throws SQLStatementNotFoundException.
     */
    private void addObjectKeysToMap(Map map, JSONObject json)
        throws JSONException
    {
      Iterator<?> iter = json.keys();
      while (iter.hasNext()) {
        String key = (String) iter.next();
        if (json.get(key) instanceof String) {
          map.put(key, json.getString(key));
        }
      }
    }

  } // TableDescription

  /**
   * Returns an instance of SQLStatement
   * 
   * @param filename  The name of the file to open
   */
  public SQLStatement(String filename) throws IOException, JSONException
  {
    // The stream is closed in the finally block even when reading fails;
    // IOUtils.toString(InputStream) decodes with the platform default charset.
    InputStream is = new FileInputStream(filename);
    String jsonText;
    try {
      jsonText = IOUtils.toString(is);
    } finally {
      is.close();
    }
    // The whole text must be a single JSON object; a parse error surfaces as JSONException, which
    // SQLProviderFactory reports as invalid JSON.
    JSONObject json = new JSONObject(jsonText);

    _type = json.getString(StatementConstants.JSON_TYPE);
    _location = json.getString(StatementConstants.JSON_LOCATION);
    _driver = json.getString(StatementConstants.JSON_DRIVER);

    // Each TableDescription is an inner-class instance whose enclosing instance is this
    // SQLStatement.
    _providerTable = new TableDescription(
        json.getJSONObject(StatementConstants.JSON_PROVIDERS_TABLE));
    _storageTable = new TableDescription(
        json.getJSONObject(StatementConstants.JSON_STORAGE_TABLE));
  }

  public TableDescription getProviderTable()
  {
    return _providerTable;
  }

  public TableDescription getStorageTable()
  {
    return _storageTable;
  }

  public String getType()
  {
    return _type;
  }

  public String getLocation()
  {
    return _location;
  }

  public String getDriver()
  {
    return _driver;
  }
}
