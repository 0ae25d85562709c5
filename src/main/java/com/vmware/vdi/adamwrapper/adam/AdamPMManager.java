/*
 * Converts PM directory entries to PM objects and back, as a singleton built on the shared
 * machine-manager base. deserialize reads the attributes listed by getEntityAttributes and turns
 * the stored OS-version and state codes into enums through two StateConverter instances built once
 * in the constructor. serialize writes the descriptive PM fields plus a fixed block of session
 * defaults. prepare loads the common configuration and caches the server-in-desktop-mode switch,
 * which deserialize consults for every entry it reads. The remaining public methods filter getAll
 * results by machine kind or search on a single attribute.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.ArrayList;
import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

public class AdamPMManager extends AdamAbstractMachineManager<PM> {
    
    /* PM ATTRIBUTES */
    private static final String ATTR_PAEDISPLAYNAME =  "pae-DisplayName";
    private static final String ATTR_IPHOSTNUMBER =  "ipHostNumber";
    private static final String ATTR_MAC_ADDRESS =  "pae-MACAddress";
    private static final String ATTR_SUBNET_BROADCAST_ADDRESS = "pae-ipv4SubnetBroadcastAddress";
    private static final String ATTR_STATE = "pae-VmState";
    private static final String ATTR_OS =  "pae-OSVersion";
    private static final String ATTR_WINDOMAIN = "pae-WinDomain";
    private static final String ATTR_OPTIGNOREPROCESSLIST = "pae-OptIgnoreProcessList";
    private static final String ATTR_OPTMAXIMUMSESSIONS = "pae-OptMaximumSessions";
    private static final String ATTR_OPTDISCONNECTLIMITTIMEOUT = "pae-OptDisconnectLimitTimeout";
    private static final String ATTR_TUNNELEDCONNECTION = "pae-TunneledConnection";
    private static final String ATTR_OPTSUSPENDTIMEOUT = "pae-OptSuspendTimeout";
    private static final String ATTR_THINPROTO = "pae-ThinProto";
    private static final String ATTR_SSOENABLED = "pae-SSOEnabled";
    private static final String ATTR_PWDENCRYPTION = "pae-PwdEncryption";
    private static final String ATTR_SERVICES = "pae-Services";
    private static final String ATTR_CLIENTPROTVERSION = "pae-ClientProtVersion";
    private static final String ATTR_SERVERMANAGED = "pae-ServerManaged";
    private static final String ATTR_MEMBERDNOF = "pae-MemberDNOf";
    private static final String ATTR_ADMIN_FOLDER_DN= "pae-AdminFolderDN";
    private static final String ATTR_SERVER_IN_DESKTOP_MODE = "pae-ServerInDesktopMode";

    
    /* OS VERSIONs */
    private static final String OSVERSION_UNKNOWN = "0";
    private static final String OSVERSION_XP = "1";
    private static final String OSVERSION_VISTA = "2";
    private static final String OSVERSION_SERVER2003 = "3";
    private static final String OSVERSION_SERVER2008 = "4";
    private static final String OSVERSION_WIN7 = "5";
    private static final String OSVERSION_WIN8 = "6";
    private static final String OSVERSION_SERVER2008R2 = "7";
    private static final String OSVERSION_SERVER2012 ="8";
    private static final String OSVERSION_SERVER2012R2 ="9";
    private static final String OSVERSION_WIN10 = "10";
    private static final String OSVERSION_SERVER10 = "11";
    private static final String OSVERSION_SERVER2016_OR_ABOVE = "11";
    private static final String OSVERSION_WIN11 = "12";
    private static final String OSVERSION_LINUX_GENERIC = "100";
    
    /* PM STATE */
    private static final String STATE_UNDEFINED = "0";
    private static final String STATE_VALIDATING = "1";
    private static final String STATE_AGENT_UNREACHABLE = "2";
    private static final String STATE_RDP_DISABLED = "3";
    private static final String STATE_TS_DISABLED = "4";
    private static final String STATE_ASSIGNED = "5";
    private static final String STATE_AVAILABLE = "6";
    
    /**
     * Created eagerly when the class loads; the constructor is private, so getInstance is the only
     * way in and every caller shares the converters and the cached flag below.
     */
    private static AdamPMManager instance = new AdamPMManager();
    
    private StateConverter<PM.PmState> pmStateConverter = null;
    private StateConverter<PM.OSVersion> osVersionConverter = null;
    /**
     * Written only by doPrepare and read by deserialize; it stays false until prepare has run at
     * least once.
     */
    private boolean enableServerInDesktopMode = false;
    
    private AdamPMManager() {
        // Each converter gets the enum's values() together with the stored code strings and a
        // third enum value in one call, so adding a state or OS code means keeping the enum and
        // this array consistent.
        this.pmStateConverter = new StateConverter<>(PM.PmState.values(), new String[] {STATE_UNDEFINED, STATE_VALIDATING, STATE_AGENT_UNREACHABLE, STATE_RDP_DISABLED, STATE_TS_DISABLED, STATE_ASSIGNED, STATE_AVAILABLE}, PM.PmState.VALIDATING);
        this.osVersionConverter = new StateConverter<>(PM.OSVersion.values(), new String[] {OSVERSION_UNKNOWN, OSVERSION_XP, OSVERSION_VISTA, OSVERSION_SERVER2003, OSVERSION_SERVER2008, OSVERSION_WIN7, OSVERSION_WIN8, OSVERSION_SERVER2008R2, OSVERSION_SERVER2012,OSVERSION_SERVER2012R2, OSVERSION_WIN10, OSVERSION_SERVER10, OSVERSION_SERVER2016_OR_ABOVE, OSVERSION_WIN11, OSVERSION_LINUX_GENERIC}, PM.OSVersion.UNKNOWN);
        
    }
    
    public static AdamPMManager getInstance() {
        return instance;
    }
    
    @Override
    protected void prepare(VDIContext ctx) throws ADAMServerException {
        doPrepare(ctx);
    }

    private void doPrepare(VDIContext ctx) throws ADAMServerException {
		// Reads the entry with id "COMMON" on every prepare and overwrites the cached flag;
		// because the instance is shared, the most recent prepare decides what all later
		// deserialize calls use.
		enableServerInDesktopMode = ADAMCommonConfigManager.Factory.getInstance().getById(ctx, "COMMON").isEnableServerInDesktopMode();
	}

	@Override
    protected String[] getEntityAttributes() {
        // These are the attribute names requested from the directory; deserialize reads only some
        // of them, for example it never reads "member" or the session option attributes.
        return new String[]{"CN", "Description", ATTR_PAEDISPLAYNAME, ATTR_IPHOSTNUMBER, ATTR_MAC_ADDRESS,
        		ATTR_SUBNET_BROADCAST_ADDRESS, ATTR_OS, "pae-SIDString", "member", ATTR_STATE, ATTR_WINDOMAIN,
        		ATTR_OPTIGNOREPROCESSLIST, ATTR_OPTMAXIMUMSESSIONS, ATTR_OPTDISCONNECTLIMITTIMEOUT, ATTR_TUNNELEDCONNECTION, ATTR_OPTSUSPENDTIMEOUT, ATTR_THINPROTO,
        		ATTR_SSOENABLED, ATTR_PWDENCRYPTION, ATTR_SERVICES, ATTR_CLIENTPROTVERSION, ATTR_SERVERMANAGED, ATTR_MEMBERDNOF, ATTR_ADMIN_FOLDER_DN, ATTR_SERVER_IN_DESKTOP_MODE};
    }
    
    @Override
    protected PM deserialize(Attributes attributes) throws ADAMServerException {
        String id = getAttribute(attributes, "CN");
        String description = getAttribute(attributes, "Description");
        String displayName = getAttribute(attributes, ATTR_PAEDISPLAYNAME);
        String ipHostNumber = getAttribute(attributes, ATTR_IPHOSTNUMBER);
        String macAddressIPv4 = getAttribute(attributes, ATTR_MAC_ADDRESS);
        String subnetBroadcast = getAttribute(attributes, ATTR_SUBNET_BROADCAST_ADDRESS);
        String sid = getAttribute(attributes, "pae-SIDString");
        // The stored code string is mapped to an enum by the matching converter rather than parsed
        // directly.
        PM.OSVersion os = getStateAttr(attributes, osVersionConverter, ATTR_OS);
        PM.PmState state = getStateAttr(attributes, pmStateConverter, ATTR_STATE);
        String memberDNOf = getAttribute(attributes, ATTR_MEMBERDNOF);
        String adminFolderDN = getAttribute(attributes, ATTR_ADMIN_FOLDER_DN);
        boolean serverInDesktopMode = getBoolAttr(attributes, ATTR_SERVER_IN_DESKTOP_MODE);
        
        // The entry's own desktop-mode value is used only when the feature is enabled: with the
        // flag false, an entry storing true still yields a PM with false; with the flag true, the
        // stored value passes through.
        return new PM(id, description, displayName, ipHostNumber, macAddressIPv4, subnetBroadcast, os, sid, state, memberDNOf, adminFolderDN, enableServerInDesktopMode ? serverInDesktopMode : false);
    }

    @Override
    protected String getEntityId(PM pm) {
        return pm.getId();
    }

    @Override
    protected List<String> getObjectClass() {
        return Utility.makeStringList("pae-PM");
    }

    @Override
    protected String getRootDir(VDIContext ctx) {
        return ctx.getVMBaseDN();
    }

	public PM.OSVersion getOsVersion(String osVersion) {
	    return osVersionConverter.getState(osVersion);
	}
	
	public PM.PmState getPmState(String pmState) {
	    return pmStateConverter.getState(pmState);
	}
	
	@Override
	protected Attributes serialize(PM pm) {
        // Passing true makes attribute IDs case-insensitive, so "Description" and "description"
        // refer to the same attribute.
        Attributes attributes = new BasicAttributes(true);
        // No CN, pool membership, admin folder or desktop-mode value is written here; only the
        // fields below reach the attribute set.
        addAttribute(attributes, "Description", pm.getDescription());
        addAttribute(attributes, ATTR_PAEDISPLAYNAME, pm.getDisplayName());
        addAttribute(attributes, ATTR_IPHOSTNUMBER, pm.getIpHostNumber());
        addAttribute(attributes, ATTR_MAC_ADDRESS, pm.getMacAddressIPv4());
        addAttribute(attributes, ATTR_SUBNET_BROADCAST_ADDRESS, pm.getSubnetBroadcastAddress());
        // The OS and state enums go back through the same converters used by deserialize, so a
        // value read and then written keeps its stored code.
        addAttribute(attributes, osVersionConverter, ATTR_OS, pm.getOs());
        addAttribute(attributes, "pae-SIDString", pm.getSid());
        addAttribute(attributes, pmStateConverter, ATTR_STATE, pm.getState());
        // From here on the values are constants, not taken from pm, so every serialized PM gets
        // the same session option, protocol and service settings.
        addAttribute(attributes, ATTR_WINDOMAIN, "NULL");
        addAttribute(attributes, ATTR_OPTIGNOREPROCESSLIST, "0");
        addAttribute(attributes, ATTR_OPTMAXIMUMSESSIONS, "0");
        addAttribute(attributes, ATTR_OPTDISCONNECTLIMITTIMEOUT, "0");
        addAttribute(attributes, ATTR_TUNNELEDCONNECTION, "1");
        addAttribute(attributes, ATTR_OPTSUSPENDTIMEOUT, "0");
        addAttribute(attributes, ATTR_THINPROTO, "XP_RDP");
        addAttribute(attributes, ATTR_SSOENABLED, "1");
        addAttribute(attributes, ATTR_PWDENCRYPTION, "KERB5");
        addAttribute(attributes, ATTR_SERVICES, "SESSION |, HEARTBEAT |, EVENTS |, USED |");
        addAttribute(attributes, ATTR_CLIENTPROTVERSION, "1");
        addAttribute(attributes, ATTR_SERVERMANAGED, "1");
        return attributes;
	}
	
	/**
	 * Keeps only PMs whose isTSPm is true; with checkForUse it further drops any PM that is
	 * assigned to a pool. For example, three TS PMs of which one is in a pool give 2 with
	 * checkForUse and 3 without.
	 */
	public List<PM> getAllServerPms(VDIContext ctx, boolean checkForUse) throws ADAMServerException {
        ArrayList <PM> pms = new ArrayList<>();
        
        List<PM> pmList = getAll(ctx);
        
        for(int i = 0; i < pmList.size(); i++) {
            PM pm = pmList.get(i);
            if (pm.isTSPm()) {
                if (checkForUse) {
                    if (pm.isNotAssignedToPool()) {
                        pms.add(pm);
                    } 
                } else {
                    pms.add(pm);
                }
            }
        }
        return pms;
    }
	
	/**
	 * Same filtering as getAllServerPms but selects PMs whose isWSPm is true; both methods load
	 * the full list through getAll on every call.
	 */
	public List<PM> getAllDesktopPms(VDIContext ctx, boolean checkForUse) throws ADAMServerException {
        ArrayList <PM> pms = new ArrayList<>();
        
        List<PM> pmList = getAll(ctx);
        
        for(int i = 0; i < pmList.size(); i++) {
            PM pm = pmList.get(i);
            if (pm.isWSPm()) {
                if (checkForUse) {
                    if (pm.isNotAssignedToPool()) {
                        pms.add(pm);
                    } 
                } else {
                    pms.add(pm);
                }
            }
        }
        
        return pms; 
    }

    public void updateSidString(VDIContext ctx, String pmId, String sidString) throws ADAMServerException {
        // The attribute set holds only pae-SIDString, so replace is handed nothing but the new SID
        // for the PM named by pmId.
        Attributes attributes = new BasicAttributes(true);
        
        addAttribute(attributes, "pae-SIDString", sidString);
        replace(ctx, pmId, attributes);
    }

    public List<PM> getByFolderDN(VDIContext ctx, String folderDN) throws ADAMServerException {
        // Matches PMs whose pae-AdminFolderDN equals folderDN.
        return search(ctx, ATTR_ADMIN_FOLDER_DN, folderDN);
    }
    
    public List<PM> getByPoolId(VDIContext ctx, String poolId) throws ADAMServerException {
        // The search below matches on the pool's DN, not its id, so the id is first resolved
        // through the pool manager.
        String poolDN = AdamPoolManager.getInstance().getDN(ctx, poolId);
        return search(ctx, ATTR_MEMBERDNOF, poolDN);
    }

    public List<PM> getPMsByUserSid(VDIContext ctx, String userSid) throws ADAMServerException {
        // Searches on the same pae-SIDString attribute that updateSidString writes.
        return search(ctx, "pae-SIDString", userSid);
    }
    
    public void updateFolderDN(VDIContext ctx, String pmId, String folderDN) throws ADAMServerException {
    	// Overwrites pae-AdminFolderDN with the given DN for the PM named by pmId.
    	replace(ctx, pmId, ATTR_ADMIN_FOLDER_DN, folderDN);
    }

    public void clearFolder(VDIContext ctx, String Id, String folderDN) throws ADAMServerException {
        Attributes attributes = new BasicAttributes(true);
        
        // The given folderDN is the value handed to remove, so it has to match what the entry
        // stores.
        addAttribute(attributes, ATTR_ADMIN_FOLDER_DN, folderDN);
        remove(ctx, Id, attributes);
    }
    
}
