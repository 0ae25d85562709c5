// Desktop management: the effective policy of two users of one desktop (the most specific setting wins,
// USB filters merge per device class) and two machine-name templates; a bad template is reported.
// The manager is handed the policies as its directory lookup would rank them (that lookup is native).
import com.vmware.vdi.commonutils.vmnameparser.*;
import com.vmware.vdi.policylib.*;
import com.vmware.vdi.policylib.vdm.*;
import java.util.*;

public class DesktopPolicy {
   static PolicyComposite<VDMPolicy> ranked(VDMPolicy policy, PolicyRank rank) {
      PolicyComposite<VDMPolicy> c = new PolicyComposite<>(policy, new PolicyLink());
      c.setRank(rank);
      return c;
   }

   public static void main(String[] args) throws Exception {
      VDMPolicy desktop = new VDMPolicy();
      desktop.setAllowUSBAccess(Boolean.TRUE);
      desktop.setUSBCommunications(Boolean.TRUE);
      VDMPolicy alice = new VDMPolicy(), bob = new VDMPolicy();
      alice.setAllowMMR(Boolean.FALSE);
      bob.setUSBCommunications(Boolean.FALSE);
      for (VDMPolicy user : List.of(alice, bob)) {
         VDMPolicyManager manager = new VDMPolicyManager(null) {
            @Override
            public List<PolicyComposite<VDMPolicy>> getApplicablePolicies(PolicyLink link, Set<PolicyAttribute> attrs,
                  String folderId) {
               return new ArrayList<>(List.of(ranked(VDMPolicy.makeHardcodedDefaultPolicy(), PolicyRank.DEFAULT_GLOBAL),
                     ranked(desktop, PolicyRank.DESKTOP), ranked(user, PolicyRank.USER)));
            }
         };
         VDMPolicy p = manager.getEffectivePolicy(new PolicyLink(), PolicyManager.EMPTY_ATTR_SET).getPolicy();
         System.out.println((user == alice ? "alice" : "bob") + ": USB " + p.getAllowUSBAccess() + ", USB communications "
               + p.getUSBCommunications() + ", MMR " + p.getAllowMMR() + ", copy-paste " + p.getAllowCopyPaste());
      }
      for (String template : new String[] { "pool-{n:fixed=3}", "web", "desk top{n}" }) {   // the last: a space
         try {
            System.out.println(template + " -> " + new VmNameTemplateParser().parse(template));
         } catch (VmNameTemplateException e) {
            System.out.println(template + ": error " + e.getErrorCode() + ": " + e.getMessage());
         }
      }
   }
}
