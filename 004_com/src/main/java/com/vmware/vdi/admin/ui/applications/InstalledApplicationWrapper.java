/*
 * Copies one discovered application's name, executable path, publisher, version and file-type
 * associations into a mutable bean. The constructor flattens the file-type arrays into parallel
 * lists, so position i in each list describes the same entry. The no-argument constructor leaves
 * every field null so the setters can fill it, and generatedId is only ever set through its
 * setter.
 */
package com.vmware.vdi.admin.ui.applications;

import com.vmware.vdi.vlsi.binding.vdi.resources.Application$ApplicationDiscoveryData;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application$FileTypeData;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application$OtherFileTypeData;

import java.util.ArrayList;
import java.util.List;

public class InstalledApplicationWrapper {
   private String name;
   private String generatedId;
   private String executablePath;
   private String publisher;
   private String version;
   /**
    * Pairs by index with fileTypeDescriptions; replacing either list through its setter alone can
    * break that pairing.
    */
   private List fileTypes;
   private List fileTypeDescriptions;
   /**
    * Types, names and descriptions of other file types form a second group of three index-paired
    * lists.
    */
   private List otherFileTypeTypes;
   private List otherFileTypeNames;
   private List otherFileTypeDescriptions;
   
   public InstalledApplicationWrapper(){}
   
   public InstalledApplicationWrapper(Application$ApplicationDiscoveryData applicationDiscoveryData) {
      this.name = applicationDiscoveryData.getName();
      this.executablePath = applicationDiscoveryData.getExecutionData().getExecutablePath();
      this.publisher = applicationDiscoveryData.getExecutionData().getPublisher();
      this.version = applicationDiscoveryData.getExecutionData().getVersion();
      
      // A null array leaves both file-type lists null rather than empty, so readers must handle
      // null; a zero-length array gives two empty lists.
      Application$FileTypeData[] fileTypes = applicationDiscoveryData.getExecutionData().getFileTypes();
      if (fileTypes != null) {
         // Each list is sized to the array length up front, since it gets exactly one element per
         // entry.
         this.fileTypes = new ArrayList(fileTypes.length);
         this.fileTypeDescriptions = new ArrayList(fileTypes.length);
         
         for (int i = 0; i < fileTypes.length; i++) {
            // Reads the public fields of each entry directly; two entries give two-element lists,
            // and index 1 of fileTypes and of fileTypeDescriptions both come from the second
            // entry.
            this.fileTypes.add(fileTypes[i].fileType);
            this.fileTypeDescriptions.add(fileTypes[i].description);
         }
      }
      
      // Handled like the file types: a null array leaves all three lists null.
      Application$OtherFileTypeData[] otherFileTypes = applicationDiscoveryData.getExecutionData().getOtherFileTypes();
      if (otherFileTypes != null) {
         this.otherFileTypeTypes = new ArrayList(otherFileTypes.length);
         this.otherFileTypeNames = new ArrayList(otherFileTypes.length);
         this.otherFileTypeDescriptions = new ArrayList(otherFileTypes.length);
         
         for (int i = 0; i < otherFileTypes.length; i++) {
            this.otherFileTypeTypes.add(otherFileTypes[i].type);
            this.otherFileTypeNames.add(otherFileTypes[i].name);
            this.otherFileTypeDescriptions.add(otherFileTypes[i].description);
         }
      }
   }
   
   public String getName() {
      return this.name;
   }
   
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Not filled by the discovery-data constructor; it stays null until set.
    */
   public String getGeneratedId() {
      return generatedId;
   }

   public void setGeneratedId(String generatedId) {
      this.generatedId = generatedId;
   }

   public String getExecutablePath() {
      return this.executablePath;
   }
   
   public void setExecutablePath(String executablePath) {
      this.executablePath = executablePath;
   }
   
   public String getPublisher() {
      return this.publisher;
   }
   
   public void setPublisher(String publisher) {
      this.publisher = publisher;
   }
   
   public String getVersion() {
      return this.version;
   }
   
   public void setVersion(String version) {
      this.version = version;
   }

   public List getFileTypes() {
      return fileTypes;
   }

   public void setFileTypes(List fileTypes) {
      this.fileTypes = fileTypes;
   }

   public List getFileTypeDescriptions() {
      return fileTypeDescriptions;
   }

   public void setFileTypeDescriptions(List fileTypeDescriptions) {
      this.fileTypeDescriptions = fileTypeDescriptions;
   }

   public List getOtherFileTypeTypes() {
      return otherFileTypeTypes;
   }

   public void setOtherFileTypeTypes(List otherFileTypeTypes) {
      this.otherFileTypeTypes = otherFileTypeTypes;
   }

   public List getOtherFileTypeNames() {
      return otherFileTypeNames;
   }

   public void setOtherFileTypeNames(List otherFileTypeNames) {
      this.otherFileTypeNames = otherFileTypeNames;
   }

   public List getOtherFileTypeDescriptions() {
      return otherFileTypeDescriptions;
   }

   public void setOtherFileTypeDescriptions(List otherFileTypeDescriptions) {
      this.otherFileTypeDescriptions = otherFileTypeDescriptions;
   }
   
}
