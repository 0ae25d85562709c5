package com.vmware.eam.ui.client.widget;

import com.google.gwt.user.client.DOM;

/**
 * Allows more control over the scrolling behavior. Allows to keep the scrollbar
 * alwaysShowing instead of dynamically created/removed as needed. This is
 * useful when needing to maintain a constant width content area by having the
 * scrollbar always showing. For example, this avoids a ListBox from growing
 * wider when many items are added into it and the scrollbar appears.
 * 
 * setAlwaysShowScrollBars needs to be called to set the scrollbar behavior when
 * enabling this (It is not enabled by default). This also needs to be called at
 * least once even if the scrollbar shouldn't be always displayed.
 * 
 * The reason that doesn't enable this by default is that this scrollPanel is
 * also used for containing large bodies of contents that are vertically
 * stacked, where a horizontal scrollbar should display dynamically only when
 * needed.
 * 
 * Currently only supports setting each scrollbar to be alwaysShowing when
 * needed. Can be extended to allow configuring overflow per scrollbar instead
 * of both as well as checking if the scrollbar is currently being displayed.
 */
public class ScrollPanel extends com.google.gwt.user.client.ui.ScrollPanel {

   /**
    * @param always
    *           set if the scroll bar should always show both horizontally and
    *           vertically.
    */
   public void setAlwaysShowScrollBars(boolean always) {
      // Both axes get the same setting; use the per-axis setters to make them differ.
      setAlwaysShowVerticalScrollBar(always);
      setAlwaysShowHorizontalScrollBar(always);
   }

   /**
    * @param always
    *           set if the vertical scroll bar should always display.
    */
   public void setAlwaysShowVerticalScrollBar(boolean always) {
      // "scroll" shows the bar even when the content fits, so the content width stays constant.
      // "auto" shows it only on overflow.
      DOM.setStyleAttribute(getElement(), "overflowY", always ? "scroll" : "auto");
   }

   /**
    * @param always
    *           set if the horizontal scroll bar should always display.
    */
   public void setAlwaysShowHorizontalScrollBar(boolean always) {
      // This sets only the horizontal overflow and leaves the vertical setting as it was.
      DOM.setStyleAttribute(getElement(), "overflowX", always ? "scroll" : "auto");
   }
}
