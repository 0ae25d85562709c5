/*
 * Carries one IO insight run as a mutable data object: its run name, state string, start and end
 * times, per-host insight results and the host and VM UUID lists it covers. Every field is set by
 * plain assignment through the all-fields constructor or a setter and read back unchanged through
 * its getter. Nothing validates the values or ties the fields to each other. toString renders the
 * inherited dynamic type and properties, then each field in declaration order, giving nested
 * objects an indented block and string arrays a flat list.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIoInsightInstance;
import com.vmware.vim.vsan.binding.vim.host.VsanHostIoInsightInfo;

import java.util.Calendar;

public class VsanIoInsightInstanceImpl
   extends DynamicDataImpl implements VsanIoInsightInstance {
   /**
    * Default constructor.
    */
   public VsanIoInsightInstanceImpl() { }

   /**
    * Convenience constructor to set all properties.
    */
   public VsanIoInsightInstanceImpl(
      String runName,
      String state,
      Calendar startTime,
      Calendar endTime,
      VsanHostIoInsightInfo[] hostsIoInsightInfo,
      String[] hostUuids,
      String[] vmUuids) {
      // All seven values are stored as given, and nulls are allowed. The three arrays and two
      // Calendar objects are kept by reference, so the caller and this object share them.
      this.runName = runName;
      this.state = state;
      this.startTime = startTime;
      this.endTime = endTime;
      this.hostsIoInsightInfo = hostsIoInsightInfo;
      this.hostUuids = hostUuids;
      this.vmUuids = vmUuids;
   }

   /**
    * See getter (field runName is documented by getter)
    * @param _val Property value
    */
   public void setRunName(final String _val) {
      runName = _val;
   }

   /**
    * @return String
    */
   public String getRunName() {
      return runName;
   }

   private String runName;

   /**
    * See getter (field state is documented by getter)
    * @param _val Property value
    */
   public void setState(final String _val) {
      state = _val;
   }

   /**
    * @return String
    */
   public String getState() {
      return state;
   }

   private String state;

   /**
    * See getter (field startTime is documented by getter)
    * @param _val Property value
    */
   public void setStartTime(final Calendar _val) {
      // The Calendar is kept by reference, so later changes to the passed object change the start
      // time seen here. Nothing compares it with endTime, so an end earlier than the start is
      // accepted.
      startTime = _val;
   }

   /**
    * @return Calendar
    */
   public Calendar getStartTime() {
      return startTime;
   }

   private Calendar startTime;

   /**
    * See getter (field endTime is documented by getter)
    * @param _val Property value
    */
   public void setEndTime(final Calendar _val) {
      endTime = _val;
   }

   /**
    * @return Calendar
    */
   public Calendar getEndTime() {
      return endTime;
   }

   private Calendar endTime;

   /**
    * See getter (field hostsIoInsightInfo is documented by getter)
    * @param _val Property value
    */
   public void setHostsIoInsightInfo(
      final VsanHostIoInsightInfo[] _val) {
      hostsIoInsightInfo = _val;
   }

   /**
    * vSAN IO insight info on hosts.
    * @return VsanHostIoInsightInfo
    */
   public VsanHostIoInsightInfo[] getHostsIoInsightInfo() {
      return hostsIoInsightInfo;
   }

   private VsanHostIoInsightInfo[] hostsIoInsightInfo;

   /**
    * See getter (field hostUuids is documented by getter)
    * @param _val Property value
    */
   public void setHostUuids(final String[] _val) {
      // The array reference is kept as is; duplicates, empty strings and null elements are not
      // filtered.
      hostUuids = _val;
   }

   /**
    * Host Uuids.
    * @return String
    */
   public String[] getHostUuids() {
      return hostUuids;
   }

   private String[] hostUuids;

   /**
    * See getter (field vmUuids is documented by getter)
    * @param _val Property value
    */
   public void setVmUuids(final String[] _val) {
      vmUuids = _val;
   }

   /**
    * VM Uuids.
    * @return String
    */
   public String[] getVmUuids() {
      return vmUuids;
   }

   private String[] vmUuids;

   /**
    * Java serialization compares this value on reading; changing it breaks loading of instances
    * written with the old value.
    */
   private static final long serialVersionUID = 1L;


   /**
    * toString method
    * @return String representation of object.
    */
   @Override
   public String toString() {
      // 360 is an initial capacity only; the buffer grows when the host results or UUID lists run
      // longer.
      final StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.cluster.VsanIoInsightInstance) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++){
            objString.append("      ").append(
               StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("runName = ");
      objString.append(getRunName());
      objString.append(",").append("\n");
      objString.append("   ").append("state = ");
      objString.append(getState());
      objString.append(",").append("\n");
      objString.append("   ").append("startTime = ");
      // The Calendar goes through StringBuilder.append(Object), so it prints with Calendar's own
      // toString, and a null time prints as null.
      objString.append(getStartTime());
      objString.append(",").append("\n");
      objString.append("   ").append("endTime = ");
      objString.append(getEndTime());
      objString.append(",").append("\n");
      objString.append("   ").append("hostsIoInsightInfo = ");
      if (getHostsIoInsightInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanHostIoInsightInfo) [\n");
         // Host results are nested objects, so each one's text passes through StringUtil.indent to
         // sit under this block. A null element prints as null because of the "" + conversion.
         for (int i = 0; i < getHostsIoInsightInfo().length; i++){
            objString.append("      ").append(
               StringUtil.indent(""+getHostsIoInsightInfo()[i], true));
            if (i < getHostsIoInsightInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("hostUuids = ");
      if (getHostUuids() == null) {
         objString.append("null");
      } else {
         // UUIDs are plain strings, so they are appended directly without indent. With hostUuids
         // {a, b} this prints (STRING) [, then a with a comma, then b, each on its own line after
         // six spaces, then ] indented by three.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getHostUuids().length; i++){
            objString.append("      ").append(getHostUuids()[i]);
            if (i < getHostUuids().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("vmUuids = ");
      if (getVmUuids() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getVmUuids().length; i++){
            objString.append("      ").append(getVmUuids()[i]);
            if (i < getVmUuids().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // vmUuids is the last field, so it ends with a newline and no comma before the closing
      // brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
