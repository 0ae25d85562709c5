/*
 * Stores events in a SQL database and reads them back as reports, building on the DBConnection
 * base class and its reader and writer helpers. init connects and prepares the insert, update and
 * cleanup statements. createTables then builds or upgrades the props, event, event data,
 * historical, timing profiler and agent upgrade tables, and recreates a current and a historical
 * view for each report. insertEvent routes each event by type: timing profiler and agent upgrade
 * events go to their own tables, while every other event gets a row in both the historical and the
 * current metadata table, plus one name/value row per extra attribute in the matching data table.
 * getReport picks the current or historical view by date, truncateCurrentEvents and
 * truncateTimingProfiler delete old rows, and recoverConnection prepares the statements again
 * after a reconnect, so the prepared statement fields and the cached props map are shared state
 * that must be set up before any insert.
 */
package com.vmware.vdi.events.server.forwarders.database.connectors;

import com.vmware.vdi.adamwrapper.objects.EventsDatabase;
import com.vmware.vdi.dbwrapper.DBConnection;
import com.vmware.vdi.dbwrapper.DatabaseConfig;
import com.vmware.vdi.dbwrapper.TimingProfilerTableEnum;
import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;
import com.vmware.vdi.dbwrapper.structure.AbstractRenderer;
import com.vmware.vdi.dbwrapper.structure.Column;
import com.vmware.vdi.dbwrapper.structure.IndexType;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.EventStringBlobValue;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.events.server.forwarders.database.DataTypeRefs;
import com.vmware.vdi.events.server.forwarders.database.EventReport;
import com.vmware.vdi.events.server.forwarders.database.connectors.exceptions.DBVersionException;
import com.vmware.vdi.events.server.forwarders.database.connectors.exceptions.EventDBException;
import com.vmware.vdi.events.server.forwarders.database.connectors.exceptions.EventForwarderException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.json.JSONObject;

/**
 * Event database connector object
 *
 * Manages a connection to a database to save event data.
 *
 */
public class EventDBConnection extends DBConnection {
  /**
   * Defines both the metadata column set and its order. createMetaTable, prepareMetaInsert and
   * processAndInsertEventMetaData all walk this array in sequence, so columns and bound values
   * line up only while all three use it unchanged. Mandatory entries go to both metadata tables;
   * the rest go only to the current table.
   */
  protected static final EventAttribute[] eventTableContents = {
    EventAttribute.PROP_MODULE,
    EventAttribute.PROP_TYPE,
    EventAttribute.PROP_EVENT_TEXT,
    EventAttribute.PROP_TIME,
    EventAttribute.PROP_SOURCE,
    EventAttribute.PROP_SEVERITY,
    EventAttribute.PROP_NODE,
    EventAttribute.PROP_ACK,
    EventAttribute.PROP_USER_SID,
    EventAttribute.PROP_DESKTOP_ID,
    EventAttribute.PROP_MACHINE_ID,
    EventAttribute.PROP_FOLDER_PATH,
    EventAttribute.PROP_LUN_ID,
    EventAttribute.PROP_THINAPP_ID,
    EventAttribute.PROP_ENDPOINT_ID,
    EventAttribute.PROP_USERDISKPATH_ID,
    EventAttribute.PROP_GROUP_ID,
    EventAttribute.PROP_APPLICATION_ID,
    EventAttribute.PROP_SESSION_ID
  };

  /**
   * Returns the shared array itself rather than a copy, so a caller that writes into it changes
   * the column order for every connection.
   */
  public static EventAttribute[] getEventMetaTableColumnArray() {
    return eventTableContents;
  }

  /**
   * Attributes whose index is built with IndexType.Function. createMetaTable consults this set
   * only for columns it indexes, which in practice means optional attributes.
   */
  protected static final HashSet<EventAttribute> eventTableUpperCaseIndexSet =
      new HashSet<EventAttribute>(
          Arrays.asList(
              EventAttribute.PROP_USER_SID,
              EventAttribute.PROP_DESKTOP_ID,
              EventAttribute.PROP_MACHINE_ID,
              EventAttribute.PROP_APPLICATION_ID
              ));

  protected static final Logger log = Logger.getLogger(EventDBConnection.class);

  /**
   * How long events should be stored in this database
   */
  protected EventsDatabase.EventLongevity event_longevity;

  // Prepared statement for inserting metadata
  PreparedStatement metaInsertStatement;
  // Prepared statement for inserting payloads
  PreparedStatement dataInsertStatement;
  // Prepared statement for inserting historical metadata
  PreparedStatement historicalMetaInsertStatement;
  // Prepared statement for inserting historical payloads
  PreparedStatement historicalDataInsertStatement;
  // Prepared statement for inserting DB property
  PreparedStatement propsInsertStatement;
  // Prepared statement for updating DB property
  PreparedStatement propsUpdateStatement;

  /**
   * Prepared without the EventID column; insertTimingProfilerEvent fills it.
   */
  PreparedStatement timingProfilerInsertStatement;

  /**
   * One placeholder per AgentUpgradeTableColumn, in declaration order.
   */
  PreparedStatement agentUpgradeInsertStatement;

  /**
   * Cached database properties
   */
  Map<String, String> properties;

  // Executes clean up of current Event tables
  PreparedStatement cleanupDataStatement;
  /**
   * Pairs with cleanupDataStatement. Both stay null if prepareCleanupStatements fails, and
   * truncateCurrentEvents checks for that before using them.
   */
  PreparedStatement cleanupEventStatement;

  //Lock for table creation
  private static Object tableLock=new Object();

  //To suppress database version/compatibility check
  boolean skipWriteCompatCheck=false;

  /**
   * Name of event metadata (non-payload) table
   */
  public static final String EVENT_META_TABLE = "event";
  /**
   * Name of event payload table
   */
  public static final String EVENT_DATA_TABLE = "event_data";
  /**
   * Name of historical event metadata (non-payload) table
   */
  public static final String EVENT_META_HISTORICAL_TABLE = "event_historical";
  /**
   * Name of historical event payload table
   */
  public static final String EVENT_DATA_HISTORICAL_TABLE = "event_data_historical";
  /**
   * Name of props table
   */
  public static final String PROPERTIES_TABLE = "props";
  /**
   * Suffix of views intended to be used against historical data only
   */
  public static final String HIST_REPORT_SUFFIX = "_hist";

  /**
   * These tables sit outside the event/event_data pairs: timing profiler columns come from
   * TimingProfilerTableEnum and agent upgrade columns from AgentUpgradeTable.
   */
  public static final String TIMING_PROFILER_TABLE = "timing_profiler";
  public static final String AGENT_UPGRADE_TABLE = "agent_upgrade";
  /**
   * Name of Name column of prop table
   */
  public static final String PROPERTIES_COL_NAME = "Name";
  /**
   * Name of Value column of prop table
   */
  public static final String PROPERTIES_COL_VALUE = "Value";

  /**
   * Property name in DB used for write compatibility level
   */
  public static final String DB_PROP_WRITE_COMP="write_compatibility";
  /**
   * Initial value of write compatibility for the database
   */
  public static final String DB_PROP_WRITE_COMP_INIT="4.5";
  /**
   * Property name in DB used for schema version
   */
  public static final String DB_PROP_SCHEMA_VER="schema_version";
  /**
   * Schema version for initial schema version
   */
  public static final String DB_PROP_SCHEMA_VER_INIT="4.8";

  /**
   * Name of the column containing the unique row ID (primary index)
   */
  public static final String EVENTID="EventID";

  /**
   * Vector containing the names of mandatory columns
   */
  protected Vector<String> metaAttributes;

