/*
 * Reduces a ThinApp application group to the list of its applications' common names, each taken
 * from a member DN.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.adamwrapper.objects.ThinAppApplicationGroup;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ThinAppGroupScrubbedProperty implements
      IScrubbedProperty<ThinAppApplicationGroup> {

   /* (non-Javadoc)
    * @see com.vmware.vdi.ceip.collector.IScrubbedProperty#getProps(java.lang.Object)
    */
   @Override
   public Map<String, Object> getProps(ThinAppApplicationGroup group) {
      if (null == group) {
         return null;
      }
      Map<String, Object> scrubbedProperties = new HashMap<String, Object>();
      List<String> thinAppDNs = group.getAppDNs();
      List<String> cns = new LinkedList<String>();
      for (String dn : thinAppDNs) {
         cns.add(Utility.getCnFromDn(dn));
      }
      // The names go out unhashed, and since the list is never null the key is present even for an
      // empty group.
      ScrubUtil.addProp(scrubbedProperties, cns, "ThinAppsInGroup",
            ScrubUtil.getNullScrubber());
      return scrubbedProperties;
   }

}
