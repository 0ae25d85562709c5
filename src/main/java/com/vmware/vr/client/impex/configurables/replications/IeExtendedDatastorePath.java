package com.vmware.vr.client.impex.configurables.replications;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only dsClusterId is listed because JAXB writes the inherited IeDatastorePath properties first,
 * in that class's own order.
 */
@XmlType(propOrder = {"dsClusterId"})
@XmlRootElement(name = "ExtendedDatastorePath")
public class IeExtendedDatastorePath extends IeDatastorePath {
   private static final long serialVersionUID = 1L;
   private String dsClusterId;

   /**
    * Constructor to be used by JAXB only.
    */
   public IeExtendedDatastorePath() {
      super();
   }

   public String getDsClusterId() {
      return dsClusterId;
   }

   public void setDsClusterId(String dsClusterId) {
      this.dsClusterId = dsClusterId;
   }

   /**
    * Constructor.
    *
    * @param datastore
    *           name (from the Datastore info in the path)
    * @param datastoreType
    *           type(from ds type)
    * @param path
    *           relative path (relative to ds path)
    * @param friendlyName
    *           of the resource
    * @param fileName
    *           of the resource
    * @param dsClusterId
    *           id of the datastore cluster
    */
   public IeExtendedDatastorePath(String datastore, String datastoreType, String path, String friendlyName, String fileName,
         String dsClusterId) {
      // The five base values are handled by IeDatastorePath. dsClusterId is stored as given and
      // may be null, and a null value is left out of the XML.
      super(datastore, datastoreType, path, friendlyName, fileName);
      this.dsClusterId = dsClusterId;
   }
}
