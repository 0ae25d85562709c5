package com.vmware.eam.ui.client.widget;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.vmware.eam.ui.client.resources.IconBundle;

/**
 * A simple icon-label widget. The label can be anything that's a Widget.
 */
public class IconLabel extends Composite {
   
   private final Image _icon;
   private final Widget _label;
   
   public IconLabel(ImageResource icon, String label) {
      this(icon, new Label(label));
   }
   
   public IconLabel(ImageResource icon, Widget widget) {
      _icon = new Image(icon);
      _label = widget;
      
      HorizontalPanel hp = new HorizontalPanel();
      hp.add(_icon);
      hp.add(_label);
      
      initWidget(hp);
      // Must follow initWidget, which supplies the element this style is set on.
      setStyleName("IconLabel");
   }

   /**
    * A non-null moRef makes the name a link that carries the moRef in its name attribute. A null
    * moRef gives plain, unclickable text.
    */
   private static IconLabel createLinkedLabel(ImageResource icon,
         String moRef, String name) {
      if (moRef != null) {
         Anchor a = new Anchor(name);
         // The shared click handler has no other way to find the target, so it reads the moRef
         // back from here.
         a.setName(moRef);
         a.addClickHandler(_externalLinkHandler);
         return new IconLabel(icon, a);
      } else {
         return new IconLabel(icon, name);
      }
   }

   public static IconLabel createHostLabel(String hostMoRef, String hostName) {
      return createLinkedLabel(
            IconBundle.INSTANCE.host(), hostMoRef, hostName);
   }
   
   public static IconLabel createVmLabel(String vmMoRef, String vmName) {
      return createLinkedLabel(
            IconBundle.INSTANCE.virtualMachine(), vmMoRef, vmName);
   }
   
   /**
    * Invoke onload handlers of other external plugins or forms on the
    * current page (in the VC client, this navigates to an external entity,
    * aka a different MO page, as opposed to a MUI page in the same plugin).
    */
   public static native void navigateToExternal(String params) /*-{
      $wnd.eval("callSolutionNtfHandlersExplicitly(\"" + params + "\")");
   }-*/;

   
   /**
    * Invoke onload handlers of other external plugins or forms on the
    * current page (in the VC client, this navigates to an external entity,
    * aka a different MO page, as opposed to a MUI page in the same in the VC 
    * client. Useful for displaying other page from within the EAM MUI).
    */
   public static native void navigateExternal(String actionId, String subTabId) /*-{
      var solMgr = $wnd.Class.forName("vcCss.Sol").getSolutionSPI().getSolutionManager();
      var tabsView = $wnd.Class.forName("vcCss.Sol").getSolutionSPI().getTabsView();
      tabsView.navigateToKey1(actionId, true);
      solMgr.taskTabKey2 = subTabId;
   }-*/;

   
   /**
    * One handler is shared by every linked label. It casts the event source to Anchor, so it must
    * only be attached to Anchors. It passes the stored moRef as the action id and always opens the
    * "summary" sub-tab.
    */
   private static ClickHandler _externalLinkHandler = new ClickHandler() {
      public void onClick(ClickEvent e) {
         Anchor a = (Anchor)e.getSource();
         navigateExternal(a.getName(), "summary");
      }
   };
   
}
