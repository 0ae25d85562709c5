/*
 * Holds the settings of an mVDI policy, covering offline use, client permissions, destroy rules
 * and replication, on top of the base policy fields. Each setting is a nullable wrapper where null
 * means not set. Equality, hashing, the text form and the map form all cover every setting. A
 * fixed default policy is built from the default values declared on the matching policy
 * attributes. The disks-replicated enum stores an id that differs from its constant name for one
 * constant.
 */
package com.vmware.vdi.policylib.mvdi;

import com.vmware.vdi.policylib.Policy;
import com.vmware.vdi.policylib.PolicyAttribute;

import java.util.HashMap;
import java.util.Map;

public class MVDIPolicy extends Policy {
	
   /**
    * Each constant carries the id used in stored and map forms. toString returns that id rather
    * than the constant name, so systemanduser prints as "systemAndUser".
    */
   public enum DisksReplicatedType {
      system ("system"),
      user ("user"),
      systemanduser ("systemAndUser");
      
      /**
       * Set once by the constructor. Every constant passes a non-null id, which fromId relies on
       * when it calls equals on it.
       */
      private String id = null;
      
      private DisksReplicatedType(final String id) {
         this.id = id;
      }
      
      public String toString() {
         return toId();
      }
      
      public String toId() {
         return this.id;
      }
      
      /**
       * Scans the constants in order and matches the id case-sensitively; for example, "user"
       * returns user. When nothing matches, including for a null argument, it returns null rather
       * than throwing as valueOf would.
       */
      public static DisksReplicatedType fromId(final String id) {
         DisksReplicatedType[] values = values();
         for (int i = 0; i < values.length; i++) {
            if (values[i].id.equals(id)) {
               return values[i];
            }
         }
         return null;
      }
   };

	/**
	 * Also used as the description of the hardcoded default policy.
	 */
	public static final String DEFAULT_POLICY_NAME = "Default mVDI Policy";
	/**
	 * Every setting below starts as null, meaning not set. hashCode, equals, toString and toMap
	 * all treat null as a value of its own.
	 */
	private Boolean offlineAllowed = null;
	private Integer offlineCacheLifetime = null;
	private Boolean clientRollbackAllowed = null;
	private Boolean endpointAllowed = null;
	private Boolean destroyOnCheckin = null;
	private Boolean destroyOnInvalidSession = null;
	private Integer targetReplicationFrequency = null;
	private Boolean userDeferrableReplication = null;
	private DisksReplicatedType disksReplicated = null;
	private Boolean clientCheckinAllowed = null;
	private Boolean clientReplicationAllowed = null;

	/**
	 * A fixed MVDI type, the same type both mVDI managers report.
	 */
	@Override
	public PolicyType getType() {
		return Policy.PolicyType.MVDI;
	}
	
	/**
	 * Passes a null DN to the base and sets only the first three settings. The rest stay null
	 * until set through their setters.
	 */
	public MVDIPolicy(final String name,
                     final String description, 
                     final boolean isDefault,
                     final Boolean offlineAllowed,
                     final Integer offlineCacheLifetime,
                     final Boolean clientRollbackAllowed) {
		super(null, name, description, isDefault);
		this.offlineAllowed = offlineAllowed;
		this.offlineCacheLifetime = offlineCacheLifetime;
		this.clientRollbackAllowed = clientRollbackAllowed;
	}

