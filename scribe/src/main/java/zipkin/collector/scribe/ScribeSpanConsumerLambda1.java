/*
 * Adapts a ScribeSpanConsumer to a Predicate over Scribe log entries: test hands each entry to the
 * consumer's acceptEntry and returns its answer unchanged.
 */
package zipkin.collector.scribe;

import java.util.function.Predicate;

final class ScribeSpanConsumerLambda1 implements Predicate<Scribe.LogEntry> {
  private final ScribeSpanConsumer consumer;

  private ScribeSpanConsumerLambda1(ScribeSpanConsumer consumer) {
    this.consumer = consumer;
  }

  @Override public boolean test(Scribe.LogEntry logEntry) {
    return consumer.acceptEntry(logEntry);
  }

  /**
   * Each call builds a new wrapper bound to the given consumer.
   */
  public static Predicate<Scribe.LogEntry> create(ScribeSpanConsumer consumer) {
    return new ScribeSpanConsumerLambda1(consumer);
  }
}
