/*
 * Records analytics for one file share: name, uuid, protocol list, four long counters, and the
 * time and name of its last operation. Values come from the nine-argument constructor or the
 * setters and are returned as stored, with the protocol array and the Calendar held by reference.
 * toString prints the inherited dynamic entries and then every field on its own line, listing
 * protocols one per line.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanFileAnalyticsFileShareDetails;

import java.util.Calendar;

public class VsanFileAnalyticsFileShareDetailsImpl extends DynamicDataImpl implements VsanFileAnalyticsFileShareDetails {
   private static final long serialVersionUID = 1L;
   private String shareName;
   /**
    * The array reference is kept, so edits to the caller's array appear in the getter and
    * toString.
    */
   private String[] protocols;
   /**
    * The four counters are primitives, so the no-argument constructor leaves them at 0, and an
    * unset counter cannot be told apart from a real zero.
    */
   private long currentUsage;
   private long quota;
   private long growth;
   private long accessCount;
   /**
    * Calendar is mutable and held by reference, so changes the caller makes after setting it are
    * seen here.
    */
   private Calendar lastOperationTime;
   private String lastOperation;
   private String shareUuid;

   public VsanFileAnalyticsFileShareDetailsImpl() {
   }

   /**
    * Four long parameters in a row, currentUsage, quota, growth and accessCount, so swapping them
    * still compiles; nothing is checked.
    */
   public VsanFileAnalyticsFileShareDetailsImpl(String shareName, String[] protocols, long currentUsage, long quota, long growth, long accessCount, Calendar lastOperationTime, String lastOperation, String shareUuid) {
      this.shareName = shareName;
      this.protocols = protocols;
      this.currentUsage = currentUsage;
      this.quota = quota;
      this.growth = growth;
      this.accessCount = accessCount;
      this.lastOperationTime = lastOperationTime;
      this.lastOperation = lastOperation;
      this.shareUuid = shareUuid;
   }

   @Override
   public String getShareName() {
      return this.shareName;
   }
   @Override
   public void setShareName(String shareName) {
      this.shareName = shareName;
   }

   @Override
   public String[] getProtocols() {
      return this.protocols;
   }
   @Override
   public void setProtocols(String[] protocols) {
      this.protocols = protocols;
   }

   @Override
   public long getCurrentUsage() {
      return this.currentUsage;
   }
   @Override
   public void setCurrentUsage(long currentUsage) {
      this.currentUsage = currentUsage;
   }

   @Override
   public long getQuota() {
      return this.quota;
   }
   @Override
   public void setQuota(long quota) {
      this.quota = quota;
   }

   @Override
   public long getGrowth() {
      return this.growth;
   }
   @Override
   public void setGrowth(long growth) {
      this.growth = growth;
   }

   @Override
   public long getAccessCount() {
      return this.accessCount;
   }
   @Override
   public void setAccessCount(long accessCount) {
      this.accessCount = accessCount;
   }

   @Override
   public Calendar getLastOperationTime() {
      return this.lastOperationTime;
   }
   @Override
   public void setLastOperationTime(Calendar lastOperationTime) {
      this.lastOperationTime = lastOperationTime;
   }

   @Override
   public String getLastOperation() {
      return this.lastOperation;
   }
   @Override
   public void setLastOperation(String lastOperation) {
      this.lastOperation = lastOperation;
   }

   @Override
   public String getShareUuid() {
      return this.shareUuid;
   }
   @Override
   public void setShareUuid(String shareUuid) {
      this.shareUuid = shareUuid;
   }

   @Override
   public String toString() {
      // 440 is only an initial capacity; a long protocol list or Calendar text makes the builder
      // grow.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.vsan.VsanFileAnalyticsFileShareDetails) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("shareName = ").append(getShareName()).append(",\n");
      objString.append("   ").append("protocols = ");
      if(getProtocols() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // For protocols {"x","y"} this prints six spaces then x with a comma, then six spaces
         // then y; an empty array prints just the brackets.
         for(int i = 0; i < getProtocols().length; i++) {
            objString.append("      ").append(getProtocols()[i]);
            if(i < getProtocols().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Counters print as plain decimal digits, so a quota of 1048576 appears as quota = 1048576,
      // with no unit attached.
      objString.append("   ").append("currentUsage = ").append(getCurrentUsage()).append(",\n");
      objString.append("   ").append("quota = ").append(getQuota()).append(",\n");
      objString.append("   ").append("growth = ").append(getGrowth()).append(",\n");
      objString.append("   ").append("accessCount = ").append(getAccessCount()).append(",\n");
      // The Calendar is appended through its own toString, a long field dump rather than a
      // formatted date; null prints null.
      objString.append("   ").append("lastOperationTime = ").append(getLastOperationTime()).append(",\n");
      objString.append("   ").append("lastOperation = ").append(getLastOperation()).append(",\n");
      // The last field ends with a bare newline, and the closing brace is appended as a separate
      // step.
      objString.append("   ").append("shareUuid = ").append(getShareUuid()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
