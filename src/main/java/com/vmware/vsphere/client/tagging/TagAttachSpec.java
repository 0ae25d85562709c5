/*
 * Data object with resources whose JSON form records each element's class name in "_type", plus an
 * ignoreAlreadyAttached flag.
 */
package com.vmware.vsphere.client.tagging;

import com.vmware.vise.core.model.data;

import org.codehaus.jackson.annotate.JsonTypeInfo;

@data
public class TagAttachSpec {
   
   @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "_type")
   public Object[] resources;
   
   public boolean ignoreAlreadyAttached;
}
