/*
 * Holds eight values reported for one host: a float, an int, and six references, among them a
 * string array and an Exception. Values are set through the full constructor or setters and
 * returned exactly as stored. toString lays them out one per line after the inherited dynamic
 * fields.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanVsanPcapResult;

/**
 * Pcap outcome of a host.
 *
 */
public class VsanVsanPcapResultImpl extends DynamicDataImpl implements VsanVsanPcapResult {
   private static final long serialVersionUID = 1L;

   /**
    * The float and int fields are primitives and cannot be null. Under the no-arg constructor
    * calltime starts at 0.0 and snaplen at 0, and toString prints those numbers.
    */
   private float calltime;
   private String vmknic;
   private String tcpdumpFilter;
   private int snaplen;
   /**
    * The constructor and setPkts both store the caller's array reference, and getPkts hands back
    * that same array.
    */
   private String[] pkts;
   private String pcap;
   /**
    * The error is held as a plain Exception value in the result, so a caller must read getError to
    * learn that something failed.
    */
   private Exception error;
   private String hostname;

   public VsanVsanPcapResultImpl() {}

   public VsanVsanPcapResultImpl(float calltime, String vmknic, String tcpdumpFilter,
         int snaplen,
         String[] pkts, String pcap, Exception error, String hostname) {
      this.calltime = calltime;
      this.vmknic = vmknic;
      this.tcpdumpFilter = tcpdumpFilter;
      this.snaplen = snaplen;
      this.pkts = pkts;
      this.pcap = pcap;
      this.error = error;
      this.hostname = hostname;
   }

   public float getCalltime() {
      return this.calltime;
   }

   public void setCalltime(float calltime) {
      this.calltime = calltime;
   }

   public String getVmknic() {
      return this.vmknic;
   }

   public void setVmknic(String vmknic) {
      this.vmknic = vmknic;
   }

   public String getTcpdumpFilter() {
      return this.tcpdumpFilter;
   }

   public void setTcpdumpFilter(String tcpdumpFilter) {
      this.tcpdumpFilter = tcpdumpFilter;
   }

   public int getSnaplen() {
      return this.snaplen;
   }

   public void setSnaplen(int snaplen) {
      this.snaplen = snaplen;
   }

   public String[] getPkts() {
      return this.pkts;
   }

   public void setPkts(String[] pkts) {
      this.pkts = pkts;
   }

   public String getPcap() {
      return this.pcap;
   }

   public void setPcap(String pcap) {
      this.pcap = pcap;
   }

   public Exception getError() {
      return this.error;
   }

   public void setError(Exception error) {
      this.error = error;
   }

   public String getHostname() {
      return this.hostname;
   }

   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   /**
    * Writes the fields in declaration order after dynamicType and dynamicProperty. Each reference
    * is either null-checked or appended in a form where null prints as the word null.
    */
   public String toString() {
      {
         StringBuilder objString = new StringBuilder(400);
         objString.append("(vim.host.VsanVsanPcapResult) {\n");
         objString.append("   ").append("dynamicType").append(" = ")
               .append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty").append(" = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(
                     StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // The float is appended the way Java prints floats, so 1.5f shows as 1.5 and 0 as 0.0.
         objString.append("   ").append("calltime").append(" = ").append(this.getCalltime()).append(",\n");
         objString.append("   ").append("vmknic").append(" = ").append(this.getVmknic()).append(",\n");
         objString.append("   ").append("tcpdumpFilter").append(" = ").append(this.getTcpdumpFilter()).append(",\n");
         objString.append("   ").append("snaplen").append(" = ").append(this.getSnaplen()).append(",\n");
         objString.append("   ").append("pkts").append(" = ");
         // Unlike the object arrays, pkts elements are appended as raw strings without
         // StringUtil.indent. Any newlines inside an element are written as they are, and a null
         // element prints as null.
         if (this.getPkts() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            // A comma follows each string but the last: with two entries, only index 0 gets one.
            for (int i = 0; i < this.getPkts().length; i++) {
               objString.append("      ").append(this.getPkts()[i]);
               if (i < this.getPkts().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("pcap").append(" = ").append(this.getPcap()).append(",\n");
         objString.append("   ").append("error").append(" = ");
         if (this.getError() == null) {
            objString.append("null");
         } else {
            // Concatenating with an empty string calls the exception's toString. For a Throwable
            // that does not override it, that gives the class name, followed by the message when
            // one is set.
            objString.append(StringUtil.indent("" + this.getError(), false));
         }
         objString.append(",\n");
         // hostname closes the list, so it ends with a newline and no comma.
         objString.append("   ").append("hostname").append(" = ").append(this.getHostname()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }


}
