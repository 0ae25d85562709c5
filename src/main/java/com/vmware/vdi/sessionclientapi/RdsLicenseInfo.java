package com.vmware.vdi.sessionclientapi;

import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

import org.apache.commons.lang3.StringUtils;

/**
 * Information about the Microsoft RDS CALs associated with a specific client
 */
public class RdsLicenseInfo {
   /**
    * Parsed case-insensitively in initialize. storeLicense writes to the directory for every
    * option except ALWAYS. It sends data to the client for YES and ALWAYS, for ONISSUE only when
    * the license server issued new data, and never for NO.
    */
   public enum ClientStoreOptions {
      YES, NO, ONISSUE, ALWAYS
   };
   
   /**
    * Information about the client data with which to store the licensing data information
    */
   public String clientID = "";
   
   /**
    * The licensing data received from the client
    */
   public String licenseData = "";
   
   /**
    * The licensing data issued by the license server.
    */
   public String licenseDataIssued = "";
   
   /**
    * The backward compatible client id
    */
   public String compatibleClientID = "";
   
   /**
    * The time when the license data is updated
    */
   public Calendar licenseUpdateTime = null;
   
   /**
    * Whether the agent side licensing process completes successfully
    */
   public boolean agentRepliedOK = false;
   
   /**
    * The default code and message if licensing negotiation failed.
    */
   public static final String LICENSE_SUCCESS = "STATUS_VALID_CLIENT";
   public static final String DEFAULT_ERROR_CODE = "PROTOCOL_ERR_NO_LICENSE";
   public static final String DEFAULT_ERROR_MESSAGE = "RDS License Server returns an error";   

   /**
    * The client store setting of the entitlement
    */
   public ClientStoreOptions clientStore = ClientStoreOptions.ONISSUE;

   private static final Logger log = Logger.getLogger(RdsLicenseInfo.class);
   
   // maximum length of clientID and licenseData
   private static final int MAX_CLIENT_ID_LEN = 40;
   /**
    * 100 * 1024 = 102400, compared with the string length, so it limits Base64 characters rather
    * than decoded bytes.
    */
   private static final int MAX_LICENSE_DATA_LEN = 100 * 1024;
   
   // container used to store MS RDS license data
   private static final String RDN_MSRDS_LICENSE = "OU=MsRdsLicense,OU=Properties";
   // object class used to store MS RDS license data
   private static final String OC_MSRDS_LICENSE = "pae-RdsLicense";
   
   // MS RDS license data attributes
   private static final String ATTR_CLIENT_ID = "pae-ClientID";            // clientID attribute (string)
   private static final String ATTR_LICENSE_DATA = "pae-RdsLicenseData";          // licenseData attribute (binary)
   private static final String ATTR_LICENSE_UPDATE_TIME = "pae-RdsLicenseUpdateTime";  // date-time of last license data update attribute (generalized time)
   
   // other LDAP attributes
   private static final String OBJECT_CLASS = "objectclass";
   
   private static final String ATTR_CN = "CN";
   
   // LDAP search filter
   private static final String SEARCH_FILTER = "(&(objectClass=" + OC_MSRDS_LICENSE + ")";
   
   // date format used to store last update time
   private static final String DATE_FORMAT_STRING = "yyyyMMddHHmmss.S'Z'";
   
   // cutoff time for purging license data 
   private static final int DAYS_LICENSE_EXPIRED = 100;
   
   private static final LdapContextManager ldap = LdapContextManager.getInstance();
   
