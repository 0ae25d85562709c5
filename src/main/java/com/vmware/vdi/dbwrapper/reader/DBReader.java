package com.vmware.vdi.dbwrapper.reader;

import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;
import com.vmware.vdi.dbwrapper.structure.Column;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Date;

/**
 * DBReader provides an abstract Java level interface for reading data from a
 * database.
 */
public interface DBReader {
   /**
    * See if the table exists in the configured database.
    * This takes into account the table prefix stored in the config.
    *
    * @param tableName the name of the table to check for.
    * @return true if the table exists in the configured database, false
    * otherwise.
    * @throws DBConnectionException it is thrown when there is something wrong
    *                               with getting to or manipulating the
    *                               database.
    */
   public boolean tableExists(String tableName) throws DBConnectionException;

   /**
    * See if the column exists in the given table.
    *
    * @param tableName the name of the table to check in.
    * @param column    the column to check for.
    * @return true if the column exists, false otherwise.
    * @throws DBConnectionException it is thrown when there is something wrong
    *                               with getting to the database.
    */
   public boolean tableColumnExists(String tableName, Column column)
      throws DBConnectionException;

   /**
    * See if the view exists in the configured database.
    * if any prefix was specified, it will be applied to the view name.
    *
    * @param viewName the name of the view to check for.
    * @return true if the view exists in the configured database, false
    * otherwise.
    * @throws DBConnectionException it is thrown when there is something wrong
    *                               with getting to or manipulating the
    *                               database.
    */
   public boolean viewExists(String viewName) throws DBConnectionException;

   /**
    * Get a Statement which is useful for executing non-batched queries
    * Once done with this statement the close method on the DBReader should be
    * called.
    *
    * @return Statement which is useful for executing non-batched queries
    */
   public Statement getGeneralStatement();

   /**
    * Close the general statement that was created in the reader's constructor.
    *
    * @throws DBConnectionException it is thrown when there is something wrong
    *                               with getting to or manipulating the
    *                               database.
    */
   public void close() throws DBConnectionException;

   /**
    * Select all entities by date of a specified table. This assumes that the
    * length of all records is long enough to be returned
    * uninterrupted therefore it should not be used if you want to return a
    * huge table.
    *
    * @param tableName      the table from which to make the selection.
    * @param dateColumnName the date by which to do the selection.
    * @param beginDate      the start date from which to do the selection.
    * @param endDate        the end date until which to do the selection.
    * @return a prepared statement which you can later execute yourself.
    * @throws DBConnectionException it is thrown when there is an issue with
    *                               getting the details of the table and
    *                               preparing the select statement.
    */
   public PreparedStatement selectAllByDateRange(String tableName,
      String dateColumnName, Date beginDate, Date endDate)
      throws DBConnectionException;

   /**
    * Select all entities by date of a specified table. This assumes that the
    * length of all records is long enough to be returned
    * uninterrupted therefore it should not be used if you want to return a
    * huge table.
    *
    * @param tableName      the table from which to make the selection.
    * @param dateColumnName the date by which to do the selection.
    * @param beginDate      the start date from which to do the selection.
    * @param endDate        the end date until which to do the selection.
    * @param ascending      determines if the order should be ascending or
    *                       descending.
    * @return a prepared statement which you can later execute yourself.
    * @throws DBConnectionException it is thrown when there is an issue with
    *                               getting the details of the table and
    *                               preparing the select statement.
    */
   public PreparedStatement selectAllByDateRange(String tableName,
      String dateColumnName, Date beginDate, Date endDate, boolean ascending)
      throws DBConnectionException;

   /**
    * This method will return a prepared statement which will be ordering the
    * returned data by the date field in ascending order; The value of the
    * start date is inclusive.
    *
    * @param tableName      the table from which to make the selection.
    * @param columnNames    the columns which are to be retrieved from the db
    * @param dateColumnName the date by which to do the selection.
    * @param beginDate      the start date from which to do the selection.
    * @param endDate        the end date until which to do the selection.
    * @return a prepared statement which you can later execute yourself.
    * @throws DBConnectionException it is thrown when there is an issue with
    *                               getting the details of the table and
    *                               preparing the select statement.
    */
   public PreparedStatement selectByDateRange(String tableName,
      String[] columnNames, String dateColumnName, Date beginDate, Date endDate)
      throws DBConnectionException;


   /**
    * This method will return a prepared statement which will be ordering the
    * returned data by the date field in the order given by the
    * {@code ascending} parameter.
    *
    * @param tableName       the table from which to make the selection.
    * @param columnNames     the columns which are to be retrieved from the db
    * @param dateColumnName  the date by which to do the selection.
    * @param beginDate       the start date from which to do the selection.
    * @param endDate         the end date until which to do the selection.
    * @param ascending       determines if the order should be ascending or
    *                        descending.
    * @return a prepared statement which you can later execute yourself.
    * @throws DBConnectionException it is thrown when there is an issue with
    *                               getting the details of the table and
    *                               preparing the select statement.
    */
   public PreparedStatement selectByDateRange(String tableName,
      String[] columnNames, String dateColumnName, Date beginDate, Date endDate,
      boolean ascending) throws DBConnectionException;

   /**
    * This method will return a result set which will be used for selecting
    * data from the required table.
    * If no columns are passed, a SELECT * will be executed.
    *
    * @param tableName   the table from which to make the selection.
    * @param columnNames the columns which are to be retrieved from the db
    * @return the result set of the executed select statement.
    * @throws DBConnectionException it is thrown when there is an issue with
    *                               getting the details of the table and
    *                               executing the select statement.
    */
   public ResultSet select(String tableName, String[] columnNames)
      throws DBConnectionException;
}
