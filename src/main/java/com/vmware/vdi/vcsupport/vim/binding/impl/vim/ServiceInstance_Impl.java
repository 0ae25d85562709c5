/*
 * Two value holders for service instance data, each extending DynamicDataImpl and implementing an
 * interface from ServiceInstance rather than subclassing a binding class. ProductComponentInfoImpl
 * carries an id, a name, a version string and an integer release; HostVMotionCompatibilityImpl
 * pairs a host reference with an array of compatibility strings. Both are filled through a full
 * constructor or setters, with no checks or copies, and both toString methods print their own
 * fields and then the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Stateless container for the two static nested classes.
 */
public class ServiceInstance_Impl {

   // ---------------------------------------------------------------------------
   // start of ProductComponentInfoImpl
   public static class ProductComponentInfoImpl extends DynamicDataImpl implements ServiceInstance.ProductComponentInfo {

      private static final long serialVersionUID = 1L;
      private String id;
      private String name;
      private String version;
      /**
       * Primitive int: it is 0 after the empty constructor, so 0 also means "not set".
       */
      private int release;

      public ProductComponentInfoImpl() {
      } // end of ctor

      /**
       * Stores the three strings and the release as given, with no null checks.
       */
      public ProductComponentInfoImpl(String id, String name, String version, int release) {
         this.id = id;
         this.name = name;
         this.version = version;
         this.release = release;
      } // end of ctor

      public String getId() {
         return id;
      }

      public void setId(String id) {
         this.id = id;
      }

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getVersion() {
         return version;
      }

      public void setVersion(String version) {
         this.version = version;
      }

      public int getRelease() {
         return release;
      }

      public void setRelease(int release) {
         this.release = release;
      }

      public String toString() {
         StringBuilder sb = new StringBuilder(160);
         sb.append(ProductComponentInfoImpl.class.getCanonicalName()).append(":\n");
         sb.append("id = ").append(id).append(",\n");
         sb.append("name = ").append(name).append(",\n");
         sb.append("version = ").append(version).append(",\n");
         // The release prints in decimal, e.g. 3 gives "release = 3".
         sb.append("release = ").append(release).append("\ninherited from ").append(super.toString());
         return sb.toString();
      }

   } 
   // ---------------------------------------------------------------------------


   // ---------------------------------------------------------------------------
   // start of HostVMotionCompatibilityImpl
   public static class HostVMotionCompatibilityImpl extends DynamicDataImpl implements ServiceInstance.HostVMotionCompatibility {

      private static final long serialVersionUID = 1L;
      private ManagedObjectReference host;
      /**
       * Stored and returned as the same array object, so a change made through getCompatibility,
       * or to the array passed in, is visible in this object.
       */
      private String[] compatibility;

      public HostVMotionCompatibilityImpl() {
      } // end of ctor

      /**
       * Keeps the caller's array itself rather than a copy.
       */
      public HostVMotionCompatibilityImpl(ManagedObjectReference host, String[] compatibility) {
         this.host = host;
         this.compatibility = compatibility;
      } // end of ctor

      public ManagedObjectReference getHost() {
         return host;
      }

      public void setHost(ManagedObjectReference host) {
         this.host = host;
      }

      public String[] getCompatibility() {
         return compatibility;
      }

      public void setCompatibility(String[] compatibility) {
         this.compatibility = compatibility;
      }

      /**
       * The host is shown as class name and hex hash, or "null". The compatibility array is
       * appended as an object, which yields Java's array identity form of type code and hash
       * rather than the strings it holds.
       */
      public String toString() {
         StringBuilder sb = new StringBuilder(80);
         sb.append(HostVMotionCompatibilityImpl.class.getCanonicalName()).append(":\n");
         sb.append("host = ");
         if(host == null) {
            sb.append("null");
         } else {
            sb.append(host.getClass().getName()).append("@").append(Integer.toHexString(host.hashCode()));
         }
         sb.append(",\n");
         sb.append("compatibility = ").append(compatibility).append("\ninherited from ").append(super.toString());
         return sb.toString();
      }

   } 
   // ---------------------------------------------------------------------------

} 
// end of ServiceInstance_Impl
