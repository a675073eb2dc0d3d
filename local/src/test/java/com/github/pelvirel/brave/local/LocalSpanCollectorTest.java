/*
 * Checks that a span is logged once a failed flush is retried, and that a config without
 * flushInterval is refused.
 */
package com.github.pelvirel.brave.local;

import static org.junit.Assert.assertEquals;

import com.twitter.zipkin.gen.Span;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.junit.Test;

public class LocalSpanCollectorTest {

  @Test
  public void logsCollectedSpanOnceTheIntervalHasPassed() throws Exception {
    LinkedBlockingQueue<String> logged = new LinkedBlockingQueue<>();
    Logger.getLogger(LocalSpanCollector.class.getName()).addHandler(new Handler() {
      boolean failed;
      @Override public void publish(LogRecord record) {
        // The flag flips on each call: the first publish throws and the second logs, so the first
        // one-second flush fails and the next one succeeds.
        if (failed = !failed) {
          throw new IllegalStateException();
        }
        logged.add(record.getMessage());
      }
      @Override public void flush() {}
      @Override public void close() {}
    });
    LocalSpanCollector collector = new LocalSpanCollector(LocalSpanCollector.Config.builder().flushInterval(1).build());
    Span span = new Span();
    collector.collect(span);
    // Waits up to 10 seconds, which covers both the failed flush and the retried one.
    assertEquals(span.toString(), logged.poll(10, TimeUnit.SECONDS));
    collector.close();
    // close flushes an already empty queue, so nothing more is logged.
    assertEquals(0, logged.size());
  }

  @Test(expected = IllegalStateException.class)
  public void configWithoutFlushIntervalIsRefused() {
    LocalSpanCollector.Config.builder().build();
  }
}
