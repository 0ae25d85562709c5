/*
 * Unit tests for RecoveryHistoryResource built from mocked SrmContextData and RecoveryResult. They
 * check that construction succeeds, the resource key fields, and the number of metrics produced.
 * The class runs under PowerMockRunner so that testGetMetricData can mock the ResultState and
 * RecoveryMode enums.
 */
package com.vmware.srm.vrops;

import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.vmware.vim.binding.drextapi.RecoveryPlan;
import com.vmware.vim.binding.drextapi.RecoveryResult;

import java.util.List;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

@RunWith(PowerMockRunner.class)
public class RecoveryHistoryResourceTest {
   @Test
   public void testConstructor(){
      SrmContextData srmContextData = Mockito.mock(SrmContextData.class);
      RecoveryResult result = Mockito.mock(RecoveryResult.class);
      RecoveryHistoryResource vmResource = new RecoveryHistoryResource("adapterKind", srmContextData, result);
      Assert.assertNotNull(vmResource);
   }

   @Test
   public void testGetResourceKey() {
      SrmContextData srmContextData = Mockito.mock(SrmContextData.class);
      RecoveryResult result = Mockito.mock(RecoveryResult.class);
      RecoveryHistoryResource vmResource = new RecoveryHistoryResource ("adapterKind", srmContextData, result);
      ResourceKey key = vmResource.getResourceKey();
      Assert.assertEquals("adapterKind", key.getAdapterKind());
      // The key must be valid even when every value on the result comes from an unstubbed mock.
      Assert.assertTrue(key.isValid());
      Assert.assertEquals("Recovery History", key.getResourceKind());
   }

   @Test
   @PrepareForTest({RecoveryResult.ResultState.class, RecoveryPlan.RecoveryMode.class})
   public void testGetMetricData() {
      SrmContextData srmContextData = Mockito.mock(SrmContextData.class);
      RecoveryResult result = Mockito.mock(RecoveryResult.class);
      RecoveryResult.ResultState state;
      state = Mockito.mock(RecoveryResult.ResultState.class);
      PowerMockito.when(result.getResultState())
            .thenReturn(state);
      RecoveryPlan.RecoveryMode mode;
      mode = Mockito.mock(RecoveryPlan.RecoveryMode.class);
      // The run mode is a mocked enum value rather than one of its declared constants.
      PowerMockito.when(result.getRunMode())
            .thenReturn(mode);
      RecoveryHistoryResource vmResource = new RecoveryHistoryResource ("adapterKind", srmContextData, result);
      List<MetricData> metrics = vmResource.getMetricData();
      // The expected count of 13 must change whenever RecoveryHistoryResource adds or removes a
      // metric.
      Assert.assertEquals(13L, metrics.size());
   }
}
