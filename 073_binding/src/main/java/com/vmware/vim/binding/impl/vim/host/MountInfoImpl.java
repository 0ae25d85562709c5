package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.MountInfo;

/**
 * Data object describing the mount of a volume (filesystem). An
 * instance of this class represents the association between a given
 * host and a volume (a specific HostFileSystemVolume).
 *
 */
public class MountInfoImpl extends DynamicDataImpl implements MountInfo {
   /**
    * A fixed serialVersionUID keeps Java serialization from deriving one from the field layout.
    */
   private static final long serialVersionUID = 1L;
   /** The local path for this mount. */
   private String path;
   /** This field describes what kind of access this host has
      to the volume.
      This is vim.host.MountInfo.AccessMode_enum. */
   private String accessMode;
   /** Whether the volume is currently mounted. */
   private Boolean mounted;
   /** Whether the volume is accessible. */
   private Boolean accessible;
   /** If the volume is inaccessible, this describes why.
      This is vim.host.MountInfo.InaccessibleReason_enum. */
   private String inaccessibleReason;

   /**
    * Default constructor
    */
   public MountInfoImpl() {
      super();
   }

   /**
    * Full constructor
    */
   public MountInfoImpl(
         String path,
         String accessMode,
         Boolean mounted,
         Boolean accessible,
         String inaccessibleReason) {
      super();
      this.path = path;
      // accessMode and inaccessibleReason are plain Strings. Nothing here checks them against
      // their enum names.
      this.accessMode = accessMode;
      this.mounted = mounted;
      this.accessible = accessible;
      // No consistency between fields is enforced. For example, accessible may be true while an
      // inaccessibleReason is still set.
      this.inaccessibleReason = inaccessibleReason;
   }

   /**
    * The local path for this mount.
    * @return String
    */
   public String getPath() {
      return path;
   }
   public void setPath(String path) {
      this.path  = path;
   }

   /**
    * This field describes what kind of access this host has
    * to the volume.
    * This is vim.host.MountInfo.AccessMode_enum.
    * @return String
    */
   public String getAccessMode() {
      return accessMode;
   }
   public void setAccessMode(String accessMode) {
      this.accessMode  = accessMode;
   }

   /**
    * Whether the volume is currently mounted.
    * @return Boolean
    */
   public Boolean isMounted() {
      // This returns a boxed Boolean that may be null. Writing if (info.isMounted()) unboxes the
      // value and throws NullPointerException when the state is unknown.
      return mounted;
   }
   /**
    * JavaBeans introspection accepts an "is" prefix only for primitive boolean, so this "get" form
    * is the bean getter for a Boolean. Both accessors read the same field.
    */
   public Boolean getMounted() {
            return mounted;
         }
   public void setMounted(Boolean mounted) {
      this.mounted  = mounted;
   }

   /**
    * Whether the volume is accessible.
    * @return Boolean
    */
   public Boolean isAccessible() {
      return accessible;
   }
   /**
    * This is the bean-style twin of isAccessible and returns the same possibly-null field.
    */
   public Boolean getAccessible() {
            return accessible;
         }
   public void setAccessible(Boolean accessible) {
      this.accessible  = accessible;
   }

   /**
    * If the volume is inaccessible, this describes why.
    * This is vim.host.MountInfo.InaccessibleReason_enum.
    * @return String
    */
   public String getInaccessibleReason() {
      return inaccessibleReason;
   }
   public void setInaccessibleReason(String inaccessibleReason) {
      // Setting accessible to true does not clear this reason. The caller has to reset it.
      this.inaccessibleReason  = inaccessibleReason;
   }

   @Override
   public String toString() {
      // 200 is a starting capacity only. Longer output still fits because the builder grows.
      StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.impl.vim.host.MountInfoImpl");
      objString.append(":\n");
      objString.append("path = ");
      objString.append(path);
      objString.append(",\n");
      objString.append("accessMode = ");
      objString.append(accessMode);
      objString.append(",\n");
      objString.append("mounted = ");
      objString.append(mounted);
      objString.append(",\n");
      objString.append("accessible = ");
      objString.append(accessible);
      objString.append(",\n");
      objString.append("inaccessibleReason = ");
      objString.append(inaccessibleReason);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
