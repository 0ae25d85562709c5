/*
 * Reads event-string entries from the event template base DN into EventTemplate objects, each with
 * its CN as id and a map built from the multi-valued pae-EventString attribute. serialize returns
 * null, so no attributes are produced for writing, and this manager is used to look templates up.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.EventTemplate;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.List;
import java.util.Map;

import javax.naming.directory.Attributes;

public class AdamEventTemplateManager extends AdamEntityManager<EventTemplate> {

  private final static String ATTR_FORMATS = "pae-EventString";

  private static final AdamEventTemplateManager instance = new AdamEventTemplateManager();

  public static AdamEventTemplateManager getInstance() {
    return instance;
  }

  private AdamEventTemplateManager() {
  }

  @Override
  protected List<String> getObjectClass() {
    return Utility.makeStringList("pae-EventStrings");
  }

  @Override
  protected String getRootDir(final VDIContext ctx) {
    return ctx.getEventTemplateBaseDN();
  }

  @Override
  protected EventTemplate deserialize(final Attributes attributes) throws ADAMServerException {
    final String id = getAttribute(attributes, "CN");
    // Builds the map of event ids to message formats from the name-pair values of pae-EventString.
    final Map<String, String> ids2messages = getNamePairAttr(attributes, ATTR_FORMATS);

    final EventTemplate template = new EventTemplate(id, ids2messages);
    return template;
  }

  @Override
  protected Attributes serialize(final EventTemplate entity) {
    return null;
  }

  @Override
  protected String getEntityId(final EventTemplate entity) {
    return entity.getId();
  }

}
