package com.vmware.opsmgmt.client.extension.alarms.definition.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.vmware.vim.binding.vim.ManagedEntity.Status;
import com.vmware.vim.binding.vim.alarm.AlarmTriggeringAction;
import com.vmware.vim.binding.vim.alarm.AlarmTriggeringAction.TransitionSpec;

import org.junit.jupiter.api.Test;

class ActionWrapperTest {

   private static TransitionSpec spec(Status start, Status end) {
      TransitionSpec spec = new TransitionSpec();
      spec.startState = start;
      spec.finalState = end;
      return spec;
   }

   @Test
   void aSecondTransitionIsAddedBesideTheFirst() {
      ActionWrapper action = new ActionWrapper(new AlarmTriggeringAction(), "Send mail");
      TransitionSpec yellowToRed = spec(Status.yellow, Status.red);
      TransitionSpec redToYellow = spec(Status.red, Status.yellow);
      action.setYellowToRed(yellowToRed);
      action.setRedToYellow(redToYellow);

      assertSame(yellowToRed, action.getYellowToRed());
      assertSame(redToYellow, action.getRedToYellow());
      assertEquals(2, action.getAction().transitionSpecs.length);
   }
}