  /**
   * Constructor
   *
   * @param database - Events database configuration, including connection details and longevity
   * @param skipWriteCompatCheck - Whether to skip the write compatibility check
   * @throws DBConnectionException
   */
  public EventDBConnection( EventsDatabase database, boolean skipWriteCompatCheck )
    throws DBConnectionException {
    // Maps the events database settings into a DatabaseConfig. The server type is converted by
    // enum name, so DatabaseType.valueOf throws IllegalArgumentException when that name has no
    // matching constant.
    super( new DatabaseConfig( database.getHostname(), database.getPort(), DatabaseConfig.DatabaseType.valueOf(database.getServerType().toString()),
        database.getDatabaseName(), database.getUsername(), database.getPassword(), database.getTablePrefix(), database.getQueryTimeOut() ) );
    this.event_longevity = database.getEventLongevity();
    // Starts with an empty property cache; createTables fills it either from the props table or
    // from the initial values it writes.
    this.properties = new HashMap<String, String>();
    // When true, createTables accepts a database whose stored write compatibility is above this
    // code's level.
    this.skipWriteCompatCheck = skipWriteCompatCheck;
    // The utility holds the timing profiler retention and deletion batch size that
    // truncateTimingProfiler uses.
    this.timingProfilerUtility = new TimingProfilerDBUtility(database.getTimingProfilerDataLongevity(), database.getNoOfRecordsPerBatchDeletion());
  }

  /**
   * Same setup as the two-argument constructor, with the write compatibility check left on.
   */
  public EventDBConnection( EventsDatabase database )
    throws DBConnectionException {
    super( new DatabaseConfig( database.getHostname(), database.getPort(), DatabaseConfig.DatabaseType.valueOf(database.getServerType().toString()),
        database.getDatabaseName(), database.getUsername(), database.getPassword(), database.getTablePrefix(), database.getQueryTimeOut() ));
    this.event_longevity = database.getEventLongevity();
    this.properties = new HashMap<String, String>();
    this.skipWriteCompatCheck = false;
    this.timingProfilerUtility = new TimingProfilerDBUtility(database.getTimingProfilerDataLongevity(), database.getNoOfRecordsPerBatchDeletion());
  }

  /**
   * Applies new connection settings, event longevity and timing profiler retention. The property
   * cache, the skip flag and the prepared statement fields are not touched here.
   */
  public void reconfigure( EventsDatabase database ) throws DBConnectionException {
    super.reconfigure( new DatabaseConfig( database.getHostname(), database.getPort(), DatabaseConfig.DatabaseType.valueOf(database.getServerType().toString()),
        database.getDatabaseName(), database.getUsername(), database.getPassword(), database.getTablePrefix(), database.getQueryTimeOut() ) );
    this.event_longevity = database.getEventLongevity();
    this.timingProfilerUtility = new TimingProfilerDBUtility(database.getTimingProfilerDataLongevity(), database.getNoOfRecordsPerBatchDeletion());
  }



  /**
   * Initialise by preparing statements, creating tables if required
   * @throws DBConnectionException
   */
  public void prepareStatementsAndCreateTables() throws DBConnectionException, EventForwarderException {
    // The current-table insert names every attribute column and the historical one only mandatory
    // columns, matching how createTables builds the two tables.
    metaInsertStatement = prepareMetaInsert( EVENT_META_TABLE, true );
    historicalMetaInsertStatement = prepareMetaInsert( EVENT_META_HISTORICAL_TABLE, false );
    dataInsertStatement = prepareDataInsert( EVENT_DATA_TABLE );
    historicalDataInsertStatement = prepareDataInsert( EVENT_DATA_HISTORICAL_TABLE );
    timingProfilerInsertStatement  = prepareTimingProfilerInsert(TIMING_PROFILER_TABLE);
    propsInsertStatement = preparePropsInsert( PROPERTIES_TABLE );
    propsUpdateStatement = preparePropsUpdate( PROPERTIES_TABLE );

    agentUpgradeInsertStatement = prepareAgentUpgradeInsert( AGENT_UPGRADE_TABLE );
    // Cleanup preparation logs its own failure instead of throwing, so table creation still runs
    // when it fails.
    prepareCleanupStatements();
    // Runs after the props insert and update statements are prepared, because it writes the
    // initial or upgraded property rows through insertProperty and updateProperty.
    createTables();
  }

  // A table for timing profiler events with all required known columns and 'Properties'
// column to store the rest of the Properties.

  private final TimingProfilerTableEnum[] timingProfilerColumns = TimingProfilerTableEnum.class.getEnumConstants();
  /**
   * Lists every TimingProfilerTableEnum column except EVENT_ID, in enum order.
   * insertTimingProfilerEvent builds its values with the same filter and order so the placeholders
   * line up.
   */
  private PreparedStatement prepareTimingProfilerInsert( String tableName )
    throws DBConnectionException {
    return writer.prepareInsertStatement( tableName,
      Arrays.stream(timingProfilerColumns).filter(tpte -> !TimingProfilerTableEnum.EVENT_ID.equals(tpte))
        .map(tpte -> tpte.value()).toArray(String[]::new));

  }

  /**
   * Moves the state to CONNECTING, connects, prepares statements and tables, then moves to
   * CONNECTED. A DBConnectionException sets ERROR and is rethrown as a new exception carrying only
   * its message. An EventForwarderException is not caught here, but createTables has already set
   * ERROR for it.
   */
  public void init() throws DBConnectionException, EventForwarderException {
    try {
      changeState( ConnectionState.CONNECTING );
      doConnect();
      prepareStatementsAndCreateTables();
      changeState( ConnectionState.CONNECTED );
    } catch ( DBConnectionException exception ) {
      changeState( ConnectionState.ERROR, exception.getMessage() );
      throw new DBConnectionException( exception.getMessage() );
    }
  }

  /**
   * Collects the names of mandatory attributes only. processAndInsertEventAttributes skips these
   * keys, so optional attributes of eventTableContents get a data row as well as their metadata
   * column.
   */
  protected void buildMetaAttribs() {
    metaAttributes = new Vector<String>();

    for ( EventAttribute attrib: eventTableContents ) {
      if ( attrib.mandatory ) {
        metaAttributes.add( attrib.name );
      }
    }
  }

  /**
   * Builds the full current-table layout with every attribute.
   */
  protected void createMetaTable( String tableName ) throws DBConnectionException {
    createMetaTable( tableName, true );
  }

  /**
   * EventID is the primary key and comes first. With includeAllAttribs false, only mandatory
   * attributes are added and the index test below never holds for them, so that table has no
   * indexed attribute columns. With true, every optional column is indexed and the Time column is
   * indexed as well.
   */
  protected void createMetaTable( String tableName, boolean includeAllAttribs )
    throws DBConnectionException {
    ArrayList<Column> columnList = new ArrayList<Column>();

    Column column = new Column( EVENTID, Column.DataType.INTEGER );
    column.setPrimaryKey( true );
    columnList.add( column );
    for ( int i = 0; i < eventTableContents.length; i++ ) {
      EventAttribute attrib = eventTableContents[i];

      if ( includeAllAttribs || attrib.mandatory ) {
        // Maps the attribute's Java class to a column type.
        Column.DataType attribType =
          Column.DataType.valueFromClass( attrib.dataType );

        Column attribColumn = new Column( attrib.name, attribType );
        if ( !attrib.mandatory || ( attrib.equals(EventAttribute.PROP_TIME) &&  includeAllAttribs ) ) {
          // Index optional fields, and the timestamp when all attributes are included
          attribColumn.setIndexed( true );

          // Use function indexes on fields requiring case-insensitive searching
          if ( eventTableUpperCaseIndexSet.contains( attrib ) ) {
            // Only optional attributes reach this check, since the only mandatory column indexed
            // is Time, which is not in the set.
            attribColumn.setIndexType( IndexType.Function );
          }
        }

        columnList.add( attribColumn );
      }
    }
    Column[] columns = columnList.toArray(
        new Column[columnList.size()]
    );

    writer.createTable( tableName, columns );
  }

  protected void createPropsTable( String tableName ) throws DBConnectionException {
    Column[] columns={
        new Column(PROPERTIES_COL_NAME, Column.DataType.TEXT),
        new Column(PROPERTIES_COL_VALUE, Column.DataType.TEXT)
    };
    writer.createTable( tableName, columns );
  }

