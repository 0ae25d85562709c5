/*
 * Stores hypervisor hosts under the vCenter base DN, each with pae-VCDN naming the vCenter it
 * belongs to, a host path, and a required CBRC cache size. getEntityId qualifies the host's own id
 * with the first RDN of that vCenter DN, so the same host id can exist under different vCenters.
 * getByVcId resolves a vCenter id to its DN and searches the subtree for hosts whose pae-VCDN
 * matches it. Writing leaves the id out and sets the three other attributes.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.HypervisorHost;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

public class AdamHypervisorHostManager extends AdamEntityManager<HypervisorHost> {

  private static final String hypervisorHostObjectClass = "pae-HypervisorHost";
  public static final String ATTR_VCDN         = "pae-VCDN";
  private static final String ATTR_HOST_PATH    = "pae-HostPath";
  private static final String ATTR_CBRC_REQUIRED_CACHE_SIZE = "pae-CBRCRequiredCacheSize";

  private static AdamHypervisorHostManager instance = new AdamHypervisorHostManager();

  private AdamHypervisorHostManager() {
  }

  public static AdamHypervisorHostManager getInstance() {
    return instance;
  }

  @Override
  protected HypervisorHost deserialize(final Attributes attributes) throws ADAMServerException {
    final String         id = getAttribute(attributes, "CN");
    final String   vcDN = getAttribute(attributes, ATTR_VCDN);
    final String hostPath = getAttribute(attributes, ATTR_HOST_PATH);
    final int cbrcRequiredCacheSize = getIntAttr(attributes, ATTR_CBRC_REQUIRED_CACHE_SIZE);

    return new HypervisorHost(id, vcDN, hostPath, cbrcRequiredCacheSize);
  }

  @Override
  protected Attributes serialize(final HypervisorHost hypervisorHost) {
    final Attributes attributes = new BasicAttributes(true);
    // The ID is not written here

    addAttribute(attributes, ATTR_VCDN, hypervisorHost.getVcDN());
    addAttribute(attributes, ATTR_HOST_PATH, hypervisorHost.getHostPath());
    addAttribute(attributes, ATTR_CBRC_REQUIRED_CACHE_SIZE, hypervisorHost.getCBRCRequiredCacheSize());

    return attributes;
  }

  @Override
  protected String getEntityId(final HypervisorHost hypervisorHost) {
    // Example: id "host1" with vcDN "VC=VC1,OU=...,DC=corp,DC=example" finds the first comma at
    // index 6 and returns "host1,VC=VC1". If there is no comma, or the comma is at index 0, the id
    // stays unchanged.
    String id = hypervisorHost.getId();
    String vcDN = hypervisorHost.getVcDN(); // e.g. "VC=VC1,OU=...,DC=corp,DC=example"
    int pos = vcDN.indexOf(",");
    if (pos > 0)
    {
      id = id + "," + vcDN.substring(0, pos);
    }
    return id;
  }

  @Override
  protected List<String> getObjectClass() {
    return Utility.makeStringList(hypervisorHostObjectClass);
  }

  @Override
  protected String getRootDir(final VDIContext ctx) {
    return ctx.getVCBaseDN();
  }

  public List<HypervisorHost> getByVcId(final VDIContext ctx, final String vcId) throws ADAMServerException {
    // The vCenter DN comes from AdamVCManager, so it has the same form as the value stored in
    // pae-VCDN.
    final String vcDN = AdamVCManager.getInstance().getDN(ctx, vcId);
    final StringBuilder sb = new StringBuilder();
    // Builds a filter of the form "(&(pae-VCDN=<vcDN>))", which matches hosts whose pae-VCDN
    // equals this DN.
    sb.append("(&").append("(").append(ATTR_VCDN).append("=").append(vcDN).append("))");
    // A subtree search is used, so hosts at any depth below the search base are found.
    return searchAdam(ctx, null, sb.toString(), Utility.getSubtreeSearchContol(), null);
  }
}
