package com.vmware.vdi.rest.federation.transform;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.transform.AbstractSingleAttrTransform;
import com.vmware.vdi.rest.common.exception.BadPayloadException;

import org.apache.commons.lang3.StringUtils;

/**
 * This class transforms a PodEndpoint tracker id to the canonical name.
 * The tracker id has a 3 part format: PodEndpoint/{primary-pod-id}/{secondary-pod-id}
 * It uses the secondary pod id to compute the distinguished name
 * cn= {secondary-pod-id} ,cn={primary-pod-id}
 */
public class PodEndpointTrackerIdTransform extends AbstractSingleAttrTransform<String, String> {
   private static final String ENTITY_TYPE = "PodEndpoint";

   public PodEndpointTrackerIdTransform(AttrDefn<String> trackerObjectIdAttr) {
      super(trackerObjectIdAttr);
   }

   @Override
   protected String get(String trackerObjectId) {
      // Example: "PodEndpoint/p1/s2" gives "cn=s2,cn=p1". The prefix match ignores case; any other
      // part count is rejected.
      String[] parts = trackerObjectId.split("/");
      if (parts != null && parts.length == 3 && StringUtils.equalsIgnoreCase(ENTITY_TYPE, parts[0])) {
         return "cn=" + parts[2] + ",cn=" + parts[1];
      } else {
         throw new BadPayloadException("federation.pod-endpoint.tracker.id.invalid.error",
                                       new Object[]{trackerObjectId});
      }
   }

   /**
    * Writes are not mapped; any new value yields null.
    */
   @Override
   protected String update(String newValue, String storedValue) {
      // noop
      return null;
   }
}
