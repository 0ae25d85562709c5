/*
 * Describes one named attribute of type T and how each backing store represents it. An instance
 * carries at most one store definition of each kind, or instead a transform that derives the value
 * from other attributes of the same partial object. The varargs constructor sorts store
 * definitions by runtime type, and the convenience constructors build or cast one definition and
 * forward to it. Definitions built with a transform get no store definitions, and those built from
 * store definitions get a null transform.
 */
package com.vmware.vdi.dal;

import com.vmware.vdi.dal.desktoptracker.DTAttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.task.TaskAttrDefn;
import com.vmware.vdi.dal.tracker.TrackerAttrDefn;
import com.vmware.vdi.dal.tracker.TrackerAttrTransform;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class AttrDefn<T> {
   /**
    * Base type for store specific attr definition  
    */
   public interface StoreAttrDefn<T> {
   }
   
   /**
    * Required: both constructor paths throw NullPointerException for a null name.
    */
   private final String name;
   /**
    * These four fields are assigned only in the varargs constructor and stay null when no
    * definition of that kind is given.
    */
   private LDAPAttrDefn<T> ldapDefn;
   private DTAttrDefn<T,?> dtDefn;
   private TaskAttrDefn<T> taskDefn;
   private TrackerAttrDefn<T> trackerDefn;
   /**
    * Non-null only through the transform constructor; partial objects then skip their attribute
    * map for this definition.
    */
   private final AttrTransform<T> transform;
   
   @SafeVarargs
   public AttrDefn(String name, StoreAttrDefn<T> ... defns) {
      if (name == null) {
         throw new NullPointerException();
      }
      this.name = name;
      this.transform = null;
      
      // An LDAP and a tracker definition together fill both fields; a second LDAP definition
      // throws IllegalArgumentException. An empty array leaves all four null, and any other
      // StoreAttrDefn implementation is rejected.
      for (StoreAttrDefn<T> defn : defns) {
         if (defn instanceof LDAPAttrDefn) {
            if (this.ldapDefn == null) {
               this.ldapDefn = (LDAPAttrDefn<T>) defn;
            }
            else {
               throw new IllegalArgumentException("Multiple LDAP attr defns defined");
            }
         }
         else if (defn instanceof DTAttrDefn) {
            if (this.dtDefn == null) {
               this.dtDefn = (DTAttrDefn<T, ?>) defn;
            }
            else {
               throw new IllegalArgumentException("Multiple DT attr defns defined");
            }
         }
         else if (defn instanceof TaskAttrDefn) {
            if (this.taskDefn == null) {
               this.taskDefn = (TaskAttrDefn<T>) defn;
            }
            else {
               throw new IllegalArgumentException("Multiple task attr defns defined");
            }
         }
         else if (defn instanceof TrackerAttrDefn) {
            if (this.trackerDefn == null) {
               this.trackerDefn = (TrackerAttrDefn<T>) defn;
            }
            else {
               throw new IllegalArgumentException("Multiple tracker attr defns defined");
            }
         }
         else {
            throw new IllegalArgumentException("Unrecognized attr defn type");
         }
      }
   }
   
   public AttrDefn(String name, String ldapAttrName, LDAPAttrTransform<T> ldapTransform, T defaultValue, LDAPAttrDefn.LDAPAttrProperty ... props) {
      this(name, new LDAPAttrDefn<T>(ldapAttrName, ldapTransform, defaultValue, props));
   }
   
   public AttrDefn(String name, DTAttrDefn<T,?> dtDefn) {
      // The raw cast makes the call resolve to the varargs constructor instead of this one.
      this(name, (StoreAttrDefn) dtDefn);
   }
   
   public AttrDefn(String name, TaskAttrDefn<T> taskDefn) {
      this(name, (StoreAttrDefn) taskDefn);
   }
   
   public AttrDefn(String name, String trackerAttrName, TrackerAttrTransform<T> ldapTransform) {
      this(name, new TrackerAttrDefn<T>(trackerAttrName, ldapTransform));
   }
   
   /**
    * The transform may be null here, which yields a definition with neither a transform nor any
    * store definition.
    */
   public AttrDefn(String name, AttrTransform<T> transform) {
      if (name == null) {
         throw new NullPointerException();
      }
      this.name = name;
      this.transform = transform;
   }
   
   public String getName() {
      return name;
   }
   
   public LDAPAttrDefn<T> getLDAPAttrDefn() {
      return ldapDefn;
   }

   public DTAttrDefn<T,?> getDTAttrDefn() {
      return dtDefn;
   }
   
   public TaskAttrDefn<T> getTaskAttrDefn() {
      return taskDefn;
   }
   
   public TrackerAttrDefn<T> getTrackerAttrDefn() {
      return trackerDefn;
   }
   
   public AttrTransform<T> getTransform() {
      return transform;
   }
   
   public static Collection<AttrDefn<?>> asList(AttrDefn<?> ... attrs) {
      // Arrays.asList gives a fixed-size list backed by the array, so adding to the result throws.
      return Arrays.<AttrDefn<?>>asList(attrs);
   }
   
   public static Collection<AttrDefn<?>> emptyCollection() {
      // Returns an immutable empty set shared across calls.
      return Collections.emptySet();
   }
}
