package com.vmware.vr.client.impex.configurables.replications;

import com.vmware.vr.client.impex.configurables.Configurable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB annotated POJO describing a file location on a datastore: the datastore id and type, the
 * folder path (and its friendly name) and the file name.
 */
@XmlType(propOrder = {"datastore", "datastoreType", "path", "friendlyName", "fileName"})
@XmlRootElement(name = "DatastorePath")
@XmlSeeAlso(IeExtendedDatastorePath.class)
public class IeDatastorePath extends Configurable {
   private static final long serialVersionUID = 1L;
   private String datastore;
   private String datastoreType;
   private String path;
   private String friendlyName;
   private String fileName;

   /**
    * Constructor to be used by JAXB only.
    */
   public IeDatastorePath() {
      super();
   }

   public IeDatastorePath(String datastore, String datastoreType, String path, String friendlyName,
         String fileName) {
      this.datastore = datastore;
      this.datastoreType = datastoreType;
      this.path = path;
      this.friendlyName = friendlyName;
      this.fileName = fileName;
   }

   public String getDatastore() {
      return datastore;
   }

   public void setDatastore(String datastore) {
      this.datastore = datastore;
   }

   public String getDatastoreType() {
      return datastoreType;
   }

   public void setDatastoreType(String datastoreType) {
      this.datastoreType = datastoreType;
   }

   public String getPath() {
      return path;
   }

   public void setPath(String path) {
      this.path = path;
   }

   public String getFriendlyName() {
      return friendlyName;
   }

   public void setFriendlyName(String friendlyName) {
      this.friendlyName = friendlyName;
   }

   public String getFileName() {
      return fileName;
   }

   public void setFileName(String fileName) {
      this.fileName = fileName;
   }
}