  /**
   * Column order here matches the order of prepareDataInsert's list and of objArgs in
   * processAndInsertEventAttributes. createTables passes true for the current table and false for
   * the historical one, so only the current table indexes EventID.
   */
  protected void createDataTable( String tableName, boolean indexEventId )
    throws DBConnectionException {
      Column[] columns = {
        new Column( EVENTID, Column.DataType.INTEGER ),
        new Column( EventDataTableEnum.NAME.value(), Column.DataType.TEXT ),
        new Column( EventDataTableEnum.TYPE.value(), Column.DataType.INTEGER ),
        new Column( EventDataTableEnum.INT_VALUE.value(), Column.DataType.INTEGER ),
        new Column( EventDataTableEnum.STR_VALUE.value(), Column.DataType.TEXT ),
        new Column( EventDataTableEnum.TIME_VALUE.value(), Column.DataType.DATE ),
        new Column( EventDataTableEnum.BOOLEAN_VALUE.value(), Column.DataType.INTEGER ),
        new Column( EventDataTableEnum.STR_BLOB_VALUE.value(), Column.DataType.TEXT_BLOB)
      };

      if ( indexEventId ) {
        columns[0].setIndexed( true );
      }

      writer.createTable( tableName, columns );
    }

  /**
   * One column per TimingProfilerTableEnum constant, EVENT_ID included, each with the type,
   * primary key and index flags the constant declares.
   */
  protected void createTimingProfilerTable(String tableName) throws DBConnectionException {
    Column[] columns = Arrays.stream(timingProfilerColumns).map(tpte -> toTimingProfilerColumn(tpte))
      .toArray(Column[]::new);
    writer.createTable( tableName, columns );
  }

  private static Column toTimingProfilerColumn(TimingProfilerTableEnum tpte) {
    return new Column(tpte.value(), tpte.getType(), tpte.isPrimaryColumn(), tpte.isIndexedColumn());
  }

  /**
   * Builds one column per AgentUpgradeTableColumn in declaration order, the same order
   * prepareAgentUpgradeInsert lists them in.
   */
  protected void createAgentUpgradeTable( String tableName ) throws DBConnectionException {
    Column[] columns = Stream.of(AgentUpgradeTable.AgentUpgradeTableColumn.values())
      .map( column -> new Column( column.getColumnName(), column.getDataType(), column.isPrimaryKey(), column.isIndexed() ))
      .toArray( Column[]::new );

    writer.createTable( tableName, columns );
  }

  /**
   * Brings the schema up to this code's level under a lock that is static, so it is held across
   * all instances. A new props table gets write compatibility 4.5 and schema version 4.8, leaving
   * schemaVersion null. An existing one loads the cache, refuses to write when the stored
   * compatibility is higher, and returns early when the schema is already 4.8 or newer. Otherwise
   * missing tables and columns are added, views are rebuilt, the version is raised and all of it
   * is committed together.
   */
  public void createTables() throws DBConnectionException, EventForwarderException {
    // Set by each creation, view rebuild or version update. The column additions below do not set
    // it; they rely on the view loop, which sets it for every report.
    boolean isAnyChangesInTables = false;
    StringBuilder createdTables = new StringBuilder( "Created Events Tables: " );

    synchronized (tableLock) {
      log.trace("Entered table lock");

    try {
      String schemaVersion = null;
      if ( !reader.tableExists( PROPERTIES_TABLE ) ) {
        createPropsTable( PROPERTIES_TABLE );
        // A fresh map, so the cache holds only the two values written next.
        properties = new HashMap<String, String>();
        insertProperty(DB_PROP_WRITE_COMP, DB_PROP_WRITE_COMP_INIT);
        insertProperty(DB_PROP_SCHEMA_VER, DB_PROP_SCHEMA_VER_INIT);
        isAnyChangesInTables = true;
        if ( log.isDebugEnabled() ) {
          createdTables.append( " " ).append( PROPERTIES_TABLE );
        }
      }
      else{
        getDbProperties();
        schemaVersion=properties.get(DB_PROP_SCHEMA_VER);
        String writeCompatibility=properties.get(DB_PROP_WRITE_COMP);
        log.info("Events database schema is version " + schemaVersion + ". Write compatibility is version " + writeCompatibility + ".");

        // Versions are compared as strings, character by character. A stored "4.6" gives
        // "4.5".compareTo("4.6") < 0 and throws, while "4.5" gives 0 and passes. With the check
        // on, a null stored value makes compareTo throw NullPointerException, which the general
        // catch below turns into a DBConnectionException after a rollback.
        if(!skipWriteCompatCheck && DB_PROP_WRITE_COMP_INIT.compareTo(writeCompatibility)<0)
        {
          throw new DBVersionException(
              "Cannot write to existing database schema, schema has write compatibility level " + writeCompatibility +
              " whereas this broker is at level " + DB_PROP_WRITE_COMP_INIT);
        }
        // Also a string comparison. A stored "4.8" or "4.9" returns here without altering tables,
        // rebuilding views or committing, while "4.7" continues with the upgrade. A null schema
        // version throws NullPointerException into the general catch.
        if(DB_PROP_SCHEMA_VER_INIT.compareTo(schemaVersion)<=0)
        {
          //The database schema is already at or above this version; nothing to update.
          return;
        }
      }

      // Create our table of event metadata
      if ( !reader.tableExists( EVENT_META_TABLE ) ) {
        createMetaTable( EVENT_META_TABLE );
        isAnyChangesInTables = true;
        if ( log.isDebugEnabled() ) {
          createdTables.append( " " ).append( EVENT_META_TABLE );
        }
      } else {
        // An existing current table gets the PROP_SESSION_ID and PROP_APPLICATION_ID columns added
        // as TEXT when they are absent.
        if ( !reader.tableColumnExists( EVENT_META_TABLE,
              new Column( EventAttribute.PROP_SESSION_ID.name,
                Column.DataType.TEXT ))) {
          writer.alterTableAddColumn( EVENT_META_TABLE,
              new Column( EventAttribute.PROP_SESSION_ID.name,
                Column.DataType.TEXT ));
        }

        if ( !reader.tableColumnExists( EVENT_META_TABLE,
              new Column( EventAttribute.PROP_APPLICATION_ID.name,
                Column.DataType.TEXT ))) {
          writer.alterTableAddColumn( EVENT_META_TABLE,
              new Column( EventAttribute.PROP_APPLICATION_ID.name,
                Column.DataType.TEXT ));
        }
      }

      // Create our table of event payloads
      if ( !reader.tableExists( EVENT_DATA_TABLE ) ) {
        // Current payload table, created with EventID indexed.
        createDataTable( EVENT_DATA_TABLE, true );
        isAnyChangesInTables = true;
        if ( log.isDebugEnabled() ) {
          createdTables.append( " " ).append( EVENT_DATA_TABLE );
        }
      } else {
        // Data tables without StrBlobValue get it here, since prepareDataInsert names it as the
        // eighth column.
        if ( !reader.tableColumnExists( EVENT_DATA_TABLE,
            new Column( "StrBlobValue",
                        Column.DataType.TEXT_BLOB) )) {
          writer.alterTableAddColumn( EVENT_DATA_TABLE,
                                      new Column( "StrBlobValue",
                                                  Column.DataType.TEXT_BLOB ) );
        }
     }

     // Holds only mandatory attributes; no missing-column upgrade is applied to this table.
     if ( !reader.tableExists( EVENT_META_HISTORICAL_TABLE ) ) {
        createMetaTable( EVENT_META_HISTORICAL_TABLE, false );
        isAnyChangesInTables = true;
        if ( log.isDebugEnabled() ) {
          createdTables.append( " " ).append( EVENT_META_HISTORICAL_TABLE );
        }
      }

      // Create our table of historical event payloads
      if ( !reader.tableExists( EVENT_DATA_HISTORICAL_TABLE ) ) {
        // Historical payload table, created without an index on EventID.
        createDataTable( EVENT_DATA_HISTORICAL_TABLE, false );
        isAnyChangesInTables = true;
        if ( log.isDebugEnabled() ) {
          createdTables.append( " " ).append( EVENT_DATA_HISTORICAL_TABLE );
        }
      } else {
        if ( !reader.tableColumnExists( EVENT_DATA_HISTORICAL_TABLE,
              new Column( "StrBlobValue",
                Column.DataType.TEXT_BLOB ))) {
          writer.alterTableAddColumn( EVENT_DATA_HISTORICAL_TABLE,
              new Column( "StrBlobValue",
                Column.DataType.TEXT_BLOB ));
        }
      }
      
      // The timing profiler and agent upgrade tables are created only when absent; an existing one
      // is not checked for new columns.
      if ( !reader.tableExists( TIMING_PROFILER_TABLE ) ) {
        createTimingProfilerTable(TIMING_PROFILER_TABLE);
        isAnyChangesInTables = true;
        if ( log.isDebugEnabled() ) {
          createdTables.append( " " ).append( TIMING_PROFILER_TABLE );
        }
      }
      
      if ( !reader.tableExists( AGENT_UPGRADE_TABLE ) ) {
        createAgentUpgradeTable( AGENT_UPGRADE_TABLE );
        isAnyChangesInTables = true;
        if ( log.isDebugEnabled() ) {
          createdTables.append( " " ).append( AGENT_UPGRADE_TABLE );
        }
      }

      // Add our views.
      for ( EventReport report: EventReport.values() ) {
        // Each report view and its historical twin are dropped and recreated whenever they already
        // exist, so a view always matches the current viewCreateQuery text. Every branch marks a
        // change, so reaching this loop with any report forces the commit below.
        if ( !reader.viewExists( report.getViewName() ) ) {
          writer.getGeneralStatement().execute( viewCreateQuery( report, false ) );
          isAnyChangesInTables = true;
          if ( log.isDebugEnabled() ) {
            createdTables.append( " " ).append( report.getViewName() );
          }
        }
        else  {
          writer.dropView(report.getViewName() );
          writer.getGeneralStatement().execute( viewCreateQuery( report, false ) );
          isAnyChangesInTables = true;
          if ( log.isDebugEnabled() ) {
            createdTables.append( " (UPDATED)" ).append( report.getViewName() );
          }
        }

        if ( !reader.viewExists( report.getViewName() + HIST_REPORT_SUFFIX ) ) {
          writer.getGeneralStatement().execute( viewCreateQuery( report, true ) );
          isAnyChangesInTables = true;
          if ( log.isDebugEnabled() ) {
            createdTables.append( " " ).append( report.getViewName() ).append( HIST_REPORT_SUFFIX );
          }
        }
        else {
          writer.dropView( report.getViewName() + HIST_REPORT_SUFFIX );
          writer.getGeneralStatement().execute( viewCreateQuery( report, true ) );
          isAnyChangesInTables = true;
          if ( log.isDebugEnabled() ) {
            createdTables.append( " (UPDATED)" ).append( report.getViewName() ).append( HIST_REPORT_SUFFIX );
          }
        }
      }
      // Only an existing database with an older schema version updates the row. A new props table
      // already received 4.8 and left schemaVersion null, so it skips this.
      if(schemaVersion!=null && DB_PROP_SCHEMA_VER_INIT.compareTo(schemaVersion)>0)
      {
        //Update schema version in database
        updateProperty(DB_PROP_SCHEMA_VER, DB_PROP_SCHEMA_VER_INIT);
        isAnyChangesInTables = true;
      }
      if ( isAnyChangesInTables ) {
        writer.commit();
        if ( log.isDebugEnabled() ) {
          log.debug( createdTables );
        }
      }

      } catch ( EventForwarderException f ) {
        // Version errors set the ERROR state and are rethrown without a rollback.
        changeState( ConnectionState.ERROR, f.getMessage() );
        throw f;
      } catch ( Exception e ) {
        // Any other failure, including SQLException from the view statements or
        // NullPointerException from a missing version, rolls back uncommitted work. A failed
        // rollback is only logged, so the caller still sees the original error.
        try {
          writer.rollback();
        } catch ( DBConnectionException rollbackEx ) {
          log.warn( "Could not roll back Event table creation:", rollbackEx );
        }

        if ( log.isDebugEnabled() ) {
          log.debug( "Could not create events table: " + e + ", progress: " + createdTables.toString(), e );
        }

        throw new DBConnectionException( "Unable to create events tables: " + e.getMessage(), e );
      }
      // Logged only on paths that don't take the early return above.
      log.trace("Exiting table lock");
    } // synchronized (tableLock)

  }

