/*
 * Carries counters for replication traffic in and out, an error count and the time collection
 * started, as a plain data object. Values are set through the constructor or setters and read back
 * through the getters or toString. Every field is public, so writes can bypass the setters, and
 * none of the setters checks its value. The constructor parameters, the propertyOrder annotation
 * and the toString output all list the eight fields in the same order, so a new field has to be
 * placed consistently in all three.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * stats
 */
@versionClass(version5.class)
@wsdlName("HbrNetworkStats")
@data
@propertyOrder({"inbound", "inboundOps", "inboundTp", "outbound", "outboundOps", "outboundTp", "errors", "startCollect"})
public class NetworkStats extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * bytes received from replication data
    */
   public long inbound;

   /**
    * number of incoming replication data messages
    */
   public long inboundOps;

   /**
    * bytes received per second since last stats collect
    */
   public Long inboundTp;

   /**
    * bytes sent from replication data files
    */
   public long outbound;

   /**
    * number of outgoing replication messages
    */
   public long outboundOps;

   /**
    * bytes sent per second since last stats collect
    */
   public Long outboundTp;

   /**
    * number of networks errors
    */
   public long errors;

   /**
    * timestamp of stats collect start
    */
   public Calendar startCollect;

   // Leaves the five primitive counters at 0 and both throughput values and startCollect at null
   // until they are set.
   public NetworkStats() {
   }

   // Takes the values in the same order as the propertyOrder list; the two throughput arguments
   // are boxed Long and may be null, while inbound, inboundOps, outbound, outboundOps and errors
   // are primitive and cannot be.
   public NetworkStats(
         long inbound,
         long inboundOps,
         Long inboundTp,
         long outbound,
         long outboundOps,
         Long outboundTp,
         long errors,
         Calendar startCollect) {
      this.inbound = inbound;
      this.inboundOps = inboundOps;
      this.inboundTp = inboundTp;
      this.outbound = outbound;
      this.outboundOps = outboundOps;
      this.outboundTp = outboundTp;
      this.errors = errors;
      this.startCollect = startCollect;
   }

   @versionClass(version5.class)
   public long getInbound() {
      return this.inbound;
   }

   @versionClass(version5.class)
   public void setInbound(long inbound) {
      this.inbound = inbound;
   }

   @versionClass(version5.class)
   public long getInboundOps() {
      return this.inboundOps;
   }

   @versionClass(version5.class)
   public void setInboundOps(long inboundOps) {
      this.inboundOps = inboundOps;
   }

   // Marked optional, unlike the byte and message counters: a null return means no throughput
   // value is present, which the primitive getters cannot express because they default to 0.
   @optional
   @versionClass(version5.class)
   public Long getInboundTp() {
      return this.inboundTp;
   }

   @optional
   @versionClass(version5.class)
   public void setInboundTp(Long inboundTp) {
      this.inboundTp = inboundTp;
   }

   @versionClass(version5.class)
   public long getOutbound() {
      return this.outbound;
   }

   @versionClass(version5.class)
   public void setOutbound(long outbound) {
      this.outbound = outbound;
   }

   @versionClass(version5.class)
   public long getOutboundOps() {
      return this.outboundOps;
   }

   @versionClass(version5.class)
   public void setOutboundOps(long outboundOps) {
      this.outboundOps = outboundOps;
   }

   // Same nullable contract as the inbound throughput; a null here and a 0 here are distinct
   // states.
   @optional
   @versionClass(version5.class)
   public Long getOutboundTp() {
      return this.outboundTp;
   }

   @optional
   @versionClass(version5.class)
   public void setOutboundTp(Long outboundTp) {
      this.outboundTp = outboundTp;
   }

   @versionClass(version5.class)
   public long getErrors() {
      return this.errors;
   }

   // Any long is stored, including negative values; nothing here keeps the error count monotonic.
   @versionClass(version5.class)
   public void setErrors(long errors) {
      this.errors = errors;
   }

   // Returns the stored Calendar reference itself, so a caller that changes that Calendar also
   // changes this object's start time.
   @versionClass(version5.class)
   public Calendar getStartCollect() {
      return this.startCollect;
   }

   // Keeps the caller's Calendar reference rather than a copy, so later changes the caller makes
   // to it are seen here.
   @versionClass(version5.class)
   public void setStartCollect(Calendar startCollect) {
      this.startCollect = startCollect;
   }

   @Override
   public String toString() {
      // Capacity 400 is only a starting size, sized for eight fields; many dynamic properties just
      // make the builder grow.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(hbr.replica.NetworkStats) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints the word null; an empty array prints an open bracket line and then the
      // indented closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("inbound = ");
      objString.append(getInbound());
      objString.append(",\n");
      objString.append("   ");
      objString.append("inboundOps = ");
      objString.append(getInboundOps());
      objString.append(",\n");
      objString.append("   ");
      objString.append("inboundTp = ");
      // A null throughput appends the text null, because StringBuilder.append with a null object
      // reference writes that word.
      objString.append(getInboundTp());
      objString.append(",\n");
      objString.append("   ");
      objString.append("outbound = ");
      objString.append(getOutbound());
      objString.append(",\n");
      objString.append("   ");
      objString.append("outboundOps = ");
      objString.append(getOutboundOps());
      objString.append(",\n");
      objString.append("   ");
      objString.append("outboundTp = ");
      objString.append(getOutboundTp());
      objString.append(",\n");
      objString.append("   ");
      objString.append("errors = ");
      objString.append(getErrors());
      objString.append(",\n");
      objString.append("   ");
      objString.append("startCollect = ");
      // The Calendar is rendered by its own toString rather than as a formatted date, and a null
      // start time prints as null.
      objString.append(getStartCollect());
      // The last field ends with a newline and no comma, so the closing brace stands on its own
      // line.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
