package com.vmware.vsphere.client.cluster;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.event.EventDescription;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;

/**
 * The {@link HaConfigIssue} object provides details about an issue in
 * the HA configuration of a cluster.
 *
 */
@data
public class HaConfigIssue extends DataObjectImpl {

   /**
    * Fixed serialization version. hostRole is the only field marked optional; entity, entityName,
    * issueCategory and issue are expected on every issue. The enum constants are lowercase, so
    * their names are used as they stand.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The vim.HostSystem or vim.VirtualMachine which experiences a
    * configuration issue.
    */
   public ManagedObjectReference entity;

   /**
    * The entity name.
    */
   public String entityName;

   /**
    * Type of configuration issue.
    */
   public EventDescription.EventCategory issueCategory;

   /**
    * If slave host, the host role will show that.
    */
   @optional
   public HostRole hostRole;

   /**
    * The event that report the configuration issue.
    */
   public Event issue;

   /**
    * The configuration issue of a host might be reported as slave or master issue.
    *
    */
   public enum HostRole {
      /**
       * The host is a master host.
       */
      master,
      /**
       * The host is a slave host.
       */
      slave
   };
}
