/*
 * Wraps the static ScribeSpanConsumer.decodeEntry as a stateless Function from a Scribe log entry
 * to bytes.
 */
package zipkin.collector.scribe;

import java.util.function.Function;

final class ScribeSpanConsumerLambda2 implements Function<Scribe.LogEntry, byte[]> {

  /**
   * Built once at class load; every create call returns this same object.
   */
  private static final ScribeSpanConsumerLambda2 instance = new ScribeSpanConsumerLambda2();

  private ScribeSpanConsumerLambda2() {
  }

  @Override public byte[] apply(Scribe.LogEntry logEntry) {
    return ScribeSpanConsumer.decodeEntry(logEntry);
  }

  public static Function<Scribe.LogEntry, byte[]> create() {
    return instance;
  }
}
