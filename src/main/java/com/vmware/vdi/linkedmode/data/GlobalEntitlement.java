/*
 * Holds one global entitlement built from directory data: its id and derived DN, members keyed by
 * upper-cased name, access and protocol settings, and the desktops and pods assigned to it. A GE
 * can be linked to a backup GE through validateAndSetBackupGE, which points the backup's primaryGE
 * at the primary; until then primaryGE is the object itself. Most settings getters read through
 * primaryGE, so a backup reports its primary's members and settings. The id, DN, GUID, local
 * desktops, remote desktop count and assigned pods stay per object. Subclasses supply the session
 * type and whether the GE is dedicated or floating.
 */
package com.vmware.vdi.linkedmode.data;

import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.linkedmode.ldap.LdapUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.SessionType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class GlobalEntitlement {

   private static final Logger logger = Logger.getLogger(GlobalEntitlement.class);
	public static final String PROTOCOL_RDP = "RDP";
	public static final String PROTOCOL_PCOIP = "PCOIP";
	public static final String PROTOCOL_BLAST = "BLAST";
	public static final String PROTOCOL_ULTRA = "ULTRA";

	public static enum Type {
		FLOATING,
		DEDICATED
	}

	public static enum Scope {
		ANY,
		SITE,
		LOCAL
	}

	public static enum GELoadBalancingType {
	   NONE,     //Disabled
	   SESSION,  //Client based session
	   LOAD;     //Server based load

	   /**
	    * Cached copy of values() so a lookup by ordinal does not allocate a new array on each
	    * call; indexes follow declaration order NONE, SESSION, LOAD.
	    */
	   public static final GELoadBalancingType[] gELoadBalancingType = values();

	   public static GELoadBalancingType getGELoadBalancingType(int ordinal) {
		   // Ordinals outside 0..2 are logged and mapped to 0, so getGELoadBalancingType(5)
		   // returns NONE while 1 returns SESSION; the upper bound is written out and must grow if
		   // a constant is added.
		   if (ordinal < 0 || ordinal > 2) {
			   logger.error("Illegal value of ge load balancing type = {}", ordinal);
			   ordinal = 0;
		   }
	       return gELoadBalancingType[ordinal];
	   }
	}

	private final String entitlementId;
	private final String dn;
	private String friendlyName;
	/**
	 * Kept in step with memberSids by addMember, so each DN here pairs with one upper-cased name
	 * there.
	 */
	List<String> members = new ArrayList<String>(); // member DNs
	/**
	 * Upper-cased names taken from member DNs; hasMember compares against these, which makes
	 * lookups case-insensitive.
	 */
	Set<String> memberSids = new HashSet<String>();
	private Scope visibility;
	private Scope placement;
	private boolean disabled;
	private boolean fromHome;
	private boolean requireHomeSite;
	private boolean multipleSessionAutoClean;
	List<String> localDesktops = new ArrayList<String>(); // desktop Ids
	/**
	 * Raised once per remote desktop assignment; only a count is kept, with no ids, so nothing is
	 * deduplicated.
	 */
	int remoteDesktopsCount;
	List<String> assignedPods = new ArrayList<String>(); // pod IDs
	private String serverProtocolDefault;
	private boolean serverProtocolAllowOverride = false;
	private List<String> serverProtocolLevel;
	private boolean htmlAccessEnabled = true;
	private List<String> tags;
	private String categoryFolderName;
	private boolean clientRestrictions;
	private List<String> shortcutCreationLocations;
	private String backupGeDN;
	private GlobalEntitlement backupGE;
	private String objectGUID;
	private String adminFolderDN;
	private GELoadBalancingType loadBalancingPolicy = GELoadBalancingType.NONE;
	private final boolean machineSelectionAllowed;
	/**
	 * Starts as the object itself so the delegating getters read this object's own fields until
	 * setPrimaryGE points it elsewhere.
	 */
	private GlobalEntitlement primaryGE = this;

	GlobalEntitlement(String id, String friendlyName, List<String> members, Scope visibility, Scope placement,
	      boolean disabled, boolean fromHome, boolean requireHomeSite, boolean multipleSessionAutoClean,
	      List<String> localDesktops, String serverProtocolDefault, boolean serverProtocolAllowOverride,
	      List<String> serverProtocolLevel, boolean htmlAccessEnabled, List<String> tags, String categoryFolderName,
	      boolean clientRestrictions, List<String> shortcutCreationLocations, String backupGeDN, String objectGUID,
	      String adminFolderDN, GELoadBalancingType loadBalancingPolicy, boolean machineSelectionAllowed) {
		
		this.entitlementId = id;
		// Derived once from the id; validateAndSetBackupGE compares a primary's backupGeDN against
		// this value.
		this.dn = LdapUtil.constructGlobalEntitlementDN(id);
		this.friendlyName = friendlyName;
		// Field initializers have already created memberSids, which addMember needs; a null list
		// keeps the initial empty list, and each DN goes through addMember so duplicates and
		// nameless DNs are dropped here too.
		if (members != null) {
			this.members = new ArrayList<String>();
			for (String member : members) {
				addMember(member);
			}
		}
		this.visibility = visibility;
		this.placement = placement;
		this.disabled = disabled;
		this.fromHome = fromHome;
		this.requireHomeSite = requireHomeSite;
		this.multipleSessionAutoClean = multipleSessionAutoClean;
		// Copied so later changes to the caller's list do not reach this GE; null keeps the empty
		// default.
		if (localDesktops != null) {
			this.localDesktops = new ArrayList<String>();
			this.localDesktops.addAll(localDesktops);
		}
		this.serverProtocolDefault = serverProtocolDefault;
		this.serverProtocolAllowOverride = serverProtocolAllowOverride;
		// This list, like tags and shortcutCreationLocations, is kept as the given reference
		// rather than copied.
		this.serverProtocolLevel = serverProtocolLevel;
		this.htmlAccessEnabled = htmlAccessEnabled;
		this.tags = tags;
		this.categoryFolderName = categoryFolderName;
		this.clientRestrictions = clientRestrictions;
		this.shortcutCreationLocations = shortcutCreationLocations;
		this.backupGeDN = backupGeDN;
		this.objectGUID = objectGUID;
		this.adminFolderDN = adminFolderDN;
		this.loadBalancingPolicy = loadBalancingPolicy;
		this.machineSelectionAllowed = machineSelectionAllowed;
	}

	public abstract SessionType getEntitlementType();

	public abstract boolean isDedicated();

	public abstract boolean isFloating();

	public String getId() {
		return entitlementId;
	}

	public String getDn() {
		return dn;
	}

	void addLocalDesktop(String localDesktopId) {
		// The contains check keeps desktop ids unique, so assigning the same desktop again changes
		// nothing.
		if (!localDesktops.contains(localDesktopId)) {
			localDesktops.add(localDesktopId);
		}
	}

	void addMember(String memberDN) {
		// The name part of the DN is the member key; a DN that yields no name (null) is skipped
		// entirely.
		String userName = Util.nameFromDn(memberDN);
		if(null != userName) {
		   String userSid = userName.toUpperCase();
		   
		   // Deduplication ignores case: two DNs whose names differ only in case store only the
		   // first DN.
		   if (!memberSids.contains(userSid)) {
			   memberSids.add(userSid);
			   members.add(memberDN);
		   }
		}
	}

	public String getFriendlyName() {
		return friendlyName;
	}

	public List<String> getMembers() {
		
		// Read through the primary, so a backup GE reports the primary's members; the live list is
		// returned, not a copy.
		return primaryGE.members;
	}
	
	/**
	 * Check if this GE has user or group represented by sid
	 * @param sid
	 * @return
	 */
	public boolean hasMember(String sid) {
		// Upper-cased to match the keys built in addMember; a null sid stays null and never
		// matches, since null names are never stored.
		String entitlementUserSid = sid != null ? sid.toUpperCase() : null;
		
	    return primaryGE.memberSids.contains(entitlementUserSid);
    }

	public Scope getVisibility() {
		
	   return primaryGE.visibility;
	}

	public Scope getPlacement() {
		
		return primaryGE.placement;
	}

	public boolean isDisabled() {
		
		return primaryGE.disabled;
	}

	public boolean isFromHome() {
		
		return primaryGE.fromHome;
	}

	public boolean isRequireHomeSite() {
		
		return primaryGE.requireHomeSite;
	}

	public boolean isMultipleSessionAutoClean() {
		
		return primaryGE.multipleSessionAutoClean;
	}

	public boolean isHtmlAccessEnabled() {
		
		return primaryGE.htmlAccessEnabled;
	}

	public List<String> getLocalDesktops() {
		// Per object rather than from the primary, so a backup keeps its own desktops.
		return localDesktops;
	}

	public int getRemoteDesktopsCount() {
		return remoteDesktopsCount;
	}

	public void incrementRemoteDesktopCount() {
		remoteDesktopsCount++;
	}

	public Collection<Pod> getPods() {
		
		//we do not need to check primary
		Collection<Pod> pods = GlobalEntitlementCache.getInstance().getPodsByGECN(entitlementId);
		
		if( logger.isTraceEnabled() && pods != null ){
		   logger.trace("Returning PODs: {} for {}",pods.size(),this.getFriendlyName());
		}
		
		return pods;
	}

	public String getServerProtocolDefault() {
		
		return primaryGE.serverProtocolDefault;
	}

	public boolean isServerProtocolAllowOverride() {
		
		return primaryGE.serverProtocolAllowOverride;
	}

	public List<String> getServerProtocolLevel() {
		
		// Returns a copy so callers cannot change the stored list; null stays null.
		return null != primaryGE.serverProtocolLevel ?  new ArrayList<String>(primaryGE.serverProtocolLevel) : primaryGE.serverProtocolLevel; 
	}

	/*
	 * GE is entitled for users or for group in specified site identified by sid
	 * @returns true if there is at least one user/group sid present in GE.
	 */
	public boolean isUserEntitled(Collection<String> sids) {
		// Stops at the first sid that is a member; an empty collection gives false.
		for (String sid : sids) {
			if (hasMember(sid)) {
				return true;
			}
		}
		return false;
	}

	public List<String> getTags() {
		
	    return primaryGE.tags;
	}

	public String getCategoryFolderName() {
		return primaryGE.categoryFolderName;
	}

	public boolean getClientRestrictions() {
		return primaryGE.clientRestrictions;
	}
	//add get machine selection feature toggle
	public boolean getMachineSelectionAllowed() {
		return primaryGE.machineSelectionAllowed;
	}

	public List<String> getShortcutCreationLocations() {
		
	    return primaryGE.shortcutCreationLocations;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GlobalEntitlement [id=");
		builder.append(entitlementId);
		builder.append(", geDN=");
		builder.append(dn);
		builder.append(", friendlyName=");
		
		builder.append(primaryGE.friendlyName);
		builder.append(", members=");
		builder.append(primaryGE.members);
		builder.append(", memberSIDs=");
		builder.append(primaryGE.memberSids);
		builder.append(", visibility=");
		builder.append(primaryGE.visibility);
		builder.append(", placement=");
		builder.append(primaryGE.placement);
		builder.append(", disabled=");
		builder.append(primaryGE.disabled);
		builder.append(", fromHome=");
		builder.append(primaryGE.fromHome);
		builder.append(", requireHomeSite=");
		builder.append(primaryGE.requireHomeSite);
		builder.append(", multipleSessionAutoClean=");
		builder.append(primaryGE.multipleSessionAutoClean);
		builder.append(", localDesktops=");
		// Local desktops, remote count, assigned pods and objectGUID come from this object, while
		// the other settings come from the primary.
		builder.append(localDesktops);
		builder.append(", remoteDesktopsCount=");
		builder.append(remoteDesktopsCount);
		builder.append(", assignedPods=");
		builder.append(assignedPods);
		builder.append(", serverProtocolDefault=");
		builder.append(primaryGE.serverProtocolDefault);
		builder.append(", serverProtocolAllowOverride=");
		builder.append(primaryGE.serverProtocolAllowOverride);
		builder.append(", serverProtocolLevel=");
		builder.append(primaryGE.serverProtocolLevel);
		builder.append(", htmlAccessEnabled=");
		builder.append(primaryGE.htmlAccessEnabled);
		builder.append(", tags=");
		builder.append(primaryGE.tags);
		builder.append(", categoryFolderName=");
		builder.append(primaryGE.categoryFolderName);
		builder.append(", clientRestrictions=");
		builder.append(primaryGE.clientRestrictions);
		builder.append(", shortcutCreationLocations=");
		builder.append(primaryGE.shortcutCreationLocations);
		builder.append(", backupGeDN=");
        builder.append(primaryGE.backupGeDN);
		builder.append(", backupGE=");
        builder.append(primaryGE.backupGE);
        builder.append(", objectGUID=");
        builder.append(objectGUID);
		builder.append(", adminFolderDN=");
		builder.append(primaryGE.adminFolderDN);
		builder.append(", loadBalancingPolicy=");
		builder.append(primaryGE.loadBalancingPolicy);
		builder.append(", machineSelectionAllowed=");
		builder.append(primaryGE.machineSelectionAllowed);
		builder.append("]");
		return builder.toString();
	}

	void addAssignedPod(String podId) {
		// Like local desktops, a pod id already present is ignored.
		if (!assignedPods.contains(podId)) {
			assignedPods.add(podId);
		}
	}

	public List<String> getAssignedPods() {
		return assignedPods;
	}

	public boolean hasResourcesAssigned() {
		// Looks only at this object's own resources, not the primary's.
		return (!localDesktops.isEmpty() || remoteDesktopsCount > 0);
	}

	public String getBackupGeDN() {
		return primaryGE.backupGeDN;
	}

	public String getBackupGeId() {
		// Uses this object's own backupGeDN; isBackupGe calls it on the primary.
		return Util.nameFromDn(backupGeDN);
	}
	
	public abstract GlobalEntitlement getPrimaryGE();
	
	/**
	 * In the shown code only validateAndSetBackupGE calls this; afterwards the delegating getters
	 * read the given object's fields.
	 */
	protected void setPrimaryGE(GlobalEntitlement backupGE) {
		primaryGE = backupGE;
	}

	public GlobalEntitlement getBackupGE() {
		
		return backupGE;
	}
	
	public void validateAndSetBackupGE(GlobalEntitlement backupGE) {
		// Links only when the candidate's DN equals this GE's configured backup DN ignoring case,
		// otherwise nothing changes; the argument must be non-null whenever backupGeDN is set.
		// Both sides are set: this GE keeps backupGE and the backup's primaryGE points here.
		if(null != backupGeDN && (backupGeDN.equalsIgnoreCase(backupGE.getDn()))) {
			this.backupGE = backupGE;
			backupGE.setPrimaryGE(this);
		}
	}
	
	/**
	 * Check whether this GE is the backup GE of its primary GE
	 * @return
	 */
	public boolean isBackupGe() {
		// Compares this id with the primary's backup id; for an unlinked GE primaryGE is itself,
		// so the result is true only if its backup DN names its own id.
		return getId().equals(primaryGE.getBackupGeId());
	}	
	
	
	/**
	 * Display name of the primary GE, used for client data
	 * @return
	 */
	public String getClientDisplayName () {
		// Unlike getFriendlyName, which gives this object's own name, a backup here shows the
		// primary's name.
		return primaryGE.getFriendlyName();
	}
	
	public String getObjectGUID () {
		return objectGUID;
	}
	
	public String getAdminFolderDN() {
      return primaryGE.adminFolderDN;
   }

   public String getTransformedAdminFolderDN() {

      // A null folder DN is replaced by a fixed default DN so callers always receive a value.
      return primaryGE.adminFolderDN == null ? "OU=Groups,DC=vdiglobal,DC=vmware,DC=int" : primaryGE.adminFolderDN;
   }
	
	public GELoadBalancingType getLoadBalancingPolicy() {
        return primaryGE.loadBalancingPolicy;
    }
	
	public boolean isSessionLoadBalancingEnabled() {
	    // SESSION and LOAD both count as enabled; a null policy also yields true because it is not
	    // NONE.
	    return primaryGE.loadBalancingPolicy != GELoadBalancingType.NONE;
	}
}
