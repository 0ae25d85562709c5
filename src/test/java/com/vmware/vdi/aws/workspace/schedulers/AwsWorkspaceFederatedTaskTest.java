package com.vmware.vdi.aws.workspace.schedulers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

/** The power schedules of a cloud-workspace pool, as the pool stores them. */
class AwsWorkspaceFederatedTaskTest {

   @Test
   void scheduleInAZoneWhoseIdHasAHyphenIsKept() {
      List<AwsWorkspaceScheduleEntity> schedules = AwsWorkspaceFederatedTask.convertToAwsWorkspaceScheduleEntityList(
            List.of("Monday, Friday-America/Port-au-Prince-08:00-18:00"));

      assertEquals(1, schedules.size(), "schedule dropped");
      AwsWorkspaceScheduleEntity schedule = schedules.get(0);
      assertEquals(Set.of("monday", "friday"), schedule.getDaysOfTheWeek());
      assertEquals("America/Port-au-Prince", schedule.getTimezone());
      assertEquals("08:00", schedule.getResumeTime());
      assertEquals("18:00", schedule.getSuspendTime());
   }
}
