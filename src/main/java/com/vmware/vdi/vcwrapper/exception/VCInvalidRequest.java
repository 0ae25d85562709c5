package com.vmware.vdi.vcwrapper.exception;

/**
 * A request to the management-server wrapper that it cannot carry out as asked.
 */
public class VCInvalidRequest extends VCFault {
   private static final long serialVersionUID = 1L;
}
