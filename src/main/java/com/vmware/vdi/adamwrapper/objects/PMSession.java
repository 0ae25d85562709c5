/*
 * Pairs a physical machine with its current session and its pool, capturing the pool id, the
 * persistence and, for persistent pools, the PM's permanent user once at construction. Most
 * getters read straight through to the PM. getCurrentUser prefers the captured permanent user over
 * the session's user name. NAME_COMPARATOR orders entries by IP address, then pool id, then
 * current user.
 */
package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.Comparator;

/**
 * Represents PM and current session on the PM.
 */
public class PMSession
{
    private final Session session;
    private final PM pm;
    private final String poolId;
    private final String permanentUserId;
    private final DesktopPool.Persistence poolPersistence;

    /**
     * With a null pool the pool id is null, no permanent user is captured and the persistence is
     * NonPersistent. For a persistent pool, pm must not be null.
     */
    public PMSession(PM pm, Session session, DesktopPool pool)
    {
        this.pm = pm;
        this.session = session;
        poolId = pool != null ? pool.getId() : null;
        if (pool != null && pool.isPersistentPool())
        {
           // The user is read once, so a later setPermanentUser on the PM does not show here.
           permanentUserId = pm.getPermanentUser();
        }        
        else
        {
           permanentUserId = null;
        }
        poolPersistence = (pool != null) ? pool.getPersistence() : DesktopPool.Persistence.NonPersistent;        
    }

    public String getId()
    {
        return pm.getId();
    }

    public String getDisplayName()
    {
        return pm.getDisplayName();
    }

    public String getIPAddress()
    {
        return pm.getIpHostNumber();
    }

    public String getPoolID()
    {
        return poolId;
    }

    public String getCurrentUser()
    {
        String userName = null;
        if (session != null)
        {
            userName = session.getUsername();;    
        }
        // The permanent user overrides the session user: session user "bob" with permanent user
        // "alice" gives "alice". With neither present the result is null.
        if (permanentUserId != null)
        {
           userName = permanentUserId;
        }
        return userName;
    }

  public PM.OSVersion getType()
  {
    if (pm == null)
    {
      return null;
    }
    return pm.getOs();
  }

  public PM.PmState getState()
  {
    if (pm == null)
    {
      return null;
    }
    return pm.getState();
  }

  @Override
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("PM:").append(this.getIPAddress()).append(",");
    sb.append("PoolID:").append(this.getPoolID()).append(",");
    sb.append("User:").append(this.getCurrentUser()).append(",");
    sb.append("OS:").append(this.getType()).append(",");
    sb.append("Status:").append(this.getState()).append(",");
    return sb.toString();
  }
  
  /**
   * Returns PM.
   * @return the PM representation.
   */
  public PM getPM()
  {
    return pm;
  }
  
  /**
   * Returns session on the PM.
   * @return Session entry.
   */
  public Session getSession()
  {
    return session;
  }
  
  public DesktopPool.Persistence getPoolPersistence()
  {
     return poolPersistence;
  }

    /**
     * This private static class provides comparison method.
     *
     */
    private static class NameComparator implements Comparator<PMSession>
    {

        /**
         * Each key is compared only when all earlier keys tie, so two entries on the same IP and
         * pool are ordered by their current user.
         */
        @Override
        public int compare(PMSession pm1, PMSession pm2)
        {
            // Compare IP.
            int comp = Utility.compare(pm1.getIPAddress(), pm2.getIPAddress(), true);
            if (comp != 0)
            {
                return comp;
            }
            // Compare PoolId.
            comp = Utility.compare(pm1.getPoolID(), pm2.getPoolID(), true);
            if (comp != 0)
            {
                return comp;
            }

            // Compare User.
            comp = Utility.compare(pm1.getCurrentUser(), pm2.getCurrentUser(), true);

            return comp;
        }
    }
    public static NameComparator NAME_COMPARATOR = new NameComparator();
}