   // date-time format used to store MS RDS license update time
   private static final SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_STRING);
   
   static {
      // all dates are expressed in UTC
      dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
   }
   
	/**
	 * Number of retries for LDAP operations after which we give up writing the license. The first attempt
	 * is included in this number
	 */
   private static final int NUM_OF_RETRIES = 8;
   
   /**
    * Initializes the values for the current object using the given parameters
    * 
    * @param clientID The client id
    * @param clientStore The client store setting
    * @param licenseData The license data
    * 
    * @throws IllegalArgumentException If any of the parameter is invalid
    */
   public void initialize(String clientID, String clientStore, String licenseData) throws IllegalArgumentException {
      
      // Client ID must be non-blank and at most 40 characters. It is stored only after both checks
      // pass.
      if (StringUtils.isBlank(clientID)) {
         throw new IllegalArgumentException("Missing client id");
      }
      if (clientID.length() > MAX_CLIENT_ID_LEN) {
         throw new IllegalArgumentException("Client id too long: " + clientID.length());
      }
      this.clientID = clientID;
      
      if (StringUtils.isBlank(clientStore)) {
         throw new IllegalArgumentException("Missing client store setting");
      }
      try {
         // Accepts "yes" or "Onissue". The enum's own exception is replaced so the message carries
         // the raw input.
         this.clientStore = ClientStoreOptions.valueOf(clientStore.toUpperCase());
      } catch (IllegalArgumentException e) {
         throw new IllegalArgumentException("Invalid client-store value: " + clientStore);
      }
      
      // Null license data is accepted and stored as null, replacing the "" default.
      if (licenseData != null && licenseData.length() > MAX_LICENSE_DATA_LEN) {
         throw new IllegalArgumentException("License data too long: " + licenseData.length());
      }
      this.licenseData = licenseData;
      
      if (log.isDebugEnabled()) {
         // Logs only the length of the license data, never its content.
         log.debug("RdsLicenseInfo.initialize: client-id: " + clientID + ", client-store: " + clientStore + ", license-data: " + (licenseData != null ? licenseData.length() : 0) + " bytes");
      }
   }
   
   /**
    * Generate a valid RDS license store CN value
    * 
    * @return The CN value
    */
   private String getGUID() {
	   // A fresh random CN per entry, so the CN says nothing about the client. Lookups always go
	   // through the pae-ClientID attribute.
	   return UUID.randomUUID().toString();
   }
   
   /**
    * Get the current date-time of the RDS license update
    * 
    * @return The date-time string
    */
   private String getNewUTCUpdateTime() {
      // Side effect: licenseUpdateTime is set to the same instant that is written to the
      // directory.
      licenseUpdateTime = Calendar.getInstance();
      return dateFormat.format(licenseUpdateTime.getTime());
   }
   
   /**
    * Get relative DN from LDAP entity
    * 
    * @param attrs The attributes of LDAP entity
    * 
    * @return The relative DN
    */
   private static String getRelativeDN(Attributes attrs) {
   	// The DN is rebuilt from the CN attribute because search results are reduced to their
   	// attributes.
   	return Util.dnFromName(getStringAttr(attrs, ATTR_CN), RDN_MSRDS_LICENSE);
   }
   
   /**
    * Get the String attribute from given attributes set. This method is just NULL safe method.
    * 
    * @param attributes The attribute set
    * @param attrId The attribute name
    * 
    * @return The attribute value string
    */
   private static String getStringAttr(Attributes attributes, String attrId) {
      return Util.processStringAttr(attributes, null, attrId, false);
   }
   
   /**
    * Escape special characters of a value used inside an LDAP search filter
    * 
    * @param value The raw value
    * 
    * @return The escaped value
    */
   private static String escapeFilterValue(String value) {
      // Each special character becomes a backslash plus two hex digits. For example "a*b" becomes
      // "a\2ab", so a client ID matches literally and cannot act as a wildcard or alter the
      // filter.
      StringBuilder sb = new StringBuilder(value.length());
      for (char c : value.toCharArray()) {
         switch (c) {
            case '\\': sb.append("\\5c"); break;
            case '*': sb.append("\\2a"); break;
            case '(': sb.append("\\28"); break;
            case ')': sb.append("\\29"); break;
            case '\0': sb.append("\\00"); break;
            default: sb.append(c);
         }
      }
      return sb.toString();
   }
   
   /**
    * Search for given query results
    * 
    * @param ldapContext The LDAP context
    * @param searchRoot The search root context
    * @param filter The search filter
    * @param scope The search scope
    * 
    * @return The attributes of the matching objects
    * 
    * @throws NamingException In case of any error while querying
    */
   private static List<Attributes> searchFromLdap(LdapContext ldapContext, String searchRoot, String filter, int scope) throws NamingException {
      List<Attributes> attributesList = new ArrayList<Attributes>();
      SearchControls searchControls = new SearchControls();
      searchControls.setSearchScope(scope);
      NamingEnumeration<SearchResult> results = ldapContext.search(searchRoot, filter, searchControls);
      while(results.hasMore())
      {
         SearchResult item = results.next();
         attributesList.add(item.getAttributes());
      }
      
      // Returns null, not an empty list, when nothing matches. Every caller tests for null.
      return (attributesList.size() > 0) ? attributesList : null;
   }
   
   /**
    * Add new entry to LDAP environment
    * 
    * @param ldapContext The LDAP context
    * @param rdn The RDN of the new entry's immediate parent
    * @param attributes The attributes of the new entry
    * 
    * @throws NamingException In case of any error while adding the new entry
    */
   private String addEntryToLdap(LdapContext ldapContext, String rdn, Attributes attributes) throws NamingException {
   	// If dnFromName yields null, nothing is created and null is returned.
   	String dn = Util.dnFromName(getGUID(), rdn);
   	if (dn != null) {
   		ldapContext.createSubcontext(dn,  attributes);
   	}
      
   	return dn;
   }
   
   /**
    * Add new MS RDS license record to LDAP environment
    * 
    * @param ldapContext The LDAP context
    * @param clientIDString The client ID
    * @param licenseString The license data
    * 
    * @throws NamingException In case of any error while adding license record
    */
   private void addLicenseToLdap(LdapContext ldapContext, String clientIDString, String licenseString) throws NamingException {
      BasicAttributes ba = new BasicAttributes(true);
      ba.put(new BasicAttribute(OBJECT_CLASS, OC_MSRDS_LICENSE));
      ba.put(new BasicAttribute(ATTR_CLIENT_ID, clientIDString));
      // The caller passes Base64 text, which is stored decoded as binary. getLicense encodes it
      // back.
      ba.put(new BasicAttribute(ATTR_LICENSE_DATA, Base64.decodeFromString(licenseString)));
      ba.put(new BasicAttribute(ATTR_LICENSE_UPDATE_TIME, getNewUTCUpdateTime()));
      
      addEntryToLdap(ldapContext, RDN_MSRDS_LICENSE, ba);
   }
   
   /**
    * Update the attributes of the given LDAP entity
    * 
    * @param ldapContext The LDAP context
    * @param dn The DN of the object to be modified
    * @param modifications The modification set to be performed
    * 
    * @throws NamingException In case of any error while updating the object
    */
   private void updateAttributesInLdap(LdapContext ldapContext, String dn, ModificationItem[] modifications) throws NamingException {
   		ldapContext.modifyAttributes(dn, modifications);
   }
   
   /**
    * Update the MS RDS license record for specific client
    * 
    * @param ldapContext The LDAP context
    * @param licenseAttrs The list of license records.
    * 
    * @throws NamingException In case of any error while updating the object
    */
   private void updateLicenseInLdap(LdapContext ldapContext, List<Attributes> licenseAttrs, String licenseString) throws NamingException {
      // Only the first record is changed. Any further records for the same client stay as they
      // were.
      Attributes licenseAttr = licenseAttrs.get(0);
      
      Attribute newLicenseData = new BasicAttribute(ATTR_LICENSE_DATA, Base64.decodeFromString(licenseString));
      Attribute licenseUpdateTimeAttr = new BasicAttribute(ATTR_LICENSE_UPDATE_TIME, getNewUTCUpdateTime());
      
      // REPLACE sets these two attributes whether or not they existed. The client ID and object
      // class are left untouched.
      ModificationItem[] modifications = new ModificationItem[2];
      modifications[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, newLicenseData);
      modifications[1] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, licenseUpdateTimeAttr);
      
      String dn = getRelativeDN(licenseAttr);
      // A null DN skips the write without an exception, so setLicense returns as though the update
      // happened.
      if (dn != null) {
      	updateAttributesInLdap(ldapContext, dn, modifications);
      }
   }
   
   /**
    * Delete list of license records from given LDAP environment
    * 
    * @param ldapContext The LDAP context
    * @param licenseAttrs The list of license records
    */
   private static void deleteLicenseInLdap(LdapContext ldapContext, List<Attributes> licenseAttrs) {
   	String dn;
   	
      // Each record is deleted on its own. A failure is logged at debug level and the loop
      // continues with the rest.
      for (Attributes attrs: licenseAttrs) {
         try {
         	dn = getRelativeDN(attrs);
         	if (dn != null) {
            	ldapContext.destroySubcontext(dn);
            
            	if (log.isDebugEnabled()) {
               String clientIDStr = getStringAttr(attrs, ATTR_CLIENT_ID);   	
            		log.debug("delete expired RDS license for client: " + clientIDStr);
            	}
         	}
         } catch (NamingException ne) {
            if (log.isDebugEnabled()) {
               String clientIDStr = getStringAttr(attrs, ATTR_CLIENT_ID);   	
               log.debug("failed deleting expired RDS license for client: " + clientIDStr);
            }
         }
      }
   }
   
   /**
    * Filter the search result of the license record for given client
    * 
    * @param licenseAttrs The license attributesinthe LDAP environment that resulted from the first search
    * @param clientIDStr The client ID to be filtered
    * 
    * @return The filtered list of license records
    */
   private List<Attributes> filterLicenseSearchResult(List<Attributes> licenseAttrs, String clientIDStr) {
      // Null in gives null out. A null client ID keeps every record.
      if (licenseAttrs == null) {
         return null;
      }
      
      if (clientIDStr == null) {
         return licenseAttrs;
      }
      
      // Removes from the list passed in, in place. Only records whose stored ID equals the
      // requested one exactly (case-sensitive) survive, whatever matching rule the directory
      // applied.
      Iterator<Attributes> it = licenseAttrs.iterator();
      while (it.hasNext()) {
         Attributes attrs = it.next();

         String idStr = getStringAttr(attrs, ATTR_CLIENT_ID);
         if (!clientIDStr.equals(idStr)) {
            it.remove();
         }
      }
      
      return (licenseAttrs.size() > 0) ? licenseAttrs : null;
   }
   
   /**
    * Retrieves the client license data from LDAP
    * 
    * @return The license Data
    */
   public String getLicense() {  
      LdapContext ldapContext = null;
      String licenseString = "";

      // clientID wins. compatibleClientID is used only when clientID is blank.
      String effectiveClientID = StringUtils.isNotBlank(clientID) ? clientID : compatibleClientID;
      
      if (StringUtils.isNotBlank(effectiveClientID)) {
      	
				String filter = SEARCH_FILTER + "(" + ATTR_CLIENT_ID + "=" + escapeFilterValue(effectiveClientID) + "))";
				try {
					ldapContext = ldap.getLdapContext();
					
					// search LDAP for matching client
					List<Attributes> licenseAttrs = searchFromLdap(ldapContext, RDN_MSRDS_LICENSE, filter, SearchControls.ONELEVEL_SCOPE);
					licenseAttrs = filterLicenseSearchResult(licenseAttrs, effectiveClientID);                      

					if (licenseAttrs != null) {
						// get license data for this client (should generally be only one record per client)
						if (licenseAttrs.size() > 1 && log.isDebugEnabled()) {
							log.debug("More than one license entry found for client: " + effectiveClientID);
						}
						// With several records, the first one returned by the search is used,
						// matching the record setLicense updates.
						Attributes licenseAttr = licenseAttrs.get(0);
						
						byte[] licenseBlob = Util.processBinaryAttr(licenseAttr, ATTR_LICENSE_DATA);
						if (licenseBlob != null) {
							licenseString = Base64.encodeToString(licenseBlob);
						}
						
						String updateTime = Util.processStringAttr(licenseAttr, ATTR_LICENSE_UPDATE_TIME);
						// licenseUpdateTime is changed only when the record carries an update
						// time.
						if (StringUtils.isNotBlank(updateTime)) {
							Calendar calUpdate = Calendar.getInstance();
							calUpdate.setTime(Util.getDateFromGeneralizedTime(updateTime, new SimpleDateFormat(DATE_FORMAT_STRING)));
							licenseUpdateTime = calUpdate;
						}
					}
				} catch (NamingException ne) {
					if (log.isDebugEnabled()) {
						log.debug("No RDS license data for client: " + effectiveClientID);
					}
					// A directory error yields "", the same as no record, so callers cannot tell
					// the two apart.
					licenseString = "";
				} finally {
					// close connection to ldap server
					Util.closeContext(ldapContext, false);
				}
            if (log.isDebugEnabled()) {
               log.debug("retrieve RDS license for client: " + effectiveClientID + ", " + (licenseString != null ? licenseString.length() : 0) + " bytes");
            }
      } else {
         log.debug("No valid client ID");
      }

      return licenseString;
   }
   
   /**
    * Set the client license data in the LDAP environment
    * updating there will be only one license entry per client; 
    * if more than one are found, the first one is updated.
    * 
    */
   public void setLicense(String licenseString) {
      // Same ID choice as getLicense, so reads and writes address the same record.
      String effectiveClientID = StringUtils.isNotBlank(clientID) ? clientID : compatibleClientID;

      // A blank ID or blank license data writes nothing.
      if (!StringUtils.isBlank(effectiveClientID) && !StringUtils.isBlank(licenseString)) {
         String filter = SEARCH_FILTER + "(" + ATTR_CLIENT_ID + "=" + escapeFilterValue(effectiveClientID) + "))";
         
         // 8 attempts in total with a 500 ms pause between them, so up to 7 pauses, about 3.5 s of
         // waiting plus directory time. Each attempt opens a new context and searches again, so
         // the choice between add and update follows the current directory state.
         int retries = NUM_OF_RETRIES;
         while(retries > 0) {
            LdapContext ldapContext = null;
            try {
               ldapContext = ldap.getLdapContext();

               List<Attributes> licenseAttrs = searchFromLdap(ldapContext,
                  RDN_MSRDS_LICENSE, filter, SearchControls.ONELEVEL_SCOPE);
               licenseAttrs = filterLicenseSearchResult(licenseAttrs, effectiveClientID);

               if (licenseAttrs != null) {
                  if (licenseAttrs.size() > 1) {
                     if (log.isDebugEnabled()) {
                        log.debug("More than one license entry found for client: " + effectiveClientID);
                  }
                  }
                  updateLicenseInLdap(ldapContext, licenseAttrs, licenseString);
                  if (log.isDebugEnabled()) {
                     log.debug("update RDS license for client: " + effectiveClientID + ", " + licenseString.length() + " bytes");
                  }
               } else {
                  addLicenseToLdap(ldapContext, effectiveClientID, licenseString);
                  if (log.isDebugEnabled()) {
                     log.debug("store RDS license for client: " + effectiveClientID + ", " + licenseString.length() + " bytes");
               }
            }
               // Leaves the retry loop on success. The finally block still closes the context.
               return;
            } catch (NamingException ne) {
               // Decrements before testing. After the eighth failure there is no pause, an error
               // is logged, and the loop ends with retries at 0.
               if (--retries != 0) {
                  try {
                     // Sleep 500 milli seconds before trying again.
                     Thread.sleep(500);
                  } catch (InterruptedException te) {
                     log.debug("Sleep interruped while waiting for LDAP to be available: " + te, te);
                  }
                  log.debug("One or more attempts have failed to store the license. Retry attempts left = " + retries);
               } else {
                  log.error("Failed setting MS RDS license data after trying " + NUM_OF_RETRIES + " times." + ne.getMessage());
                  if (log.isDebugEnabled()) {
                     log.debug("Failed setting MS RDS license data after trying " + NUM_OF_RETRIES + " times." + ne.getMessage(), ne);
                  }
               }
            } finally {
               Util.closeContext(ldapContext, false);
            }
         }
      } else {
         log.debug("No valid client ID or license data");
      }
   }
   
   /**
    * Purges existing license data from LDAP that has not been update for over 100 days
    */
   public static void purgeLicense() {
   	// get cutoff date-time for which to purge license data
   	Calendar cutoffTime = Calendar.getInstance();
   	// DAY_OF_YEAR arithmetic rolls across year boundaries. The cutoff is 100 days before now.
   	cutoffTime.add(Calendar.DAY_OF_YEAR, -DAYS_LICENSE_EXPIRED);
   	String cutoffTimeString = dateFormat.format(cutoffTime.getTime());
   	
      // "<=" selects entries last updated at or before the cutoff. Entries without an update time
      // do not match and are kept.
      String filter = SEARCH_FILTER + "(" + ATTR_LICENSE_UPDATE_TIME + "<=" + cutoffTimeString + "))";
      LdapContext ldapContext = null;
      try {
         ldapContext = ldap.getLdapContext();
         
         // search for previous license records
         List<Attributes> licenseAttrs = searchFromLdap(ldapContext, RDN_MSRDS_LICENSE, filter, SearchControls.ONELEVEL_SCOPE);        
         
         if (licenseAttrs != null) {
            deleteLicenseInLdap(ldapContext, licenseAttrs);
         }
      } catch (NamingException ne) {
         // Purging is best effort. A failed search is only logged.
         log.debug("Unable to find RDS license data.");
      } finally {
         Util.closeContext(ldapContext, false);
      }
   }
   
   /**
    * Stores the license data in LDAP for compatible VDM client.
    * Serve as main method of compatible mode in storing RDS license data in LDAP.
    * 
    * @param appMap The data to be sent along with the Moca Environment back to the client.
    */
   public void storeLicense(Map<String, Object> appMap) {
   	// use the license data received from License Server when it is issued
   	if (StringUtils.isNotBlank(licenseDataIssued)) {
   		// Data issued by the license server takes precedence over what the client sent.
   		licenseData = licenseDataIssued;
   	}
   	
   	// write rds license data to ldap
   	if (agentRepliedOK && StringUtils.isNotBlank(licenseData) && clientStore != ClientStoreOptions.ALWAYS) {
   		setLicense(licenseData);
   	}
   
   	// Only a non-blank clientID qualifies. compatibleClientID alone never sends data to the
   	// client.
   	boolean sendLicenseToClient = StringUtils.isNotBlank(clientID) &&
   		(clientStore == ClientStoreOptions.YES ||
   			clientStore == ClientStoreOptions.ALWAYS ||
   			(clientStore == ClientStoreOptions.ONISSUE && StringUtils.isNotBlank(licenseDataIssued)));
   
   	if (sendLicenseToClient) {
   		// For YES and ALWAYS, falls back to the stored copy when there is no usable fresh data.
   		// ONISSUE already holds the issued data from above.
   		if ((StringUtils.isBlank(licenseData) || !agentRepliedOK) && 
   			(clientStore == ClientStoreOptions.YES || clientStore == ClientStoreOptions.ALWAYS)) {

   			// get license data
   			licenseData = getLicense();
   		}

   		// send licensing data to the client if available
    		if (StringUtils.isNotBlank(licenseData)) {
   			// Nothing is added to appMap when no license data is available.
   			appMap.put("rdsLicenseData", licenseData);
   			if (log.isDebugEnabled()) {
   				log.debug("RdsLicenseInfo:sendLicenseToClient: licenseData: " + licenseData.length() + " bytes");
   			}
   		}
   	}
   }
}
