/*
 * Stores user license thresholds over JDBC as name/value rows of the vpx_lic_settings table. Each
 * threshold maps to one row: computeName encodes the edition and cost unit in the name, and
 * computeValue writes the limit as decimal text in the value. getThresholds reverses this mapping
 * through parseThreshold and drops rows that do not fit. Each write method opens a connection,
 * binds every threshold into one prepared statement and commits once. On failure it rolls back and
 * wraps the SQLException, and it closes the statement and connection in finally.
 */
package com.vmware.vim.license.dao.threshold.impl;

import com.vmware.vim.license.dao.threshold.LicenseThresholdsDao;
import com.vmware.vim.license.dao.threshold.data.Threshold;
import com.vmware.vim.license.dao.threshold.fault.LicenseThresholdsException;
import com.vmware.vim.license.dao.util.SQLUtil;
import com.vmware.vim.license.util.Util;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.DataSource;

public class LicenseThresholdsDaoImpl implements LicenseThresholdsDao {
   
   /**
    * Produces names such as userThreshold[Std][CPU] for edition Std and cost unit CPU, and
    * THRESHOLD_NAME_REGEX must stay in step with this layout.
    */
   private static final String THRESHOLD_NAME_FORMAT = "userThreshold[%1$s][%2$s]";
   /**
    * Both groups are greedy, so the split falls on the last "][": userThreshold[A][B][C] parses as
    * edition A][B and cost unit C.
    */
   private static final String THRESHOLD_NAME_REGEX = "^userThreshold\\[(.+)\\]\\[(.+)\\]$"; //e.g. userThreshold[VMware vCenter Server 5 Standard][CPU]
   
   private static final String SQL_GET_THRESHOLD = "SELECT name, value FROM vpx_lic_settings";
   private static final String SQL_INSERT_THRESHOLD = "INSERT INTO vpx_lic_settings VALUES (?, ?)";
   private static final String SQL_UPDATE_THRESHOLD = "UPDATE vpx_lic_settings SET value=? WHERE name=?";
   /**
    * %1$s is filled with one placeholder per threshold, because a prepared statement needs a fixed
    * parameter count for the IN list.
    */
   private static final String SQL_DELETE_THRESHOLD = "DELETE FROM vpx_lic_settings WHERE name IN (%1$s)";
   
   private static final String COL_NAME = "name";
   private static final String COL_VALUE = "value";
   
   private DataSource _dataSource;

   public LicenseThresholdsDaoImpl(DataSource dataSource) {
      _dataSource = dataSource;
   }

   @Override
   public Threshold[] getThresholds()
         throws LicenseThresholdsException {
      Connection connection = null;
      Statement getThresholdsStatement = null;
      ResultSet thresholdsRS = null;
      try {
         // Reading needs no commit, so a read-only connection is used and no rollback is attempted
         // on failure.
         connection = SQLUtil.getReadOnlyConnection(_dataSource);
         getThresholdsStatement = connection.createStatement();
         thresholdsRS = getThresholdsStatement.executeQuery(SQL_GET_THRESHOLD);
         List<Threshold> thresholdsList = new ArrayList<Threshold>();
         while (thresholdsRS.next()) {
            String name = thresholdsRS.getString(COL_NAME);
            String value = thresholdsRS.getString(COL_VALUE);
            // Rows whose name does not match the threshold pattern, or whose value is not a long,
            // come back null and are skipped instead of failing the whole read.
            Threshold t = parseThreshold(name, value);
            if (t != null) {
               thresholdsList.add(t);
            }
         }
         return thresholdsList.toArray(new Threshold[0]);
      } catch (SQLException e) {
         throw new LicenseThresholdsException(e);
      } finally {
         SQLUtil.closeResultSet(thresholdsRS);
         SQLUtil.closeStatement(getThresholdsStatement);
         SQLUtil.closeConnection(connection);
      }
   }

   @Override
   public void insertThresholds(Threshold[] thresholds)
         throws LicenseThresholdsException {
      if (thresholds.length == 0) {
         return;
      }
      Connection connection = null;
      PreparedStatement insertThresholdsStatement = null;
      try {
         connection = SQLUtil.getConnection(_dataSource);
         insertThresholdsStatement = connection.prepareStatement(SQL_INSERT_THRESHOLD);
         DatabaseMetaData dbMetaData = connection.getMetaData();
         for (Threshold threshold : thresholds) {
            // The INSERT names no columns, so the name must be bound first and the value second to
            // match the table's column order.
            insertThresholdsStatement.setString(1, computeName(threshold));
            insertThresholdsStatement.setString(2, computeValue(threshold));
            // With batch support, each row is queued and all are sent by the executeBatch below.
            // Without it, each row executes at once, but all rows still share the single commit.
            if (!dbMetaData.supportsBatchUpdates()) {
               insertThresholdsStatement.executeUpdate();
            } else {
               insertThresholdsStatement.addBatch();
            }
         }
         if (dbMetaData.supportsBatchUpdates()) {
            insertThresholdsStatement.executeBatch();
         }
         
         connection.commit();
      } catch (SQLException e) {
         SQLUtil.rollback(connection);
         throw new LicenseThresholdsException(e);
      } finally {
         SQLUtil.closeStatement(insertThresholdsStatement);
         SQLUtil.closeConnection(connection);
      }
   }

