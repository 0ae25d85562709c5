/*
 * Builds the vCenter general settings table as an ordered array of localized label/value rows,
 * bound to the Folder type. Labels come from the VCenterServerSettings resource bundle, resolved
 * again on every getData call.
 */
package com.vmware.vsphere.client.folder.model;

import com.vmware.vise.data.query.type;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vsphere.client.common.model.BaseSettingsData;

/**
 * General vCenter server settings, bound to the "Folder" type.
 */
@type("Folder")
public class VcGeneralSettingsData extends BaseSettingsData {

   @Override
   public LabelValue[] getData() {
      // There are 40 rows: 9 section headings use the two-argument constructor, and each of the
      // other 31 passes 1 as a third argument and sits directly after the heading it belongs to.
      // The SNMP section repeats name, enabled, port and community for four receivers, and the
      // ports, timeout, log and SSL headings are followed directly by the next heading, with no
      // rows of their own. To keep the grouping, insert new rows right after their heading.
      return new LabelValue[] {
            new LabelValue(text("vcServerSettings.runtimeSettings"), "TODO"),
            new LabelValue(text("instance.id"), "TODO", 1),
            new LabelValue(text("VirtualCenter.ManagedIP"), "TODO", 1),
            new LabelValue(text("VirtualCenter.InstanceName"), "TODO", 1),
            new LabelValue(text("vcServerSettings.activeDirectorySettings"), "TODO"),
            new LabelValue(text("ads.timeout"), "TODO", 1),
            new LabelValue(text("ads.maxFetchEnabled"), "TODO", 1),
            new LabelValue(text("ads.maxFetch"), "TODO", 1),
            new LabelValue(text("ads.checkIntervalEnabled"), "TODO", 1),
            new LabelValue(text("ads.checkInterval"), "TODO", 1),
            new LabelValue(text("vcServerSettings.mailSettings"), "TODO"),
            new LabelValue(text("mail.smtp.server"), "TODO", 1),
            new LabelValue(text("mail.sender"), "TODO", 1),
            new LabelValue(text("vcServerSettings.snmpSettings"), "TODO"),
            new LabelValue(text("snmp.receiver.1.name"), "TODO", 1),
            new LabelValue(text("snmp.receiver.1.enabled"), "TODO", 1),
            new LabelValue(text("snmp.receiver.1.port"), "TODO", 1),
            new LabelValue(text("snmp.receiver.1.community"), "TODO", 1),
            new LabelValue(text("snmp.receiver.2.name"), "TODO", 1),
            new LabelValue(text("snmp.receiver.2.enabled"), "TODO", 1),
            new LabelValue(text("snmp.receiver.2.port"), "TODO", 1),
            new LabelValue(text("snmp.receiver.2.community"), "TODO", 1),
            new LabelValue(text("snmp.receiver.3.name"), "TODO", 1),
            new LabelValue(text("snmp.receiver.3.enabled"), "TODO", 1),
            new LabelValue(text("snmp.receiver.3.port"), "TODO", 1),
            new LabelValue(text("snmp.receiver.3.community"), "TODO", 1),
            new LabelValue(text("snmp.receiver.4.name"), "TODO", 1),
            new LabelValue(text("snmp.receiver.4.enabled"), "TODO", 1),
            new LabelValue(text("snmp.receiver.4.port"), "TODO", 1),
            new LabelValue(text("snmp.receiver.4.community"), "TODO", 1),
            new LabelValue(text("vcServerSettings.portsSettings"), "TODO"),
            new LabelValue(text("vcServerSettings.timeoutSettings"), "TODO"),
            new LabelValue(text("vcServerSettings.logSettings"), "TODO"),
            new LabelValue(text("vcServerSettings.databaseSettings"), "TODO"),
            new LabelValue(text("VirtualCenter.MaxDBConnection"), "TODO", 1),
            new LabelValue(text("task.maxAgeEnabled"), "TODO", 1),
            new LabelValue(text("task.maxAge"), "TODO", 1),
            new LabelValue(text("event.maxAgeEnabled"), "TODO", 1),
            new LabelValue(text("event.maxAge"), "TODO", 1),
            new LabelValue(text("vcServerSettings.sslSettings"), "TODO"), };
   }

   private String text(String key) {
      // Unlike Util, this lookup passes no class loader, so the bundle is resolved through
      // ResourceUtil's two-argument form.
      return ResourceUtil.getString("VCenterServerSettings", key);
   }
}
