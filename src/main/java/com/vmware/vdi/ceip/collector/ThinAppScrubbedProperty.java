/*
 * Describes one ThinApp application: its display name, MSI count and presentation type, then
 * counts and targets for full and streaming assignments, each set written under its own key
 * prefix.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.ThinAppApplication;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ThinAppScrubbedProperty implements IScrubbedProperty<ThinAppApplication>{
   @Override
   public Map<String, Object> getProps(ThinAppApplication entity) {
      if (null == entity) {
         return null;
      }
      Map<String, Object> thinApp = new HashMap<String, Object>();
      ScrubUtil.addProp(thinApp, entity.getDisplayName(), "displayName", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(thinApp, entity.getMsiCount(), "MsiCount", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(thinApp, entity.getPresentationType(), "PresentationType", ScrubUtil.getNullScrubber());
      this.addAssignments("Full", entity.getServerDNs(), thinApp);
      this.addAssignments("Streaming", entity.getStreamingServerDNs(), thinApp);
      return thinApp;
   }
   
   /**
    * Adds prefix plus AssignmentCount, AssignmentPools and AssignmentDesktops, for example
    * FullAssignmentCount; a null list adds none of the three keys. Pool targets are hashed, while
    * desktop targets are sent as plain names.
    */
   private void addAssignments(String prefix, List<String> dns, Map<String, Object> dict) {
      if (null == prefix || null == dns || null == dict) {
         return;
      }
      ScrubUtil.addProp(dict, dns.size(), prefix + "AssignmentCount", ScrubUtil.getNullScrubber());
      List<Object> assignedPools = new LinkedList<Object>();
      List<Object> assignedDesktops = new LinkedList<Object>();
      for (String dn : dns) {
         if (VDIContext.isDesktopPoolDN(dn)) {
            // The CN is upper-cased before hashing, so pool names that differ only in case map to
            // the same hash.
            assignedPools.add(ScrubUtil.getHashScrubber().scrub(
                  Utility.getCnFromDn(dn).toUpperCase()));
         } else {
            assignedDesktops.add(Utility.getCnFromDn(dn));
         }
      }
      ScrubUtil.addProp(dict, assignedPools, prefix + "AssignmentPools", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(dict, assignedDesktops, prefix + "AssignmentDesktops", ScrubUtil.getNullScrubber());
   }
}
