package com.vmware.eam;

import com.vmware.vise.core.model.data;

/** A mutation the web client asks for on agencies: the operation and its arguments (issue keys to resolve). */
@data
public class AgencyOperationSpec {
   public AgencyOperation operation;
   public Object[] arguments;
}