	/**
	 * Builds a policy from each attribute's declared default, with id "0" and the default flag
	 * false. Each cast relies on the default value having the matching type, since a mismatch
	 * throws ClassCastException here. A null default passes the cast and leaves that setting null.
	 */
	public static MVDIPolicy makeHardcodedDefaultPolicy() {
	   MVDIPolicy policy = 
	         new MVDIPolicy(DEFAULT_POLICY_NAME, DEFAULT_POLICY_NAME, false,
	              (Boolean) PolicyAttribute.MVDI_OFFLINE_ALLOWED.getDefaultValue(),
	              (Integer) PolicyAttribute.MVDI_OFFLINE_CACHE_LIFETIME.getDefaultValue(),
	              (Boolean) PolicyAttribute.MVDI_CLIENT_ROLLBACK_ALLOWED.getDefaultValue());
	   policy.setId("0");
	   policy.setEndpointAllowed((Boolean) PolicyAttribute.MVDI_ENDPOINT_ALLOWED.getDefaultValue());
	   policy.setDestroyOnCheckin((Boolean) PolicyAttribute.MVDI_DESTROY_ON_CHECKIN.getDefaultValue());
      policy.setDestroyOnInvalidSession((Boolean) PolicyAttribute.MVDI_DESTROY_ON_INVALID_SESSION.getDefaultValue());
      policy.setTargetReplicationFrequency((Integer) PolicyAttribute.MVDI_TARGET_REPLICATION_FREQUENCY.getDefaultValue());
      policy.setUserDeferrableReplication((Boolean) PolicyAttribute.MVDI_USER_DEFERRABLE_REPLICATION.getDefaultValue());
      policy.setDisksReplicated((DisksReplicatedType) PolicyAttribute.MVDI_DISKS_REPLICATED.getDefaultValue());
      policy.setClientCheckinAllowed((Boolean) PolicyAttribute.MVDI_CLIENT_CHECKIN_ALLOWED.getDefaultValue());
      policy.setClientReplicationAllowed((Boolean) PolicyAttribute.MVDI_CLIENT_REPLICATION_ALLOWED.getDefaultValue());
	   return policy;
	}
	
	/**
	 * Leaves every setting null. Both mVDI managers use this form as their blank policy.
	 */
	public MVDIPolicy() {
		
	}

