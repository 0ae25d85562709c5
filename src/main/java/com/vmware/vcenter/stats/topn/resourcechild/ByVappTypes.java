/*
 * Service id constant inherited by ByVapp and both by-vApp provider interfaces.
 */
package com.vmware.vcenter.stats.topn.resourcechild;

public interface ByVappTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.stats.topn.resourcechild.by_vapp";
}
