package com.vmware.vsphere.client.cimmonitor.cimdataadapter;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.host.HealthStatusSystem;
import com.vmware.vim.binding.vim.host.RuntimeInfo;
import com.vmware.vim.binding.vim.version.versions;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.io.StringWriter;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;

/**
 * A host's hardware status as the host itself reports it to its management server (used where
 * the server offers no hardware-status service): the host's health system runtime (sensors,
 * hardware status, BMC), written as the API's XML of that object.
 */
public class CimData {

   /** The host's health system runtime as XML; null when the host reports none. */
   public String getData(ManagedObjectReference host) throws Exception {
      VcService service = VimSessionUtil.getService(host.getServerGuid());
      if (service == null) {
         throw new IllegalStateException("No connection to the server of " + host);
      }
      RuntimeInfo runtime = ((HostSystem) service.getManagedObject(host)).getRuntime();
      HealthStatusSystem.Runtime health = runtime == null ? null : runtime.healthSystemRuntime;
      if (health == null) {
         return null;
      }
      StringWriter xml = new StringWriter();
      XMLStreamWriter writer = XMLOutputFactory.newInstance().createXMLStreamWriter(xml);
      EvdatixContext.getContext().createMarshaller(EvdatixVersionMap.Factory.getEvdatixVersionMap()
            .getVersion(versions.VIM_VERSION_NEWEST)).marshal(null, health, writer);
      writer.flush();
      return xml.toString();
   }
}
