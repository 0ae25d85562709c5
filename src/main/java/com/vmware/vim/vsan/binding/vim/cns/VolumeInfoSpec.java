/*
 * Holds the details that describe one provisioned volume: a volume identifier string, the URL
 * string of its datastore, and an array of KeyAnyValue entries for custom properties. The class
 * annotations give it its wire name, version and property order. Each field is public and also has
 * a getter and a setter that read or assign that same field with no checks, so either way of
 * access changes the same state. toString builds a readable multi-line dump: first the inherited
 * dynamic type and dynamic properties, then the three fields in the order given by propertyOrder.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * The VolumeInfoSpec data object allows users to provide custom properties
 * for provisioned volumes.
 *
 */
@internal
@versionClass(version9.class)
@wsdlName("CnsVolumeInfoSpec")
@data
@propertyOrder({"volumeId","datastoreUrl","volumeProperties"})
public class VolumeInfoSpec extends DynamicDataImpl {

   /**
    * Class Version
    */
   private static final long serialVersionUID = 1L;

   /**
    * Volume identifier
    */
   public String volumeId;

   /**
    * URL of the datastore the volume belongs to
    */
   public String datastoreUrl;

   /**
    * Volume properties
    */
   public KeyAnyValue[] volumeProperties;

   // Leaves all three fields null; callers fill them in afterwards through the setters or by
   // assigning the public fields.
   public VolumeInfoSpec() {
   }

   // Stores each argument as given, with no null checks, and keeps the caller's array reference
   // rather than copying it.
   public VolumeInfoSpec(
           String volumeId,
           String datastoreUrl,
           KeyAnyValue[] volumeProperties) {
      this.volumeId = volumeId;
      this.datastoreUrl = datastoreUrl;
      this.volumeProperties = volumeProperties;
   }

   /**
    * Get the volume identifier
    *
    * @return String volumeId
    */
   @versionClass(version9.class)
   public String getVolumeId() { return this.volumeId; }

   /**
    * Set the volume identifier
    *
    * @param volumeId volume identifier
    */
   @versionClass(version9.class)
   public void setVolumeId(String volumeId) { this.volumeId = volumeId; }

   /**
    * Get datastore url
    *
    * @return String datastoreUrl
    */
   @versionClass(version9.class)
   public String getDatastoreUrl() { return this.datastoreUrl; }

   /**
    * Set datastore url
    *
    * @param datastoreUrl datastore url
    */
   @versionClass(version9.class)
   public void setDatastoreUrl(String datastoreUrl) { this.datastoreUrl = datastoreUrl; }

   /**
    * Get volume properties
    *
    * @return KeyAnyValue[] volumeProperties
    */
   @map
   @optional
   @versionClass(version9.class)
   public KeyAnyValue[] getVolumeProperties() { return this.volumeProperties; }

   /**
    * Set volume properties
    *
    * @param volumeProperties volume properties
    */
   @map
   @optional
   @versionClass(version9.class)
   public void setVolumeProperties(KeyAnyValue[] volumeProperties) { this.volumeProperties = volumeProperties; }

   @Override
   public String toString() {
      // 200 is only the starting capacity; the builder grows as more text is appended.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cns.VolumeInfoSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      // The dynamic type comes from the base class; appending a null value writes the text "null".
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints "null". An empty array still prints the opening "[" line and the
      // closing "]", because the loop body never runs.
      if (this.getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i=0; i<this.getDynamicProperty().length; i++) {
           objString.append("      ");
           // Each element is turned into text by string concatenation, so a null element prints as
           // "null", and is then passed through StringUtil.indent before it is appended.
           objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDynamicProperty()[i], true));
           // A comma follows every element except the last; with two elements, the first line ends
           // in "," and the second does not.
           if (i < this.getDynamicProperty().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("volumeId = ");
      objString.append(this.getVolumeId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastoreUrl = ");
      objString.append(this.getDatastoreUrl());
      objString.append(",\n");
      objString.append("   ");
      objString.append("volumeProperties = ");
      // Null and empty are handled the same way as the dynamic property array above: null prints
      // "null" and an empty array prints an empty bracket block.
      if (this.getVolumeProperties() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.KeyAnyValue) [\n");
        for (int i=0; i<this.getVolumeProperties().length; i++) {
           objString.append("      ");
           objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getVolumeProperties()[i], true));
           if (i < this.getVolumeProperties().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      // The last field gets no trailing comma, and the closing brace sits on its own line.
      objString.append("\n}");
      return objString.toString();
   }

}
