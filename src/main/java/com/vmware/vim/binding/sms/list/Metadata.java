package com.vmware.vim.binding.sms.list;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * QueryResult Metadata
 */
@versionClass(version1.class)
@wsdlName("Metadata")
@Deprecated
@data
@propertyOrder({ "numRows", "totalRows", "lastUpdateTime", "propertyName", })
public class Metadata extends DynamicDataImpl {

   /**
    * Number of rows in the set of rows requested (for a partial view of the result set).
    */
   public int numRows;

   /**
    * Total number of rows in the result set (same as numRows if the result is not partial).
    */
   public int totalRows;

   /**
    * Last time the underlying data was updated. Optional. May not always be populated.
    */
   public Calendar lastUpdateTime;

   /**
    * List of property that is a scalar in the results.
    */
   public String[] propertyName;

   /**
    * Default constructor for data types
    */
   public Metadata() {
   }

   /**
    * Convenience constructor for data types
    */
   public Metadata(int numRows, int totalRows, Calendar lastUpdateTime, String[] propertyName) {
      // Nothing ties numRows to totalRows. Going by the field comments, a 20-row page out of 350
      // has numRows 20 and totalRows 350, and a full result has the two equal.
      this.numRows = numRows;
      this.totalRows = totalRows;
      this.lastUpdateTime = lastUpdateTime;
      // The array is stored by reference and getPropertyName returns that same array.
      this.propertyName = propertyName;
   }

   /**
    * Number of rows in the set of rows requested (for a partial view of the result set).
    *
    * @return int
    */
   @versionClass(version1.class)
   public int getNumRows() {
      return this.numRows;
   }

   /**
    * Number of rows in the set of rows requested (for a partial view of the result set).
    *
    * @param numRows int
    */
   @versionClass(version1.class)
   public void setNumRows(int numRows) {
      this.numRows = numRows;
   }

   /**
    * Total number of rows in the result set (same as numRows if the result is not partial).
    *
    * @return int
    */
   @versionClass(version1.class)
   public int getTotalRows() {
      return this.totalRows;
   }

   /**
    * Total number of rows in the result set (same as numRows if the result is not partial).
    *
    * @param totalRows int
    */
   @versionClass(version1.class)
   public void setTotalRows(int totalRows) {
      this.totalRows = totalRows;
   }

   /**
    * Last time the underlying data was updated. Optional. May not always be populated.
    *
    * @return Calendar
    */
   @optional
   @versionClass(version1.class)
   public Calendar getLastUpdateTime() {
      return this.lastUpdateTime;
   }

   /**
    * Last time the underlying data was updated. Optional. May not always be populated.
    *
    * @param lastUpdateTime Calendar
    */
   @optional
   @versionClass(version1.class)
   public void setLastUpdateTime(Calendar lastUpdateTime) {
      this.lastUpdateTime = lastUpdateTime;
   }

   /**
    * List of property that is a scalar in the results.
    *
    * @return String[]
    */
   @map
   @optional
   @versionClass(version1.class)
   public String[] getPropertyName() {
      return this.propertyName;
   }

   /**
    * List of property that is a scalar in the results.
    *
    * @param propertyName String[]
    */
   @map
   @optional
   @versionClass(version1.class)
   public void setPropertyName(String[] propertyName) {
      this.propertyName = propertyName;
   }

   public String toString() {
      // Capacity 160 is only a starting size; the Calendar text alone can exceed it, and the
      // builder grows.
      StringBuilder buf = new StringBuilder(160);
      buf.append("com.vmware.vim.binding.sms.list.Metadata");
      buf.append(":\n");
      buf.append("numRows = ");
      // With the default constructor, both counts stay 0 until they are set.
      buf.append(this.numRows);
      buf.append(",\n");
      buf.append("totalRows = ");
      buf.append(this.totalRows);
      buf.append(",\n");
      buf.append("lastUpdateTime = ");
      // Calendar appends through its own toString, which is long; null prints "null".
      buf.append(this.lastUpdateTime);
      buf.append(",\n");
      buf.append("propertyName = ");
      // The array prints as type@hash, so the property names themselves never appear here.
      buf.append(this.propertyName);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;
}