  /**
   * Builds CREATE VIEW over the current or the historical tables. For a report with one type T and
   * one attribute X it gives: SELECT <event>.EventID, <module, type, time, source (current
   * tables only), severity, text>, X.StrValue AS X FROM <event> LEFT OUTER JOIN (SELECT EventID, StrValue FROM
   * <event_data> WHERE name = 'X') X ON <event>.EventID = X.EventID WHERE (<event>.<type> = 'T').
   */
  public String viewCreateQuery(EventReport report, boolean historical) {
    // The renderer supplies the dialect details: the table alias keyword and whether a trailing
    // semicolon is used.
    AbstractRenderer renderer = writer.getRenderer();
    String eventTableName;
    String eventDataTableName;
    if (historical) {
      eventTableName = writer.getFullTableName(EVENT_META_HISTORICAL_TABLE);
      eventDataTableName = writer.getFullTableName(EVENT_DATA_HISTORICAL_TABLE);
    } else {
      eventTableName = writer.getFullTableName(EVENT_META_TABLE);
      eventDataTableName = writer.getFullTableName(EVENT_DATA_TABLE);
    }
    StringBuilder createViewSQL = new StringBuilder("CREATE VIEW ");
    // The historical view takes the report's view name plus "_hist", the same name getReport
    // switches to.
    String name = report.getViewName() + ( historical ? HIST_REPORT_SUFFIX : "");
    createViewSQL.append( writer.getFullTableName(name) );
    createViewSQL.append(" AS (");
    createViewSQL.append("SELECT ");
    createViewSQL.append( eventTableName );
    createViewSQL.append(".");
    createViewSQL.append( EVENTID );
    createViewSQL.append(",");
    createViewSQL.append( eventTableName );
    createViewSQL.append(".").append(EventAttribute.PROP_MODULE.name);
    createViewSQL.append(",");
    createViewSQL.append( eventTableName );
    createViewSQL.append(".").append(EventAttribute.PROP_TYPE.name);
    createViewSQL.append(",");
    createViewSQL.append( eventTableName );
    createViewSQL.append(".").append(EventAttribute.PROP_TIME.name);
    // The historical table holds the mandatory columns only, so it has no Source.
    if (!historical) {
      createViewSQL.append(",");
      createViewSQL.append( eventTableName );
      createViewSQL.append(".").append(EventAttribute.PROP_SOURCE.name);
    }
    createViewSQL.append(",");
    createViewSQL.append( eventTableName );
    createViewSQL.append(".").append(EventAttribute.PROP_SEVERITY.name);
    createViewSQL.append(",");
    createViewSQL.append( eventTableName );
    createViewSQL.append(".").append(EventAttribute.PROP_EVENT_TEXT.name);

    StringBuilder joinText = new StringBuilder();
    StringBuilder fromText = new StringBuilder(" FROM ");
    fromText.append( eventTableName );
    StringBuilder whereText = new StringBuilder();

    // A report with no types gets no WHERE clause and so covers every event. With types A and B
    // the clause becomes (event.type = 'A' OR event.type = 'B'). The column text comes from
    // PROP_TYPE's string form and each value from the EventType's string form.
    if (report.getTypes() != null && report.getTypes().length > 0) {
      whereText.append(" WHERE ");
      whereText.append("(");
      boolean first =true;
      for (EventType t:report.getTypes()) {
        if(!first){
          whereText.append(" OR ");
        }
        else {
          first=false;
        }
        whereText.append( eventTableName );
        whereText.append(".");
        whereText.append(EventAttribute.PROP_TYPE);
        whereText.append(" = '");
        whereText.append(t);
        whereText.append("'");
      }
      whereText.append(") ");
    }

    // Each attribute adds one selected column and one LEFT OUTER JOIN over the data table filtered
    // to that name, aliased by the attribute name. The outer join keeps events that lack the
    // attribute, giving NULL in its column, while an event with several data rows of that name
    // appears once per row.
    if ( report.getAttributes() != null ) {
      for ( EventAttribute att: report.getAttributes() ) {
        joinText.append(",");
        joinText.append( att.name );
        joinText.append(".StrValue AS ");
        joinText.append( att.name );

        fromText.append(" LEFT OUTER JOIN ");
        fromText.append("(SELECT EventID, StrValue FROM " );
        fromText.append( eventDataTableName );
        fromText.append(" WHERE ").append("name = '").append(att.name).append("'");
        fromText.append(")");
        fromText.append(renderer.tableAliasKeyword()).append(" ");
        fromText.append( att.name );
        fromText.append(" ON ");
        fromText.append( eventTableName );
        fromText.append(".");
        fromText.append( EventDBConnection.EVENTID );
        fromText.append(" = ");
        fromText.append( att.name ).append(".");
        fromText.append( EventDBConnection.EVENTID );
      }
    }

    // The join columns must finish the select list before the FROM text, which is why they were
    // collected in a separate builder inside the same loop.
    createViewSQL.append(joinText);
    createViewSQL.append(fromText);
    createViewSQL.append(whereText);

    createViewSQL.append(")");
    if ( renderer.useSemicolon() ) {
      createViewSQL.append(";");
    }

    return createViewSQL.toString();
  }

