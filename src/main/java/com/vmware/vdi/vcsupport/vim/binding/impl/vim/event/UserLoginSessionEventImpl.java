package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.UserLoginSessionEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * UserLoginSessionEvent data object implementation
 *
 */
@SuppressWarnings("all")
public class UserLoginSessionEventImpl extends UserLoginSessionEvent {

   private static final long serialVersionUID = 1L;

   /**
    * ipAddress is kept as a plain string. No address format is parsed or checked, and null is
    * accepted.
    */
   private String ipAddress;

   /**
    * locale is likewise a raw string, not a java.util.Locale, so any text is stored unchanged.
    */
   private String locale;

   /**
    * sessionId is stored as given. No uniqueness is enforced by this class.
    */
   private String sessionId;

   /**
    * Default constructor
    *
    */
   public UserLoginSessionEventImpl() {
   }

   /**
    * Convenience constructor to set all properties
    *
    */
   public UserLoginSessionEventImpl(int key, int chainId, Calendar createdTime, String userName,
                                    DatacenterEventArgument datacenterArg, ComputeResourceEventArgument computeResourceArg, HostEventArgument hostArg, VmEventArgument vmArg, DatastoreEventArgument datastoreArg,
                                    NetworkEventArgument networkArg, DvsEventArgument dvsArg, String fullFormattedMessage, String changeTag, String ipAddress, String locale, String sessionId) {
      // Java requires the parent values to be set first. The three session fields are set only
      // after super returns.
      super(key, chainId, createdTime, userName, datacenterArg, computeResourceArg, hostArg, vmArg, datastoreArg, networkArg, dvsArg, fullFormattedMessage, changeTag, ipAddress, locale, sessionId, null);
      this.ipAddress = ipAddress;
      this.locale = locale;
      this.sessionId = sessionId;
   }

   /**
    * Get the ipAddress property value.
    *
    * @return String
    */
   public String getIpAddress() {
      return this.ipAddress;
   }

   /**
    * Set the ipAddress property value.
    *
    * @param ipAddress String value to set
    */
   public void setIpAddress(String ipAddress) {
      this.ipAddress = ipAddress;
   }

   /**
    * Get the locale property value.
    *
    * @return String
    */
   public String getLocale() {
      return this.locale;
   }

   /**
    * Set the locale property value.
    *
    * @param locale String value to set
    */
   public void setLocale(String locale) {
      this.locale = locale;
   }

   /**
    * Get the sessionId property value.
    *
    * @return String
    */
   public String getSessionId() {
      return this.sessionId;
   }

   /**
    * Set the sessionId property value.
    *
    * @param sessionId String value to set
    */
   public void setSessionId(String sessionId) {
      this.sessionId = sessionId;
   }

   /**
    * {@inheritDoc}
    *
    */
   public String toString() {
      // 120 follows the 40-per-field sizing for three own fields. Longer output just grows the
      // builder.
      StringBuilder sb = new StringBuilder(120);
      // The order is fixed: ipAddress, locale, sessionId, then the SessionEventImpl block.
      // Reordering the appends changes the printed text.
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.UserLoginSessionEventImpl").append(":\n");

      // ipAddress
      sb.append("ipAddress = ").append(this.ipAddress).append(",\n");

      // locale
      sb.append("locale = ").append(this.locale).append(",\n");

      // sessionId
      sb.append("sessionId = ").append(this.sessionId);

      // Don't forget to emit super properties
      sb.append("\ninherited from ").append(super.toString());

      return sb.toString();
   }
}
