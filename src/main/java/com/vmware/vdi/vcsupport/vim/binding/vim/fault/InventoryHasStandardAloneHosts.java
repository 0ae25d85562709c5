/*
 * Defines a fault type, a subclass of NotEnoughLicenses, that carries one array of host names in
 * the field hosts. The value is set through the one-argument constructor or setHosts and read back
 * through getHosts. toString renders the field first, then appends the parent's own text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("InventoryHasStandardAloneHosts")
@propertyOrder("hosts")
public class InventoryHasStandardAloneHosts extends NotEnoughLicenses {

   /**
    * Fixed at 1, so serialized forms are tied to this constant rather than to a value the runtime
    * would compute from the class shape.
    */
   private static final long serialVersionUID = 1L;

   /**
    * <code>public InventoryHasStandardAloneHosts()</code> constructor for
    * InventoryHasStandardAloneHosts type
    */
   public InventoryHasStandardAloneHosts() {
      super();
   }

  /**
   * <code>public InventoryHasStandardAloneHosts(String[] hosts)</code>
   * constructor for InventoryHasStandardAloneHosts type
   */
   public InventoryHasStandardAloneHosts(String[] hosts)
   {
      // The array reference is stored as given, so the caller and this fault share one array, and
      // later changes to its elements show through getHosts.
      this.hosts = hosts;
   }

   @map
   @versionClass(version5.class) private String[] hosts;

   @map
   @versionClass(version5.class)
   public String[] getHosts()
   {
      return hosts;
   }

   @map
   @versionClass(version5.class)
   public void setHosts(String[] hosts)
   {
      this.hosts = hosts;
   }

   public String toString()
   {
      StringBuilder buf = new StringBuilder(40);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InventoryHasStandardAloneHosts");
      buf.append(":\n");
      buf.append("hosts = ");
      buf.append(this.hosts);
      buf.append("\ninherited from ");
      // Putting the parent's text after the label keeps the output ordered as this class's field
      // first, then everything inherited.
      buf.append(super.toString());

      return buf.toString();
   }

}