  /**
   * Column names are the attribute names in eventTableContents order: all of them for the current
   * table, mandatory ones only otherwise. processAndInsertEventMetaData must bind values with the
   * same filter. EventID is not listed; executeAndGetIndex reads it back after the insert.
   */
  protected PreparedStatement prepareMetaInsert( String table, boolean current )
    throws DBConnectionException {
      ArrayList<String> attribList = new ArrayList<String>();

      for ( int i = 0; i < eventTableContents.length; i++ ) {
        if ( eventTableContents[i].mandatory || current ) {
          attribList.add( eventTableContents[i].name );
        }
      }
      String[] columnNames =
        attribList.toArray( new String[attribList.size()] );

      return writer.prepareInsertStatement( table, columnNames );
    }

  /**
   * These literal names must match the EventDataTableEnum values createDataTable uses, and
   * positions 0 to 7 are the objArgs slots in processAndInsertEventAttributes.
   */
  protected PreparedStatement prepareDataInsert( String table )
    throws DBConnectionException {
      return writer.prepareInsertStatement( table, new String[] {
        EVENTID,
        "Name",
        "Type",
        "IntValue",
        "StrValue",
        "TimeValue",
        "BooleanValue",
        "StrBlobValue"
      });
    }

  protected PreparedStatement preparePropsInsert( String table )
    throws DBConnectionException {
      return writer.prepareInsertStatement( table, new String[] {
        PROPERTIES_COL_NAME, PROPERTIES_COL_VALUE } );
    }

  /**
   * Used by updateProperty, which binds the new value first and the name second.
   */
  protected PreparedStatement preparePropsUpdate( String table )
    throws DBConnectionException {
      return writer.prepareUpdateStatement(table, PROPERTIES_COL_NAME, PROPERTIES_COL_VALUE);
    }

  /**
   * Lists every agent upgrade column in declaration order.
   */
  protected PreparedStatement prepareAgentUpgradeInsert( String table ) throws DBConnectionException {
    return writer.prepareInsertStatement( table,
      Stream.of(AgentUpgradeTable.AgentUpgradeTableColumn.values())
        .map( AgentUpgradeTable.AgentUpgradeTableColumn::getColumnName )
        .toArray( String []::new));
  }

  /**
   * The data DELETE removes each data row whose EventID matches a metadata row with Time before
   * the cutoff, and the metadata DELETE removes those rows. The cutoff is the only parameter of
   * each statement. A preparation failure is logged and leaves the fields null rather than
   * stopping setup.
   */
  protected void prepareCleanupStatements() {
    StringBuilder dataCleanupStatement = new StringBuilder();
    dataCleanupStatement.append("DELETE FROM ");
    dataCleanupStatement.append( writer.getFullTableName( EVENT_DATA_TABLE ) );
    dataCleanupStatement.append(" WHERE EXISTS (");
    dataCleanupStatement.append(" SELECT ");
    dataCleanupStatement.append(EVENTID);
    dataCleanupStatement.append(" FROM ");
    dataCleanupStatement.append( writer.getFullTableName( EVENT_META_TABLE ) );
    dataCleanupStatement.append(" WHERE Time < ? ");
    dataCleanupStatement.append(" AND ");
    dataCleanupStatement.append( writer.getFullTableName( EVENT_META_TABLE ) ).append( "." );
    dataCleanupStatement.append( EVENTID );
    dataCleanupStatement.append(" = ");
    dataCleanupStatement.append( writer.getFullTableName( EVENT_DATA_TABLE ) ).append( "." );
    dataCleanupStatement.append(EVENTID);
    dataCleanupStatement.append(")");

    StringBuilder metaCleanupStatement = new StringBuilder();
    metaCleanupStatement.append("DELETE FROM ").append(writer.getFullTableName(EVENT_META_TABLE));
    metaCleanupStatement.append(" WHERE Time < ? ");

    try {
      cleanupDataStatement = writer.prepareGeneralStatement( dataCleanupStatement.toString() );
      cleanupEventStatement = writer.prepareGeneralStatement( metaCleanupStatement.toString() );
    } catch ( DBConnectionException dbE ) {
      log.error( "Unable to prepare clean up statements for Events database: " + dbE.getMessage() );
      if ( log.isDebugEnabled() ) {
        log.debug(dbE);
      }
    }
  }

  /**
   * Insert the metadata of an event into the database.
   * Metadata is the main set of columns common to all events.
   *
   * @param event - Event metadata to be inserted
   * @param historical - If true, insert only mandatory columns into the historical table.
   *                     If false, insert all event metadata columns into the current table.
   * @return ID of the inserted row
   */
  public int processAndInsertEventMetaData( Event event, boolean historical )
    throws DBConnectionException {
      PreparedStatement preparedStatement =
        ( historical ? historicalMetaInsertStatement : metaInsertStatement );

      ArrayList<Object> argList = new ArrayList<Object>();
      // Binds values in eventTableContents order with the same filter prepareMetaInsert used. An
      // attribute the event lacks is bound as null, so the value count always matches the
      // statement.
      for ( EventAttribute attrib: eventTableContents ) {
        if ( attrib.mandatory || !historical ) {
          if ( event.hasAttribute( attrib ) ) {
            argList.add( event.get( attrib ) );
          }
          else {
            argList.add( null );
          }
        }
      }
      Object[] objArgs = argList.toArray( new Object[ argList.size() ] );

      writer.populatePreparedStatement( preparedStatement, objArgs, 512 );
      // Returns the EventID of the new row in the table just written; doInsert treats -1 as no id.
      return writer.executeAndGetIndex(
        preparedStatement, ( historical ? EVENT_META_HISTORICAL_TABLE : EVENT_META_TABLE ),
          EVENTID
      );
    }

  /**
   * Replaces the cache with every row of the props table; when a name appears on two rows, the
   * value read last wins. A read error surfaces as SQLException, which createTables' general catch
   * handles.
   */
  public void getDbProperties() throws DBConnectionException, SQLException{
    ResultSet propsRows=reader.select(PROPERTIES_TABLE, new String[] {PROPERTIES_COL_NAME, PROPERTIES_COL_VALUE });
    properties=new HashMap<String, String>();
    while(propsRows.next()){
      String name=propsRows.getString(PROPERTIES_COL_NAME);
      String val=propsRows.getString(PROPERTIES_COL_VALUE);
      if (log.isDebugEnabled())
        log.debug("Read database property: "+name+" = "+val);

      properties.put(name, val);
    }
  }

