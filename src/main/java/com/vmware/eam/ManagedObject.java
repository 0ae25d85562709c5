package com.vmware.eam;

import com.vmware.eam.issue.IssueDelegator;
import com.vmware.eam.issue.IssueHandler;
import com.vmware.eam.security.SessionAuthDataImpl;
import com.vmware.eam.util.Format;
import com.vmware.eam.util.SpringContext;
import com.vmware.eam.vc.VcChangeListener;
import com.vmware.eam.vc.VcKeyValueStore;
import com.vmware.vim.binding.eam.EamObject;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.ManagedProperty;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.server.AdapterServer;

import java.lang.reflect.Method;
import java.util.UUID;

import org.apache.log4j.Logger;

/** Base class for all managed objects.
 *
 * All managed objects must:
 * * derive from this class, and
 * * implement ManagedObjectPersistence
 */
public abstract class ManagedObject
     implements com.vmware.vim.binding.evdatix.ManagedObject,
                EamObject,
                ManagedObjectType,
                VcChangeListener,
                ManagedObjectPersistence,
                IssueDelegator {
   private static final Logger _log = Logger.getLogger(ManagedObject.class.getName());

   // moRef count
   private static Long _count = 0L;

   // server guid
   public static String SERVER_GUID = java.util.UUID.randomUUID().toString();

   private final ManagedObjectReference _moRef;

   public void registerMoRef() {
      // The id suffix is read, stored as "moRefCount", then advanced under one lock. With count 7
      // and type "Agency", the value becomes "agency-7", "7" is stored, and the count becomes 8.
      synchronized (_count) {
         _moRef.setValue(_moRef.getType().toLowerCase() + "-" + _count);

         // write the count to persistence
         VcKeyValueStore.getInstance().setGlobalKeyValue("moRefCount", Long.toString(_count));
         _count = _count + 1;
      }

      AdapterServer adapterServer = (AdapterServer) SpringContext.getInstance().getBean("adapterServer");
      // A duplicate value fails the assertion only when assertions are enabled. Otherwise it is
      // just logged and registration still goes ahead.
      if (adapterServer.lookupManagedObject(_moRef.getValue()) != null) {
         _log.error("Managed object registered more than once: " + _moRef);
         assert false;
      }
      adapterServer.registerManagedObject(this);
   }

   /**
    * Copies type and value without registering, so the adapter server will not find this object
    * under that value.
    */
   public void setMoRef(ManagedObjectReference moRef) {
      _moRef.setType(moRef.getType());

      // Set the moref's value but do not register it with adapter server
      _moRef.setValue(moRef.getValue());
   }

   /**
    * Uses the caller's value and leaves the counter untouched. A value already known to the
    * adapter server throws, but only after _moRef has been overwritten with it.
    */
   public void registerMoRef(ManagedObjectReference moRef) {
      assert (moRef != null);
      _moRef.setType(moRef.getType());
      _moRef.setValue(moRef.getValue());

      AdapterServer adapterServer = (AdapterServer) SpringContext.getInstance().getBean("adapterServer");
      if (adapterServer.lookupManagedObject(moRef.getValue()) != null) {
         throw new RuntimeException("Failed to lookup mo-ref in adapter server -- moRef = " + Format.format(moRef));
      }
      adapterServer.registerManagedObject(this);
   }

   public ManagedObjectReference _getRef() {
      return _moRef;
   }

   public void unregisterMoRef() {
      AdapterServer adapterServer = (AdapterServer) SpringContext.getInstance().getBean("adapterServer");
         adapterServer.unregisterManagedObject(this);
   }

   /**
    * The next registerMoRef() without arguments uses this value as its id suffix.
    */
   public static void setMoIdCount(long count) {
      _count = count;
   }

   public ManagedObject() {
      // The type comes from the runtime class, so com.vmware.eam.AgencyImpl becomes "Agency". Both
      // patterns are regular expressions, so every "Impl" in the name is removed, not just a
      // suffix.
      String type = this.getClass().getName();
      // Remove Impl suffix and com.vmware.eam prefix
      type = type.replaceAll("Impl", "").replaceAll("com.vmware.eam.", "");
      _moRef = new ManagedObjectReference();
      _moRef.setType(type);
      _moRef.setServerGuid(SERVER_GUID);
   }

   // For ManagedObjectType
   public ManagedObjectType getBaseType() {
      // These ManagedObjectType members give no type data: they return null, or false from
      // IsVisible.
      return null;
   }
   @Override
   public Class<?> getTypeClass() {
      return null;
   }
   @Override
   public EvdatixType.Kind getKind() {
      return null;
   }
   @Override
   public String getWsdlName() {
      return null;
   }
   public ManagedProperty[] getManagedProperties() {
      return null;
   }
   @Override
   public ManagedProperty getManagedProperty(String propName) {
      return null;
   }
   public ManagedProperty getManagedProperty(Method javaMethod) {
      return null;
   }
   @Override
   public ManagedMethod[] getMethods(boolean includingInherited) {
      return null;
   }
   @Override
   public ManagedMethod getMethod(String wsdlName) {
      return null;
   }
   @Override
   public ManagedProperty[] getProperties() {
      return null;
   }

   @Override
   public ManagedObjectType getParent() {
      return null;
   }

   public ManagedMethod getMethod(Method javaMethod) {
      return null;
   }
   public ManagedMethod getWsdlMethod(String wsdlName) {
      return null;
   }
   public boolean IsVisible(EvdatixVersion version) {
      return false;
   }
   @Override
   public EvdatixVersion getVersion() {
      return null;
   }

   @Override
   public TypeName getTypeName() {
      return null;
   }

   abstract public boolean authenticate(SessionAuthDataImpl sessionData);

   @Override
   abstract public IssueHandler getIssueHandler();

   /**
    * Handle get issue request.
    * Sets the known issues for the given keys on the future.
    * @param ids
    * @param future
    */
   @Override
   public final Issue[] queryIssue(int[] ids) {
      return getIssueHandler().getIssueArrays(ids).getFirst();
   }

   @Override
   public final void queryIssue(int[] ids, Future<Issue[]> future) {
      // Only the issues found are returned; the unknown keys in getSecond() are dropped.
      future.set(getIssueHandler().getIssueArrays(ids).getFirst());
   }

   /**
    * Handles issue resolve request.
    * @param ids
    */
   @Override
   public final void resolve(int[] ids, Future<int[]> future) {
      future.set(resolve(ids));
   }

   @Override
   public final int[] resolve(int[] ids) {
      return getIssueHandler().resolve(ids);
   }

   /** Top-level wrapper for resolveAll() */
   @Override
   public final void resolveAll() {
      int[] ids = getIssueHandler().getIssueKeysArray();
      // A null key array means there is nothing to resolve. The keys resolve() reports as unknown
      // are discarded.
      if (ids == null) {
         return;
      }

      getIssueHandler().resolve(ids);
   }

   /** VMOMI Top-level wrapper for resolveAll() */
   @Override
   public final void resolveAll(Future<Void> future) {
      resolveAll();
      // If resolveAll() throws, the future is never set.
      future.set();
   }
}
