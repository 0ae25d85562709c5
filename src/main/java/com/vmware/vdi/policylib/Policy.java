package com.vmware.vdi.policylib;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;

import java.util.Map;

/**
 * Base of every stored policy: its id (the entry's cn), display name, description and the disabled
 * flag, the four common attributes that PolicyAttribute lists first. Subclasses add their own
 * settings, name their type and give those settings as a map keyed by XML API name.
 */
public abstract class Policy {

   /**
    * The kinds of policy, each kept under its own container below the policies container.
    */
   public enum PolicyType {
      MVDI("mVDI"), VDM("VDM"), VIRTUALPROFILE("Virtual Profile"), ENDPOINT("Endpoint"),
      THINAPP("ThinApp"), SVI("SVI"), LOGON("Logon"), OTHER("Other");

      private final String ouName;
      private volatile String baseDn;

      PolicyType(String ouName) {
         this.ouName = ouName;
      }

      public String getOuName() {
         return ouName;
      }

      /**
       * OU=&lt;ou&gt;,OU=Policies,&lt;root&gt;: read from the default context on first use.
       */
      public String getBaseDn() {
         if (baseDn == null) {
            VDIContext context = VDIContextFactory.defaultVDIContextUnchecked();
            try {
               baseDn = "OU=" + ouName + "," + context.getPolicyBaseDN();
            } finally {
               VDIContext.release(context);
            }
         }
         return baseDn;
      }
   }

   private String id;
   private String name;
   private String description;
   private boolean disabled;

   protected Policy() {
   }

   protected Policy(String id, String name, String description, boolean disabled) {
      this.id = id;
      this.name = name;
      this.description = description;
      this.disabled = disabled;
   }

   public abstract PolicyType getType();

   /**
    * The policy's own settings keyed by their XML API names.
    */
   public abstract Map<String, Object> toMap();

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public boolean isDisabled() {
      return disabled;
   }

   public void setDisabled(boolean disabled) {
      this.disabled = disabled;
   }

   /**
    * Null-safe equality of two attribute values.
    */
   protected static boolean attributeEquals(Object a, Object b) {
      return (a == null) ? b == null : a.equals(b);
   }

   /**
    * Folds the values' hash codes into result, a null value adding 0.
    */
   protected static int includeAttributeHashCode(int result, int prime, Object... values) {
      for (Object value : values) {
         result = prime * result + ((value == null) ? 0 : value.hashCode());
      }
      return result;
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + ((id == null) ? 0 : id.hashCode());
      result = prime * result + ((name == null) ? 0 : name.hashCode());
      result = prime * result + ((description == null) ? 0 : description.hashCode());
      result = prime * result + (disabled ? 1231 : 1237);
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null || getClass() != obj.getClass()) {
         return false;
      }
      Policy other = (Policy) obj;
      return attributeEquals(id, other.id) && attributeEquals(name, other.name)
            && attributeEquals(description, other.description) && disabled == other.disabled;
   }

   @Override
   public String toString() {
      return "id = " + id + ", name = " + name + ", description = " + description
            + ", disabled = " + disabled;
   }
}