  /**
   * Writes a new row without looking for an existing one. The cache changes only after execute
   * succeeds, since a thrown exception skips that line.
   */
  public void insertProperty(String propertyName, String propertyValue)
    throws DBConnectionException{
    if (log.isDebugEnabled()) {
      log.debug("Inserting database property: " + propertyName + " = " + propertyValue);
    }

    writer.populatePreparedStatement( propsInsertStatement,
        new String[]{propertyName, propertyValue }, 512 );
    writer.execute( propsInsertStatement );

    properties.put(propertyName, propertyValue);
  }

  /**
   * Binds value then name, the reverse of insertProperty. The cache is updated only after the
   * statement runs.
   */
  public void updateProperty(String propertyName, String propertyValue)
    throws DBConnectionException {
    log.debug( "Updating database property: {} = {}", new Object[]{propertyName, propertyValue} );

    writer.populatePreparedStatement( propsUpdateStatement,
        new String[]{propertyValue, propertyName }, 512 );
    writer.execute(propsUpdateStatement);

    properties.put(propertyName, propertyValue);
  }

  /**
   * Writes one data row per event key that is not a mandatory attribute name, each carrying the
   * metadata row's EventID in index. Every value is also kept as text in StrValue, except string
   * blobs, which go only to StrBlobValue. Example: a Long 42 under key "count" gives Name "count",
   * Type INT's id, IntValue 42 and StrValue "42", with the other slots null.
   */
  public void processAndInsertEventAttributes( Event event, int index, boolean historical )
    throws DBConnectionException {
    PreparedStatement preparedStatement =
      ( historical ? historicalDataInsertStatement : dataInsertStatement );

    // Built on first use and reused by every later call.
    if ( metaAttributes == null ) {
      buildMetaAttribs();
    }

    // Keys are cast to String unchecked; a non-String key fails here with ClassCastException.
    for ( String key: (Set<String>) (Set) event.keySet() ) {
      // If this metadata already inserted in the first stage, skip
      if ( metaAttributes.contains( key ) ) {
        continue;
      }

      DataTypeRefs type = DataTypeRefs.STRING;
      Object[] objArgs = new Object[8];
      objArgs[0] = index;
      // Names longer than 512 characters are cut to their first 511, so a 600-character key is
      // stored as 511 characters.
      objArgs[1] = ( key.length() > 512 ) ? key.substring( 0, 511 ) : key;

      Object raw = event.get( key );
      objArgs[3] = null;
      objArgs[4] = null;
      objArgs[5] = null;
      objArgs[6] = null;
      objArgs[7] = null;

      // A value matching none of the types below stays STRING with only StrValue set, which covers
      // String values.
      if ( Long.class.isInstance( raw ) ) {
        objArgs[3] = raw;
        type = DataTypeRefs.INT;
      }
      else if (Integer.class.isInstance( raw ) ) {
        objArgs[3] = raw;
        /*
         * Since we treat longs and integers in the same way, (as a 64 bit integer)
         * the caller doesn't need to worry about what bitlength the integer is.
         */
        type = DataTypeRefs.INT;
      }
      else if ( Date.class.isInstance( raw ) ) {
        // java.sql.Timestamp is a Date subclass, so it also lands in TimeValue.
        objArgs[5] = raw;
        type = DataTypeRefs.TIMESTAMP;
      }
      else if ( Boolean.class.isInstance( raw ) ) {
        objArgs[6] = raw;
        type = DataTypeRefs.BOOLEAN;
      }
      else if ( EventStringBlobValue.class.isInstance(raw) ) {
        objArgs[7] = raw.toString();
        type = DataTypeRefs.STRING_BLOB;
      }

      // raw is dereferenced here, so a null attribute value throws NullPointerException. The text
      // is cut the same way as the name: 600 characters become 511.
      if ( !EventStringBlobValue.class.isInstance(raw) ) {
        String objValue = raw.toString();
        objArgs[4] = ( objValue.length() > 512 ) ? objValue.substring( 0, 511 ) : objValue;
      }


      objArgs[2] = type.id;


      writer.populatePreparedStatement( preparedStatement, objArgs, 1024000 );
      writer.execute( preparedStatement );
    }
  }

  /**
   * Runs the base class recovery, then closes and prepares every statement again and reruns
   * createTables on the new connection. A DBConnectionException there closes the connection, sets
   * ERROR and is rethrown. A false result from the base class becomes a DBConnectionException, so
   * a true return means the statements are ready.
   */
  @Override
  public boolean recoverConnection() throws Exception {
    boolean status = super.recoverConnection();

    if ( status ) {
      try {
        closeStatements();
        prepareStatementsAndCreateTables();
      } catch ( DBConnectionException dbE ) {
        log.error( "Could not reconnect to Events database: " + dbE.getMessage() );
        if ( log.isDebugEnabled() ) {
          log.debug( "Could not reconnect to Events database: " + dbE.getMessage(), dbE );
        }

        try {
          close();
        } catch ( DBConnectionException dbNext ) {
          log.error("Could not close event database connection: " + dbE);
        }

        changeState( ConnectionState.ERROR );
        throw dbE;
      }
    }
    else {
      throw new DBConnectionException("Failed to recover events db connection");
    }

    return status;
  }

  /**
   * Attempted to commit the preparedwriter to the database.
   *
   */
  public void commitWrites() throws EventDBException.CommitFailed{
    try {
      writer.commit();
    } catch ( DBConnectionException dbE ) {
      throw new EventDBException.CommitFailed( dbE );
    }
  }
  /**
   * Insert an event into the database.
   *
   * @param event - Event to be inserted
   * @throws EventDBException
   */
  public synchronized void insertEvent( Event event, boolean autocommit ) throws EventDBException {
    // Recovers a dropped connection first; a failed recovery throws RecoverFailed before anything
    // is written.
    validateConnection();

    try {
      // The event type decides the target: timing profiler types and agent upgrade types each get
      // one row in their own table and nothing in the event tables.
      if (TimingProfilerDBUtility.TIMING_PROFILER_EVENTS.contains(event.get(EventAttribute.PROP_TYPE))) {
        insertTimingProfilerEvent(event);
      } else if (AgentUpgradeTable.AGENT_UPGRADE_EVENTS.contains(event.get(EventAttribute.PROP_TYPE))) {
        insertAgentUpgradeEvent(event);
      } else {
        // The historical row is written first, then the current one, each with its own EventID. A
        // failure on the current insert leaves the historical rows uncommitted, and the rollback
        // below removes them.
        doInsert(event, true);
        doInsert(event, false);
      }
      // With autocommit false, the rows stay uncommitted until the caller runs commitWrites.
      if ( autocommit ) {
        commitWrites();
      }
    } catch ( EventDBException dbE ) {
      log.error( "failed to insert event: " + dbE.getMessage() );
      if ( log.isDebugEnabled() ) {
        log.debug( "failed to insert event: " + dbE.getMessage(), dbE );
      }
      // Rolls back and then always closes the connection. If the rollback fails, RollbackFailed,
      // holding both errors, is thrown instead of the original.
      try {
        writer.rollback();
      } catch (DBConnectionException rollbackE) {
        throw new EventDBException.RollbackFailed( dbE, rollbackE );
      } finally {
        try {
          close();
        } catch (DBConnectionException ex) {
          log.trace("Closing database connection error" + ex.getMessage());
        }
      }

      throw dbE;
    }
  }

