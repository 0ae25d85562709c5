package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Stats of the group instance. This object maps to HbrGroupInstanceStats in the WSDL.
 */
@versionClass(version5.class)
@wsdlName("HbrGroupInstanceStats")
@data
@propertyOrder({
    "timestamp", 
    "transferBytes", 
    "transferSeconds"})
public class GroupInstanceStats extends DynamicDataImpl {
   // Fixed serial version; changing it breaks deserialization of data written with the old value.
   private static final long serialVersionUID = 1L;

   /**
    * Timestamp when the stats were collected.
    */
   public String timestamp;

   /**
    * Bytes transferred for the group instance.
    */
   public long transferBytes;

   /**
    * Time, in seconds, taken to transfer the data.
    */
   public long transferSeconds;

   // transferBytes and transferSeconds start at 0 and timestamp at null, so an unset object prints
   // zeros.
   public GroupInstanceStats() {
   }

   // Values are stored as given. Negative counts are not rejected, and timestamp is kept as plain
   // text, not parsed.
   public GroupInstanceStats(
      String timestamp,
      long transferBytes,
      long transferSeconds) {
      this.timestamp = timestamp;
      this.transferBytes = transferBytes;
      this.transferSeconds = transferSeconds;
   }

   /**
    * Get the timestamp property.
    * <br>
    * @return String
    */
   @versionClass(version5.class)
   public String getTimestamp() { return this.timestamp; }

   /**
    * Set the timestamp property.
    * <br>
    * @param timestamp See {@link #getTimestamp}.
    */
   @versionClass(version5.class)
   public void setTimestamp(String timestamp) { this.timestamp = timestamp; }

   /**
    * Get the transferBytes property.
    * <br>
    * @return long
    */
   @versionClass(version5.class)
   public long getTransferBytes() { return this.transferBytes; }

   /**
    * Set the transferBytes property.
    * <br>
    * @param transferBytes See {@link #getTransferBytes}.
    */
   @versionClass(version5.class)
   public void setTransferBytes(long transferBytes) { this.transferBytes = transferBytes; }

   /**
    * Get the transferSeconds property.
    * <br>
    * @return long
    */
   @versionClass(version5.class)
   public long getTransferSeconds() { return this.transferSeconds; }

   /**
    * Set the transferSeconds property.
    * <br>
    * @param transferSeconds See {@link #getTransferSeconds}.
    */
   @versionClass(version5.class)
   public void setTransferSeconds(long transferSeconds) { this.transferSeconds = transferSeconds; }

   /**
    * @see java.lang.Object#toString()
    * @see com.vmware.vim.vmomi.core.util.StringUtil#indent(String, boolean)
    */
   public String toString() {
      // 200 is only a starting capacity for the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hbr.replica.GroupInstanceStats) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType() );
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Commas go only between dynamic properties, never after the last one.
         for (int i = 0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("timestamp = ");
      objString.append(getTimestamp() );
      objString.append(",\n");
      objString.append("   ");
      objString.append("transferBytes = ");
      // Longs print in plain decimal; for example, 1048576 bytes shows as "transferBytes =
      // 1048576".
      objString.append(getTransferBytes() );
      objString.append(",\n");
      objString.append("   ");
      objString.append("transferSeconds = ");
      objString.append(getTransferSeconds() );
      // transferSeconds is the last field, so it closes with "\n}" and no comma.
      objString.append("\n}");
      return objString.toString();
   }

}
