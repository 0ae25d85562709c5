package com.vmware.vsphere.client.hostprofile.impl;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vsphere.client.hostprofile.data.ProfileWrapper;

import java.util.ArrayList;
import java.util.List;

public class ProfileWrapperUtil {

   /**
    * Patches the passed host apply profile wrapper obj so that the profiles below the rootmost profiles marked
    * toBeMerged get the given toBeMerged value.
    *
    * @param rootProfileWrapper host apply profile wrapper to patch
    * @param select - signaling if a merge request is triggered or canceled.
    */
   public static void patchHostApplyProfileWrapperToBeMerged(ProfileWrapper rootProfileWrapper, boolean select) {
      if (rootProfileWrapper == null) {
         return;
      }
      // The marked rootmost wrappers keep their own flag. Only their descendants get select.
      List<ProfileWrapper> rootMostToBeMergedProfileWrappers =
         findRootMostToBeMergedProfileWrappers(rootProfileWrapper);

      for (ProfileWrapper profileWrapper : rootMostToBeMergedProfileWrappers) {
         setToBeMergedRecursive(profileWrapper, select, true);
      }
   }

   /**
    * Finds all the rootmost profile wrapper objects in the tree hierarchy whose apply profile has toBeMerged set.
    *
    * @param rootProfileWrapper - the wrapped host apply profile obj
    * @return list containing the rootmost profile wrappers with toBeMerged set.
    */
   private static List<ProfileWrapper> findRootMostToBeMergedProfileWrappers(ProfileWrapper rootProfileWrapper) {
      // This is a breadth-first walk. A marked node's subtree is not searched, so nested marked
      // nodes are never returned separately.
      List<ProfileWrapper> result = new ArrayList<ProfileWrapper>();

      List<Object> profileWrapperQueue = new ArrayList<Object>();
      profileWrapperQueue.add(rootProfileWrapper);

      while (profileWrapperQueue.size() > 0) {
         Object head = profileWrapperQueue.remove(0);
         // Children that are not ProfileWrapper instances are ignored.
         if (!(head instanceof ProfileWrapper)) {
            continue;
         }
         ProfileWrapper pwHead = (ProfileWrapper) head;

         if (pwHead.obj instanceof ApplyProfile) {
            if (Boolean.TRUE.equals(((ApplyProfile) pwHead.obj).toBeMerged)) {
               result.add(pwHead);
               continue;
            }
         }
         if (pwHead.children != null) {
            profileWrapperQueue.addAll(pwHead.children);
         }
      }

      return result;
   }

   /**
    * Sets the toBeMerged value of the passed wrapper's applyProfile obj, and then of all its descendants, to the
    * given one. If skipRoot is set, the toBeMerged value of the passed obj itself will not be changed.
    *
    * @param rootProfileWrapper - the wrapped apply profile obj
    * @param selected - toBeMerged value to be set
    * @param skipRoot - whether to skip the direct obj of the passed root wrapper object
    */
   private static void setToBeMergedRecursive(ProfileWrapper rootProfileWrapper, boolean selected, boolean skipRoot) {
      // Every descendant of the root is set, whether or not it was marked.
      List<Object> profileWrapperQueue = new ArrayList<Object>();
      profileWrapperQueue.add(rootProfileWrapper);

      while (profileWrapperQueue.size() > 0) {
         Object head = profileWrapperQueue.remove(0);
         if (!(head instanceof ProfileWrapper)) {
            continue;
         }
         ProfileWrapper pwHead = (ProfileWrapper) head;

         // NOTE: Skip the direct obj of the passed root wrapper obj (if skipRoot is true!)
         if ((pwHead != rootProfileWrapper || !skipRoot) && pwHead.obj instanceof ApplyProfile) {
            ((ApplyProfile) pwHead.obj).toBeMerged = selected;
         }
         if (pwHead.children != null) {
            profileWrapperQueue.addAll(pwHead.children);
         }
      }
   }
}