  /**
   * Takes values only for the agent upgrade columns the event carries, in declaration order;
   * absent columns are skipped rather than bound as null.
   */
  private void insertAgentUpgradeEvent(Event event) throws EventDBException.AgentUpgradeHistoryInsertFailed {
    Object[] objArgs = Stream.of(AgentUpgradeTable.AgentUpgradeTableColumn.values())
      .filter( column -> event.hasAttribute( column.getColumnName() ))
      .map( column -> event.get( column.getColumnName() ))
      .toArray( Object[]::new );
    PreparedStatement preparedStatement = agentUpgradeInsertStatement;

    try {
      writer.populatePreparedStatement( preparedStatement, objArgs, 512 );
      writer.execute( preparedStatement );
    } catch (DBConnectionException e) {
      throw new EventDBException.AgentUpgradeHistoryInsertFailed(e);
    }
  }

  /**
   * Event attributes named after a timing profiler column are bound to that column, and all others
   * are gathered into a JSON object stored in the PROPTERIES column. Strings longer than 512
   * characters are cut to 511, and blob values are bound as text.
   */
  private void insertTimingProfilerEvent( Event event) throws EventDBException {
      JSONObject remainingProperties = new JSONObject();
      List<String> columnNames = Arrays.stream(timingProfilerColumns).map(tpte -> tpte.value())
              .collect(Collectors.toList());
      // Reads the event's attributes map directly. The PROPTERIES column name is itself in
      // columnNames, so an attribute with that name is kept out of the JSON, and the value bound
      // for it is then overwritten with the JSON.
      event.attributes.forEach((k, v) -> {
          if (!columnNames.contains(k))
              remainingProperties.put(k, v);
      });

      PreparedStatement preparedStatement = timingProfilerInsertStatement;
        final List<Object> arguments = new ArrayList<>();
        // arguments skips EVENT_ID while columnNames keeps it, so a column's argument index is its
        // columnNames index minus one as long as EVENT_ID comes before it. With EVENT_ID first and
        // PROPTERIES at 6, the JSON goes to argument 5.
        Arrays.stream(timingProfilerColumns).filter(tpte -> !tpte.equals(TimingProfilerTableEnum.EVENT_ID))
        .forEach(tpte -> {
          if ( event.hasAttribute(tpte.value()) ) {
            final Object value = event.get(tpte.value());
            if ( value instanceof String ) {
              final String string = (String)value;
              arguments.add((string.length() > 512) ? string.substring(0, 511) : string);
            } else if (value instanceof EventStringBlobValue ) {
              arguments.add(((EventStringBlobValue)value).toString());
            } else {
              arguments.add(value);
            }
          } else {
            arguments.add(null);
          }
        });

        // Remaining event attributes are stored as JSON in the properties column
        arguments.set(columnNames.indexOf(TimingProfilerTableEnum.PROPTERIES.value()) - 1, remainingProperties.toString());

        final Object[] objArgs = new Object[arguments.size()];
        try {
        writer.populatePreparedStatement( preparedStatement, arguments.toArray(objArgs), 1024000 );
        writer.executeAndGetIndex(preparedStatement, TIMING_PROFILER_TABLE, EVENTID);
      } catch (DBConnectionException e) {
          throw new EventDBException.TimingProfilerInsertFailed(e);
      }
    }

  /**
   * Writes the metadata row, then the attribute rows keyed by its EventID. -1 is the sentinel for
   * no id, so attribute rows are never written without their metadata row.
   */
  protected void doInsert( Event event, boolean historical ) throws EventDBException {
      int index = -1;

      try {
        index = processAndInsertEventMetaData( event, historical );
      } catch ( DBConnectionException dbE ) {
        throw new EventDBException.MetaInsertFailed( dbE, historical );
      }

      if ( index != -1 ) {
        try {
          processAndInsertEventAttributes( event, index, historical );
        } catch ( DBConnectionException dbE ) {
          throw new EventDBException.AttributeInsertFailed( dbE, historical );
        }
      }
      else {
        throw new EventDBException.AttributeInsertFailed( "No index returned for metadata row", historical );
      }
    }

  /**
   * Get a bag containing the event report results from the database.
   *
   * @param report - Report to get data for
   * @param earliestEventTime - Earliest event record to include
   * @param latestEventTime - Latest event record to include
   * @return Bag containing the event rows specified.
   */
  public PropertyBag getReport( EventReport report, Date earliestEventTime,
          Date latestEventTime ) {
    PropertyBag propertyBag = new PropertyBag();
    // Cutoff date of the current tables, taken from the longevity setting.
    Date eCurrentStartTime = event_longevity.getStartDate();

    String viewName = report.getViewName();

    // If the event report requests a start time earlier than what the current events
    // database keeps, change the target to the historical equivalent.
    if ( earliestEventTime != null && eCurrentStartTime.after( earliestEventTime ) ) {
      viewName += HIST_REPORT_SUFFIX;
    }

    PreparedStatement query = null;
    ResultSet results = null;
    try {
      // Filters on the Time column between the two dates; how a null bound is handled is decided
      // by selectAllByDateRange.
      query = reader.selectAllByDateRange( viewName,
          EventAttribute.PROP_TIME.toString(), earliestEventTime, latestEventTime );
      results = query.executeQuery();
      ResultSetMetaData metaData = results.getMetaData();
      int columnCount = metaData.getColumnCount();

      // Each row becomes a bag mapping column label to string value, filed under its EventID as
      // text.
      while ( results.next() ) {
        PropertyBag row = new PropertyBag();
        for ( int i = 1; i < columnCount+1; i++ ) {
          row.add( metaData.getColumnLabel(i), results.getString(i) );
        }

        propertyBag.addBag( results.getString( EVENTID ), row );
      }

    } catch ( SQLException sqlE ) {
      // Errors are logged and not thrown, so the caller gets an empty or partly filled bag.
      log.error( "Could not generate PropertyBag for view: " +
          viewName + " " + sqlE );
      if ( log.isDebugEnabled() ) {
        log.debug( sqlE );
      }
    } catch ( DBConnectionException dbE ) {
      log.error( "Could not generate PropertyBag for view: " +
          viewName + " " + dbE );
      if ( log.isDebugEnabled() ) {
        log.debug( dbE );
      }
    } finally {
      if ( query != null ) {
        try {
          query.close();
        } catch ( SQLException sqlE ) {
          log.error( "Could not close prepared select statement: " + sqlE.getMessage() );
          if ( log.isDebugEnabled() ) {
            log.debug( "Could not close prepared select statement: " + sqlE.getMessage(), sqlE );
          }
        }
      }

      if ( results != null ) {
        try {
          results.close();
        } catch ( SQLException e ) {
          log.error( "Could not close select result set: " + e.getMessage() );
          if ( log.isDebugEnabled() ) {
            log.debug( "Could not close select result set: " + e.getMessage(), e );
          }

        }
      }
    }

    return propertyBag;
  }

  /**
   * Deletes data rows before metadata rows, because the data DELETE finds its rows through
   * metadata rows older than the cutoff; in the reverse order those data rows would no longer
   * match. Both deletes are committed together. A failure closes the connection and is rethrown as
   * EventDBException, while missing statements only log a warning.
   */
  public void truncateCurrentEvents() throws EventDBException {
    boolean reset = false;
    validateConnection();

    if ( cleanupDataStatement != null && cleanupEventStatement != null ) {
      try {
        log.debug( "Truncating current events table" );

        // The same cutoff, as a Timestamp, is bound to both statements.
        Date cleanTime = event_longevity.getStartDate();
        Timestamp ts = new Timestamp( cleanTime.getTime() );

        if ( log.isDebugEnabled() ) {
          log.debug( "Will delete events before: " + DateFormat.getDateInstance().format( cleanTime ) );
        }

        cleanupDataStatement.setTimestamp(1, ts);
        cleanupEventStatement.setTimestamp(1, ts);

        cleanupDataStatement.execute();
        cleanupEventStatement.execute();
        writer.commit();
      } catch ( SQLException sqlE ) {
        reset = true;
        log.error( "Events database cleanup failed: " + sqlE.getMessage() );
        if ( log.isDebugEnabled() ) {
          log.debug( sqlE );
        }

        throw new EventDBException( sqlE );
      } catch ( DBConnectionException dbE ) {
        reset = true;
        log.error( "Events database cleanup failed: " + dbE.getMessage() );
        if ( log.isDebugEnabled() ) {
          log.debug( dbE );
        }

        throw new EventDBException( dbE );
      } finally {
        if ( reset ) {
          try {
            close();
          } catch (DBConnectionException ex) {
            log.trace("Closing database error" + ex.getMessage());
          }
        }
      }
    } else {
      log.warn( "No Event truncation statement found" );
    }
  }

