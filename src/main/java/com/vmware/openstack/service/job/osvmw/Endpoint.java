/*
 * Plain data carrier for one endpoint on the extension server, posted and read back as JSON by the
 * REST client.
 */
package com.vmware.openstack.service.job.osvmw;

public class Endpoint {

    public String url;
    public String username;
    public String domainName;
    public String clearPassword;
    public String type;
    public Long   id;
    public Integer version;
    public String instanceid;
    public String thumbprints;

    public String extra_1;
    public String extra_2;

}
