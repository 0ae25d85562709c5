package com.vmware.vim.binding.impl.sms.list;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.list.Metadata;

import java.util.Calendar;

/**
 * Describes one fetch of a paged query. numRows and totalRows are ints, so a no-arg instance
 * reports 0 for both rather than a missing value. Nothing checks that numRows is at most
 * totalRows, that numRows matches the row array of QueryResult, or that propertyName matches the
 * column count. For example, fetching 10 of 50 matching rows gives numRows 10 and totalRows 50.
 */
public class MetadataImpl extends DynamicDataImpl implements Metadata {

   private static final long serialVersionUID = 1L;

   /**
    * Number of rows in current fetch (numRows should also be set in corresponding QueryResult)
    */
   private int numRows;

   /**
    * Total number of rows in the QueryResult, assuming we fetched all rows at beginning
    */
   private int totalRows;

   /**
    * Most recent update time of since last query call.
    */
   private Calendar lastUpdateTime;

   /**
    * PropertyName of the columns in corresponding query (propertyName should also be set in corresponding QueryResult)
    */
   private String[] propertyName;

   /**
    * Default constructor.
    */
   public MetadataImpl() {
   }

   /**
    * All-args constructor
    */
   public MetadataImpl(
      int numRows,
      int totalRows,
      Calendar lastUpdateTime,
      String[] propertyName
   ) {
      this.numRows = numRows;
      this.totalRows = totalRows;
      this.lastUpdateTime = lastUpdateTime;
      // The array and the Calendar are stored by reference, not copied.
      this.propertyName = propertyName;
   }

   /**
    * @return Number of rows in current fetch (numRows should also be set in corresponding QueryResult)
    */
   @Override
   public int getNumRows() {
      return numRows;
   }

   /**
    * @param numRows Number of rows in current fetch (numRows should also be set in corresponding QueryResult)
    */
   @Override
   public void setNumRows(int numRows) {
      this.numRows = numRows;
   }

   /**
    * @return Total number of rows in the QueryResult, assuming we fetched all rows at beginning
    */
   @Override
   public int getTotalRows() {
      return totalRows;
   }

   /**
    * @param totalRows Total number of rows in the QueryResult, assuming we fetched all rows at beginning
    */
   @Override
   public void setTotalRows(int totalRows) {
      this.totalRows = totalRows;
   }

   /**
    * @return Most recent update time of since last query call.
    */
   @Override
   public Calendar getLastUpdateTime() {
      return lastUpdateTime;
   }

   /**
    * @param lastUpdateTime Most recent update time of since last query call.
    */
   @Override
   public void setLastUpdateTime(Calendar lastUpdateTime) {
      this.lastUpdateTime = lastUpdateTime;
   }

   /**
    * @return PropertyName of the columns in corresponding query (propertyName should also be set in corresponding QueryResult)
    */
   @Override
   public String[] getPropertyName() {
      // Returns the stored array itself; changes made through it show up here.
      return propertyName;
   }

   /**
    * @param propertyName PropertyName of the columns in corresponding query (propertyName should also be set in corresponding QueryResult)
    */
   @Override
   public void setPropertyName(String[] propertyName) {
      this.propertyName = propertyName;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.sms.list.MetadataImpl");
      objString.append(":\n");
      objString.append("numRows = ");
      objString.append(this.numRows);
      objString.append(",\n");
      objString.append("totalRows = ");
      objString.append(this.totalRows);
      objString.append(",\n");
      objString.append("lastUpdateTime = ");
      objString.append(this.lastUpdateTime);
      objString.append(",\n");
      objString.append("propertyName = ");
      // Prints the array's type name and hex hash, not the property names.
      objString.append(this.propertyName);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
