/*
 * Orders ProfileWrapper nodes by label using case-sensitive String ordering.
 */
package com.vmware.vsphere.client.hostprofile.data;

import java.util.Comparator;

/**
 * Sort ProfileWrapper elements by
 * label
 */
public class ProfileWrapperComparator implements Comparator<ProfileWrapper> {

   /**
    * {@inheritDoc}
    */
   @Override
   public int compare(ProfileWrapper a, ProfileWrapper b)
   {
      // A null on either side counts as equal instead of throwing.
      if (a == null || b == null) {
         return 0;
      }

      return a.label.compareTo(b.label);
   }
}
