/*
 * Holds one domain's name, DNS name, state, trust type, reachability and NT4 flag, set once by the
 * constructor with no setters, and flattens them into a PropertyBag. Each enum pairs its constants
 * with a string value, but toPropertyBag writes each enum's toString, which is the constant name
 * rather than that value.
 */
package com.vmware.vdi.coreadmin.monitor;

import com.vmware.vdi.mfwj.PropertyBag;

public class DomainInfo {
   public static final String IS_NT4 = "isNT4";
   public static final String CONTACTABLE = "contactable";
   public static final String TRUST_TYPE = "trustType";
   public static final String DOMAIN_DNS = "dns";
   public static final String DOMAIN_NAME = "name";
   public static final String DOMAIN = "domain";
   public static final String NO_TRUST_DOMAIN = "no-trust-domain";

   public enum DomainState
   {
      OK("OK"),
      WARN("WARN"),
      ERROR("ERROR"),
      UNKNOWN("UNKNOWN");

      private String value;
      String getState(){return value;}

      DomainState(String value){
         this.value = value;
      }
   };

   /**
    * TWOWAYFOREST and NOTRUST carry values that differ from their names ("TWOWAY_FOREST" and
    * "NO_TRUST"); getTrustType returns the value.
    */
   public enum DomainTrust
   {
      PRIMARYDOMAIN("PRIMARYDOMAIN"),
      FROMBROKER("FROMBROKER"),
      TOBROKER("TOBROKER"),
      TWOWAY("TWOWAY"),
      TWOWAYFOREST("TWOWAY_FOREST"),
      MANUAL("MANUAL"),
      NOTRUST("NO_TRUST"),
      UNKNOWN("UNKNOWN");

      private String value;
      public String getTrustType(){return value;}

      DomainTrust(String value){
         this.value = value;
      }
   }

   public enum Contactable
   {
      UNCONTACTABLE("UNCONTACTABLE"),
      FULLYACCESSIBLE("FULLYACCESSIBLE"),
      CANNOTBIND("CANNOTBIND"),
      UNKNOWN("UNKNOWN");

      private String value;
      String getTrustType(){return value;}

      Contactable(String value){
         this.value = value;
      }
   }

   private String name;
   private String dns;
   private boolean isNT4;
   private DomainState state;
   private DomainTrust trustType;
   private Contactable contactable;

   public String getDomainName(){return name;}
   public String getDns(){return dns;}
   public DomainState getState(){return state;}
   public DomainTrust getTrustType(){return trustType;}
   public Contactable getContactable(){return contactable;}
   public boolean isNT4(){return isNT4;}

   /**
    * state, trustType and contactable must be non-null here, or toString throws; name and dns are
    * stored as they are, null included.
    */
   public PropertyBag toPropertyBag() {
      PropertyBag result = new PropertyBag();
      result.add("domainName", this.name);
      result.add("dns", this.dns);
      // Constant names are written, so TWOWAYFOREST appears as "TWOWAYFOREST", not
      // "TWOWAY_FOREST".
      result.add("state", this.state.toString());
      result.add("trusttype", this.trustType.toString());
      result.add("contactable", this.contactable.toString());
      result.addBool("isNT4", this.isNT4);
      return result;
   }

   /**
    * Performs no validation; a null enum argument only fails later, in toPropertyBag.
    */
   public DomainInfo(String name, String dns, DomainState state,
         DomainTrust trustType, Contactable contactable, boolean isNT4){
      this.name = name;
      this.dns = dns;
      this.state = state;
      this.trustType = trustType;
      this.contactable = contactable;
      this.isNT4 = isNT4;
   }

}