   @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the base hash, then folds in each setting with multiplier 31 in a fixed
        // order, where a null setting adds 0. Any setting added to equals must also be added here
        // so that equal policies hash alike.
        int result = super.hashCode();
        result = prime * result + ((clientRollbackAllowed == null) ? 0 : clientRollbackAllowed.hashCode());
        result = prime * result + ((clientCheckinAllowed == null) ? 0 : clientCheckinAllowed.hashCode());
        result = prime * result
                + ((clientReplicationAllowed == null) ? 0 : clientReplicationAllowed.hashCode());
        result = prime * result
                + ((destroyOnCheckin == null) ? 0 : destroyOnCheckin.hashCode());
        result = prime * result
                + ((destroyOnInvalidSession == null) ? 0 : destroyOnInvalidSession.hashCode());
        result = prime * result
                + ((disksReplicated == null) ? 0 : disksReplicated.hashCode());
        result = prime * result
                + ((endpointAllowed == null) ? 0 : endpointAllowed.hashCode());
        result = prime * result
                + ((offlineAllowed == null) ? 0 : offlineAllowed.hashCode());
        result = prime * result
                + ((offlineCacheLifetime == null) ? 0 : offlineCacheLifetime.hashCode());
        result = prime * result
                + ((targetReplicationFrequency == null) ? 0 : targetReplicationFrequency.hashCode());
        result = prime * result
                + ((userDeferrableReplication == null) ? 0 : userDeferrableReplication.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // Classes are compared exactly, so a subclass never equals a plain MVDIPolicy.
        if (getClass() != obj.getClass())
            return false;
        MVDIPolicy other = (MVDIPolicy) obj;
        // Each setting is compared null-safely: two nulls match, but null against a value does
        // not.
        if (clientCheckinAllowed == null) {
            if (other.clientCheckinAllowed != null)
                return false;
        } else if (!clientCheckinAllowed.equals(other.clientCheckinAllowed))
            return false;
        if (clientRollbackAllowed == null) {
            if (other.clientRollbackAllowed != null)
                return false;
        } else if (!clientRollbackAllowed.equals(other.clientRollbackAllowed))
            return false;
        if (clientReplicationAllowed == null) {
            if (other.clientReplicationAllowed != null)
                return false;
        } else if (!clientReplicationAllowed.equals(other.clientReplicationAllowed))
            return false;
        if (destroyOnCheckin == null) {
            if (other.destroyOnCheckin != null)
                return false;
        } else if (!destroyOnCheckin.equals(other.destroyOnCheckin))
            return false;
        if (destroyOnInvalidSession == null) {
            if (other.destroyOnInvalidSession != null)
                return false;
        } else if (!destroyOnInvalidSession.equals(other.destroyOnInvalidSession))
            return false;
        if (disksReplicated == null) {
            if (other.disksReplicated != null)
                return false;
        } else if (!disksReplicated.equals(other.disksReplicated))
            return false;
        if (endpointAllowed == null) {
            if (other.endpointAllowed != null)
                return false;
        } else if (!endpointAllowed.equals(other.endpointAllowed))
            return false;
        if (offlineAllowed == null) {
            if (other.offlineAllowed != null)
                return false;
        } else if (!offlineAllowed.equals(other.offlineAllowed))
            return false;
        if (offlineCacheLifetime == null) {
            if (other.offlineCacheLifetime != null)
                return false;
        } else if (!offlineCacheLifetime.equals(other.offlineCacheLifetime))
            return false;
        if (targetReplicationFrequency == null) {
            if (other.targetReplicationFrequency != null)
                return false;
        } else if (!targetReplicationFrequency.equals(other.targetReplicationFrequency))
            return false;
        if (userDeferrableReplication == null) {
            if (other.userDeferrableReplication != null)
                return false;
        } else if (!userDeferrableReplication.equals(other.userDeferrableReplication))
            return false;
        return true;
    }

	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Begins with the base text form. Null settings print as "null", and disksReplicated
		// prints its id through toString.
		builder.append("MVDIPolicy [")
               .append(super.toString())
               .append(", offlineAllowed = ")
		       .append(this.offlineAllowed)
		       .append(", offlineCacheLifetime = ")
		       .append(this.offlineCacheLifetime)
		       .append(", clientRollbackAllowed = ")
		       .append(this.clientRollbackAllowed)
		       .append(", clientCheckinAllowed = ")
               .append(this.clientCheckinAllowed)
               .append(", clientReplicationAllowed = ")
               .append(this.clientReplicationAllowed)
               .append(", endpointAllowed = ")
               .append(this.endpointAllowed)
               .append(", destroyOnCheckin = ")
               .append(this.destroyOnCheckin)
               .append(", destroyOnInvalidSession = ")
               .append(this.destroyOnInvalidSession)
               .append(", targetReplicationFrequency = ")
               .append(this.targetReplicationFrequency)
               .append(", userDeferrableReplication = ")
               .append(this.userDeferrableReplication)
               .append(", disksReplicated = ")
               .append(this.disksReplicated)
		       .append("]");
		return builder.toString();
	}

   @Override
   public Map<String, Object> toMap() {
      // Keys are each attribute's XML API name. Unset settings are still put with a null value,
      // which HashMap allows, so every key is present.
      Map<String, Object> result = new HashMap<String, Object>();
      result.put(PolicyAttribute.MVDI_OFFLINE_ALLOWED.getXmlApiName(), this.offlineAllowed); 
      result.put(PolicyAttribute.MVDI_OFFLINE_CACHE_LIFETIME.getXmlApiName(), this.offlineCacheLifetime);
      result.put(PolicyAttribute.MVDI_CLIENT_ROLLBACK_ALLOWED.getXmlApiName(), this.clientRollbackAllowed);
      result.put(PolicyAttribute.MVDI_CLIENT_CHECKIN_ALLOWED.getXmlApiName(), this.clientCheckinAllowed);
      result.put(PolicyAttribute.MVDI_CLIENT_REPLICATION_ALLOWED.getXmlApiName(), this.clientReplicationAllowed);
      result.put(PolicyAttribute.MVDI_ENDPOINT_ALLOWED.getXmlApiName(), this.endpointAllowed);
      result.put(PolicyAttribute.MVDI_DESTROY_ON_CHECKIN.getXmlApiName(), this.destroyOnCheckin);
      result.put(PolicyAttribute.MVDI_DESTROY_ON_INVALID_SESSION.getXmlApiName(), this.destroyOnInvalidSession);
      result.put(PolicyAttribute.MVDI_TARGET_REPLICATION_FREQUENCY.getXmlApiName(), this.targetReplicationFrequency);
      result.put(PolicyAttribute.MVDI_USER_DEFERRABLE_REPLICATION.getXmlApiName(), this.userDeferrableReplication);
      // The enum is turned into its id string, so systemanduser becomes "systemAndUser". The other
      // settings go in as their wrapper objects.
      result.put(PolicyAttribute.MVDI_DISKS_REPLICATED.getXmlApiName(), this.disksReplicated == null ? null : this.disksReplicated.toString());
      return result;
   }

   public Boolean getOfflineAllowed() {
		return offlineAllowed;
	}

	public void setOfflineAllowed(final Boolean offlineAllowed) {
		this.offlineAllowed = offlineAllowed;
	}

	public Integer getOfflineCacheLifetime() {
		return offlineCacheLifetime;
	}

	public void setOfflineCacheLifetime(final Integer offlineCacheLifetime) {
		this.offlineCacheLifetime = offlineCacheLifetime;
	}

	public Boolean getClientRollbackAllowed() {
		return clientRollbackAllowed;
	}

	public void setClientRollbackAllowed(final Boolean clientRollbackAllowed) {
		this.clientRollbackAllowed = clientRollbackAllowed;
	}

	public Boolean getClientCheckinAllowed() {
		return clientCheckinAllowed;
	}

	public void setClientCheckinAllowed(Boolean clientCheckinAllowed) {
		this.clientCheckinAllowed = clientCheckinAllowed;
	}

	public Boolean getClientReplicationAllowed() {
		return clientReplicationAllowed;
	}

	public void setClientReplicationAllowed(Boolean clientReplicationAllowed) {
		this.clientReplicationAllowed = clientReplicationAllowed;
	}

	public Boolean getEndpointAllowed() {
		return endpointAllowed;
	}

	public void setEndpointAllowed(Boolean endpointAllowed) {
		this.endpointAllowed = endpointAllowed;
	}

	public Boolean getDestroyOnCheckin() {
		return destroyOnCheckin;
	}

	public void setDestroyOnCheckin(Boolean destroyOnCheckin) {
		this.destroyOnCheckin = destroyOnCheckin;
	}

	public Boolean getDestroyOnInvalidSession() {
		return destroyOnInvalidSession;
	}

	public void setDestroyOnInvalidSession(Boolean destroyOnInvalidSession) {
		this.destroyOnInvalidSession = destroyOnInvalidSession;
	}

	public Integer getTargetReplicationFrequency() {
		return targetReplicationFrequency;
	}

	public void setTargetReplicationFrequency(Integer targetReplicationFrequency) {
		this.targetReplicationFrequency = targetReplicationFrequency;
	}

	public Boolean getUserDeferrableReplication() {
      return userDeferrableReplication;
   }

   public void setUserDeferrableReplication(Boolean userDeferrableReplication) {
      this.userDeferrableReplication = userDeferrableReplication;
   }

   /**
    * Null when the setting was never set or when the stored id matched no constant.
    */
   public DisksReplicatedType getDisksReplicated() {
		return disksReplicated;
	}

	public void setDisksReplicated(DisksReplicatedType disksReplicated) {
		this.disksReplicated = disksReplicated;
	}

}
