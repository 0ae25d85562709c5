package com.vmware.vcenter.stats.topn;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;

import java.util.Collections;

/**
 * The structure types of the top-N statistics services.
 */
public class StructDefinitions {

   public static final StructType topResult = new StructType("com.vmware.vcenter.stats.topn.top_result",
         Collections.<String, Type>emptyMap(), TopResult.class, null, false, null, null);
}
