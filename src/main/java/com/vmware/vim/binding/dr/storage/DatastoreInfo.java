/*
 * Holds what is known about one datastore as a plain data record: a reference to the datastore
 * object, its url and name, and optional arrays of its extents and of the hosts that mount it.
 * Values are set through the public fields, the setters or the full constructor. Each of these
 * stores the value or array reference it is given without copying it. toString prints the
 * inherited dynamic data first and then every field, in the same order as the propertyOrder
 * annotation lists them.
 */
package com.vmware.vim.binding.dr.storage;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <p>Datastore information. This object represents information about a specific
 *    datastore.</p>
 */
@versionClass(version0.class)
@wsdlName("DrStorageDatastoreInfo")
@data
@propertyOrder({
   "datastore", "url", "name", "extents", "hostInfos"
})
public class DatastoreInfo extends DynamicDataImpl {
   /**
    * <p>Datastore managed object.</p>
    */
   public ManagedObjectReference datastore;
   // Returns whichever reference was last stored. It is null until set, because the default
   // constructor leaves every field unset.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public ManagedObjectReference getDatastore() { return this.datastore; }
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public void setDatastore(ManagedObjectReference datastore){ this.datastore = datastore; }
   /**
    * <p>Datastore url.</p>
    */
   public String url;
   @versionClass(version0.class)
   public String getUrl() { return this.url; }
   @versionClass(version0.class)
   public void setUrl(String url){ this.url = url; }
   /**
    * <p>Datastore name.</p>
    */
   public String name;
   @versionClass(version0.class)
   public String getName() { return this.name; }
   @versionClass(version0.class)
   public void setName(String name){ this.name = name; }
   /**
    * <p>Extents of the datastore.</p>
    */
   public DatastoreInfoExtent[] extents;
   // Extents may be absent. The getter can return null, and this class never replaces null with an
   // empty array, so callers must check before iterating.
   @list
   @optional
   @versionClass(version0.class)
   public DatastoreInfoExtent[] getExtents() { return this.extents; }
   @list
   @optional
   @versionClass(version0.class)
   public void setExtents(DatastoreInfoExtent[] extents){ this.extents = extents; }
   /**
    * <p>Array of host infos that mount the datastore.</p>
    */
   public HostInfo[] hostInfos;
   // Same rule as extents: the array may be null, and nothing here checks it for null elements or
   // duplicate hosts.
   @list
   @optional
   @versionClass(version0.class)
   public HostInfo[] getHostInfos() { return this.hostInfos; }
   @list
   @optional
   @versionClass(version0.class)
   public void setHostInfos(HostInfo[] hostInfos){ this.hostInfos = hostInfos; }
   /**
    * Default constructor
    */
   public DatastoreInfo() {
   }
   /**
    * Fully initializing constructor
    */
   public DatastoreInfo(
      ManagedObjectReference datastore,
      String url,
      String name,
      DatastoreInfoExtent[] extents,
      HostInfo[] hostInfos
   ) {
      // Calls the base constructor first, then stores each argument as it is. The arrays are kept
      // by reference, so a caller that later edits the extents or hostInfos array it passed in
      // also changes this object.
      super();
      this.datastore = datastore;
      this.url = url;
      this.name = name;
      this.extents = extents;
      this.hostInfos = hostInfos;
   }
   @Override
   public String toString() {
      // Builds a multi-line text dump. The starting capacity of 280 characters is only a sizing
      // hint, and the builder grows past it when nested elements are long.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.storage.DatastoreInfo) {\n");
      objString.append("   "); objString.append("dynamicType"); objString.append(" = "); objString.append(getDynamicType()); objString.append(","); objString.append("\n");
      // Dynamic properties from the base class come first. A null array prints as null. Otherwise
      // each element is turned into text with "" + element, indented, and followed by a comma
      // unless it is the last. For two properties this gives an opening bracket line, the first
      // element with a comma, the second without, then a closing bracket.
      objString.append("   "); objString.append("dynamicProperty"); objString.append(" = "); if (getDynamicProperty() == null) { objString.append("null"); } else { objString.append("(evdatix.DynamicProperty) [\n"); for (int i0=0; i0<getDynamicProperty().length; ++i0) { objString.append("      "); objString.append(StringUtil.indent("" + getDynamicProperty()[i0], true)); if (i0<getDynamicProperty().length-1) objString.append(","); objString.append("\n"); } objString.append("   "); objString.append("]"); } objString.append(","); objString.append("\n");
      // The null check avoids calling toString on a missing reference. url and name below need no
      // check, because StringBuilder.append prints a null String as null.
      objString.append("   "); objString.append("datastore"); objString.append(" = "); if (getDatastore() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getDatastore(), false)); } objString.append(","); objString.append("\n");
      objString.append("   "); objString.append("url"); objString.append(" = "); objString.append(getUrl()); objString.append(","); objString.append("\n");
      objString.append("   "); objString.append("name"); objString.append(" = "); objString.append(getName()); objString.append(","); objString.append("\n");
      // Extents use the same list pattern as the dynamic properties. A null element inside the
      // array prints as null through the string concatenation instead of throwing.
      objString.append("   "); objString.append("extents"); objString.append(" = "); if (getExtents() == null) { objString.append("null"); } else { objString.append("(dr.storage.DatastoreInfoExtent) [\n"); for (int i0=0; i0<getExtents().length; ++i0) { objString.append("      "); objString.append(StringUtil.indent("" + getExtents()[i0], true)); if (i0<getExtents().length-1) objString.append(","); objString.append("\n"); } objString.append("   "); objString.append("]"); } objString.append(","); objString.append("\n");
      // hostInfos is the last field, so it ends with a bare newline and no comma before the
      // closing brace. A field added after it needs that comma moved, and it must also be added to
      // propertyOrder and the constructor.
      objString.append("   "); objString.append("hostInfos"); objString.append(" = "); if (getHostInfos() == null) { objString.append("null"); } else { objString.append("(dr.storage.HostInfo) [\n"); for (int i0=0; i0<getHostInfos().length; ++i0) { objString.append("      "); objString.append(StringUtil.indent("" + getHostInfos()[i0], true)); if (i0<getHostInfos().length-1) objString.append(","); objString.append("\n"); } objString.append("   "); objString.append("]"); } objString.append("\n");
      objString.append("}"); return objString.toString();
   }
   // Java serialization reads this identifier. If it is changed, instances serialized with the old
   // value no longer deserialize into this class.
   private static final long serialVersionUID = 1L;
}
