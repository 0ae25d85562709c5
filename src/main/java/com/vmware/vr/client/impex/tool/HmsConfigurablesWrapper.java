/*
 * Acts as the JAXB root object for an import or export: one map from a section name to a list of
 * configurables. Typed accessors read and write the inventory and replication-group sections under
 * Constants keys. HmsXmlExporterHelper fills it through the setters, and
 * HmsJaxbContextLoader.unmarshal produces it from XML.
 */
package com.vmware.vr.client.impex.tool;

import com.vmware.vr.client.impex.configurables.Configurable;
import com.vmware.vr.client.impex.configurables.inventory.IeInventoryTree;
import com.vmware.vr.client.impex.configurables.replications.IeReplicationGroup;
import com.vmware.vr.client.impex.tool.adapter.MapAdapter;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Wraps the configurable data to be export/imported.
 *
 */
@XmlRootElement(name = "configurablesWrapper")
@XmlType(propOrder ={"data"})
@XmlAccessorType(XmlAccessType.FIELD)
public class HmsConfigurablesWrapper {

   // The map is converted for XML through MapAdapter rather than bound directly by JAXB.
   @XmlJavaTypeAdapter(MapAdapter.class)
   protected Map<String, List<? extends Configurable>> data;

   // Used by JAXB
   protected HmsConfigurablesWrapper() {
      // LinkedHashMap keeps sections in the order they were first put, so a later set on an
      // existing key replaces the list without moving it.
      data = new LinkedHashMap<>();
   }

   public Map<String, List<? extends Configurable>> getData() {
      return data;
   }

   public void setData(Map<String, List<? extends Configurable>> data) {
      this.data = data;
   }

   // #################### HMS getters and setters ####################

   public List<IeInventoryTree> getInventory() {
      // An absent section yields an empty list, so callers need no null check.
      List<IeInventoryTree> inventory =  (List<IeInventoryTree>)data.get(Constants.INVENTORY);
      return inventory == null ?  Collections.emptyList() : inventory;
   }

   public void setInventory(List<? extends Configurable> inventory) {
      data.put(Constants.INVENTORY, inventory);
   }

   public List<IeReplicationGroup> getReplicationGroups() {
      List<IeReplicationGroup> replicationGroups = (List<IeReplicationGroup>) data.get(Constants.REPLICATION_GROUPS);
      return replicationGroups == null ? Collections.emptyList() : replicationGroups;
   }

   public void setReplicationGroups(List<? extends Configurable> replicationGroups) {
      data.put(Constants.REPLICATION_GROUPS, replicationGroups);
   }
}
