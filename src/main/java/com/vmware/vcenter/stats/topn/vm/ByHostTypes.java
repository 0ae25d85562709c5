/*
 * Service identifier constant inherited by ByHost and both provider interfaces.
 */
package com.vmware.vcenter.stats.topn.vm;

public interface ByHostTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.stats.topn.vm.by_host";

}
