/*
 * Keeps three optional network offload settings as Boolean objects, and any of them may be null
 * when no value was supplied. Each field has an is-style getter and a get-style getter that return
 * the same reference, plus a setter. toString lists the three values, then the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.NetOffloadCapabilities;

/**
 * @see NetOffloadCapabilities
 */
public class NetOffloadCapabilitiesImpl extends NetOffloadCapabilities {
   private static final long serialVersionUID = 1L;
   /**
    * All three fields are Boolean wrappers, so the default constructor leaves them null, and
    * unboxing one, as in if (x.isCsumOffload()), then throws NullPointerException.
    */
   private Boolean csumOffload;
   private Boolean tcpSegmentation;
   private Boolean zeroCopyXmit;

   /**
    * Default constructor.
    */
   public NetOffloadCapabilitiesImpl() {
   }

   /**
    * Parameterized constructor.
    */
   public NetOffloadCapabilitiesImpl(Boolean csumOffload,
                                     Boolean tcpSegmentation,
                                     Boolean zeroCopyXmit) {
      this.csumOffload = csumOffload;
      this.tcpSegmentation = tcpSegmentation;
      this.zeroCopyXmit = zeroCopyXmit;
   }

   /**
    * @see NetOffloadCapabilities
    */
   public Boolean isCsumOffload() {
      // isCsumOffload and getCsumOffload are interchangeable reads of one field and always return
      // the same value.
      return this.csumOffload;
   }

   /**
    * @see NetOffloadCapabilities
    */
   public Boolean getCsumOffload() {
      return this.csumOffload;
   }

   /**
    * @see NetOffloadCapabilities
    */
   public void setCsumOffload(Boolean csumOffload) {
      this.csumOffload = csumOffload;
   }

   /**
    * @see NetOffloadCapabilities
    */
   public Boolean isTcpSegmentation() {
      return this.tcpSegmentation;
   }

   /**
    * @see NetOffloadCapabilities
    */
   public Boolean getTcpSegmentation() {
      return this.tcpSegmentation;
   }

   /**
    * @see NetOffloadCapabilities
    */
   public void setTcpSegmentation(Boolean tcpSegmentation) {
      this.tcpSegmentation = tcpSegmentation;
   }

   /**
    * @see NetOffloadCapabilities
    */
   public Boolean isZeroCopyXmit() {
      return this.zeroCopyXmit;
   }

   /**
    * @see NetOffloadCapabilities
    */
   public Boolean getZeroCopyXmit() {
      return this.zeroCopyXmit;
   }

   /**
    * @see NetOffloadCapabilities
    */
   public void setZeroCopyXmit(Boolean zeroCopyXmit) {
      this.zeroCopyXmit = zeroCopyXmit;
   }

   /**
    * Creates string representation.
    */
   @Override
   public String toString() {
      // The 120 is an initial capacity only. Null fields print as null, for example "csumOffload =
      // null,".
      StringBuilder builder = new StringBuilder(120);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.NetOffloadCapabilitiesImpl").append(":\n");
      builder.append("csumOffload").append(" = ").append(csumOffload).append(",\n");
      builder.append("tcpSegmentation").append(" = ").append(tcpSegmentation).append(",\n");
      // This last field line has no trailing comma before the "inherited from" section.
      builder.append("zeroCopyXmit").append(" = ").append(zeroCopyXmit);
      builder.append("\ninherited from ").append(super.toString());
      return builder.toString();
   }
}
