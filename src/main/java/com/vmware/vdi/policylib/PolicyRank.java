package com.vmware.vdi.policylib;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Defines rank of a policy : lower is less significant.
 */
public enum PolicyRank {
   /**
    * Higher means more specific. compareTo follows declaration order, which matches ascending rank
    * numbers here, so new constants must keep both in step.
    */
   NOT_CONFIGURED(0, "NOT_CONFIGURED"),
   DEFAULT_GLOBAL(10, "DEFAULT_GLOBAL"),
   TEMPLATE_FOLDER(12, "TEMPLATE_FOLDER"),
   FOLDER(14, "FOLDER"),
   TEMPLATE(15, "TEMPLATE"),
   DESKTOP(20, "DESKTOP"),
   ENDPOINT(25, "ENDPOINT"),
   GROUP(30, "GROUP"),
   USER(40, "USER"),
   GROUP_DESKTOP(50, "GROUP_DESKTOP"),
   USER_DESKTOP(60, "USER_DESKTOP")
   ;
   private int rank;
   private String rankName;
   PolicyRank(int rank, String rankName) {
      this.rank = rank;
      this.rankName = rankName;
   }
   
   public int getRank() {
      return rank;
   }
   
   public String getRankName() {
      return rankName;
   }
   
   /**
    * Calculates the rank of a policy link. Assume that the link is valid since
    * we can not do validation in this layer
    * 
    * @return rank of policy in enum value type.
    */
   public static PolicyRank calcRankFromPolicyLink(
         PolicyLink policyLink) {
      // Gives NOT_CONFIGURED for a null link or item set, for empty or over-two item sets, for
      // unmatched single types, and for any pair other than desktop with a user or group.
      PolicyRank rank = NOT_CONFIGURED;
      if (policyLink == null || policyLink.getAppliesTo() == null)
         return rank;

      Set<PolicyLinkItem> relationObj = policyLink.getAppliesTo();

      if (relationObj.size() == 1) {
         // A single-object relation.
         //
         PolicyLinkItem item = relationObj.iterator().next();
         if (item.getType() == PolicyLinkItemType.DESKTOP) {
            // desktop
            rank = DESKTOP;
         } else if (item.getType() == PolicyLinkItemType.ENDPOINT) {
            // endpoint
            rank = ENDPOINT;
         } else if (item.getType() == PolicyLinkItemType.TEMPLATE_FOLDER) {
            // Template folder
            rank = TEMPLATE_FOLDER;
         } else if (item.getType() == PolicyLinkItemType.FOLDER) {
            // folder
            rank = FOLDER;
         } else if (item.getType() == PolicyLinkItemType.TEMPLATE) {
            // Template
            rank = TEMPLATE;
         } else if (item.getType() == PolicyLinkItemType.USER) {
            // User
            rank = USER;
         } else if (item.getType() == PolicyLinkItemType.GROUP) {
            // Group
            rank = GROUP;
         }
      } else if (relationObj.size() == 2) {
         // Multi relation link.
         // This could be user-desktop policy or group-desktop policy.
         List<PolicyLinkItemType> types = new ArrayList<PolicyLinkItemType>();
         for (PolicyLinkItem item : relationObj) {
            // Two items of the same type, e.g. two DESKTOP items, match neither pair below and
            // stay NOT_CONFIGURED.
            types.add(item.getType());
         }

         // {DESKTOP, USER} ranks USER_DESKTOP (60), above {DESKTOP, GROUP} at GROUP_DESKTOP (50).
         // {USER, GROUP} is NOT_CONFIGURED.
         if (types.contains(PolicyLinkItemType.DESKTOP) &&
             types.contains(PolicyLinkItemType.USER)) {
            // User & Desktop
            rank = USER_DESKTOP;
         } else if (types.contains(PolicyLinkItemType.DESKTOP) &&
                    types.contains(PolicyLinkItemType.GROUP)) {
            // Group & Desktop
            rank = GROUP_DESKTOP;
         }
         
      }
      return rank;
   }
   
   public String toString() {
      return rankName;
   }

}
