/*
 * Holds resumption state for ServerBleDevice.awaitConnection as a Kotlin coroutine. It keeps the
 * last resumed result and a label, and it re-enters awaitConnection with itself each time it is
 * resumed.
 */
package app.nearby;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ServerBleDevice connection;

   public ConnectContinuation(ServerBleDevice connection, Continuation completion) {
      super(completion);
      this.connection = connection;
   }

   @Override
   public final Object invokeSuspend(Object result) throws IOException {
      this.result = result;
      // Setting the sign bit tells awaitConnection that it is resuming with this continuation
      // rather than being called fresh.
      this.label |= Integer.MIN_VALUE;
      return this.connection.awaitConnection((Continuation)this);
   }
}
