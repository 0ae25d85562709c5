/*
 * Stores fourteen integer session counters as attributes of one pae-VDMProperties entry under the
 * global configuration base DN, and rebuilds them from that entry. As a singleton subclass of
 * AdamEntityManager, it overrides the hooks for root DN, entity id and object class, plus the
 * two-way attribute mapping, and it uses the base class helpers getIntAttr and addAttribute. The
 * constant list, deserialize and serialize must stay in step. A counter added to only one of them
 * is either never stored or always read back as its default.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.SessionCounters;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

/**
 * All callers share one instance. The class keeps only static constants and that instance, so it
 * holds no state of its own between calls.
 */
public class AdamSessionCountersManager extends AdamEntityManager<SessionCounters> {

   // ===================================================================
   //    Constants
   // ===================================================================

   // [startObjectClass]
   private static final String ATTR_PAE_SESSIONS_HIGH = "pae-NumSessionsHigh";
   /**
    * Each ATTR_ constant is the exact directory attribute name. The _DAILY attributes are separate
    * from the unsuffixed ones, and the SVI, full VM, unmanaged and collaboration counters have no
    * daily attribute.
    */
   private static final String ATTR_PAE_SESSIONS_HIGH_DAILY = "pae-NumSessionsHighDaily";
   private static final String ATTR_PAE_DESKTOP_SESSIONS_HIGH = "pae-NumDesktopSessionsHigh";
   private static final String ATTR_PAE_DESKTOP_SESSIONS_HIGH_DAILY = "pae-NumDesktopSessionsHighDaily";
   private static final String ATTR_PAE_APP_SESSIONS_HIGH = "pae-NumAppSessionsHigh";
   private static final String ATTR_PAE_APP_SESSIONS_HIGH_DAILY = "pae-NumAppSessionsHighDaily";
   private static final String ATTR_PAE_SVI_SESSIONS_HIGH = "pae-NumSviSessionsHigh";
   private static final String ATTR_PAE_FULLVM_SESSIONS_HIGH = "pae-NumFullVmSessionsHigh";
   private static final String ATTR_PAE_UNMANAGED_SESSIONS_HIGH = "pae-NumUnmanagedSessionsHigh";
   private static final String ATTR_PAE_CCU_COUNT_HIGH = "pae-NumCCUCountHigh";
   private static final String ATTR_PAE_CCU_COUNT_HIGH_DAILY ="pae-NumCCUCountHighDaily";
   private static final String ATTR_PAE_NU_COUNT_HIGH_DAILY ="pae-NumNUCountHighDaily";
   private static final String ATTR_PAE_COLLAB_SESSIONS_HIGH = "pae-NumCollabSessionsHigh";
   private static final String ATTR_PAE_COLLAB_CONNECTED_SESSIONS_HIGH = "pae-NumCollabConnectedSessionsHigh";

   /**
    * getObjectClass reports this object class for the entry that holds the counters.
    */
   private static final String VDMPROPERTIES_OC = "pae-VDMProperties";
   // [endObjectClass]

   // ===================================================================
   //    Singleton
   // ===================================================================

   private static final AdamSessionCountersManager instance = new AdamSessionCountersManager();

   /**
    * The constructor is private, so getInstance is the only way to get a manager.
    */
   private AdamSessionCountersManager() {
   }

   public static AdamSessionCountersManager getInstance() {
      return instance;
   }

   // ===================================================================
   //    AdamEntityManager methods
   // ===================================================================

   @Override
   protected String getRootDir(VDIContext ctx) {
      // The counters live under the global configuration container, not under a per-entity
      // container.
      return ctx.getGlobalConfigurationBaseDN();
   }

   @Override
   protected String getEntityId(SessionCounters entity) {
      // The entry is keyed by the CN held on the SessionCounters object.
      return entity.getCN();
   }

   @Override
   protected List<String> getObjectClass() {
      return Utility.makeStringList(VDMPROPERTIES_OC);
   }

   // -------------------------------------------------------------------
   //    Serialize & Deserialize
   // -------------------------------------------------------------------

