/*
 * Returns a pod's encryption public keys from the Cloud Pod Architecture topology. It rejects the
 * request unless linked mode is enabled and a non-blank pod id is given. It then looks the pod up
 * through a new TopologyManager and stores the pod id and keys as servlet request attributes for
 * the response.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.LinkedModeUtils;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.Element;

public class ProcessorPublicInfo extends AbstractProcessor {

   @Override
   protected final void processRequest2(HttpServletRequest aReq) {
      LinkedModeUtils linkedModeUtils = LinkedModeUtils.getInstance();
      if (!linkedModeUtils.isLMVEnabled()) {
         result = new Result(ErrorCode.NOT_ALLOWED, "Server is not part of Cloud Pod Architecture topology");
         return;
      }

      Element podElement = getChildElement(aReq, element, "pod");
      if (podElement == null || StringUtils.isBlank(podElement.getStringValue())) {
         result = new Result(ErrorCode.MISSING_CONTENT, "No pod id provided");
         return;
      }

      // The id is used as sent: the blank check above does not trim it, so surrounding whitespace
      // such as " pod1 " becomes part of the lookup key.
      String podId = podElement.getStringValue();

      // Success is set before the lookup and is replaced only when no pod matches.
      result = new Result();
      TopologyManager topologyManager = new TopologyManager();
      Pod pod = topologyManager.getPod(podId);
      if (pod == null) {
         result = new Result(ErrorCode.INVALID_CONTENT, "Pod not found");
         return;
      }

      // Get the signing keys. We are interested in only encryption public keys.
      Set signingKeys = pod.getEncPublicKeys();
      servletRequestAttributes.put("podId", podId);
      servletRequestAttributes.put("signingKeys", signingKeys);
   }

   @Override
   public final boolean isCompleted() {
      return false;
   }

   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      return null;
   }

}
