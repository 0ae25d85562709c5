package local.stubs.sso;

import com.vmware.vim.binding.sso.admin.ActiveDirectoryJoinInfo;
import com.vmware.vim.binding.sso.admin.fault.ADDomainAlreadyJoinedFault;
import com.vmware.vim.binding.sso.admin.fault.ADDomainNotJoinedFault;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;

import local.stubs.soap.SoapEndpoint;

/**
 * Stand-in: the node's membership in an Active Directory domain, held in memory. Joining and
 * leaving are calls of a user of the local domain whose token signs the request; no directory is
 * reached, so the domain user's credentials are kept, not checked. A node joins one domain at a
 * time.
 */
public final class DomainMembership {
   private final AdminDirectory _directory;
   private String _domain;
   private String _organizationalUnit;

   DomainMembership(AdminDirectory directory) {
      _directory = directory;
   }

   /** @return the domain the node has joined, or null */
   public synchronized String domain() {
      return _domain;
   }

   public synchronized String organizationalUnit() {
      return _organizationalUnit;
   }

   void register(SoapEndpoint admin) {
      admin.register("JoinActiveDirectory", call -> {
         signed(call);
         synchronized (this) {
            if (_domain != null) {
               throw new ADDomainAlreadyJoinedFault();
            }
            _domain = (String) call.args.get("domain");
            _organizationalUnit = (String) call.args.get("orgUnit");
         }
         return null;
      });
      admin.register("GetActiveDirectoryJoinStatus", call -> {
         signed(call);
         ActiveDirectoryJoinInfo info = new ActiveDirectoryJoinInfo();
         synchronized (this) {
            info.joinStatus = (_domain == null
                  ? ActiveDirectoryJoinInfo.JoinStatus.ACTIVE_DIRECTORY_JOIN_STATUS_WORKGROUP
                  : ActiveDirectoryJoinInfo.JoinStatus.ACTIVE_DIRECTORY_JOIN_STATUS_DOMAIN).name();
            info.name = _domain;
         }
         return info;
      });
      admin.register("LeaveActiveDirectory", call -> {
         signed(call);
         synchronized (this) {
            if (_domain == null) {
               throw new ADDomainNotJoinedFault();
            }
            _domain = null;
            _organizationalUnit = null;
         }
         return null;
      });
   }

   private void signed(SoapEndpoint.Call call) {
      String subject = call.tokenSubject;
      int at = subject == null ? -1 : subject.lastIndexOf('@');
      if (at <= 0 || !AdminDirectory.DOMAIN.equalsIgnoreCase(subject.substring(at + 1))
            || !_directory.isEnabledUser(subject.substring(0, at))) {
         throw new NotAuthenticated();
      }
   }
}
