package com.jaldetro.directory.util;

import java.util.Arrays;
import java.util.List;

import net.tirasa.adsddl.ntsd.SID;
import net.tirasa.adsddl.ntsd.dacl.AceAssertion;
import net.tirasa.adsddl.ntsd.dacl.AdRoleAssertion;
import net.tirasa.adsddl.ntsd.data.AceObjectFlags;
import net.tirasa.adsddl.ntsd.data.AceRights;

/**
 * The role of a certificate enrollment agent on a certificate template: the "Certificate-Enrollment"
 * extended right.
 */
public class EnrollmentRoleAssertion extends AdRoleAssertion {

   /** The schema GUID of the Certificate-Enrollment extended right. */
   static final String ENROLL_CR_GUID = "0e10c968-78fb-11d2-90d4-00c04f79dc55";

   private static final AceAssertion ENROLL = new AceAssertion(
         AceRights.parseValue(0x00000100),
         new AceObjectFlags(AceObjectFlags.Flag.ACE_OBJECT_TYPE_PRESENT),
         ENROLL_CR_GUID, null, null, null);

   private static final List<AceAssertion> ENROLL_ASSERTIONS = Arrays.asList(ENROLL);

   public EnrollmentRoleAssertion(SID principal, boolean isGroup, List<SID> tokenGroups) {
      super(ENROLL_ASSERTIONS, principal, isGroup, tokenGroups);
   }
}
