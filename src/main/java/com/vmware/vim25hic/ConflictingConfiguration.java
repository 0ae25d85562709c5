/*
 * Adds to its parent fault type a list of configuration entries that are in conflict, marshalled
 * as repeated elements. The list is reached only through its getter, so callers change its
 * contents in place.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD) @XmlType(name = "ConflictingConfiguration", propOrder = { "configInConflict" }) public class ConflictingConfiguration extends DvsFault implements Serializable
{
  @XmlElement(required = true) protected List<ConflictingConfigurationConfig> configInConflict;
  
  public List<ConflictingConfigurationConfig> getConfigInConflict()
  {
    // A null field becomes an empty list on first access, so callers never receive null and all
    // later calls share one instance.
    if (this.configInConflict == null) {
      this.configInConflict = new ArrayList();
    }
    return this.configInConflict;
  }
}
