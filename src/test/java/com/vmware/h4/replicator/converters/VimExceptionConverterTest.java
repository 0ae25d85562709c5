package com.vmware.h4.replicator.converters;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.vmware.h4.api.error.ApiError;
import com.vmware.h4.api.error.exceptions.GenericServerException;
import com.vmware.h4.common.error.ExceptionConversionService;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.fault.InvalidPowerState;
import com.vmware.vim.binding.vim.fault.ResourceNotAvailable;
import com.vmware.vlsi.client.exception.InvalidVcLoginException;

import org.junit.jupiter.api.Test;

/**
 * The replicator's table of management-server faults, as the conversion service applies it before
 * an error reaches the API.
 */
class VimExceptionConverterTest {

   final ExceptionConversionService service = new ExceptionConversionService(VimExceptionConverter.VIM_CONVERTERS);

   @Test
   void faultsBecomeApiErrorsWithTheirDetails() {
      InvalidPowerState powerState = new InvalidPowerState(VirtualMachine.PowerState.poweredOn,
            VirtualMachine.PowerState.poweredOff);
      GenericServerException converted = service.convert(powerState);
      ApiError error = new ApiError(converted);
      assertEquals("INVALID_VM_POWER_STATE", error.code);
      assertArrayEquals(new String[] { "poweredOff", "poweredOn" }, error.args);
      assertSame(powerState, converted.getCause());

      ApiError resources = new ApiError(service.convert(
            new ResourceNotAvailable(() -> "ResourcePool", "pool-1", () -> "cpu")));
      assertEquals("There are not enough cpu resources in ResourcePool 'pool-1'.", resources.msg);

      assertEquals(401, service.convert(new InvalidVcLoginException("refused")).getFault().httpStatus());
   }

   @Test
   void anUnknownErrorIsAnInternalErrorAndAServerExceptionStays() {
      IllegalStateException unknown = new IllegalStateException("broken");
      GenericServerException converted = service.convert(unknown);
      assertEquals("INTERNAL_SERVER_ERROR", converted.getFault().errorCode());
      assertSame(unknown, converted.getCause());
      assertSame(converted, service.convert(converted));
   }
}