   @Override
   protected SessionCounters deserialize(Attributes attributes) throws ADAMServerException {
      // Each read passes COUNTERS_DEFAULT_VALUE as the fallback. For example, an entry lacking
      // pae-NumCollabSessionsHigh still deserializes, and the collaboration counter gets that
      // default.
      int numSessionsHigh = getIntAttr(attributes, ATTR_PAE_SESSIONS_HIGH, SessionCounters.COUNTERS_DEFAULT_VALUE);
      int numDesktopSessionsHigh = getIntAttr(attributes, ATTR_PAE_DESKTOP_SESSIONS_HIGH, SessionCounters.COUNTERS_DEFAULT_VALUE);
      int numApplicationSessionsHigh = getIntAttr(attributes,  ATTR_PAE_APP_SESSIONS_HIGH, SessionCounters.COUNTERS_DEFAULT_VALUE);
      int numSessionsHighDaily = getIntAttr(attributes, ATTR_PAE_SESSIONS_HIGH_DAILY, SessionCounters.COUNTERS_DEFAULT_VALUE);
      int numDesktopSessionsHighDaily = getIntAttr(attributes, ATTR_PAE_DESKTOP_SESSIONS_HIGH_DAILY, SessionCounters.COUNTERS_DEFAULT_VALUE);
      int numApplicationSessionsHighDaily = getIntAttr(attributes,  ATTR_PAE_APP_SESSIONS_HIGH_DAILY, SessionCounters.COUNTERS_DEFAULT_VALUE);
      int numSviSessionsHigh = getIntAttr(attributes, ATTR_PAE_SVI_SESSIONS_HIGH, SessionCounters.COUNTERS_DEFAULT_VALUE);
      int numFullVmSessionsHigh = getIntAttr(attributes, ATTR_PAE_FULLVM_SESSIONS_HIGH, SessionCounters.COUNTERS_DEFAULT_VALUE);
      int numUnmanagedSessionsHigh = getIntAttr(attributes, ATTR_PAE_UNMANAGED_SESSIONS_HIGH, SessionCounters.COUNTERS_DEFAULT_VALUE);
      int numCCUCountHigh = getIntAttr(attributes, ATTR_PAE_CCU_COUNT_HIGH, SessionCounters.COUNTERS_DEFAULT_VALUE);
      int numCCUCountHighDaily = getIntAttr(attributes, ATTR_PAE_CCU_COUNT_HIGH_DAILY, SessionCounters.COUNTERS_DEFAULT_VALUE);
      int numNUCountHighDaily = getIntAttr(attributes, ATTR_PAE_NU_COUNT_HIGH_DAILY, SessionCounters.COUNTERS_DEFAULT_VALUE);
      int numCollabSessionsHigh = getIntAttr(attributes, ATTR_PAE_COLLAB_SESSIONS_HIGH, SessionCounters.COUNTERS_DEFAULT_VALUE);
      int numCollabConnectedSessionsHigh = getIntAttr(attributes, ATTR_PAE_COLLAB_CONNECTED_SESSIONS_HIGH, SessionCounters.COUNTERS_DEFAULT_VALUE);

      // The constructor takes positional ints in a different order from the reads above: the SVI,
      // full VM, unmanaged and CCU high values come before the daily ones. A swapped argument
      // still compiles but puts a counter in the wrong field.
      return new SessionCounters(numSessionsHigh, numDesktopSessionsHigh,
            numApplicationSessionsHigh, numSviSessionsHigh,
            numFullVmSessionsHigh, numUnmanagedSessionsHigh,
            numCCUCountHigh, numSessionsHighDaily,
            numDesktopSessionsHighDaily, numApplicationSessionsHighDaily,
            numCCUCountHighDaily, numNUCountHighDaily,
            numCollabSessionsHigh, numCollabConnectedSessionsHigh);
   }

   @Override
   protected Attributes serialize(SessionCounters entity) {
      // Passing true makes attribute IDs compare without case, as directory attribute names do.
      Attributes attributes = new BasicAttributes(true);
      // Every counter is added on every call, so the produced set always carries all fourteen
      // values, including any that are still at the default.
      addAttribute(attributes, ATTR_PAE_SESSIONS_HIGH, entity.getNumSessionsHigh());
      addAttribute(attributes, ATTR_PAE_DESKTOP_SESSIONS_HIGH, entity.getNumDesktopSessionsHigh());
      addAttribute(attributes, ATTR_PAE_APP_SESSIONS_HIGH, entity.getNumApplicationSessionsHigh());
      addAttribute(attributes, ATTR_PAE_SVI_SESSIONS_HIGH, entity.getNumSviSessionsHigh());
      addAttribute(attributes, ATTR_PAE_FULLVM_SESSIONS_HIGH, entity.getNumFullVmSessionsHigh());
      addAttribute(attributes, ATTR_PAE_UNMANAGED_SESSIONS_HIGH, entity.getNumUnmanagedSessionsHigh());
      addAttribute(attributes, ATTR_PAE_SESSIONS_HIGH_DAILY, entity.getNumSessionsHighDaily());
      addAttribute(attributes, ATTR_PAE_DESKTOP_SESSIONS_HIGH_DAILY, entity.getNumDesktopSessionsHighDaily());
      addAttribute(attributes, ATTR_PAE_APP_SESSIONS_HIGH_DAILY, entity.getNumApplicationSessionsHighDaily());
      addAttribute(attributes, ATTR_PAE_CCU_COUNT_HIGH, entity.getNumCCUCountHigh());
      addAttribute(attributes, ATTR_PAE_CCU_COUNT_HIGH_DAILY, entity.getNumCCUCountHighDaily());
      addAttribute(attributes, ATTR_PAE_NU_COUNT_HIGH_DAILY, entity.getNumNUCountHighDaily());
      addAttribute(attributes, ATTR_PAE_COLLAB_SESSIONS_HIGH, entity.getNumCollabSessionsHigh());
      addAttribute(attributes, ATTR_PAE_COLLAB_CONNECTED_SESSIONS_HIGH, entity.getNumCollabConnectedSessionsHigh());
      return attributes;
   }
}
