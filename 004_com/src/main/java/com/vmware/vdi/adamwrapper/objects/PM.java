package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.Comparator;

/**
 * Represents Physical Machine (PM).
 *
 */
public class PM
{
    /*
     * Possible states of a PM.
     */
    public static enum PmState
    {
        /** Neutral state. */
        UNDEFINED,
        /** Validation state.*/
        VALIDATING,
        /** PM Agent not reachable*/
        AGENT_UNREACHABLE,
        /** PM Agent reports an issue with RDP.*/
        RDP_DISABLED,
        /** PM Agent reports an issue with TermServ.*/
        TS_DISABLED,
        /** PM has been successfully validated.*/
        ASSIGNED,
        /** statusless, available PM.*/
        AVAILABLE,
    };

    /**
     * Operating system type, e.g. desktop or server.
     */
    public enum OSType {
       UNKNOWN,
       DESKTOP,
       SERVER,
       SERVER_AS_DESKTOP
    };      
    
    /** 
     * Version of the operating system running on the PM.
     */
       public static enum OSVersion {
           /**
            * Each version maps to one OSType. isTSPm and isWSPm classify a PM by this mapping, so
            * a new version needs the right type here.
            */
           UNKNOWN(OSType.UNKNOWN),
           XP(OSType.DESKTOP),
           VISTA(OSType.DESKTOP),
           WINSER2003(OSType.SERVER),
           WINSER2008(OSType.SERVER),
           WIN7(OSType.DESKTOP),
           WIN8(OSType.DESKTOP),
           /**
            * SERVER_AS_DESKTOP versions count as a terminal server or as a workstation depending
            * on serverInDesktopMode.
            */
           WINSER2008R2(OSType.SERVER_AS_DESKTOP),
           WINSER2012(OSType.SERVER_AS_DESKTOP),
           WINSER2012R2(OSType.SERVER_AS_DESKTOP),
           WIN10(OSType.DESKTOP),
           WINSER10(OSType.SERVER_AS_DESKTOP),
           WINSER2016(OSType.SERVER_AS_DESKTOP),
           LINUX_GENERIC(OSType.DESKTOP);

           private final OSType osType;
           OSVersion(OSType osType) {
              this.osType = osType;
           }           
       };
    
    private String cn = null;
    private String description = null;
    private String displayName = null;
    private String ipHostNumber = null;
    private OSVersion os = null;
    private String memberDnOf = null;
    private String sid = null;
    private PmState state = null;
    private String permanentUser = null;
    /**
     * The admin folder and desktop-mode flag are fixed at construction, so the isTSPm and isWSPm
     * results never change for a given OS.
     */
    private final String adminFolderDN;
    private final boolean serverInDesktopMode;

    /**
     * Creates a PM with given details.
     * @param id
     * @param description
     * @param displayName
     * @param ipHostNumber
     * @param os
     * @param sid
     * @param state
     * @param memberDnOf
     * @param adminFolderDN
     * @param serverInDesktopMode
     */
    public PM(String id, String description, String displayName, String ipHostNumber, OSVersion os,
          String sid, PmState state, String memberDnOf, String adminFolderDN,
          boolean serverInDesktopMode) {
        this.cn = id;
        this.description = description;
        this.displayName = displayName;
        this.ipHostNumber = ipHostNumber;
        this.os = os;
        this.sid = sid;
        this.state = state;
        this.memberDnOf = memberDnOf;
        this.adminFolderDN = adminFolderDN;
        this.serverInDesktopMode = serverInDesktopMode;
    }
    
    public String getId() {
        return this.cn;
    }

    /**
     * Get description.
     * @return description
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Get display name.
     * @return the display name.
     */
    public String getDisplayName() {      
        return this.displayName;
    }

    /**
     * Does nothing; the display name is fixed at construction.
     *
     * @param displayName - the display name.
     */
    public void setDisplayName(String displayName)
    {
    }

    /**
     * Get IPHostNumber, a.k.a IPv4 address.
     * @return the ipaddress.
     */
    public String getIpHostNumber() {
        return this.ipHostNumber;
    }

    /**
     * Get Operating System.
     * @return the enum representing OS.
     */
    public OSVersion getOs() {
        return this.os;
    }

    /**
     * Get current SID referencing user.
     * @return the SID.
     */
    public String getSid() {
        return this.sid;
    }
    
    /*
     * Sets SID.
     * @param sid
     */
    public void setSid(String sid) {
      this.sid = sid;
    }
    
    /**
     *         
     * Get the PM state.
     */
    public PmState getState() {
        return this.state;
    }

    /**
     * set the PM state.
     * @param state
     */
    public void setState(PmState state) {
        this.state = state;
    }

    /**
     * @return {@code true} if this PM is Terminal Server PM, {@code false} otherwise.
     */
    public boolean isTSPm()
    {
       // For example, WINSER2012 with serverInDesktopMode false is a TS PM, and with true it is a
       // WS PM. For any known version, exactly one of isTSPm and isWSPm is true. A null OS or
       // UNKNOWN gives false from both.
       return os != null && (os.osType == OSType.SERVER || (os.osType == OSType.SERVER_AS_DESKTOP && !serverInDesktopMode));
    }
    
    /**
     * @return {@code true} if this PM is Workstation PM, {@code false} otherwise.
     */
    public boolean isWSPm()
    {
      return os != null && (os.osType == OSType.DESKTOP || (os.osType == OSType.SERVER_AS_DESKTOP && serverInDesktopMode));
    }
    
    /**
     * @return {@code true} if PM is not assigned to a pool and thus is "Statusless".
     */
    public boolean isNotAssignedToPool() {
        // A PM belongs to a pool only when memberDnOf is set. Null means it is in no pool.
        return this.memberDnOf == null;
    }
    
    /**
     * Returns user assigned to the PM.
     * @return user id or {@code null} if not set
     */
    public String getPermanentUser()
    {
       return this.permanentUser;
    }
    
    /**
     * Sets the permanent user id on the PM.
     * @param permanentUser userId
     */
    public void setPermanentUser(String permanentUser)
    {
       this.permanentUser = permanentUser;
    }
    
    /**
     * Returns admin folder DN that PM is assigned to.
     * @return admin folder DN
     */
    public String getAdminFolderDN()
    {
       return this.adminFolderDN;
    }
    
    /**
     * Returns whether the PM's server operating system runs in desktop mode.
     *  
     * @return {@code true} if server in desktop mode is set,
     *         {@code false} otherwise.
     */
    public boolean isServerInDesktopMode()
    {
       return serverInDesktopMode;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        // The value labelled FQDN is whatever ipHostNumber holds.
        sb.append("PM :" + this.getId() + " : " + 
        		      "Description : " + this.getDescription() + " : " +
        		      "Display Name : " + this.getDisplayName() + " : " +
        		      "FQDN : " + this.getIpHostNumber() + " : " + 
        		      "OS : " + this.getOs() + " : " + 
        		      "sid : " + this.getSid() + " : " + 
        		      "State : " + this.getState().toString());
        return sb.toString();
    }

    /**
     * Orders PMs by display name.
     */
    private static class NameComparator implements Comparator<PM> {
    	/**
    	 * Compares two instances by display name.
    	 * @param pm1 the first PM representation.
    	 * @param pm2 the second PM representation.
    	 */
        @Override
        public int compare(PM pm1, PM pm2)
        {
           // Compare display name.
           int comp = Utility.compare(pm1.getDisplayName(), pm2.getDisplayName(), true);
           return comp;
        }       
    }
    public static NameComparator NAME_COMPARATOR = new NameComparator();
}
