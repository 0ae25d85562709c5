package com.vmware.sps.profile;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.impl.sps.profile.VirtualMachineDiskImpl;

import java.io.StringWriter;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The storage profile's managed object id and its document in the inventory (the form
 * {@code InventoryService.getAllStorageProfile} reads back).
 */
public final class StorageProfileHelperImpl {
   private StorageProfileHelperImpl() {
   }

   /** The managed object id of a new profile, from a unique id. */
   public static String generateMoId(String uuid) {
      return "StorageProfile-" + uuid;
   }

   /**
    * {@code <StorageProfile moId name annotation enabled created modified>} with {@code systemLabel},
    * {@code customLabel}, {@code vm} (managed object id) and {@code disk vm= key=} children.
    */
   public static String serializeStorageProfile(StorageProfileData data) throws Exception {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element p = doc.createElement("StorageProfile");
      doc.appendChild(p);
      p.setAttribute("moId", data.getMoId());
      p.setAttribute("name", data.getConfigInfoImpl().getName());
      p.setAttribute("annotation", data.getConfigInfoImpl().getAnnotation() == null ? ""
            : data.getConfigInfoImpl().getAnnotation());
      p.setAttribute("enabled", String.valueOf(data.getConfigInfoImpl().isEnabled()));
      p.setAttribute("created", time(data.getCreatedTime()));
      p.setAttribute("modified", time(data.getModifiedTime()));
      for (String label : data.getSystemLabel() == null ? new String[0] : data.getSystemLabel()) {
         p.appendChild(doc.createElement("systemLabel")).setTextContent(label);
      }
      for (String label : data.getCustomLabel() == null ? new String[0] : data.getCustomLabel()) {
         p.appendChild(doc.createElement("customLabel")).setTextContent(label);
      }
      if (data.getAllVM() != null) {
         for (ManagedObjectReference vm : data.getAllVM()) {
            p.appendChild(doc.createElement("vm")).setTextContent(vm.getValue());
         }
      }
      if (data.getAllDiskAsArray() != null) {
         for (VirtualMachineDiskImpl disk : data.getAllDiskAsArray()) {
            Element d = (Element) p.appendChild(doc.createElement("disk"));
            d.setAttribute("vm", disk.getVm().getValue());
            d.setAttribute("key", String.valueOf(disk.getDiskKey()));
         }
      }
      StringWriter out = new StringWriter();
      javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      t.transform(new DOMSource(doc), new StreamResult(out));
      return out.toString();
   }

   private static String time(Calendar time) throws Exception {
      if (time == null) {
         return "";
      }
      GregorianCalendar g = new GregorianCalendar(time.getTimeZone());
      g.setTimeInMillis(time.getTimeInMillis());
      return DatatypeFactory.newInstance().newXMLGregorianCalendar(g).toXMLFormat();
   }
}