  private TimingProfilerDBUtility timingProfilerUtility;
  /**
   * Hands the utility the current writer, then runs its deletion. A failure closes the connection,
   * as in truncateCurrentEvents.
   */
  public void truncateTimingProfiler() throws EventDBException {
    boolean reset = false;
    timingProfilerUtility.setWriter(writer);
    validateConnection();
    try {
      timingProfilerUtility.truncateTimingProfiler();
    } catch (SQLException | DBConnectionException e) {
      reset = true;
      log.error("Events database cleanup failed: {}", new Object[]{e.getMessage(), e});
      throw new EventDBException(e);
    } finally {
      if ( reset ) {
        try {
          close();
        } catch (DBConnectionException ex) {
          log.trace("Closing database error {}", new Object[]{ex.getMessage()});
        }
      }
    }
  }

  /* (non-Javadoc)
   * @see java.lang.Object#finalize()
   */
  @Override
  protected void finalize() {
    // Closes the connection when the object is finalized; errors are only logged.
    try {
      close();
      } catch ( DBConnectionException e ) {
        log.warn( "Could not close database connection: " + e.getMessage() );
        if ( log.isDebugEnabled() ) {
          log.debug( "Could not close database connection: " + e.getMessage(), e );
        }
      }
  }

  /**
   * Each statement is closed in its own try, so one failure doesn't stop the rest. The two cleanup
   * statements share one try, so a failure closing the data one skips the event one.
   */
  protected void closeStatements() throws DBConnectionException {
    try {
      if ( metaInsertStatement != null ) {
        metaInsertStatement.close();
      }
    } catch ( SQLException sqlE ) {
      log.warn( "Unable to close prepared metadata insert SQL statement for Events: " + sqlE );
      if ( log.isDebugEnabled() ) {
        log.debug( sqlE );
      }
    }

    try {
      if ( dataInsertStatement != null ) {
        dataInsertStatement.close();
      }
    } catch ( SQLException sqlE ) {
      log.warn( "Unable to close prepared attribute insert SQL statement for Events: " + sqlE );
      if ( log.isDebugEnabled() ) {
        log.debug( sqlE );
      }
    }

    try {
      if ( historicalMetaInsertStatement != null ) {
        historicalMetaInsertStatement.close();
      }
    } catch ( SQLException sqlE ) {
      log.warn( "Unable to close prepared historical metadata SQL statement for Events: " + sqlE );
      if ( log.isDebugEnabled() ) {
        log.debug( sqlE );
      }
    }

    try {
      if ( historicalDataInsertStatement != null ) {
        historicalDataInsertStatement.close();
      }
    } catch ( SQLException sqlE ) {
      log.warn( "Unable to close prepared historical attribute SQL statement for Events: " + sqlE );
      if ( log.isDebugEnabled() ) {
        log.debug( sqlE );
      }
    }

    try {
      if ( propsInsertStatement != null ) {
        propsInsertStatement.close();
      }
    } catch ( SQLException sqlE ) {
      log.warn( "Unable to close prepared insert SQL statement for props: ", sqlE );
    }

    try {
      if ( propsUpdateStatement != null ) {
        propsUpdateStatement.close();
      }
    } catch ( SQLException sqlE ) {
      log.warn( "Unable to close prepared update SQL statement for props: ", sqlE );
    }

    try {
      if ( cleanupDataStatement != null ) {
        cleanupDataStatement.close();
      }

      if ( cleanupEventStatement != null ) {
        cleanupEventStatement.close();
      }
    } catch ( SQLException sqlE ) {
      log.warn( "Unable to close current Event cleanup SQL statement: " + sqlE );
      if ( log.isDebugEnabled() ) {
        log.debug( sqlE );
      }
    }
  }

  /**
   * The shutting-down flag is raised while the statements and the base connection close, then
   * lowered.
   */
  @Override
  public void close() throws DBConnectionException {
    setIsShuttingDown( true );

    closeStatements();
    super.close();

    setIsShuttingDown( false );
  }

  /**
   * Drops the four event tables and both views of each report, each in its own try so one failure
   * doesn't stop the rest, and then commits. The props, timing profiler and agent upgrade tables
   * are left in place, and errors are only logged.
   */
  public void dropAllTables() {
    try {
      writer.dropTable( EVENT_META_TABLE );
    } catch ( DBConnectionException dbE ) {
      log.warn( "Could not drop event metadata table: " + dbE.getMessage() );
      if ( log.isDebugEnabled() ) {
        log.debug( "Could not drop event metadata table: " + dbE.getMessage(), dbE );
      }
    }

    try {
      writer.dropTable( EVENT_META_HISTORICAL_TABLE );
    } catch ( DBConnectionException dbE ) {
      log.warn( "Could not drop historical event metadata table: " + dbE.getMessage() );
      if ( log.isDebugEnabled() ) {
        log.debug( "Could not drop historical event metadata table: " + dbE.getMessage(), dbE );
      }
    }

    try {
      writer.dropTable( EVENT_DATA_TABLE );
    } catch ( DBConnectionException dbE ) {
      log.warn( "Could not drop event data table: " + dbE.getMessage() );
      if ( log.isDebugEnabled() ) {
        log.debug( "Could not drop event data table: " + dbE.getMessage(), dbE );
      }
    }

    try {
      writer.dropTable( EVENT_DATA_HISTORICAL_TABLE );
    } catch ( DBConnectionException dbE ) {
      log.warn( "Could not drop historical event data table: " + dbE.getMessage() );
      if ( log.isDebugEnabled() ) {
        log.debug( "Could not drop historical event data table: " + dbE.getMessage(), dbE );
      }
    }

    for ( EventReport report: EventReport.values() ) {
      try {
        writer.dropView( report.getViewName() );
      } catch (  DBConnectionException dbE ) {
        log.warn( "Could not drop view (" + report.getViewName() + "): " + dbE.getMessage() );
        if ( log.isDebugEnabled() ) {
          log.debug( "Could not drop view (" + report.getViewName() + "): " + dbE.getMessage(), dbE );
        }
      }

      try {
        writer.dropView( report.getViewName() + HIST_REPORT_SUFFIX );
      } catch (  DBConnectionException dbE ) {
        log.warn( "Could not drop view (" + report.getViewName() + HIST_REPORT_SUFFIX + "): " + dbE.getMessage() );
        if ( log.isDebugEnabled() ) {
          log.debug( "Could not drop view (" + report.getViewName() + HIST_REPORT_SUFFIX + "): " + dbE.getMessage(), dbE );
        }
      }
    }

    try {
      writer.commit();
    } catch ( DBConnectionException dbE ) {
      log.warn( "Could commit dropping tables: " + dbE.getMessage() );
      if ( log.isDebugEnabled() ) {
        log.debug( "Could commit dropping tables: " + dbE.getMessage(), dbE );
      }
    }
  }

  /**
   * Runs recoverConnection only when checkConnection reports a broken connection. Any exception
   * from recovery, including a failure while preparing statements again, becomes RecoverFailed.
   */
  public void validateConnection() throws EventDBException {
    if ( !checkConnection() ) {
      try {
        recoverConnection();
      } catch (Exception ex) {
        log.error("Unexpected exception while recovering connection. " + ex.getMessage());
        throw new EventDBException.RecoverFailed(ex);
      }

      log.debug("Database connection recovered");
    }
  }
}
