/*
 * Wraps the static ScribeSpanConsumer.decodeMessage as a Function over byte arrays, keeping no
 * per-call state.
 */
package zipkin.collector.scribe;

import java.util.function.Function;

final class ScribeSpanConsumerLambda3 implements Function<byte[], byte[]> {

  private static final ScribeSpanConsumerLambda3 instance = new ScribeSpanConsumerLambda3();

  private ScribeSpanConsumerLambda3() {
  }

  @Override public byte[] apply(byte[] bytes) {
    return ScribeSpanConsumer.decodeMessage(bytes);
  }

  /**
   * Returns the single shared instance rather than a new object.
   */
  public static Function<byte[], byte[]> create() {
    return instance;
  }
}
