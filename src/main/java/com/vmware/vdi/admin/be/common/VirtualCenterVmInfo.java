/*
 * Holds the objects gathered about one virtual machine: its desktop, pool, VM record, host name,
 * session, principal, endpoint, agent version strings, disk datastore lists and agent
 * availability. Callers fill it through the setters and read it back through the getters, which
 * store and return the references as given. Two derived queries read the stored objects.
 * getStateDetails asks the VM for its state text, and isAssociatedWithTerminalServer classifies by
 * pool type, so each needs its source set first.
 */
package com.vmware.vdi.admin.be.common;

import com.vmware.vdi.adamwrapper.objects.AdamEndpoint;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Type;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.objects.Session;
import com.vmware.vdi.adamwrapper.objects.VM;

import java.util.List;

public class VirtualCenterVmInfo {
   private Desktop desktop;
   private DesktopPool pool;
   private VM vm;
   private String esxHost;
   private Session session;
   private SecurityPrincipal principal;
   private AdamEndpoint endpoint;
   private String agentVersion;
   private String agentVersionWithBuild;
   /**
    * Datastore lists for the OS disk and the user disk, held as raw lists whose element type is
    * fixed by whoever fills them.
    */
   private List osDiskDatastores;
   private List userDiskDatastores;

   /**
    * Stays false until setAgentAvailable is called.
    */
   private boolean agentAvailable;



   public Desktop getDesktop() {
      return desktop;
   }



   public void setDesktop(Desktop desktopMachine) {
      this.desktop = desktopMachine;
   }



   public DesktopPool getPool() {
      return pool;
   }



   public void setPool(DesktopPool desktopPool) {
      this.pool = desktopPool;
   }



   public VM getVm() {
      return vm;
   }



   public void setVm(VM vm) {
      this.vm = vm;
   }



   public String getEsxHost() {
      return esxHost;
   }



   public void setEsxHost(String vmHost) {
      this.esxHost = vmHost;
   }



   public Session getSession() {
      return session;
   }



   public void setSession(Session session) {
      this.session = session;
   }



   public SecurityPrincipal getPrincipal() {
      return principal;
   }



   public void setPrincipal(SecurityPrincipal principal) {
      this.principal = principal;
   }



   public AdamEndpoint getEndpoint() {
      return endpoint;
   }



   public void setEndpoint(AdamEndpoint endpoint) {
      this.endpoint = endpoint;
   }



   public String getAgentVersion() {
      return agentVersion;
   }



   public void setAgentVersion(String agentVersion) {
      this.agentVersion = agentVersion;
   }

   /** The agent version with its build number, as the machine reports it. */
   public String getAgentVersionWithBuild() {
      return agentVersionWithBuild;
   }

   public void setAgentVersionWithBuild(String agentVersionWithBuild) {
      this.agentVersionWithBuild = agentVersionWithBuild;
   }



   public List getOsDiskDatastores() {
      return osDiskDatastores;
   }



   public void setOsDiskDatastores(List osDiskDatastores) {
      this.osDiskDatastores = osDiskDatastores;
   }



   public List getUserDiskDatastores() {
      return userDiskDatastores;
   }



   public void setUserDiskDatastores(List userDiskDatastores) {
      this.userDiskDatastores = userDiskDatastores;
   }



   public boolean isAgentAvailable() {
      return agentAvailable;
   }



   public void setAgentAvailable(boolean agentAvailable) {
      this.agentAvailable = agentAvailable;
   }



   public String getStateDetails() {
      // Requires setVm to have been called first, or this throws NullPointerException. The locale
      // comes from the calling thread, so the returned text follows that thread's locale.
      return vm.getStateDetails(Util.getThreadLocalLocale());
   }



   /**
    * Returns true if the vm is associated with a terminal services host, false
    * otherwise
    */
   public boolean isAssociatedWithTerminalServer() {
      // Requires setPool first, or this throws NullPointerException. Only TerminalService and
      // TerminalServiceSviNonPersistent count, and any other pool type yields false.
      DesktopPool.Type type = pool.getType();
      return ((type == Type.TerminalServiceSviNonPersistent) ||
               (type == Type.TerminalService));
   }
}
