/*
 * Holds the full description of a protection group as a plain data object: the four values passed
 * on to CgBasicInfo's constructor, plus local, remote, target and archival protection settings,
 * key-value metadata and a paused flag. Values can come from the full constructor, from the
 * setters or from direct writes to the public fields. Every getter just returns its field, so
 * these three routes are interchangeable. The annotations record the wire name, the property order
 * and, for each property, whether it is optional, list- or map-shaped, and tied to version11 or
 * future. toString renders the whole object in that same property order, inherited values
 * included.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.future;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@versionClass(version11.class)
@wsdlName("VsanDpCgInfo")
@data
@propertyOrder({"local", "remote", "target", "archive", "metadata",
            "protectionPaused"})
        public class CgInfo extends CgBasicInfo {
   private static final long serialVersionUID = 1L;

   // The single local setting is optional and tagged version11, whereas remote, target, archive
   // and metadata are all tagged future.
   public LocalProtectionInfo    local;

   // remote, archive and metadata are arrays kept by reference. Null and an empty array are
   // different states: toString prints the first as null and the second as an empty bracket pair.
   public RemoteProtectionInfo[] remote;

   public TargetProtectionInfo   target;

   public ArchivalProtectionInfo[] archive;

   public KeyValue[]             metadata;

   // Primitive, so it is never absent and the no-argument constructor leaves it false. Of the
   // fields declared in this class, it is the only one whose accessors carry no optional marker.
   public boolean                protectionPaused;

   // Leaves every field null or false; callers fill them in afterward through the setters or the
   // public fields.
   public CgInfo() {
   }

   public CgInfo(
      String key,
      String displayName,
      String owner,
      StorageObjectInfo[] member,
      LocalProtectionInfo local,
      RemoteProtectionInfo[] remote,
      TargetProtectionInfo target,
      ArchivalProtectionInfo[] archive,
      KeyValue[] metadata,
      boolean protectionPaused) {
      // The inherited values go to CgBasicInfo first, since Java requires the super call before
      // any field assignment. The remaining six are stored as given, with no null checks and no
      // array copies.
      super(
         key,
         displayName,
         owner,
         member);
      this.local = local;
      this.remote = remote;
      this.target = target;
      this.archive = archive;
      this.metadata = metadata;
      this.protectionPaused = protectionPaused;
   }

   @optional
   @versionClass(version11.class)
   public LocalProtectionInfo getLocal() {
      return this.local;
   }

   @optional
   @versionClass(version11.class)
   public void setLocal(LocalProtectionInfo local) {
      this.local = local;
   }

   @list
   @optional
   @versionClass(future.class)
   public RemoteProtectionInfo[] getRemote() {
      // Returns the stored array itself, so writing into it changes this object's state.
      return this.remote;
   }

   @list
   @optional
   @versionClass(future.class)
   public void setRemote(RemoteProtectionInfo[] remote) {
      this.remote = remote;
   }

   @optional
   @versionClass(future.class)
   public TargetProtectionInfo getTarget() {
      return this.target;
   }

   @optional
   @versionClass(future.class)
   public void setTarget(TargetProtectionInfo target) {
      this.target = target;
   }

   @list
   @optional
   @versionClass(future.class)
   public ArchivalProtectionInfo[] getArchive() {
      return this.archive;
   }

   @list
   @optional
   @versionClass(future.class)
   public void setArchive(ArchivalProtectionInfo[] archive) {
      this.archive = archive;
   }

   @map
   @optional
   @versionClass(future.class)
   public KeyValue[] getMetadata() {
      return this.metadata;
   }

   @map
   @optional
   @versionClass(future.class)
   public void setMetadata(KeyValue[] metadata) {
      this.metadata = metadata;
   }

   @versionClass(version11.class)
   public boolean isProtectionPaused() {
      return this.protectionPaused;
   }

   @versionClass(version11.class)
   public void setProtectionPaused(boolean protectionPaused) {
      this.protectionPaused = protectionPaused;
   }

   @Override
   public String toString() {
      // 480 is only a starting capacity; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.vsandp.CgInfo) {\n");
      // dynamicType and dynamicProperty are inherited and always print first, ahead of every
      // declared property.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element goes on its own line after six spaces, and a comma follows every element
         // except the last. Two entries a and b therefore print as four lines: the header, "a,",
         // "b", and the closing bracket.
         for(int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i],true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Inherited properties are read through their getters, so if a subclass overrides one, the
      // printed value changes with it.
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("displayName = ").append(getDisplayName()).append(",\n");
      objString.append("   ").append("owner = ").append(getOwner()).append(",\n");
      objString.append("   ").append("member = ");
      if(getMember() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsandp.StorageObjectInfo) [\n");
         for(int i=0; i < getMember().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getMember()[i],true));
            if(i < getMember().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A single nested object is indented with the false flag and written right after its label,
      // while array elements use true and sit on their own lines.
      objString.append("   ").append("local = ");
      if(getLocal() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getLocal(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("remote = ");
      if(getRemote() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsandp.RemoteProtectionInfo) [\n");
         for(int i=0; i < getRemote().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getRemote()[i],true));
            if(i < getRemote().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("target = ");
      if(getTarget() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTarget(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("archive = ");
      if(getArchive() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsandp.ArchivalProtectionInfo) [\n");
         for(int i=0; i < getArchive().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getArchive()[i],true));
            if(i < getArchive().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("metadata = ");
      if(getMetadata() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for(int i=0; i < getMetadata().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getMetadata()[i],true));
            if(i < getMetadata().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The last property takes no trailing comma; the closing brace follows on a new line.
      objString.append("   ").append("protectionPaused = ").append(isProtectionPaused());
      objString.append("\n}");
      return objString.toString();
   }
}
