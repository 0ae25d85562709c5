/*
 * Maps stored session high-water counters between a pae-VDMProperties directory entry and a
 * SessionCounters value, on top of the generic AdamEntityManager persistence. deserialize reads
 * twelve integer attributes, each with SessionCounters.COUNTERS_DEFAULT_VALUE passed as its
 * fallback. serialize writes the same twelve attributes back, so the two stay symmetric only while
 * both attribute lists match. Entries live under the global configuration base DN taken from the
 * VDIContext, and callers reach the class only through its single eagerly created instance.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.SessionCounters;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

public class AdamSessionCountersManager extends AdamEntityManager<SessionCounters> {

	/**
	 * Directory attribute names for the all-time and daily peaks. Each one is read in deserialize
	 * and written in serialize, so adding a counter means changing both methods and the
	 * SessionCounters constructor call.
	 */
	private static final String ATTR_PAE_SESSIONS_HIGH = "pae-NumSessionsHigh";
	private static final String ATTR_PAE_SESSIONS_HIGH_DAILY = "pae-NumSessionsHighDaily";
	private static final String ATTR_PAE_DESKTOP_SESSIONS_HIGH = "pae-NumDesktopSessionsHigh";
	private static final String ATTR_PAE_DESKTOP_SESSIONS_HIGH_DAILY = "pae-NumDesktopSessionsHighDaily";
	private static final String ATTR_PAE_APP_SESSIONS_HIGH = "pae-NumAppSessionsHigh";
	private static final String ATTR_PAE_APP_SESSIONS_HIGH_DAILY = "pae-NumAppSessionsHighDaily";
	private static final String ATTR_PAE_SVI_SESSIONS_HIGH = "pae-NumSviSessionsHigh";
	private static final String ATTR_PAE_FULLVM_SESSIONS_HIGH = "pae-NumFullVmSessionsHigh";
	private static final String ATTR_PAE_UNMANAGED_SESSIONS_HIGH = "pae-NumUnmanagedSessionsHigh";
	private static final String ATTR_PAE_CCU_COUNT_HIGH = "pae-NumCCUCountHigh";
	private static final String ATTR_PAE_CCU_COUNT_HIGH_DAILY = "pae-NumCCUCountHighDaily";
	private static final String ATTR_PAE_NU_COUNT_HIGH_DAILY = "pae-NumNUCountHighDaily";
	private static final String VDMPROPERTIES_OC = "pae-VDMProperties";

    /**
     * Created once when the class loads; the private constructor below keeps it the only instance.
     */
    private static final AdamSessionCountersManager instance =
          new AdamSessionCountersManager();
    
    private AdamSessionCountersManager() {}

    public static AdamSessionCountersManager getInstance() {
        return instance;
    }

	/**
	 * Builds a SessionCounters from one entry's attributes. Each getIntAttr call receives the
	 * shared default value as its fallback, which covers counters that are absent from the entry.
	 */
	@Override
	protected SessionCounters deserialize(Attributes attributes) throws ADAMServerException {

        // Attribute list
        int numSessionsHigh = getIntAttr(attributes, ATTR_PAE_SESSIONS_HIGH, SessionCounters.COUNTERS_DEFAULT_VALUE);
        int numDesktopSessionsHigh = getIntAttr(attributes, ATTR_PAE_DESKTOP_SESSIONS_HIGH, SessionCounters.COUNTERS_DEFAULT_VALUE);
        int numApplicationSessionsHigh = getIntAttr(attributes, ATTR_PAE_APP_SESSIONS_HIGH, SessionCounters.COUNTERS_DEFAULT_VALUE);
        int numSessionsHighDaily = getIntAttr(attributes, ATTR_PAE_SESSIONS_HIGH_DAILY, SessionCounters.COUNTERS_DEFAULT_VALUE);
        int numDesktopSessionsHighDaily = getIntAttr(attributes, ATTR_PAE_DESKTOP_SESSIONS_HIGH_DAILY, SessionCounters.COUNTERS_DEFAULT_VALUE);
        int numApplicationSessionsHighDaily = getIntAttr(attributes, ATTR_PAE_APP_SESSIONS_HIGH_DAILY, SessionCounters.COUNTERS_DEFAULT_VALUE);
        int numSviSessionsHigh = getIntAttr(attributes, ATTR_PAE_SVI_SESSIONS_HIGH, SessionCounters.COUNTERS_DEFAULT_VALUE);
        int numFullVmSessionsHigh = getIntAttr(attributes, ATTR_PAE_FULLVM_SESSIONS_HIGH, SessionCounters.COUNTERS_DEFAULT_VALUE);
        int numUnmanagedSessionsHigh = getIntAttr(attributes, ATTR_PAE_UNMANAGED_SESSIONS_HIGH, SessionCounters.COUNTERS_DEFAULT_VALUE);
        int numCCUCountHigh = getIntAttr(attributes, ATTR_PAE_CCU_COUNT_HIGH, SessionCounters.COUNTERS_DEFAULT_VALUE);
        int numCCUCountHighDaily = getIntAttr(attributes, ATTR_PAE_CCU_COUNT_HIGH_DAILY, SessionCounters.COUNTERS_DEFAULT_VALUE);
        int numNUCountHighDaily = getIntAttr(attributes, ATTR_PAE_NU_COUNT_HIGH_DAILY, SessionCounters.COUNTERS_DEFAULT_VALUE);

    	// The constructor takes its twelve ints by position: the seven all-time peaks first, then
    	// the five daily ones. That is not the order the locals are read in above. Swapping two
    	// arguments still compiles and silently mixes up counters; for example, passing
    	// numSessionsHighDaily third would store the daily total as the application peak.
    	return new SessionCounters(
            numSessionsHigh,
            numDesktopSessionsHigh,
            numApplicationSessionsHigh,
            numSviSessionsHigh,
            numFullVmSessionsHigh,
            numUnmanagedSessionsHigh,
            numCCUCountHigh,                                 
            numSessionsHighDaily,
            numDesktopSessionsHighDaily,
            numApplicationSessionsHighDaily,
            numCCUCountHighDaily,                                  
            numNUCountHighDaily
        );    
	}

	/**
	 * The id the base manager uses for this entity is the counters object's CN.
	 */
	@Override
	protected String getEntityId(SessionCounters entity) {
	    return entity.getCN();
	}

	@Override
	protected List<String> getObjectClass() {
        return Utility.makeStringList(VDMPROPERTIES_OC);
	}

	/**
	 * Counters sit in the global configuration container rather than a per-object container, so
	 * the root comes from getGlobalConfigurationBaseDN.
	 */
	@Override
	protected String getRootDir(VDIContext ctx) {
		return ctx.getGlobalConfigurationBaseDN();
	}

	@Override
	protected Attributes serialize(SessionCounters entity) {

	    // The true flag makes attribute ids case-insensitive in this set, so ids that differ only
	    // in letter case count as the same attribute.
	    Attributes attributes = new BasicAttributes(true);

	    // Attribute list
	    addAttribute(attributes, ATTR_PAE_SESSIONS_HIGH, entity.getNumSessionsHigh());
	    addAttribute(attributes, ATTR_PAE_DESKTOP_SESSIONS_HIGH, entity.getNumDesktopSessionsHigh());
	    addAttribute(attributes, ATTR_PAE_APP_SESSIONS_HIGH, entity.getNumApplicationSessionsHigh());
	    addAttribute(attributes, ATTR_PAE_SVI_SESSIONS_HIGH, entity.getNumSviSessionsHigh());
	    addAttribute(attributes, ATTR_PAE_FULLVM_SESSIONS_HIGH, entity.getNumFullVmSessionsHigh());
	    addAttribute(attributes, ATTR_PAE_UNMANAGED_SESSIONS_HIGH, entity.getNumUnmanagedSessionsHigh());
	    addAttribute(attributes, ATTR_PAE_SESSIONS_HIGH_DAILY, entity.getNumSessionsHighDaily());
	    addAttribute(attributes, ATTR_PAE_DESKTOP_SESSIONS_HIGH_DAILY, entity.getNumDesktopSessionsHighDaily());
	    addAttribute(attributes, ATTR_PAE_APP_SESSIONS_HIGH_DAILY, entity.getNumApplicationSessionsHighDaily());
	    // Order inside the attribute set carries no meaning, so writing the CCU peak after the
	    // daily counters does not change the stored entry.
	    addAttribute(attributes, ATTR_PAE_CCU_COUNT_HIGH, entity.getNumCCUCountHigh());
	    addAttribute(attributes, ATTR_PAE_CCU_COUNT_HIGH_DAILY, entity.getNumCCUCountHighDaily());
	    addAttribute(attributes, ATTR_PAE_NU_COUNT_HIGH_DAILY, entity.getNumNUCountHighDaily());
	    
	    return attributes;
	}

}
