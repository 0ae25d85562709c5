package com.vmware.vctop.vlsi;

import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Useful functions for VIM client
 * 
 */
public class VimUtil {
   /**
    * get ServiceInstance moRef.
    * 
    * @return ServiceInstance moRef
    */
   public static ManagedObjectReference createServiceInstanceMoRef() {
      return new ManagedObjectReference("ServiceInstance",
            "ServiceInstance", "");
   }
   
   /**
    * get sdk uri.
    * 
    * @param serverName
    *           host or ip
    * @param port
    *           port
    * 
    * @return uri
    * @throws URISyntaxException
    *            invalid uri
    */
   public static URI getSdkUri(String serverName, final int port)
         throws URISyntaxException {
      final StringBuilder uri = new StringBuilder();
      uri.append("https://");
      uri.append(serverName);
      uri.append(":");
      uri.append(port);
      uri.append("/sdk");
      return new URI(uri.toString());
   }

   protected static void updateValues(final String[] props, final Object[] vals,
         final PropertyCollector.Change change) {
      for (int i = 0; i < props.length; ++i) {
         if (change.getName().lastIndexOf(props[i]) >= 0) {
            if (change.getOp() == PropertyCollector.Change.Op.remove) {
               vals[i] = "";
            } else {
               vals[i] = change.getVal();
            }
         }
      }
   }

   /**
    * Waits for properties of a managed object specified by objmor to change
    * and returns the collected filter property values. Stops as soon as one of
    * the end wait properties reaches one of its expected values.
    * 
    * @param conn
    *           VC Client
    * @param objmor
    *           MoRef of the managed object
    * @param filterProps
    *           properties to check if they will be updated
    * @param endWaitProps
    *           properties list to check for expected values these be properties
    *           of a property in the filter specification
    * @param expectedVals
    *           expected values
    * @exception Exception
    *               exception
    * @return values of the filter properties
    */
   public static Object[] waitForValues(final VimClient conn,
         final ManagedObjectReference objmor, final String[] filterProps,
         final String[] endWaitProps, final Object[][] expectedVals)
         throws Exception {
      String version = "";

      Object[] endVals = new Object[endWaitProps.length];
      Object[] filterVals = new Object[filterProps.length];

      PropertyCollector.FilterSpec filterSpec = new PropertyCollector.FilterSpec();
      filterSpec
            .setObjectSet(new PropertyCollector.ObjectSpec[] { new PropertyCollector.ObjectSpec() });
      filterSpec.getObjectSet()[0].setObj(objmor);
      filterSpec.getObjectSet()[0].setSelectSet(null);
      filterSpec.getObjectSet()[0].setSkip(Boolean.FALSE);
      filterSpec
            .setPropSet(new PropertyCollector.PropertySpec[] { new PropertyCollector.PropertySpec() });
      filterSpec.getPropSet()[0].setPathSet(filterProps);
      filterSpec.getPropSet()[0].setType(new TypeNameImpl(objmor.getType()));

      ManagedObjectReference filterSpecRef = null;
      filterSpecRef = conn.getPropertyCollector()
            .createFilter(filterSpec, true);

      boolean reached = false;
      try {

      // Loop through updates until one of the expected values is reached.
      while (!reached) {
         PropertyCollector.UpdateSet updateset = conn.getPropertyCollector().waitForUpdates(
               version);
         if (updateset == null) {
            continue;
         }
         version = updateset.getVersion();

         if (updateset.getFilterSet() == null) {
            continue;
         }

         PropertyCollector.FilterUpdate[] fus = updateset.getFilterSet();
         PropertyCollector.ObjectUpdate[] ous = null;
         PropertyCollector.ObjectUpdate ou = null;
         PropertyCollector.Change[] cas = null;
         PropertyCollector.Change ca = null;
         for (int fi = 0; fi < fus.length; fi++) {
            ous = fus[fi].getObjectSet();
            for (int oi = 0; oi < ous.length; oi++) {
               ou = ous[oi];

               // Update the property values for Modify, Enter or Leave kind.
               if (ou.getKind() == PropertyCollector.ObjectUpdate.Kind.modify
                     || ou.getKind() == PropertyCollector.ObjectUpdate.Kind.enter
                     || ou.getKind() == PropertyCollector.ObjectUpdate.Kind.leave) {
                  cas = ou.getChangeSet();
                  for (int ci = 0; ci < cas.length; ci++) {
                     ca = cas[ci];
                     updateValues(endWaitProps, endVals, ca);
                     updateValues(filterProps, filterVals, ca);
                  }
               }
            }
         }

         // Check for termination condition of filtered properties.
         for (int vi = 0; vi < endVals.length && !reached; vi++) {
            for (int vj = 0; vj < expectedVals[vi].length && !reached; vj++) {
               if (expectedVals[vi][vj].equals(endVals[vi])) {
                  reached = true;
               }
            }
         }
      }
      } finally {
         // Destroy the filter when we are done.
         conn.getClient().createStub(PropertyCollector.Filter.class, filterSpecRef)
               .destroy();
      }
      return filterVals;
   }
   
   /**
    * @param vc
    *           client to vc
    * @param task
    *           MoRef
    * @return error message, if error occurs. null if succeed
    */
   public static String waitForTask(final VimClient vc,
         final ManagedObjectReference task) {
      final Task t = vc.getClient().createStub(Task.class, task);
      if (t == null) {
         return "Error: not a task";
      }
      try {
         String[] filterProps = { "info.state", "info.error" };
         String[] endWaitProps = { "state" };

         Object[][] expectedVals = { { TaskInfo.State.success,
               TaskInfo.State.error } };
         Object[] result = VimUtil.waitForValues(vc, task, filterProps,
               endWaitProps, expectedVals);

         if (result[0].equals(TaskInfo.State.success)) {
            return null;
         }

         return "Error: " + t.getInfo().getError().getMessage();
      } catch (Exception e) {
         return "Error: " + e;
      }
   }
}
