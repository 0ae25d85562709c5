/*
 * Plain row model pairing a cluster Recommendation with one Action, the targets it touches,
 * display strings, and keys of related recommendations.
 */
package com.vmware.vsphere.client.clusterui.model.monitor;

import com.vmware.vim.binding.vim.cluster.Action;
import com.vmware.vim.binding.vim.cluster.Recommendation;

/**
 * Model object for a row in the Monitor -> Drs -> Recommendation view.
 */
@SuppressWarnings("serial")
public class RecommendationListItemData {

   public boolean isFirst;

   public Recommendation parentRecommendation;

   public Action action;

   public MonitorTargetData[] targetObjects;

   public String image;

   public String priorityRating;

   /**
    * Both key arrays start empty rather than null, so readers can iterate without a null check.
    */
   public String[] prerequisiteRecommendations = new String[] {};

   public String[] dependantRecommendations = new String[] {};

   public String recommendationText;
}