   @Override
   public void updateThresholds(Threshold[] thresholds)
         throws LicenseThresholdsException {
      if (thresholds.length == 0) {
         return;
      }
      Connection connection = null;
      PreparedStatement updateThresholdsStatement = null;
      try {
         connection = SQLUtil.getConnection(_dataSource);
         updateThresholdsStatement = connection.prepareStatement(SQL_UPDATE_THRESHOLD);
         DatabaseMetaData dbMetaData = connection.getMetaData();
         for (Threshold threshold : thresholds) {
            // Parameter order is the reverse of insert: the value fills SET value=? and the name
            // fills WHERE name=?. A threshold with no stored row matches nothing and raises no
            // error, since update counts are not checked.
            updateThresholdsStatement.setString(1, computeValue(threshold));
            updateThresholdsStatement.setString(2, computeName(threshold));
            if (!dbMetaData.supportsBatchUpdates()) {
               updateThresholdsStatement.executeUpdate();
            } else {
               updateThresholdsStatement.addBatch();
            }
         }
         if (dbMetaData.supportsBatchUpdates()) {
            updateThresholdsStatement.executeBatch();
         }
         
         connection.commit();
      } catch (SQLException e) {
         SQLUtil.rollback(connection);
         throw new LicenseThresholdsException(e);
      } finally {
         SQLUtil.closeStatement(updateThresholdsStatement);
         SQLUtil.closeConnection(connection);
      }
   }

   @Override
   public void deleteThresholds(Threshold[] thresholds)
         throws LicenseThresholdsException {
      // Returning early avoids opening a connection for no work and keeps an empty IN () list from
      // being built.
      if (thresholds.length == 0) {
         return;
      }
      Connection connection = null;
      PreparedStatement deleteThresholdsStatement = null;
      try {
         connection = SQLUtil.getConnection(_dataSource);
         deleteThresholdsStatement = connection.prepareStatement(String.format(SQL_DELETE_THRESHOLD, SQLUtil.getParamsString(thresholds.length)));
         for (int i=0; i<thresholds.length; i++) {
            // JDBC parameters are 1-based, so threshold i binds to placeholder i+1; for example,
            // three thresholds fill placeholders 1 to 3.
            deleteThresholdsStatement.setString(i+1, computeName(thresholds[i]));
         }
         deleteThresholdsStatement.executeUpdate();
         
         connection.commit();
      } catch (SQLException e) {
         SQLUtil.rollback(connection);
         throw new LicenseThresholdsException(e);
      } finally {
         SQLUtil.closeStatement(deleteThresholdsStatement);
         SQLUtil.closeConnection(connection);
      }
   }
   
   private String computeName(Threshold threshold) {
      return String.format(THRESHOLD_NAME_FORMAT, threshold.getEdition(), threshold.getCostUnit());
   }
   
   private String computeValue(Threshold threshold) {
      // Writes the limit as decimal text, so 500 becomes "500", which parseThreshold reads back
      // with Long.parseLong.
      return (threshold.getLimit() + "");
   }
   
   /**
    * Rebuilds a Threshold from one settings row, or returns null if the name does not match
    * THRESHOLD_NAME_REGEX, a group is empty, or the value is not a long. A null value also gives
    * null, because Long.parseLong(null) throws NumberFormatException. For example, name
    * userThreshold[Std][CPU] with value "8" yields edition Std, cost unit CPU and limit 8, while
    * value "eight" yields null.
    */
   private Threshold parseThreshold(String name, String value) {
      Pattern p = Pattern.compile(THRESHOLD_NAME_REGEX);
      Matcher matcher = p.matcher(name);
      if (!matcher.find()) {
         return null;
      }
      String edition = matcher.group(1);
      String costUnit = matcher.group(2);
      if (Util.isNullOrEmpty(edition) || Util.isNullOrEmpty(costUnit)) {
         return null;
      }
      long limit = 0;
      try {
         limit = Long.parseLong(value);
      } catch (NumberFormatException e) {
         return null;
      }
      Threshold t = new Threshold();
      t.setEdition(edition);
      t.setCostUnit(costUnit);
      t.setLimit(limit);
      return t;
   }

}
